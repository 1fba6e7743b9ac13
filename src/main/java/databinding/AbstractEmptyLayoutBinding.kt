package databinding

import android.view.View
import app.databinding.SearchErrorBinding

/** The empty view the status stubs inflate (view_status_search_nothing). */
typealias AbstractEmptyLayoutBinding = SearchErrorBinding

/** The whole empty view takes the tap that reloads the list. */
val SearchErrorBinding.refreshButton: View
    get() = root
