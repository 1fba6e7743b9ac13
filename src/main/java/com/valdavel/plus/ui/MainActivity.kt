/*
 * Hosts the app's bottom-navigation screen and acts on the launch payload and on app-wide events.
 * onCreate forces light mode, registers with EventBus and sets up the navigation bar. It then
 * routes any push "item" extra to a content screen or to the Top5 flag, opens the Top5 list when
 * that flag or the daily check calls for it, and asks for notification permission. showFragment
 * keeps one visible fragment in currentFragment and hides the others instead of removing them.
 * onEvent toggles night mode or switches tabs, and onDestroy undoes the EventBus registration.
 */
package com.valdavel.plus.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import util.DailyWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData

import com.google.android.material.navigation.NavigationBarView
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.PushBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.ui.activity.PlayListItemsMainActivity
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import com.valdavel.plus.ui.activity.content.ContentPictureActivity
import com.valdavel.plus.ui.activity.content.ContentVideoActivity

import config.ApiConfig
import config.AppPreferences
import app.articles.ApiClient
import app.articles.ResultObserver
import app.databinding.BottomNavBaseBinding
import event.AppEvent
import transition.ActivityAnimation

class MainActivity : AppCompatActivity() {
    val logTag = "MainActivity"
    lateinit var mBindingView: BottomNavBaseBinding
    var startTab = 1

