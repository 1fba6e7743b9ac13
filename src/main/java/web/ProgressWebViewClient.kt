/*
 * Keeps navigation inside the activity's web view and shows its progress bar from the start of
 * each page load until that load finishes.
 */
package web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valdavel.plus.ui.activity.WebViewActivity

/** Keeps links inside the web view, showing the progress bar while a page loads. */
class ProgressWebViewClient(private val activity: WebViewActivity, private val webView: WebView) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Loads the link in the web view given to the constructor; returning true tells WebView
        // the link has been handled here.
        webView.loadUrl(url)
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        activity.progressBar?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        activity.progressBar?.visibility = View.GONE
    }
}
