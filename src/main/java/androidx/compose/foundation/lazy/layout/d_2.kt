package androidx.compose.foundation.lazy.layout

/** The marquee over the index: h the holder, i whether it shows, j its text, as last fetched. */
class d_2 {
    companion object {
        var h: d_2? = null
        var i: Boolean = false
        var j: String? = null
    }
}
