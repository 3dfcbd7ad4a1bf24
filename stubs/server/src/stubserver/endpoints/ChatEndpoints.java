// Stand-in for the app's IM backend (ApiChatService at im.service.example): messages sent through the
// server, their status and recall, forwarding, chat groups with their members, helper notices, chat files,
// the favorites (ApiCollectService at service.example), and the office's departments and contacts (ApiAlphaService
// at service.example), and the @我的 notices that a task comment's mentions leave for each mentioned user
// (ProjectApiService's notice/api/v2/notices/app/at/*). Signed-in users only.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

public class ChatEndpoints implements Endpoints {
    private static final String HOST = "im.service.example";
    private static final String ALPHA_HOST = "service.example";

    @Override
    public void register(StubServer server) {
        Table msgs = server.store().table("imMsgs");
        Table groups = server.store().table("imGroups", "tid");
        Table users = server.store().table("users");
        Table imFiles = server.store().table("imFiles", "key");
        Table notices = server.store().table("imHelperNotices");
        Table favorites = server.store().table("favorites");

        server.post(HOST, "im/v1/msgs", req -> Reply.ok(msgs.create(message(req, req.jsonObject()))));

        server.post(HOST, "im/v1/msgs/file", req -> {
            JsonObject body = new JsonObject();
            for (String f : new String[]{"platform", "to", "from", "name", "magic_id"}) {
                body.addProperty(f, req.param(f));
            }
            body.addProperty("ope", req.intParam("ope", 0));
            List<Request.Part> files = req.files();
            if (files.isEmpty()) return Reply.fail("没有文件");
            Request.Part part = files.get(0);
            String name = part.filename != null ? part.filename : part.name;
            JsonObject ext = new JsonObject();
            ext.addProperty("name", name);
            ext.addProperty("size", part.data.length);
            ext.addProperty("path", "/im/" + req.userId);
            ext.addProperty("repo_id", "im");
            body.add("ext", ext);
            JsonObject stored = new JsonObject();
            stored.addProperty("key", "/im/" + req.userId + "/" + name);
            stored.addProperty("data", Base64.getEncoder().encodeToString(part.data));
            imFiles.delete("/im/" + req.userId + "/" + name);
            imFiles.create(stored);
            body.addProperty("content", name);
            boolean image = name.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)$");
            body.addProperty("show_type", image ? 8 : 1);
            return Reply.ok(msgs.create(message(req, body)));
        });

        server.post(HOST, "im/v1/msgs/trans", req -> {
            JsonArray sent = new JsonArray();
            for (JsonElement e : req.json().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                JsonObject origin = msgs.get(t.get("msg_id").getAsLong());
                if (origin == null || origin.get("recalled").getAsBoolean()) return Reply.fail("消息不存在或已撤回");
                JsonObject copy = origin.deepCopy();
                copy.remove("id");
                copy.add("ope", t.get("ope"));
                copy.add("to", t.get("to"));
                sent.add(msgs.create(message(req, copy)));
            }
            return Reply.ok(sent);
        });

        server.get(HOST, "im/v1/msgs/{id}/status", req -> {
            JsonObject msg = msgs.require(req.param("id"));
            JsonObject status = new JsonObject();
            status.add("id", msg.get("id"));
            status.add("recalled", msg.get("recalled"));
            return Reply.ok(status);
        });

        server.delete(HOST, "im/v1/msgs/{id}", req -> {
            JsonObject msg = msgs.require(req.param("id"));
            if (!req.userId.equalsIgnoreCase(Table.str(msg, "from"))) return Reply.fail("只能撤回自己的消息");
            JsonObject change = new JsonObject();
            change.addProperty("recalled", true);
            return Reply.ok(msgs.update(req.param("id"), change));
        });

        server.get(HOST, "im/v1/groups", req -> {
            List<JsonObject> mine = groups.filter(g -> isMember(g, req.userId));
            return Reply.ok(mine);
        });

