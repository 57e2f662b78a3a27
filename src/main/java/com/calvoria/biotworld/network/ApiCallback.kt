package com.calvoria.biotworld.network

import com.android.volley.VolleyError

/**
 * What ApiRequester, the one sender, calls back with. The request id the caller passed to ApiClient
 * comes back as requestType. Compiled with -jvm-default=enable, so Java implementers can call the
 * defaults both as ApiCallback.super.x(..) and as ApiCallback.DefaultImpls.x(this, ..).
 */
interface ApiCallback {
    /** A reply body: HTTP 2xx, and HTTP 400 bodies (they carry status_code and message). */
    fun onApiResponse(requestType: Int, response: String)

    /** The request failed (no connection, timeout, an HTTP error ApiRequester does not handle). */
    fun onError(requestType: Int, error: VolleyError) {
        ApiCallbacks.handleException(this, requestType, error)
    }

    /** An HTTP 503 body: the server refuses the request and says why in its message. */
    fun onServiceUnavailable(requestType: Int, response: String) {
        ApiCallbacks.notifyServiceUnavailable(this, requestType, response)
    }

    /** A reply whose status is not a success: its message is shown. */
    fun handleStatus(requestType: Int, message: String) {
        ApiCallbacks.notifyServiceUnavailable(this, requestType, message)
    }

    /** A reply without data: its message is shown. */
    fun onEmptyResponse(requestType: Int, response: String) {
        ApiCallbacks.notifyServiceUnavailable(this, requestType, response)
    }
}
