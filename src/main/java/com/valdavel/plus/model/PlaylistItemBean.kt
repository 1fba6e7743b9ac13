package com.valdavel.plus.model

/** A video or article entry of a list; collected videos are rows of the PlaylistItemBean table. */
class PlaylistItemBean : BaseBean() {
    /** The rank of a "top" headline, from 1. */
    private var topNum: Int = 0

    fun setTopNum(num: Int) {
        topNum = num
    }

    /** Called after Gson fills the bean; nothing is derived from the fields yet. */
    fun parse() {
    }
}
