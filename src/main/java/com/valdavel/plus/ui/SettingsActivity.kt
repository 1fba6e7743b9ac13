/*
 * Shows the font size screen. It logs the screen opening and hands the confirm icon and the range
 * slider to listeners built with this activity. It then places the slider at the stop for the
 * stored size and styles the status bar.
 */
package com.valdavel.plus.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication

import config.ApiConfig
import app.databinding.RangeSeekBinding

class SettingsActivity : AppCompatActivity() {

    lateinit var mBindingView: RangeSeekBinding
    var defaultFontSizeKey = "setting_fontsize_middle"
    var pageLabel = "字級_標準_字級頁"

    companion object { const val initialIndex = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingView =
            DataBindingUtil.setContentView(this, R.layout.activity_settings)

        MyApplication.logEvent("show_screen", "Setting fontsize", "開啟_字級頁")


        // Both listeners receive this activity and can reach its binding and preferences through
        // it.
        mBindingView.rightIcon.setOnClickListener(FontSizeConfirmListener(this))
        mBindingView.rangeSeekBar.setOnRangeChangedListener(FontSizeSliderListener(this))
        // Stored sizes map to slider stops: FONT_SIZE_SMALL is 0, BIG is 2, MAX is 3. Any other
        // value, including null, shows the middle stop 1. Throws if ApiConfig.preferences is null.
        if (ApiConfig.preferences!!.getFontSize() == "FONT_SIZE_SMALL") {
            mBindingView.rangeSeekBar.setProgress(0f)
        } else if (ApiConfig.preferences!!.getFontSize() == "FONT_SIZE_BIG") {
            mBindingView.rangeSeekBar.setProgress(2f)
        } else if (ApiConfig.preferences!!.getFontSize() == "FONT_SIZE_MAX") {
            mBindingView.rangeSeekBar.setProgress(3f)
        } else {
            mBindingView.rangeSeekBar.setProgress(1f)
        }

        //狀態列背景色
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, R.color.my_statusbar_bg)
        //狀態列前景色: 白色
        this.window.decorView.systemUiVisibility = this.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

    }


}
