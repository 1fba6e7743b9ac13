/*
 * Closes the picture screen when the attached view is clicked.
 */
package app.content.listeners

import android.view.View
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

class PictureCloseListener(
    val activity: ContentPictureActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
