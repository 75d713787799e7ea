/*
 * Sends one HTTPS GET request and returns its status code and body as an HttpResponse. The
 * constructor fixes the base URL and query parameters, and addHeader may be called before execute.
 * Execute then merges the parameters into the URL through appendQuery and buildQuery, applies the
 * collected headers, reads the body with readBody and finally closes the stream and disconnects.
 */
package app.net.http;

import logging.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Joins entries as key=value pairs separated by "&" in the map's iteration order, with a null
     * value written as empty, so {a=1, b=null} becomes "a=1&b=". Keys and values are appended as
     * given.
     */
    private String buildQuery(Map<String, String> params) {
        StringBuilder result = new StringBuilder();
        Iterator<Map.Entry<String, String>> iter = params.entrySet().iterator();
        if (!iter.hasNext()) {
            return "";
        }
        Map.Entry<String, String> entry = iter.next();
        result.append(entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : ""));
        while (iter.hasNext() ) {
            entry = iter.next();
            result.append("&" + entry.getKey() + "=" + (entry.getValue() != null ? entry.getValue() : ""));
        }
        return result.toString();
    }

    /**
     * With "/p" and query "a=1" the result is "/p?a=1"; "/p?x=2" gives "/p?x=2&a=1"; and "/p?x=2&"
     * gives "/p?x=2&a=1" with no doubled separator. An empty query leaves the URL unchanged.
     */
    private String appendQuery(String url, Map<String, String> params) {
        String query = buildQuery(params);
        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                query = "&" + query;
            }
            return url + query;
        } else {
            return url + "?" + query;
        }
    }

    /**
     * Decodes the stream as UTF-8, appending 8192-character chunks until read returns -1; an empty
     * body yields "".
     */
    private String readBody(InputStream stream) throws IOException {
        Reader reader;
        reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        char[] rawBuffer = new char[8192];
        StringBuilder buffer = new StringBuilder();
        int len;
        while ((len = reader.read(rawBuffer)) != -1) {
            buffer.append(rawBuffer, 0, len);
        }
        return buffer.toString();
    }

    public HttpResponse execute() throws IOException {
        InputStream responseStream = null;
        HttpsURLConnection connection = null;
        int respCode;
        String respBody = null;
        try {
            // The cast below needs an https URL; any other scheme makes the connection cast throw
            // ClassCastException.
            String requestUrl = appendQuery(url, params);
            Logger.getLogger().i("GET Request URL: " + requestUrl);
            URL url = new URL(requestUrl);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String,String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            respCode = connection.getResponseCode();
            // For error statuses, HttpURLConnection's getInputStream throws IOException, so those
            // responses surface as exceptions instead of an HttpResponse.
            responseStream = connection.getInputStream();
            if (responseStream != null) {
                respBody = readBody(responseStream);
            }
        } finally {
            if (responseStream != null) {
                responseStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new HttpResponse(respCode, respBody);
    }

    /**
     * Headers take effect at the next execute; putting the same key again replaces the earlier
     * value, and returning this allows chaining.
     */
    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
