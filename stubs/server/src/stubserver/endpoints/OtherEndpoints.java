// Stand-in for the app's backend: the profile and settings calls (service.example): the signed-in
// user's info (ilaw/api/v1/auth/), avatar and background upload, the authenticated email, and the
// office's compatibility settings (common/api/v1/configs/compatibility/office), among them the
// old/new approvals switch (group module-law-firm-management, key lawFirmManagement: "v1" or "v2",
// "v2" unless set). The free-trial application is served by LoginEndpoints (cluesForm/commit).
// The user's info has userType, the account class the profile shows: A formal, B trial.
// Changing the user's name, email and phone: a securityCode from verify/email, verify/phone or
// get/authenticatedEmail lets the app ask for a 4-digit code (printed by the server, kept in
// "certCaptchas", valid 5 minutes, used once); checking the old account's code gives a certificate
// that the afresh calls need to bind the new one.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

public class OtherEndpoints implements Endpoints {
    private static final String HOST = "service.example";
    private static final String APPROVE_GROUP = "module-law-firm-management";
    private static final String APPROVE_KEY = "lawFirmManagement";

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        Table users = store.table("users");
        Table configs = store.table("officeConfigs");
        Table images = store.table("userImages");

        server.get(HOST, "common/api/v1/configs/compatibility/office", req -> {
            String group = req.param("group");
            String key = req.param("key");
            if (group == null || key == null) return Reply.fail("缺少 group 或 key");
            JsonObject config = officeConfig(configs, req, group, key);
            JsonObject result = new JsonObject();
            result.addProperty("group", group);
            result.addProperty("key", key);
            result.addProperty("configValue", config == null ? defaultValue(group, key) : Table.str(config, "configValue"));
            return Reply.ok(result);
        });

        // 切换本律所的设置, body: group, key, version("v1"/"v2"), visivble
        server.put(HOST, "common/api/v1/configs/compatibility/office", req -> {
            JsonObject body = req.jsonObject();
            String group = Table.str(body, "group");
            String key = Table.str(body, "key");
            String version = Table.str(body, "version");
            if (group == null || key == null) return Reply.fail("缺少 group 或 key");
            if (!"v1".equals(version) && !"v2".equals(version)) return Reply.fail("version 只能是 v1 或 v2");
            JsonObject value = new JsonObject();
            value.addProperty("visivble", !body.has("visivble") || body.get("visivble").getAsBoolean());
            value.addProperty("version", version);
            JsonObject config = officeConfig(configs, req, group, key);
            JsonObject changes = new JsonObject();
            changes.addProperty("configValue", value.toString());
            if (config == null) {
                changes.addProperty("officeId", Table.str(req.user(), "officeId"));
                changes.addProperty("group", group);
                changes.addProperty("key", key);
                configs.create(changes);
            } else {
                configs.update(Table.str(config, "id"), changes);
            }
            return Reply.ok(value);
        });

        server.get(HOST, "ilaw/api/v1/auth/", req -> {
            JsonArray list = new JsonArray();
            list.add(userInfo(req.user()));
            return Reply.ok(list);
        });

        server.post(HOST, "ilaw/api/v1/auth/update/pic", req -> {
            String url = saveImage(images, req);
            JsonObject changes = new JsonObject();
            changes.addProperty("avatar", url);
            JsonObject user = users.update(req.userId, changes);
            JsonObject info = new JsonObject();
            info.addProperty("userId", req.userId);
            info.addProperty("name", Table.str(user, "name"));
            info.addProperty("pic", url);
            JsonArray list = new JsonArray();
            list.add(info);
            return Reply.ok(list);
        });

        server.post(HOST, "ilaw/api/v1/auth/update/bg", req -> {
            String url = saveImage(images, req);
            JsonObject changes = new JsonObject();
            changes.addProperty("bgImgUrl", url);
            users.update(req.userId, changes);
            return Reply.ok(url);
        });

        server.get(HOST, "ilaw/api/v1/auth/images/{id}", req -> {
            JsonObject image = images.require(req.param("id"));
            return Reply.bytes(Table.str(image, "contentType"),
                    java.util.Base64.getDecoder().decode(Table.str(image, "data")));
        }).open();

