/*
 * Shows a pull-to-refresh, load-more list of video items for one MenuBean, fed by
 * PlaylistViewModel. initData restores the menu and sets the first query. initListeners wires up
 * the list, the observers and the empty and error retry views. Refresh and load-more both push
 * buildUrl() back into query, and the view model turns it into result for ResourceObserver. The
 * fragment is registered on EventBus only between onShown and onHidden, and GoTop scrolls the list
 * to the top.
 */
package com.valdavel.plus.ui.fragment

import app.home.list.IndexItemAdapter
import app.home.list.SpacingItemDecoration
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.AppDataBindingComponent
import de.greenrobot.event.EventBus
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.widget.SpeedyLinearLayoutManager
import com.valdavel.plus.widget.bga.BGARefreshLayout
import config.ApiConfig
import app.databinding.SearchErrorBinding
import app.databinding.AbstractRetryLayoutBinding
import app.databinding.FragmentPlaylistitemsBinding
import event.AppEvent
import refresh.RefreshViewHolder
import util.ToastUtils

class PlaylistVideosFragment : BindingFragment<FragmentPlaylistitemsBinding, PlaylistViewModel>(),
    BGARefreshLayout.RefreshDelegate, IndexListFragment {

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlistitems
    }

    override fun initViewModel() {
        dataBindingComponent = AppDataBindingComponent(this)
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Saved state takes precedence over arguments, so the menu survives recreation. With
        // neither present, requireArguments throws.
        menu = if (savedInstanceState != null) savedInstanceState.getParcelable("menuitem")
        else requireArguments().getParcelable("menuitem")

        viewModel = ViewModelProvider(this)[PlaylistViewModel::class.java]

        // The menu is assigned before buildUrl, because buildUrl reads menu.api_url to form the
        // first URL.
        menu?.let { viewModel!!.menu = it }
        viewModel!!.query.setValue(viewModel!!.buildUrl())
    }

    override fun setupViews() {
    }

    override fun initListeners() {
        val bindingComponent = dataBindingComponent

        val clickListener = VideoClickHandler(this)
        val adapter = IndexItemAdapter(
            bindingComponent,
            clickListener
        )
        val spacingItemDecoration = SpacingItemDecoration(context)
        spacingItemDecoration.includeEdge = true
        spacingItemDecoration.spacing =
            resources.getDimension(R.dimen.item_divide_h).toInt()

        bindingHolder.value!!.run {
            recyclerView.addItemDecoration(spacingItemDecoration)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = SpeedyLinearLayoutManager(this@PlaylistVideosFragment.context)
        }

        loadMoreHelper = FragmentScopedValue(this, adapter)
        viewModel!!.result.observe(this, ResourceObserver(this))
        ApiConfig.collectionLiveData.observe(this, SwitchingObserver(this, 1))
        ApiConfig.sFontSizeSetter.observe(this, StringRefreshObserver(this, 1))
        refreshLayout = bindingHolder.value!!.refreshLayout
        refreshLayout!!.setDelegate(this)
        val refreshViewHolder = RefreshViewHolder(context)
        refreshLayout!!.setRefreshViewHolder(refreshViewHolder)

        // Both stubs get listeners before they inflate. The empty view makes its whole root call
        // onRefresh, while the error view wires only its retry button.
        bindingHolder.value!!.statusView.emptyStub.setOnInflateListener { _, inflated ->
            DataBindingUtil.bind<SearchErrorBinding>(
                inflated!!
            )!!.root.setOnClickListener { onRefresh() }
        }
        bindingHolder.value!!.statusView.errorStub.setOnInflateListener(object :
            ViewStubCompat.OnInflateListener {
            override fun onInflate(stub: ViewStubCompat?, view: View?) {
                DataBindingUtil.bind<AbstractRetryLayoutBinding>(view!!)!!.retryButton
                    .setOnClickListener { onRefresh() }
            }

        })
    }

    override fun initObservers() {

    }

    private var menu: MenuBean? = null

    private var refreshLayout: BGARefreshLayout? = null
    override fun onLoadMore() {
        val repository = viewModel!!.repository
        // A new page is requested only once the previous load has finished and the loader reports
        // a next page, so repeated scroll callbacks don't stack requests. postValue can be called
        // off the main thread.
        if (repository.done && repository.hasNextPage()) {
            viewModel!!.query.postValue(viewModel!!.buildUrl())
        }
    }

    override fun onRefresh() {
        // The loader is reset before buildUrl runs, so the URL is built from the reset state.
        // endRefreshing hides the header at once and does not wait for the response.
        viewModel!!.repository.refresh(true)
        viewModel!!.query.setValue(viewModel!!.buildUrl())
        refreshLayout!!.endRefreshing()
    }

    override var loadMoreHelper: FragmentScopedValue<IndexItemAdapter>? = null

    override fun onHidden() {
        ToastUtils.toast = null
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onShown() {
        // The isRegistered checks keep repeated show and hide calls from registering twice or
        // unregistering when not registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        if (requireParentFragment().isVisible()) {
            MyApplication.logEvent(
                "show_screen", "Main Page_" + menu?.fa_category_name, "首頁_" + menu?.title
            )
        }
    }

    /**
     * Called through EventBus only while registered. Event types other than GoTop are ignored.
     */
    fun onEvent(event: AppEvent) {
        when (event.type) {
            AppEvent.EventType.GoTop -> {
                bindingHolder.value!!.recyclerView.smoothScrollToPosition(0)
            }
            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that initData reads back.
        outState.putParcelable("menuitem", menu)
    }



    companion object {
        const val INITIAL_POSITION = 0
    }
}
