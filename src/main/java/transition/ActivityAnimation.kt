package transition

import android.content.Context
import androidx.core.app.ActivityOptionsCompat

/** The transition screens open with: the new screen fades in over the old one. */
object ActivityAnimation {
    fun makeCustomAnimation(context: Context): ActivityOptionsCompat =
        ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out)
}
