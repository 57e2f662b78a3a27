package com.calvoria.biotworld.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import c.b.a.k;
import c.b.a.l;
import c.b.a.n;
import c.b.a.o;
import c.b.a.p;
import c.b.a.s;
import c.b.a.u;
import c.b.a.v;
import c.b.a.x.g_2;
import c.b.a.x.m;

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

public class ApiRequester implements ApiCallback {
    int requestType;
    String url;
    String body;
    Map<String, String> params;
    Map<String, String> headers;
    ApiCallback listener = null;
    Context context;

    public ApiRequester(ApiCallback callback, Context context) {
        listener = callback;
        this.context = context;
    }

    @Override
    public void onApiResponse(int requestType, String response) {

    }

    @Override
    public void onServiceUnavailable(int requestType, String response) {
        ApiCallbacks.notifyServiceUnavailable(this, requestType, response);
    }

    @Override
    public void onError(int requestType, u error) {

    }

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
        this.requestType = requestType;
        url = strUrl;
        this.params = params;
        this.headers = hParams;

        try {
            SslTrustManager.installSslTrust();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            o requestQueue = c.b.a.x.o.a(context);

            p.b_2<String> responseListener = new p.b_2<String>() {
                @Override
                public void a(String response) {
                    Log.e("RequestType->Response", requestType + "->" + response);
                    if (listener != null) {
                        listener.onApiResponse(requestType, response);
                    }

                }
            };

            p.a errorListener = new p.a() {
                @Override
                public void a(u error) {
                    Log.e("RequestType->Error", requestType + "->" + error.toString());
                    k networkResponse = error.a;

                    if (error instanceof s || error instanceof c.b.a.d_2) {
                        if (networkResponse != null && networkResponse.a == 400) {
                            try {
                                String response = new String(networkResponse.b, g_2.g(networkResponse.c, "utf-8"));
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

                    if (networkResponse != null && networkResponse.a == 401 || error instanceof c.b.a.a) {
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

            if (params.entrySet().size() > 0) {
                strUrl += "?";

                for (Map.Entry<String, String> entry : params.entrySet()) {
                    strUrl += entry.getKey() + "=" + entry.getValue();

                    strUrl += "&";
                    System.out.println(entry.getKey() + "/" + entry.getValue());
                }
                strUrl = strUrl.substring(0, strUrl.length() - 1);
            }

            // 0 = GET
            n postRequest = new m(0, strUrl, responseListener, errorListener) {
                @Override
                protected Map<String, String> F() {
                    Log.e("parameter", "" + params);
                    return params;
                }

                @Override
                public Map<String, String> D() {
                    if (hParams != null) {
                        return hParams;
                    }
                    return super.D();
                }
            };

            postRequest.b0(new c.b.a.e_2(60000, 1, 1f));
            requestQueue.a(postRequest);

            Log.e("VOLLEY", "URL(" + requestType + ")=" + String.valueOf(postRequest.P()));
            Log.e("VOLLEY", "BODY=" + postRequest.q());
            Log.e("VOLLEY", "Header=" + postRequest.D());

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
            temp = body.replaceAll("[^\\x20-\\x7E]", "");
        } catch (Exception ex) {
            temp = body;
        }

        this.requestType = requestType;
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
            o requestQueue = c.b.a.x.o.a(context);

            p.b_2<String> responseListener = new p.b_2<String>() {
                @Override
                public void a(String response) {
                    AppUtils.dismissMaintenance();
                    Log.e("RequestType->Response", requestType + "->" + response);
                    if (listener != null) {
                        listener.onApiResponse(requestType, response);
                    }

                }
            };

            p.a errorListener = new p.a() {
                @Override
                public void a(u error) {
                    Log.e("RequestType->Error", requestType + "->" + error.toString());
                    k networkResponse = error.a;

                    if (error instanceof s || error instanceof c.b.a.d_2) {
                        if (networkResponse != null && networkResponse.a == 400) {
                            AppUtils.dismissMaintenance();
                            try {
                                String response = new String(networkResponse.b, g_2.g(networkResponse.c, "utf-8"));
                                JSONObject object = new JSONObject(response);
                                if (listener != null) {
                                    Log.e("RequestType->Response", requestType + "(400)->" + response);
                                    listener.onApiResponse(requestType, response);
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else if (networkResponse != null && networkResponse.a == 503) {
                            AppUtils.dismissMaintenance();
                            try {
                                String response = new String(networkResponse.b, g_2.g(networkResponse.c, "utf-8"));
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
                        if (networkResponse != null && networkResponse.a == 500 && AppUtils.isLoggedIn()) {
                            AppUtils.dismissMaintenance();
                            AppUtils.dismissProgress();
                            AppUtils.showAlertDialog(context, "Oops", "Something went wrong, please try again later!", "OK", null, new PageEventListener() {
                                @Override
                                public void onPageOpened(int requestType) {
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
                    if (networkResponse != null && networkResponse.a == 505) {
                        AppUtils.dismissProgress();
                        String message = "Server is under maintenance, kindly try after sometime!";
                        try {
                            String response = new String(networkResponse.b, g_2.g(networkResponse.c, "utf-8"));
                            JSONObject object = new JSONObject(response);
                            message = object.getString("message");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        AppUtils.showMaintenanceDialog(context, message);
                        return;
                    }

                    AppUtils.dismissMaintenance();
                    if (networkResponse != null && networkResponse.a == 401 || error instanceof c.b.a.a) {
                        AppUtils.clearSession(context);
                        try {
                            AppUtils.showAlertDialog(context, "Oops", "Session has been expired, please login again!", "OK", null, new PageEventListener() {
                                @Override
                                public void onPageOpened(int requestType) {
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
                    if (error instanceof l) {
                        AppUtils.dismissProgress();
                        //No Network/Server not avail
                        try {
                            AppUtils.showAlertDialog(context, "Oops", "Could not connect to the server, please try again later!", "OK", null, new PageEventListener() {
                                @Override
                                public void onPageOpened(int requestType) {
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

            final String requestBody = temp;
            // 1 = POST
            n postRequest = new m(1, strUrl, responseListener, errorListener) {
                @Override
                protected Map<String, String> F() {
                    Log.e("parameter", "" + params);
                    return params;
                }

                @Override
                public Map<String, String> D() {
                    if (hParams != null) {
                        return hParams;
                    }
                    return super.D();
                }

                @Override
                public byte[] q() {
                    try {
                        return requestBody == null ? null : requestBody.getBytes("utf-8");
                    } catch (UnsupportedEncodingException uee) {
                        v.f("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                        return null;
                    }
                }

                @Override
                public String r() {
                    return "application/json; charset=utf-8";
                }
            };

            if (this.url.equals(ApiClient.UrlConstants.SYNC_URL) ||
                    this.url.equals(ApiClient.UrlConstants.DOWNLOAD_URL)) {
                postRequest.b0(new c.b.a.e_2(600000, 0, 1f));
            } else if (this.url.equals(ApiClient.UrlConstants.QUICK_REQUEST_URL)) {
                postRequest.b0(new c.b.a.e_2(15000, 4, 1f));
            } else {
                postRequest.b0(new c.b.a.e_2(60000, 0, 1f));
            }
            requestQueue.a(postRequest);

            Log.e("VOLLEY", "URL(" + requestType + ")=" + String.valueOf(postRequest.P()));
            Log.e("VOLLEY", "BODY=" + new String(postRequest.q(), "UTF-8"));
            Log.e("VOLLEY", "Header=" + postRequest.D());

        } catch (Exception ex) {
        }
    }

    public void uploadImage(final int requestType, String url, final String fieldName, final Map<String, String> params, final Bitmap image, final String imageName, Map<String, String> headers) {
        try {
            SslTrustManager.installSslTrust();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // 1 = POST
            MultipartRequest multipartRequest = new MultipartRequest(1, url, new p.b_2<k>() {
                @Override
                public void a(k response) {
                    try {
                        Log.e("RequestType->Response", requestType + "->" + new String(response.b, g_2.f(response.c)));
                        if (listener != null) {
                            listener.onApiResponse(requestType, new String(response.b, g_2.f(response.c)));
                        }
                    } catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    }

                }
            }, new p.a() {
                @Override
                public void a(u error) {
                    Log.e("RequestType->Response", requestType + "->" + error.toString());
                    k networkResponse = error.a;

                    if (error instanceof s || error instanceof c.b.a.d_2) {
                        if (networkResponse != null && networkResponse.a == 400) {
                            try {
                                String response = new String(networkResponse.b, g_2.g(networkResponse.c, "utf-8"));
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
                protected Map<String, String> F() {
                    Log.e("parameter", "" + params);
                    return params;
                }

                @Override
                public Map<String, String> D() {
                    if (headers != null) {
                        return headers;
                    }
                    return super.D();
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
            multipartRequest.b0(new c.b.a.e_2(60_000, 0, 1f));
            c.b.a.x.o.a(context).a(multipartRequest);

            Log.e("VOLLEY", "URL(" + requestType + ")=" + String.valueOf(multipartRequest.P()));
            Log.e("VOLLEY", "BODY=" + new String(multipartRequest.q(), g_2.f(multipartRequest.D())));
            Log.e("VOLLEY", "Header=" + multipartRequest.D());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
