/*
 * Sends one URL-encoded form POST per call and returns the reply body as UTF-8 text. sendPost
 * copies the caller's map, adds the saved api_token, encodes the pairs and writes them as the
 * request body. It then reads the response stream to its end. Any IOException along the way,
 * whether from connecting, writing or reading, ends in an empty string.
 */
package kr.co.lanretra.pandavpn2_tv.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import kr.co.lanretra.pandavpn2_tv.App;
import kr.co.lanretra.pandavpn2_tv.util.PrefsharedManager;

/** The API's form POST. It blocks: callers run it on their own threads. */
public class HttpUrlConnection {

    /** Posts the parameters (nulls left out) with the stored api_token; the body, or "" when the server can't be reached. */
    public String sendPost(String url, HashMap<String, String> params) {
        // The copy keeps the token out of the caller's map.
        HashMap<String, String> all = new HashMap<>(params);
        String token = PrefsharedManager.getString(App.app, "api_token", null, null);
        if (token != null) {
            all.put("api_token", token);
        }
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                // Pairs with null values are skipped. The rest are joined with & in HashMap order,
                // which is unspecified but irrelevant for a form body.
                if (e.getValue() != null) {
                    form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // 10 seconds to connect, and 30 seconds for each blocking read.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // For error statuses such as 404 or 500, getInputStream throws an IOException, so
            // those also yield "".
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
                return body.toString("UTF-8");
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
