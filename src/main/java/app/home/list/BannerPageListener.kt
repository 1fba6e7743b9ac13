/*
 * Passes each banner item tap, with its data, to the owning adapter's listener if one is set.
 */
package app.home.list

import com.valdavel.plus.widget.bga.BGABanner

class BannerPageListener(owner: IndexItemAdapter) : BGABanner.Delegate {
    private val owner: IndexItemAdapter = owner
    override fun onBannerItemClick(data: Any?) {
        owner.listener?.onItemClick(data)
    }
}
