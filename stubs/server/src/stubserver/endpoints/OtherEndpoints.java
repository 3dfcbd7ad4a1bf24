// Stand-in for the app's backend: the profile and settings calls (service.example): the signed-in
// user's info (ilaw/api/v1/auth/), avatar and background upload, the authenticated email, and the
// office's compatibility settings (common/api/v1/configs/compatibility/office), among them the
// old/new approvals switch (group module-law-firm-management, key lawFirmManagement: "v1" or "v2",
// "v2" unless set). The free-trial application is served by LoginEndpoints (cluesForm/commit).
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

        // 已认证邮箱; securityCode 供换绑邮箱时发送验证码使用
        server.get(HOST, "user/api/v1/certification/get/authenticatedEmail", req -> {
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

    /** The app's AlphaUserInfo for the user. */
    private static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", Table.str(user, "id"));
        info.addProperty("name", Table.str(user, "name"));
        info.addProperty("pic", Table.str(user, "avatar"));
        info.addProperty("phone", Table.str(user, "phone"));
        info.addProperty("mail", Table.str(user, "email"));
        info.addProperty("officeId", Table.str(user, "officeId"));
        info.addProperty("officename", Table.str(user, "officeName"));
        info.addProperty("officeType", Table.str(user, "officeType"));
        info.addProperty("bgImgUrl", Table.str(user, "bgImgUrl"));
        return info;
    }
}
