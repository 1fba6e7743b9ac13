/*
 * Sets the player layout through data binding in onCreate and hands the header's taps to
 * YouTubePlayerClickListener, which receives this activity.
 */
package com.valdavel.plus.widget.player

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.content.listeners.YouTubePlayerClickListener
import app.databinding.ContainerHeaderBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/** The player screen on the YouTube Android Player API: its header closes it. */
class YouTubePlayerActivity : YouTubeBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ContainerHeaderBinding = DataBindingUtil.setContentView(this, R.layout.activity_myyoutube)
        binding.headerLayout.setOnClickListener(YouTubePlayerClickListener(this, 1))
    }
}
