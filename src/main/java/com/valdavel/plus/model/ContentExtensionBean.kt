/*
 * Holds one related item from an article's extension list as parsed by Gson. isVideo is true only
 * for a non-empty videoId, and fontSizeListTitle reads the shared preferences on each call.
 */
package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName
import config.ApiConfig

data class ContentExtensionBean(
    @SerializedName("api_url")
    var apiUrl: String?,
    @SerializedName("en_name")
    var enName: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("news_id")
    var newsId: String?,
    @SerializedName("publish")
    var publish: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("video_id")
    var videoId: String?,

    var index: String?
) {
    val isVideo: Boolean
        get() = !videoId.isNullOrEmpty()

    fun fontSizeListTitle(): Float? {
        return ApiConfig.preferences?.listTitleFontSize()
    }
}
