package l5

import retrofit2.Response

class ApiResponse<T>(code: Int, override val body: T?, message: String?) :
    app.network.ApiResponse(code, body, message) {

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
