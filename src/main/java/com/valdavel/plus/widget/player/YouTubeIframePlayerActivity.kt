/*
 * Shows a YouTube video, chosen by the "video_id" extra, in an iframe-based player placed inside
 * the header container layout. onCreate binds the layout and wires the header click handler. It
 * then checks the API key, reads the intent extras and builds the player options. Finally it
 * creates a manually initialized YouTubePlayerView whose ready listener loads the video. onDestroy
 * releases the view held in playerView.
 */
package com.valdavel.plus.widget.player

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import app.databinding.ContainerHeaderBinding
import helper.YouTubeActivityHelper
import app.content.listeners.IframePlayerClickListener

class YouTubeIframePlayerActivity: YouTubeBaseActivity() {
  private var apiKey: String? = null
  private var videoId: String? = null
  /**
   * Assigned at the start of onCreate; reading it earlier throws.
   */
  private lateinit var mBindingView: ContainerHeaderBinding
  /**
   * Kept so that onDestroy can release the player.
   */
  private var playerView: YouTubePlayerView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Binding View
    mBindingView = DataBindingUtil.setContentView(
      this,
      R.layout.activity_myyoutube
    )
    // Binding View : header
    mBindingView.headerLayout.setOnClickListener(
      IframePlayerClickListener(
        this,
        1
      )
    )

    try {
      val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
      val bundle = ai.metaData
      apiKey = "YOUR_GOOGLE_API_KEY"
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }

    if (apiKey == null)
      throw NullPointerException("Google API key must not be null. Set your api key as meta data in AndroidManifest.xml file.")

    // A missing extra ends onCreate with NullPointerException before any player is built.
    videoId = intent.getStringExtra("video_id")
        ?: throw NullPointerException("Video ID must not be null")

    // Only an absent extra falls back to DEFAULT; a value of another type throws
    // ClassCastException.
    val playerStyle =
        intent.getSerializableExtra("player_style") as YouTubePlayer.PlayerStyle?
            ?: YouTubePlayer.PlayerStyle.DEFAULT
    val showAudioUi = intent.getBooleanExtra("show_audio_ui", true)
    val handleError = intent.getBooleanExtra("handle_error", true)
    val enterAnimRes = intent.getIntExtra("anim_enter", 0)
    val exitAnimRes = intent.getIntExtra("anim_exit", 0)

    // IFrame player parameters
    val optionsBuilder = IFramePlayerOptions.Builder()
    optionsBuilder.controls(1)
    optionsBuilder.rel(0)
    optionsBuilder.ivLoadPolicy(3)
    optionsBuilder.ccLoadPolicy(1)
    val playerOptions: IFramePlayerOptions = optionsBuilder.build()

    val playerListener = object: AbstractYouTubePlayerListener() {
      override fun onReady(youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
        videoId?.let {
          // The video starts at 0 seconds once the player reports that it is ready.
          youTubePlayer.loadVideo(it, 0f)
        }
      }
    }

    // The themed context supplies the style the view uses for manual initialization.
    val youTubePlayerView = YouTubePlayerView(ContextThemeWrapper(this, R.style.PlayerManualInitialization))
    playerView = youTubePlayerView
    // initialize() is reached only while automatic initialization is off.
    youTubePlayerView.enableAutomaticInitialization = false
    if(youTubePlayerView.enableAutomaticInitialization) {
      throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false")
    } else {
      youTubePlayerView.initialize(playerListener, true,playerOptions)
    }

    // The view is created in code, so it appears only once it is added to frameContainer.
    mBindingView.frameContainer.addView(youTubePlayerView)

    YouTubeActivityHelper.setup(this)
  }

  override fun onDestroy() {
    // The player is released before the superclass tears down the activity.
    playerView?.release()
    super.onDestroy()
  }

  companion object {
    private const val defaultState = 0
  }
}
