/*
 * Reports a click on an image caption row to the section adapter's listener as a "more" section
 * click with binding.caption, if a listener exists.
 */
package app.home.list

import android.view.View
import app.databinding.ImageCaptionBinding

class MoreClickListener(val section: SectionAdapter, val binding: ImageCaptionBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        val callback = section.listener
        if (callback != null) {
            callback.onSectionClick(binding.caption, "more")
        }
    }
}
