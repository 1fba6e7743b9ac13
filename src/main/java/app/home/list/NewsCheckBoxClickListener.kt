/*
 * Sends the collection checkbox's new checked state and the row's bound item to IndexItemAdapter's
 * listener; the clicked view must be a CheckBox, or the cast throws.
 */
package app.home.list

import android.view.View
import android.widget.CheckBox
import app.databinding.AbstractVideoItemBinding

/**
 * 收藏复选框监听
 */
class NewsCheckBoxClickListener(val adapter: IndexItemAdapter, val binding: AbstractVideoItemBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        val checkBox = view as CheckBox
        val callback = adapter.listener
        if (callback != null) {
            callback.onCollectChanged(checkBox.isChecked, binding.item)
        }
    }
}
