package config

import androidx.lifecycle.MutableLiveData
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.MenuBean

/**
 * The app's shared state: the server address, the reader's settings and the events the screens
 * pass to each other.
 */
object ApiConfig {
    private var url: String? = null

    /** The news server's address, R.string.api_domain unless set (tests set the stub server's). */
    var baseUrl: String
        get() = url ?: preferences!!.context.getString(R.string.api_domain)
        set(value) {
            url = value
        }

    /** Set by MyApplication.onCreate. */
    var preferences: AppPreferences? = null

    /** Set by a Top5 push; MainActivity then opens the Top5 list. */
    var jumpTop5 = false

    /** The font-size name, posted when the reader changes it; lists and articles redraw. */
    val sFontSizeSetter = MutableLiveData<String>()

    /** An item collected or uncollected. */
    val collectionLiveData = CollectionEvents()

    /** The collection menu, posted when its count changes. */
    val updatedMenu = MutableLiveData<MenuBean>()
}
