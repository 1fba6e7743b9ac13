/*
 * Reads the bean from the row binding, removes it from the CollectionStore, shows a toast and then
 * posts the item to collectionLiveData.
 */
package app.home.list

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.BaseVideoItemBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import config.ApiConfig
import util.CollectionStore
import util.ToastUtils

/**
 * A long press removes the collected video; the collection event takes it off the list.
 */
class CollectionLongClickListener(val binding: BaseVideoItemBinding, val parent: ViewGroup) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Without a bean, returning false leaves the long press unhandled.
        val item = binding.bean ?: return false
        CollectionStore.remove(item)
        ToastUtils.makeText(parent.context, parent.context.getString(R.string.cancel_collection_success), Toast.LENGTH_SHORT).show()
        // postValue delivers the item later on the main thread, after the store has already
        // dropped it.
        ApiConfig.collectionLiveData.postValue(item)
        // Returning true consumes the event.
        return true
    }
}
