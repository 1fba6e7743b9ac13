/*
 * Exposes an article index for a screen as a StateFlow: refresh clears the repository's items and
 * fetches the first page, while loadMore fetches the page named by repository.nextPage. Both do
 * their network work on Dispatchers.IO inside viewModelScope and publish the repository's shared
 * items list as Success, so the two calls act on the same list. Failures are printed; refresh also
 * sets Idle.
 */
package com.valdavel.plus.ui.fragment

import util.NetworkState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.articles.IndexDataParser
import app.articles.IndexState
import app.contracts.ArticleScreenContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ArticleViewModel(
    private val repository: IndexDataParser,
    private val networkState: NetworkState
) : ViewModel(), ArticleScreenContract {

    private val title = repository.result
    val page = MutableLiveData<Int>(0)
    private val _state = MutableStateFlow<IndexState>(IndexState.Loading)
    override val state: StateFlow<IndexState> = _state.asStateFlow()
    override val haveNext = title
    override val fontSizeChange = page

    override fun loadMore() {
        viewModelScope.launch {
            flow {
                // Only fetch when there is a further page to load
                val nextPage = repository.nextPage
                if (!nextPage.isNullOrEmpty()) {
                    val json =
                        repository.service.fromHTTP(nextPage).execute().body()?.string()
                    repository.parseIndexJson(json)
                }
                // The items are emitted even when there is no next page, so the current list is
                // published as Success again rather than left unchanged.
                emit(repository.items)
            }.flowOn(Dispatchers.IO)
                .catch { it.printStackTrace() }
                .collect { _state.value = IndexState.Success(it) }
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            // When networkState.isConnected() returns false, no request is made and state becomes Empty.
            if (!networkState.isConnected()) {
                _state.value = IndexState.Empty
                return@launch
            }
            flow {
                _state.value = IndexState.Loading
                // Items are cleared before the request, so a failed refresh leaves the list empty
                // while state drops to Idle.
                repository.items.clear()
                val json = repository.service.articles().execute().body()?.string()
                repository.parseIndexJson(json)
                emit(repository.items)
            }.flowOn(Dispatchers.IO)
                .catch { it.printStackTrace(); _state.value = IndexState.Idle }
                .collect { _state.value = IndexState.Success(it) }
        }
    }
}
