/*
 * Shows one video item opened from a push payload. onCreate logs a screen event, binds the layout
 * and wires the back, menu, channel and status-stub listeners to the activity. It then observes
 * the view model's resource and hands the view model the URL carried in the intent's PushBean. The
 * current video is kept in playlistItem and read through item.
 */
package com.valdavel.plus.ui.activity.content

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.PushBean
import app.databinding.ContentListBinding
import app.content.listeners.ShareOrFinishListener
import app.content.listeners.CollectClickListener
import app.content.listeners.VideoResourceObserver
import viewmodels.ContentVideoViewModel

class ContentVideoActivity : AppCompatActivity() {
    lateinit var viewModel: ContentVideoViewModel
    lateinit var binding: ContentListBinding
    /**
     * Stays null until something assigns item, and reading item before that throws through the !!
     * in its getter.
     */
    var playlistItem: PlaylistItemBean? = null

    /** The video shown, as its listeners read it. */
    var item: PlaylistItemBean
        get() = playlistItem!!
        set(value) {
            playlistItem = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db = MyApplication.database
        MyApplication.logEvent("show_screen", "Video Push Page", "開啟_影片內頁")
        binding= DataBindingUtil.setContentView(this, R.layout.activity_content_video)
        viewModel = ViewModelProvider(this).get(ContentVideoViewModel::class.java)
        binding.apply {
            ivBack.setOnClickListener(ShareOrFinishListener(this@ContentVideoActivity, NONE))
            statusInclude.emptyStub.setOnInflateListener(VideoEmptyStubListener(this@ContentVideoActivity))
            statusInclude.errorStub.setOnInflateListener(VideoErrorStubListener(this@ContentVideoActivity))
            lyChannel.setOnClickListener(PlayVideoClickListener(this@ContentVideoActivity))
            ivMenu.setOnClickListener(CollectClickListener(this@ContentVideoActivity, NONE))
        }
        viewModel.resource.observe(this, VideoResourceObserver(this))
        // run executes only when the intent holds a PushBean under "item". Without one, this
        // screen gives the view model no URL, and urlData is left as it was.
        intent.getParcelableExtra<PushBean>("item")?.run {
                viewModel.url = api_url.toString()
                viewModel.urlData.value = viewModel.url
            }
        // Black status bar with light icons
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        with (window.decorView )	{
            // Clearing only the light-status-bar bit leaves the other system UI flags unchanged.
            systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    companion object {
        const val NONE: Int = 0
    }

}
