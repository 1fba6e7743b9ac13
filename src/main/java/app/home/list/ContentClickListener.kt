/*
 * Routes a tap on a news item by its bound content. Videos go to the listener as an item click;
 * anything else goes as an image click with the content's image, which must then be set. Nothing
 * happens while no content is bound.
 */
package app.home.list

import android.view.View
import app.databinding.NewsItemBinding

class ContentClickListener(binding: NewsItemBinding, owner: ItemBeanAdapter) : View.OnClickListener {
    private val binding: NewsItemBinding = binding
    private val owner: ItemBeanAdapter = owner
    override fun onClick(v: View) {
        val contentBean = binding.contentData
        if (contentBean != null) {
            if (contentBean.isVideo) {
                owner.listener?.onItemClick(contentBean)
            } else {
                owner.listener?.onImageClick(v, contentBean.image!!)
            }
        }
    }
}
