package function

/** A function from one value to another, as Transformations takes it. */
typealias ActionListener = androidx.arch.core.util.Function<Any, Any>
