/*
 * Starts YouTubeIframePlayerActivity for the video screen's current item, passing its video_id as
 * the "video_id" extra.
 */
package com.valdavel.plus.ui.activity.content

import android.content.Intent
import android.view.View
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity

/** Plays the video screen's video in the player. */
class PlayVideoClickListener(private val activity: ContentVideoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // A tap while the activity has no playlistItem starts nothing.
        val video = activity.playlistItem ?: return
        activity.startActivity(Intent(activity, YouTubeIframePlayerActivity::class.java).putExtra("video_id", video.video_id))
    }
}
