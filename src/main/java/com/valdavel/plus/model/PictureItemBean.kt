/*
 * Gson fills the album fields from the keys in the annotations. The four font-size methods read
 * the current sizes from the app preferences on each call, so bound views follow a change of
 * setting.
 */
package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName
import config.ApiConfig

/** A picture album: its covers (vertical and horizontal) and its pictures with captions. */
class PictureItemBean {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("cover_v")
    var cover_v: String? = null

    @SerializedName("cover_h")
    var cover_h: String? = null

    @SerializedName("pictures")
    var pictures: List<ContentPicturesBean>? = null

    @SerializedName("published_date")
    var publishedDate: String? = null

    /**
     * Each of these returns null while ApiConfig.preferences is unset; MyApplication sets it in
     * onCreate.
     */
    fun fontSizeContent(): Float? {
        return ApiConfig.preferences?.contentFontSize()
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
