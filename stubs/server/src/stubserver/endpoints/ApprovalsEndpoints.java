// Stand-in for the app's backend: approvals (ApproveApiService of module/approve/api and of
// module/approve/create/source at service.example). Approvals live in memory with their flow of
// approvers; passing or rejecting moves the flow on, comments and actions go to the dynamics.
// Approval status: 0 审批中, 1 已同意, 2 已驳回, 4 已撤回; flow user status: 1 待审批, 2 通过, 3 驳回.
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
import java.util.List;
import java.util.function.Predicate;

public class ApprovalsEndpoints implements Endpoints {
    private static final String HOST = "service.example";
    private static final String[][] TYPES = {{"0", "用印审批"}, {"1", "开票审批"}, {"2", "费用报销"}, {"4", "合同审批"}, {"3", "通用审批"}};

    private Table approvals;
    private Table feeds;
    private Table users;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        approvals = store.table("approvals");
        feeds = store.table("approveFeeds");
        users = store.table("users");

        // 审批类型分组, 附各类型的条数
        server.get(HOST, "appro/api/v2/appros/group/{type}", req -> {
            JsonObject wrap = new JsonObject();
            JsonArray groups = new JsonArray();
            JsonObject group = new JsonObject();
            group.addProperty("groupName", "审批");
            group.addProperty("groupType", "appro");
            JsonArray types = new JsonArray();
            int total = 0;
            for (String[] t : TYPES) {
                long typeId = Long.parseLong(t[0]);
                int count = approvals.filter(a -> a.get("approType").getAsLong() == typeId).size();
                total += count;
                JsonObject type = new JsonObject();
                type.addProperty("approTypeId", typeId);
                type.addProperty("approTypeName", t[1]);
                type.addProperty("counts", String.valueOf(count));
                types.add(type);
            }
            group.add("statisticsApproTypeDTOS", types);
            group.addProperty("totalCounts", String.valueOf(total));
            groups.add(group);
            wrap.addProperty("totalCounts", total);
            wrap.add("approTypeGroupDTOs", groups);
            return Reply.ok(wrap);
        });
        server.get(HOST, "appro/api/v2/approTypeSetting/queryEnableByOfficeType", req -> {
            JsonArray types = new JsonArray();
            for (String[] t : TYPES) {
                JsonObject type = new JsonObject();
                type.addProperty("approTypeId", Long.parseLong(t[0]));
                type.addProperty("approTypeName", t[1]);
                types.add(type);
            }
            return Reply.ok(types);
        });

        // 待我审批(1)/我已同意(2)/我已驳回(3)/其他(4)/我转交的(5)
        server.get(HOST, "appro/api/v2/appros/approvals", req -> {
            String me = req.userId;
            int status = req.intParam("status", 1);
            Predicate<JsonObject> test;
            if (status == 1) test = a -> userState(a, me) == 1 && a.get("status").getAsInt() == 0;
            else if (status == 2) test = a -> userState(a, me) == 2;
            else if (status == 3) test = a -> userState(a, me) == 3;
            else if (status == 5) test = a -> me.equals(Table.str(a, "forwardUserId"));
            else test = a -> userState(a, me) > 0;
            return page(req, test);
        });
        server.get(HOST, "appro/api/v2/appros/starts", req -> page(req, a -> req.userId.equals(Table.str(a, "startUserId"))));
        server.get(HOST, "appro/api/v2/appros/copyto", req -> page(req, a -> contains(a.getAsJsonArray("copyToIds"), req.userId)));
        server.get(HOST, "appro/api/v1/appros/counts", req -> {
            String me = req.userId;
            List<String> types = req.params("approTypes");
            return Reply.ok((long) approvals.filter(a -> userState(a, me) == 1 && a.get("status").getAsInt() == 0
                    && (types.isEmpty() || types.contains(Table.str(a, "approType")))).size());
        });

        // 详情(各类型同一份记录)
        server.get(HOST, "appro/api/v2/appros/{approId}", req -> Reply.ok(detail(req.param("approId"))));
        server.get(HOST, "appro/api/v2/appros/project/{approId}", req -> Reply.ok(detail(req.param("approId"))));
        server.get(HOST, "appro/api/v1/formFields/detail/{approId}", req -> Reply.ok(detail(req.param("approId"))));

