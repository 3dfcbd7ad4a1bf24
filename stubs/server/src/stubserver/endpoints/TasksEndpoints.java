// Stand-in for the app's backend: tasks (TaskApiService at service.example): create, detail, the
// task lists (responsible / created / favourite, by state, by matter, by parent, search by name),
// finish and restart, rename and describe, time, attendees, soft delete, recover, clear, favourites
// and comments, on in-memory tasks owned by the signed-in user's office.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class TasksEndpoints implements Endpoints {
    private static final String HOST = "service.example";

    private Table tasks;
    private Table comments;
    private Table users;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        tasks = store.table("tasks");
        comments = store.table("taskComments");
        users = store.table("users");

        // 新建任务(含子任务)
        server.post(HOST, "taskserver/api/v1/tasks", req -> {
            JsonObject body = req.jsonObject();
            String name = Table.str(body, "name");
            if (isEmpty(name)) return Reply.fail("任务名称不能为空");
            if (name.length() > 200) return Reply.fail("任务名称不能超过200个字");
            JsonObject task = new JsonObject();
            task.addProperty("name", name);
            task.addProperty("detail", Table.str(body, "detail"));
            task.addProperty("state", false);
            task.addProperty("valid", true);
            task.addProperty("type", 0);
            task.addProperty("createUserId", req.userId);
            task.addProperty("matterId", Table.str(body, "matterId"));
            task.addProperty("taskGroupId", Table.str(body, "taskGroupId"));
            task.addProperty("workTypeId", Table.str(body, "workTypeId"));
            String parentId = Table.str(body, "parentId");
            if (!isEmpty(parentId)) {
                JsonObject parent = tasks.require(parentId);
                task.addProperty("parentId", parentId);
                task.addProperty("parentName", Table.str(parent, "name"));
            }
            applyTime(task, body.has("timeSetting") && body.get("timeSetting").isJsonObject() ? body.getAsJsonObject("timeSetting") : null);
            if (body.has("repeatSetting")) task.add("repeatSetting", body.get("repeatSetting"));
            task.add("attendees", attendees(body.has("attendeeIds") ? body.getAsJsonArray("attendeeIds") : selfIds(req)));
            task.add("favoriteUsers", new JsonArray());
            task.addProperty("gmtCreate", System.currentTimeMillis());
            task.addProperty("gmtModified", System.currentTimeMillis());
            return Reply.ok(view(tasks.create(task), req));
        });

        server.get(HOST, "taskserver/api/v1/tasks/{taskId}", req -> Reply.ok(view(tasks.require(req.param("taskId")), req)));

        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/finish", req -> setState(req, true));
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/restart", req -> setState(req, false));

        // 名称/描述
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/basicInfo", req -> {
            JsonObject task = editable(req);
            JsonObject body = req.jsonObject();
            JsonObject changes = new JsonObject();
            if (body.has("name")) {
                String name = Table.str(body, "name");
                if (isEmpty(name)) return Reply.fail("任务名称不能为空");
                changes.addProperty("name", name);
            }
            if (body.has("detail")) changes.addProperty("detail", Table.str(body, "detail"));
            touch(task, changes);
            return Reply.ok(null);
        });

        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/time", req -> {
            JsonObject task = editable(req);
            JsonObject changes = new JsonObject();
            applyTime(changes, req.jsonObject());
            touch(task, changes);
            return Reply.ok(null);
        });

        server.delete(HOST, "taskserver/api/v1/tasks/{taskId}/time", req -> {
            JsonObject task = editable(req);
            if (task.has("repeatSetting") && !task.get("repeatSetting").isJsonNull()) return Reply.fail("重复任务不能清除时间");
            JsonObject changes = new JsonObject();
            applyTime(changes, null);
            touch(task, changes);
            return Reply.ok(null);
        });

        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/attendee", req -> {
            JsonObject task = editable(req);
            JsonObject body = req.jsonObject();
            JsonObject changes = new JsonObject();
            changes.add("attendees", attendees(body.has("attendeeIds") ? body.getAsJsonArray("attendeeIds") : new JsonArray()));
            touch(task, changes);
            return Reply.ok(null);
        });

        // 删除(进入已删除列表), 恢复, 彻底删除
        server.delete(HOST, "taskserver/api/v1/tasks/{taskId}", req -> {
            JsonObject task = editable(req);
            JsonObject changes = new JsonObject();
            changes.addProperty("valid", false);
            touch(task, changes);
            return Reply.ok(null);
        });
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/recover", req -> {
            JsonObject task = tasks.require(req.param("taskId"));
            if (Table.str(task, "valid") != null && task.get("valid").getAsBoolean()) return Reply.fail("任务未被删除");
            JsonObject changes = new JsonObject();
            changes.addProperty("valid", true);
            touch(task, changes);
            return Reply.ok(null);
        });
        server.delete(HOST, "taskserver/api/v1/tasks/{taskId}/clear", req -> {
            JsonObject task = tasks.require(req.param("taskId"));
            if (task.get("valid").getAsBoolean()) return Reply.fail("只能彻底删除已删除的任务");
            tasks.delete(req.param("taskId"));
            return Reply.ok(null);
        });

        // 关注
        server.post(HOST, "ilaw/api/v2/taskflow/attention", req -> {
            JsonElement body = req.json();
            JsonArray ids = body != null && body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject task = tasks.require(id.getAsString());
                JsonArray fans = task.getAsJsonArray("favoriteUsers");
                if (!contains(fans, req.userId)) fans.add(req.userId);
                JsonObject changes = new JsonObject();
                changes.add("favoriteUsers", fans);
                tasks.update(id.getAsString(), changes);
            }
            return Reply.ok(null);
        });
        server.delete(HOST, "ilaw/api/v2/taskflow/attention/{id}", req -> {
            JsonArray fans = tasks.require(req.param("id")).getAsJsonArray("favoriteUsers");
            for (int i = fans.size() - 1; i >= 0; i--) {
                if (req.userId.equals(fans.get(i).getAsString())) fans.remove(i);
            }
            JsonObject changes = new JsonObject();
            changes.add("favoriteUsers", fans);
            tasks.update(req.param("id"), changes);
            return Reply.ok(null);
        });

        // 我负责的 / 我创建的 / 我关注的: status 1 未完成 2 已完成 3 已删除, 可按名称、项目、成员过滤
        server.post(HOST, "taskserver/api/v1/tasks/responsibleTasks", req -> listPage(req, t -> isAttendee(t, req.userId)));
        server.post(HOST, "taskserver/api/v1/tasks/createdTasks", req -> listPage(req, t -> req.userId.equals(Table.str(t, "createUserId"))));
        server.post(HOST, "taskserver/api/v1/tasks/favoriteTasks", req -> listPage(req, t -> contains(t.getAsJsonArray("favoriteUsers"), req.userId)));

        // 旧版列表: stateType 0 全部 1 未完成 2 已完成 3 已删除, startTime/endTime 为 yyyy-MM-dd
        server.get(HOST, "ilaw/api/v2/taskflow", req -> {
            int state = req.intParam("stateType", 0);
            String from = req.param("startTime");
            String to = req.param("endTime");
            List<JsonObject> found = sorted(tasks.filter(t -> visible(t, req) && stateMatches(t, state)
                    && inDays(t, from, to)));
            return Reply.ok(taskEntity(Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)), req));
        });
        server.get(HOST, "ilaw/api/v2/taskflow/queryMobileTask", req -> {
            String keyword = req.param("name") != null ? req.param("name") : req.param("keyword");
            String matterId = req.param("matterId");
            List<JsonObject> found = sorted(tasks.filter(t -> visible(t, req) && t.get("valid").getAsBoolean()
                    && (isEmpty(keyword) || Table.str(t, "name").contains(keyword))
                    && (isEmpty(matterId) || matterId.equals(Table.str(t, "matterId")))));
            return Reply.ok(taskEntity(Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)), req));
        });

        server.get(HOST, "taskserver/api/v1/tasks/matterTasks/simpleInfo", req -> {
            String matterId = req.param("matterId");
            int state = req.intParam("stateType", 0);
            List<JsonObject> found = sorted(tasks.filter(t -> matterId != null && matterId.equals(Table.str(t, "matterId"))
                    && stateMatches(t, state)));
            return Reply.ok(listEntity(Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)), req));
        });

        // 子任务: statusType 1 未完成
        server.get(HOST, "taskserver/api/v1/tasks/listTaskByParentId", req -> {
            String parentId = req.param("parentId");
            int state = req.intParam("statusType", 0);
            List<JsonObject> found = sorted(tasks.filter(t -> parentId != null && parentId.equals(Table.str(t, "parentId"))
                    && stateMatches(t, state)));
            return Reply.ok(listEntity(Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 100)), req));
        });

        server.get(HOST, "taskserver/api/v1/tasks/newtasks", req -> {
            JsonObject result = new JsonObject();
            result.add("data", new JsonArray());
            return Reply.ok(result);
        });

        // 评论: hostType 0 任务
        server.get(HOST, "ilaw/api/v2/comment", req -> {
            String hostId = req.param("hostId");
            List<JsonObject> found = comments.filter(c -> hostId != null && hostId.equals(Table.str(c, "hostId")));
            found.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
            Store.Page page = Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
            JsonObject result = new JsonObject();
            result.addProperty("totalCount", page.total);
            JsonArray items = new JsonArray();
            for (JsonObject c : page.items) items.add(c);
            result.add("items", items);
            return Reply.ok(result);
        });
        server.post(HOST, "taskserver/api/v1/tasks/comment", req -> {
            JsonObject body = req.jsonObject();
            String taskId = Table.str(body, "taskId");
            String content = Table.str(body, "content");
            JsonObject task = tasks.require(taskId);
            if (isEmpty(content)) return Reply.fail("评论内容不能为空");
            JsonObject comment = new JsonObject();
            comment.addProperty("hostId", taskId);
            comment.addProperty("content", content);
            comment.addProperty("concreteType", 2);
            comment.addProperty("createTime", System.currentTimeMillis());
            JsonObject user = new JsonObject();
            user.addProperty("userId", req.userId);
            user.addProperty("userName", userName(req.userId));
            comment.add("createUser", user);
            JsonObject saved = comments.create(comment);
            JsonObject changes = new JsonObject();
            changes.addProperty("commentCount", countComments(taskId));
            tasks.update(Table.str(task, "id"), changes);
            return Reply.ok(Table.str(saved, "id"));
        });
    }

    private Reply setState(Request req, boolean finish) {
        JsonObject task = tasks.require(req.param("taskId"));
        if (!task.get("valid").getAsBoolean()) return Reply.fail("任务已删除");
        if (task.get("state").getAsBoolean() == finish) return Reply.fail(finish ? "任务已完成" : "任务未完成");
        JsonObject changes = new JsonObject();
        changes.addProperty("state", finish);
        changes.addProperty("finishTime", finish ? System.currentTimeMillis() : 0);
        touch(task, changes);
        return Reply.ok(null);
    }

    /** 有效且未完成的任务才能编辑 */
    private JsonObject editable(Request req) {
        JsonObject task = tasks.require(req.param("taskId"));
        if (!task.get("valid").getAsBoolean()) throw new Reply.Fail("任务已删除");
        return task;
    }

    private void touch(JsonObject task, JsonObject changes) {
        changes.addProperty("gmtModified", System.currentTimeMillis());
        tasks.update(Table.str(task, "id"), changes);
    }

    private static void applyTime(JsonObject target, JsonObject time) {
        int timeType = time == null || !time.has("timeType") ? 0 : time.get("timeType").getAsInt();
        target.addProperty("timeType", timeType);
        target.addProperty("dayType", time == null || !time.has("dayType") ? 0 : time.get("dayType").getAsInt());
        target.addProperty("dueTime", timeType == 1 ? time.get("dueTime").getAsLong() : 0);
        target.addProperty("startTime", timeType == 2 ? time.get("startTime").getAsLong() : 0);
        target.addProperty("endTime", timeType == 2 ? time.get("endTime").getAsLong() : 0);
    }

    private Reply listPage(Request req, Predicate<JsonObject> mine) {
        JsonObject body = req.jsonObject();
        String keyword = Table.str(body, "searchValue");
        int status = body.has("status") ? body.get("status").getAsInt() : 0;
        List<String> matterIds = strings(body, "matterIds");
        List<String> userIds = strings(body, "userIds");
        List<JsonObject> found = sorted(tasks.filter(t -> visible(t, req) && mine.test(t) && stateMatches(t, status)
                && (isEmpty(keyword) || Table.str(t, "name").contains(keyword))
                && (matterIds.isEmpty() || matterIds.contains(String.valueOf(Table.str(t, "matterId"))))
                && (userIds.isEmpty() || userIds.stream().anyMatch(u -> isAttendee(t, u)))));
        int pageIndex = body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        return Reply.ok(listEntity(Store.page(found, pageIndex, pageSize), req));
    }

    /** 0 全部(未删除) 1 未完成 2 已完成 3 已删除 */
    private static boolean stateMatches(JsonObject t, int state) {
        boolean valid = t.get("valid").getAsBoolean();
        boolean done = t.get("state").getAsBoolean();
        switch (state) {
            case 1: return valid && !done;
            case 2: return valid && done;
            case 3: return !valid;
            default: return valid;
        }
    }

    /** 本人创建、参与或关注的任务 */
    private boolean visible(JsonObject t, Request req) {
        return req.userId.equals(Table.str(t, "createUserId")) || isAttendee(t, req.userId)
                || contains(t.getAsJsonArray("favoriteUsers"), req.userId);
    }

    private static boolean inDays(JsonObject t, String from, String to) {
        if (isEmpty(from) && isEmpty(to)) return true;
        long time = t.get("state").getAsBoolean() && t.has("finishTime") ? t.get("finishTime").getAsLong() : t.get("gmtModified").getAsLong();
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(time));
        return (isEmpty(from) || day.compareTo(from) >= 0) && (isEmpty(to) || day.compareTo(to) <= 0);
    }

    private static List<JsonObject> sorted(List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject t) -> t.get("gmtModified").getAsLong()).reversed());
        return list;
    }

    private static boolean isAttendee(JsonObject t, String userId) {
        for (JsonElement a : t.getAsJsonArray("attendees")) {
            if (userId.equals(Table.str(a.getAsJsonObject(), "userId"))) return true;
        }
        return false;
    }

    private JsonArray attendees(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject a = new JsonObject();
            a.addProperty("userId", id.getAsString());
            a.addProperty("userName", userName(id.getAsString()));
            list.add(a);
        }
        return list;
    }

    private static JsonArray selfIds(Request req) {
        JsonArray ids = new JsonArray();
        ids.add(req.userId);
        return ids;
    }

    private String userName(String userId) {
        JsonObject user = users.get(userId);
        return user == null ? userId : Table.str(user, "name");
    }

    private int countComments(String taskId) {
        return comments.filter(c -> taskId.equals(Table.str(c, "hostId"))).size();
    }

    /** 任务及当前用户在其上的权限 */
    private JsonObject view(JsonObject task, Request req) {
        JsonObject v = task.deepCopy();
        v.remove("favoriteUsers");
        v.addProperty("favorite", contains(task.getAsJsonArray("favoriteUsers"), req.userId));
        v.addProperty("hasAllRights", req.userId.equals(Table.str(task, "createUserId")) || isAttendee(task, req.userId));
        String id = Table.str(task, "id");
        v.addProperty("commentCount", countComments(id));
        v.addProperty("itemCount", tasks.filter(t -> id.equals(Table.str(t, "parentId"))).size());
        return v;
    }

    private JsonObject listEntity(Store.Page page, Request req) {
        JsonObject result = new JsonObject();
        result.addProperty("pageIndex", page.pageIndex);
        result.addProperty("pageSize", page.pageSize);
        result.addProperty("count", page.total);
        JsonArray data = new JsonArray();
        for (JsonObject t : page.items) data.add(view(t, req));
        result.add("data", data);
        return result;
    }

    private JsonObject taskEntity(Store.Page page, Request req) {
        JsonObject result = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject t : page.items) items.add(view(t, req));
        result.add("items", items);
        return result;
    }

    private static List<String> strings(JsonObject body, String field) {
        List<String> list = new ArrayList<>();
        if (body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(field)) if (!e.isJsonNull()) list.add(e.getAsString());
        }
        return list;
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) if (value.equals(e.getAsString())) return true;
        return false;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
