/*
 * Shows search results from the contract's state flow inside a pull-to-refresh layout.
 * SearchScreen picks one view per IndexState, and only a non-empty Success state reaches
 * IndexList. IndexList shows the items in a lazy column, watches the haveNext and fontSizeChange
 * LiveData, and calls loadMore through OnBottomReached on the scroll state. IndexItemRow draws a
 * news card only for items of type 1. The refresh flag is set on pull and cleared by every state
 * except Loading.
 */
package com.valdavel.plus.ui.activity.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.ui.componets.NewsItemCard
import com.valdavel.plus.ui.componets.SearchEmptyView
import com.valdavel.plus.ui.componets.ConnectFailedView
import com.valdavel.plus.ui.componets.NotConnectedView
import com.valdavel.plus.ui.componets.OnBottomReached
import com.valdavel.plus.ui.componets.LoadingView
import com.zj.refreshlayout.RefreshLayout

import app.home.list.ItemClickListener
import app.articles.IndexState
import app.contracts.ArticleScreenContract

@Composable
fun SearchScreen(
	modifier: Modifier = Modifier,
	deviceViewModel: ArticleScreenContract,
	onClick: ItemClickListener<Any> = ItemClickListener(),
) {
	// Each emission of the state flow recomposes the when below, which picks one view for the
	// current state.
	val state by deviceViewModel.state.collectAsState()

	// Owned by this screen: set to true on pull and set back to false by every branch except
	// Loading, so the spinner stays visible while loading.
	val refreshState = remember { mutableStateOf(false) }
	// Remembered at this level, so the list position is kept while other states are shown and the
	// list is later shown again.
	val scrollState = rememberLazyListState()

	RefreshLayout(
		refreshState.value,
		{
			refreshState.value = true
			deviceViewModel.refresh()
		},
		modifier,
	) {
		when (val devices = state) {
			is IndexState.Loading -> {
				LoadingView(
					modifier = modifier,
				)
			}

			is IndexState.Success -> {
				refreshState.value = false

				// A successful result with no items shows the empty view instead of a list.
				if (devices.items.isEmpty()) {
					SearchEmptyView(modifier = modifier)
				} else {
					IndexList(devices.items, scrollState, onClick = onClick, deviceViewModel = deviceViewModel)
				}
			}

			is IndexState.Idle -> {
				refreshState.value = false
				ConnectFailedView(
					modifier = modifier,
					onClick = { deviceViewModel.refresh() },
				)
			}

			is IndexState.Empty -> {
				refreshState.value = false
				NotConnectedView(
					modifier = modifier,
					onClick = { deviceViewModel.refresh() },
				)
			}

			else -> {
				refreshState.value = false
			}
		}
	}
}

@Composable
fun IndexList(
	items: List<IndexItem<Any>>,
	scrollState: LazyListState,
	modifier: Modifier = Modifier,
	onClick: ItemClickListener<Any>,
	deviceViewModel: ArticleScreenContract,
) {
	val haveNext = deviceViewModel.haveNext.observeAsState()

	// With a default of 0, the check inside itemsIndexed passes before the LiveData emits. Reading
	// the value there makes the rows recompose when the font size changes.
	val fontSizeChange = deviceViewModel.fontSizeChange.observeAsState(0)

	LazyColumn(
		state = scrollState,
		modifier = modifier,
	) {
		// 讀取 haveNext，讓列表觀察其變化
		haveNext.value
		itemsIndexed(items) { index, data ->
			if (fontSizeChange.value >= 0) {
				// 內容
				IndexItemRow(
					item = data,
					onClick = onClick,
				)
			}

			// For example, with 5 items (lastIndex 4), dividers are drawn only after indices 1, 2
			// and 3, so none follows the first or the last item.
			if (index < items.lastIndex && index > 0) {
				HorizontalDivider(
					modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
					color = colorResource(id = com.valdavel.live.broadcast.videos.news.international.tvbs.R.color.colorDivide),
					thickness = 0.5.dp
				)
			}
		}
	}

	// 無限捲動判斷
	scrollState.OnBottomReached(3) { deviceViewModel.loadMore() }
}

/**
 * 只顯示 type 為 1 的項目
 */
@Composable
fun IndexItemRow(
	item: IndexItem<Any>,
	onClick: ItemClickListener<Any>
) {
	if (item.type == 1) {
		// The first element of the item's data list is cast to BaseBean for the card.
		val data = item.data?.first() as BaseBean
		NewsItemCard(bean = data, onClick = onClick)
	}
}
