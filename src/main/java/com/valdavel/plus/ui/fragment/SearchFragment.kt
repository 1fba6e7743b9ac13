/*
 * Hosts the search screen in a ComposeView on a black Scaffold and passes it a keyword callback.
 * When a keyword is submitted, the callback logs it and opens SearchResultComposeActivity with the
 * keyword as an extra. Showing and hiding the page switch the status bar color and clear the
 * light-status-bar flag each time; hiding also clears the shared toast.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.activity.search.SearchResultComposeActivity
import com.valdavel.plus.ui.componets.SearchScreen
import util.ToastUtils
import transition.ActivityAnimation

/**
 * 搜尋頁（ComposeView）。
 */
class SearchFragment : BaseComposeFragment<ViewModel>() {

    /**
     * One listener is created per fragment and handed to SearchScreen on every composition.
     */
    private val searchHandler = SearchKeywordListener(this)

    private class SearchKeywordListener(private val fragment: SearchFragment) : (String) -> Unit {
        override fun invoke(key: String) {
            MyApplication.logToFirebase(
                Bundle().apply {
                    // The logged term is the keyword plus a fixed suffix, so "news" is logged as
                    // "news_輸入關鍵字".
                    putString("search_term", "${key}_輸入關鍵字")
                },
                "search"
            )
            val intent = Intent(fragment.context, SearchResultComposeActivity::class.java).apply {
                putExtra("search_keyword", key)
            }
            // requireContext throws if the fragment is not attached when the keyword arrives.
            val context = fragment.requireContext()
            // Open the results with the custom transition, or without it if that fails.
            try {
                context.startActivity(intent, ActivityAnimation.makeCustomAnimation(context).toBundle())
            } catch (e: Exception) {
                context.startActivity(intent)
            }
        }
    }

    override fun initViewModel(savedInstanceState: Bundle?) { }

    override fun onHidden() {
        ToastUtils.toast = null
        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.black)
        val decorView = requireActivity().window.decorView
        val uiVisibility = decorView.systemUiVisibility
        // ANDing with the inverted flag clears only the light-status-bar bit and keeps every other
        // visibility flag, so the status bar icons are drawn light.
        val newUiVisibility = uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decorView.systemUiVisibility = newUiVisibility
    }

    override fun onShown(){
        MyApplication.logEvent("show_screen", "Search Page", "開啟_搜尋")
        val window = requireActivity().window
        // Unlike onHidden, the status bar takes the app's own color here; the light-status-bar bit
        // is still cleared.
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.my_statusbar_bg)
        val decorView = requireActivity().window.decorView
        val uiVisibility = decorView.systemUiVisibility
        val newUiVisibility = uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decorView.systemUiVisibility = newUiVisibility
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun createContentView(): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                // The Scaffold's padding is passed to SearchScreen so its content stays inside the
                // scaffold's insets.
                Scaffold(
                    containerColor = colorResource(id = R.color.black),
                ) { paddingValues ->
                    SearchScreen(Modifier.padding(paddingValues), searchHandler)
                }
            }
        }
    }
}
