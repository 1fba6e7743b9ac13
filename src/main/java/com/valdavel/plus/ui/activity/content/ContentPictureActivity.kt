/*
 * Shows a picture item as a list in a pull-to-refresh RecyclerView, loaded by the "id" extra of
 * the launching intent. onCreate sets up the binding, view model, adapter and image popup, and
 * registers observers on the view model's resource and on the shared font-size setting. Only then
 * does it give the view model the id and call loadData(). Listeners and observers are handed the
 * activity itself. pictureItem, pictureTitle and pictureDescription start as null and empty
 * strings and are not assigned in this class.
 */
package com.valdavel.plus.ui.activity.content

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.widget.bga.BGARefreshLayout
import app.callbacks.MultiListener
import app.content.listeners.PictureClickHandler
import app.content.listeners.PictureCloseListener
import app.content.listeners.PictureSettingsListener
import app.content.listeners.PictureShareListener
import app.content.listeners.PictureViewStubListener
import app.databinding.ResourceListWithFrameBinding
import app.home.list.ItemBeanAdapter
import app.imagepopup.ImagePopupWindow
import app.articles.ForwardingObserver
import app.binding.AppDataBindingComponent
import config.ApiConfig
import refresh.RefreshViewHolder
import viewmodels.ContentPictureViewModel

class ContentPictureActivity : AppCompatActivity(), BGARefreshLayout.RefreshDelegate {
    lateinit var imagePopupWindow: ImagePopupWindow
    lateinit var viewModel: ContentPictureViewModel
    lateinit var binding: ResourceListWithFrameBinding
    lateinit var adapter: ItemBeanAdapter
    lateinit var bindingComponent: AppDataBindingComponent
    lateinit var refreshLayout: BGARefreshLayout
    var pictureItem: PictureItemBean? = null
    var pictureTitle = ""
    var pictureDescription = ""

    override fun onLoadMore() {
        viewModel.javaClass
    }

    override fun onRefresh() {
        viewModel.loadData()
        // The indicator closes as soon as loadData() returns, without waiting for the data it
        // requests.
        refreshLayout.endRefreshing()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result comes back for request code 12289, any image file the popup still has on
        // disk is deleted. A null or missing file is skipped.
        if (requestCode == 12289) {
            val file = imagePopupWindow.imageFile
            if (file != null && file.exists()) file.delete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=  DataBindingUtil.setContentView(this, R.layout.activity_content_picture)
        viewModel = ViewModelProvider(this).get(ContentPictureViewModel::class.java)
        bindingComponent = AppDataBindingComponent(this)
        imagePopupWindow = ImagePopupWindow(this)
        adapter = ItemBeanAdapter(bindingComponent, PictureClickHandler(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewModel.resource.observe(this,  MultiListener(this, 1))
        ApiConfig.sFontSizeSetter.observe(this, ForwardingObserver(this, 1))
        with(viewModel) {
            // A missing "id" extra is not an error here, because toString() on a null String?
            // gives the text "null", which then becomes the id.
            pictureId = intent.getStringExtra("id").toString()
            // loadData() is called after pictureId is set, so the first load uses the intent's id,
            // and the observers registered above are already attached when its results arrive.
            loadData()
        }
        refreshLayout = binding.refreshLayout
        refreshLayout.setDelegate(this)
        refreshLayout.setRefreshViewHolder(RefreshViewHolder(this))
        binding.apply {
            // Inside apply, this refers to the binding, so the qualified
            // this@ContentPictureActivity is needed to hand each listener the activity.
            backButton.setOnClickListener(PictureCloseListener(this@ContentPictureActivity))
            fontButton.setOnClickListener(PictureSettingsListener(this@ContentPictureActivity))
            statusLayout.emptyStub.setOnInflateListener(PictureViewStubListener(this@ContentPictureActivity))
            statusLayout.errorStub.setOnInflateListener(PictureErrorStubListener(this@ContentPictureActivity))
            frame.setOnClickListener(PictureShareListener(this@ContentPictureActivity))
        }
        // Black status bar with light icons
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        with(window.decorView) {
            // Clearing only the light-status-bar bit keeps the other system UI flags intact.
            systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    companion object {
        const val NONE: Int = 0
    }

}
