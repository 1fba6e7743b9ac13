/*
 * Picks one of four row layouts from the runtime class of each item, inflates it with the shared
 * binding component, and sets a click listener on the row root according to the binding's type.
 * Menu, picture and caption rows pass clicks to separate listener classes that receive this
 * adapter; headline rows call the listener directly with their bound item. Row layout and binding
 * type must agree, because bindItem casts the data to the type its binding expects.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ImageCaptionBinding
import app.databinding.MenuItemBinding
import app.databinding.PictureItemBaseBinding
import app.databinding.PlaylistItemBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.model.PlaylistItemBean

/**
 * The horizontal list inside one home section: categories, pictures ending in a "more" cell, or
 * headlines.
 */
class SectionAdapter(val bindingComponent: DataBindingComponent, val listener: ItemClickListener<Any?>?) : ArticleAdapter() {
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    /**
     * Any other item, including null, gets the headline layout.
     */
    override fun getItemViewType(data: Any?): Int = when (data) {
        is MenuBean -> R.layout.list_item_menu
        is PictureItemBean -> R.layout.list_item_picture
        is String -> R.layout.list_item_more
        else -> R.layout.list_item_top_news
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), viewType, parent, false, bindingComponent)
        when (binding) {
            is MenuItemBinding -> binding.root.setOnClickListener(CategoryClickListener(this, binding))
            is PictureItemBaseBinding -> binding.root.setOnClickListener(PictureListClickListener(this, binding))
            is ImageCaptionBinding -> binding.root.setOnClickListener(MoreClickListener(this, binding))
            is PlaylistItemBinding -> binding.root.setOnClickListener { listener?.onItemClick(binding.mItem) }
        }
        return binding
    }

    /**
     * A binding of none of the four types is left unbound, and data of the wrong class throws
     * ClassCastException at the cast.
     */
    override fun bindItem(holder: ViewDataBinding, data: Any?) {
        when (holder) {
            is MenuItemBinding -> holder.setMenu(data as MenuBean)
            is PictureItemBaseBinding -> holder.setPicture(data as PictureItemBean)
            is ImageCaptionBinding -> holder.setCaption(data as String)
            is PlaylistItemBinding -> holder.setItem(data as PlaylistItemBean)
        }
    }
}
