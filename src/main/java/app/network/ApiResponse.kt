package app.network

import retrofit2.Response

/**
 * The answer of a call: its HTTP code, its decoded body and its message, as the call adapter
 * delivers it.
 */
class ApiResponse<T>(val code: Int, val body: T?, val message: String?) {

    companion object {
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                return ApiResponse(response.code(), response.body(), response.message())
            }
            val error = response.errorBody()?.string()
            return ApiResponse(response.code(), null, if (error.isNullOrEmpty()) response.message() else error)
        }

        /** A call that got no answer at all. */
        fun <T> create(error: Throwable): ApiResponse<T> = ApiResponse(500, null, error.message)
    }
}
