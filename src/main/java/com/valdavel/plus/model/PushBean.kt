/*
 * A plain holder of eleven string fields that can travel in an Intent or Bundle as a Parcelable.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them. Adding,
 * removing or reordering a field needs the same change in both, or every later field is read into
 * the wrong one.
 */
package com.valdavel.plus.model

import android.os.Parcel
import android.os.Parcelable

/** The payload of a push message; push_type says which screen opens it. */
class PushBean() : Parcelable {
    var title: String? = null
    var _title_fa: String? = null
    var article_id: String? = null
    var publish_date: String? = null
    var api_url: String? = null
    var url: String? = null
    var category_id: String? = null
    var category_name: String? = null
    var attachment: String? = null
    var push_type: String? = null
    var bigtitle: String? = null

    /**
     * A field written as null reads back as null, so absent fields stay absent.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        _title_fa = parcel.readString()
        article_id = parcel.readString()
        publish_date = parcel.readString()
        api_url = parcel.readString()
        url = parcel.readString()
        category_id = parcel.readString()
        category_name = parcel.readString()
        attachment = parcel.readString()
        push_type = parcel.readString()
        bigtitle = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(_title_fa)
        parcel.writeString(article_id)
        parcel.writeString(publish_date)
        parcel.writeString(api_url)
        parcel.writeString(url)
        parcel.writeString(category_id)
        parcel.writeString(category_name)
        parcel.writeString(attachment)
        parcel.writeString(push_type)
        parcel.writeString(bigtitle)
    }

    override fun describeContents(): Int = 0

    /**
     * It is named CREATOR so the platform finds it as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<PushBean> {
        override fun createFromParcel(parcel: Parcel): PushBean = PushBean(parcel)

        override fun newArray(size: Int): Array<PushBean?> = arrayOfNulls(size)
    }
}
