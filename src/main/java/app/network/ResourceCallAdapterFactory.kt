/*
 * Retrofit asks get about each service method. Only LiveData return types whose argument is
 * ApiResponse<T> are taken, and the adapter reports T as the body type to decode. adapt wraps the
 * call in a LiveData that enqueues it on its first activation and posts either the answer or the
 * failure as an ApiResponse.
 */
package app.network

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts a service method declared as LiveData<ApiResponse<T>>: the call is sent when the LiveData
 * first gets an active observer, and its answer is posted once.
 */
class ResourceCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other factories for return types that are not LiveData.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(observableType) == ApiResponse::class.java && observableType is ParameterizedType) {
            "LiveData must hold an ApiResponse<T>"
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<ApiResponse<T>>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<T>): LiveData<ApiResponse<T>> = object : LiveData<ApiResponse<T>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                // The flag stops later activations, such as an observer coming back, from sending
                // the call again; a Retrofit Call can be enqueued only once.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<T> {
                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<T>, t: Throwable) {
                            postValue(ApiResponse.create(t))
                        }
                    })
                }
            }
        }
    }
}
