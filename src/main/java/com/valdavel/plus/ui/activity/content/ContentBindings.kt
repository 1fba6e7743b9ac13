package com.valdavel.plus.ui.activity.content

import app.databinding.ResourceListBinding
import app.databinding.ResourceListWithFrameBinding
import com.valdavel.plus.widget.bga.BGARefreshLayout

/** The content screens' pull-to-refresh layout, under the name the screens read. */
val ResourceListBinding.rlNormalviewRefresh: BGARefreshLayout
    get() = refreshLayout

val ResourceListWithFrameBinding.rlNormalviewRefresh: BGARefreshLayout
    get() = refreshLayout
