/*
 * Mode 0 only finishes ContentVideoActivity. Any other mode treats target as a BaseDialog and
 * shares its list. It logs a share event tagged with today's month and day, builds one plain-text
 * message from the dialog's date text and items, and opens the system chooser through the dialog's
 * context.
 */
package app.content.listeners

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.imagepopup.BaseDialog
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.activity.content.ContentVideoActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 返回鍵   和 列表的分享
 */
class ShareOrFinishListener  constructor(
    val target: Any,
    val mode: Int
):View.OnClickListener{
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val activity = target as ContentVideoActivity
                activity.finish()
            }
            else -> {
                val self = target as BaseDialog

                val bundle = Bundle()

                // M/d gives month and day without leading zeros, so the logged content_type
                // changes each day.
                val dateFormat = SimpleDateFormat("M/d", Locale.getDefault())
                val today = dateFormat.format(Date(System.currentTimeMillis()))
                Log.e("********現在日期", today)
                bundle.putString("content_type", "${today}_每日必看_蓋版頁")
                MyApplication.logToFirebase(bundle, "share")


                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                val strShareTitle = StringBuilder()
                // Message layout: the date text and a blank line, then each item's title, a
                // newline, its share URL and a blank line. E.g. items A/u1 and B/u2 give date,
                // blank, A, u1, blank, B, u2, blank.
                strShareTitle.append(self.binding.dateText.getText().toString() + "\n\n")

                // A null items list leaves only the date text in the message.
                self.binding.items?.let {
                    for (bean in it) {
                        strShareTitle.append(bean.title + "\n" + bean.shareUrl + "\n\n")
                    }

                }
                intent.putExtra(Intent.EXTRA_TEXT, strShareTitle.toString())
                // The chooser lists apps that accept ACTION_SEND with text/plain, under the
                // R.string.share title.
                self.context.startActivity(
                        Intent.createChooser(
                                intent,
                                self.context.getString(R.string.share)
                        )
                )
            }

        }

    }

}
