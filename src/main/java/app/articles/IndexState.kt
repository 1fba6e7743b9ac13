/*
 * Four states for the index screen; only Success carries the index items.
 */
package app.articles

import com.valdavel.plus.model.IndexItem

sealed class IndexState {

    object Idle : IndexState()

    object Loading : IndexState()

    object Empty : IndexState()

    data class Success(val items: List<IndexItem<Any>>) : IndexState()

}
