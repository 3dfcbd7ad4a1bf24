// Stand-in for the app's backend: time keeping (ApiTimingService and the timing calls of ApiAlphaService at
// service.example): start, stop and query the running timer, add, change, delete, list a user's day, a task's and a
// project's timings, approve and revoke, confirm anomalies, day statistics, and the work types, on in-memory timings.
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
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public class TimingEndpoints implements Endpoints {
    private static final String HOST = "service.example";
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private Table timings;
    private Table workTypes;
    private Table tasks;
    private Table matters;
    private Table users;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        timings = store.table("timings", "pkId");
        workTypes = store.table("workTypes");
        tasks = store.table("tasks");
        matters = store.table("matters", "pkId");
        users = store.table("users");
        seedWorkTypes();

        // 开始计时: 先结束该用户正在进行的计时
        server.post(HOST, "ilaw/api/v2/timing/timing/start", req -> {
            JsonObject body = req.jsonObject();
            long now = System.currentTimeMillis();
            JsonObject running = running(req.userId);
            if (running != null) finish(running, now);
            JsonObject t = new JsonObject();
            t.addProperty("pkId", Store.newId());
            t.addProperty("name", Table.str(body, "name"));
            applyLinks(t, body);
            t.addProperty("createUserId", req.userId);
            t.addProperty("username", Table.str(req.user(), "name"));
            t.addProperty("workDate", now);
            t.addProperty("startTime", now);
            t.addProperty("endTime", 0);
            t.addProperty("useTime", 0);
            t.addProperty("createTime", now);
            t.addProperty("state", 0);
            t.addProperty("approveState", 0);
            t.addProperty("anomalyStatus", 1);
            return Reply.ok(timings.create(t));
        });

        server.put(HOST, "ilaw/api/v2/timing/timing/stop", req -> {
            JsonObject running = running(req.userId);
            if (running == null) return Reply.fail("当前没有进行中的计时");
            return Reply.ok(finish(running, System.currentTimeMillis()));
        });

        server.get(HOST, "ilaw/api/v2/timing/timing/running", req -> {
            JsonObject running = running(req.userId);
            return running == null ? Reply.ok(null) : Reply.ok(withUseTime(running));
        });

        server.get(HOST, "ilaw/api/v2/timing/timing/{id}", req -> Reply.ok(withUseTime(timings.require(req.param("id")))));

        // 补录计时
        server.post(HOST, "ilaw/api/v2/timing/timing", req -> {
            JsonObject body = req.jsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("pkId", Store.newId());
            t.addProperty("name", Table.str(body, "name"));
            applyLinks(t, body);
            applyTimes(t, body);
            t.addProperty("createUserId", req.userId);
            t.addProperty("username", Table.str(req.user(), "name"));
            t.addProperty("createTime", System.currentTimeMillis());
            t.addProperty("state", 1);
            t.addProperty("approveState", 0);
            return Reply.ok(timings.create(t));
        });

        server.put(HOST, "ilaw/api/v2/timing/timing/{id}", req -> {
            JsonObject t = own(req, req.param("id"));
            if (num(t, "approveState") == 1) return Reply.fail("已通过审批的计时不能修改");
            JsonObject body = req.jsonObject();
            JsonObject changes = new JsonObject();
            if (body.has("name")) changes.addProperty("name", Table.str(body, "name"));
            applyLinks(changes, body);
            if (num(t, "state") == 0) {
                long start = num(body, "startTime");
                if (start > 0) {
                    if (start > System.currentTimeMillis()) return Reply.fail("开始时间不能晚于当前时间");
                    changes.addProperty("startTime", start);
                    changes.addProperty("workDate", start);
                }
            } else {
                applyTimes(changes, body);
            }
            return Reply.ok(withUseTime(timings.update(t.get("pkId").getAsString(), changes)));
        });

        server.delete(HOST, "ilaw/api/v2/timing/timing/{id}", req -> {
            JsonObject t = own(req, req.param("id"));
            if (num(t, "approveState") == 1) return Reply.fail("已通过审批的计时不能删除");
            timings.delete(req.param("id"));
            return Reply.ok(null);
        });

        // 某用户某天的计时
        server.get(HOST, "ilaw/api/v2/timing/timing/user/{userId}", req -> {
            String userId = req.param("userId");
            long day = parseLong(req.param("workDate"), System.currentTimeMillis());
            long from = dayStart(day);
            List<JsonObject> list = timings.filter(t -> userId.equals(Table.str(t, "createUserId"))
                    && num(t, "workDate") >= from && num(t, "workDate") < from + DAY);
            return Reply.ok(page(list, 1, Integer.MAX_VALUE));
        });

        server.get(HOST, "ilaw/api/v2/timing/timing/task/{taskId}", req -> {
            String taskId = req.param("taskId");
            List<JsonObject> list = timings.where("taskPkId", taskId);
            return Reply.ok(page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)));
        });

        server.get(HOST, "ilaw/api/v2/timing/timing/matter/{matterId}", req -> {
            List<JsonObject> list = timings.where("matterPkId", req.param("matterId"));
            return Reply.ok(page(list, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)));
        });

        server.post(HOST, "taskserver/api/v2/timing/timing/deleteTimings", req -> {
            List<JsonObject> list = selected(req);
            for (JsonObject t : list) {
                if (!req.userId.equals(Table.str(t, "createUserId"))) return Reply.fail("只能删除自己的计时");
                if (num(t, "approveState") == 1) return Reply.fail("已通过审批的计时不能删除");
            }
            for (JsonObject t : list) timings.delete(Table.str(t, "pkId"));
            return Reply.ok(null);
        });

        server.post(HOST, "taskserver/api/v2/timing/timing/batch-pass", req -> setApprove(req, 1));
        server.post(HOST, "taskserver/api/v2/timing/timing/batch-revoke", req -> setApprove(req, 0));

        server.put(HOST, "taskserver/api/v2/timing/timing/{id}/anomalyStatus", req -> {
            JsonObject t = own(req, req.param("id"));
            JsonObject changes = new JsonObject();
            changes.addProperty("anomalyStatus", (int) num(req.jsonObject(), "anomalyStatus"));
            timings.update(Table.str(t, "pkId"), changes);
            return Reply.ok(null);
        });

        // 个人计时统计: 区间内(默认今天)总时长、累计总时长、区间内每天时长
        server.get(HOST, "taskserver/api/v2/timing/statistics/personal/linechart", req -> {
            String userId = isEmpty(req.param("createUserId")) ? req.userId : req.param("createUserId");
            long start = dayStart(parseLong(req.param("startTime"), System.currentTimeMillis()));
            long end = parseLong(req.param("endTime"), start + DAY - 1);
            List<JsonObject> mine = timings.where("createUserId", userId);
            long rangeSum = 0;
            long allSum = 0;
            List<Long> perDay = new ArrayList<>();
            for (long d = start; d <= end; d += DAY) perDay.add(0L);
            for (JsonObject t : mine) {
                long use = useTime(t);
                long workDate = num(t, "workDate");
                allSum += use;
                if (workDate >= start && workDate <= end) {
                    rangeSum += use;
                    int i = (int) ((dayStart(workDate) - start) / DAY);
                    if (i >= 0 && i < perDay.size()) perDay.set(i, perDay.get(i) + use);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("todayTimingSum", rangeSum);
            result.addProperty("allTimingSum", allSum);
            result.add("timingList", StubServer.GSON.toJsonTree(perDay));
            return Reply.ok(result);
        });

        // 查询登录用户是否可审核该用户的计时: 只有管理员可以
        server.get(HOST, "ilaw/api/v2/permission/timing/{uid}/hasAuditPermission", req ->
                Reply.ok(num(req.user(), "admin") == 1 && !req.userId.equals(req.param("uid"))));

        server.get(HOST, "finance/api/v1/workTypes", req -> {
            String name = req.param("name");
            JsonArray out = new JsonArray();
            for (JsonObject parent : workTypes.where("parentId", null)) {
                JsonArray subs = new JsonArray();
                for (JsonObject sub : subTypes(Table.str(parent, "id"), req.param("status"))) {
                    if (isEmpty(name) || Table.str(sub, "name").contains(name)) subs.add(sub);
                }
                if (subs.size() == 0) continue;
                JsonObject w = new JsonObject();
                w.add("parentWorkType", parent);
                w.addProperty("subWorkTypeCount", subs.size());
                w.add("subWorkTypes", subs);
                out.add(w);
            }
            return Reply.ok(out);
        });

        // 项目可用的工作类型: 项目未限定时为全部启用的子类型
        server.get(HOST, "finance/api/v1/workTypes/matter", req -> {
            JsonObject matter = matters.get(req.param("matterId"));
            if (matter == null) return Reply.fail("项目不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject parent : workTypes.where("parentId", null)) {
                out.addAll(subTypes(Table.str(parent, "id"), req.param("status")));
            }
            return Reply.ok(out);
        });
    }

    private void seedWorkTypes() {
        if (!workTypes.list().isEmpty()) return;
        String[][] seed = {
                {"诉讼业务", "立案", "庭审", "文书撰写", "证据整理"},
                {"非诉业务", "合同审查", "尽职调查", "法律咨询"},
                {"内部事务", "培训", "会议"}};
        int order = 0;
        for (String[] group : seed) {
            JsonObject parent = new JsonObject();
            parent.addProperty("name", group[0]);
            parent.addProperty("enable", true);
            parent.addProperty("displayOrder", String.valueOf(++order));
            String parentId = Table.str(workTypes.create(parent), "id");
            for (int i = 1; i < group.length; i++) {
                JsonObject sub = new JsonObject();
                sub.addProperty("name", group[i]);
                sub.addProperty("parentId", parentId);
                sub.addProperty("enable", true);
                sub.addProperty("displayOrder", String.valueOf(i));
                workTypes.create(sub);
            }
        }
    }

    /** status "1": only enabled ones. */
    private List<JsonObject> subTypes(String parentId, String status) {
        return workTypes.filter(w -> parentId.equals(Table.str(w, "parentId"))
                && (!"1".equals(status) || w.get("enable").getAsBoolean()));
    }

    private JsonObject running(String userId) {
        return timings.find(t -> userId.equals(Table.str(t, "createUserId")) && num(t, "state") == 0);
    }

    private JsonObject finish(JsonObject t, long now) {
        JsonObject changes = new JsonObject();
        changes.addProperty("state", 1);
        changes.addProperty("endTime", now);
        changes.addProperty("useTime", Math.max(0, now - num(t, "startTime")));
        return timings.update(Table.str(t, "pkId"), changes);
    }

    /** A running timing reports the time so far. */
    private JsonObject withUseTime(JsonObject t) {
        if (t != null) t.addProperty("useTime", useTime(t));
        return t;
    }

    private long useTime(JsonObject t) {
        return num(t, "state") == 0 ? Math.max(0, System.currentTimeMillis() - num(t, "startTime")) : num(t, "useTime");
    }

    /** Project, task and work type with their names. */
    private void applyLinks(JsonObject target, JsonObject body) {
        if (body.has("matterPkId")) {
            String matterId = Table.str(body, "matterPkId");
            JsonObject matter = isEmpty(matterId) ? null : matters.require(matterId);
            target.addProperty("matterPkId", matter == null ? null : matterId);
            target.addProperty("matterName", matter == null ? null : Table.str(matter, "name"));
        }
        if (body.has("taskPkId")) {
            String taskId = Table.str(body, "taskPkId");
            JsonObject task = isEmpty(taskId) ? null : tasks.require(taskId);
            target.addProperty("taskPkId", task == null ? null : taskId);
            target.addProperty("taskName", task == null ? null : Table.str(task, "name"));
        }
        if (body.has("workTypeId")) {
            String workTypeId = Table.str(body, "workTypeId");
            JsonObject workType = isEmpty(workTypeId) ? null : workTypes.get(workTypeId);
            target.addProperty("workTypeId", workType == null ? null : workTypeId);
            target.addProperty("workTypeName", workType == null ? null : Table.str(workType, "name"));
        }
    }

    /** Start, end and length of a finished timing; with both ends the length is end - start. */
    private void applyTimes(JsonObject target, JsonObject body) {
        long now = System.currentTimeMillis();
        long start = num(body, "startTime");
        long end = num(body, "endTime");
        long use = num(body, "useTime");
        long workDate = num(body, "workDate");
        if (start > 0 && end > 0) {
            if (end <= start) throw new Reply.Fail("结束时间必须晚于开始时间");
            use = end - start;
            workDate = start;
        } else {
            start = 0;
            end = 0;
        }
        if (use < MINUTE) throw new Reply.Fail("计时时长不能少于1分钟");
        if (end > now + MINUTE || workDate > now + MINUTE) throw new Reply.Fail("不能选择未来的时间");
        target.addProperty("startTime", start);
        target.addProperty("endTime", end);
        target.addProperty("useTime", use);
        target.addProperty("workDate", workDate > 0 ? workDate : now);
        target.addProperty("anomalyStatus", use >= DAY ? 0 : 1);
    }

    private JsonObject own(Request req, String id) {
        JsonObject t = timings.require(id);
        if (!req.userId.equals(Table.str(t, "createUserId"))) throw new Reply.Fail("只能操作自己的计时");
        return t;
    }

    /** The timings named by the body's [{pkId}] array. */
    private List<JsonObject> selected(Request req) {
        JsonElement body = req.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) throw new Reply.Fail("请选择计时");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            list.add(timings.require(Table.str(e.getAsJsonObject(), "pkId")));
        }
        return list;
    }

    private Reply setApprove(Request req, int state) {
        List<JsonObject> list = selected(req);
        for (JsonObject t : list) {
            if (num(t, "state") == 0) return Reply.fail("计时中的计时不能审批");
        }
        for (JsonObject t : list) {
            JsonObject changes = new JsonObject();
            changes.addProperty("approveState", state);
            timings.update(Table.str(t, "pkId"), changes);
        }
        return Reply.ok(null);
    }

    /** {timingSum, items}: newest first; the sum covers all, the items one page. */
    private JsonObject page(List<JsonObject> list, int pageIndex, int pageSize) {
        list.sort(Comparator.comparingLong((JsonObject t) -> Math.max(num(t, "startTime"), num(t, "workDate"))).reversed());
        long sum = 0;
        for (JsonObject t : list) {
            sum += useTime(t);
            withUseTime(t);
        }
        JsonObject out = new JsonObject();
        out.addProperty("timingSum", sum);
        out.add("items", StubServer.GSON.toJsonTree(Store.page(list, pageIndex, pageSize).items));
        return out;
    }

    private static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long num(JsonObject o, String field) {
        String v = Table.str(o, field);
        if (v == null || v.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return "true".equals(v) ? 1 : 0;
        }
    }

    private static long parseLong(String v, long def) {
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Fail("参数错误: " + v);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
