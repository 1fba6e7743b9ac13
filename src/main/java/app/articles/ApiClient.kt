package app.articles

import config.ApiConfig
import app.network.ResourceCallAdapterFactory
import com.valdavel.plus.api.APIService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    val api: APIService

    companion object {
        @JvmField
        var instance: ApiClient? = null

        @JvmStatic
        fun getInstance(): ApiClient {
            if (instance == null) {
                instance = ApiClient()
            }
            return instance!!
        }
    }

    init {
        val interceptor = u6.a_2()
        val okHttpClient = OkHttpClient.Builder()
        interceptor.b = u6.a_2.a_3.BODY
        okHttpClient.c.add(interceptor)
        okHttpClient.a(TimeUnit.SECONDS)
        val client = OkHttpClient(okHttpClient)
        // Every call goes to ApiConfig.baseUrl, decodes with Gson and is adapted by
        // ResourceCallAdapterFactory.
        api = Retrofit.Builder()
                .client(client)
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ResourceCallAdapterFactory())
                .build()
                .create(APIService::class.java)
    }
}
