/*
 * Lists the three phases of a pull-to-refresh gesture.
 */
package com.zj.refreshlayout

/**
 * 刷新状态
 */
internal enum class RefreshState {
    PullDownToRefresh,
    Refreshing,
    ReleaseToRefresh
}
