package app.home.list

import android.view.View
import android.widget.CheckBox
import app.databinding.AbstractVideoItemBinding
import app.databinding.BaseVideoBinding
import app.databinding.ChannelItemBaseBinding

/** Opens a video row's item. */
class NormalRootClickListener(val adapter: IndexAdapter, val binding: ChannelItemBaseBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onItemClick(binding.mItem)
    }
}

/** Collects or uncollects a video row's item as its box now reads. */
class NormalCollectionClickListener(val adapter: IndexAdapter, val binding: ChannelItemBaseBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.mItem?.let { adapter.listener?.onCollectChanged((view as CheckBox).isChecked, it) }
    }
}

/** Opens a small article row's item. */
class SmallArticleClickListener(val binding: BaseVideoBinding, val adapter: IndexAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onItemClick(binding.bean)
    }
}

/** Opens a live row's item. */
class RootClickListener(val adapter: IndexAdapter, val binding: AbstractVideoItemBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onItemClick(binding.item)
    }
}

/** Collects or uncollects a live row's item as its box now reads. */
class CollectionCheckListener(val adapter: IndexAdapter, val binding: AbstractVideoItemBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.item?.let { adapter.listener?.onCollectChanged((view as CheckBox).isChecked, it) }
    }
}

/** Takes the clicks on a row's live badge, so they don't open the row. */
class LiveClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
