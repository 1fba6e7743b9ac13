package app.home.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters: each row is a data binding. A subclass makes a row with createBinding
 * and fills it with bindItem; new lists are diffed with areItemsTheSame / areContentsTheSame.
 */
abstract class ArticleAdapter : RecyclerView.Adapter<ArticleAdapter.BindingHolder>() {
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var rows: MutableList<Any?> = mutableListOf()

    val items: MutableList<Any?>
        get() = rows

    /** When set, the next submit replaces the rows without a diff. */
    var isRefresh = false

    var hasMore = false

    var hasData = false

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun bindItem(holder: ViewDataBinding, data: Any?)

    open fun getItemViewType(data: Any?): Int = 0

    abstract fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean

    abstract fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getItemViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        bindItem(holder.binding, items[position])
        // Rows may set a binding's field without its setter, so the whole row is bound again.
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
    }

    /** Shows a copy of list, telling the list view only what changed. */
    fun setItems(list: List<*>?) {
        val old = rows
        val new = list?.toMutableList() ?: mutableListOf()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                this@ArticleAdapter.areItemsTheSame(old[oldPosition], new[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                this@ArticleAdapter.areContentsTheSame(old[oldPosition], new[newPosition])
        })
        rows = new
        diff.dispatchUpdatesTo(this)
    }

    fun submitList(list: List<*>?) {
        if (isRefresh) {
            isRefresh = false
            rows = list?.toMutableList() ?: mutableListOf()
            notifyDataSetChanged()
        } else {
            setItems(list)
        }
    }
}
