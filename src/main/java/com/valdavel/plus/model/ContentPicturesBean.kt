/*
 * Pairs an image value with its text, and reads the date font size from the shared preferences on
 * each call.
 */
package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName
import config.ApiConfig

data class ContentPicturesBean(
    @SerializedName("image")
    var image: String?,
    @SerializedName("text")
    var text: String?
) {
    /**
     * Null when ApiConfig.preferences is not set.
     */
    fun fontSizeContentDate(): Float? {
        return ApiConfig.preferences?.dateFontSize()
    }

}
