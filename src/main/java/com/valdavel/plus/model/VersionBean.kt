package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName

/** The server's current app version, the oldest version still allowed, and the release note. */
class VersionBean {
    @SerializedName("version")
    var version: String = ""

    @SerializedName("limitversion")
    var limitversion: String? = null

    @SerializedName("releasenote")
    var releasenote: String? = null
}
