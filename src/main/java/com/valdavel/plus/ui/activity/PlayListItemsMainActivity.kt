/*
 * Hosts a PlaylistItemsFragment in the layout's container and passes the launching intent's "JUMP"
 * string to it as a fragment argument under the same key.
 */
package com.valdavel.plus.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.ui.fragment.PlaylistItemsFragment

/**
 * An activity representing a list of PlaylistItems.
 */
class PlayListItemsMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_list_items_main)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment it already holds, and replacing it here would rebuild it and drop its
        // restored state.
        if (savedInstanceState == null) {
            val jump = intent.getStringExtra("JUMP")
            val fragment = PlaylistItemsFragment()
            val bundle = Bundle()
            bundle.putString("JUMP", jump)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitNow()
        }
    }
}
