/*
 * Shares the current picture as plain text through the system chooser, after logging a share
 * event. Nothing happens while the activity has no picture item.
 */
package app.content.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

class PictureShareListener(
    val activity: ContentPictureActivity
): View.OnClickListener{
    override fun onClick(v: View?) {
        val imageBean = activity.pictureItem

        //若資料不為空, 發出分享事件
        imageBean?.let {
            //紀錄點擊事件
            val bundle = Bundle()
            // Joins name, id and the page label with underscores; for example, name A and id 12
            // give A_12_ followed by the label.
            bundle.putString("content_type", imageBean.run{"${name}_${id}_圖輯內頁"})
            MyApplication.logToFirebase(bundle, "share")
            //獲取分享車資訊
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // trimIndent strips the common indentation and the leading and trailing blank
                // lines, so the message starts at the headline.
                putExtra(Intent.EXTRA_TEXT,"""
                    看圖說新聞「${imageBean.name}」
                    
                    ${imageBean.description}
                    
                    用圖片帶您輕鬆掌握國際大小事!快來下載
                    ExampleNews APP https://link.example/app
                """.trimIndent())
            }
            //開啟分享車
            activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share)))
        }
    }
}
