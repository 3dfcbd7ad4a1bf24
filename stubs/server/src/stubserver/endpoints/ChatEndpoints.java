// Stand-in for the app's IM backend (ApiChatService at im.service.example): messages sent through the
// server, their status and recall, forwarding, and chat groups with their members. Signed-in users only.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Request;
import stubserver.StubServer;
import stubserver.Table;

public class ChatEndpoints implements Endpoints {
    private static final String HOST = "im.service.example";

    @Override
    public void register(StubServer server) {
        Table msgs = server.store().table("imMsgs");
        Table groups = server.store().table("imGroups", "tid");
        Table users = server.store().table("users");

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
            return Reply.ok(info);
        });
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
