/*
 * Each page is a new ImageView made in instantiateItem, loaded from the address at its position,
 * added to fill the container and recorded in imageViews. destroyItem removes it from both the
 * container and the map.
 */
package app.home.list

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import app.binding.ImageLoader

/** The image popup's pages: one ImageView per image address; images and titles are the popup's own lists. */
class ImagePagerAdapter(
    val activity: Activity,
    @JvmField val images: ArrayList<String>,
    @JvmField val titles: ArrayList<String>
) : PagerAdapter() {
    /** The page views made so far, by position. */
    @JvmField
    val imageViews = HashMap<Int, ImageView>()

    override fun getCount(): Int = images.size

    /**
     * The page object is the ImageView itself, so identity is enough to match them.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping old ones.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(activity)
        // The activity must be an AppCompatActivity, or this cast throws.
        ImageLoader(activity as AppCompatActivity).load(images[position], imageView, false, 0)
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageViews[position] = imageView
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        imageViews.remove(position)
    }
}
