/*
 * Handles two clicks chosen by mode. Mode 0 casts target to ContentVideoActivity and adds its
 * current item to CollectionStore or removes it, depending on the collection checkbox's state when
 * clicked. Any other mode casts target to PictureListFragment and reloads its list. A target of
 * the wrong type for the mode throws ClassCastException.
 */
package app.content.listeners

import android.util.Log
import android.view.View
import android.widget.Toast
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.activity.content.ContentVideoActivity
import com.valdavel.plus.ui.fragment.PictureListFragment
import com.valdavel.plus.ui.fragment.PictureListViewModel
import util.CollectionStore
import config.ApiConfig
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 影片內頁的收藏 和 列表的重新載入
 */
class CollectClickListener (
    val target: Any,
    val mode: Int
):View.OnClickListener{
    override fun onClick(v: View) {
        when (mode) {
            0 -> {

                val activity = target as ContentVideoActivity
                with(activity.binding) {
                    if (cbCollection.isChecked) {


                        MyApplication.logEvent("click_collect", "video_push_page_video_collect",
                                "${activity.item.video_id}_影片_收藏_影片內頁")
                        // The stamp is year/month/day hour:minute:second in the device locale. It
                        // is written onto the item before the add, so the stored entry records
                        // when it was collected.
                        val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                        val ctime = df.format(Date(System.currentTimeMillis()))
                        Log.e("現在時間", ctime)
                        activity.item.ctime = ctime
                        CollectionStore.add(activity.item)
                        ToastUtils.makeText(activity, activity.getString(R.string.collection_success), Toast.LENGTH_SHORT).show()
                    } else {
                        // Unchecking only removes the item, so its ctime is left as it was.
                        CollectionStore.remove(activity.item)
                        ToastUtils.makeText(activity, activity.getString(R.string.cancel_collection_success), Toast.LENGTH_SHORT).show()
                    }
                }
                // Posted after both branches, so observers of collectionLiveData hear about
                // removals as well as additions; postValue also allows the call off the main
                // thread.
                ApiConfig.collectionLiveData.postValue(activity.item)
            }
            else -> {
                val self = target as PictureListFragment
                val viewModel = self.viewModel as PictureListViewModel
                // The repository refresh runs first, then query gets a freshly built picture URL.
                // setValue notifies query's observers at once, even if the URL equals the old one.
                viewModel.repository.refresh(true)
                viewModel.query.setValue(viewModel.buildPictureUrl())
            }
        }
    }

}
