// Stand-in for the app's backend: one endpoint, by method, host(s) and path pattern with
// {name} parameters. Routes need a live token unless marked open().
package stubserver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Route {
    final String method;
    final List<String> hosts;
    final String[] segments;
    final Handler handler;
    boolean open;

    Route(String method, String hosts, String pattern, Handler handler) {
        this.method = method;
        this.hosts = "*".equals(hosts) ? null : Arrays.asList(hosts.split("\\s*,\\s*"));
        this.segments = StubServer.split(pattern);
        this.handler = handler;
    }

    /** The endpoint answers without a sign-in (login, guest pages). */
    public Route open() {
        open = true;
        return this;
    }

    int paramCount() {
        int n = 0;
        for (String s : segments) if (s.startsWith("{")) n++;
        return n;
    }

    /** The path parameters when this route serves the request, else null. */
    Map<String, String> match(String method, String host, String[] path) {
        if (!this.method.equals(method) || path.length != segments.length) return null;
        if (host != null && hosts != null && !hosts.contains(host)) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String s = segments[i];
            if (s.startsWith("{") && s.endsWith("}")) {
                params.put(s.substring(1, s.length() - 1), path[i]);
            } else if (!s.equals(path[i])) {
                return null;
            }
        }
        return params;
    }
}
