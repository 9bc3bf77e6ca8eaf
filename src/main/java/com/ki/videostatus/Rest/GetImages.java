/*
 * Runs one GET for a category's images on an AsyncTask and hands the outcome to the callback on
 * the main thread. The constructor starts the request itself, so creating the object is the call.
 * The background step returns either the body or a fallback message, and a flag set along the way
 * tells onPostExecute which one it is.
 */
package com.ki.videostatus.Rest;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Fetches the image list of one category from the image API in the background. The callback gets
 * the body {"data":[{image_url, image_name}, …]} with true, or a message for the user with false.
 */
public class GetImages {

    public interface Apicallback {
        void onGetResponse(String response, boolean isgetdata);
    }

    public GetImages(Context context, final String cat, final Apicallback callback) {
        new AsyncTask<Void, Void, String>() {
            boolean isgetdata = false;

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // The category is URL-encoded, so spaces and symbols survive; for example
                    // "Good Morning" becomes Good+Morning.
                    HttpURLConnection connection = (HttpURLConnection) new URL(ApiClient1.BASE_URL
                            + "images?cat=" + URLEncoder.encode(cat, "UTF-8")).openConnection();
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (InputStream input = connection.getInputStream()) {
                            // The \A delimiter makes the Scanner read the whole stream as one
                            // token.
                            String body = new Scanner(input, "UTF-8").useDelimiter("\\A").next();
                            isgetdata = true;
                            return body;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // This is reached for any status other than 200 and for any IOException; isgetdata
                // then stays false.
                return "Images could not be loaded. Please try again later.";
            }

            @Override
            protected void onPostExecute(String response) {
                callback.onGetResponse(response, isgetdata);
            }
        }.execute();
    }
}
