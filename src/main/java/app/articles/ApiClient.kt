/*
 * Builds one Retrofit-backed APIService that the loaders share through getInstance(). Each request
 * goes through OkHttp with full body logging and a 30-second connect timeout. Responses pass
 * through the Gson converter and ResourceCallAdapterFactory. The companion creates the instance as
 * soon as it initializes.
 */
package app.articles

import config.ApiConfig
import app.network.ResourceCallAdapterFactory
import com.valdavel.plus.api.APIService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    val api: APIService

    companion object {
        @JvmField
        var instance: ApiClient = ApiClient()

        @JvmStatic
        fun getInstance(): ApiClient {
            if (instance == null) {
                instance = ApiClient()
            }
            return instance!!
        }
    }

    init {
        val interceptor = HttpLoggingInterceptor()
        val okHttpClient = OkHttpClient.Builder()
        // Setting the level after addInterceptor still works because it is the same interceptor
        // object that was added.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        okHttpClient.addInterceptor(interceptor)
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS)
        val client = okHttpClient.build()
        // ApiConfig.baseUrl is the root for every APIService path, and every call gets the logging
        // and timeout settings of this client.
        api = Retrofit.Builder()
                .client(client)
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ResourceCallAdapterFactory())
                .build()
                .create(APIService::class.java)
    }
}
