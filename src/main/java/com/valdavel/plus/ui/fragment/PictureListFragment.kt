/*
 * Shows albums in a two-column staggered grid inside a BGARefreshLayout, and a tap opens the
 * album's pictures. initData obtains the view model. initListeners builds the adapter, sets up the
 * refresh layout and observes result through ResultObserver. initObservers then assigns the first
 * URL to query. A pull-to-refresh resets the repository and assigns the URL again.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.articles.ResultObserver
import app.databinding.ListRefreshBinding
import app.home.list.ItemClickListener
import app.home.list.PictureStaggeredAdapter
import app.binding.AppDataBindingComponent
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.ui.activity.content.ContentPictureActivity
import com.valdavel.plus.widget.bga.BGARefreshLayout
import refresh.RefreshViewHolder

/**
 * The pictures tab: the albums in a two-column staggered grid with pull-to-refresh; a tap opens
 * the album.
 */
class PictureListFragment : BindingFragment<ListRefreshBinding, PictureListViewModel>(),
    BGARefreshLayout.RefreshDelegate {
    /**
     * This stays null until initListeners creates the adapter.
     */
    var adapterWrapper: FragmentScopedValue<PictureStaggeredAdapter>? = null

    override fun getLayoutId(): Int = R.layout.fragment_staggered

    override fun initViewModel() {
        dataBindingComponent = AppDataBindingComponent(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initListeners, initObservers and onRefresh all dereference viewModel with !!, so it must
        // be set before any of them runs.
        viewModel = ViewModelProvider(this).get(PictureListViewModel::class.java)
    }

    override fun initListeners() {
        val adapter = PictureStaggeredAdapter(dataBindingComponent, object : ItemClickListener<Any?>() {
            override fun onItemClick(item: Any?) {
                // The cast assumes the adapter only hands back PictureItemBean items, and the
                // album's id travels as the "id" extra.
                startActivity(Intent(requireContext(), ContentPictureActivity::class.java)
                    .putExtra("id", (item as PictureItemBean).id))
            }
        })
        bindingHolder.value!!.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        bindingHolder.value!!.recyclerView.adapter = adapter
        adapterWrapper = FragmentScopedValue(this, adapter)

        bindingHolder.value!!.refreshLayout.setDelegate(this)
        bindingHolder.value!!.refreshLayout.setRefreshViewHolder(RefreshViewHolder(context))
        viewModel!!.result.observe(this, ResultObserver(this, 1))
    }

    override fun setupViews() {}

    override fun initObservers() {
        viewModel!!.query.value = viewModel!!.buildPictureUrl()
    }

    override fun onRefresh() {
        // As CollectClickListener mode 1 reloads
        viewModel!!.repository.refresh(true)
        // Assigning query notifies its observers even when the URL is the same as before.
        viewModel!!.query.value = viewModel!!.buildPictureUrl()
    }

    override fun onLoadMore() {}
}
