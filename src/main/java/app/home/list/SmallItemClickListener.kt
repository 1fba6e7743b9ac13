/*
 * Sends a tap on a small video row to the adapter's listener with the bound item. Pending bindings
 * are flushed first, and nothing happens when no item or no listener is set.
 */
package app.home.list

import android.view.View
import app.databinding.AbstractVideoItemBinding

class SmallItemClickListener(owner: IndexItemAdapter, binding: AbstractVideoItemBinding) : View.OnClickListener {
    private val owner: IndexItemAdapter = owner
    private val binding: AbstractVideoItemBinding = binding
    override fun onClick(v: View) {
        binding.item?.also {
            owner.listener?.also { l ->
                binding.executePendingBindings()
                l.onItemClick(binding.item!!)
            }
        }
    }

}
