package config

import android.content.Context
import android.content.SharedPreferences
import android.util.TypedValue
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * The reader's settings in the preferences named R.string.pref_name: the font size, one of
 * FONT_SIZE_SMALL, FONT_SIZE_MIDDLE (the default), FONT_SIZE_BIG and FONT_SIZE_MAX, and the date
 * the Top5 list last opened. Text sizes are in pixels.
 */
class AppPreferences(val context: Context) {
    private val settings: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE)

    init {
        sharedPreferences = settings
    }

    fun getFontSize(): String = settings.getString(context.getString(R.string.pref_key_font_size), MIDDLE) ?: MIDDLE

    fun setFontSize(name: String) {
        settings.edit().putString(context.getString(R.string.pref_key_font_size), name).apply()
    }

    fun getOpenTop5Date(): String? = settings.getString(context.getString(R.string.pref_key_open_top5_date), "")

    fun titleFontSize(): Float = px(20f)

    fun contentFontSize(): Float = px(16f)

    fun listTitleFontSize(): Float = px(14f, 4f)

    fun authorFontSize(): Float = px(13f, 1f)

    fun dateFontSize(): Float = px(12f, 1f)

    /** The smallest size, step added once for each size above FONT_SIZE_SMALL. */
    private fun px(smallest: Float, step: Float = 2f): Float {
        val level = when (getFontSize()) {
            "FONT_SIZE_SMALL" -> 0
            "FONT_SIZE_BIG" -> 2
            "FONT_SIZE_MAX" -> 3
            else -> 1
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, smallest + step * level, context.resources.displayMetrics)
    }

    companion object {
        private const val MIDDLE = "FONT_SIZE_MIDDLE"

        /** The preferences of the last AppPreferences made. */
        var sharedPreferences: SharedPreferences? = null
    }
}
