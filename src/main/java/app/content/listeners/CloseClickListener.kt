/*
 * Any click closes the given ContentArticleActivity by calling its finish().
 */
package app.content.listeners

import android.view.View
import com.valdavel.plus.ui.activity.content.ContentArticleActivity

class CloseClickListener(private val activity: ContentArticleActivity) : View.OnClickListener {
    override fun onClick(view: View) {

        with(activity) {
            finish()
        }
    }
}
