/*
 * Shows an article as a list in a pull-to-refresh RecyclerView, with share, back and font-size
 * buttons and empty and error stubs. onCreate builds the binding, view model, adapter and image
 * popup. It then registers observers on the view model's resource and on the shared font-size
 * setting, and last sets the URL from the intent. The listeners and observers are all given the
 * activity itself. LiveData delivers to lifecycle-bound observers only once the activity is
 * started, which is after onCreate has assigned every lateinit field.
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
import com.valdavel.plus.model.ContentData
import com.valdavel.plus.widget.bga.BGARefreshLayout
import app.content.listeners.ActionClickListener
import app.content.listeners.ArticleAdapterObserver
import app.content.listeners.ArticleDataObserver
import app.content.listeners.ArticleItemClickListener
import app.content.listeners.ArticleStubInflater
import app.content.listeners.CloseClickListener
import app.content.listeners.FontSizeClickListener
import app.home.list.ItemBeanAdapter
import app.imagepopup.ImagePopupWindow
import app.databinding.ResourceListBinding
import app.binding.AppDataBindingComponent
import config.ApiConfig
import refresh.RefreshViewHolder
import viewmodels.ArticleViewModel

class ContentArticleActivity : AppCompatActivity(), BGARefreshLayout.RefreshDelegate {
    lateinit var viewModel: ArticleViewModel
    lateinit var adapter: ItemBeanAdapter
    lateinit var binding: ResourceListBinding
    lateinit var bindingComponent: AppDataBindingComponent
    lateinit var refreshLayout: BGARefreshLayout
    lateinit var imagePopupWindow: ImagePopupWindow
    lateinit var contentData: ContentData

    override fun onLoadMore() {
        viewModel.javaClass
    }

    override fun onRefresh() {
        viewModel.reload()
        // The indicator closes as soon as reload() returns, so a pull only starts the reload and
        // never waits on its result.
        refreshLayout.endRefreshing()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result comes back for request code 12289, the popup's image file is deleted if
        // it still exists on disk. A null file, or one already gone, is skipped.
        if (requestCode == 12289) {
            val file = imagePopupWindow.imageFile
            if (file != null && file.exists()) file.delete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
           binding= DataBindingUtil.setContentView(this, R.layout.activity_content)
        viewModel = ViewModelProvider(this).get(ArticleViewModel::class.java)
        bindingComponent = AppDataBindingComponent(this)
        imagePopupWindow = ImagePopupWindow(this)
        binding.shareText.setOnClickListener(ActionClickListener(this, NONE))
        adapter = ItemBeanAdapter(bindingComponent, ArticleItemClickListener(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewModel.resource.observe(this, ArticleDataObserver(this))
        ApiConfig.sFontSizeSetter.observe(this, ArticleAdapterObserver(this))
        // The launching intent must carry "URL", because a missing extra throws here before
        // urlData is set.
        viewModel.url = intent.getStringExtra("URL")!!
        viewModel.urlData.value = viewModel.url
        refreshLayout = binding.refreshLayout
        refreshLayout.setDelegate(this)
        refreshLayout.setRefreshViewHolder(RefreshViewHolder(this))
        binding.backButton.setOnClickListener(CloseClickListener(this))
        binding.fontButton.setOnClickListener(FontSizeClickListener(this))
        binding.statusLayout.emptyStub.setOnInflateListener(ArticleStubInflater(this))
        binding.statusLayout.errorStub.setOnInflateListener(ArticleErrorStubListener(this))
        // Black status bar with light icons
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        val decorView = window.decorView
        // Clearing only the light-status-bar bit with and/inv() leaves every other system UI flag
        // as it was. The icons then draw light on the black bar.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    companion object {
        const val NONE: Int = 0
    }

}
