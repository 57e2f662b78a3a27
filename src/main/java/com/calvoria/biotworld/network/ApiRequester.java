/*
 * Wraps one shared Volley queue to send GET, JSON POST and multipart image requests, and routes
 * each outcome to the ApiCallback given at construction. Each send method first calls
 * SslTrustManager.installSslTrust. It then builds anonymous success and error listeners that close
 * over the request type, sets a retry policy and queues the request; Volley later delivers results
 * on the main thread by default. Success bodies go to onApiResponse, and an HTTP 400 whose body
 * parses as JSON is delivered the same way instead of as an error. POST errors also drive app-wide
 * UI through AppUtils (maintenance and progress dialogs, session clearing with a return to
 * LoginActivity, restarting NavigationActivity), casting the stored context to Activity for those
 * screen changes.
 */
package com.calvoria.biotworld.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import com.calvoria.biotworld.SslTrustManager;
import com.calvoria.biotworld.activity.LoginActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.SplashActivity;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements ApiCallback itself, but only onServiceUnavailable does anything here; the results of
 * requests go to listener, not to this object.
 */
public class ApiRequester implements ApiCallback {
    /**
     * These fields record the arguments of the latest sendGet or sendPost call. sendPost reads url
     * back to choose its retry policy, and uploadImage never writes them.
     */
    int requestType;
    String url;
    String body;
    Map<String, String> params;
    Map<String, String> headers;
    /**
     * May be null. Every delivery checks for null first, and in the 400 and 503 paths a null
     * listener makes control fall through to the later error checks.
     */
    ApiCallback listener = null;
    Context context;
    private static RequestQueue sharedQueue;

    /**
     * Created lazily on first use and reused by every ApiRequester afterwards. It is synchronized
     * so that two threads cannot each build a queue, and it uses the application context so the
     * queue does not keep the calling Activity alive.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * context serves both for the queue and, in error handling, as an Activity for dialogs and
     * screen transitions. The casts to Activity throw, and are caught, when a plain Context is
     * passed.
     */
    public ApiRequester(ApiCallback callback, Context context) {
        listener = callback;
        this.context = context;
    }

    /**
     * Left empty because responses for this requester are sent to listener, not to itself.
     */
    @Override
    public void onApiResponse(int requestType, String response) {

    }

    /**
     * Hands this requester, the request type and the payload to
     * ApiCallbacks.notifyServiceUnavailable.
     */
    @Override
    public void onServiceUnavailable(int requestType, String response) {
        ApiCallbacks.notifyServiceUnavailable(this, requestType, response);
    }

    @Override
    public void onError(int requestType, VolleyError error) {

    }

