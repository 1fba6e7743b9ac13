/*
 * Holds one Retrofit client, built lazily on first access to instance, that points at
 * ApiConfig.baseUrl and converts with Gson.
 */
package app.articles

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import config.ApiConfig
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitHolder {
    val instance by lazy {
        val interceptor = HttpLoggingInterceptor()
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Level BODY logs full request and response bodies; only the connect timeout is set, at 30
        // seconds.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(interceptor)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        val client: OkHttpClient = builder.build()
        Retrofit.Builder()
            .client(client)
            .baseUrl(ApiConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
