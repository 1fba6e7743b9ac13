/*
 * Reports a tap on a content item to the owning adapter's listener as an item click. The click
 * carries whatever the binding's extension holds at that moment.
 */
package app.home.list

import android.view.View
import app.databinding.ContentItemBaseBinding

class ArticleItemClickListener(owner: ItemBeanAdapter, binding: ContentItemBaseBinding) : View.OnClickListener {
    private val owner: ItemBeanAdapter = owner
    private val binding: ContentItemBaseBinding = binding
    override fun onClick(v: View) {
        owner.listener?.onItemClick(binding.`extension`)
    }
}
