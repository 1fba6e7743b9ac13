/*
 * Handles a click whose effect depends on kind. With INITIAL_INDEX it casts target to
 * SearchResultActivity and closes it. With any other kind it logs a font-size navigation event and
 * opens SettingsActivity from an ArticleListFragment. The cast happens on each click, so a target
 * that does not match kind fails only when clicked.
 */
package com.valdavel.plus.ui.activity.search

import android.content.Intent
import android.view.View
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.SettingsActivity
import com.valdavel.plus.ui.fragment.ArticleListFragment

class SearchClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            INITIAL_INDEX -> {
                val activity = target as SearchResultActivity
                activity.finish()
            }
            else -> {
                val fragment = target as ArticleListFragment
                MyApplication.logEvent("navigation_fontsize", "navigation_fontsize_article", "開啟_設定字級_文章頁")
                // The Intent uses the fragment's host activity as its context, while the launch
                // itself goes through the fragment.
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        SettingsActivity::class.java
                    )
                )
            }
        }
    }
}
