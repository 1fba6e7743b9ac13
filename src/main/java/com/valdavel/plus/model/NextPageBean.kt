package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName

/** The address of the next page of a list; empty on the last page. */
class NextPageBean {
    @SerializedName("nextPage")
    var nextPage: String? = null
}
