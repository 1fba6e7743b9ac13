/*
 * Pairs a list of data with an integer type code; init replaces the field defaults with the
 * constructor arguments.
 */
package com.valdavel.plus.model

import com.google.gson.annotations.SerializedName

class IndexItem<T>(type: Int, data: List<T>) {
    @SerializedName("type")
    var type: Int? = 0

    @SerializedName("data")
    var data: List<T>?

    init {
        this.type = type
        this.data = data
    }
}