    /**
     * The fragment shown now. showFragment is what sets it, and it is null until the first call.
     */
    var currentFragment: Fragment? = null
    /**
     * Shows the fragment stored under tag and adds newFragment under that tag only when no
     * fragment has it yet. An existing fragment is reused, and newFragment is then ignored. Each
     * call commits one transaction. For example, switching from tab A to a tag B that is already
     * added hides A, shows B and makes B current.
     */
    fun showFragment(newFragment: Fragment, tag: String) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // On the first call, a fragment already found under tag, such as one the fragment manager
        // kept across recreation, is hidden and the new one is added beside it.
        if (currentFragment == null) {
            if (manager.findFragmentByTag(tag) != null) {
                manager.findFragmentByTag(tag)!!.userVisibleHint = false
                transaction.hide(manager.findFragmentByTag(tag)!!)
            }
            currentFragment = newFragment
            transaction.add(com.google.android.material.R.id.container, newFragment, tag)
            transaction.commit()
        } else {
            val lastFragment: Fragment? = manager.findFragmentByTag(tag)
            // The current fragment is hidden only when it differs from the target, so reselecting
            // the same tag keeps it shown.
            if (currentFragment != lastFragment) {
                currentFragment?.userVisibleHint = false
                transaction.hide(currentFragment!!)
            }
            if (lastFragment == null) {
                currentFragment = newFragment
                newFragment.userVisibleHint = true
                transaction.add(com.google.android.material.R.id.container, newFragment, tag)
                transaction.commit()

            } else {
                currentFragment = lastFragment
                lastFragment.userVisibleHint = true
                transaction.show(lastFragment)
                transaction.commit()
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every creation starts in light mode, both for the app-wide default and for this
        // activity's own delegate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO

        //事件 Bus
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this)
        }
        mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_main)

        //註冊底部 PageView
        mBindingView.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener)
        mBindingView.bottomNavigation.setupItems()
        try {
            mBindingView.bottomNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        } catch (e: Exception) {
        }
        try {
            mBindingView.bottomNavigation.isItemHorizontalTranslationEnabled = false
        } catch (e: Exception) {
        }
        mBindingView.bottomNavigation.selectedItemId = R.id.navigation_featured
        val textSize = resources.getDimension(R.dimen.tab_title_small)
        try {
            mBindingView.bottomNavigation.setLargeTextSize(textSize)
            mBindingView.bottomNavigation.setSmallTextSize(textSize)
        } catch (e: Exception) {
        }
        val iconSize = resources.getDimension(R.dimen.tab_icon_size)
        try {
            val context = mBindingView.bottomNavigation.context
            // The product is rounded to the nearest pixel by adding 0.5 before truncating. For
            // example, 47.6 becomes 48.1 and then 48.
            mBindingView.bottomNavigation.setItemIconSize( (iconSize * context.resources.displayMetrics.density + 0.5f).toInt() )
        } catch (e: Exception) {
        }

        // SplashActivity forwards its push payload under this same "item" key. Each push_type has
        // its own target: "8" opens the playlist by title, "10" the picture by id, "2" the video
        // with the whole item and "1" the article by URL. "9" only sets the Top5 flag that is read
        // further down in this method. Any other or null type opens nothing.
        val item: PushBean? = intent.extras?.getParcelable("item")
        if (item != null) {
            item.push_type?.let {
                when (it) {
                    "8" -> {
                        // 自定義推播
                        val intent = Intent()
                        intent.setClass(this, PlayListItemsMainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("JUMP", item.title)
                        startActivity(intent)

                    }
                    "9" -> {
                        // 跳轉top5
                        MyApplication.logEvent("detail_push", "detail_push_content ", "${item.bigtitle}_每日_推播")

                        ApiConfig.jumpTop5 = true
                    }

                    "10" -> {
                        // 圖輯
                        MyApplication.logEvent("detail_push", "detail_push_content ", "${item.bigtitle}_圖輯_推播")

                        val intent = Intent(this, ContentPictureActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("id", item.article_id)
                        // If building the custom animation or starting with it throws, the same
                        // intent is started without animation. The same holds for the two cases
                        // below.
                        try {
                            val activityAnimation = ActivityAnimation.makeCustomAnimation(this)
                            this.startActivity(intent, activityAnimation.toBundle())
                        } catch (e: Exception) {
                            this.startActivity(intent)
                        }
                    }

                    "2" -> {
                        // 影片
                        MyApplication.logEvent("detail_push", "detail_push_content ", "${item.bigtitle}_影片_推播")

                        val intent = Intent(this, ContentVideoActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("item", item)
                        try {
                            val activityAnimation = ActivityAnimation.makeCustomAnimation(this)
                            this.startActivity(intent, activityAnimation.toBundle())
                        } catch (e: Exception) {
                            this.startActivity(intent)
                        }
                    }

                    "1" -> {
                        // 文章
                        MyApplication.logEvent("detail_push", "detail_push_content ", "${item.bigtitle}_文章_推播")

                        val intent = Intent(this, ContentArticleActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("URL", item.api_url)
                        try {
                            val activityAnimation = ActivityAnimation.makeCustomAnimation(this)
                            this.startActivity(intent, activityAnimation.toBundle())
                        } catch (e: Exception) {
                            this.startActivity(intent)
                        }
                    }
                }
            }
        }

        fun openList() {
            val mService = ApiClient.instance.api
            // Starts at a loading state, then ResultObserver feeds the getToday result into it.
            // observeForever is not tied to this activity's lifecycle, so ResourceObserver keeps
            // receiving until it is removed.
            val today = MediatorLiveData<Any?>()
            today.value = Resource.loading(null)
            today.addSource(mService.getToday(), ResultObserver(today, 0))
            today.observeForever(ResourceObserver(this, 0))
        }


        // The flag is cleared before opening, so a push-triggered Top5 is shown once and the daily
        // check below is skipped for that launch.
        if (ApiConfig.jumpTop5) {
            println("********跳出Top5國際頭條蓋版頁面_推播")
            ApiConfig.jumpTop5 = false
            // 跳轉top5
            openList()
        } else {
            val str = "********是否符合時間區間 : ${DailyWindow.isTop5Time()}"
            println(str)
            if (DailyWindow.isTop5Time()) {
                //判斷首次開啟跳轉
                println("********開啟日期1 : ${ApiConfig.preferences?.getOpenTop5Date()}")
                // Throws if ApiConfig.preferences or its stored date is null. The date is saved before
                // openList, so Top5 opens at most once for each value of DailyWindow.today().
                if (ApiConfig.preferences?.getOpenTop5Date()!! != DailyWindow.today()) {
                    // 跳轉top5
                    ApiConfig.preferences?.let {
                        val openDate = DailyWindow.today()
                        // The date goes straight into AppPreferences.sharedPreferences under a key
                        // read from a string resource through the preferences object's context.
                        // apply queues the disk write without blocking.
                        val editor = AppPreferences.sharedPreferences!!.edit()
                        editor.putString(it.context.getString(R.string.pref_key_open_top5_date), openDate!!)
                        editor.apply()
                    }
                    println("********開啟日期2 : ${ApiConfig.preferences?.getOpenTop5Date()}")

                    println("********跳出Top5國際頭條蓋版頁面_非推播")
                    openList()
                }
            }
        }


        // Asked on every creation while not granted, with the answer going to
        // NotificationPermissionCallback.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }



    override fun onDestroy() {
        super.onDestroy()

        //事件 Bus
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this)
        }
    }

    /**
     * EventBus 2 delivers each posted AppEvent to this method by its onEvent name. Dark flips YES
     * to NO, and NO or UNSPECIFIED to YES. Any other mode is left as it is, but the activity is
     * recreated in every Dark case.
     */
    fun onEvent(appEvent: AppEvent) {
        when (appEvent.type) {
            AppEvent.EventType.Dark -> {
                Log.e(logTag, AppCompatDelegate.getDefaultNightMode().toString())
                when (AppCompatDelegate.getDefaultNightMode()) {
                    AppCompatDelegate.MODE_NIGHT_YES -> {
                        //深色模式
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
                    }
                    AppCompatDelegate.MODE_NIGHT_NO,
                    AppCompatDelegate.MODE_NIGHT_UNSPECIFIED -> {
                        //淺色模式
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
                    }
                }
                this.recreate()
            }

            AppEvent.EventType.JumpNavigation -> {
                // data must be an Int menu item id, otherwise the cast throws. Selecting it runs
                // the same navigation listener that a user selection does.
                mBindingView.bottomNavigation.selectedItemId = appEvent.data as Int
            }

            else -> {}
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. onCreate only launches it.
     */
    val permissionLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
        NotificationPermissionCallback(this)
    )



    /**
     * Created during construction, before onCreate attaches it to the navigation bar.
     */
    val navigationListener = BottomNavListener(this)
}
