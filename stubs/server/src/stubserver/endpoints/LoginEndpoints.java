// Stand-in for the app's backend: sign-in (UserApiService at api.example, token refresh at
// service.example/user/api/v1/token).
// Version check (admin/.../versions/checkUpdate): the newest record of the "appVersions" table.
// Seeded account (a formal account, trial state 0, expiring one year after the server starts):
//   phone 13800000000, email demo@alpha.example, password alpha123, name 张明, office 明理律师事务所.
// The phone code is 4 digits, valid 5 minutes, used once; the server prints it (no SMS here) and
// keeps it in the "captchas" table. Trial data: state 1 = 试用, 0 = 正式; expireTime in ms.
// An expired trial account (expired one day before the server starts), alone in an office of its own
// so that the office lists and approver flows of the office above stay as they are.
package stubserver.endpoints;

import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

public class LoginEndpoints implements Endpoints {
    public static final String SEED_USER_ID = "5f0c3e9a7b2d4c81a6e4f2b9d0c7a315";
    public static final String SEED_OFFICE_ID = "a41d7e2c9b3f4e6d8c1a0b5f7e2d9c44";
    public static final String SEED_PHONE = "13800000000";
    public static final String SEED_EMAIL = "demo@alpha.example";
    public static final String SEED_PASSWORD = "alpha123";
    // A trial account (trial state 1) of the same office: phone 13900000000, password alpha123.
    public static final String TRIAL_USER_ID = "9b2e6f1d3c4a4e7f8a0b1c2d3e4f5a66";
    public static final String TRIAL_PHONE = "13900000000";
    public static final String TRIAL_EMAIL = "trial@alpha.example";
    // A formal colleague of the same office, to whom the approvals' default flows go: phone 13600000000,
    // password alpha123, name 陈正.
    public static final String COLLEAGUE_USER_ID = "3d8f1a6c2e5b4f0a9c7d1e3b5a8f2c64";
    public static final String COLLEAGUE_PHONE = "13600000000";
    public static final String COLLEAGUE_EMAIL = "colleague@alpha.example";
    // An expired trial account: phone 13700000000, password alpha123, name 王期, office 清和律师事务所.
    public static final String EXPIRED_USER_ID = "c73a0e5b1f8d4b2a9e6c4d1f0a7b3e58";
    public static final String EXPIRED_PHONE = "13700000000";
    public static final String EXPIRED_EMAIL = "expired@alpha.example";
    private static final long CAPTCHA_LIFE_MILLIS = 5 * 60 * 1000L;
    private static final String HOST = "api.example";

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        Table users = store.table("users");
        Table captchas = store.table("captchas", "phone");
        users.create(person(SEED_USER_ID, "张明", "zhangming", "合伙人律师", SEED_PHONE, SEED_EMAIL, 0));
        users.create(person(TRIAL_USER_ID, "李试", "lishi", "律师助理", TRIAL_PHONE, TRIAL_EMAIL, 1));
        users.create(person(COLLEAGUE_USER_ID, "陈正", "chenzheng", "律师", COLLEAGUE_PHONE, COLLEAGUE_EMAIL, 0));
        JsonObject expired = person(EXPIRED_USER_ID, "王期", "wangqi", "律师", EXPIRED_PHONE, EXPIRED_EMAIL, 1);
        expired.addProperty("officeId", "e5b8c2d4a7f14c3e9b0d6a2f8c1e7b93");
        expired.addProperty("officeName", "清和律师事务所");
        expired.getAsJsonObject("trial").addProperty("expireTime", String.valueOf(System.currentTimeMillis() - 24 * 60 * 60 * 1000L));
        users.create(expired);

        server.post(HOST, "user/api/v1/login/password", req -> {
            JsonObject body = req.jsonObject();
            String account = Table.str(body, "email");
            String password = Table.str(body, "password");
            if (isEmpty(account) || isEmpty(password)) return Reply.fail("请输入账号和密码");
            JsonObject user = users.find(u -> account.equalsIgnoreCase(Table.str(u, "email"))
                    || account.equals(Table.str(u, "phone")));
            if (user == null || !hash(password).equals(Table.str(user, "passwordHash"))) {
                return Reply.fail("账号或密码错误");
            }
            return Reply.ok(loginEntity(server, user));
        }).open();

