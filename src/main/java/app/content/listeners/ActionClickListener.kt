/*
 * Handles a click by casting target to the type its kind expects, so a kind that does not match
 * the target's real type throws ClassCastException. Kind 0 logs an analytics event and then opens
 * the share chooser.
 */
package app.content.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import com.valdavel.plus.ui.fragment.CollectionFragment

/**
 * Kind 0 shares the article of a [ContentArticleActivity]; any other kind refreshes a [CollectionFragment].
 */
class ActionClickListener(private val target: Any, val kind:Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when(kind) {
            0-> {
                with(target as ContentArticleActivity) {
                    // A null contentData makes the click do nothing; each later use reads it again
                    // with !!, so it must stay non-null until the intent is built.
                    if (contentData != null) {
                        val bundle = Bundle()
                        // The content_type value joins title and articleId with underscores, then
                        // adds a fixed suffix, and is logged under "share" before the chooser
                        // opens.
                        bundle.putString("content_type","${contentData!!.title}_${contentData!!.articleId}_文章內頁")
                        MyApplication.logToFirebase(bundle, "share")

                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            // trimIndent strips the common leading indent, so the shared text
                            // keeps its line breaks but not the source indentation around title
                            // and shareUrl.
                            putExtra(
                                Intent.EXTRA_TEXT, """
                    這則國際新聞非看不可

                    ${contentData!!.title}
                    ${contentData!!.shareUrl}

                    最專業的國際新聞，都在寰宇快報APP
                    https://short.example/app
                """.trimIndent()
                            )
                        }
                        startActivity(
                            Intent.createChooser(
                                sendIntent, getString(R.string.share)
                            )
                        )
                    }
                }
            }


            else-> (target as CollectionFragment).run {
                // Throws NullPointerException if the fragment's viewModel is still null.
                viewModel!!.refresh()
            }
        }
    }
}
