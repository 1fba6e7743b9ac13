/*
 * Feeds each resource emission into ContentVideoActivity's binding. A non-null resource is bound
 * and position is reset to 0. On SUCCESS with a non-empty list, the first item becomes the
 * activity's item and position becomes 1. The collection checkbox then shows whether the database
 * holds that video ID.
 */
package app.content.listeners

import androidx.lifecycle.Observer
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.activity.content.ContentVideoActivity

/***
 * 影片內頁的
 * 接受影片內容整個 data bean 的類  onChange 資料來源
 */
class VideoResourceObserver  constructor(
    val activity: ContentVideoActivity
):Observer<Resource<List<PlaylistItemBean>>?>{
    override fun onChanged(it: Resource<List<PlaylistItemBean>>?) {
        it?.let {
            activity.binding.resource = it
            activity.binding.position = 0
        }
        // A null resource also reaches else, since its status reads as null. Position becomes 0
        // and the bound resource is left as it was.
        when (it?.status) {
            Status.SUCCESS -> {
                it?.data?.let {
                    // An empty data list leaves position at 0 and the current item unchanged.
                    it.firstOrNull()?.let {
                        activity.binding.position = 1
                        activity.item = it
                        activity.binding.item = activity.item
                        // A null database or dao makes the safe-call chain yield null, so the box
                        // is unchecked. Any exception from the lookup also unchecks it.
                        activity.binding.cbCollection.isChecked = try {
                            val saved =
                                    MyApplication.database?.articleDao?.getByVideoId(activity.item.video_id)
                            saved != null
                        } catch (e: Exception) {
                            false
                        }
                    }
                }
            }
            else -> {
                activity.binding.position = 0
            }
        }
    }

}
