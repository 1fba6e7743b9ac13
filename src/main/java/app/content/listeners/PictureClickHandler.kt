/*
 * Opens the activity's image popup at the tapped picture. It logs the click, resets the popup if
 * it is already showing, and refills the pager from the view model's paths and titles. It then
 * finds the tapped url's index and shows the popup with the clicked view.
 */
package app.content.listeners

import android.view.View
import app.home.list.ItemClickListener
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

/**
 * 圖輯內容點擊圖片時 開啟大圖彈窗並跳到該張圖片
 */
class PictureClickHandler(
    val activity: ContentPictureActivity
) : ItemClickListener<Any>() {

    override fun onImageClick(view: View, url: String) {
        MyApplication.logEvent(
            "click_img", "album_detail",
            "${activity.pictureDescription}_${activity.pictureTitle}_看相簿_圖輯內容"
        )


        activity.imagePopupWindow.run {
            if (popupWindow?.isShowing == true) {
                reset()
            }
            viewPager?.adapter =  imageAdapter
            setImages(this@PictureClickHandler.activity.viewModel.imagePaths)
            imageTitles.clear()
            imageTitles.addAll(this@PictureClickHandler.activity.viewModel.imageTitles)
            // Called only after both images and titles are loaded, so the pager redraws with
            // matching lists.
            imageAdapter.notifyDataSetChanged()
            // The loop never breaks, so a repeated url picks its last position, e.g. paths [a, b,
            // a] with url a gives 2. When nothing matches, pageIndex keeps its earlier value.
            this@PictureClickHandler.activity.viewModel.imagePaths.forEachIndexed { index, s ->
                if (s==url){
                    pageIndex = index
                }
            }
            show(view)

        }


    }

}
