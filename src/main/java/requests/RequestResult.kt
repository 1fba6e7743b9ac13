package requests

/** A request result that TaggedCallback hands a value to. */
interface RequestResult {
    fun execute(value: String)
}
