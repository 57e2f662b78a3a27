/*
 * Downloads a URL into a local file on the calling thread. It opens an HttpURLConnection, streams
 * the body into output, and disconnects in a finally block whether the copy succeeds or fails.
 */
package com.calvoria.biotworld.utility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
    /**
     * Copies the response body to output in 1 MiB chunks. Every IOException is printed and passed
     * on to the caller, and output may then be missing or only partly written.
     */
    public static void downloadFile(String stringUrl, File output) throws IOException {
        try {
            URL url = new URL(stringUrl);
            HttpURLConnection conn= (HttpURLConnection) url.openConnection();
            try {
                conn.connect();
                // Both streams close automatically when this block exits, even on an exception; on
                // the normal path the explicit close below runs first.
                try (InputStream inputStream = conn.getInputStream();
                     FileOutputStream outputStream = new FileOutputStream(output)) {

                    conn.getContentLength();
                    byte[] buffer = new byte[1024*1024];
                    int bufferLength;
                    // read returns -1 at end of stream, which ends the loop, and only the bytes
                    // actually read are written.
                    while ((bufferLength = inputStream.read(buffer)) > 0 ) {
                        outputStream.write(buffer, 0, bufferLength);
                    }
                    outputStream.close();
                }
            } finally {
                conn.disconnect();
            }

        } catch (FileNotFoundException e) {
            // Can come from getInputStream on a not-found response, or from FileOutputStream when
            // output cannot be opened.
            e.printStackTrace();
            throw e;

        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
