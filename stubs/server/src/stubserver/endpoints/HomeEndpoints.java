// Stand-in for the app's backend: the home screen's navigation panels (NaviApi at service.example:
// configs of the group "phone_main_navi" per user, one-time tickets) and the door QR code
// (QrCodeApiService at mp.service.example). A user without saved panels gets one default pager
// (task, timing, workbench, approve); formal accounts hold the door key, trial accounts do not.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class HomeEndpoints implements Endpoints {
    private static final String HOST = "service.example";

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        Table pagers = store.table("naviPagers");
        Table tickets = store.table("naviTickets", "ticket");

        server.get(HOST, "common/api/v1/configs/groups/{groupName}", req -> {
            String userId = req.userId;
            String groupName = req.param("groupName");
            List<JsonObject> mine = pagers.filter(p -> userId.equals(Table.str(p, "userId"))
                    && groupName.equals(Table.str(p, "groupName")));
            if (mine.isEmpty() && "phone_main_navi".equals(groupName)) {
                mine = new ArrayList<>();
                mine.add(pagers.create(pager(userId, groupName, "navi_page_1", 0, defaultPagerValue())));
            }
            JsonObject navi = new JsonObject();
            navi.addProperty("groupName", groupName);
            JsonArray list = new JsonArray();
            for (JsonObject p : mine) list.add(publicPager(p));
            navi.add("configDOList", list);
            return Reply.ok(navi);
        });

        // 更新单个面板: configValue arrives as a JSON string
        server.post(HOST, "common/api/v1/configs", req -> {
            JsonObject body = req.jsonObject();
            String groupName = Table.str(body, "groupName");
            String configKey = Table.str(body, "configKey");
            if (isEmpty(groupName) || isEmpty(configKey)) return Reply.fail("缺少面板名称");
            JsonElement value = body.get("configValue");
            if (value == null || value.isJsonNull()) return Reply.fail("缺少面板内容");
            String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            JsonObject saved = save(pagers, req.userId, groupName, configKey, -1, text);
            return Reply.ok(publicPager(saved));
        });

        // 更新所有面板: the list replaces the user's pagers of each group it names
        server.post(HOST, "common/api/v1/configs/groups", req -> {
            JsonElement body = req.json();
            if (body == null || !body.isJsonArray()) return Reply.fail("面板数据格式错误");
            List<String> groups = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                String groupName = Table.str(e.getAsJsonObject(), "groupName");
                if (isEmpty(groupName) || isEmpty(Table.str(e.getAsJsonObject(), "configKey"))) {
                    return Reply.fail("缺少面板名称");
                }
                if (!groups.contains(groupName)) groups.add(groupName);
            }
            String userId = req.userId;
            for (JsonObject p : pagers.filter(p -> userId.equals(Table.str(p, "userId"))
                    && groups.contains(Table.str(p, "groupName")))) {
                pagers.delete(Table.str(p, "id"));
            }
            JsonArray result = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                JsonElement value = o.get("configValue");
                String text = value == null || value.isJsonNull() ? "{\"pagerItems\":[]}"
                        : value.isJsonPrimitive() ? value.getAsString() : value.toString();
                int order = o.has("order") ? o.get("order").getAsInt() : 0;
                result.add(publicPager(save(pagers, userId, Table.str(o, "groupName"), Table.str(o, "configKey"), order, text)));
            }
            return Reply.ok(result);
        });

        // 一次性票据: exchanged for the caller's token
        server.post(HOST, "user/api/v1/token/tickets", req -> {
            String token = Table.str(req.jsonObject(), "token");
            if (isEmpty(token) || !req.userId.equals(server.auth().userOf(token))) return Reply.fail("token无效");
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticket", Store.newId());
            ticket.addProperty("userId", req.userId);
            ticket.addProperty("createTime", System.currentTimeMillis());
            tickets.create(ticket);
            JsonObject result = new JsonObject();
            result.addProperty("ticket", Table.str(ticket, "ticket"));
            return Reply.ok(result);
        });

        server.get("mp.service.example", "bay/api/v1/door/permission", req -> Reply.ok(hasDoorKey(req.user())));

        // 门禁二维码: a new code each call, drawn from the user id and the time
        server.get("mp.service.example", "bay/api/v1/door/codeQR", req -> {
            if (!hasDoorKey(req.user())) return Reply.fail("您没有门禁权限");
            JsonObject code = new JsonObject();
            code.addProperty("codeBase64", doorCode(req.userId + ":" + System.currentTimeMillis()));
            return Reply.ok(code);
        });
    }

    private static boolean hasDoorKey(JsonObject user) {
        if (user == null) return false;
        JsonElement trial = user.get("trial");
        if (trial != null && trial.isJsonObject() && trial.getAsJsonObject().has("state")) {
            return trial.getAsJsonObject().get("state").getAsInt() == 0;
        }
        return true;
    }

    private static JsonObject save(Table pagers, String userId, String groupName, String configKey, int order, String value) {
        JsonObject old = pagers.find(p -> userId.equals(Table.str(p, "userId"))
                && groupName.equals(Table.str(p, "groupName")) && configKey.equals(Table.str(p, "configKey")));
        if (old != null) {
            JsonObject changes = new JsonObject();
            changes.addProperty("configValue", value);
            if (order >= 0) changes.addProperty("order", order);
            return pagers.update(Table.str(old, "id"), changes);
        }
        return pagers.create(pager(userId, groupName, configKey, Math.max(order, 0), value));
    }

    private static JsonObject pager(String userId, String groupName, String configKey, int order, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("groupName", groupName);
        p.addProperty("configKey", configKey);
        p.addProperty("order", order);
        p.addProperty("configValue", value);
        return p;
    }

    private static JsonObject publicPager(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("userId");
        o.remove("id");
        return o;
    }

    private static String defaultPagerValue() {
        JsonArray items = new JsonArray();
        items.add(item("navi_type_task", 0, "{\"type\":2,\"taskStateType\":0}"));
        items.add(item("navi_type_timing", 1, null));
        items.add(item("navi_type_work_bench", 2, "{\"items\":[{\"type\":1,\"order\":0},{\"type\":2,\"order\":1},{\"type\":3,\"order\":2},{\"type\":4,\"order\":3}]}"));
        items.add(item("navi_type_approve", 3, "{\"type\":2}"));
        JsonObject value = new JsonObject();
        value.add("pagerItems", items);
        return value.toString();
    }

    private static JsonObject item(String type, int order, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("order", order);
        if (data != null) o.addProperty("data", data);
        return o;
    }

    /** A 21x21 module picture of the code's digest, as a base64 PNG. */
    private static String doorCode(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
            int modules = 21, scale = 8;
            BufferedImage image = new BufferedImage(modules * scale, modules * scale, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < modules; y++) {
                for (int x = 0; x < modules; x++) {
                    int bit = (y * modules + x) % (digest.length * 8);
                    boolean dark = ((digest[bit / 8] >> (bit % 8)) & 1) == 1;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            image.setRGB(x * scale + dx, y * scale + dy, dark ? 0x000000 : 0xFFFFFF);
                        }
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new Reply.Fail("二维码生成失败");
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
