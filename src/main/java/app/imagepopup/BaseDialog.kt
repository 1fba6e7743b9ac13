/*
 * Builds a dialog without a title bar from the today layout. It shows at most the first five
 * non-null headlines and today's date in the default locale, wires the two images, and opens a
 * tapped entry's apiUrl in ContentArticleActivity. All setup happens in the constructor, so the
 * dialog is ready to show as soon as it is built.
 */
package app.imagepopup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.content.listeners.ClickDispatchListener
import app.content.listeners.ShareOrFinishListener
import app.databinding.TodayListBinding
import app.home.list.ItemClickListener
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's five over the whole window: the date as its title, share and close; a tapped entry opens its article. */
class BaseDialog(activity: Activity, items: MutableList<BaseBean?>) : Dialog(activity) {
    val binding: TodayListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_today, null, false)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Nulls are dropped before the count, so five entries show whenever at least five non-null
        // ones exist.
        binding.setItems(items.filterNotNull().take(5))
        val date = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date())
        binding.dateText.text = activity.getString(R.string.today_time, date)
        binding.secondImage.setOnClickListener(ShareOrFinishListener(this, 1))
        binding.firstImage.setOnClickListener(ClickDispatchListener(this, 1))
        binding.setViewModel(object : ItemClickListener<BaseBean>() {
            override fun onItemClick(item: BaseBean) {
                activity.startActivity(Intent(activity, ContentArticleActivity::class.java).putExtra("URL", item.apiUrl))
            }
        })
        // Bindings are applied now, so the list is filled before the dialog is shown.
        binding.executePendingBindings()
    }
}
