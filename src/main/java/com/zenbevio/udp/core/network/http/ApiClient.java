/*
 * Sends a model object as a URL-encoded form to an HTTP endpoint and parses the JSON reply into a
 * model of the requested type. Gson uses snake_case naming, so a camelCase field such as clientId
 * goes out as client_id. request never throws on I/O failure; it stores the message in the
 * response, and a failure only becomes an exception when handleResponse is called.
 */
package com.zenbevio.udp.core.network.http;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.stream.Collectors;

public class ApiClient {
    private final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    protected ApiResponse<BaseModel> request(HttpMethod method, String url, BaseModel body, Map<String, String> headers,
            Map<String, String> queryParams, Class<? extends BaseModel> responseType, String contentType) {
        ApiResponse<BaseModel> response = new ApiResponse<>();
        // Each top-level field becomes a key=value pair with the value percent-encoded in UTF-8,
        // and the pairs are joined with &. For example, TokenRequest("game", "secret") yields
        // pairs such as client_id=game. Gson leaves out null fields, so they are not sent.
        String form = gson.toJsonTree(body).getAsJsonObject().entrySet().stream()
                .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue().getAsString(), UTF_8))
                .collect(Collectors.joining("&"));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.name());
            connection.setRequestProperty("Content-Type", contentType);
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(UTF_8));
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), UTF_8)) {
                // HttpURLConnection throws IOException from getInputStream on a 4xx or 5xx status,
                // so those replies end up in the catch block with no body.
                response.body = gson.fromJson(in, responseType);
            }
        } catch (IOException e) {
            // Only the message is kept, and body stays null.
            response.error = e.getMessage();
        }
        return response;
    }

    protected void handleResponse(ApiResponse<BaseModel> response) {
        if (response.error != null) {
            throw new IllegalStateException(response.error);
        }
    }
}
