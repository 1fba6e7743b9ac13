/*
 * Saves and deletes collected videos through the database's articleDao, and does nothing while
 * MyApplication.database or its articleDao is null.
 */
package util

import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.PlaylistItemBean

/**
 * Collected items are rows of the PlaylistItemBean table, keyed by video_id.
 */
object CollectionStore {
    fun add(item: BaseBean) {
        // A PlaylistItemBean is stored as it is; any other BaseBean is first copied field by field
        // into a new PlaylistItemBean row.
        val row = item as? PlaylistItemBean ?: PlaylistItemBean().apply {
            id = item.id
            video_id = item.video_id
            title = item.title
            image = item.image
            publish = item.publish
            en_name = item.en_name
            name = item.name
            ctime = item.ctime
            video_time = item.video_time
        }
        MyApplication.database?.articleDao?.insert(row)
    }

    fun remove(item: BaseBean) {
        MyApplication.database?.articleDao?.deleteByVideoId(item.video_id)
    }
}
