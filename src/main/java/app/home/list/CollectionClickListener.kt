package app.home.list

import android.view.View
import app.databinding.BaseVideoItemBinding

/** A tap on a collected video passes its bean to the adapter's listener. */
class CollectionClickListener(val binding: BaseVideoItemBinding, val adapter: CollectionIndexAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = binding.bean
        val callback = adapter.listener
        if (item != null && callback != null) {
            callback.onItemClick(item)
        }
    }
}
