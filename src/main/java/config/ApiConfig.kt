package config

import androidx.lifecycle.MutableLiveData
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.MenuBean

/**
 * The app's shared state: the server address, the reader's settings and the events the screens
 * pass to each other. One event has several names, after the screens that post or observe it.
 */
object ApiConfig {
    private var url: String? = null

    /** The news server's address, R.string.api_domain unless set (tests set the stub server's). */
    var baseUrl: String
        get() = url ?: client!!.context.getString(R.string.api_domain)
        set(value) {
            url = value
        }

    /** Set by MyApplication.onCreate. */
    var client: ApiClient? = null

    var apiClient: ApiClient?
        get() = client
        set(value) {
            client = value
        }

    /** Set by a Top5 push; MainActivity then opens the Top5 list. */
    var jumpTop5 = false

    /** The font-size name, posted when the reader changes it; lists and articles redraw. */
    val sFontSizeSetter = MutableLiveData<String>()
    val refreshKey = sFontSizeSetter
    val stringEvents = sFontSizeSetter
    val refreshData = sFontSizeSetter
    val listEvent = sFontSizeSetter
    val articleBookmarkUpdateLiveData = sFontSizeSetter

    /** An item collected or uncollected. */
    val collectionLiveData = CollectionEvents()
    val collectedBean = collectionLiveData
    val dataChanged = collectionLiveData
    val switchEvents = collectionLiveData
    val collectEvent = collectionLiveData
    val configData = collectionLiveData
    val collectionRepository = collectionLiveData
    val onDataUpdateListener = collectionLiveData

    /** The collection menu, posted when its count changes. */
    val updatedMenu = MutableLiveData<MenuBean>()
    val menuUpdates = updatedMenu
}