        registerCertification(server, users);

        // 网页(JS 桥)上传附件: 每个 part 存一条, 回最后一条的 FileModel
        Table webFiles = store.table("webFiles");
        server.post(HOST, "common/api/v1/file/upload/box/2", req -> {
            if (req.files().isEmpty()) return Reply.fail("没有上传文件");
            JsonObject saved = null;
            for (Request.Part part : req.files()) {
                JsonObject f = new JsonObject();
                f.addProperty("fileName", part.filename);
                f.addProperty("fileSize", part.data.length);
                f.addProperty("gmtCreate", System.currentTimeMillis());
                f.addProperty("officeId", Table.str(req.user(), "officeId"));
                f.addProperty("contentType", part.contentType == null ? "application/octet-stream" : part.contentType);
                f.addProperty("data", java.util.Base64.getEncoder().encodeToString(part.data));
                saved = webFiles.create(f);
            }
            saved.remove("data");
            saved.addProperty("id", Table.str(saved, "id"));
            saved.addProperty("filePath", "https://" + HOST + "/common/api/v1/file/box/2/" + Table.str(saved, "id"));
            return Reply.ok(saved);
        });
        server.get(HOST, "common/api/v1/file/box/2/{id}", req -> {
            JsonObject f = webFiles.require(req.param("id"));
            return Reply.bytes(Table.str(f, "contentType"), java.util.Base64.getDecoder().decode(Table.str(f, "data")));
        });

        // 网页分享到微信前取微信开放平台参数; 每次发一个新的 state 并记下
        Table wxApps = store.table("wxApps");
        wxApps.create(wxApp());
        Table wxStates = store.table("wxStates", "state");
        server.get(HOST, "user/api/v1/login/wechat/info", req -> {
            JsonObject app = wxApps.list().get(0);
            JsonObject state = new JsonObject();
            state.addProperty("state", Store.newId());
            state.addProperty("createdAt", System.currentTimeMillis());
            wxStates.create(state);
            JsonObject info = new JsonObject();
            info.addProperty("appId", Table.str(app, "appId"));
            info.addProperty("scope", Table.str(app, "scope"));
            info.addProperty("state", Table.str(state, "state"));
            return Reply.ok(info);
        }).open();

