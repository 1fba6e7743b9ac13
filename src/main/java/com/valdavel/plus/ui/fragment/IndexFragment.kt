/*
 * Shows the home feed in a pull-to-refresh list driven by an IndexViewModel, whose query LiveData
 * receives the homepage URL on first load, on refresh, on load-more and on retry. initListeners
 * reads viewModel!!, so the view model created in initData must already be set when it wires the
 * adapter, observers and refresh delegate. Results reach the list through a ForwardingObserver,
 * while changes to shared collection data and font size trigger redraws. While the page is shown
 * it is registered with the EventBus and renders the marquee; hiding it unregisters and clears the
 * shared toast.
 */
package com.valdavel.plus.ui.fragment

import app.home.list.DividerDecoration
import app.home.list.IndexAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valdavel.plus.model.Marquee
import androidx.lifecycle.ViewModelProvider
import app.callbacks.TaggedCallback
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.widget.SpeedyLinearLayoutManager
import com.valdavel.plus.widget.bga.BGARefreshLayout
import app.binding.AppDataBindingComponent
import config.ApiConfig
import androidx.core.content.ContextCompat
import app.articles.ForwardingObserver
import app.articles.FragmentObserver
import app.databinding.RefreshListBinding
import event.AppEvent
import de.greenrobot.event.EventBus
import refresh.RefreshViewHolder
import util.ToastUtils

class IndexFragment() : BindingFragment<RefreshListBinding, IndexViewModel>(), BGARefreshLayout.RefreshDelegate {
    /**
     * Stays null until initListeners runs; IndexDataObserver reads the adapter through its value.
     */
    var adapter: FragmentScopedValue<IndexAdapter>? = null
    var refreshLayout: BGARefreshLayout? = null

    override fun onLoadMore() {
        val viewModel = viewModel!!
        val videoPagingLoader = viewModel.repository
        // A page is requested only when the loader reports done and has another page, so repeated
        // scroll callbacks during a load add no extra query.
        if (videoPagingLoader.done && videoPagingLoader.hasNextPage()) {
            // postValue hands the URL to the main thread asynchronously, unlike the setValue calls
            // in onRefresh and initData.
            viewModel.query.postValue(viewModel.buildHomepageUrl())
        }
    }

    override fun onRefresh() {
        val viewModel = viewModel!!
        // The loader is reset before the new query is set, and the refresh indicator is ended
        // right away rather than when results arrive.
        viewModel.repository.refresh(true)
        viewModel.query.setValue(viewModel.buildHomepageUrl())
        refreshLayout!!.endRefreshing()
    }

    override fun initData(bundle: Bundle?) {
        // The provider is scoped to this fragment, so the same view model is returned while the
        // fragment's store lives.
        val viewModel: IndexViewModel = ViewModelProvider(this).get(IndexViewModel::class.java)
        this.viewModel = viewModel
        viewModel.query.setValue(viewModel.buildHomepageUrl())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_index
    }

    public override fun initViewModel() {
        dataBindingComponent = AppDataBindingComponent(this)
    }

    override fun initObservers() { }

    public override fun initListeners() {
        val indexAdapter = IndexAdapter(dataBindingComponent, IndexItemClickHandler(this))
        val binding = bindingHolder.value!!
        val itemDecoration = DividerDecoration(context, 1)
        // The divider drawable is applied only when the fragment has a context and the resource
        // resolves.
        val drawable = context?.let { ContextCompat.getDrawable(it, R.drawable.inset_recyclerview_divider_v_gray) }
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        itemDecoration.showDivider = true
        itemDecoration.setInsets(true, 0, 1)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.setAdapter(indexAdapter)
        binding.recyclerView.setLayoutManager(SpeedyLinearLayoutManager(context))
        // Stored only after the RecyclerView holds the adapter, so observers that fire later can
        // reach it.
        adapter = FragmentScopedValue(this, indexAdapter)
        // All three observers are bound to this fragment's lifecycle and are removed when it is
        // destroyed.
        viewModel!!.results.observe(this, ForwardingObserver(this, 2))
        ApiConfig.collectionLiveData.observe(this, IndexDataObserver(this))
        ApiConfig.sFontSizeSetter.observe(this, FragmentObserver(this))
        refreshLayout = binding.refreshLayout
        // Routes pull-to-refresh and load-more gestures to onRefresh and onLoadMore.
        refreshLayout!!.setDelegate(this)
        val refreshViewHolder = RefreshViewHolder(context)
        refreshLayout!!.setRefreshViewHolder(refreshViewHolder)
        // Both stubs inflate lazily, so handlers are attached to the inflate event rather than to
        // views.
        binding.statusView.errorStub.setOnInflateListener(QueryInflateHandler(this))
        binding.statusView.emptyStub.setOnInflateListener(TaggedCallback(this, 2))
    }

    public override fun setupViews() {
        val binding = bindingHolder.value!!
        binding.actionBar.rightImage.setOnClickListener(IndexSettingsClickListener(this))
    }

    override fun onShown() {
        // register is called only when isRegistered(this) is false, so selecting the page again
        // does not repeat it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        MyApplication.logEvent("show_screen", "Main Page_index", "開啟_首頁")
        // The Marquee instance is created on the first selection and reused after that.
        if (Marquee.instance == null) {
            Marquee.instance = Marquee()
        }
        if (Marquee.instance != null) {
            val textView = bindingHolder.value!!.marqueeView
            // Show the marquee text when it is enabled and not empty, hide the view when disabled.
            if (Marquee.enabled) {
                if (Marquee.enabled && !TextUtils.isEmpty(Marquee.text)) {
                    // A leading space is prepended, so "news" is shown as " news".
                    textView.text = String.format("%s%s", " ", Marquee.text)
                    // A TextView marquee scrolls only while selected, so isSelected must be true
                    // for the text to move.
                    textView.isSelected = true
                    textView.visibility = View.VISIBLE
                }
            } else {
                textView.isSelected = true
                textView.visibility = View.GONE
            }
        }
    }

    override fun onHidden() {
        ToastUtils.toast = null
        // unregister is called only when isRegistered(this) holds, which pairs it with the call
        // made on selection.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    public override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    /** The retry button of the error view: reloads the feed from its first page. */
    fun onClick(view: View) {
        // Delegates to a new SearchRetryClickListener, which resets the loader and sets the
        // homepage query again.
        SearchRetryClickListener(this).onClick(view)
    }

    /**
     * EventBus calls this for each posted AppEvent while registered; only GoTop acts, scrolling
     * smoothly to the first item.
     */
    fun onEvent(appEvent: AppEvent) {
        if (appEvent.type === AppEvent.EventType.GoTop) {
            bindingHolder.value!!.recyclerView.smoothScrollToPosition(0)
        }
    }
}
