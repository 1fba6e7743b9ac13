package app.network

/**
 * The answer of a call: its HTTP code, its decoded body and its message. l5.ApiResponse is the typed
 * form the call adapter delivers.
 */
open class ApiResponse(val code: Int, open val body: Any?, val message: String?)
