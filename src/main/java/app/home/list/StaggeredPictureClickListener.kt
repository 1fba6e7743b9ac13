/*
 * Sends a tap on a staggered picture to the adapter's listener with the bound picture. Pending
 * bindings are flushed first, and nothing happens without a picture or a listener.
 */
package app.home.list

import android.view.View
import app.databinding.PictureBinding

class StaggeredPictureClickListener(binding: PictureBinding, owner: PictureStaggeredAdapter) : View.OnClickListener {
    private val binding: PictureBinding = binding
    private val owner: PictureStaggeredAdapter = owner
    override fun onClick(v: View) {
        binding.picture?.also {
            owner.listener?.also { l ->
                binding.executePendingBindings()
                l.onItemClick(binding.picture!!)
            }
        }
    }
}
