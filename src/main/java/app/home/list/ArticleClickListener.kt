/*
 * Turns a tap on a news content row into an image click on the owning adapter's listener. It
 * passes the bound article's value, which must be non-null.
 */
package app.home.list

import android.view.View
import app.databinding.NewsContentBinding

class ArticleClickListener(binding: NewsContentBinding, owner: ItemBeanAdapter) : View.OnClickListener {
    private val binding: NewsContentBinding = binding
    private val owner: ItemBeanAdapter = owner
    override fun onClick(v: View) {
        binding.article?.also {
            owner.listener?.onImageClick(v, it.value!!)
        }
    }
}
