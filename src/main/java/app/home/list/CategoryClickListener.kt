/*
 * Reports a click on a menu row to the section adapter's listener as a "categorylist" section
 * click with binding.menu, if a listener is set.
 */
package app.home.list

import android.view.View
import app.databinding.MenuItemBinding

class CategoryClickListener(val section: SectionAdapter, val binding: MenuItemBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        val callback = section.listener
        if(callback != null) {
            callback.onSectionClick(binding.menu, "categorylist")
        }
    }
}
