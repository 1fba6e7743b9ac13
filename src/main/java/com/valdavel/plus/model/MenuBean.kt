/*
 * A menu entry that Gson fills and that travels in Bundles as a Parcelable. The parcel constructor
 * reads the seven fields in the same order writeToParcel writes them. The two Int? fields go
 * through writeValue and readValue so that null survives the trip, while the strings use
 * writeString.
 */
package com.valdavel.plus.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One menu (tab) of the app; a row of the MenuBean table. */
class MenuBean() : Parcelable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("image")
    var image: String? = null

    /**
     * PlaylistPagerAdapter opens an article list for 2 and a video list for any other value, null
     * included.
     */
    @SerializedName("layout")
    var layout: Int? = null

    @SerializedName("api_url")
    var api_url: String? = null

    @SerializedName("fa_category_name")
    var fa_category_name: String? = null

    @SerializedName("count")
    var count: Int? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        image = parcel.readString()
        layout = parcel.readValue(Int::class.java.classLoader) as Int?
        api_url = parcel.readString()
        fa_category_name = parcel.readString()
        count = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeValue(layout)
        parcel.writeString(api_url)
        parcel.writeString(fa_category_name)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int = 0

    /**
     * It is named CREATOR so the platform finds it as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<MenuBean> {
        override fun createFromParcel(parcel: Parcel): MenuBean = MenuBean(parcel)

        override fun newArray(size: Int): Array<MenuBean?> = arrayOfNulls(size)
    }
}
