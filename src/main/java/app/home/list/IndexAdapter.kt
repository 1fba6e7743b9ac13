/*
 * Drives the home index list, where each IndexItem row carries a type that picks its layout and a
 * data list of beans. getItemViewType reads that type, createBinding inflates the matching layout
 * and wires its click handlers, banner or nested list, and bindItem then fills whichever binding
 * kinds the holder matches. Video rows also look up the article database to preset their
 * collection checkbox. The listener and binding component are shared with every handler and nested
 * SectionAdapter built here.
 */
package app.home.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractVideoItemBinding
import app.databinding.BannerBinding
import app.databinding.BaseVideoBinding
import app.databinding.ChannelItemBaseBinding
import app.databinding.RecyclerBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import app.binding.AppDataBindingComponent

class IndexAdapter(dataBindingComponent: AppDataBindingComponent, listener: ItemClickListener<Any?>?) : ArticleAdapter() {
    val listener: ItemClickListener<Any?>? = listener
    val bindingComponent: DataBindingComponent = dataBindingComponent

    /** A list whose row taps go to onClick with the row's item, as the search results use it. */
    constructor(dataBindingComponent: AppDataBindingComponent, onClick: (Any?) -> Unit) :
        this(dataBindingComponent, object : ItemClickListener<Any?>() {
            // Only onItemClick is overridden, so only item clicks reach the supplied lambda.
            override fun onItemClick(item: Any?) = onClick(item)
        })

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as IndexItem<Any>?
        newItem as IndexItem<Any>?
        return false
    }

    override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        oldItem as IndexItem<Any>?
        newItem as IndexItem<Any>?
        return false
    }

    override fun bindItem(holder: ViewDataBinding, data: Any?) {
        data as IndexItem<Any>?
        if (holder is RecyclerBinding) {
            (holder.recyclerView.adapter as SectionAdapter).setItems(data?.data)
        }
        // Video rows show just the first bean of the item's data, so the item and its list must be
        // non-null and non-empty.
        if (holder is AbstractVideoItemBinding) {
            val bean = data!!.data!!.first() as BaseBean
            holder.item = bean
            // exists turns true only when the database and its dao are both present and an entry
            // matches the bean's video_id. A missing database, a missing dao or any exception
            // leaves the checkbox unchecked.
            var exists = false
            try {
                val db = MyApplication.database
                val dao = db?.articleDao
                val entry = if (db != null && dao != null) dao.getByVideoId(bean.video_id) else null
                exists = entry != null
            } catch (e: Exception) {
                // a failed lookup counts as not collected
            }
            holder.collectionBox.isChecked = exists
        }
        // Same collected-state lookup as the small video row, applied to the normal row's
        // checkbox.
        if (holder is ChannelItemBaseBinding) {
            val bean = data!!.data!!.first() as BaseBean
            holder.item = bean
            var exists = false
            try {
                val db = MyApplication.database
                val dao = db?.articleDao
                val entry = if (db != null && dao != null) dao.getByVideoId(bean.video_id) else null
                exists = entry != null
            } catch (e: Exception) {
                // a failed lookup counts as not collected
            }
            holder.cbCollection.isChecked = exists
        }
        // Banner rows get every bean plus a title list. Beans with a null title add no entry, so
        // for three beans with one untitled the banner gets three items but two titles.
        if (holder is BannerBinding) {
            val sets = ArrayList<String>()
            for (s in data!!.data!!) {
                val bean = s as BaseBean
                val title = bean.title
                if (title != null) {
                    sets.add(title)
                }
            }
            holder.banner.setData(data.data, sets)
            // A banner holding one item has autoplay turned off.
            if (holder.banner.itemCount == 1) {
                holder.banner.setAutoPlayAble(false)
            }
        } else if (holder is BaseVideoBinding) {
            holder.item = data!!.data!!.first() as BaseBean
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: ViewDataBinding
        val inflater = LayoutInflater.from(parent.context)
        // The type comes from getItemViewType. Any type not listed here, including 0 for a null
        // item, gets the default layout with no handlers.
        binding = when (viewType) {
            1 -> {
                val videoBinding = DataBindingUtil.inflate<ChannelItemBaseBinding>(
                        inflater, R.layout.list_item_normal, parent, false, bindingComponent)
                // The root and the collection checkbox each get a handler holding this adapter and
                // the binding, so they can reach listener and the bound item. The live container
                // gets its own handler.
                videoBinding.root.setOnClickListener(NormalRootClickListener(this, videoBinding))
                videoBinding.rlContainer.setOnClickListener(LiveClickListener())
                videoBinding.cbCollection.setOnClickListener(NormalCollectionClickListener(this, videoBinding))
                videoBinding
            }
            2 -> {
                DataBindingUtil.inflate(inflater,
                        R.layout.list_item_bottom_line, parent, false, bindingComponent)
            }
            4099 -> {
                val rotateBinding = DataBindingUtil.inflate<BannerBinding>(
                        inflater, R.layout.list_item_rotate, parent, false, bindingComponent)
                rotateBinding.banner.setDelegate(IndexBannerPageListener(this))
                val width = rotateBinding.root.resources.displayMetrics.widthPixels
                // The height keeps a 16:9 shape from the screen width. A width of 1080 gives 1080
                // / 16.0 = 67.5, truncated to 67, times 9 = 603 pixels, so truncating before
                // multiplying can leave it a few pixels under the exact ratio.
                val height = (width / 16.0).toInt() * 9
                val layoutParams = ConstraintLayout.LayoutParams(width, height)
                rotateBinding.banner.layoutParams = layoutParams
                rotateBinding.banner.setAutoPlayInterval(4000)
                // The pager adapter gets the same width and height as the banner's layout params,
                // so pages match the banner size.
                rotateBinding.banner.setAdapter(BannerPagerAdapter(rotateBinding, width, height))
                rotateBinding
            }
            4100 -> {
                val articleBinding = DataBindingUtil.inflate<BaseVideoBinding>(
                        inflater, R.layout.list_item_small_article, parent, false, bindingComponent)
                articleBinding.root.setOnClickListener(SmallArticleClickListener(articleBinding, this))
                articleBinding
            }
            10, 11, 12 -> {
                val recyclerBinding = DataBindingUtil.inflate<RecyclerBinding>(
                        inflater, R.layout.list_item_recyclerview, parent, false, bindingComponent)
                val recyclerView = recyclerBinding.recyclerView
                val context = recyclerBinding.root.context
                // Both decorations go on a horizontal list and both draw after the last item too.
                val horizontalDecoration = DividerDecoration(context, RecyclerView.HORIZONTAL)
                horizontalDecoration.drawable = context.resources.getDrawable(R.drawable.inset_recyclerview_divider_h_black)
                horizontalDecoration.showLastItem = true
                recyclerView.addItemDecoration(horizontalDecoration)
                val verticalDecoration = DividerDecoration(context, RecyclerView.VERTICAL)
                verticalDecoration.drawable = context.resources.getDrawable(R.drawable.inset_recyclerview_divider_h_black)
                // Types 10 and 11 swap in the 10dp divider for the vertical decoration; type 12
                // keeps the plain one.
                if (viewType == 10 || viewType == 11) {
                    verticalDecoration.drawable = context.resources.getDrawable(R.drawable.inset_recyclerview_divider_h_black_10dp)
                }
                verticalDecoration.showLastItem = true
                recyclerView.addItemDecoration(verticalDecoration)
                recyclerView.layoutManager = LinearLayoutManager(recyclerBinding.root.context, RecyclerView.HORIZONTAL, false)
                // Each nested list gets its own SectionAdapter that shares this adapter's binding
                // component and listener; bindItem later hands it the row's data.
                recyclerView.adapter = SectionAdapter(bindingComponent, listener)
                recyclerBinding
            }
            13 -> {
                val videoBinding = DataBindingUtil.inflate<AbstractVideoItemBinding>(
                        inflater, R.layout.list_item_small, parent, false, bindingComponent)
                videoBinding.root.setOnClickListener(RootClickListener(this, videoBinding))
                videoBinding.liveContainer.setOnClickListener(LiveClickListener())
                // The root, live container and checkbox handlers mirror type 1, but here they are
                // bound to the small row's views.
                videoBinding.collectionBox.setOnClickListener(CollectionCheckListener(this, videoBinding))
                videoBinding
            }
            else -> {
                DataBindingUtil.inflate(inflater,
                        R.layout.list_item_default, parent, false, bindingComponent)
            }
        }
        return binding
    }

    override fun getItemViewType(data: Any?): Int {
        // A null item maps to type 0 and falls to the default layout; a non-null item must carry a
        // type.
        val bean = data as IndexItem<*>?
        return if (bean == null) 0 else bean.type!!
    }
}
