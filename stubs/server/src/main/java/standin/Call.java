/* Part of the stand-in server (see StandInServer): one request, with its query values, JSON or
 * multipart body and the caller's token. */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {
    final State state;
    private final String token;
    private final Map<String, String> query = new HashMap<>();
    private final byte[] raw;
    private final String contentType;
    private JsonObject json;
    private Map<String, byte[]> parts;

    /**
     * The body is read in full here, and body() and parts() parse it only on first use and then
     * cache the result, so a handler may call either one any number of times. A query pair with no
     * '=' or with an empty name is dropped, and a repeated name keeps its last value.
     */
    Call(HttpExchange exchange, State state) throws IOException {
        this.state = state;
        this.token = exchange.getRequestHeaders().getFirst("Authorization");
        this.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
        }
        this.raw = exchange.getRequestBody().readAllBytes();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String query(String name) {
        return query.get(name);
    }

    String requiredQuery(String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw ApiError.badRequest(name + " is required");
        }
        return value;
    }

    long queryLong(String name) {
        try {
            return Long.parseLong(requiredQuery(name));
        } catch (NumberFormatException e) {
            throw ApiError.badRequest(name + " must be a number");
        }
    }

    /** The JSON body; an empty object when there is none. */
    JsonObject body() {
        if (json == null) {
            JsonElement parsed = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            json = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** The parts of a multipart/form-data body, by name. */
    Map<String, byte[]> parts() {
        if (parts == null) {
            parts = new HashMap<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                throw ApiError.badRequest("multipart body expected");
            }
            byte[] boundary = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, boundary, 0);
            while (pos >= 0) {
                // Each part's headers begin after the boundary and its CRLF (the +2) and end at
                // the first blank line. Its content stops two bytes, the CRLF, before the next
                // boundary. A part with no name=" in its headers is skipped, and a repeated name
                // keeps the last part.
                int headStart = pos + boundary.length + 2;
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(raw, boundary, headStart);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
                int n = head.indexOf("name=\"");
                if (n >= 0) {
                    String name = head.substring(n + 6, head.indexOf('"', n + 6));
                    ByteArrayOutputStream content = new ByteArrayOutputStream();
                    content.write(raw, headEnd + 4, next - 2 - (headEnd + 4));
                    parts.put(name, content.toByteArray());
                }
                pos = next;
            }
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The signed-in caller; a missing or unknown token is answered with 401. */
    JsonObject user() {
        JsonObject user = token == null ? null : state.usersByToken.get(token);
        if (user == null) {
            throw new ApiError(401, "UNAUTHORIZED", "A valid access token is required");
        }
        return user;
    }

    /** The caller when a valid token came with the call, otherwise null (a guest). */
    JsonObject userOrNull() {
        return token == null ? null : state.usersByToken.get(token);
    }
}
