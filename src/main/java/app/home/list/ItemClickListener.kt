package app.home.list

import android.view.View
import com.valdavel.plus.model.BaseBean

/**
 * Callbacks of the list rows: an item, an image or a section was clicked, or an item's collect
 * box changed. Covariant, so a listener of Any stands where one of Any? is asked for.
 */
open class ItemClickListener<out T> {
    open fun onItemClick(item: @UnsafeVariance T) {}

    open fun onImageClick(view: View, url: String) {}

    open fun onSectionClick(item: Any?, type: String) {}

    open fun onCollectChanged(collected: Boolean, item: BaseBean) {}
}
