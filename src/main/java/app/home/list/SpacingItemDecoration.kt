package app.home.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing pixels between the items of a vertical list; with includeEdge also above the first
 * item, below the last and at both sides.
 */
class SpacingItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    var includeEdge = false
    var spacing = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == state.itemCount - 1
        if (includeEdge) {
            outRect.left = spacing
            outRect.right = spacing
            outRect.top = if (position == 0) spacing else 0
            outRect.bottom = spacing
        } else {
            outRect.bottom = if (last) 0 else spacing
        }
    }
}
