/*
 * Shows the search results for one keyword in a data-bound RecyclerView with pull-to-refresh and
 * paging. The keyword is stored on SearchResultViewModel, and a search URL is pushed into the view
 * model's query. The view model's results LiveData then fills the adapter and sets the hasnext
 * binding. BGARefreshLayout calls onRefresh and onLoadMore, and both write new URLs into query.
 * Any value posted to ApiConfig.collectionLiveData refreshes the current results.
 */
package com.valdavel.plus.ui.activity.search

import app.home.list.IndexAdapter
import app.home.list.SpacingItemDecoration
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.ui.fragment.SearchResultViewModel
import com.valdavel.plus.widget.LoadingRefreshView
import com.valdavel.plus.widget.SpeedyLinearLayoutManager
import com.valdavel.plus.widget.bga.BGARefreshLayout
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity
import app.binding.AppDataBindingComponent
import config.ApiConfig
import app.databinding.ActivitySearchResultBinding
import refresh.RefreshViewHolder
import transition.ActivityAnimation

/**
 * Implementing RefreshDelegate lets refreshLayout call onRefresh and onLoadMore below.
 */
@Deprecated("")
class SearchResultActivity : AppCompatActivity(), BGARefreshLayout.RefreshDelegate {
    lateinit var binding: ActivitySearchResultBinding
    lateinit var adapter: IndexAdapter
    private lateinit var refreshLayout: BGARefreshLayout
    lateinit var viewModel: SearchResultViewModel
    private lateinit var dataBindingComponent: AppDataBindingComponent

    /**
     * Saved under "search_keyword" in onSaveInstanceState and read back in onCreate. It is null
     * when neither source holds the key.
     */
    var keyword: String? = null


    companion object {
        const val INITIAL_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result)

        viewModel = ViewModelProvider(this).get(SearchResultViewModel::class.java)
        dataBindingComponent = AppDataBindingComponent(this)

        // Saved state is checked first, so a recreated activity keeps the keyword it already had
        // instead of rereading the intent.
        keyword = if (savedInstanceState != null) {
            savedInstanceState.getString("search_keyword")
        } else {
            intent.getStringExtra("search_keyword")
        }

        // Calling toString() on a nullable String yields the text "null" when keyword is null, so
        // searchText is never null.
        viewModel.searchText = keyword.toString()
        // setValue publishes the first search URL synchronously on the main thread.
        viewModel.query.setValue(viewModel.buildSearchUrl())


        // actionBar
        binding.actionBarStub.backButton.setOnClickListener { finish() }
        binding.actionBarStub.titleText.apply {
            // dimension in px, converted to sp
            val textSizePx = resources.getDimension(R.dimen.tab_title).toInt()
            // getDimension returns pixels, truncated here by toInt. Dividing by density gives the
            // value the textSize setter treats as sp. For example, 48 px at density 3.0 gives 16.
            textSize = textSizePx / context.resources.displayMetrics.density
            typeface = Typeface.DEFAULT_BOLD
        }


        binding.keyword = keyword


        // RecyclerView
        adapter = IndexAdapter(dataBindingComponent) {
            // The cast throws ClassCastException if the adapter ever reports an item that is not a
            // BaseBean.
            val data:BaseBean = it as BaseBean


            // In string concatenation, a null keyword or null field appears as "null" in the event
            // label.
            MyApplication.logEvent(
                "click_video",
                "search_result_" + data.fa_category_name + "_video",
                data.video_id + "_影片_" + keyword + "_" + data.name + "搜尋結果"
            )

            val intent = Intent().apply {
                setClass(this@SearchResultActivity, YouTubeIframePlayerActivity::class.java)
                putExtra("video_id", data.video_id)
            }
            // If starting with the custom animation options throws, the same intent is started
            // again without them.
            try {
                this@SearchResultActivity.startActivity(
                    intent,
                    ActivityAnimation.makeCustomAnimation(this@SearchResultActivity).toBundle()
                )
            } catch (e: Exception) {
                this@SearchResultActivity.startActivity(intent)
            }
        }

        binding.recyclerView.addItemDecoration(SpacingItemDecoration(this).apply {
            includeEdge = true
            // Spacing is read in pixels and truncated to an Int. With includeEdge set, it applies
            // at the list edges as well as between items.
            spacing = resources.getDimension(R.dimen.item_divide_h).toInt()
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = SpeedyLinearLayoutManager(this)


        // Bga refresh layout
        refreshLayout = binding.refreshLayout
        refreshLayout.apply {
            setDelegate(this@SearchResultActivity)
            val normalViewHolder = RefreshViewHolder(this@SearchResultActivity)
            setRefreshViewHolder(normalViewHolder)
        }


        // The error view is a stub, so the retry listener can only be attached once it inflates.
        // Retry does nothing while results has no value or no retry lambda.
        binding.statusStub.errorStub.setOnInflateListener { _, view ->
            view.findViewById<LinearLayout>(R.id.retry)
                ?.setOnClickListener { viewModel.results.value?.retry?.invoke() }
        }

        binding.statusStub.loadingStub.setOnInflateListener { _, view ->
            view.findViewById<LoadingRefreshView>(R.id.loadingRefreshView)?.run {
                moveSpeed = 30f
            }
        }


        //- ---------------------- Observer -----------------------------------------------------
        viewModel.results.observe(this){
            // A fresh animator is installed on each emission. invalidateAll rebinds every bound
            // variable before the new list is submitted.
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            binding.invalidateAll()
            adapter.submitList(it.data)
            binding.hasnext = it.hasNextPage
        }

        ApiConfig.collectionLiveData.observe(this) {
            // Refreshes the current results whenever the collection changes. It also closes any
            // pull header still showing.
            viewModel.results.value?.refresh?.invoke()
            refreshLayout.endRefreshing()
        }

    }


    override fun onRefresh() {
        with(viewModel) {
            // The repository is reset before the new query is set. endRefreshing below closes the
            // header at once instead of waiting for results.
            repository.refresh(true)
            query.setValue(buildSearchUrl())
        }
        refreshLayout.endRefreshing()
    }

    override fun onLoadMore() {
        with(viewModel) {
            // A next page is requested only when the previous load has finished and more pages
            // exist. This stops repeated requests while scrolling. The URL is baseUrl +
            // apiSearchUrl + nextPage.
            if (repository.done && repository.hasNextPage()) {
                query.postValue(StringBuilder(baseUrl()).append(apiSearchUrl).append(repository.nextPage).toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from the player counts as another view.
        MyApplication.logEvent(
            "show_screen",
            "SearchResult_video",
            "${this.keyword}_搜尋結果"
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the keyword across recreation; onCreate reads it back before touching the intent.
        outState.putString("search_keyword", keyword)
    }
}
