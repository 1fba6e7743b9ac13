/*
 * Holds one article as parsed by Gson from the JSON keys named in the SerializedName annotations,
 * with every field nullable. isVideo decides whether keyViewImage reads videoImg or image. The
 * font size functions read the shared ApiConfig.preferences at call time rather than storing
 * sizes.
 */
package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName
import config.ApiConfig

data class ContentData(
    @SerializedName("article_id")
    var articleId: String?,
    @SerializedName("category_id")
    var categoryId: String?,
    @SerializedName("category_label")
    var categoryLabel: String?,
    @SerializedName("category_name")
    var categoryName: String?,
    @SerializedName("content")
    var content: List<NewsContentArticleBean>?,
    @SerializedName("extension")
    var extension: List<ContentExtensionBean>?,
    @SerializedName("fb_msg_url")
    var fbMsgUrl: String?,
    @SerializedName("image")
    var image: String?,
    @SerializedName("img_list")
    var imgList: List<String>?,
    @SerializedName("publish")
    var publish: String?,
    @SerializedName("share_url")
    var shareUrl: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("user_echo")
    var userEcho: String?,
    @SerializedName("video_id")
    var videoId: String?,
    @SerializedName("video_img")
    var videoImg: String?
) {
    /**
     * True only when videoId is neither null nor empty.
     */
    val isVideo: Boolean
        get() = !videoId.isNullOrEmpty()

    val keyViewImage: String
        get() {
            // For example, videoId "7" picks videoImg; the chosen field must be non-null, since !!
            // throws on null.
            return if (isVideo) videoImg!! else image!!
        }

    /**
     * Font sizes come from ApiConfig.preferences and are null while no AppPreferences is set.
     */
    fun fontSizeContent(): Float? {
        return ApiConfig.preferences?.contentFontSize()
    }

    /**
     * Like the other size getters, each call re-reads preferences, so a change there shows on the
     * next call.
     */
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

}
