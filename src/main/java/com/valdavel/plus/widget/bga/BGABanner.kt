/*
 * Pages are ImageViews built by an inner PagerAdapter over models. A TextView over the bottom edge
 * is kept in step through onPageSelected. Auto-play is one Runnable posted on this view.
 * restartAutoPlay removes it before posting it again, and the runnable reposts itself. The
 * setters, touch release and attach all go through restartAutoPlay, while touch down and detach
 * only remove it, so no more than one copy waits at a time.
 */
package com.valdavel.plus.widget.bga

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * An image carousel: one page per model, the page's tip along the bottom, and the pages advance
 * by themselves every autoPlayInterval milliseconds while the banner is on screen and not touched.
 */
class BGABanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Told of a tap on a page, with that page's model.
     */
    interface Delegate {
        fun onBannerItemClick(data: Any?)
    }

    /**
     * Fills a page's image view from its model.
     */
    interface Adapter {
        fun fillBannerItem(banner: BGABanner, itemView: ImageView, model: Any?, position: Int)
    }

    private val viewPager = ViewPager(context)
    private val tipView = TextView(context)
    private var models: List<*> = emptyList<Any>()
    private var tips: List<String> = emptyList()
    private var adapter: Adapter? = null
    private var delegate: Delegate? = null
    /**
     * In milliseconds. setAutoPlayInterval does not reschedule, so a new value takes effect only
     * at the next posting.
     */
    private var autoPlayInterval = 3000
    private var autoPlayAble = true

    val itemCount: Int
        get() = models.size

    private val autoPlayTask = object : Runnable {
        override fun run() {
            // The modulo wraps the last page to the first. For example, with 3 items on page 2, (2
            // + 1) % 3 = 0. With one page or none, nothing moves, yet the task still reposts.
            if (itemCount > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % itemCount
            }
            postDelayed(this, autoPlayInterval.toLong())
        }
    }

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = models.size

        // instantiateItem returns the page's ImageView itself, so the view is its own key.
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val model = models[position]
            val itemView = ImageView(container.context)
            itemView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The lambda captures this page's model, so a tap reports the model the page was built
            // from.
            itemView.setOnClickListener { delegate?.onBannerItemClick(model) }
            adapter?.fillBannerItem(this@BGABanner, itemView, model, position)
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged.
        // Without it, pages from old models or an old adapter would stay on screen.
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }

    init {
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showTip(position)
            }
        })
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val padding = resources.getDimensionPixelSize(R.dimen.banner_tip_padding)
        tipView.setPadding(padding, padding, padding, padding)
        tipView.setSingleLine()
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.banner_tip_text_size))
        tipView.setTextColor(ContextCompat.getColor(context, R.color.banner_tip_text))
        tipView.setBackgroundColor(ContextCompat.getColor(context, R.color.banner_tip_background))
        addView(tipView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun setAdapter(adapter: Adapter?) {
        this.adapter = adapter
        // Because of POSITION_NONE, this refills the pages already built through the new adapter.
        pagerAdapter.notifyDataSetChanged()
    }

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun setAutoPlayInterval(autoPlayInterval: Int) {
        this.autoPlayInterval = autoPlayInterval
    }

    fun setAutoPlayAble(autoPlayAble: Boolean) {
        this.autoPlayAble = autoPlayAble
        // Turning auto-play off removes the queued task. Turning it on schedules a new one.
        restartAutoPlay()
    }

    /**
     * Shows the pages of models from the first; tips may be fewer than models, and a page without
     * one shows no tip.
     */
    fun setData(models: List<*>?, tips: List<String>?) {
        this.models = models ?: emptyList<Any>()
        this.tips = tips ?: emptyList()
        pagerAdapter.notifyDataSetChanged()
        // Jumps without animation. showTip is then called directly, so the tip matches page 0 even
        // if no page change is reported.
        viewPager.setCurrentItem(0, false)
        showTip(0)
        restartAutoPlay()
    }

    private fun showTip(position: Int) {
        // Positions beyond tips give null, and a null or empty tip hides the bar.
        val tip = tips.getOrNull(position)
        tipView.text = tip
        tipView.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun restartAutoPlay() {
        removeCallbacks(autoPlayTask)
        // Not posted before attach. onAttachedToWindow starts auto-play once the view is attached.
        if (autoPlayAble && itemCount > 1 && isAttachedToWindow) {
            postDelayed(autoPlayTask, autoPlayInterval.toLong())
        }
    }

    /**
     * Auto-play pauses when a finger goes down and resumes a full interval after release or
     * cancel. The event still reaches the pager afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> removeCallbacks(autoPlayTask)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> restartAutoPlay()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoPlay()
    }

    override fun onDetachedFromWindow() {
        // Removing the task on detach stops it from moving a banner that is off screen.
        removeCallbacks(autoPlayTask)
        super.onDetachedFromWindow()
    }
}
