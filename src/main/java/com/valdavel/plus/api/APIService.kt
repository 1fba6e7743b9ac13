package com.valdavel.plus.api

import androidx.lifecycle.LiveData
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.VersionBean
import app.network.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

/**
 * The app's service: the raw pages of BaseService, and the decoded answers that
 * ResourceCallAdapterFactory delivers as LiveData.
 */
interface APIService : BaseService {
    @GET("menus")
    fun getMenus(): LiveData<ApiResponse<List<MenuBean>>>

    @GET("version")
    fun getVersion(): LiveData<ApiResponse<VersionBean>>

    /** Today's five headlines. */
    @GET("today")
    fun getToday(): LiveData<ApiResponse<List<BaseBean>>>

    /** {"enabled": Boolean, "text": String} */
    @GET("marquee")
    fun getMarqueeInfo(): Call<ResponseBody>
}
