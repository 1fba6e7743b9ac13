package z0

import android.content.Context
import androidx.core.app.ActivityOptionsCompat
import transition.ActivityAnimation

object d_2 {
    fun a(context: Context): ActivityOptionsCompat = ActivityAnimation.makeCustomAnimation(context)
}
