// Stand-in for the app's backend: one request as a handler sees it. param() reads path
// parameters, then the query, then form or multipart text fields.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Request {
    public final String method;
    /** The original host (first path segment), or null when the path carried none. */
    public final String host;
    /** The API path without host, no leading slash. */
    public final String path;
    public final byte[] body;
    /** Id of the signed-in user; set for routes that need a token. */
    public String userId;

    final StubServer server;
    final Map<String, String> pathParams = new HashMap<>();
    private final Headers headers;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();

    Request(StubServer server, String method, String host, String path, String rawQuery, Headers headers, byte[] body) {
        this.server = server;
        this.method = method;
        this.host = host;
        this.path = path;
        this.headers = headers;
        this.body = body;
        parseForm(rawQuery);
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type);
        }
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String param(String name) {
        String v = pathParams.get(name);
        if (v != null) return v;
        List<String> list = params.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public List<String> params(String name) {
        List<String> list = params.get(name);
        return list == null ? Collections.<String>emptyList() : list;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Fail("参数错误: " + name);
        }
    }

    /** The body as JSON; JsonNull when empty. */
    public JsonElement json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Reply.Fail("请求体不是JSON");
        }
    }

    /** The body as a JSON object; empty when the body is empty. */
    public JsonObject jsonObject() {
        JsonElement e = json();
        if (e.isJsonNull()) return new JsonObject();
        if (!e.isJsonObject()) throw new Reply.Fail("请求体不是JSON对象");
        return e.getAsJsonObject();
    }

    public Part file(String name) {
        return files.get(name);
    }

    public List<Part> files() {
        return new ArrayList<>(files.values());
    }

    /** The signed-in user's record from the "users" table. */
    public JsonObject user() {
        return userId == null ? null : server.store().table("users").get(userId);
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).replace("\"", "");
        int sc = boundary.indexOf(';');
        if (sc >= 0) boundary = boundary.substring(0, sc);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headEnd + 4, Math.max(0, dataEnd - headEnd - 4));
            String name = headValue(head, "name");
            String filename = headValue(head, "filename");
            String partType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if (name != null) {
                if (filename == null) {
                    params.computeIfAbsent(name, x -> new ArrayList<>()).add(data.toString(StandardCharsets.UTF_8));
                } else {
                    files.put(name, new Part(name, filename, partType, data.toByteArray()));
                }
            }
            pos = next;
        }
    }

    private static String headValue(String head, String key) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** One uploaded file of a multipart request. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }
}
