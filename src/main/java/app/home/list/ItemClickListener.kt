package app.home.list

import android.view.View
import com.valdavel.plus.model.BaseBean

typealias ItemEventListener<T> = ItemClickListener<T>

/**
 * Callbacks of the list rows: an item, an image or a section was clicked, or an item's collect
 * box changed.
 */
open class ItemClickListener<T> {
    open fun onItemClick(item: T) {}

    open fun onImageClick(view: View, url: String) {}

    open fun onSectionClick(item: Any?, type: String) {}

    open fun onCollectChanged(collected: Boolean, item: BaseBean) {}
}