        server.post(HOST, "im/v1/groups", req -> {
            JsonObject body = req.jsonObject();
            String name = Table.str(body, "name");
            if (name == null || name.trim().isEmpty()) return Reply.fail("群名称不能为空");
            JsonArray members = new JsonArray();
            members.add(req.userId);
            if (body.has("members")) {
                for (JsonElement m : body.getAsJsonArray("members")) {
                    if (!members.contains(m)) members.add(m);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("tid", "t" + System.nanoTime());
            group.addProperty("name", name.trim());
            group.addProperty("intro", Table.str(body, "intro"));
            group.addProperty("owner", req.userId);
            group.addProperty("is_private", body.has("is_private") && body.get("is_private").getAsBoolean());
            group.addProperty("member_invite", true);
            group.addProperty("chat_history", true);
            group.add("members", members);
            return Reply.ok(groups.create(group));
        });

        server.get(HOST, "im/v1/groups/{tid}", req -> Reply.ok(detail(groups.require(req.param("tid")))));

        server.put(HOST, "im/v1/groups/{tid}", req -> {
            JsonObject group = groups.require(req.param("tid"));
            if (!isMember(group, req.userId)) return Reply.fail("不是群成员");
            JsonObject change = new JsonObject();
            JsonObject body = req.jsonObject();
            for (String f : new String[]{"name", "intro", "is_private", "member_invite", "chat_history"}) {
                if (body.has(f)) change.add(f, body.get(f));
            }
            if (change.has("name") && change.get("name").getAsString().trim().isEmpty()) return Reply.fail("群名称不能为空");
            if (body.has("owner") && !body.get("owner").getAsString().equals(Table.str(group, "owner"))) {
                if (!req.userId.equals(Table.str(group, "owner"))) return Reply.fail("只有群主可以转让群组");
                if (!isMember(group, body.get("owner").getAsString())) return Reply.fail("新群主不是群成员");
                change.add("owner", body.get("owner"));
            }
            return Reply.ok(detail(groups.update(req.param("tid"), change)));
        });

        server.delete(HOST, "im/v1/groups/{tid}", req -> {
            JsonObject group = groups.require(req.param("tid"));
            if (!req.userId.equals(Table.str(group, "owner"))) return Reply.fail("只有群主可以解散群组");
            groups.delete(req.param("tid"));
            return Reply.ok(null);
        });

        server.get(HOST, "im/v1/groups/{tid}/members", req -> {
            JsonObject group = groups.require(req.param("tid"));
            List<JsonObject> result = new ArrayList<>();
            for (JsonElement m : group.getAsJsonArray("members")) {
                JsonObject user = users.get(m.getAsString());
                JsonObject contact = new JsonObject();
                contact.addProperty("userId", m.getAsString());
                contact.addProperty("accid", m.getAsString().toLowerCase());
                contact.addProperty("name", user == null ? m.getAsString() : Table.str(user, "name"));
                contact.addProperty("pic", user == null ? null : Table.str(user, "avatar"));
                result.add(contact);
            }
            return Reply.ok(result);
        });

        server.post(HOST, "im/v1/groups/{tid}/members", req -> {
            JsonObject group = groups.require(req.param("tid"));
            JsonArray added = req.json().getAsJsonArray();
            // 非私密群可以自己加入
            boolean selfJoin = added.size() == 1 && req.userId.equals(added.get(0).getAsString())
                    && !(group.has("is_private") && group.get("is_private").getAsBoolean());
            if (!selfJoin && !isMember(group, req.userId)) return Reply.fail("不是群成员");
            if (!selfJoin && !req.userId.equals(Table.str(group, "owner")) && group.has("member_invite")
                    && !group.get("member_invite").getAsBoolean()) return Reply.fail("群主不允许成员邀请");
            JsonArray members = group.getAsJsonArray("members");
            for (JsonElement m : added) {
                if (!members.contains(m)) members.add(m);
            }
            return Reply.ok(detail(setMembers(groups, group, members)));
        });

        server.post(HOST, "im/v1/groups/{tid}/members/remove", req -> {
            JsonObject group = groups.require(req.param("tid"));
            if (!req.userId.equals(Table.str(group, "owner"))) return Reply.fail("只有群主可以移除成员");
            JsonArray members = group.getAsJsonArray("members");
            for (JsonElement m : req.json().getAsJsonArray()) {
                if (!m.getAsString().equals(req.userId)) members.remove(m);
            }
            return Reply.ok(detail(setMembers(groups, group, members)));
        });

        server.post(HOST, "im/v1/groups/{tid}/quit", req -> {
            JsonObject group = groups.require(req.param("tid"));
            if (req.userId.equals(Table.str(group, "owner"))) return Reply.fail("群主不能退出, 请解散群组");
            JsonArray members = group.getAsJsonArray("members");
            if (!members.remove(new com.google.gson.JsonPrimitive(req.userId))) return Reply.fail("不是群成员");
            return Reply.ok(detail(setMembers(groups, group, members)));
        });

        server.get(HOST, "im/v1/users/{accid}/contact", req -> {
            String accid = req.param("accid");
            for (JsonObject user : users.list()) {
                String id = Table.str(user, "id");
                if (id == null || !id.equalsIgnoreCase(accid)) continue;
                JsonObject contact = new JsonObject();
                contact.addProperty("userId", id);
                contact.addProperty("accid", id.toLowerCase());
                contact.addProperty("name", Table.str(user, "name"));
                contact.addProperty("pic", Table.str(user, "avatar"));
                contact.addProperty("phone", Table.str(user, "phone"));
                contact.addProperty("email", Table.str(user, "email"));
                return Reply.ok(contact);
            }
            return Reply.fail("联系人不存在");
        });

        server.get(HOST, "im/v1/users/me", req -> {
            JsonObject user = req.user();
            JsonObject info = new JsonObject();
            info.addProperty("userId", req.userId);
            info.addProperty("name", Table.str(user, "name"));
            info.addProperty("pic", Table.str(user, "avatar"));
            info.addProperty("phone", Table.str(user, "phone"));
            info.addProperty("mail", Table.str(user, "email"));
            return Reply.ok(info);
        });

        // 本所部门(扁平列表, parentId "0" 为根), members 为部门成员的 userId; 首次请求时建根部门并放入本所全部用户
        Table depts = server.store().table("imDepts");
        server.get(ALPHA_HOST, "ilaw/api/v2/office/depts", req -> {
            JsonObject me = req.user();
            String officeId = me == null || Table.str(me, "officeId") == null ? req.userId : Table.str(me, "officeId");
            if (depts.where("officeId", officeId).isEmpty()) {
                JsonObject root = new JsonObject();
                root.addProperty("parentId", "0");
                root.addProperty("name", "本所");
                root.addProperty("officeId", officeId);
                root.addProperty("hasSubDep", false);
                JsonArray members = new JsonArray();
                for (JsonObject u : users.list()) {
                    String uid = Table.str(u, "id");
                    if (uid != null && (uid.equals(req.userId) || officeId.equals(Table.str(u, "officeId")))) members.add(uid);
                }
                root.add("members", members);
                depts.create(root);
            }
            return Reply.ok(depts.where("officeId", officeId));
        });

        // 本所联系人(可选的项目成员): name 为空时返回全部, 否则按姓名或拼音筛选; nameCharacter 为拼音首字母
        server.get(ALPHA_HOST, "ilaw/api/v2/contacts/matterMembers", req -> {
            JsonObject me = req.user();
            String officeId = me == null || Table.str(me, "officeId") == null ? req.userId : Table.str(me, "officeId");
            JsonArray contacts = new JsonArray();
            for (JsonObject u : users.search(req.param("name"), "name", "pinyin")) {
                String uid = Table.str(u, "id");
                if (uid == null || !(uid.equals(req.userId) || officeId.equals(Table.str(u, "officeId")))) continue;
                JsonObject contact = new JsonObject();
                contact.addProperty("userId", uid);
                contact.addProperty("accid", uid.toLowerCase());
                contact.addProperty("name", Table.str(u, "name"));
                contact.addProperty("pic", Table.str(u, "avatar"));
                contact.addProperty("phone", Table.str(u, "phone"));
                contact.addProperty("email", Table.str(u, "email"));
                contact.addProperty("type", 0);
                String pinyin = Table.str(u, "pinyin");
                contact.addProperty("nameCharacter", pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase());
                contacts.add(contact);
            }
            return Reply.ok(contacts);
        });

        // 小助手通知: 新的在前, 从 lastId 之后取 limit 条
        server.get(HOST, "im/v1/helper/notices", req -> {
            String lastId = req.param("lastId");
            int limit = req.intParam("limit", 20);
            List<JsonObject> mine = notices.filter(n -> req.userId.equalsIgnoreCase(Table.str(n, "userId")));
            mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            JsonArray page = new JsonArray();
            for (JsonObject n : mine) {
                if (lastId != null && !lastId.isEmpty() && n.get("id").getAsLong() >= Long.parseLong(lastId)) continue;
                if (page.size() >= limit) break;
                page.add(n);
            }
            return Reply.ok(page);
        });

        // @我的: atMeNotices {userId, read, type, sessionId, title, content, operatorName, sendTime}, 新的在前
        Table atMe = server.store().table(AT_ME_NOTICES);
        server.get(ALPHA_HOST, "notice/api/v2/notices/app/at/search", req -> {
            String k = req.param("keyword") == null ? "" : req.param("keyword").trim().toLowerCase();
            List<JsonObject> found = atMeOf(atMe, req.userId, n -> k.isEmpty()
                    || (Table.str(n, "title") + "\n" + Table.str(n, "content")).toLowerCase().contains(k));
            Store.Page p = Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
            JsonObject result = new JsonObject();
            result.addProperty("hasNextPage", p.hasMore());
            result.add("list", sessionBeans(p.items));
            return Reply.ok(result);
        });
        // sendTime 之前的(不传时从最新起)
        server.get(ALPHA_HOST, "notice/api/v2/notices/app/at/listV2", req -> {
            String before = req.param("sendTime");
            return Reply.ok(sessionBeans(atMeOf(atMe, req.userId, n -> before == null || before.isEmpty()
                    || n.get("sendTime").getAsLong() < Long.parseLong(before))));
        });
        // 一个会话(任务)里 @我 的消息
        server.get(ALPHA_HOST, "notice/api/v2/notices/app/at/messages", req -> Reply.ok(sessionBeans(
                atMeOf(atMe, req.userId, n -> String.valueOf(req.param("id")).equals(Table.str(n, "sessionId"))))));
        // 标为已读: ids 中的, 或 all 时全部
        server.post(ALPHA_HOST, "notice/api/v2/notices/app/at/read", req -> {
            JsonObject body = req.jsonObject();
            boolean all = body.has("all") && body.get("all").getAsBoolean();
            List<String> ids = new ArrayList<>();
            if (body.has("ids") && body.get("ids").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("ids")) ids.add(id.getAsString());
            }
            JsonObject read = new JsonObject();
            read.addProperty("read", true);
            int n = 0;
            for (JsonObject notice : atMeOf(atMe, req.userId, x -> all || ids.contains(Table.str(x, "id")))) {
                atMe.update(Table.str(notice, "id"), read);
                n++;
            }
            java.util.Map<String, String> result = new java.util.HashMap<>();
            result.put("count", String.valueOf(n));
            return Reply.ok(result);
        });

        // 聊天文件: 下载地址与文件内容
        server.get(HOST, "im/v1/files/url", req -> {
            String key = fileKey(req.param("path"), req.param("name"));
            if (imFiles.get(key) == null) return Reply.fail("文件不存在");
            return Reply.ok("https://" + HOST + "/im/v1/files/raw?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8));
        });
        server.get(HOST, "im/v1/files/preview", req -> {
            String key = fileKey(req.param("path"), req.param("name"));
            if (imFiles.get(key) == null) return Reply.fail("文件不存在");
            return Reply.ok("https://" + HOST + "/im/v1/files/raw?key=" + URLEncoder.encode(key, StandardCharsets.UTF_8));
        });
        server.get(HOST, "im/v1/files/raw", req -> {
            JsonObject f = imFiles.get(req.param("key"));
            if (f == null) return Reply.fail(404, "文件不存在");
            return Reply.bytes("application/octet-stream", Base64.getDecoder().decode(Table.str(f, "data")));
        });

        registerFavorites(server, favorites);
    }

    private static String fileKey(String path, String name) {
        String dir = path == null ? "" : path;
        if (dir.endsWith("/")) dir = dir.substring(0, dir.length() - 1);
        return dir + "/" + name;
    }

    /**
     * 收藏 (ApiCollectService, service.example): 增删改查、标签、批量删除、复制到项目、按会话查已收藏的消息
     */
    private static void registerFavorites(StubServer server, Table favorites) {
        String host = "service.example";
        server.post(host, "ilaw/api/v1/favorites", req -> {
            JsonElement body = req.json();
            JsonArray items = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
            if (body.isJsonObject()) items.add(body);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.remove("id");
                JsonObject user = req.user();
                f.addProperty("crtUserId", req.userId);
                f.addProperty("crtUserName", Table.str(user, "name"));
                f.addProperty("crtUserPicture", Table.str(user, "avatar"));
                f.addProperty("crtTime", System.currentTimeMillis());
                f.addProperty("updTime", System.currentTimeMillis());
                if (!f.has("tag")) f.addProperty("tag", "");
                ids.add(Table.str(favorites.create(f), "id"));
            }
            if (ids.isEmpty()) return Reply.fail("收藏内容为空");
            return Reply.ok(String.join(",", ids));
        });

        server.get(host, "ilaw/api/v1/favorites/search", req -> {
            List<JsonObject> mine = favorites.filter(f -> req.userId.equalsIgnoreCase(Table.str(f, "crtUserId")));
            String businessId = req.param("businessId");
            String category = req.param("category");
            String query = req.param("query");
            List<String> sources = req.params("sources");
            List<String> tags = req.params("tags");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : mine) {
                if (businessId != null && !businessId.isEmpty() && !businessId.equals(Table.str(f, "businessId"))) continue;
                if (category != null && !category.isEmpty() && !category.equals(Table.str(f, "type"))
                        && !category.equals(Table.str(f, "category"))) continue;
                if (!sources.isEmpty() && !sources.contains(Table.str(f, "source"))) continue;
                if (!tagsOf(f).containsAll(tags)) continue;
                if (query != null && !query.isEmpty() && !f.toString().toLowerCase().contains(query.toLowerCase())) continue;
                hits.add(f);
            }
            hits.sort((a, b) -> Long.compare(b.get("crtTime").getAsLong(), a.get("crtTime").getAsLong()));
            int pageIndex = Math.max(1, req.intParam("pageIndex", 1));
            int pageSize = req.intParam("pageSize", 20);
            JsonArray page = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < hits.size() && page.size() < pageSize; i++) page.add(hits.get(i));
            JsonObject result = new JsonObject();
            result.addProperty("count", hits.size());
            result.add("collectionInfos", page);
            result.add("tags", tagCounts(mine));
            return Reply.ok(result);
        });

        server.get(host, "ilaw/api/v1/favorites/getKeyWordList", req -> {
            JsonArray names = new JsonArray();
            for (JsonElement t : tagCounts(favorites.filter(f -> req.userId.equalsIgnoreCase(Table.str(f, "crtUserId"))))) {
                names.add(t.getAsJsonObject().get("name"));
            }
            return Reply.ok(names);
        });

        server.get(host, "ilaw/api/v1/favorites/stars", req -> {
            String sessionId = req.param("sessionId");
            int ope = req.intParam("ope", 0);
            JsonArray pairs = new JsonArray();
            for (JsonObject f : favorites.filter(f -> req.userId.equalsIgnoreCase(Table.str(f, "crtUserId")))) {
                JsonObject extra = f.has("extraInfo") && f.get("extraInfo").isJsonObject() ? f.getAsJsonObject("extraInfo") : new JsonObject();
                if (sessionId != null && !sessionId.equals(Table.str(extra, "sessionId"))) continue;
                if (extra.has("ope") && extra.get("ope").getAsInt() != ope) continue;
                if (!extra.has("msgId")) continue;
                JsonObject pair = new JsonObject();
                pair.addProperty("msgId", Table.str(extra, "msgId"));
                pair.addProperty("collectionId", Table.str(f, "id"));
                pairs.add(pair);
            }
            return Reply.ok(pairs);
        });

        server.get(host, "ilaw/api/v1/favorites/{collectionId}", req -> Reply.ok(own(favorites, req)));

        server.put(host, "ilaw/api/v1/favorites/tags", req -> {
            JsonObject body = req.jsonObject();
            String tag = Table.str(body, "tag");
            if (!body.has("collectionIds")) return Reply.fail("没有选择收藏");
            for (JsonElement id : body.getAsJsonArray("collectionIds")) {
                JsonObject f = favorites.require(id.getAsString());
                List<String> all = tagsOf(f);
                if (tag != null) {
                    for (String t : tag.trim().split("\\s+")) if (!t.isEmpty() && !all.contains(t)) all.add(t);
                }
                JsonObject change = new JsonObject();
                change.addProperty("tag", String.join(" ", all));
                favorites.update(id.getAsString(), change);
            }
            return Reply.ok(null);
        });

        server.put(host, "ilaw/api/v1/favorites/{collectionId}", req -> {
            own(favorites, req);
            JsonObject change = req.jsonObject().deepCopy();
            change.remove("id");
            change.remove("collectionId");
            change.addProperty("updTime", System.currentTimeMillis());
            return Reply.ok(favorites.update(req.param("collectionId"), change));
        });

        server.delete(host, "ilaw/api/v1/favorites/{collectionId}", req -> {
            own(favorites, req);
            return Reply.ok(favorites.delete(req.param("collectionId")));
        });

        server.post(host, "ilaw/api/v1/favorites/deletes", req -> {
            JsonObject body = req.jsonObject();
            if (!body.has("collectionIds")) return Reply.fail("没有选择收藏");
            int n = 0;
            for (JsonElement id : body.getAsJsonArray("collectionIds")) {
                JsonObject f = favorites.get(id.getAsString());
                if (f != null && req.userId.equalsIgnoreCase(Table.str(f, "crtUserId")) && favorites.delete(id.getAsString())) n++;
            }
            return Reply.ok(n);
        });

        // 复制到项目: 每个项目各存一份, 记在 businessId 下
        server.post(host, "ilaw/api/v1/favorites/copyToMatter", req -> {
            JsonObject body = req.jsonObject();
            if (!body.has("collectionIds") || !body.has("matterIds") || body.getAsJsonArray("matterIds").size() == 0) {
                return Reply.fail("请选择项目");
            }
            int n = 0;
            for (JsonElement id : body.getAsJsonArray("collectionIds")) {
                JsonObject f = favorites.require(id.getAsString());
                for (JsonElement matter : body.getAsJsonArray("matterIds")) {
                    JsonObject copy = f.deepCopy();
                    copy.remove("id");
                    copy.addProperty("businessType", "matter");
                    copy.addProperty("businessId", matter.getAsString());
                    favorites.create(copy);
                    n++;
                }
            }
            return Reply.ok(n);
        });
    }

    static final String AT_ME_NOTICES = "atMeNotices";

    /** 评论里 @ 到的人各得一条 @我的 通知 (type 如 TASK_REPLY_AT, session 为被评论的任务). */
    public static void recordAtMe(Store store, JsonArray atUserIds, String type, String sessionId, String title,
                                  String content, String operatorName) {
        if (atUserIds == null) return;
        for (JsonElement userId : atUserIds) {
            JsonObject n = new JsonObject();
            n.addProperty("userId", userId.getAsString());
            n.addProperty("read", false);
            n.addProperty("type", type);
            n.addProperty("sessionId", sessionId);
            n.addProperty("title", title);
            n.addProperty("content", content);
            n.addProperty("operatorName", operatorName);
            n.addProperty("sendTime", System.currentTimeMillis());
            store.table(AT_ME_NOTICES).create(n);
        }
    }

    private static List<JsonObject> atMeOf(Table atMe, String userId, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> mine = atMe.filter(n -> userId.equalsIgnoreCase(Table.str(n, "userId")) && test.test(n));
        mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return mine;
    }

    /** AtMeSessionBean: id 为会话(任务) id, messageId 为通知 id. */
    private static JsonArray sessionBeans(List<JsonObject> notices) {
        JsonArray out = new JsonArray();
        for (JsonObject n : notices) {
            JsonObject bean = new JsonObject();
            bean.add("id", n.get("sessionId"));
            bean.add("messageId", n.get("id"));
            bean.add("title", n.get("title"));
            bean.addProperty("lastMessage", Table.str(n, "operatorName") + ": " + Table.str(n, "content"));
            bean.add("type", n.get("type"));
            bean.add("sendTime", n.get("sendTime"));
            bean.add("read", n.get("read"));
            out.add(bean);
        }
        return out;
    }

    private static JsonObject own(Table favorites, Request req) {
        JsonObject f = favorites.require(req.param("collectionId"));
        if (!req.userId.equalsIgnoreCase(Table.str(f, "crtUserId"))) throw new Reply.Fail("收藏不存在");
        return f;
    }

    private static List<String> tagsOf(JsonObject f) {
        List<String> list = new ArrayList<>();
        String tag = Table.str(f, "tag");
        if (tag != null) {
            for (String t : tag.trim().split("\\s+")) if (!t.isEmpty()) list.add(t);
        }
        return list;
    }

    private static JsonArray tagCounts(List<JsonObject> favorites) {
        java.util.Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonObject f : favorites) for (String t : tagsOf(f)) counts.merge(t, 1, Integer::sum);
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("name", e.getKey());
            t.addProperty("count", String.valueOf(e.getValue()));
            out.add(t);
        }
        return out;
    }

    private static JsonObject message(Request req, JsonObject body) {
        JsonObject msg = body.deepCopy();
        msg.remove("id");
        String to = Table.str(msg, "to");
        if (to == null || to.isEmpty()) throw new Reply.Fail("接收者不正确");
        msg.addProperty("from", req.userId);
        msg.addProperty("send_time", System.currentTimeMillis());
        msg.addProperty("recalled", false);
        return msg;
    }

    private static boolean isMember(JsonObject group, String userId) {
        for (JsonElement m : group.getAsJsonArray("members")) {
            if (m.getAsString().equalsIgnoreCase(userId)) return true;
        }
        return false;
    }

    private static JsonObject setMembers(Table groups, JsonObject group, JsonArray members) {
        JsonObject change = new JsonObject();
        change.add("members", members);
        return groups.update(Table.str(group, "tid"), change);
    }

    private static JsonObject detail(JsonObject group) {
        group.addProperty("count", group.getAsJsonArray("members").size());
        return group;
    }
}
