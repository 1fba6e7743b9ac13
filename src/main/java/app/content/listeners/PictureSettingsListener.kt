/*
 * Opens the settings screen from the picture page, logging an analytics event first.
 */
package app.content.listeners

import android.content.Intent
import android.view.View
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.SettingsActivity
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

class PictureSettingsListener(
    val activity: ContentPictureActivity
): View.OnClickListener {
    override fun onClick(v: View?) {

        //開啟 SettingsActivity
        activity.run {
            // The event is sent before navigation, so it is recorded even if starting the activity
            // fails.
            MyApplication.logEvent("navigation_fontsize", "navigation_fontsize_detailimg", "開啟_設定字級_圖輯內頁")
            startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
}
