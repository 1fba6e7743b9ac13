/*
 * Routes the taps from the index feed to their destinations: row taps to the player or the article
 * screen, section taps to a playlist, an album or the pictures tab, and keep toggles to
 * CollectionStore with a toast. Every route needs the fragment's context.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.widget.Toast
import app.home.list.ItemClickListener
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.ui.activity.PlayListItemsMainActivity
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import com.valdavel.plus.ui.activity.content.ContentPictureActivity
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity
import config.ApiConfig
import de.greenrobot.event.EventBus
import event.AppEvent
import transition.ActivityAnimation
import util.CollectionStore
import util.ToastUtils

/**
 * Taps on the featured tab's rows: a video (open type "2") opens the player, any other item its
 * article; a category opens its playlist page, an album its pictures, "more" the pictures tab.
 */
class IndexItemClickHandler(private val fragment: IndexFragment) : ItemClickListener<Any?>() {
    override fun onItemClick(item: Any?) {
        // The tap is ignored when the item is not a BaseBean, and also when the fragment has no
        // context, for example once it is detached.
        val bean = item as? BaseBean ?: return
        val context = fragment.context ?: return
        val intent = Intent()
        // openType is compared as a string. Only "2" goes to the player; anything else, null
        // included, opens the article screen with apiUrl under "URL".
        if (bean.openType == "2") {
            intent.setClass(context, YouTubeIframePlayerActivity::class.java)
            intent.putExtra("video_id", bean.video_id)
        } else {
            intent.setClass(context, ContentArticleActivity::class.java)
            intent.putExtra("URL", bean.apiUrl)
        }
        // The custom animation is passed as the options bundle of startActivity.
        context.startActivity(intent, ActivityAnimation.makeCustomAnimation(context).toBundle())
    }

    /**
     * Unknown types do nothing. A null item, or one that does not match its type's cast, throws at
     * the cast. "more" only posts a JumpNavigation event carrying the pictures tab id on the
     * default EventBus.
     */
    override fun onSectionClick(item: Any?, type: String) {
        val context = fragment.context ?: return
        when (type) {
            "categorylist" -> context.startActivity(
                Intent(context, PlayListItemsMainActivity::class.java).putExtra("JUMP", (item as MenuBean).title))
            "picturelist" -> context.startActivity(
                Intent(context, ContentPictureActivity::class.java).putExtra("id", (item as PictureItemBean).id))
            "more" -> EventBus.getDefault().post(AppEvent(AppEvent.EventType.JumpNavigation, R.id.navigation_picture))
        }
    }

    /**
     * collected is the new state after the toggle, so true adds the item to CollectionStore and
     * false removes it. Either way the store changes before the toast is shown.
     */
    override fun onCollectChanged(collected: Boolean, item: BaseBean) {
        if (collected) {
            CollectionStore.add(item)
            ToastUtils.makeText(fragment.context, fragment.getString(R.string.collection_success), Toast.LENGTH_SHORT).show()
        } else {
            CollectionStore.remove(item)
            ToastUtils.makeText(fragment.context, fragment.getString(R.string.cancel_collection_success), Toast.LENGTH_SHORT).show()
        }
        // The item is posted in both branches, so observers of collectionLiveData hear about
        // additions and removals alike. postValue delivers on the main thread later, and several
        // posts made before delivery collapse into the last one.
        ApiConfig.collectionLiveData.postValue(item)
    }
}
