/*
 * Asks the picture screen's view model to load its data again on each click.
 */
package app.content.listeners

import android.view.View
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

class PictureRetryListener(
    val activity: ContentPictureActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        //重新加載
        activity.viewModel.loadData()
    }
}
