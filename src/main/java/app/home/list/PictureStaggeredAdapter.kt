/*
 * Shows picture items in a staggered list with a single layout. The diff checks compare by id for
 * identity and by equality for content, bindItem sets each picture on its binding, and every row's
 * click handler reaches listener through this adapter.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PictureBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.PictureItemBean
import app.binding.AppDataBindingComponent

class PictureStaggeredAdapter(dataBindingComponent: AppDataBindingComponent,
                              listener: ItemClickListener<Any?>?) : ArticleAdapter() {

    val listener: ItemClickListener<Any?>? = listener
    val bindingComponent: DataBindingComponent = dataBindingComponent
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // Both items must be non-null PictureItemBean instances, or the casts throw.
        val old = oldItem as PictureItemBean
        val new = newItem as PictureItemBean
        return old.id == new.id
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val old = oldItem as PictureItemBean
        val new = newItem as PictureItemBean
        // == calls PictureItemBean's equals, so a content change is seen only when that method
        // tells the two apart.
        return old == new
    }


    override fun bindItem(holder: ViewDataBinding, data: Any?) {
        // Every item must be a non-null PictureItemBean.
        data as PictureItemBean
        if (holder is PictureBinding) {
            holder.setPicture(data)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: PictureBinding
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(inflater,
                R.layout.list_item_staggered, parent, false, bindingComponent)
        // The handler reads the picture from the binding at click time, so it follows whatever
        // item the recycled row currently shows.
        binding.root.setOnClickListener(
                StaggeredPictureClickListener(binding, this))
        return binding
    }

    override fun getItemViewType(data: Any?): Int {
        // All rows share view type 0; the cast only requires each item to be a PictureItemBean.
        data as PictureItemBean
        return 0
    }

}
