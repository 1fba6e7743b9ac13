/*
 * Shows the page named by the launching intent's "URL" extra in a WebView. Zoom, JavaScript, DOM
 * storage and file access are on, and caching is off. onCreate looks up the views, tints the
 * progress bar, attaches progress-aware clients and wires the back button before it loads the
 * page, so the clients are in place for the first load.
 */
package com.valdavel.plus.ui.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import web.BackClickListener
import web.ProgressChromeClient
import web.ProgressWebViewClient

class WebViewActivity : AppCompatActivity() {
    var backButton: ImageView? = null
    var webView: WebView? = null
    var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        backButton=findViewById(R.id.btnBack)
        webView=findViewById(R.id.webView)

        val bar = findViewById<ProgressBar>(R.id.progressBar)!!
        // SRC_IN keeps each drawable's shape but paints it in the accent colour. Both the spinning
        // drawable and the determinate drawable are tinted, so the bar matches in either mode.
        bar.indeterminateDrawable.setColorFilter(
            bar.resources.getColor(R.color.colorAccent),
            PorterDuff.Mode.SRC_IN
        )
        bar.progressDrawable.setColorFilter(
            bar.resources.getColor(R.color.colorAccent),
            PorterDuff.Mode.SRC_IN
        )
        progressBar = bar

        webView?.let { view ->
            view.webViewClient= ProgressWebViewClient(this, view)
            view.webChromeClient= ProgressChromeClient(this)

            val setting = view.settings
            setting.setSupportZoom(true)
            setting.builtInZoomControls = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            setting.displayZoomControls = false
            setting.javaScriptEnabled = true
            setting.allowFileAccess = true
            setting.domStorageEnabled = true
            setting.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        backButton?.setOnClickListener(  BackClickListener(this, NONE) )

        webView?.let { view ->
            val url = intent.getStringExtra("URL")!!
            view.loadUrl(url)
        }
    }

    companion object {
        const val NONE = 0
    }
}
