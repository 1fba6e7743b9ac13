package androidx.compose.ui.input.pointer

/** String concatenation outline. */
object c_2 {
    fun b(first: String, second: String): String = first + second
}
