package app.contracts

import androidx.lifecycle.LiveData
import app.articles.IndexState
import kotlinx.coroutines.flow.StateFlow

/**
 * What an article list screen reads from its view model.
 */
interface ArticleScreenContract {
    val state: StateFlow<IndexState>

    /** The next page's address, posted after each parse. */
    val haveNext: LiveData<String>

    /** Moves on each font-size change, so the rows are drawn again. */
    val fontSizeChange: LiveData<Int>

    /** Appends the next page, if there is one. */
    fun loadMore()

    /** Loads the first page again. */
    fun refresh()
}
