/*
 * Renders ItemBean rows through data binding. The row's type code chooses among seven layouts, and
 * codes without a branch get the default layout. Listeners are attached to an image, a thumbnail
 * or the category root, and each listener receives this adapter. bindItem matches both the binding
 * class and the runtime class of dataBean, so a pair that does not match is left unbound and no
 * error is raised.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.ContentData
import com.valdavel.plus.model.ContentExtensionBean
import com.valdavel.plus.model.ContentPicturesBean
import com.valdavel.plus.model.ItemBean
import com.valdavel.plus.model.NewsContentArticleBean
import com.valdavel.plus.model.PictureItemBean
import app.binding.AppDataBindingComponent
import app.databinding.AbstractContentPictureBinding
import app.databinding.AbstractPictureItemBinding
import app.databinding.ArticleContentBinding
import app.databinding.ContentItemBaseBinding
import app.databinding.LabelLineBinding
import app.databinding.NewsContentBinding
import app.databinding.NewsItemBinding

/**
 * Adapter for ItemBean rows. The bean's type picks the layout in createBinding, and bindItem fills
 * the binding from dataBean.
 */
class ItemBeanAdapter(
    dataBindingComponent: AppDataBindingComponent,
    val listener: ItemClickListener<Any>?
) : ArticleAdapter() {

    val dataBindingComponent: DataBindingComponent = dataBindingComponent

    /**
     * A null row maps to 0, which has no branch in createBinding and so gets the default layout; a
     * non-null row with a null type throws at the !!.
     */
    override fun getItemViewType(item: Any?): Int {
        val item = item as ItemBean<*>?
        return if (item != null) {
            item.type!!
        } else 0
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        lateinit var binding: ViewDataBinding
        when (viewType) {
            // Code 16 is the only picture layout with a click target; the code 17 picture layout
            // gets no listener.
            16 -> {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_content_picture_image,
                    parent,
                    false,
                    dataBindingComponent
                ) as AbstractContentPictureBinding
                // PictureClickListener reads binding.contentPicture at click time, so it acts on
                // the bean bound most recently to this recycled view.
                binding.image.setOnClickListener(PictureClickListener(binding, this))
            }
            17 -> {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_content_picture,
                    parent,
                    false,
                    dataBindingComponent
                )
            }
            5 -> {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_keyview,
                    parent,
                    false,
                    dataBindingComponent
                ) as NewsItemBinding
                // Only the thumbnail is clickable on this row, not the whole item.
                binding.thumbnail.setOnClickListener(ContentClickListener(binding, this))
            }
            // Codes 6 and 8 are inflated with no cast and no listener, so these rows only display
            // data.
            6 -> {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_content_text,
                    parent,
                    false,
                    dataBindingComponent
                )
            }
            7 -> {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_image,
                    parent,
                    false,
                    dataBindingComponent
                ) as NewsContentBinding
                // This binding is filled only when dataBean is a NewsContentArticleBean, through
                // the NewsContentBinding check in bindItem.
                binding.image.setOnClickListener(ArticleClickListener(binding, this))
            }
            8 -> {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_category_title,
                    parent,
                    false,
                    dataBindingComponent
                )
            }
            9 -> {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_category_item,
                    parent,
                    false,
                    dataBindingComponent
                ) as ContentItemBaseBinding
                // The click target is lyRoot, not binding.root.
                binding.lyRoot.setOnClickListener(ArticleItemClickListener(this, binding))
            }
            else -> {
                // Any code without a branch lands here, including the 0 that getItemViewType
                // returns for a null row.
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_default,
                    parent,
                    false,
                    dataBindingComponent
                )
            }
        }
        return binding
    }

    /**
     * A null item leaves dataBean null, and no is-check matches null, so nothing is set. Each
     * check runs on its own. For example, code 5 with a ContentData bean calls setContentData,
     * while code 5 with a String bean sets nothing.
     */
    override fun bindItem(binding: ViewDataBinding, item: Any?) {
        val typeItem = item as ItemBean<*>?
        val dataBean = typeItem?.dataBean
        if (binding is NewsItemBinding && dataBean is ContentData) {
            binding.setContentData(dataBean)
        }
        if (binding is ArticleContentBinding && dataBean is NewsContentArticleBean) {
            binding.setArticle(dataBean)
        }
        if (binding is NewsContentBinding && dataBean is NewsContentArticleBean) {
            binding.setArticle(dataBean)
        }
        // A plain String bean is used as the label text.
        if (binding is LabelLineBinding && dataBean is String) {
            binding.setLabel(dataBean)
        }
        if (binding is ContentItemBaseBinding && dataBean is ContentExtensionBean) {
            binding.setExtension(dataBean)
        }
        if (binding is AbstractPictureItemBinding && dataBean is PictureItemBean) {
            binding.setPicture(dataBean)
        }
        if (binding is AbstractContentPictureBinding && dataBean is ContentPicturesBean) {
            binding.setContentPicture(dataBean)
        }
    }

    /**
     * Returns false for any pair, so every comparison reports a different item; the casts throw
     * for a non-null value that is not an ItemBean.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as ItemBean<*>?
        val newItem = newItem as ItemBean<*>?
        return false
    }

    /**
     * Always false, so no row is ever reported as having unchanged contents.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as ItemBean<*>?
        val newItem = newItem as ItemBean<*>?
        return false
    }

}
