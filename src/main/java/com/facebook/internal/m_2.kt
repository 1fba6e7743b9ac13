package com.facebook.internal

import android.content.Intent
import android.view.View
import com.valdavel.plus.ui.activity.content.ContentVideoActivity
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity

/** The app's click listener under a library name: kind 1 plays the video screen's video. */
class m_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as ContentVideoActivity
        val video = activity.playlistItem ?: return
        activity.startActivity(Intent(activity, YouTubeIframePlayerActivity::class.java).putExtra("video_id", video.video_id))
    }
}
