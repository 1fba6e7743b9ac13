package com.facebook.appevents.ml

import app.home.list.IndexAdapter
import com.valdavel.plus.widget.bga.BGABanner

/** The home banner's delegate: a tapped page opens its item. */
class d_2(private val adapter: IndexAdapter) : BGABanner.c_2 {
    override fun a(data: Any?) {
        adapter.listener?.onItemClick(data)
    }
}
