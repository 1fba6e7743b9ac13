/*
 * Turns IndexItem rows into inflated data-binding views for a list. getItemViewType reads each
 * item's type code, createBinding inflates the matching layout and attaches click listeners, and
 * bindItem fills the binding from the item's data list. Codes 1 and 4100 share the small layout,
 * 4099 is a 16:9 auto-playing banner, 4101 is a small row without time, 2 is a bottom line, and
 * any other code gets the default layout. The row listeners built here receive this adapter and
 * read its listener field when a click happens.
 */
package app.home.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import app.binding.AppDataBindingComponent
import app.databinding.AbstractBaseItemBinding
import app.databinding.AbstractVideoItemBinding
import app.databinding.BannerBinding
import app.databinding.ChannelItemBaseBinding
import app.databinding.SimpleBaseBinding

/**
 * The listener may be null; the row click listeners read it at click time and do nothing when it
 * is null.
 */
class IndexItemAdapter(
    dataBindingComponent: AppDataBindingComponent,
    val listener: ItemClickListener<Any?>?
) : ArticleAdapter() {

    /**
     * Kept as a DataBindingComponent so that every DataBindingUtil.inflate call in createBinding
     * passes it to the inflated binding.
     */
    val dataBindingComponent: DataBindingComponent = dataBindingComponent

    /**
     * A null item maps to 0, which createBinding sends to the default layout; a non-null item must
     * carry a type, or the !! throws.
     */
    override fun getItemViewType(item: Any?): Int {
        val item = item as IndexItem<*>?
        return if (item != null) {
            item.type!!
        } else 0
    }

    /**
     * lateinit lets each branch assign its own binding subtype, and every branch assigns it, so
     * the return never reads it unset.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        lateinit var binding: ViewDataBinding
        when (viewType) {
            1 -> {
                // 小图模式
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_small,
                    parent, false,
                    dataBindingComponent
                ) as AbstractVideoItemBinding
                binding.root.setOnClickListener(SmallItemClickListener(this, binding))
                val liveClickListener = LiveClickListener()
                binding.liveContainer.setOnClickListener(liveClickListener)
                //收藏复选框监听
                val clickListener = CheckBoxClickListener(this, binding)
                binding.collectionBox.setOnClickListener(clickListener)
            }
            2 -> {
                // 底部线
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_bottom_line,
                    parent, false,
                    dataBindingComponent
                ) as SimpleBaseBinding
            }
            4099 -> {
                // 轮播图
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_rotate,
                    parent, false,
                    dataBindingComponent
                ) as BannerBinding
                binding.banner.setDelegate(BannerPageListener(this))
                val width = binding.root.resources.displayMetrics.widthPixels
                // The width is divided by 16 and truncated before the multiplication by 9, so a
                // width of 1080 gives 67.5, then 67, then a height of 603 instead of 607.5.
                val height = (width / 16.toDouble()).toInt() * 9
                val params = ConstraintLayout.LayoutParams(width, height)
                binding.banner
                    .run {
                        layoutParams = params
                        // Auto-play starts here with an interval of 4000, and bindItem switches it
                        // off when the banner holds exactly one item.
                        setAutoPlayInterval(4000)
                        // The pager adapter gets the same width and height that the banner's
                        // layout params use.
                        setAdapter(BannerPagerAdapter(binding, width, height))
                    }
            }
            // Uses the same layout as code 1, but the row and the collection box report through
            // SmallNewsClickListener and NewsCheckBoxClickListener, not SmallItemClickListener and
            // CheckBoxClickListener.
            4100 -> {
                // 小图模式
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_small,
                    parent, false,
                    dataBindingComponent
                ) as AbstractVideoItemBinding
                binding.root.setOnClickListener(SmallNewsClickListener(this, binding))
                val liveClickListener = LiveClickListener()
                binding.liveContainer.setOnClickListener(liveClickListener)
                //收藏复选框监听
                val clickListener = NewsCheckBoxClickListener(this, binding)
                binding.collectionBox.setOnClickListener(clickListener)
            }
            4101 -> {
                // 小图模式，去掉时间
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_small_no_time,
                    parent, false,
                    dataBindingComponent
                ) as AbstractBaseItemBinding
                // This listener takes the binding first and the adapter second, the reverse of the
                // small-row listeners.
                binding.root.setOnClickListener(NoTimeClickListener(binding, this))
            }
            else -> {
                // 其他
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_default,
                    parent, false,
                    dataBindingComponent
                )
            }
        }
        return binding
    }

    /**
     * Each block tests the class of the binding, not the item's type code, so the block that runs
     * depends on which layout createBinding inflated.
     */
    override fun bindItem(binding: ViewDataBinding, item: Any?) {
        val indexItem = item as IndexItem<*>?
        if (binding is ChannelItemBaseBinding) {
            // Needs data to hold at least one BaseBean: first() throws on an empty list, and a
            // null data list turns into a cast of null that fails.
            val dataBean = indexItem!!.data?.first() as BaseBean
            binding.setItem(dataBean)
            // Counts as collected only when the lookup returns an article; a null database or dao
            // gives null through the safe calls, and any exception from the lookup gives false.
            val collected = try {
                //查询数据库中是否收藏过
                val article = MyApplication.database?.articleDao?.getByVideoId(dataBean.video_id)
                article != null
            } catch (e: Exception) {
                false
            }
            binding.cbCollection.setChecked(collected)
        }
        if (binding is BannerBinding) {
            // Captions come from each bean's title. A bean without a title gets an empty caption.
            val captions: List<String> = indexItem
                ?.data
                ?.map { i -> (i as BaseBean).title ?: "" }
                ?: listOf()
            // Passes the raw data list, which may be null, together with the captions list, which
            // is never null.
            binding.banner.setData(indexItem
                ?.data, captions)
            //当轮播图的总个数等于1时,不让其自动滚动
            binding.banner.apply {
                // itemCount is read after setData, so it reflects the new data, and only a count
                // of exactly one switches auto-play off.
                if (this.itemCount == 1) {
                    setAutoPlayAble(false)
                }
            }
        } else {
            // Small rows show only the first bean of the data list and need a non-empty list, as
            // in the channel case.
            if (binding is AbstractVideoItemBinding) {
                val dataBean = indexItem!!.data?.first() as BaseBean
                binding.setItem(dataBean)
            }
            if (binding is AbstractBaseItemBinding) {
                val dataBean = indexItem!!.data?.first() as BaseBean
                binding.setItem(dataBean)
            }
        }
    }

    /**
     * Returns false for any pair, so every comparison reports a different item; either cast throws
     * for a non-null value that is not an IndexItem.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as IndexItem<*>?
        val newItem = newItem as IndexItem<*>?
        return false
    }

    /**
     * Also always false, so no row is ever reported as having unchanged contents.
     */
    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        val oldItem = oldItem as IndexItem<*>?
        val newItem = newItem as IndexItem<*>?
        return false
    }

}
