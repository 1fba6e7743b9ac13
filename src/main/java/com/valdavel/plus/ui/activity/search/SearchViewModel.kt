/*
 * Drives a search results screen: refresh fetches page one for the keyword, and loadMore fetches
 * the page named by the repository's next-page link. Both run the request and parsing on the IO
 * dispatcher, then read the repository's items list back and publish a copy as Success. The items
 * list lives in the repository and is shared by both methods.
 */
package com.valdavel.plus.ui.activity.search

import util.NetworkState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contracts.ArticleScreenContract
import app.articles.IndexState
import app.articles.LegacyIndexParser
import com.valdavel.plus.model.IndexItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SearchViewModel(
    private val repository: LegacyIndexParser,
    private val networkState: NetworkState,
    private val keyword: String
) : ViewModel(), ArticleScreenContract {
    
    /**
     * Stays Loading until a refresh or loadMore publishes a result.
     */
    private val mutableState = MutableStateFlow<IndexState>(IndexState.Loading)

    override val state: StateFlow<IndexState> = mutableState.asStateFlow()
    

    /**
     * Exposes the repository's own result LiveData object rather than a separate one.
     */
    override val haveNext: MutableLiveData<String> = repository.result
    override val fontSizeChange: MutableLiveData<Int> = MutableLiveData(0)

    // Loads the page named by the repository's next-page link, if there is one.
    override fun loadMore() {
        viewModelScope.launch {
            flow<List<IndexItem<Any>>> {

                val str = repository.nextPage
                val newItems = repository.items
                if (!str.isNullOrEmpty() && str.contains("page=")) {
                    // For a link like "search?text=cat&page=3" this gives kw "cat" and pg "3";
                    // without "page=" no request is made and the current items are re-emitted.
                    val kw = str.substringAfter("text=").substringBefore("&")
                    val pg = str.substringAfter("page=")
                    val response = repository.service.searchResult(kw, pg).execute()
                    repository.parseIndexJson(response.body()?.string())
                }
                // toList takes a snapshot, so a later clear in refresh does not alter an already
                // published list.
                emit(newItems.toList())
            }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                }
                .collect {
                    mutableState.value = IndexState.Success(it)
                }
        }
    }
    override fun refresh() {
        viewModelScope.launch {
            if (!networkState.isConnected()) {
               // While offline, the screen shows Empty and the existing items are left untouched.
               mutableState.value=IndexState.Empty
                return@launch
            }
            flow<List<IndexItem<Any>>> {
               mutableState.value = IndexState.Loading
                val newItems = repository.items
                // Clearing before fetching page one keeps results from a previous load from mixing
                // in.
                newItems.clear()
                val response = repository.service.searchResult(keyword, "1").execute()
                repository.parseIndexJson(response.body()?.string())
              emit(newItems.toList())
            }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    // Unlike loadMore, whose failures are only logged, a failed refresh moves the
                    // state to Idle.
                    mutableState.value = IndexState.Idle
                }
                .collect {
                    mutableState.value = IndexState.Success(it)
                }
        }
    }

}
