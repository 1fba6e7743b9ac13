/*
 * Redraws the whole article list on every change, ignoring the emitted value itself.
 */
package app.content.listeners

import androidx.lifecycle.Observer
import com.valdavel.plus.ui.activity.content.ContentArticleActivity

class ArticleAdapterObserver(
    val activity: ContentArticleActivity
): Observer<Any?> {
    override fun onChanged(t: Any?) {
        //更新Adapter
        activity.adapter.notifyDataSetChanged()
    }
}
