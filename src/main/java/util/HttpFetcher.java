package util;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpFetcher {
    /** GETs the url and returns the response body as text. */
    public static String fetch(String url) throws IOException {
        // A new client per call shares no connection pool or cache; try-with-resources closes the
        // response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Non-2xx answers still return their body; only transport failures throw IOException.
            return response.body().string();
        }
    }
}
