// Stand-in for the app's backend: an HTTP answer. ok/fail write the app's envelope
// {"succeed":..,"message":..,"result":..} that ResEntity and ResponseEntity read.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    public static final String JSON = "application/json;charset=UTF-8";

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(Object result) {
        JsonObject env = new JsonObject();
        env.addProperty("succeed", true);
        env.add("result", StubServer.GSON.toJsonTree(result));
        return json(200, env);
    }

    public static Reply fail(String message) {
        return fail(200, message);
    }

    public static Reply fail(int status, String message) {
        JsonObject env = new JsonObject();
        env.addProperty("succeed", false);
        env.addProperty("message", message);
        return json(status, env);
    }

    /** A body that is not in the envelope (for services with their own shape). */
    public static Reply json(int status, Object body) {
        return new Reply(status, JSON, StubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, contentType, data);
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Thrown by a handler (or Table.require) to answer Reply.fail(message). */
    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }
}
