/*
 * Fills each banner page by casting the model to BaseBean and loading its image into the page's
 * ImageView, cropped to fill it.
 */
package app.home.list

import android.widget.ImageView
import app.databinding.BannerBinding
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.widget.bga.BGABanner

/** Shows each banner page's image, sized width x height. */
class BannerPagerAdapter(val binding: BannerBinding, val width: Int, val height: Int) : BGABanner.Adapter {
    override fun fillBannerItem(banner: BGABanner, itemView: ImageView, model: Any?, position: Int) {
        itemView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null model gives a null address through the safe call. A model that is not a BaseBean
        // throws ClassCastException.
        BindingAdapters.loadImage(itemView, (model as BaseBean?)?.image)
    }
}
