package refresh

import android.content.Context
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * The look of a BGARefreshLayout's header: the colours its spinner cycles through.
 */
open class RefreshViewHolder(context: Context?) {
    open val colorSchemeResources: IntArray = intArrayOf(R.color.refresh_header_progress)
}
