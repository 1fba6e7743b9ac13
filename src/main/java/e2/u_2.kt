package e2

/** What MultiListener.apply stops (i) before it returns; nothing in the app builds one. */
open class u_2 {
    open fun i() {}
}
