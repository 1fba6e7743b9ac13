/*
 * Mode 0 reloads the video list on ContentVideoActivity: it sets loading, empties the repository
 * items and history, then reassigns urlData to url. Any other mode closes YouTubePlayerActivity.
 */
package app.content.listeners

import android.app.Activity
import android.view.View
import com.valdavel.plus.ui.activity.content.ContentVideoActivity
import com.valdavel.plus.widget.player.YouTubePlayerActivity

/**
 * 重新載入影片列表 或 關閉播放頁
 */
class YouTubePlayerClickListener  constructor(
    val target: Activity,
    val mode: Int
):View.OnClickListener{
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val activity = target as ContentVideoActivity
                with(activity.viewModel) {
                    isLoading.value = true
                    repository.items.clear()
                    history.clear()
                    // urlData is set last, after both lists are empty, and reassigning the same
                    // url still notifies its observers.
                    urlData.value = url
                }
            }
            else -> {
                val activity = target as YouTubePlayerActivity
                activity.finish()
            }
        }

    }

}