        server.put(HOST, "appro/api/v1/task/{taskId}/pass", req -> decide(req, 2, null));
        server.put(HOST, "appro/api/v1/task/{taskId}/reject", req -> {
            String reason = Table.str(req.jsonObject(), "rejectReason");
            if (reason == null || reason.trim().isEmpty()) return Reply.fail("请输入驳回原因");
            return decide(req, 3, reason);
        });
        server.delete(HOST, "appro/api/v1/task/{approId}", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            if (!req.userId.equals(Table.str(a, "startUserId"))) return Reply.fail("只有发起人可以撤回");
            if (a.get("status").getAsInt() != 0) return Reply.fail("审批已结束，不能撤回");
            JsonObject changes = new JsonObject();
            changes.addProperty("status", 4);
            changes.addProperty("finished", true);
            approvals.update(a.get("id").getAsLong(), changes);
            feed(req, a, "撤回了审批", null, 0);
            return Reply.ok(new JsonObject());
        });
        server.put(HOST, "appro/api/v1/task/{taskId}/transfer", req -> {
            JsonObject body = req.jsonObject();
            JsonObject a = approvals.require(Table.str(body, "approId"));
            JsonObject to = users.get(Table.str(body, "userId"));
            if (to == null) return Reply.fail("转交人不存在");
            JsonObject flowUser = pendingUser(a, req.userId);
            if (flowUser == null) return Reply.fail("当前没有待你审批的节点");
            flowUser.addProperty("userId", Table.str(to, "id"));
            flowUser.addProperty("name", Table.str(to, "name"));
            flowUser.addProperty("pic", Table.str(to, "avatar"));
            a.addProperty("forwardUserId", req.userId);
            approvals.update(a.get("id").getAsLong(), a);
            feed(req, a, "转交给" + Table.str(to, "name"), null, 0);
            return Reply.ok(new JsonObject());
        });

        // 动态与评论
        server.get(HOST, "appro/api/v1/feeds", req -> {
            String approId = req.param("approveId");
            List<JsonObject> list = feeds.filter(f -> Table.str(f, "approveId").equals(approId));
            java.util.Collections.reverse(list);
            return Reply.ok(pageOf(req, list));
        });
        server.post(HOST, "appro/api/v1/feeds/comments", req -> {
            JsonObject body = req.jsonObject();
            String content = Table.str(body, "content");
            if (content == null || content.trim().isEmpty()) return Reply.fail("评论内容不能为空");
            JsonObject a = approvals.require(Table.str(body, "approveId"));
            return Reply.ok(feed(req, a, "评论", content, 1));
        });
        server.delete(HOST, "appro/api/v1/feeds/comments/{id}", req -> {
            JsonObject f = feeds.require(req.param("id"));
            if (!req.userId.equals(Table.str(f, "createUserId"))) return Reply.fail("只能删除自己的评论");
            feeds.delete(req.param("id"));
            return Reply.ok(new JsonObject());
        });

        // 发起: 流程(发起人之外的用户依次审批), 表单字段, 提交
        server.post(HOST, "appro/api/v2/appros/calculateFlows", req -> Reply.ok(flows(req.userId, null)));
        server.get(HOST, "appro/api/v1/formFields/{approveType}", req -> Reply.ok(new JsonArray()));
        server.post(HOST, "appro/api/v2/appros/formfield/start", req -> {
            JsonObject body = req.jsonObject();
            JsonObject a = start(req, body, body.has("approTypeId") ? body.get("approTypeId").getAsLong() : 3L);
            return Reply.ok(Table.str(a, "id"));
        });
    }

    private JsonObject start(Request req, JsonObject body, long type) {
        JsonObject me = req.user();
        JsonObject a = new JsonObject();
        a.addProperty("approType", type);
        for (String[] t : TYPES) if (t[0].equals(String.valueOf(type))) a.addProperty("approTypeName", t[1]);
        a.addProperty("status", 0);
        a.addProperty("finished", false);
        a.addProperty("createDate", System.currentTimeMillis());
        a.addProperty("modifyDate", System.currentTimeMillis());
        a.addProperty("startUserId", req.userId);
        a.addProperty("startUserName", me == null ? "" : Table.str(me, "name"));
        a.addProperty("startUserPic", me == null ? "" : Table.str(me, "avatar"));
        a.addProperty("remark", Table.str(body, "remark"));
        a.addProperty("matterId", Table.str(body, "matterId"));
        a.addProperty("matterName", Table.str(body, "matterName"));
        JsonElement fields = body.get("formFields");
        if (fields != null) a.add("formFields", fields);
        a.add("flowsDto", flows(req.userId, body.getAsJsonArray("flowUserIds")));
        a.add("copyToIds", body.has("copyToIds") ? body.getAsJsonArray("copyToIds") : new JsonArray());
        JsonObject created = approvals.create(a);
        created.addProperty("flowTaskId", Table.str(created, "id"));
        approvals.update(created.get("id").getAsLong(), created);
        feed(req, created, "发起了审批", null, 0);
        return created;
    }

    private JsonArray flows(String starter, JsonArray userIds) {
        JsonArray flows = new JsonArray();
        List<JsonObject> approvers = new ArrayList<>();
        if (userIds != null) {
            for (JsonElement id : userIds) {
                JsonObject u = users.get(id.getAsString());
                if (u != null) approvers.add(u);
            }
        } else {
            approvers = users.filter(u -> !Table.str(u, "id").equals(starter));
        }
        int i = 0;
        for (JsonObject u : approvers) {
            JsonObject flow = new JsonObject();
            flow.addProperty("id", ++i);
            flow.addProperty("nodeType", "approve");
            flow.addProperty("status", i == 1 ? 1 : 0);
            JsonArray flowUsers = new JsonArray();
            JsonObject fu = new JsonObject();
            fu.addProperty("id", i);
            fu.addProperty("userId", Table.str(u, "id"));
            fu.addProperty("name", Table.str(u, "name"));
            fu.addProperty("pic", Table.str(u, "avatar"));
            fu.addProperty("status", i == 1 ? 1 : 0);
            flowUsers.add(fu);
            flow.add("flowUsers", flowUsers);
            flows.add(flow);
        }
        return flows;
    }

    /** 当前用户在审批流程中的状态: 0 不在流程中, 1 待审批, 2 通过, 3 驳回 */
    private static int userState(JsonObject a, String userId) {
        int state = 0;
        for (JsonElement f : a.getAsJsonArray("flowsDto")) {
            for (JsonElement u : f.getAsJsonObject().getAsJsonArray("flowUsers")) {
                JsonObject fu = u.getAsJsonObject();
                if (userId.equals(Table.str(fu, "userId"))) state = Math.max(state, fu.get("status").getAsInt());
            }
        }
        return state;
    }

    private static JsonObject pendingUser(JsonObject a, String userId) {
        for (JsonElement f : a.getAsJsonArray("flowsDto")) {
            for (JsonElement u : f.getAsJsonObject().getAsJsonArray("flowUsers")) {
                JsonObject fu = u.getAsJsonObject();
                if (userId.equals(Table.str(fu, "userId")) && fu.get("status").getAsInt() == 1) return fu;
            }
        }
        return null;
    }

    private Reply decide(Request req, int userStatus, String reason) {
        JsonObject a = approvals.require(req.param("approId"));
        if (a.get("status").getAsInt() != 0) return Reply.fail("审批已结束");
        JsonObject fu = pendingUser(a, req.userId);
        if (fu == null) return Reply.fail("当前没有待你审批的节点");
        fu.addProperty("status", userStatus);
        JsonArray flows = a.getAsJsonArray("flowsDto");
        boolean next = false;
        for (JsonElement f : flows) {
            JsonObject flow = f.getAsJsonObject();
            if (next) {
                flow.addProperty("status", 1);
                for (JsonElement u : flow.getAsJsonArray("flowUsers")) u.getAsJsonObject().addProperty("status", 1);
                next = false;
                break;
            }
            if (flow.get("status").getAsInt() == 1 && flow.getAsJsonArray("flowUsers").contains(fu)) {
                flow.addProperty("status", userStatus);
                flow.addProperty("modifyDate", System.currentTimeMillis());
                next = userStatus == 2;
            }
        }
        boolean last = next || userStatus == 3;
        if (last) {
            a.addProperty("status", userStatus == 2 ? 1 : 2);
            a.addProperty("finished", true);
        }
        a.addProperty("modifyDate", System.currentTimeMillis());
        approvals.update(a.get("id").getAsLong(), a);
        feed(req, a, userStatus == 2 ? "同意了审批" : "驳回了审批", reason, 0);
        return Reply.ok(userStatus == 2 ? "" : new JsonObject());
    }

    private JsonObject detail(String id) {
        JsonObject a = approvals.require(id);
        JsonObject wrap = a.deepCopy();
        wrap.add("approDo", a);
        String approId = Table.str(a, "id");
        wrap.addProperty("countFeeds", feeds.filter(f -> Table.str(f, "approveId").equals(approId)).size());
        if (!wrap.has("fieldsDtos")) wrap.add("fieldsDtos", new JsonArray());
        return wrap;
    }

    private JsonObject feed(Request req, JsonObject a, String action, String content, int feedType) {
        JsonObject me = req.user();
        JsonObject f = new JsonObject();
        f.addProperty("approveId", Table.str(a, "id"));
        f.addProperty("approveType", Table.str(a, "approType"));
        f.addProperty("gmtCreate", System.currentTimeMillis());
        f.addProperty("feedType", feedType);
        f.addProperty("createUserId", req.userId);
        f.addProperty("createUserName", me == null ? "" : Table.str(me, "name"));
        f.addProperty("createUserPic", me == null ? "" : Table.str(me, "avatar"));
        f.addProperty("action", action);
        f.addProperty("content", content);
        return feeds.create(f);
    }

    private Reply page(Request req, Predicate<JsonObject> test) {
        List<String> types = req.params("approTypes");
        List<JsonObject> list = approvals.filter(a -> test.test(a)
                && (types.isEmpty() || types.contains(Table.str(a, "approType"))));
        java.util.Collections.reverse(list);
        return Reply.ok(pageOf(req, list));
    }

    private static JsonObject pageOf(Request req, List<JsonObject> list) {
        int pageIndex = Math.max(1, req.intParam("pageIndex", 1));
        int pageSize = Math.max(1, req.intParam("pageSize", 20));
        JsonArray items = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(list.size(), pageIndex * pageSize); i++) items.add(list.get(i));
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", list.size());
        return page;
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) return false;
        for (JsonElement e : array) if (value.equals(e.getAsString())) return true;
        return false;
    }
}
