package com.valdavel.plus.model

/** The marquee over the index: the holder, whether it shows and its text, as last fetched. */
class Marquee {
    companion object {
        var instance: Marquee? = null
        var enabled: Boolean = false
        var text: String? = null
    }
}
