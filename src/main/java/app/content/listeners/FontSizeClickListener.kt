/*
 * A click logs the navigation_fontsize event and then starts SettingsActivity from the article
 * activity, so the event is recorded before navigation begins.
 */
package app.content.listeners

import android.content.Intent
import android.view.View
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.SettingsActivity
import com.valdavel.plus.ui.activity.content.ContentArticleActivity

class FontSizeClickListener(private val activity: ContentArticleActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        with(activity) {
            MyApplication.logEvent("navigation_fontsize", "navigation_fontsize_detailarticle", "開啟_設定字級_文章內頁")
            startActivity(Intent(this, SettingsActivity::class.java))
        }
    }
}
