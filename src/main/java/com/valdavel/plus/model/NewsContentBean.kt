package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName

/** The answer of an article's address. */
class NewsContentBean {
    @SerializedName("data")
    var data: ContentData? = null
}
