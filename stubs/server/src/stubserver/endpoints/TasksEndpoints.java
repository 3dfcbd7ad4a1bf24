// Stand-in for the app's backend: tasks (TaskApiService at service.example): create, detail, the
// task lists (responsible / created / favourite, by state, by matter, by parent, search by name),
// finish and restart, rename and describe, time, attendees, soft delete, recover, clear, favourites,
// comments and attachments (listed, deleted, and files uploaded through the task's upload link, kept by the
// documents stand-in), on in-memory tasks owned by the signed-in user's office; a task's timingSum adds up its
// time records (the timing stand-in's).
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Handler;
import stubserver.Reply;
import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

public class TasksEndpoints implements Endpoints {
    private static final String HOST = "service.example";

    private Table tasks;
    private Table comments;
    private Table users;
    private Table checkItems;
    private Table attachments;
    private Table groups;
    private Table matters;
    private Table workTypes;
    private Table remindSettings;
    private Table timings;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        tasks = store.table("tasks");
        comments = store.table("taskComments");
        users = store.table("users");
        checkItems = store.table("taskCheckItems");
        attachments = store.table("taskAttachments");
        groups = store.table("taskGroups");
        matters = store.table("matters", "pkId");
        workTypes = store.table("workTypes");
        remindSettings = store.table("taskRemindSettings", "userId");
        timings = store.table("timings", "pkId");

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
            if (body.has("remindSetting")) task.add("remindSetting", body.get("remindSetting"));
            if (!isEmpty(Table.str(task, "taskGroupId"))) groups.require(Table.str(task, "taskGroupId"));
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

