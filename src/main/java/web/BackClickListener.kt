package web

import android.view.View
import com.valdavel.plus.ui.activity.WebViewActivity

/** The web view's back button: back a page while there is one, otherwise close the screen. */
class BackClickListener(private val activity: WebViewActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val webView = activity.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.finish()
        }
    }
}
