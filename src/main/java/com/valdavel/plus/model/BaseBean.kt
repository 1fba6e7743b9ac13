/*
 * Gson model whose SerializedName annotations map JSON keys onto mostly nullable fields, open so
 * that subclasses inherit them. It also has font-size helpers that read the app-wide
 * ApiConfig.preferences at call time instead of storing a size.
 */
package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName

import config.ApiConfig

open class BaseBean {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("api_url")
    var apiUrl: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("open_type")
    var openType: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("playlist_id")
    var playlist_id: String? = null

    @SerializedName("news_id")
    var news_id: String? = null

    /**
     * Reading video_id before Gson or other code sets it throws
     * UninitializedPropertyAccessException, e.g. when the JSON has no video_id key.
     */
    @SerializedName("video_id")
    lateinit var video_id: String

    @SerializedName("title")
    var title: String? = null

    @SerializedName("share_url")
    var shareUrl: String? = null

    @SerializedName("en_name")
    var en_name: String? = null

    @SerializedName("ctime")
    var ctime: String? = null

    @SerializedName("publish")
    var publish: String? = null

    @SerializedName("video_time")
    var video_time: String? = null

    /**
     * Unlike most fields this starts as an empty string, as fa_category_name does, so both stay
     * empty rather than null when the key is absent.
     */
    @SerializedName("live")
    var live: String = ""

    @SerializedName("fa_category_name")
    var fa_category_name: String = ""




    /**
     * These return null until ApiConfig.preferences exists.
     */
    fun fontSizeContent(): Float? {
        return ApiConfig.preferences?.contentFontSize()
    }

    fun fontSizeContentAuthor(): Float? {
        return ApiConfig.preferences?.authorFontSize()
    }

    fun fontSizeContentDate(): Float? {
        return ApiConfig.preferences?.dateFontSize()
    }

    fun fontSizeContentTitle(): Float? {
        return ApiConfig.preferences?.titleFontSize()
    }

    fun fontSizeListTitle(): Float? {
        return ApiConfig.preferences?.listTitleFontSize()
    }
    fun fontSizeListTitleSp(): Int? {
        val client = ApiConfig.preferences ?: return null
        // Maps the stored size label to a list title size in sp, e.g. "FONT_SIZE_BIG" gives 22.
        // Any other label falls back to 18, the same as the middle size.
        return when(client.getFontSize()) {
            "FONT_SIZE_SMALL" -> 14
            "FONT_SIZE_MIDDLE" -> 18
            "FONT_SIZE_BIG" -> 22
            "FONT_SIZE_MAX" -> 26
            else -> 18
        }
    }
}
