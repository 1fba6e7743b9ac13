/*
 * Shows the user's collected items in a pull-to-refresh list driven by CollectionViewModel.
 * initData picks the menu from saved state or arguments and starts the first refresh, while
 * initListeners wires the adapter, observers, refresh layout and status-stub listeners.
 * Pull-to-refresh, load-more and retry all go through the view model. The fragment follows
 * ApiConfig.collectionLiveData for its whole lifetime and receives EventBus GoTop events only
 * while shown.
 */
package com.valdavel.plus.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.home.list.CollectionIndexAdapter
import app.home.list.SpacingItemDecoration
import config.ApiConfig
import app.binding.AppDataBindingComponent
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.widget.SpeedyLinearLayoutManager
import com.valdavel.plus.widget.bga.BGARefreshLayout
import app.databinding.AbstractRecycleListBinding
import event.AppEvent
import de.greenrobot.event.EventBus
import refresh.RefreshViewHolder
import util.ToastUtils

class CollectionFragment: BindingFragment<AbstractRecycleListBinding, CollectionViewModel>(),
    BGARefreshLayout.RefreshDelegate {
    var adapter: FragmentScopedValue<CollectionIndexAdapter>? = null
    var menu: MenuBean? = null
    var refreshLayout: BGARefreshLayout? = null
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_collection

    override fun initViewModel() {
        dataBindingComponent = AppDataBindingComponent(this)
    }

    override fun setupViews() {}

    override fun initListeners() {
        val onItemClickListener = MyCollectVideoClickListener(this)
        val adapter = CollectionIndexAdapter(dataBindingComponent, onItemClickListener)

        val itemDecoration = SpacingItemDecoration(context).apply {
            includeEdge = true
            spacing =
                resources.getDimension(R.dimen.item_divide_h).toInt()
        }

        bindingHolder.value!!.apply {
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = SpeedyLinearLayoutManager(context)
        }
        this.adapter = FragmentScopedValue(this, adapter)

        // Dereferences the view model, so it relies on initData having created it first.
        viewModel!!.result.observe(this, SwitchingObserver(this, 0))

        // Registered without a lifecycle owner, so it stays active until onDestroy removes it.
        ApiConfig.collectionLiveData.observeForever(eventListener)
        ApiConfig.sFontSizeSetter.observe(this, StringRefreshObserver(this, 0))

        refreshLayout = bindingHolder.value!!.refreshLayout
        refreshLayout!!.setDelegate(this)
        val viewHolder = RefreshViewHolder(context)
        refreshLayout!!.setRefreshViewHolder(viewHolder)

        bindingHolder.value!!.statusView.errorStub.setOnInflateListener(
            ErrorViewStubInflateListener(this)
        )
        bindingHolder.value!!.statusView.emptyStub.setOnInflateListener(
            EmptyViewStubInflateListener(this)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Saved state takes priority over arguments; with no saved state, requireArguments throws
        // if the fragment was created without arguments.
        menu = if (savedInstanceState != null) savedInstanceState.getParcelable("menuitem")
            else requireArguments().getParcelable("menuitem")

        viewModel = ViewModelProvider(this).get(CollectionViewModel::class.java)

        menu?.let {
            viewModel!!.menu = it
        }

        // Loads the first page straight away, using the menu if one was found.
        viewModel!!.refresh()
    }

    override fun initObservers() {}

    /**
     * Reloads from the start, then calls endRefreshing() straight away instead of waiting for
     * the result.
     */
    override fun onRefresh() {
        viewModel!!.refresh()
        refreshLayout!!.endRefreshing()
    }

    override fun onLoadMore() {
        val model = viewModel!!
        val repository = model.repository
        // Only asks for another page when the previous load has finished and the repository
        // reports more, so load-more triggers during a load or on the last page are ignored.
        if (repository.done && repository.hasNextPage()) {
            val query = model.query
            // Falls back to baseUrl() when no menu is set, as refresh does
            val id = try {
                model.menu?.id!!
            } catch (e: Exception) {
                model.baseUrl()
            }
            query.postValue(id)
        }
    }

    override fun onHidden() {
        ToastUtils.toast = null
        // Paired with onShown so onEvent only receives events while the fragment is shown; the
        // isRegistered checks keep repeated hide or show calls from registering or unregistering
        // twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onShown() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The screen view is logged only when the parent fragment is visible, so showing this
        // child inside a hidden parent is not counted.
        if (requireParentFragment().isVisible) {
            MyApplication.logEvent(
                "show_screen",
                "My Collect Page_video",
                "開啟_收藏頁"
            )
        }
    }

    /**
     * Kept in a field so onDestroy can remove the same instance that initListeners registered.
     */
    val eventListener = PlaylistBeanObserver(this)
    override fun onDestroy() {
        ApiConfig.collectionLiveData.removeObserver(eventListener)
        super.onDestroy()
    }

    /**
     * Called by EventBus while registered; GoTop smooth-scrolls the list to its first item and
     * every other event type is ignored.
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
        // Stored under the same key initData reads first, so a recreated fragment keeps its menu.
        outState.putParcelable("menuitem", menu)
    }
}
