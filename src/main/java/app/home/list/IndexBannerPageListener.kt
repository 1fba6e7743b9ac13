package app.home.list

import com.valdavel.plus.widget.bga.BGABanner

/** The home banner's delegate: a tapped page opens its item. */
class IndexBannerPageListener(private val adapter: IndexAdapter) : BGABanner.Delegate {
    override fun onBannerItemClick(data: Any?) {
        adapter.listener?.onItemClick(data)
    }
}
