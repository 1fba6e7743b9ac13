package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName
import config.ApiConfig

/** One block of an article's text: type "text" with value, or "img" with the image in value and alt. */
class NewsContentArticleBean {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("alt")
    var alt: String? = null

    fun fontSizeContent(): Float? {
        return ApiConfig.preferences?.contentFontSize()
    }

    fun fontSizeContentDate(): Float? {
        return ApiConfig.preferences?.dateFontSize()
    }
}
