/*
 * Builds a multipart/form-data body for a Volley request and hands the raw reply to a listener.
 * Subclasses supply text fields through getParams and files through getFileParts. getBody writes
 * every field part first, then every file part, then the closing delimiter. getBodyContentType
 * advertises the same boundary, so the header and body stay in step.
 */
package com.calvoria.biotworld.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data POST: the text fields come from getParams(), the files from
 * getFileParts(). The raw reply is handed to the listener.
 */
public abstract class MultipartRequest extends Request<NetworkResponse> {
    /**
     * Fixed once per instance from the clock, so one request's header and body always share it,
     * e.g. "biotworld-" followed by the millisecond count.
     */
    private final String boundary = "biotworld-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public MultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** Field name to file. */
    protected abstract Map<String, FilePart> getFileParts();

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Each field part is a delimiter line, a disposition header, a blank line,
                    // then the value and CRLF, all encoded as UTF-8.
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                            + entry.getValue() + "\r\n");
                }
            }
            Map<String, FilePart> files = getFileParts();
            if (files != null) {
                for (Map.Entry<String, FilePart> entry : files.entrySet()) {
                    // Every file part is labelled image/jpeg, whatever its file name.
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + entry.getValue().getFileName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n");
                    out.write(entry.getValue().getData());
                    write(out, "\r\n");
                }
            }
            // The trailing "--" marks the last delimiter; without it the receiver cannot tell that
            // the body ended.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // On failure the bytes written so far are still returned.
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The reply is not decoded, so the listener gets the status, headers and bytes as they
        // came.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    public static class FilePart {
        private final String fileName;
        private final byte[] data;

        public FilePart(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getData() {
            return data;
        }
    }
}
