package helper

import android.app.Activity

/** Applies the enter / exit animations a player activity was started with. */
object YouTubeActivityHelper {
    @JvmStatic
    fun setup(activity: Activity) {
        val intent = activity.intent
        activity.overridePendingTransition(intent.getIntExtra("anim_enter", 0), intent.getIntExtra("anim_exit", 0))
    }
}
