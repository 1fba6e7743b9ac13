/*
 * Opens the app: it shows the system splash screen and keeps any push payload from its launch
 * intent. When online, it starts loading menus, version info and marquee info; otherwise it shows
 * a connection error. Menus and version load only when the database exposes a playlist DAO, while
 * the marquee request is sent either way. navigateToMain passes to MainActivity, carrying the
 * payload, only once dataReady and versionChecked are both true, and then finishes.
 * isVersionSupported compares the installed version name with a given version.
 */
package com.valdavel.plus.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import util.NetworkState
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.MediatorLiveData

import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.api.MarqueeCallback
import com.valdavel.plus.model.Marquee
import com.valdavel.plus.model.PushBean

import app.articles.ApiClient
import app.articles.MenuLoader
import app.articles.MenuRepository
import app.common.AppExecutors
import app.callbacks.MultiListener
import app.callbacks.TaskRunnable

import java.util.regex.Pattern
import transition.ActivityAnimation

class SplashActivity : AppCompatActivity() {
    var versionChecked: Boolean = false
    var dataReady: Boolean = false
    var splashDone: Boolean = false

    val networkChecker = NetworkState(this)
    var dialog: androidx.appcompat.app.AlertDialog? = null
    companion object { const val initialIndex = 0
        @JvmStatic
        fun isVersionSupported(activity: SplashActivity, supportedVersion: String?): Boolean {
            var currentVersion: String? = ""
            try {
                currentVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                val currentVersionCode = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
            }

            // Every character other than a digit or a dot is removed first, so "v1.2.3-beta"
            // becomes "1.2.3".
            val p = Pattern.compile("[^0-9.]")
            val currentVersionFormat: String = p.matcher(currentVersion).replaceAll("")
            var supportedVersionFormat: String = p.matcher(supportedVersion).replaceAll("")

            // Compared part by part, a missing part counting as 0: 2.0 is newer than 1.0.5.
            val current = currentVersionFormat.split(".").map { it.toInt() }
            val supported = supportedVersionFormat.split(".").map { it.toInt() }
            for (i in 0 until maxOf(current.size, supported.size)) {
                val c = current.getOrElse(i) { 0 }
                val s = supported.getOrElse(i) { 0 }
                if (c != s) return c > s
            }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null) {
            try {
                // A payload that cannot be read is logged and pushBean stays null, so startup goes
                // on without it.
                pushBean = extras.getParcelable("item")
            } catch (e: Exception) {
                Log.e("SplashActivity", e.message.toString())
            }
        }
        fetchData()
    }

    fun fetchData() {
        // Connectivity is checked once here, and when offline nothing is requested.
        if (networkChecker.isConnected()) {
            val dao = MyApplication.database?.playlistDao
            val repository = if (dao != null) {
                MenuRepository(AppExecutors(), ApiClient.instance.api, dao)
            } else {
                null
            }

            //裝載關閉列表
            if (repository != null) {
                // Both this observer and the version observer below are bound to this activity's
                // lifecycle, so they stop receiving once it is destroyed.
                val menus = MenuLoader(repository, repository.appExecutors).result
                menus?.observe(this, ListObserver(this, 0))
            }

            // version
            if (repository != null) {
                val version = MediatorLiveData<Any?>()
                version.addSource(repository.api.getVersion(), MultiListener(version, 0))
                version.observe(this, VersionCheckObserver(this))
            }

            // Marquee info
            if (Marquee.instance == null) {
                Marquee.instance = Marquee()
            }
            if (Marquee.instance != null) {
                ApiClient.instance.api.getMarqueeInfo().enqueue(MarqueeCallback())
            }
        } else {
            showConnectionError()
        }
    }

    var pushBean: PushBean? = null

    fun navigateToMain() {
        // Returns early until both flags are true, so calls made before then do nothing and a
        // later call does the navigation.
        if (!dataReady || !versionChecked) return

        val intent = Intent().apply {
            setClass(this@SplashActivity, MainActivity::class.java)
        }

        // Forwarded under the same "item" key that MainActivity reads.
        pushBean?.let {
            val bundle = Bundle().apply {
                putParcelable("item", it)
            }
            intent.putExtras(bundle)
        }

        try {
            val activityAnimation = ActivityAnimation.makeCustomAnimation(this@SplashActivity)
            startActivity(intent, activityAnimation.toBundle())
        } catch (e: Exception) {
            startActivity(intent)
        }

        // Finishing removes the splash, so Back from MainActivity does not return to it.
        finish() // 一定放在 animation 後
    }

    fun showConnectionError() {
        // The message depends on connectivity at call time. The offline message is two strings,
        // the first ending in a line break. Posting is skipped once the activity is finishing.
        var message = ""
        if (networkChecker.isConnected()) {
            message = getString(R.string.error_msg_not_connect)
            if (!isFinishing) {
                this@SplashActivity.runOnUiThread(
                    TaskRunnable(
                        2,
                        this,
                        message
                    )
                )
            }
        } else {
            message = (
                """
                ${getString(R.string.error_msg_not_connect_not)}
                
                """.trimIndent() +
                getString(R.string.error_msg_connect_not)
            )
            if (!isFinishing) {
                this@SplashActivity.runOnUiThread(
                    TaskRunnable(
                        2,
                        this,
                        message
                    )
                )
            }
        }
    }
}
