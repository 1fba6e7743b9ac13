/*
 * Forwards a checkbox tap to the adapter's listener as a collect change, with the box's new
 * checked state and the row's bound item.
 */
package app.home.list

import android.view.View
import android.widget.CheckBox
import app.databinding.AbstractVideoItemBinding

class CheckBoxClickListener(owner: IndexItemAdapter, binding: AbstractVideoItemBinding) : View.OnClickListener {
    private val owner: IndexItemAdapter = owner
    private val binding: AbstractVideoItemBinding = binding
    override fun onClick(v: View) {
        // The cast requires this handler to be attached only to a CheckBox; isChecked already
        // reflects the toggle by the time onClick runs.
        owner.listener?.onCollectChanged((v as CheckBox).isChecked, binding.item)
    }
}
