package util

import android.content.Context
import android.widget.Toast

/** Reuses the last toast for the next message; screens drop it when they close. */
object ToastUtils {
    @JvmField
    var toast: Toast? = null

    fun makeText(context: Context?, msg: String?, duration: Int): Toast {
        val last = toast
        val made = if (last == null) {
            Toast.makeText(context, msg, duration)
        } else {
            last.setText(msg)
            last.duration = duration
            last
        }
        toast = made
        return made
    }
}
