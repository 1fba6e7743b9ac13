package widget

/**
 * The listener of the RangeSeekBar stand-in (stubs/java/com/jaygoo/widget/RangeSeekBar.kt).
 */
interface OnSliderChangeListener {
    fun onValueChanged(newValue: Float)
    fun onStartTracking()
    fun onStopTracking()
}
