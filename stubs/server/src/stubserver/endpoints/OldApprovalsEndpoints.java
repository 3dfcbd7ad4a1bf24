// Stand-in for the app's backend: old approvals (OldApproveApiService of module/approveold at
// service.example). Approvals of types 0-7 live in memory with their flow nodes: node 0 is the
// starter (status 0), then one approver per node: 1 待审批, 2 通过, 3 驳回, 4 未到, 6 撤回.
// Approval status: 0 处理中, 1 通过, 2 拒绝, 4 撤回. Actions go to the shared "approveFeeds" table.
// The project-number rules (matterserver .../matter/code...) keep each matter's number in "matterCodes";
// getMatterNo answers it (else the project's own number in "matters").
// Attachments are uploads ("uploadedFiles") that the detail lists through a file ticket ("fileTickets").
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
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class OldApprovalsEndpoints implements Endpoints {
    private static final String HOST = "service.example";
    private static final String[] TYPE_NAMES = {"用印申请", "开票申请", "报销申请", "结项申请", "合同审核", "项目立项", "项目重启", "项目变更"};
    /** Old approval ids start here, apart from the new approvals' ids that share the feeds. */
    private static final long FIRST_ID = 100001;

    private Table approvals;
    private Table feeds;
    private Table users;
    private Table matterCodes;
    private Table matters;
    private Table tickets;
    private Table files;
    private long flowSeq = 1000;
    private boolean autoAssignMatterCode = true;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        approvals = store.table("oldApprovals");
        feeds = store.table("approveFeeds");
        users = store.table("users");
        matterCodes = store.table("matterCodes", "matterId");
        matters = store.table("matters", "pkId");
        tickets = store.table("fileTickets", "ticket");
        files = store.table("uploadedFiles");
        seed();

        server.get(HOST, "appro/api/v1/approTypeSetting/queryByOfficeType", req -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < TYPE_NAMES.length; i++) {
                JsonObject type = new JsonObject();
                type.addProperty("approName", TYPE_NAMES[i]);
                type.addProperty("primaryKey", i);
                JsonObject wrap = new JsonObject();
                wrap.add("approType", type);
                list.add(wrap);
            }
            return Reply.ok(list);
        });
        // 我申请的 / 待我审批(1) 我已通过(2) 我已驳回(3)
        server.get(HOST, "appro/api/v1/appros/starts", req -> page(req, a -> req.userId.equals(Table.str(a, "startUserId"))));
        server.get(HOST, "appro/api/v1/appros", req -> page(req, byState(req.intParam("status", 1), req.userId)));

        server.get(HOST, "appro/api/v1/appros/{approId}", req -> detail(req, 0, 1, 2));
        server.get(HOST, "appro/api/v2/approves/{approId}/project/create", req -> detail(req, 5));
        server.get(HOST, "appro/api/v2/approves/{approId}/project/close", req -> detail(req, 3));
        server.get(HOST, "appro/api/v2/approves/{approId}/project/restart", req -> detail(req, 6));
        server.get(HOST, "appro/api/v2/approves/{approId}/project/update", req -> detail(req, 7));
        server.get(HOST, "appro/api/v2/approves/{approId}/contract", req -> detail(req, 4));

        server.put(HOST, "appro/api/v1/flows/{flowId}/pass", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            pass(req, a, flowOf(a, req));
            return Reply.ok("审批已通过");
        });
        server.put(HOST, "appro/api/v1/flows/pass/batch", req -> {
            JsonElement ids = req.json();
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return Reply.fail("请选择审批");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject a = approvals.require(id.getAsString());
                pass(req, a, pendingFlow(a, req.userId));
            }
            return Reply.ok("审批已通过");
        });
        server.delete(HOST, "appro/api/v1/flows/{flowId}/pass", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            JsonArray flows = a.getAsJsonArray("flows");
            int i = indexOf(flows, req.param("flowId"));
            JsonObject flow = mine(flows, i, req.userId);
            if (status(flow) != 2 || i + 1 >= flows.size() || status(flows.get(i + 1).getAsJsonObject()) != 1) {
                return Reply.fail("下一审批人已处理，不能取消");
            }
            setStatus(flow, 1);
            setStatus(flows.get(i + 1).getAsJsonObject(), 4);
            save(a);
            feed(req, a, "CPASS", "取消了通过");
            return Reply.ok(new JsonObject());
        });
        server.put(HOST, "appro/api/v1/flows/{flowId}/reject", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            reject(req, a, flowOf(a, req), Table.str(req.jsonObject(), "rejectReason"));
            return Reply.ok(new JsonObject());
        });
        server.put(HOST, "appro/api/v1/flows/reject/batch", req -> {
            JsonObject body = req.jsonObject();
            JsonArray ids = body.getAsJsonArray("approIds");
            if (ids == null || ids.size() == 0) return Reply.fail("请选择审批");
            for (JsonElement id : ids) {
                JsonObject a = approvals.require(id.getAsString());
                reject(req, a, pendingFlow(a, req.userId), Table.str(body, "rejectReason"));
            }
            return Reply.ok(new JsonObject());
        });
        server.delete(HOST, "appro/api/v1/flows/{flowId}/reject", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            JsonObject flow = flowOf(a, req);
            if (status(flow) != 3 || a.get("status").getAsInt() != 2) return Reply.fail("该审批未被你驳回");
            setStatus(flow, 1);
            a.addProperty("status", 0);
            a.addProperty("finished", false);
            save(a);
            feed(req, a, "CREJECT", "取消了驳回");
            return Reply.ok(new JsonObject());
        });
        server.delete(HOST, "appro/api/v1/appros/{approId}", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            if (!req.userId.equals(Table.str(a, "startUserId"))) return Reply.fail("只有发起人可以撤回");
            if (a.get("status").getAsInt() != 0) return Reply.fail("审批已结束，不能撤回");
            for (JsonElement f : a.getAsJsonArray("flows")) {
                int s = status(f.getAsJsonObject());
                if (s == 1 || s == 4) setStatus(f.getAsJsonObject(), 6);
            }
            a.addProperty("status", 4);
            a.addProperty("finished", true);
            save(a);
            feed(req, a, "REVOKE", "撤回了审批");
            return Reply.ok(new JsonObject());
        });
        server.put(HOST, "appro/api/v1/flows/{flowId}/transfer", req -> {
            JsonObject body = req.jsonObject();
            JsonObject a = approvals.require(Table.str(body, "approId"));
            JsonArray flows = a.getAsJsonArray("flows");
            JsonObject flow = mine(flows, indexOf(flows, req.param("flowId")), req.userId);
            if (status(flow) != 1) return Reply.fail("当前没有待你审批的节点");
            JsonObject to = users.get(Table.str(body, "userId"));
            if (to == null) return Reply.fail("转交人不存在");
            if (req.userId.equals(Table.str(to, "id"))) return Reply.fail("不能转交给自己");
            JsonObject user = flow.getAsJsonArray("flowUsers").get(0).getAsJsonObject();
            user.addProperty("userId", Table.str(to, "id"));
            user.addProperty("name", Table.str(to, "name"));
            user.addProperty("pic", Table.str(to, "avatar"));
            save(a);
            feed(req, a, "TRANSFER", "转交给" + Table.str(to, "name"));
            return Reply.ok(new JsonObject());
        });

        // 项目编号: 律所是否自动分配, 已有编号时是否重新生成, 重新生成
        server.get(HOST, "matterserver/api/v2/matter/codeRule/checkAutoAssignMatterCode", req -> Reply.ok(autoAssignMatterCode));
        server.get(HOST, "matterserver/api/v2/matter/code/checkMatterCodeGenAgain/{matterId}",
                req -> Reply.ok(Table.str(matterCodes.get(req.param("matterId")), "matterNo") != null));
        // 项目的当前编号: 编号规则所记的, 否则项目自己的; 没有编号时为 null
        server.get(HOST, "matterserver/api/v2/matters/{matterId}/getMatterNo", req -> {
            JsonObject code = matterCodes.get(req.param("matterId"));
            if (code == null) code = matters.get(req.param("matterId"));
            JsonObject out = new JsonObject();
            out.addProperty("matterNo", Table.str(code, "matterNo"));
            return Reply.ok(out);
        });
        server.put(HOST, "matterserver/api/v2/matter/code/updateCodeGenerateAgain", req -> {
            String matterId = req.param("matterId");
            if (matterId == null || matterId.isEmpty()) return Reply.fail("缺少项目");
            JsonObject code = new JsonObject();
            code.addProperty("matterNo", String.format("(2026)明理字第%04d号", matterCodes.list().size() + 1));
            if (matterCodes.update(matterId, code) == null) {
                code.addProperty("matterId", matterId);
                matterCodes.create(code);
            }
            return Reply.ok(1);
        });
    }

    /** Turns the office's automatic project numbering on or off. */
    public void setAutoAssignMatterCode(boolean on) {
        autoAssignMatterCode = on;
    }

    /** Old approvals counted as the list of that state shows them (1 待我审批, 2 我已通过, 3 我已驳回). */
    static int count(Table approvals, Request req) {
        List<String> types = req.params("approTypes");
        Predicate<JsonObject> test = byState(req.intParam("status", 1), req.userId);
        return approvals.filter(a -> test.test(a) && (types.isEmpty() || types.contains(Table.str(a, "approType")))).size();
    }

    private static Predicate<JsonObject> byState(int state, String me) {
        if (state == 1) {
            return a -> a.get("status").getAsInt() == 0 && isMine(pending(a), me);
        }
        return a -> {
            for (JsonElement f : a.getAsJsonArray("flows")) {
                JsonObject flow = f.getAsJsonObject();
                if (flow.get("orderId").getAsInt() > 0 && status(flow) == state && isMine(flow, me)) return true;
            }
            return false;
        };
    }

    private Reply page(Request req, Predicate<JsonObject> test) {
        List<String> types = req.params("approTypes");
        List<JsonObject> list = approvals.filter(a -> test.test(a)
                && (types.isEmpty() || types.contains(Table.str(a, "approType"))));
        Collections.reverse(list);
        Store.Page p = Store.page(list, req.intParam("page", 1), req.intParam("size", 20));
        JsonArray items = new JsonArray();
        for (JsonObject a : p.items) {
            a.remove("detail");
            items.add(a);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("pageIndex", p.pageIndex);
        page.addProperty("pageSize", p.pageSize);
        page.addProperty("totalCount", p.total);
        return Reply.ok(page);
    }

    /** The detail wrapper: approDO (the approval), its flows, the feed count and the type's own fields. */
    private Reply detail(Request req, int... types) {
        JsonObject a = approvals.require(req.param("approId"));
        int type = a.get("approType").getAsInt();
        boolean known = false;
        for (int t : types) known |= t == type;
        if (!known) return Reply.fail("审批类型不符");
        JsonObject wrap = a.has("detail") ? a.getAsJsonObject("detail") : new JsonObject();
        a.remove("detail");
        wrap.add("flows", a.remove("flows"));
        wrap.addProperty("countFeeds", feeds.where("approveId", Table.str(a, "id")).size());
        // 附件: 附一张查看这些文件的票据(文件列表由 file/batch 凭票据取)
        String fileIds = Table.str(a, "fileIds");
        if (fileIds != null && !fileIds.isEmpty()) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticket", Store.newId());
            ticket.addProperty("fileIds", fileIds);
            ticket.addProperty("userId", req.userId);
            a.addProperty("fileTicket", Table.str(tickets.create(ticket), "ticket"));
        }
        wrap.add("approDO", a);
        return Reply.ok(wrap);
    }

    private void pass(Request req, JsonObject a, JsonObject flow) {
        if (a.get("status").getAsInt() != 0 || status(flow) != 1) throw new Reply.Fail("该审批不在你的待审批节点");
        JsonArray flows = a.getAsJsonArray("flows");
        setStatus(flow, 2);
        int next = indexOf(flows, Table.str(flow, "id")) + 1;
        if (next < flows.size()) {
            setStatus(flows.get(next).getAsJsonObject(), 1);
        } else {
            a.addProperty("status", 1);
            a.addProperty("finished", true);
        }
        save(a);
        feed(req, a, "PASS", "通过了审批");
    }

    private void reject(Request req, JsonObject a, JsonObject flow, String reason) {
        if (a.get("status").getAsInt() != 0 || status(flow) != 1) throw new Reply.Fail("该审批不在你的待审批节点");
        setStatus(flow, 3);
        a.addProperty("status", 2);
        a.addProperty("finished", true);
        save(a);
        feed(req, a, "REJECT", reason == null || reason.trim().isEmpty() ? "驳回了审批" : "驳回了审批: " + reason);
    }

    /** The caller's node flowId inside a (the caller's copy, written back by save). */
    private JsonObject flowOf(JsonObject a, Request req) {
        JsonArray flows = a.getAsJsonArray("flows");
        return mine(flows, indexOf(flows, req.param("flowId")), req.userId);
    }

    private JsonObject mine(JsonArray flows, int i, String me) {
        if (i <= 0) throw new Reply.Fail("审批节点不存在");
        JsonObject flow = flows.get(i).getAsJsonObject();
        if (!isMine(flow, me)) throw new Reply.Fail("你不是该节点的审批人");
        return flow;
    }

    private JsonObject pendingFlow(JsonObject a, String me) {
        JsonObject flow = pending(a);
        if (!isMine(flow, me)) throw new Reply.Fail("「" + Table.str(a, "outlook") + "」不在你的待审批节点");
        return flow;
    }

    private static JsonObject pending(JsonObject a) {
        for (JsonElement f : a.getAsJsonArray("flows")) {
            if (status(f.getAsJsonObject()) == 1) return f.getAsJsonObject();
        }
        return null;
    }

    private static boolean isMine(JsonObject flow, String me) {
        if (flow == null || me == null) return false;
        for (JsonElement u : flow.getAsJsonArray("flowUsers")) {
            if (me.equals(Table.str(u.getAsJsonObject(), "userId"))) return true;
        }
        return false;
    }

    private static int indexOf(JsonArray flows, String flowId) {
        for (int i = 0; i < flows.size(); i++) {
            if (Table.str(flows.get(i).getAsJsonObject(), "id").equals(flowId)) return i;
        }
        return -1;
    }

    private static int status(JsonObject flow) {
        return flow == null ? -1 : flow.get("status").getAsInt();
    }

    private static void setStatus(JsonObject flow, int status) {
        long now = System.currentTimeMillis();
        flow.addProperty("status", status);
        flow.addProperty("modifyDate", now);
        for (JsonElement u : flow.getAsJsonArray("flowUsers")) u.getAsJsonObject().addProperty("modifyDate", now);
    }

    /** Writes back the caller's changed copy of an approval. */
    private void save(JsonObject a) {
        a.addProperty("modifyDate", System.currentTimeMillis());
        approvals.update(a.get("id").getAsLong(), a);
    }

    private JsonObject feed(Request req, JsonObject a, String action, String content) {
        return feed(req, a, action, content, 2);
    }

    private JsonObject feed(Request req, JsonObject a, String action, String content, int feedType) {
        JsonObject me = req.user();
        JsonObject f = new JsonObject();
        f.addProperty("approveId", Table.str(a, "id"));
        f.addProperty("approId", Table.str(a, "id"));
        f.addProperty("approveType", Table.str(a, "approType"));
        f.addProperty("gmtCreate", System.currentTimeMillis());
        f.addProperty("gmtModified", System.currentTimeMillis());
        f.addProperty("feedType", feedType);
        f.addProperty("createUserId", req.userId);
        f.addProperty("createUserName", me == null ? "" : Table.str(me, "name"));
        f.addProperty("createUserPic", me == null ? "" : Table.str(me, "avatar"));
        f.addProperty("action", action);
        f.addProperty("content", content);
        return feeds.create(f);
    }

    // ---- 初始数据: 两位用户互为申请人与审批人, 每种类型一条

    private void seed() {
        String ming = LoginEndpoints.SEED_USER_ID, li = LoginEndpoints.TRIAL_USER_ID;
        JsonObject seal = approval(FIRST_ID, 0, li, "合同用印 3 份", new String[]{ming}, 0);
        seal.addProperty("sealType", "公章");
        seal.addProperty("copies", 3);
        seal.addProperty("docType", "委托代理合同");
        JsonObject file = new JsonObject();
        byte[] pdf = "%PDF-1.4\n% 委托代理合同\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        file.addProperty("id", Store.newId());
        file.addProperty("fileName", "委托代理合同.pdf");
        file.addProperty("fileSize", pdf.length);
        file.addProperty("gmtCreate", System.currentTimeMillis());
        file.addProperty("content", java.util.Base64.getEncoder().encodeToString(pdf));
        seal.addProperty("fileIds", Table.str(files.create(file), "id"));
        approvals.create(seal);

        JsonObject invoice = approval(FIRST_ID + 1, 1, ming, "顾问费开票", new String[]{li}, 0);
        // 开票与报销的金额以分计(详情以 MoneyUtils.format 转为元)
        invoice.addProperty("money", 1200000);
        invoice.addProperty("company", "北京星河科技有限公司");
        invoice.addProperty("taxNumber", "91110108MA01ABCD2X");
        invoice.addProperty("invoiceType", 1);
        approvals.create(invoice);

        JsonObject expense = approval(FIRST_ID + 2, 2, li, "出差报销", new String[]{ming}, 1);
        JsonArray details = new JsonArray();
        details.add(expenseItem(FIRST_ID + 2, "交通费", 56000, "往返高铁"));
        details.add(expenseItem(FIRST_ID + 2, "住宿费", 80000, "两晚"));
        expense.add("expenseDetails", details);
        expense.addProperty("totalMoney", 136000);
        expense.addProperty("money", 136000);
        approvals.create(expense);

        JsonObject contract = approval(FIRST_ID + 3, 4, li, "常年法律顾问合同", new String[]{ming}, 0);
        JsonObject contractDetail = new JsonObject();
        contractDetail.addProperty("contractName", "常年法律顾问合同");
        contractDetail.addProperty("estimatedContractAmount", 80000);
        contract.add("detail", contractDetail);
        approvals.create(contract);

        JsonObject build = approval(FIRST_ID + 4, 5, li, "星河科技合同纠纷", new String[]{ming}, 0);
        build.addProperty("matterId", "old-matter-1");
        build.addProperty("matterName", "星河科技合同纠纷");
        build.addProperty("matterTypeName", "争议解决");
        build.add("detail", project("old-matter-1", "星河科技合同纠纷"));
        approvals.create(build);

        JsonObject finish = approval(FIRST_ID + 5, 3, li, "海川物流并购项目结项", new String[]{ming}, 0);
        JsonObject finishDetail = new JsonObject();
        finishDetail.addProperty("invoiceValue", 50000);
        finishDetail.addProperty("billValue", 50000);
        finishDetail.addProperty("incomeValue", 45000);
        finishDetail.addProperty("resultDesc", "交易完成");
        finish.add("detail", finishDetail);
        approvals.create(finish);

        JsonObject restart = approval(FIRST_ID + 6, 6, li, "重启: 远航船舶仲裁", new String[]{ming}, 0);
        JsonObject restartDetail = new JsonObject();
        restartDetail.addProperty("reason", "对方申请再审");
        restart.add("detail", restartDetail);
        approvals.create(restart);

        approvals.create(change(FIRST_ID + 7, li, "变更: 星河科技合同纠纷", ming, "matterName", "项目名称",
                "星河科技合同纠纷", "星河科技买卖合同纠纷"));
        approvals.create(change(FIRST_ID + 8, li, "变更委托人: 星河科技合同纠纷", ming, "clients", "委托人",
                "北京星河科技有限公司", "北京星河科技集团有限公司"));
        JsonObject code = new JsonObject();
        code.addProperty("matterId", "old-matter-1");
        code.addProperty("matterNo", "(2026)明理字第0001号");
        matterCodes.create(code);
    }

    /** An approval started by starter with one node per approver; the first passedNodes approvers have passed. */
    private JsonObject approval(long id, int type, String starter, String outlook, String[] approvers, int passedNodes) {
        long now = System.currentTimeMillis() - (FIRST_ID + 10 - id) * 3600_000L;
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("officeId", LoginEndpoints.SEED_OFFICE_ID);
        a.addProperty("approType", type);
        a.addProperty("startUserId", starter);
        JsonObject user = users.get(starter);
        a.addProperty("startUserName", Table.str(user, "name"));
        a.addProperty("startUserPic", Table.str(user, "avatar"));
        a.addProperty("createDate", now);
        a.addProperty("modifyDate", now);
        a.addProperty("outlook", outlook);
        a.addProperty("remark", outlook);
        a.addProperty("finished", passedNodes >= approvers.length);
        a.addProperty("status", passedNodes >= approvers.length ? 1 : 0);
        if (type == 5 || type == 7) a.addProperty("fillCodeUserId", approvers[approvers.length - 1]);
        JsonArray flows = new JsonArray();
        flows.add(flow(id, 0, starter, 0, now, false));
        for (int i = 0; i < approvers.length; i++) {
            int s = i < passedNodes ? 2 : i == passedNodes ? 1 : 4;
            flows.add(flow(id, i + 1, approvers[i], s, now, (type == 5 || type == 7) && i == approvers.length - 1));
        }
        a.add("flows", flows);
        return a;
    }

    private JsonObject flow(long approId, int order, String userId, int status, long time, boolean fillCode) {
        JsonObject u = new JsonObject();
        JsonObject user = users.get(userId);
        long id = ++flowSeq;
        u.addProperty("id", id);
        u.addProperty("approId", approId);
        u.addProperty("orderId", order);
        u.addProperty("userId", userId);
        u.addProperty("name", Table.str(user, "name"));
        u.addProperty("pic", Table.str(user, "avatar"));
        u.addProperty("status", status);
        u.addProperty("userStatus", 1);
        u.addProperty("createDate", time);
        u.addProperty("modifyDate", time);
        u.addProperty("fillCodeFlag", fillCode);
        JsonArray flowUsers = new JsonArray();
        flowUsers.add(u);
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("approId", approId);
        f.addProperty("orderId", order);
        f.addProperty("preOrderId", Math.max(0, order - 1));
        f.addProperty("status", status);
        f.addProperty("createDate", time);
        f.addProperty("modifyDate", time);
        f.add("flowUsers", flowUsers);
        return f;
    }

    private static JsonObject expenseItem(long approId, String type, int money, String remark) {
        JsonObject e = new JsonObject();
        e.addProperty("approId", approId);
        e.addProperty("expenseType", type);
        e.addProperty("expenseDate", System.currentTimeMillis());
        e.addProperty("money", money);
        e.addProperty("remark", remark);
        return e;
    }

    private static JsonObject project(String matterId, String name) {
        JsonObject p = new JsonObject();
        p.addProperty("matterId", matterId);
        p.addProperty("matterName", name);
        p.addProperty("matterType", 1);
        p.addProperty("matterTypeName", "争议解决");
        p.addProperty("lawField", "合同纠纷");
        p.addProperty("beginDate", System.currentTimeMillis());
        JsonArray clients = new JsonArray();
        JsonObject client = new JsonObject();
        client.addProperty("contactPkid", "old-contact-1");
        client.addProperty("contactName", "北京星河科技有限公司");
        client.addProperty("contactType", "C");
        client.addProperty("type", "client");
        client.addProperty("typeName", "委托人");
        client.addProperty("conflictCount", 0);
        // 委托人与成员: 每人一段 JSON 文本(详情逐项按文本解析)
        clients.add(client.toString());
        p.add("clients", clients);
        JsonArray members = new JsonArray();
        JsonObject member = new JsonObject();
        member.addProperty("userId", LoginEndpoints.TRIAL_USER_ID);
        member.addProperty("userName", "李试");
        member.addProperty("roleId", 1);
        member.addProperty("roleName", "项目所属人");
        members.add(member.toString());
        p.add("members", members);
        return p;
    }

    /** 项目变更审批(类型 7) 的种子: 一项字段由 before 改为 after */
    private JsonObject change(long id, String starter, String outlook, String approver, String field, String title,
                              String before, String after) {
        JsonObject change = approval(id, 7, starter, outlook, new String[]{approver}, 0);
        change.addProperty("matterId", "old-matter-1");
        JsonObject detail = project("old-matter-1", "星河科技合同纠纷");
        JsonObject item = new JsonObject();
        item.addProperty("name", field);
        item.addProperty("title", title);
        item.addProperty("changed", true);
        item.add("before", texts(before));
        item.add("after", texts(after));
        JsonArray differences = new JsonArray();
        differences.add(item);
        JsonObject diff = new JsonObject();
        diff.addProperty("count", 1);
        diff.add("differences", differences);
        detail.add("differencesDTO", diff);
        change.add("detail", detail);
        return change;
    }

    private static JsonArray texts(String text) {
        JsonArray list = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("name", text);
        item.addProperty("text", text);
        list.add(item);
        return list;
    }
}
