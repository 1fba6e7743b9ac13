package com.valdavel.plus.widget.bga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import refresh.RefreshViewHolder

/**
 * Pull-to-refresh around a list, with load-more when the list is scrolled to its end. The pull
 * gesture and the header are SwipeRefreshLayout's.
 */
class BGARefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    interface RefreshDelegate {
        fun onRefresh()
        fun onLoadMore()
    }

    private var delegate: RefreshDelegate? = null
    private var recyclerView: RecyclerView? = null

    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !isRefreshing && !recyclerView.canScrollVertically(1)) {
                delegate?.onLoadMore()
            }
        }
    }

    init {
        setOnRefreshListener { delegate?.onRefresh() }
    }

    fun setDelegate(delegate: RefreshDelegate?) {
        this.delegate = delegate
    }

    fun setRefreshViewHolder(refreshViewHolder: RefreshViewHolder) {
        setColorSchemeResources(*refreshViewHolder.colorSchemeResources)
    }

    fun endRefreshing() {
        isRefreshing = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView = findRecyclerView(this)
        recyclerView?.addOnScrollListener(loadMoreListener)
    }

    /**
     * The list may sit deeper than the direct child, so the pull starts only when the list itself
     * is at its top.
     */
    override fun canChildScrollUp(): Boolean {
        return recyclerView?.canScrollVertically(-1) ?: super.canChildScrollUp()
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
