package app.content.listeners

import android.view.View
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import com.valdavel.plus.ui.fragment.PlaylistVideosFragment

/**
 * Kind 0 reloads a [ContentArticleActivity]; any other kind reloads a [PlaylistVideosFragment].
 */
class RetryClickListener( private val target: Any,private val kind:Int) : View.OnClickListener {

    /**
     * Behaves the same as ReloadClickListener. A mismatch between kind and target type throws
     * ClassCastException.
     */
    override fun onClick(view: View) {
        when(kind) {
            0-> {
                with( target as ContentArticleActivity) {
                    viewModel.reload()
                }
            }

            else-> {
                with(target as PlaylistVideosFragment) {
                    val playlistViewModel = viewModel!!
                    // The reset runs before the query update, so buildUrl() is read after
                    // the repository is cleared.
                    playlistViewModel.repository.refresh(true)
                    playlistViewModel.query.setValue(playlistViewModel.buildUrl())
                }
            }
        }
    }
}
