package com.valdavel.plus.model

/** A headline of the rotating banner; index is its position in the banner. */
class RotateBean : BaseBean() {
    var index: Int = 0

    /** Called after Gson fills the bean; nothing is derived from the fields yet. */
    fun parse() {
    }
}
