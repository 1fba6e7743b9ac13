package function

/** A function from one value to another. */
typealias ActionListener = androidx.arch.core.util.Function<Any, Any>
