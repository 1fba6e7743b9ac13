// Stand-in for jaygoo's RangeSeekBar listener, com.jaygoo.widget.OnRangeChangedListener (a library
// no registry serves), told by the RangeSeekBar stand-in (RangeSeekBar.kt beside this file).
package com.jaygoo.widget

interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)
    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}
