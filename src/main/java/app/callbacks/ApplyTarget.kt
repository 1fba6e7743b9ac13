package app.callbacks

/** The target of MultiListener.apply, told onApply before apply returns; nothing in the app builds one. */
open class ApplyTarget {
    open fun onApply() {}
}
