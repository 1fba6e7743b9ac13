package app.callbacks

/** The value MultiListener.apply is given; it only casts it. */
open class ApplyInput
