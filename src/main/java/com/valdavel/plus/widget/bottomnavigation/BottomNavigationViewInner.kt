/*
 * Extends the Material bottom navigation bar and uses reflection to read and change its private
 * state. The menu view is read from the superclass field "menuView", and the item views from that
 * menu view's "buttons" array. Both are cached after the first non-null read and are not read
 * again by this class. resetLabelSizes rewrites each item's shift and scale fields, sets the large
 * label to the small label's pixel size, and then asks the menu view to update. Every lookup goes
 * through the companion helpers, which search up the class hierarchy and return null on failure.
 */
package com.valdavel.plus.widget.bottomnavigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Menu
import android.widget.TextView
import androidx.appcompat.widget.TintTypedArray
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.ThemeEnforcement
import com.google.android.material.navigation.NavigationBarMenuView
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.R.styleable

@SuppressLint("RestrictedApi")
open class BottomNavigationViewInner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * Set on the first item of the first resetLabelSizes call, so the one-time block runs once for
     * the life of this view.
     */
    private var labelsInitialized = false
    /**
     * Holds pixels, because TextView.textSize returns px; it is applied later with
     * COMPLEX_UNIT_PX.
     */
    private var smallLabelTextSize = 0f
    private var menuView: BottomNavigationMenuView? = null
    /**
     * Filled lazily by bottomNavigationItemViews; stays null until the "buttons" lookup succeeds.
     */
    private var itemViews: Array<BottomNavigationItemView>? = null
    var fabCradleMargin = 0f
    var fabCradleRoundedCornerRadius = 0f
    var cradleVerticalOffset = 0f

    init {
        // Reads attributes with the same styleable and default style as the superclass so that
        // tint settings can be inspected here.
        val attributes: TintTypedArray = ThemeEnforcement.obtainTintedStyledAttributes(
            context, attrs,
            styleable.BottomNavigationView,
            defStyleAttr,
            R.style.Widget_Design_BottomNavigationView,
            10,
            9
        )
        // Without an icon tint in the attributes, icons keep their own colours
        if (!attributes.hasValue(5)) {
            clearIconTintList()
        }
        // The typed array must not be read after recycle.
        attributes.recycle()
    }

    open fun clearIconTintList() {
        val bottomNavigationMenuView: NavigationBarMenuView? = this.bottomNavigationMenuView
        // Throws NullPointerException when the reflective "menuView" lookup returned null.
        bottomNavigationMenuView!!.iconTintList = null
    }

    open fun resetLabelSizes() {
        val bottomNavigationMenuView = this.bottomNavigationMenuView
        val itemViews = this.bottomNavigationItemViews

        // Stop labels from shifting or scaling and give both labels the small label's size
        for (itemView in itemViews!!) {
            // Fields are looked up from the item's runtime class upwards. A missing field gives null,
            // and the TextView cast then throws.
            val largeLabel = getPrivateField(itemView::class.java, itemView, "largeLabel") as TextView
            val smallLabel = getPrivateField(itemView::class.java, itemView, "smallLabel") as TextView

            // Only the first item enters this block, so every item's large label gets item 0's
            // small-label size.
            if (!labelsInitialized) {
                labelsInitialized = true
                (getPrivateField(itemView::class.java, itemView, "shiftAmount") as Number).toFloat()
                (getPrivateField(itemView::class.java, itemView, "scaleUpFactor") as Number).toFloat()
                (getPrivateField(itemView::class.java, itemView, "scaleDownFactor") as Number).toFloat()
                largeLabel.textSize
                smallLabelTextSize = smallLabel.textSize
            }
            // A shift of 0 and scale factors of 1 mean that selecting an item changes neither its
            // label position nor its label scale.
            setPrivateField(itemView::class.java, itemView, "shiftAmount", 0)
            setPrivateField(itemView::class.java, itemView, "scaleUpFactor", 1)
            setPrivateField(itemView::class.java, itemView, "scaleDownFactor", 1)
            // For example, if item 0's small label is 36px, each large label becomes 36px, and
            // checked and unchecked labels then match.
            largeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallLabelTextSize)
        }
        // Makes the menu view redraw its items so the rewritten fields take effect.
        bottomNavigationMenuView!!.updateMenuView()
    }

    open fun getItemView(index: Int): BottomNavigationItemView? {
        val itemViews = this.bottomNavigationItemViews
        // An out-of-range index throws ArrayIndexOutOfBoundsException, and a null array throws
        // NullPointerException.
        return itemViews!![index]
    }

    open fun getLargeLabel(index: Int): TextView? {
        val itemView = getItemView(index)
        // The search starts at BottomNavigationItemView rather than the item's runtime class and
        // walks upward from there.
        return getPrivateField(BottomNavigationItemView::class.java, itemView, "largeLabel") as TextView
    }

    open fun getSmallLabel(index: Int): TextView? {
        val itemView = getItemView(index)
        return getPrivateField(BottomNavigationItemView::class.java, itemView, "smallLabel") as TextView
    }

    open val currentItem: Int
        get() {
            val itemViews = this.bottomNavigationItemViews
            val menu: Menu = menu
            val length = itemViews!!.size
            for (i in 0 until length) {
                // Assumes menu item i and item view i describe the same entry.
                if (menu.getItem(i).isChecked) {
                    return i
                }
            }
            // Falls back to 0 when no item is checked or there are no items.
            return 0
        }

    open val itemCount: Int
        get() {
            val itemViews = this.bottomNavigationItemViews
            // 0 when the "buttons" array could not be read.
            return if (itemViews == null) 0 else itemViews.size
        }

    open val itemHeight: Int
        get() {
            val bottomNavigationMenuView = this.bottomNavigationMenuView
            // Converting through Number accepts any numeric field type; a missing field gives null
            // and the cast throws.
            return (getPrivateField(
                bottomNavigationMenuView!!::class.java, bottomNavigationMenuView, "itemHeight"
            ) as Number).toInt()
        }

    open val bottomNavigationItemViews: Array<BottomNavigationItemView>?
        get() {
            // Once the cache is filled, the array is returned without another lookup.
            if (this.itemViews != null) {
                return this.itemViews
            }

            val bottomNavigationMenuView = this.bottomNavigationMenuView
            // A null "buttons" value leaves the cache null, so the next call tries again.
            this.itemViews = getPrivateField(
                bottomNavigationMenuView!!::class.java, bottomNavigationMenuView, "buttons"
            )?.let { buttons -> (buttons as Array<*>).map { it as BottomNavigationItemView }.toTypedArray() }

            return this.itemViews
        }

    open val bottomNavigationMenuView: BottomNavigationMenuView?
        get() {
            if (this.menuView == null) {
                // A null result is not cached, so later calls repeat the lookup.
                this.menuView =
                    getPrivateField(BottomNavigationView::class.java, this, "menuView") as BottomNavigationMenuView?
            }
            return this.menuView
        }

    open fun getOnNavigationItemSelectedListener(): OnNavigationItemSelectedListener {
        // Throws when the field is missing or holds null, because the cast is to a non-null type.
        return getPrivateField(
            BottomNavigationView::class.java, this, "selectedListener"
        ) as OnNavigationItemSelectedListener
    }

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        super.setOnNavigationItemSelectedListener(listener)
    }

    companion object {
        /**
         * The field is looked up on c, then on its superclasses. A missing or
         * inaccessible field prints a stack trace and returns null.
         */
        fun getPrivateField(c: Class<*>, o: Any?, s: String?): Any? {
            try {
                // A null name throws NullPointerException here, and that exception is not caught.
                val f = findField(c, s!!)
                f.isAccessible = true
                return f[o]
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return null
        }

        fun setPrivateField(c: Class<*>, v: BottomNavigationItemView, s: String?, o: Number) {
            try {
                val f = findField(c, s!!)
                f.isAccessible = true
                // Field.set unboxes the Number and widens it to the field's primitive type, so
                // passing Int 1 works for a float field.
                f[v] = o
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

        private fun findField(c: Class<*>, s: String): java.lang.reflect.Field {
            // For example, a search for "largeLabel" that starts from a subclass checks the
            // subclass, then BottomNavigationItemView, then each parent until superclass returns
            // null.
            var type: Class<*>? = c
            while (type != null) {
                try {
                    return type.getDeclaredField(s)
                } catch (e: NoSuchFieldException) {
                    type = type.superclass
                }
            }
            // Reached only after every class up the chain lacks the field.
            throw NoSuchFieldException(s)
        }
    }
}