        // 已认证的邮箱和手机号; securityCode 供换绑时发送验证码使用
        for (String path : new String[]{"user/api/v1/certification/get/authenticatedEmail", "user/api/v1/certification/get/authenticatedPhone"}) {
            server.get(HOST, path, req -> {
                JsonObject user = req.user();
                JsonObject changes = new JsonObject();
                changes.addProperty("securityCode", Store.newId());
                user = users.update(req.userId, changes);
                JsonObject result = new JsonObject();
                result.addProperty("phone", Table.str(user, "phone"));
                result.addProperty("email", Table.str(user, "email"));
                result.addProperty("zone", "86");
                result.addProperty("securityCode", Table.str(user, "securityCode"));
                return Reply.ok(result);
            });
        }
    }

    private static final long CAPTCHA_LIFE_MILLIS = 5 * 60 * 1000L;
    private static final java.util.Random RANDOM = new java.util.Random();

    private static void registerCertification(StubServer server, Table users) {
        Table captchas = server.store().table("certCaptchas", "account");
        Table certificates = server.store().table("certificates", "certificate");

        server.post(HOST, "ilaw/api/v1/auth/update/name", req -> {
            String name = req.param("name");
            if (name == null || name.trim().isEmpty()) return Reply.fail("姓名不能为空");
            JsonObject changes = new JsonObject();
            changes.addProperty("name", name.trim());
            users.update(req.userId, changes);
            JsonObject env = new JsonObject();
            env.addProperty("resultCode", 1);
            env.addProperty("message", "修改成功");
            return Reply.json(200, env);
        });

        // 新邮箱/新手机号是否可用; 可用时 data 为 securityCode, 否则 message 说明原因
        server.get(HOST, "user/api/v1/certification/verify/email", req ->
                Reply.ok(verifyAccount(users, req, "email", req.param("email"))));
        server.post(HOST, "user/api/v1/certification/verify/phone", req ->
                Reply.ok(verifyAccount(users, req, "phone", Table.str(req.jsonObject(), "phone"))));

        server.post(HOST, "user/api/v1/certification/email/sendCaptcha", req -> {
            JsonObject body = req.jsonObject();
            return sendCaptcha(captchas, req.user(), Table.str(body, "email"), Table.str(body, "securityCode"));
        });
        server.post(HOST, "user/api/v1/certification/phone/sendCaptcha", req ->
                sendCaptcha(captchas, req.user(), req.param("phone"), req.param("securityCode")));

        // 未绑定邮箱时直接验证并绑定
        server.post(HOST, "user/api/v1/certification/email/verifyCaptcha", req -> {
            String email = req.param("email");
            checkCaptcha(captchas, email, req.param("captcha"));
            return Reply.ok(bind(users, req.userId, "email", email));
        });

        // 验证原邮箱/原手机号, 返回换绑凭证
        server.post(HOST, "user/api/v1/certification/old/validation/email/verifyCaptcha", req -> {
            String email = req.param("email");
            if (!email.equals(Table.str(req.user(), "email"))) return Reply.fail("不是当前绑定的邮箱");
            checkCaptcha(captchas, email, req.param("captcha"));
            return Reply.ok(certificate(certificates, req.userId, "email"));
        });
        server.post(HOST, "user/api/v1/certification/old/validation/phone/verifyCaptcha", req -> {
            JsonObject dto = req.jsonObject().getAsJsonObject("userVerifyCaptchaDTO");
            String phone = Table.str(dto, "phone");
            if (!phone.equals(Table.str(req.user(), "phone"))) return Reply.fail("不是当前绑定的手机号");
            checkCaptcha(captchas, phone, Table.str(dto, "captcha"));
            return Reply.ok(certificate(certificates, req.userId, "phone"));
        });

        // 凭证有效时绑定新邮箱/新手机号
        server.post(HOST, "user/api/v1/certification/old/afresh/email/verifyCaptcha", req -> {
            String cert = Table.str(req.jsonObject(), "certificate");
            checkCertificate(certificates, req.userId, "email", cert);
            String email = req.param("email");
            checkCaptcha(captchas, email, req.param("captcha"));
            certificates.delete(cert);
            return Reply.ok(bind(users, req.userId, "email", email));
        });
        server.post(HOST, "user/api/v1/certification/old/afresh/phone/verifyCaptcha", req -> {
            JsonObject body = req.jsonObject();
            String cert = Table.str(body.getAsJsonObject("securityCodeDto"), "certificate");
            checkCertificate(certificates, req.userId, "phone", cert);
            JsonObject dto = body.getAsJsonObject("userVerifyCaptchaDTO");
            String phone = Table.str(dto, "phone");
            checkCaptcha(captchas, phone, Table.str(dto, "captcha"));
            certificates.delete(cert);
            return Reply.ok(bind(users, req.userId, "phone", phone));
        });
    }

    private static JsonObject verifyAccount(Table users, Request req, String field, String account) {
        if (account == null || account.trim().isEmpty()) throw new Reply.Fail("缺少" + ("email".equals(field) ? "邮箱" : "手机号"));
        JsonObject result = new JsonObject();
        JsonObject owner = users.find(u -> account.equals(Table.str(u, field)));
        if (owner != null) {
            result.addProperty("message", req.userId.equals(Table.str(owner, "id")) ? "与当前绑定的相同" : "已被其他账号绑定");
            return result;
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("securityCode", Store.newId());
        result.addProperty("data", Table.str(users.update(req.userId, changes), "securityCode"));
        return result;
    }

    private static Reply sendCaptcha(Table captchas, JsonObject user, String account, String securityCode) {
        if (account == null || account.isEmpty()) return Reply.fail("缺少账号");
        if (securityCode == null || !securityCode.equals(Table.str(user, "securityCode"))) return Reply.fail("安全码无效");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        captchas.delete(account);
        JsonObject captcha = new JsonObject();
        captcha.addProperty("account", account);
        captcha.addProperty("code", code);
        captcha.addProperty("expireAt", System.currentTimeMillis() + CAPTCHA_LIFE_MILLIS);
        captchas.create(captcha);
        System.out.println("[stub-server] 验证码 " + account + ": " + code);
        return Reply.ok(null);
    }

    private static void checkCaptcha(Table captchas, String account, String code) {
        JsonObject captcha = account == null ? null : captchas.get(account);
        if (captcha == null) throw new Reply.Fail("请先获取验证码");
        if (captcha.get("expireAt").getAsLong() < System.currentTimeMillis()) {
            captchas.delete(account);
            throw new Reply.Fail("验证码已过期");
        }
        if (!Table.str(captcha, "code").equals(code)) throw new Reply.Fail("验证码错误");
        captchas.delete(account);
    }

    private static JsonObject certificate(Table certificates, String userId, String kind) {
        JsonObject cert = new JsonObject();
        cert.addProperty("certificate", Store.newId());
        cert.addProperty("userId", userId);
        cert.addProperty("kind", kind);
        certificates.create(cert);
        JsonObject data = new JsonObject();
        data.addProperty("certificate", Table.str(cert, "certificate"));
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    private static void checkCertificate(Table certificates, String userId, String kind, String certificate) {
        JsonObject cert = certificate == null ? null : certificates.get(certificate);
        if (cert == null || !userId.equals(Table.str(cert, "userId")) || !kind.equals(Table.str(cert, "kind"))) {
            throw new Reply.Fail("请先验证原" + ("email".equals(kind) ? "邮箱" : "手机号"));
        }
    }

    private static JsonObject bind(Table users, String userId, String field, String account) {
        if (users.find(u -> account.equals(Table.str(u, field)) && !userId.equals(Table.str(u, "id"))) != null) {
            throw new Reply.Fail("已被其他账号绑定");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty(field, account);
        users.update(userId, changes);
        JsonObject result = new JsonObject();
        result.addProperty(field, account);
        return result;
    }

    private static JsonObject officeConfig(Table configs, Request req, String group, String key) {
        String officeId = Table.str(req.user(), "officeId");
        return configs.find(c -> group.equals(Table.str(c, "group")) && key.equals(Table.str(c, "key"))
                && officeId != null && officeId.equals(Table.str(c, "officeId")));
    }

    private static String defaultValue(String group, String key) {
        JsonObject value = new JsonObject();
        value.addProperty("visivble", true);
        value.addProperty("version", APPROVE_GROUP.equals(group) && APPROVE_KEY.equals(key) ? "v2" : "v1");
        return value.toString();
    }

    private static String saveImage(Table images, Request req) {
        if (req.files().isEmpty()) throw new Reply.Fail("缺少图片");
        Request.Part part = req.files().get(0);
        JsonObject image = new JsonObject();
        image.addProperty("userId", req.userId);
        image.addProperty("contentType", part.contentType == null ? "image/jpeg" : part.contentType);
        image.addProperty("data", java.util.Base64.getEncoder().encodeToString(part.data));
        String id = Table.str(images.create(image), "id");
        return "https://" + HOST + "/ilaw/api/v1/auth/images/" + id;
    }

    private static JsonObject wxApp() {
        JsonObject app = new JsonObject();
        app.addProperty("appId", "wx0000000000alpha");
        app.addProperty("scope", "snsapi_userinfo");
        return app;
    }

    /** The app's AlphaUserInfo for the user. */
    private static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", Table.str(user, "id"));
        info.addProperty("name", Table.str(user, "name"));
        info.addProperty("pic", Table.str(user, "avatar"));
        info.addProperty("phone", Table.str(user, "phone"));
        info.addProperty("mail", Table.str(user, "email"));
        info.addProperty("weixin", Table.str(user, "weixin"));
        info.addProperty("officeId", Table.str(user, "officeId"));
        info.addProperty("officename", Table.str(user, "officeName"));
        info.addProperty("officeType", Table.str(user, "officeType"));
        info.addProperty("bgImgUrl", Table.str(user, "bgImgUrl"));
        info.addProperty("userType", user.getAsJsonObject("trial").get("state").getAsInt() == 1 ? "B" : "A");
        return info;
    }
}
