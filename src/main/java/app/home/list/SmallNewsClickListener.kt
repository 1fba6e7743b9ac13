/*
 * Reports a click on a small news row of IndexItemAdapter as an item click with the bound item,
 * flushing pending bindings first; it does nothing without an item or a listener.
 */
package app.home.list

import android.view.View
import app.databinding.AbstractVideoItemBinding

class SmallNewsClickListener(val adapter: IndexItemAdapter, val binding: AbstractVideoItemBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        val callback = adapter.listener
        if (binding.item != null && callback != null) {
            binding.executePendingBindings()
            callback.onItemClick(binding.item)
        }
    }
}
