/*
 * Reports a click on a picture row to the section adapter's listener as a "picturelist" section
 * click with binding.picture, if a listener exists.
 */
package app.home.list

import android.view.View
import app.databinding.PictureItemBaseBinding

/**
 * 图集
 */
class PictureListClickListener(val section: SectionAdapter, val binding: PictureItemBaseBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        val callback = section.listener
        if(callback != null) {
            callback.onSectionClick(binding.picture, "picturelist")
        }
    }
}
