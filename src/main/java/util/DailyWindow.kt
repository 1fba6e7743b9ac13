package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The daily windows: the Top5 list and the optional update prompt show once a day. */
object DailyWindow {
    /** The hour from which the Top5 list opens by itself. */
    private const val TOP5_FROM_HOUR = 6

    /** Today, stored when the Top5 list opens or the optional update is prompted. */
    fun today(): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())

    /** Whether the Top5 list may open by itself now: from TOP5_FROM_HOUR to midnight. */
    fun isTop5Time(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= TOP5_FROM_HOUR
}
