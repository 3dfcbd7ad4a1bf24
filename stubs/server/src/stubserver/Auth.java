// Stand-in for the app's backend: issues and checks sign-in tokens. The app sends the token in
// the "token" header and refreshes it by its refresh token when a call answers 401.
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class Auth {
    public long tokenLifeMillis = 2 * 60 * 60 * 1000L;
    public long refreshLifeMillis = 30 * 24 * 60 * 60 * 1000L;

    private final Map<String, Grant> tokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();

    private static final class Grant {
        final String userId;
        final String token;
        final String refreshToken;
        final long start;
        final long expire;
        final long refreshExpire;

        Grant(String userId, long start, long expire, long refreshExpire) {
            this.userId = userId;
            this.token = Store.newId() + Store.newId();
            this.refreshToken = Store.newId() + Store.newId();
            this.start = start;
            this.expire = expire;
            this.refreshExpire = refreshExpire;
        }
    }

    /** New tokens for the user, shaped as the app's JwtTokenDto (times in seconds). */
    public synchronized JsonObject issue(String userId) {
        long now = System.currentTimeMillis();
        Grant g = new Grant(userId, now, now + tokenLifeMillis, now + refreshLifeMillis);
        tokens.put(g.token, g);
        refreshTokens.put(g.refreshToken, g);
        JsonObject dto = new JsonObject();
        dto.addProperty("token", g.token);
        dto.addProperty("startTime", g.start / 1000);
        dto.addProperty("expireTime", g.expire / 1000);
        dto.addProperty("refreshToken", g.refreshToken);
        dto.addProperty("refreshTokenStartTime", g.start / 1000);
        dto.addProperty("refreshTokenExpireTime", g.refreshExpire / 1000);
        return dto;
    }

    /** Null when the token is good, else the 401 cause the app reads: "jwt" (unknown) or "expire". */
    public synchronized String check(String token) {
        Grant g = token == null ? null : tokens.get(token);
        if (g == null) return "jwt";
        return g.expire <= System.currentTimeMillis() ? "expire" : null;
    }

    public synchronized String userOf(String token) {
        Grant g = token == null ? null : tokens.get(token);
        return g == null || g.expire <= System.currentTimeMillis() ? null : g.userId;
    }

    /** Trades a live refresh token for new tokens (the old pair stops working); null if it is not live. */
    public synchronized JsonObject refresh(String refreshToken) {
        Grant g = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (g == null) return null;
        tokens.remove(g.token);
        if (g.refreshExpire <= System.currentTimeMillis()) return null;
        return issue(g.userId);
    }
}
