/*
 * Sends the clicked view and the bound picture's image to ItemBeanAdapter's listener; the
 * picture's image must be non-null, or the !! throws.
 */
package app.home.list

import android.view.View
import app.databinding.AbstractContentPictureBinding

/**
 * 图集子项点击事件
 */
class PictureClickListener(val binding: AbstractContentPictureBinding, val adapter: ItemBeanAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val callback = adapter.listener
        val item = binding.contentPicture
        if (item != null && callback != null) {
            callback.onImageClick(view, item.image!!)
        }
    }
}