        // 关注: 应用发 {"taskId": …}; 任务 id 的数组也收
        server.post(HOST, "ilaw/api/v2/taskflow/attention", req -> {
            JsonElement body = req.json();
            List<String> ids = new ArrayList<>();
            if (body != null && body.isJsonObject()) ids.add(Table.str(body.getAsJsonObject(), "taskId"));
            if (body != null && body.isJsonArray()) for (JsonElement id : body.getAsJsonArray()) ids.add(id.getAsString());
            for (String id : ids) {
                JsonObject task = tasks.require(id);
                JsonArray fans = task.getAsJsonArray("favoriteUsers");
                if (!contains(fans, req.userId)) fans.add(req.userId);
                JsonObject changes = new JsonObject();
                changes.add("favoriteUsers", fans);
                tasks.update(id, changes);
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
        server.post(HOST, "taskserver/api/v1/tasks/responsibleTasks", req -> listPage(req, (t, u) -> isAttendee(t, u)));
        server.post(HOST, "taskserver/api/v1/tasks/createdTasks", req -> listPage(req, (t, u) -> u.equals(Table.str(t, "createUserId"))));
        server.post(HOST, "taskserver/api/v1/tasks/favoriteTasks", req -> listPage(req, (t, u) -> contains(t.getAsJsonArray("favoriteUsers"), u)));
        // 计时选任务: 我负责的任务
        server.post(HOST, "taskserver/api/v1/tasks/responsibleTasksByTiming", req -> listPage(req, (t, u) -> isAttendee(t, u)));

        // 旧版列表: stateType 0 进行中 1 已完成 (无则全部), startTime/endTime 为 yyyy-MM-dd
        server.get(HOST, "ilaw/api/v2/taskflow", req -> {
            int state = flowState(req);
            String from = req.param("startTime");
            String to = req.param("endTime");
            List<JsonObject> found = sorted(tasks.filter(t -> visible(t, req) && stateMatches(t, state)
                    && inDays(t, from, to)));
            return Reply.ok(taskEntity(Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)), req));
        });
        server.get(HOST, "ilaw/api/v2/taskflow/queryMobileTask", req -> {
            String keyword = req.param("name") != null ? req.param("name") : req.param("keyword");
            String matterId = req.param("matterId");
            int state = flowState(req);
            List<JsonObject> found = sorted(tasks.filter(t -> visible(t, req) && stateMatches(t, state)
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
        // 评论列表; 评论与动态列表(动态未记, 只有评论)
        Handler commentList = req -> {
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
        };
        server.get(HOST, "ilaw/api/v2/comment", commentList);
        server.get(HOST, "ilaw/api/v2/comment/queryCommentsAndDynamic", commentList);
        server.post(HOST, "taskserver/api/v1/tasks/comment", req -> {
            JsonObject body = req.jsonObject();
            String taskId = Table.str(body, "hostId");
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
            ChatEndpoints.recordAtMe(server.store(), body.getAsJsonArray("atUserIds"), "TASK_REPLY_AT", taskId,
                    Table.str(task, "name"), content, userName(req.userId));
            JsonObject changes = new JsonObject();
            changes.addProperty("commentCount", countComments(taskId));
            tasks.update(Table.str(task, "id"), changes);
            return Reply.ok(Table.str(saved, "id"));
        });

        // 检查项
        server.get(HOST, "taskserver/api/v1/checkitem", req -> Reply.ok(itemsOf(req.param("taskId"))));
        server.post(HOST, "taskserver/api/v1/checkitem", req -> {
            JsonObject body = req.jsonObject();
            String taskId = Table.str(body, "taskId");
            editable(taskId);
            List<String> names = strings(body, "checkItems");
            if (names.isEmpty()) return Reply.fail("检查项不能为空");
            JsonArray created = new JsonArray();
            for (String name : names) {
                JsonObject item = new JsonObject();
                item.addProperty("taskId", taskId);
                item.addProperty("name", name);
                item.addProperty("state", false);
                item.addProperty("gmtCreate", System.currentTimeMillis());
                created.add(checkItems.create(item));
            }
            touch(tasks.get(taskId), new JsonObject());
            return Reply.ok(created);
        });
        server.put(HOST, "taskserver/api/v1/checkitem/{checkItemId}", req -> {
            JsonObject item = checkItems.require(req.param("checkItemId"));
            String name = Table.str(req.jsonObject(), "name");
            if (isEmpty(name)) return Reply.fail("检查项不能为空");
            JsonObject changes = new JsonObject();
            changes.addProperty("name", name);
            checkItems.update(req.param("checkItemId"), changes);
            touch(tasks.require(Table.str(item, "taskId")), new JsonObject());
            return Reply.ok(null);
        });
        server.put(HOST, "taskserver/api/v1/checkitem/{checkItemId}/state", req -> {
            JsonObject item = checkItems.require(req.param("checkItemId"));
            JsonObject body = req.jsonObject();
            JsonObject changes = new JsonObject();
            changes.addProperty("state", body.has("state") && body.get("state").getAsInt() == 1);
            checkItems.update(req.param("checkItemId"), changes);
            touch(tasks.require(Table.str(item, "taskId")), new JsonObject());
            return Reply.ok(null);
        });
        server.delete(HOST, "taskserver/api/v1/checkitem/{checkItemId}", req -> {
            JsonObject item = checkItems.require(req.param("checkItemId"));
            checkItems.delete(req.param("checkItemId"));
            touch(tasks.require(Table.str(item, "taskId")), new JsonObject());
            return Reply.ok(null);
        });

        // 附件
        server.get(HOST, "taskserver/api/v1/tasks/attachment/{taskId}", req -> {
            String taskId = req.param("taskId");
            tasks.require(taskId);
            List<JsonObject> found = attachments.where("taskId", taskId);
            found.sort(Comparator.comparingLong((JsonObject a) -> a.get("mTime").getAsLong()).reversed());
            Store.Page page = Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
            JsonObject result = new JsonObject();
            result.addProperty("pageIndex", page.pageIndex);
            result.addProperty("pageSize", page.pageSize);
            result.addProperty("totalCount", page.total);
            JsonArray list = new JsonArray();
            for (JsonObject a : page.items) list.add(a);
            result.add("attachments", list);
            return Reply.ok(result);
        });
        server.post(HOST, "taskserver/api/v1/tasks/attachment/uploadFromRepo", req -> {
            JsonObject body = req.jsonObject();
            String taskId = Table.str(body, "taskId");
            editable(taskId);
            JsonArray paths = body.has("pathInfoList") ? body.getAsJsonArray("pathInfoList") : new JsonArray();
            if (paths.size() == 0) return Reply.fail("请选择文件");
            for (JsonElement e : paths) {
                JsonObject p = e.getAsJsonObject();
                addAttachment(taskId, Table.str(p, "fileId"), Table.str(p, "repoId"), Table.str(p, "filePath"), 0);
            }
            return Reply.ok(null);
        });
        server.post(HOST, "taskserver/api/v1/tasks/attachment/uploadFromFile", req -> {
            String taskId = partText(req, "taskId");
            editable(taskId);
            String dir = partText(req, "uploadPath");
            if (isEmpty(dir)) dir = "/";
            int count = 0;
            for (Request.Part part : req.files()) {
                if (part.filename == null) continue;
                String path = (dir.endsWith("/") ? dir : dir + "/") + part.filename;
                addAttachment(taskId, Store.newId(), "task-" + taskId, path, part.data.length);
                count++;
            }
            if (count == 0) return Reply.fail("请选择文件");
            return Reply.ok(null);
        });
        // 经上传链接传进任务资料库的文件关联为附件(uploadPath 为链接的文件夹，fileId 为传好的文件)
        server.post(HOST, "taskserver/api/v1/tasks/attachment/{taskId}/attach", req -> {
            String taskId = req.param("taskId");
            editable(taskId);
            JsonObject body = req.jsonObject();
            JsonObject link = store.table("sfileShareLinks").require(Table.str(body, "shareLinkId"));
            JsonObject file = store.table("sfileEntries").get(Table.str(body, "fileId"));
            if (!("task-" + taskId).equals(Table.str(link, "repoId")) || file == null
                    || !Table.str(link, "repoId").equals(Table.str(file, "repoId"))) return Reply.fail("附件不存在");
            addAttachment(taskId, Table.str(file, "id"), Table.str(file, "repoId"), Table.str(file, "path"), file.get("size").getAsLong());
            return Reply.ok("success");
        });
        server.delete(HOST, "taskserver/api/v1/tasks/attachment/{taskId}", req -> {
            String taskId = req.param("taskId");
            editable(taskId);
            JsonObject body = req.jsonObject();
            String filePath = Table.str(body, "filePath");
            String repoId = Table.str(body, "repoId");
            JsonObject found = attachments.find(a -> taskId.equals(Table.str(a, "taskId"))
                    && filePath != null && filePath.equals(Table.str(a.getAsJsonObject("pathInfoVo"), "filePath"))
                    && (isEmpty(repoId) || repoId.equals(Table.str(a.getAsJsonObject("pathInfoVo"), "repoId"))));
            if (found == null) return Reply.fail("附件不存在");
            attachments.delete(Table.str(found, "id"));
            touch(tasks.get(taskId), new JsonObject());
            return Reply.ok(null);
        });

        // 提醒
        server.get(HOST, "taskserver/api/v1/tasks/{taskId}/remind", req -> {
            JsonObject task = tasks.require(req.param("taskId"));
            JsonObject remind = task.has("remindSetting") && task.get("remindSetting").isJsonObject()
                    ? task.getAsJsonObject("remindSetting").deepCopy() : new JsonObject();
            if (!remind.has("ruleTime")) remind.add("ruleTime", new JsonArray());
            if (!remind.has("customTime")) remind.add("customTime", new JsonArray());
            return Reply.ok(remind);
        });
        server.post(HOST, "taskserver/api/v1/tasks/{taskId}/remind", req -> {
            JsonObject task = editable(req);
            JsonObject body = req.jsonObject();
            JsonObject remind = new JsonObject();
            remind.add("ruleTime", body.has("ruleTime") ? body.get("ruleTime") : new JsonArray());
            remind.add("customTime", body.has("customTime") ? body.get("customTime") : new JsonArray());
            JsonObject changes = new JsonObject();
            changes.add("remindSetting", remind);
            touch(task, changes);
            return Reply.ok(null);
        });
        server.get(HOST, "taskserver/api/v1/tasks/setting/remind", req -> Reply.ok(remindSettings.get(req.userId)));
        server.post(HOST, "taskserver/api/v1/tasks/setting/remind", req -> saveRemindSetting(req));
        server.put(HOST, "taskserver/api/v1/tasks/setting/remind", req -> saveRemindSetting(req));
        server.get(HOST, "notice/api/v2/notices/config", req -> {
            JsonObject setting = remindSettings.get(req.userId);
            return Reply.ok(setting != null && setting.has("mediaRemind") && setting.get("mediaRemind").getAsBoolean());
        });
        server.put(HOST, "notice/api/v2/notices/config/{action}", req -> {
            JsonObject changes = new JsonObject();
            changes.addProperty("mediaRemind", Boolean.parseBoolean(req.param("action")));
            remindSetting(req.userId);
            remindSettings.update(req.userId, changes);
            return Reply.ok(null);
        });

        // 重复规则: repeatRule none 取消重复
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/repeat", req -> setRepeat(req));
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/repeatRule", req -> setRepeat(req));

        // 工作类型
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/workType", req -> {
            JsonObject task = editable(req);
            String workTypeId = Table.str(req.jsonObject(), "workTypeId");
            if (!isEmpty(workTypeId)) workTypes.require(workTypeId);
            JsonObject changes = new JsonObject();
            changes.addProperty("workTypeId", workTypeId);
            touch(task, changes);
            return Reply.ok(null);
        });

        // 任务组(项目下的分组)
        server.get(HOST, "ilaw/api/v2/flowmatter/flowbyMatterId", req -> {
            String matterId = req.param("matterId");
            JsonArray list = new JsonArray();
            for (JsonObject g : groups.where("matterId", matterId)) list.add(groupView(g));
            return Reply.ok(list);
        });
        server.post(HOST, "ilaw/api/v2/taskflow", req -> {
            JsonObject body = req.jsonObject();
            String name = Table.str(body, "name");
            String matterId = Table.str(body, "matterId");
            if (isEmpty(name)) return Reply.fail("任务组名称不能为空");
            if (isEmpty(matterId)) return Reply.fail("请选择项目");
            if (groups.find(g -> matterId.equals(Table.str(g, "matterId")) && name.equals(Table.str(g, "name"))) != null) {
                return Reply.fail("任务组名称已存在");
            }
            JsonObject group = new JsonObject();
            group.addProperty("name", name);
            group.addProperty("matterId", matterId);
            group.addProperty("createUserId", req.userId);
            group.addProperty("state", 0);
            group.addProperty("valid", 1);
            group.addProperty("gmtCreate", String.valueOf(System.currentTimeMillis()));
            return Reply.ok(groupView(groups.create(group)));
        });
        server.get(HOST, "taskserver/api/v1/taskgroups/{taskGroupId}", req -> {
            JsonObject g = groups.require(req.param("taskGroupId")).deepCopy();
            g.addProperty("hasRight", true);
            return Reply.ok(g);
        });
        server.get(HOST, "taskserver/api/v1/tasks/getTasksByTaskGroupId", req -> {
            String groupId = req.param("taskGroupId");
            int state = req.intParam("status", 0);
            List<JsonObject> found = sorted(tasks.filter(t -> groupId != null && groupId.equals(Table.str(t, "taskGroupId"))
                    && stateMatches(t, state)));
            return Reply.ok(listEntity(Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)), req));
        });
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/taskGroup", req -> {
            JsonObject task = editable(req);
            String groupId = Table.str(req.jsonObject(), "taskGroupId");
            if (!isEmpty(groupId) && !String.valueOf(Table.str(groups.require(groupId), "matterId")).equals(Table.str(task, "matterId"))) {
                return Reply.fail("任务组不属于该项目");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("taskGroupId", groupId);
            touch(task, changes);
            return Reply.ok(null);
        });
        server.put(HOST, "taskserver/api/v1/tasks/{taskId}/matter", req -> {
            JsonObject task = editable(req);
            JsonObject body = req.jsonObject();
            String matterId = Table.str(body, "matterId");
            String groupId = Table.str(body, "taskGroupId");
            if (!isEmpty(matterId)) matters.require(matterId);
            if (!isEmpty(groupId) && !String.valueOf(Table.str(groups.require(groupId), "matterId")).equals(matterId)) {
                return Reply.fail("任务组不属于该项目");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("matterId", matterId);
            changes.addProperty("taskGroupId", isEmpty(groupId) ? null : groupId);
            touch(task, changes);
            return Reply.ok(null);
        });
        server.get(HOST, "ilaw/api/v2/task/{taskId}/hasRight", req -> {
            JsonObject task = tasks.require(req.param("taskId"));
            String matterId = req.param("matterId");
            boolean right = (isEmpty(matterId) || matters.get(matterId) != null)
                    && (req.userId.equals(Table.str(task, "createUserId")) || isAttendee(task, req.userId));
            JsonObject result = new JsonObject();
            result.addProperty("hasTaskRight", right);
            result.addProperty("hasDocumentRight", right);
            return Reply.ok(result);
        });

        // 成员
        server.get(HOST, "ilaw/api/v1/auth/get/members", req -> {
            JsonArray members = new JsonArray();
            for (JsonObject u : officeUsers(req, null)) members.add(member(u));
            JsonObject wrap = new JsonObject();
            wrap.add("members", members);
            JsonArray result = new JsonArray();
            result.add(wrap);
            return Reply.ok(result);
        });
        server.get(HOST, "matterserver/api/v2/matters/attorney", req -> {
            JsonArray result = new JsonArray();
            for (JsonObject u : officeUsers(req, req.param("name"))) result.add(member(u));
            return Reply.ok(result);
        });

        // 日历: 时间与 rangeFrom~rangeTo 有交集的任务
        server.post(HOST, "taskserver/api/v1/tasks/calendar/responsibleTasks", req -> calendar(req, (t, u) -> isAttendee(t, u)));
        server.post(HOST, "taskserver/api/v1/tasks/calendar/createdTasks", req -> calendar(req, (t, u) -> u.equals(Table.str(t, "createUserId"))));
        server.post(HOST, "taskserver/api/v1/tasks/calendar/favoriteTasks", req -> calendar(req, (t, u) -> contains(t.getAsJsonArray("favoriteUsers"), u)));
        server.get(HOST, "taskserver/api/v1/tasks/calendar/matterTasks", req -> {
            String matterId = req.param("matterId");
            long from = time(req.param("rangeFrom"), 0);
            long to = time(req.param("rangeTo"), Long.MAX_VALUE);
            JsonArray result = new JsonArray();
            for (JsonObject t : sorted(tasks.filter(t -> matterId != null && matterId.equals(Table.str(t, "matterId"))
                    && stateMatches(t, 0) && inRange(t, from, to)))) result.add(view(t, req));
            return Reply.ok(result);
        });

        // 筛选用: 我的任务所在的项目
        server.get(HOST, "taskserver/api/v1/tasks/getMattersByMyTaskAttendees", req -> Reply.ok(mattersOf(t -> isAttendee(t, req.userId), null)));
        server.get(HOST, "taskserver/api/v1/tasks/getMattersByMyCreatedTasks", req -> Reply.ok(mattersOf(t -> req.userId.equals(Table.str(t, "createUserId")), null)));
        server.get(HOST, "taskserver/api/v1/tasks/getMattersByMyFavoriteTasks", req -> Reply.ok(mattersOf(t -> contains(t.getAsJsonArray("favoriteUsers"), req.userId), null)));
        server.get(HOST, "taskserver/api/v1/tasks/getMyMattersByTaskAttendees", req -> Reply.ok(mattersOf(t -> isAttendee(t, req.userId), req.param("queryString"))));
        server.post(HOST, "taskserver/api/v1/tasks/getMattersByTaskAttendees", req -> {
            JsonElement body = req.json();
            List<String> ids = new ArrayList<>();
            if (body != null && body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) ids.add(e.getAsString());
            else if (body != null && body.isJsonObject()) ids = strings(body.getAsJsonObject(), "attendeeIds");
            List<String> userIds = ids;
            return Reply.ok(mattersOf(t -> userIds.stream().anyMatch(u -> isAttendee(t, u)), null));
        });
        server.get(HOST, "taskserver/api/v1/tasks/myUnfinishedTaskDueToday", req -> {
            String today = day(System.currentTimeMillis());
            List<JsonObject> found = sorted(tasks.filter(t -> isAttendee(t, req.userId) && stateMatches(t, 1)
                    && today.equals(day(dueOf(t)))));
            return Reply.ok(listEntity(Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)), req));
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

    private JsonObject editable(String taskId) {
        JsonObject task = tasks.require(taskId);
        if (!task.get("valid").getAsBoolean()) throw new Reply.Fail("任务已删除");
        return task;
    }

    private JsonArray itemsOf(String taskId) {
        List<JsonObject> found = checkItems.where("taskId", taskId);
        found.sort(Comparator.comparingLong((JsonObject c) -> c.get("gmtCreate").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject c : found) list.add(c);
        return list;
    }

    private void addAttachment(String taskId, String fileId, String repoId, String filePath, long size) {
        if (isEmpty(filePath)) throw new Reply.Fail("文件路径不能为空");
        JsonObject path = new JsonObject();
        path.addProperty("repoId", repoId);
        path.addProperty("filePath", filePath);
        path.addProperty("type", "file");
        JsonObject a = new JsonObject();
        a.addProperty("taskId", taskId);
        a.addProperty("fileId", fileId);
        a.addProperty("fileSize", size);
        a.addProperty("mTime", System.currentTimeMillis());
        a.addProperty("permission", "rw");
        a.addProperty("safeBoxFile", false);
        a.add("pathInfoVo", path);
        attachments.create(a);
        touch(tasks.get(taskId), new JsonObject());
    }

    private static String partText(Request req, String name) {
        Request.Part part = req.file(name);
        if (part != null) return new String(part.data, java.nio.charset.StandardCharsets.UTF_8);
        return req.param(name);
    }

    private JsonObject remindSetting(String userId) {
        JsonObject setting = remindSettings.get(userId);
        if (setting != null) return setting;
        JsonObject created = new JsonObject();
        created.addProperty("userId", userId);
        created.addProperty("createUserId", userId);
        created.addProperty("gmtCreate", System.currentTimeMillis());
        created.addProperty("status", true);
        created.add("allDayTaskReminderTime", new JsonArray());
        created.add("notAllDayTaskReminderTime", new JsonArray());
        return remindSettings.create(created);
    }

    private Reply saveRemindSetting(Request req) {
        remindSetting(req.userId);
        JsonObject body = req.jsonObject();
        JsonObject changes = new JsonObject();
        if (body.has("status")) changes.addProperty("status", body.get("status").getAsBoolean());
        if (body.has("allDayTaskReminderTime")) changes.add("allDayTaskReminderTime", body.get("allDayTaskReminderTime"));
        if (body.has("notAllDayTaskReminderTime")) changes.add("notAllDayTaskReminderTime", body.get("notAllDayTaskReminderTime"));
        changes.addProperty("modifyUserId", req.userId);
        changes.addProperty("gmtModified", System.currentTimeMillis());
        return Reply.ok(remindSettings.update(req.userId, changes));
    }

    private Reply setRepeat(Request req) {
        JsonObject task = editable(req);
        JsonObject body = req.jsonObject();
        String rule = Table.str(body, "repeatRule");
        if (isEmpty(rule)) return Reply.fail("重复规则不能为空");
        JsonObject changes = new JsonObject();
        if ("none".equals(rule)) {
            changes.add("repeatSetting", com.google.gson.JsonNull.INSTANCE);
        } else {
            if (task.get("timeType").getAsInt() == 0) return Reply.fail("请先设置任务时间");
            if ("custom".equals(rule) && isEmpty(Table.str(body, "customRepeatRule"))) return Reply.fail("请设置自定义重复周期");
            JsonObject repeat = body.deepCopy();
            repeat.remove("effectRepeats");
            repeat.addProperty("id", Table.str(task, "id"));
            repeat.addProperty("taskId", Table.str(task, "id"));
            repeat.addProperty("modifyUserId", req.userId);
            repeat.addProperty("gmtModified", System.currentTimeMillis());
            changes.add("repeatSetting", repeat);
        }
        touch(task, changes);
        return Reply.ok(null);
    }

    private JsonObject groupView(JsonObject g) {
        JsonObject v = g.deepCopy();
        String id = Table.str(g, "id");
        v.addProperty("taskCount", tasks.filter(t -> id.equals(Table.str(t, "taskGroupId")) && stateMatches(t, 0)).size());
        JsonObject matter = matters.get(Table.str(g, "matterId"));
        v.addProperty("matterName", matter == null ? null : Table.str(matter, "name"));
        return v;
    }

    private List<JsonObject> officeUsers(Request req, String name) {
        String officeId = Table.str(req.user(), "officeId");
        return users.filter(u -> (officeId == null || officeId.equals(Table.str(u, "officeId")))
                && (isEmpty(name) || String.valueOf(Table.str(u, "name")).contains(name)));
    }

    private static JsonObject member(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", Table.str(u, "id"));
        m.addProperty("userName", Table.str(u, "name"));
        m.addProperty("userPic", Table.str(u, "avatar"));
        return m;
    }

    private Reply calendar(Request req, BiPredicate<JsonObject, String> of) {
        JsonObject body = req.jsonObject();
        long from = time(Table.str(body, "rangeFrom"), 0);
        long to = time(Table.str(body, "rangeTo"), Long.MAX_VALUE);
        List<String> matterIds = strings(body, "matterIds");
        List<String> users = usersOf(req, body);
        JsonArray result = new JsonArray();
        for (JsonObject t : sorted(tasks.filter(t -> visible(t, req) && users.stream().anyMatch(u -> of.test(t, u))
                && stateMatches(t, 0) && inRange(t, from, to)
                && (matterIds.isEmpty() || matterIds.contains(String.valueOf(Table.str(t, "matterId"))))))) {
            result.add(view(t, req));
        }
        return Reply.ok(result);
    }

    /** 截止时间或开始~结束时间与区间有交集 */
    private static boolean inRange(JsonObject t, long from, long to) {
        int timeType = t.get("timeType").getAsInt();
        if (timeType == 1) return t.get("dueTime").getAsLong() >= from && t.get("dueTime").getAsLong() <= to;
        if (timeType == 2) return t.get("startTime").getAsLong() <= to && t.get("endTime").getAsLong() >= from;
        return false;
    }

    private static long dueOf(JsonObject t) {
        int timeType = t.get("timeType").getAsInt();
        return timeType == 1 ? t.get("dueTime").getAsLong() : timeType == 2 ? t.get("endTime").getAsLong() : 0;
    }

    /** 毫秒数或 yyyy-MM-dd[ HH:mm:ss] */
    private static long time(String value, long def) {
        if (isEmpty(value)) return def;
        if (value.matches("\\d+")) return Long.parseLong(value);
        try {
            String pattern = value.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            long t = new java.text.SimpleDateFormat(pattern).parse(value).getTime();
            return value.length() > 10 || def == 0 ? t : t + 24L * 3600 * 1000 - 1;
        } catch (java.text.ParseException e) {
            throw new Reply.Fail("时间格式错误: " + value);
        }
    }

    private static String day(long time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(time));
    }

    private JsonArray mattersOf(Predicate<JsonObject> mine, String keyword) {
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        for (JsonObject t : sorted(tasks.filter(t -> t.get("valid").getAsBoolean() && mine.test(t)))) {
            if (!isEmpty(Table.str(t, "matterId"))) ids.add(Table.str(t, "matterId"));
        }
        JsonArray result = new JsonArray();
        for (String id : ids) {
            JsonObject m = matters.get(id);
            if (m == null || (!isEmpty(keyword) && !String.valueOf(Table.str(m, "name")).contains(keyword))) continue;
            JsonObject v = new JsonObject();
            v.addProperty("pkId", id);
            v.addProperty("name", Table.str(m, "name"));
            v.addProperty("matterType", Table.str(m, "matterType"));
            result.add(v);
        }
        return result;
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

    /** of: 任务与 userIds 中的某人(无则本人)是负责/创建/关注关系 */
    private Reply listPage(Request req, BiPredicate<JsonObject, String> of) {
        JsonObject body = req.jsonObject();
        String keyword = Table.str(body, "searchValue");
        int status = body.has("status") ? body.get("status").getAsInt() : 0;
        List<String> matterIds = strings(body, "matterIds");
        List<String> users = usersOf(req, body);
        // specifyTime: true 只要有时间的, false 只要无时间的, 无则不限
        Boolean specifyTime = body.has("specifyTime") && !body.get("specifyTime").isJsonNull() ? body.get("specifyTime").getAsBoolean() : null;
        List<JsonObject> found = sorted(tasks.filter(t -> visible(t, req) && users.stream().anyMatch(u -> of.test(t, u))
                && stateMatches(t, status)
                && (specifyTime == null || specifyTime == (t.get("timeType").getAsInt() != 0))
                && (isEmpty(keyword) || Table.str(t, "name").contains(keyword))
                && (matterIds.isEmpty() || matterIds.contains(String.valueOf(Table.str(t, "matterId"))))));
        int pageIndex = body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
        return Reply.ok(listEntity(Store.page(found, pageIndex, pageSize), req));
    }

    /** 列表所看的人: userIds, 无则本人 */
    private static List<String> usersOf(Request req, JsonObject body) {
        List<String> userIds = strings(body, "userIds");
        return userIds.isEmpty() ? java.util.Collections.singletonList(req.userId) : userIds;
    }

    /** 旧版接口的 stateType (0 进行中 1 已完成) 换成 stateMatches 的取值; 其他或无则为全部未删除 */
    private static int flowState(Request req) {
        String stateType = req.param("stateType");
        return "0".equals(stateType) ? 1 : "1".equals(stateType) ? 2 : 0;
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
        List<JsonObject> items = checkItems.where("taskId", id);
        v.addProperty("itemCount", items.size());
        v.addProperty("completedItemCount", (int) items.stream().filter(c -> c.get("state").getAsBoolean()).count());
        v.addProperty("attachmentCount", attachments.where("taskId", id).size());
        // 任务的计时总时长: 进行中的计时算到此刻
        v.addProperty("timingSum", timings.where("taskPkId", id).stream().mapToLong(t -> "0".equals(Table.str(t, "state"))
                ? System.currentTimeMillis() - t.get("startTime").getAsLong() : t.get("useTime").getAsLong()).sum());
        v.remove("remindSetting");
        JsonObject group = isEmpty(Table.str(task, "taskGroupId")) ? null : groups.get(Table.str(task, "taskGroupId"));
        if (group != null) v.addProperty("taskGroupName", Table.str(group, "name"));
        JsonObject matter = isEmpty(Table.str(task, "matterId")) ? null : matters.get(Table.str(task, "matterId"));
        if (matter != null) v.addProperty("matterName", Table.str(matter, "name"));
        JsonObject workType = isEmpty(Table.str(task, "workTypeId")) ? null : workTypes.get(Table.str(task, "workTypeId"));
        if (workType != null) v.add("workType", workType);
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
