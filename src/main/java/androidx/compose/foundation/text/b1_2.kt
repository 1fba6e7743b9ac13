package androidx.compose.foundation.text

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The daily windows: the Top5 list and the optional update prompt show once a day. */
object b1_2 {
    /** The hour from which the Top5 list opens by itself. */
    private const val TOP5_FROM_HOUR = 6

    private fun today(): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())

    /** Today, stored when the Top5 list opens. */
    fun j(): String = today()

    /** Today, stored when the optional update is prompted. */
    fun k(): String = today()

    /** Whether the Top5 list may open by itself now: from TOP5_FROM_HOUR to midnight. */
    fun m(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= TOP5_FROM_HOUR

    /** Whether the app may show notifications. */
    fun n(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
