/*
 * Parses the marquee response body as JSON and stores its enabled flag and text in Marquee's
 * shared fields.
 */
package com.valdavel.plus.api

import com.valdavel.plus.model.Marquee
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Keeps the fetched marquee, {"enabled": Boolean, "text": String}, in the marquee holder. */
class MarqueeCallback : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // A missing body leaves the last stored values in place.
        val body = response.body()?.string() ?: return
        try {
            val json = JSONObject(body)
            // Missing keys give false and an empty string, so such a body turns the marquee off.
            Marquee.enabled = json.optBoolean("enabled")
            Marquee.text = json.optString("text")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
    }
}
