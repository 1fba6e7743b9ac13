package web

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.valdavel.plus.ui.activity.WebViewActivity

/** Shows the page's load progress on the activity's progress bar. */
class ProgressChromeClient(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        activity.progressBar?.progress = newProgress
    }
}
