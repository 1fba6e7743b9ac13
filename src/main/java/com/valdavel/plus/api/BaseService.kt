package com.valdavel.plus.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The news server's raw pages: the parsers read each body as JSON themselves.
 */
interface BaseService {
    /** Any address the server hands out (api_url, nextPage), absolute or relative to the base URL. */
    @GET
    fun fromHTTP(@Url url: String): Call<ResponseBody>

    /** The first page of the global articles. */
    @GET("articles")
    fun articles(): Call<ResponseBody>

    @GET("search")
    fun searchResult(@Query("text") keyword: String, @Query("page") page: String): Call<ResponseBody>
}
