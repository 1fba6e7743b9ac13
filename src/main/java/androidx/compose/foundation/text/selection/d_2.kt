package androidx.compose.foundation.text.selection

import androidx.compose.foundation.lazy.layout.d_2 as Marquee
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Keeps the fetched marquee, {"enabled": Boolean, "text": String}, in the marquee holder. */
class d_2 : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()?.string() ?: return
        try {
            val json = JSONObject(body)
            Marquee.i = json.optBoolean("enabled")
            Marquee.j = json.optString("text")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
    }
}
