/*
 * Lists collected entries as IndexItem rows, each carrying a type and a list of beans.
 * getItemViewType reads the row's type, createBinding inflates the matching layout and wires its
 * handlers, and bindItem fills the small row from the item's data. The click handler reaches
 * listener through this adapter.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BaseVideoItemBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import app.binding.AppDataBindingComponent

class CollectionIndexAdapter(dataBindingComponent: AppDataBindingComponent, listener: ItemClickListener<Any?>?) : ArticleAdapter() {
    val listener: ItemClickListener<Any?>? = listener
    val bindingComponent: DataBindingComponent = dataBindingComponent
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as IndexItem<Any>?
        newItem as IndexItem<Any>?
        return false
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as IndexItem<Any>?
        newItem as IndexItem<Any>?
        return false
    }

    override fun bindItem(holder: ViewDataBinding, data: Any?) {
        data as IndexItem<Any>?
        if (holder is BaseVideoItemBinding) {
            // Only the first bean is shown, so the item and its data list must be non-null and
            // non-empty or first() throws.
            holder.item = data!!.data!!.first() as BaseBean
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: ViewDataBinding
        val inflater = LayoutInflater.from(parent.context)
        binding = when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<BaseVideoItemBinding>(inflater,
                        R.layout.list_item_collection_small, parent, false, bindingComponent)
                // The click handler gets this adapter so it can reach listener; the long-click
                // handler gets the parent group instead.
                binding.root.setOnClickListener(CollectionClickListener(binding, this))
                binding.root.setOnLongClickListener(CollectionLongClickListener(binding, parent))
                binding
            }
            else -> {
                DataBindingUtil.inflate(inflater,
                        R.layout.list_item_default, parent, false, bindingComponent)
            }
        }
        return binding
    }

    override fun getItemViewType(data: Any?): Int {
        // A null item maps to type 0, which falls to the default layout; a non-null item must
        // carry a type.
        val bean = data as IndexItem<*>?
        return if (bean == null) 0 else bean.type!!
    }
}