        server.post(HOST, "user/api/v1/login/phone/sendCaptchaV2", req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return Reply.fail("手机号格式错误");
            if (users.where("phone", phone).isEmpty()) return Reply.fail("该手机号未注册");
            String code = String.format("%04d", random.nextInt(10000));
            captchas.delete(phone);
            JsonObject captcha = new JsonObject();
            captcha.addProperty("phone", phone);
            captcha.addProperty("code", code);
            captcha.addProperty("expireAt", System.currentTimeMillis() + CAPTCHA_LIFE_MILLIS);
            captchas.create(captcha);
            System.out.println("[stub-server] 验证码 " + phone + ": " + code);
            return Reply.ok(true);
        }).open();

        server.post(HOST, "user/api/v1/login/phone/verifyAndLoginV2", req -> {
            String phone = req.param("phone");
            String code = req.param("captcha");
            JsonObject captcha = captchas.get(phone);
            if (captcha == null) return Reply.fail("请先获取验证码");
            if (captcha.get("expireAt").getAsLong() < System.currentTimeMillis()) {
                captchas.delete(phone);
                return Reply.fail("验证码已过期，请重新获取");
            }
            if (!captcha.get("code").getAsString().equals(code)) return Reply.fail("验证码错误");
            captchas.delete(phone);
            JsonObject user = users.find(u -> phone.equals(Table.str(u, "phone")));
            return user == null ? Reply.fail("该手机号未注册") : Reply.ok(loginEntity(server, user));
        }).open();

        // 401 when the refresh token is unknown or expired: the app then asks for a new sign-in.
        server.put("service.example," + HOST, "user/api/v1/token", req -> {
            JsonObject jwt = server.auth().refresh(req.param("refreshToken"));
            return jwt == null ? Reply.fail(401, "登录已失效，请重新登录") : Reply.ok(jwt);
        }).open();

        server.get(HOST, "admin/api/v1/trial/me", req -> Reply.ok(req.user().get("trial")));

        // 版本检查: the newest released version of the app for the environment and app type
        Table versions = store.table("appVersions");
        versions.create(version("release", "alpha_android", "1.0", 1));
        server.get(HOST + ",admin.service.example", "admin/api/v1/apps/{environment}/{appType}/versions/checkUpdate", req -> {
            String environment = req.param("environment");
            String appType = req.param("appType");
            JsonObject newest = null;
            for (JsonObject v : versions.filter(v -> environment.equals(Table.str(v, "environment"))
                    && appType.equals(Table.str(v, "appType")))) {
                if (newest == null || v.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) newest = v;
            }
            return newest == null ? Reply.fail("没有可用的版本") : Reply.ok(newest);
        }).open();

        server.get(HOST, "im/v1/users/imToken", req -> Reply.ok(imToken(req.user())));

        // 立即试用: the application form of a visitor
        server.post(HOST, "search-assistant/api/v1/assistant-cluesForm/commit", req -> {
            JsonObject form = req.jsonObject();
            if (isEmpty(Table.str(form, "name")) || isEmpty(Table.str(form, "phoneNumber"))) {
                return Reply.fail("请填写姓名和电话");
            }
            form.addProperty("createTime", System.currentTimeMillis());
            return Reply.ok(Table.str(store.table("clues").create(form), "id"));
        }).open();
    }

    private JsonObject person(String id, String name, String pinyin, String title, String phone, String email, int trialState) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("officeId", SEED_OFFICE_ID);
        user.addProperty("officeName", "明理律师事务所");
        user.addProperty("officeType", "office");
        user.addProperty("name", name);
        user.addProperty("pinyin", pinyin);
        user.addProperty("title", title);
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        user.addProperty("avatar", "");
        user.addProperty("status", 0);
        user.addProperty("verified", true);
        user.addProperty("inWhiteList", false);
        user.addProperty("passwordHash", hash(SEED_PASSWORD));
        user.addProperty("imToken", Store.newId());
        JsonObject trial = new JsonObject();
        trial.addProperty("state", trialState);
        trial.addProperty("expireTime", String.valueOf(System.currentTimeMillis() + (trialState == 1 ? 15L : 365L) * 24 * 60 * 60 * 1000));
        user.add("trial", trial);
        return user;
    }

    private static JsonObject version(String environment, String appType, String appVersion, int versionCode) {
        JsonObject v = new JsonObject();
        v.addProperty("environment", environment);
        v.addProperty("appType", appType);
        v.addProperty("appVersion", appVersion);
        v.addProperty("versionCode", versionCode);
        v.addProperty("forceUpdate", false);
        v.addProperty("downloadUrl", "https://res.example/alpha/alpha_android_" + appVersion + ".apk");
        return v;
    }

    /** The app's AlphaUserLoginEntity for the user, with new tokens. */
    private static JsonObject loginEntity(StubServer server, JsonObject user) {
        JsonObject dto = new JsonObject();
        for (String f : new String[]{"id", "officeId", "avatar", "email", "name", "phone", "pinyin", "status", "title"}) {
            if (user.has(f)) dto.add(f, user.get(f));
        }
        JsonObject entity = new JsonObject();
        entity.add("verified", user.get("verified"));
        entity.add("inWhiteList", user.get("inWhiteList"));
        entity.add("officeName", user.get("officeName"));
        entity.add("officeType", user.get("officeType"));
        entity.add("userDTO", dto);
        entity.add("jwtTokenDTO", server.auth().issue(Table.str(user, "id")));
        entity.add("nimToken", imToken(user));
        return entity;
    }

    private static JsonObject imToken(JsonObject user) {
        JsonObject im = new JsonObject();
        im.addProperty("accid", Table.str(user, "id"));
        im.addProperty("imToken", Table.str(user, "imToken"));
        return im;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