    /**
     * Encodes at JPEG quality 100, the highest setting. Any failure while encoding yields an empty
     * array rather than null, so the file part can still be built.
     */
    private byte[] compressBitmap(Bitmap bitmap) {
        try {
            // Compress bitmap
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * GET HTTP requests are made through this method
     *
     * @param requestType byte int request type depending on the implementation
     * @param strUrl      String request url
     * @param params      Map map of parameters to be appended to the url as query parameters
     * @param hParams     Map map of parameters to be passed as header of the request
     */
    public synchronized void sendGet(final int requestType, String strUrl, final Map<String, String> params, final Map<String, String> hParams) {
        // Stored before queuing. The listeners below read the final parameter requestType, not
        // this field, so a later call cannot change what an earlier request reports.
        this.requestType = requestType;
        url = strUrl;
        this.params = params;
        this.headers = hParams;

        try {
            // A failure here is only printed; the request is still built and queued.
            SslTrustManager.installSslTrust();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            RequestQueue requestQueue = getRequestQueue(context);

            Response.Listener<String> responseListener = new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("RequestType->Response", requestType + "->" + response);
                    // With no listener the body is only logged.
                    if (listener != null) {
                        listener.onApiResponse(requestType, response);
                    }

                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("RequestType->Error", requestType + "->" + error.toString());
                    // networkResponse is null when no HTTP reply arrived, for example on a timeout
                    // or a lost connection, so every status check tests it first.
                    NetworkResponse networkResponse = error.networkResponse;

                    if (error instanceof ServerError || error instanceof com.android.volley.ClientError) {
                        // A 400 whose body parses as JSON is delivered as a normal response, so
                        // callers can read the server's message. If the body is not JSON, or there
                        // is no listener, control falls through to the checks below and ends in
                        // onError.
                        if (networkResponse != null && networkResponse.statusCode == 400) {
                            try {
                                String response = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                                // Parsed only to prove the body is JSON; the raw string is what
                                // gets delivered.
                                JSONObject object = new JSONObject(response);
                                if (listener != null) {
                                    Log.e("RequestType->Response", requestType + "(400)->" + response);
                                    listener.onApiResponse(requestType, response);
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    // Because && binds tighter than ||, this reads as (status is 401) or
                    // AuthFailureError. Either way the session is cleared and LoginActivity is
                    // started, and listener.onError is not called. If context is not an Activity,
                    // the cast throws after the session is already cleared.
                    if (networkResponse != null && networkResponse.statusCode == 401 || error instanceof com.android.volley.AuthFailureError) {
                        AppUtils.clearSession(context);
                        try {
                            AppUtils.startActivityTransition(
                                    (Activity) context,
                                    LoginActivity.class,
                                    true,
                                    true,
                                    null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        if (listener != null) {
                            listener.onError(requestType, error);
                        }
                    }
                }
            };

            // A null params map throws here. The outer catch drops the exception, so nothing is
            // queued and no callback ever fires. An empty map leaves the URL unchanged.
            if (params.entrySet().size() > 0) {
                strUrl += "?";

                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Keys and values are joined without URL encoding, in the map's iteration
                    // order. Example: base "/items" with {page=2, size=10} becomes
                    // "/items?page=2&size=10&", and the substring below removes the trailing
                    // ampersand.
                    strUrl += entry.getKey() + "=" + entry.getValue();

                    strUrl += "&";
                    System.out.println(entry.getKey() + "/" + entry.getValue());
                }
                strUrl = strUrl.substring(0, strUrl.length() - 1);
            }

            // 0 = GET
            Request<String> postRequest = new StringRequest(0, strUrl, responseListener, errorListener) {
                @Override
                protected Map<String, String> getParams() {
                    Log.e("parameter", "" + params);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    // A non-null hParams replaces Volley's default headers entirely rather than
                    // being merged with them.
                    if (hParams != null) {
                        return hParams;
                    }
                    return super.getHeaders();
                }
            };

            // Sets a 60 s timeout with one retry. A backoff multiplier of 1 doubles the timeout,
            // so the retry waits up to 120 s, and an unresponsive server can hold the request
            // about three minutes before errorListener runs.
            postRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60000, 1, 1f));
            requestQueue.add(postRequest);

            Log.e("VOLLEY", "URL(" + requestType + ")=" + String.valueOf(postRequest.getUrl()));
            Log.e("VOLLEY", "BODY=" + postRequest.getBody());
            Log.e("VOLLEY", "Header=" + postRequest.getHeaders().keySet());

        } catch (Exception ex) {
        }
    }

    /**
     * POST HTTP requests are made through this method
     *
     * @param requestType byte int request type depending on the implementation
     * @param strUrl      String request url
     * @param params      Map map of parameters (data)
     * @param body        String body of the request
     * @param hParams     Map map of parameters to be passed as header of the request
     */
    public synchronized void sendPost(final int requestType, String strUrl, final Map<String, String> params, String body, final Map<String, String> hParams) {
        String temp;
        try {
            // Strips every character outside printable ASCII (0x20-0x7E), including newlines, tabs
            // and accented letters. Example: {"n":"Zoë"} becomes {"n":"Zo"}. A null body throws
            // here and stays null, which later makes getBody return null.
            temp = body.replaceAll("[^\\x20-\\x7E]", "");
        } catch (Exception ex) {
            temp = body;
        }

        this.requestType = requestType;
        // Kept so that the retry-policy choice below can compare the URL with the ApiClient
        // constants.
        url = strUrl;
        this.params = params;
        this.body = temp;
        this.headers = hParams;

        try {
            SslTrustManager.installSslTrust();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            RequestQueue requestQueue = getRequestQueue(context);

            Response.Listener<String> responseListener = new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Any successful POST dismisses the maintenance dialog, because the server is
                    // answering again.
                    AppUtils.dismissMaintenance();
                    Log.e("RequestType->Response", requestType + "->" + response.length() + " chars");
                    if (listener != null) {
                        listener.onApiResponse(requestType, response);
                    }

                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("RequestType->Error", requestType + "->" + error.toString());
                    NetworkResponse networkResponse = error.networkResponse;

                    // The error path is an ordered cascade. Each branch that handles the error
                    // returns, and anything left unhandled reaches listener.onError at the end.
                    if (error instanceof ServerError || error instanceof com.android.volley.ClientError) {
                        // As in sendGet, a 400 with a JSON body is delivered as a normal response,
                        // after the maintenance dialog is dismissed.
                        if (networkResponse != null && networkResponse.statusCode == 400) {
                            AppUtils.dismissMaintenance();
                            try {
                                String response = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                                JSONObject object = new JSONObject(response);
                                if (listener != null) {
                                    Log.e("RequestType->Response", requestType + "(400)->" + response);
                                    listener.onApiResponse(requestType, response);
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else if (networkResponse != null && networkResponse.statusCode == 503) {
                            AppUtils.dismissMaintenance();
                            try {
                                String response = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                                JSONObject object = new JSONObject(response);

                                if (listener != null) {
                                    listener.onServiceUnavailable(requestType, response);
                                    return;
                                } else {
                                    AppUtils.dismissProgress();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    //Internal server error
                    try {
                        // Only a 500 while logged in gets this dialog; any other 500 continues
                        // down to onError. Confirming the dialog resets both NavigationActivity
                        // destinations to -1 and then starts NavigationActivity.
                        if (networkResponse != null && networkResponse.statusCode == 500 && AppUtils.isLoggedIn()) {
                            AppUtils.dismissMaintenance();
                            AppUtils.dismissProgress();
                            AppUtils.showConfirmDialog(context, "Oops", "Something went wrong, please try again later!", "OK", null, new PageEventListener() {
                                @Override
                                public void onPositiveClicked(int requestCode) {
                                    try {
                                        NavigationActivity.previousDestination = -1;
                                        NavigationActivity.currentDestination = -1;
                                        AppUtils.startActivityTransition(
                                                (Activity) context,
                                                NavigationActivity.class,
                                                true,
                                                true,
                                                null);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }, -1, false);

                            return;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    //Maintenance check
                    if (networkResponse != null && networkResponse.statusCode == 505) {
                        AppUtils.dismissProgress();
                        String message = "Server is under maintenance, kindly try after sometime!";
                        try {
                            String response = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                            JSONObject object = new JSONObject(response);
                            message = object.getString("message");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        AppUtils.showMaintenanceDialog(context, message);
                        return;
                    }

                    // Any error not handled above closes the maintenance dialog before the
                    // remaining checks run.
                    AppUtils.dismissMaintenance();
                    // The session is cleared at once, but LoginActivity starts only when the user
                    // confirms the dialog. The method returns even if showing the dialog threw.
                    if (networkResponse != null && networkResponse.statusCode == 401 || error instanceof com.android.volley.AuthFailureError) {
                        AppUtils.clearSession(context);
                        try {
                            AppUtils.showConfirmDialog(context, "Oops", "Session has been expired, please login again!", "OK", null, new PageEventListener() {
                                @Override
                                public void onPositiveClicked(int requestCode) {
                                    try {
                                        AppUtils.startActivityTransition(
                                                (Activity) context,
                                                LoginActivity.class,
                                                true,
                                                true,
                                                null);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }, -1, false);
                        } catch (Exception ex) {

                        }
                        return;
                    }
                    // Confirming this dialog has an effect only on SplashActivity, where the app
                    // finishes all its activities and exits the process. If showing the dialog
                    // throws, the error still reaches onError.
                    if (error instanceof NoConnectionError) {
                        AppUtils.dismissProgress();
                        //No Network/Server not avail
                        try {
                            AppUtils.showConfirmDialog(context, "Oops", "Could not connect to the server, please try again later!", "OK", null, new PageEventListener() {
                                @Override
                                public void onPositiveClicked(int requestCode) {
                                    try {
                                        if (context instanceof SplashActivity) {
                                            ((Activity) context).finishAffinity();
                                            System.exit(0);
                                        }
                                    } catch (Exception ex) {

                                    }
                                }
                            }, -1, false);
                            return;
                        } catch (Exception ex) {

                        }
                    }
                    // Reached by every error that no branch above handled.
                    if (listener != null) {
                        listener.onError(requestType, error);
                    }
                }
            };

            if (params.entrySet().size() > 0) {
                // The query is only built and printed; the request itself goes to strUrl
                String queryUrl = strUrl + "?";

                for (Map.Entry<String, String> entry : params.entrySet()) {
                    queryUrl += entry.getKey() + "=" + entry.getValue();

                    queryUrl += "&";
                    System.out.println(entry.getKey() + "/" + entry.getValue());
                }
                queryUrl.substring(0, queryUrl.length() - 1);
            }

            // Copied into a final local so the anonymous request below can read the filtered body.
            final String requestBody = temp;
            // 1 = POST
            Request<String> postRequest = new StringRequest(1, strUrl, responseListener, errorListener) {
                @Override
                protected Map<String, String> getParams() {
                    Log.e("parameter", "" + params);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    if (hParams != null) {
                        return hParams;
                    }
                    return super.getHeaders();
                }

                @Override
                public byte[] getBody() {
                    try {
                        // A null body yields a request with no body. The text is encoded as UTF-8,
                        // although only ASCII characters survive the filter applied at the top of
                        // the method.
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String getBodyContentType() {
                    // Marks the body as JSON in UTF-8.
                    return "application/json; charset=utf-8";
                }
            };

            // Timeouts are chosen by exact URL match. SYNC_URL and DOWNLOAD_URL get 600 s with no
            // retry, and any other URL gets 60 s with no retry. QUICK_REQUEST_URL gets 15 s with
            // four retries, the timeout doubling each time (15, 30, 60, 120, 240 s), about 7.75
            // minutes at worst.
            if (this.url.equals(ApiClient.UrlConstants.SYNC_URL) ||
                    this.url.equals(ApiClient.UrlConstants.DOWNLOAD_URL)) {
                postRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(600000, 0, 1f));
            } else if (this.url.equals(ApiClient.UrlConstants.QUICK_REQUEST_URL)) {
                postRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 4, 1f));
            } else {
                postRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60000, 0, 1f));
            }
            requestQueue.add(postRequest);

            Log.e("VOLLEY", "URL(" + requestType + ")=" + String.valueOf(postRequest.getUrl()));
            Log.e("VOLLEY", "BODY length=" + (postRequest.getBody() == null ? 0 : postRequest.getBody().length));
            Log.e("VOLLEY", "Header=" + postRequest.getHeaders().keySet());

        } catch (Exception ex) {
        }
    }

    /**
     * Sends image as a multipart POST under fieldName with imageName as the file name, together
     * with params and headers. Unlike the other two senders it is not synchronized.
     */
    public void uploadImage(final int requestType, String url, final String fieldName, final Map<String, String> params, final Bitmap image, final String imageName, Map<String, String> headers) {
        try {
            SslTrustManager.installSslTrust();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // 1 = POST
            MultipartRequest multipartRequest = new MultipartRequest(1, url, new Response.Listener<NetworkResponse>() {
                @Override
                public void onResponse(NetworkResponse response) {
                    try {
                        // The body is decoded with the charset named in the response headers,
                        // which Volley defaults to ISO-8859-1 when none is given. An unsupported
                        // charset is printed, and the listener is never called.
                        Log.e("RequestType->Response", requestType + "->" + new String(response.data, HttpHeaderParser.parseCharset(response.headers)));
                        if (listener != null) {
                            listener.onApiResponse(requestType, new String(response.data, HttpHeaderParser.parseCharset(response.headers)));
                        }
                    } catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("RequestType->Response", requestType + "->" + error.toString());
                    NetworkResponse networkResponse = error.networkResponse;

                    // Only the JSON 400 case gets special handling here. A 401, a 503 and every
                    // other status go straight to onError, with no dialogs and no session
                    // handling.
                    if (error instanceof ServerError || error instanceof com.android.volley.ClientError) {
                        if (networkResponse != null && networkResponse.statusCode == 400) {
                            try {
                                String response = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                                JSONObject object = new JSONObject(response);
                                if (listener != null) {
                                    Log.e("RequestType->Response", requestType + "(400)->" + response);
                                    listener.onApiResponse(requestType, response);
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    if (listener != null) {
                        listener.onError(requestType, error);
                    }
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Log.e("parameter", "" + params);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    if (headers != null) {
                        return headers;
                    }
                    return super.getHeaders();
                }

                @Override
                protected Map<String, MultipartRequest.FilePart> getFileParts() {
                    Map<String, MultipartRequest.FilePart> _params = new HashMap<>();
                    if (image != null) {
                        _params.put(fieldName, new MultipartRequest.FilePart(imageName, compressBitmap(image)));
                    }

                    return _params;
                }

            };
            // A 60 s timeout with no retries, so a failed upload is reported only once.
            multipartRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60_000, 0, 1f));
            getRequestQueue(context).add(multipartRequest);

            Log.e("VOLLEY", "URL(" + requestType + ")=" + String.valueOf(multipartRequest.getUrl()));
            Log.e("VOLLEY", "BODY length=" + (multipartRequest.getBody() == null ? 0 : multipartRequest.getBody().length));
            Log.e("VOLLEY", "Header=" + multipartRequest.getHeaders().keySet());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
