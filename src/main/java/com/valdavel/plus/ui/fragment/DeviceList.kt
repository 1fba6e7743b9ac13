/*
 * Shows a pull-to-refresh, paged list of index items driven by an ArticleScreenContract.
 * DeviceListScreen collects the contract's state and, for each state, shows a loading view, the
 * item list, or a retry view. A local refreshing flag turns on when the user pulls and turns off
 * when any state other than Loading is composed. DeviceItemList draws the rows and asks the
 * contract for more data near the end of the list. IndexItemContent picks a card or a rotating
 * banner from each item's numeric type.
 */
package com.valdavel.plus.ui.fragment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.contracts.ArticleScreenContract
import app.articles.IndexState
import app.home.list.ItemClickListener
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.RotateBean
import com.google.accompanist.pager.ExperimentalPagerApi
import com.valdavel.plus.ui.componets.BannerCard
import com.valdavel.plus.ui.componets.ConnectFailedView
import com.valdavel.plus.ui.componets.LoadingView
import com.valdavel.plus.ui.componets.NotConnectedView
import com.valdavel.plus.ui.componets.RotatingBanner
import com.valdavel.plus.ui.componets.OnBottomReached
import com.zj.refreshlayout.RefreshLayout

//設備裝置頁面
@Composable
fun DeviceListScreen(
    modifier: Modifier = Modifier,
    deviceViewModel: ArticleScreenContract,
    onClick: ItemClickListener<Any> = ItemClickListener()
) {
    val state = deviceViewModel.state.collectAsState().value
    // The flag is local UI state: pulling sets it true and only the non-Loading branches below
    // reset it, so the header keeps spinning while the state stays Loading.
    val (refreshing, setRefreshing) = remember { mutableStateOf(false) }
    val scrollState = rememberLazyListState()

    //刷新畫面
    RefreshLayout(refreshing = refreshing, onRefresh = {
        setRefreshing(true)
        deviceViewModel.refresh()
    }, modifier = modifier, header = DeviceListComposables.refreshHeader) {
        // setRefreshing(false) runs during composition. Writing false again when it is already
        // false does not trigger recomposition, because mutableStateOf compares values
        // structurally.
        when (state) {
            is IndexState.Loading -> {
                //載入中顯示進度條
                LoadingView(modifier)
            }
            is IndexState.Success -> {

                //先結束刷新狀態
                setRefreshing(false)
                //顯示資料串列
                DeviceItemList(
                    state.items,
                    scrollState,
                    onClick = onClick,
                    deviceViewModel = deviceViewModel
                )
            }
            is IndexState.Idle -> {
                // Idle leads to the connection-failed view. Its retry calls refresh directly
                // without setting the refreshing flag, so no header spinner appears.
                setRefreshing(false)
                ConnectFailedView(modifier) {
                    deviceViewModel.refresh()
                }
            }
            is IndexState.Empty -> {
                // Empty leads to the not-connected view, which retries the same way as the Idle
                // branch.
                setRefreshing(false)
                NotConnectedView(modifier) {
                    deviceViewModel.refresh()
                }
            }
            else -> setRefreshing(false)
        }
    }
}

/**
 * The list shares its scroll state with the caller. loadMore is requested once the visible rows
 * come within three items of the end.
 */
@Composable
fun DeviceItemList(
    items: List<IndexItem<Any>>,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
    onClick: ItemClickListener<Any>,
    deviceViewModel: ArticleScreenContract
) {
    val haveNext = deviceViewModel.haveNext.observeAsState()

    //字體大小變更
    val fontSizeChange = deviceViewModel.fontSizeChange.observeAsState(initial = 0)
    //產生串列
    LazyColumn(modifier = modifier, state = scrollState) {
        val next = haveNext.value
        itemsIndexed(items) { index, item ->
            //字體大小有效時才顯示
            if (fontSizeChange.value >= 0) {
                // fontSizeChange is read inside each row, so a font change recomposes the rows.
                // Its initial value of 0 passes the check.
                IndexItemContent(item, onClick)
            }
            //第一則與最後一則不顯示分隔線
            if (index < items.lastIndex && index > 0) {
                // A divider is drawn below a row only if that row is neither first nor last. With
                // four rows (indices 0–3), dividers appear only after rows 1 and 2.
                Divider(
                    modifier = Modifier.padding(start = 10.dp, end = 0.dp, top = 10.dp, bottom = 10.dp),
                    thickness = .5.dp,
                    color = colorResource(id = R.color.colorDivide)
                )
            }
        }
    }
    //滑到最底的動作
    scrollState.OnBottomReached(buffer = 3) {
        //繼續要求要資料
        deviceViewModel.loadMore()
    }
}

/**
 * 依項目類型顯示內容
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun IndexItemContent(item: IndexItem<Any>, onClick: ItemClickListener<Any>) {
    // 4101 shows a card built from the first element of data only. 4099 passes the whole data list
    // to the banner as RotateBean items. Any other type renders nothing.
    when (item.type) {
        //卡片模式
        4101 -> {
            BannerCard(bean = item.data?.first() as BaseBean, onClick = onClick)
        }
        //輪播圖模式
        4099 -> {
            RotatingBanner(list = item.data as List<RotateBean>, onClick = onClick)
        }

    }
}
