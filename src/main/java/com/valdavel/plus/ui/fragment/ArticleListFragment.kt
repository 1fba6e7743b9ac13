/*
 * Shows one menu's articles in a RecyclerView with pull-to-refresh and load-more. Loads are
 * requested by writing a URL into the view model's query, and whatever its result LiveData emits
 * is rendered by ResourceListObserver. initData reads the menu, obtains the view model and asks
 * for the first page, while initListeners wires the adapter, decorations, observers and refresh
 * delegate. Refresh resets the repository with refresh(true) before building the URL, but
 * load-more only builds the next URL. EventBus registration follows onShown and onHidden, so GoTop
 * events reach onEvent only while the fragment is visible.
 */
package com.valdavel.plus.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.callbacks.TaggedClickHandler
import app.callbacks.MultiListener
import app.databinding.RefreshListBaseBinding
import app.home.list.IndexItemAdapter
import app.home.list.DividerDecoration
import app.binding.AppDataBindingComponent
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.ui.activity.search.SearchClickListener
import com.valdavel.plus.ui.activity.search.SearchRefreshObserver
import com.valdavel.plus.ui.activity.search.SearchResultObserver
import com.valdavel.plus.widget.SpeedyLinearLayoutManager
import com.valdavel.plus.widget.bga.BGARefreshLayout
import config.ApiConfig
import de.greenrobot.event.EventBus
import event.AppEvent
import refresh.RefreshViewHolder
import util.ToastUtils

/**
 * Paged article list for one menu. Pull-to-refresh and load-more both go through the view model's
 * repository.
 */
class ArticleListFragment : BindingFragment<RefreshListBaseBinding, NewsListViewModel>(), BGARefreshLayout.RefreshDelegate {
    /**
     * Set in initListeners; onRefresh dereferences it with !!, so refresh callbacks assume
     * initListeners has run.
     */
    var refreshLayout: BGARefreshLayout? = null
    /**
     * Wraps the list adapter for this fragment; ResourceListObserver pushes successful page data
     * into its value.
     */
    var loadMoreHelper: FragmentScopedValue<IndexItemAdapter>? = null

    /**
     * Read in initData from saved state or arguments under the "menuitem" key, and written back
     * under the same key in onSaveInstanceState.
     */
    var menuBean: MenuBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_article
    }

    override fun setupViews() {
        bindingHolder.value?.actionBar?.rightImage?.setOnClickListener(SearchClickListener(this, 1))
    }

    /**
     * Only the data binding component is created here, and initListeners needs it to build
     * IndexItemAdapter. The view model itself is obtained in initData.
     */
    override fun initViewModel() {
        dataBindingComponent = AppDataBindingComponent(this)
    }

    override fun initListeners() {
        val contentAdapter = IndexItemAdapter(dataBindingComponent,
                ArticleItemListener(this))
        val itemDecoration = DividerDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setHeaderDivider(false, 0)
        itemDecoration.hideLastDivider = true
        bindingHolder.value!!.recyclerView.addItemDecoration(itemDecoration)
        bindingHolder.value!!.recyclerView.adapter = contentAdapter
        bindingHolder.value!!.recyclerView.layoutManager = SpeedyLinearLayoutManager(context)
        loadMoreHelper = FragmentScopedValue(this, contentAdapter)

        // viewModel!! assumes the view model was already assigned, which in this class happens in
        // initData.
        viewModel!!.result.observe(this, ResourceListObserver(this))

        ApiConfig.collectionLiveData.observe(this, SearchResultObserver(this, 1))
        ApiConfig.sFontSizeSetter.observe(this, SearchRefreshObserver(this, 1))

        refreshLayout = bindingHolder.value!!.refreshLayout
        // With this fragment as the delegate, pull and load-more gestures arrive in onRefresh and
        // onLoadMore.
        refreshLayout!!.setDelegate(this)
        val refreshViewHolder = RefreshViewHolder(context)
        refreshLayout!!.setRefreshViewHolder(refreshViewHolder)

        bindingHolder.value!!.statusView.errorStub.setOnInflateListener(TaggedClickHandler(this, 2))
        bindingHolder.value!!.statusView.emptyStub.setOnInflateListener(MultiListener(this, 3))
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Saved state takes priority, so after recreation the menu comes from onSaveInstanceState;
        // requireArguments throws if neither exists.
        val argu = savedInstanceState ?: requireArguments()

        menuBean = argu.getParcelable("menuitem")

        viewModel = ViewModelProvider(this).get(NewsListViewModel::class.java)

        // The menu is set on the view model before the first page request is built from
        // buildUrl().
        menuBean?.let {
            viewModel!!.menu = it
        }
        // Load from the first page
        val model = viewModel!!
        model.repository.refresh(true)
        // The repository is reset before buildUrl is called, and onRefresh repeats these two steps
        // in the same order.
        model.query.setValue(model.buildUrl())
    }

    override fun initObservers() {
    }

    override fun onLoadMore() {
        val model = viewModel!!
        val pager = model.repository
        // Further pages are requested only while the pager reports more data and done allows
        // it. Otherwise load-more does nothing.
        if (pager.hasNextPage() && pager.done) {
            // postValue, unlike the setValue used on refresh, may be called off the main thread
            // and delivers the value later on it.
            model.query.postValue(model.buildUrl())
        }
    }

    override fun onRefresh() {
        val model = viewModel!!
        model.repository.refresh(true)
        model.query.setValue(model.buildUrl())
        // endRefreshing runs right after the request is issued, so the pull indicator closes
        // before the new data arrives.
        refreshLayout!!.endRefreshing()
    }

    override fun onHidden() {
        // Registration with EventBus.getDefault() follows visibility. It is dropped when hidden and
        // added when shown, each guarded by isRegistered(this).
        ToastUtils.toast = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onShown() {
        // Logs a screen-view event each time the fragment becomes visible.
        MyApplication.logEvent("show_screen", "Main Page_World", "\u9996\u9801_\u5168\u7403\u6587\u7ae0\u5217\u8868")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * This EventBus delivers posted events by reflection to methods named onEvent. Only GoTop is
     * handled, by smoothly scrolling back to position 0, and every other type is ignored.
     */
    fun onEvent(event: AppEvent) {
        when (event.type) {
            AppEvent.EventType.GoTop -> bindingHolder.value!!.recyclerView.smoothScrollToPosition(0)
            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("menuitem", menuBean)
    }
}
