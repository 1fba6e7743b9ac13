/*
 * Handles taps on rows and images of the article screen. A tap on a related article logs an event,
 * points the view model at that item's API URL and reloads. A tap on the article itself opens the
 * video player with its video id. An image tap opens the shared popup on the view model's
 * collected image list, starting at the tapped picture.
 */
package app.content.listeners

import android.content.Intent
import android.view.View
import app.home.list.ItemClickListener
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.ContentData
import com.valdavel.plus.model.ContentExtensionBean
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import transition.ActivityAnimation
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity

class ArticleItemClickListener(
    val activity: ContentArticleActivity
): ItemClickListener<Any>() {

    override fun onItemClick(bean: Any) {

        with(activity) {
            //延伸閱讀
            if (bean is ContentExtensionBean) {

                MyApplication.logEvent(
                    "click_article",
                    "article_detail_related",
                    "${bean.title}_${bean.newsId}_文章_延伸閱讀_文章內頁"
                )
                // A null apiUrl keeps the previous url, so the reload fetches the current article
                // again.
                bean.apiUrl?.let { viewModel.url = it }
                viewModel.reload()
            }

            //影片
            if (bean is ContentData) {

                val intent = Intent(this, YouTubeIframePlayerActivity::class.java).apply {
                    //影音編號
                    putExtra("video_id", bean.videoId)
                }

                MyApplication.logEvent("click_play", "article_detail_video", "${bean.title}_${bean.articleId}_主影音_文章內頁")
                try {
                    intent.run {
                        // If building the animation or starting with it throws, the player is
                        // started again without options.
                        startActivity(intent, ActivityAnimation.makeCustomAnimation(this@with).toBundle())
                    }
                } catch (e: Exception) { startActivity(intent) }

            }
        }

    }

    override fun onImageClick(view: View, url: String) {
        with(activity) {
            //顯示查看大圖
            val popup = imagePopupWindow

            //若已開啟, 先重置再重新開啟
            if (popup.popupWindow?.isShowing == true) { popup.reset() }

            popup.run {
                //設置Adapter
                viewPager?.adapter = imageAdapter
                //設置新聞內圖片
                setImages(viewModel.imageUrls)
                //設置當前頁面
                viewModel.imageUrls.forEachIndexed { index, imagePath ->
                    if (imagePath == url) {
                        // The loop does not stop at a match, so a URL listed twice opens at its
                        // last position; no match leaves pageIndex unchanged.
                        pageIndex = index
                    }
                }
                //顯示
                show(view)
            }
        }
    }

}
