// Stand-in for the app's backend: projects (matters) of ProjectApiService, ApiAlphaService and
// MVIApiService at service.example. Each signed-in user's office gets a few projects on first use
// (the app creates projects in its web page, not natively); the user is a member of them. Lists,
// search with filters and paging, detail, processes, follow (star), delete and the types, roles
// and list-field settings the project screens read all work on that data; a project with a pending
// or passed archive (filing) approval has its electronic dossier; once it has passed the project is
// archived (已归档) and its members may view the dossier. Where the office has
// turned on approval for closing, restarting or deleting a project (approTypeSettings, set by its
// administrator), the application is an approval in the approvals' table ("approvals").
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

public class ProjectsEndpoints implements Endpoints {
    private static final String HOST = "service.example";
    private static final String[] STATUS_NAMES = {"预立项", "", "进行中", "", "已完结", "", "已归档", "已搁置"};
    /** 项目审批的类型: 完结(3), 重启(6), 删除(11), 归档(14) */
    private static final java.util.Map<String, String> PROJECT_APPROVAL_NAMES = java.util.Map.of("3", "结案申请", "6", "重启申请", "11", "删除项目申请", "14", "归档审批");

    private Table matters;
    /** 审批类型设置, 按 approTypeId: status (1 开启), expandFields */
    private Table settings;
    /** 项目审批申请(完结、重启、删除): 与审批模块同一张审批表, 由审批人在审批中处理 */
    private Table approvals;
    private Table feeds;
    private Table users;
    /** 项目筛选的自定义字段: fieldName, placeholder, type, props */
    private Table expandFields;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        matters = store.table("matters", "pkId");
        settings = store.table("approTypeSettings", "approTypeId");
        approvals = store.table("approvals");
        feeds = store.table("approveFeeds");
        users = store.table("users");
        expandFields = store.table("matterExpandFields");
        // 用户的项目在其第一个请求前就有 (任务、计时、首页等各处读的是同一张表)
        server.onFirstUse(this::mine);

        // 项目详情: a one-element list
        server.get(HOST, "ilaw/api/v1/matters/{id}", req -> {
            JsonObject m = visible(req, req.param("id"));
            JsonArray list = new JsonArray();
            list.add(detail(m, req.userId));
            return Reply.ok(list);
        });

        // 项目列表 (状态过滤) 与 按名称搜索; 也在导入(转存到项目任务)所用的 api.example 上
        server.get(HOST + ",api.example", "ilaw/api/v1/matters", req -> {
            String keyword = req.param("queryString");
            String status = req.param("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : mine(req)) {
                if (!isEmpty(keyword) && !Table.str(m, "name").contains(keyword)) continue;
                if (!isEmpty(status) && !contains(status.split(","), Table.str(m, "status"))) continue;
                if ("1".equals(req.param("myStar")) && !starred(m, req.userId)) continue;
                out.add(listItem(m, req.userId));
            }
            return Reply.ok(out);
        });

        // 可选项目 (任务、上传): 状态与名称过滤
        server.get(HOST, "ilaw/api/v1/matters/selectByTask", req -> {
            String status = req.param("status");
            String name = req.param("matterName");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : mine(req)) {
                if (!isEmpty(status) && !contains(status.split(","), Table.str(m, "status"))) continue;
                if (!isEmpty(name) && !Table.str(m, "name").contains(name)) continue;
                out.add(listItem(m, req.userId));
            }
            return Reply.ok(out);
        });

        // 按权限查询项目 (收藏、计时选择): {data, count}
        server.get(HOST, "matterserver/api/v2/matters/searchByPms", req -> {
            String name = req.param("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : mine(req)) {
                if (!isEmpty(name) && !Table.str(m, "name").contains(name)) continue;
                out.add(listItem(m, req.userId));
            }
            JsonObject result = new JsonObject();
            result.add("data", StubServer.GSON.toJsonTree(out));
            result.addProperty("count", out.size());
            return Reply.ok(result);
        });

        // 项目搜索: MatterSearchParamBean in the body
        server.post(HOST, "matterserver/api/v2/matter/search", req -> {
            JsonObject body = req.jsonObject();
            List<String> statuses = strings(body.get("matterStatusSet"));
            boolean view = body.has("isView") && !body.get("isView").isJsonNull() && body.get("isView").getAsBoolean();
            String matchedName = Table.str(body, "matchedName");
            List<String> types = strings(body.get("subMatterTypes"));
            List<String> memberIds = new ArrayList<>();
            if (body.has("memberOfRoles") && body.get("memberOfRoles").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("memberOfRoles")) memberIds.add(Table.str(e.getAsJsonObject(), "userId"));
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : mine(req)) {
                if (!statuses.isEmpty() && !statuses.contains(Table.str(m, "status"))) continue;
                if (view && !starred(m, req.userId)) continue;
                if (!isEmpty(matchedName) && !Table.str(m, "name").contains(matchedName)) continue;
                if (!types.isEmpty() && !types.contains(Table.str(m, "childMatterTypeId"))) continue;
                if (!memberIds.isEmpty() && !anyMember(m, memberIds)) continue;
                if (!inRange(body.get("startMatterTime"), m.get("beginDate").getAsLong())) continue;
                found.add(listItem(m, req.userId));
            }
            int pageIndex = 1, pageSize = 20;
            JsonObject page = body.has("queryOrderPage") && body.get("queryOrderPage").isJsonObject()
                    ? body.getAsJsonObject("queryOrderPage").getAsJsonObject("page") : null;
            if (page != null) {
                if (page.has("startIndex")) pageIndex = page.get("startIndex").getAsInt();
                if (page.has("pageSize")) pageSize = page.get("pageSize").getAsInt();
            }
            JsonObject result = new JsonObject();
            result.add("matterSearchElementVOs", StubServer.GSON.toJsonTree(Store.page(found, pageIndex, pageSize).items));
            result.addProperty("totalCount", found.size());
            return Reply.ok(result);
        });

        // 程序 (审级)
        server.get(HOST, "matterserver/api/v2/matters/{matterId}/processes", req -> {
            JsonObject m = visible(req, req.param("matterId"));
            return Reply.ok(m.has("processes") ? m.get("processes") : new JsonArray());
        });

        // 关注 / 取消关注
        server.put(HOST, "matterserver/api/v2/matters/addStar", req -> star(req, true));
        server.delete(HOST, "matterserver/api/v2/matters/deleteStar", req -> star(req, false));

        // 删除项目 (无需审批时)
        server.delete(HOST, "matterserver/api/v3/matter/{matterId}", req -> {
            visible(req, req.param("matterId"));
            matters.delete(req.param("matterId"));
            return Reply.ok(null);
        });

        // 自定义字段: 本地项目不带自定义字段
        server.get(HOST, "ilaw/api/v2/matters/{matterId}/comments", req -> {
            visible(req, req.param("matterId"));
            return Reply.ok(new JsonObject());
        });

        // 当前用户在项目中的权限: 成员可查看、进入、编辑成员
        server.get(HOST, "ilaw/api/v2/permission/engine/{uid}/getPmsStrings", req -> {
            if ("CON".equals(req.param("type"))) return Reply.ok(CustomersEndpoints.permissions(server, req, req.param("subjectid")));
            List<String> pms = new ArrayList<>();
            JsonObject m = matters.get(req.param("subjectid"));
            if (m != null && isMember(m, req.userId)) {
                for (String p : new String[]{"MAT:matter.detail:view", "MAT:matter.matterSelf:view", "MAT:matter.matterSelf:enter",
                        "MAT:matter.memberAndRole:add", "MAT:matter.memberAndRole:edit", "MAT:matter.memberAndRole:delete"}) {
                    pms.add(p);
                }
            }
            return Reply.ok(pms);
        });

        // 项目角色
        server.get(HOST, "matterserver/api/v2/matter/roles", req -> {
            JsonArray roles = new JsonArray();
            roles.add(role(1, "项目所属人", false));
            roles.add(role(2, "项目成员", true));
            return Reply.ok(roles);
        });

        // 项目类型: 父类型及其子类型 (id 从 1 起, 0 表示无父类型)
        server.get(HOST, "matterserver/api/v2/matter/types", req -> {
            JsonArray types = new JsonArray();
            types.add(type(1, "争议解决", new String[]{"民事诉讼", "仲裁"}));
            types.add(type(2, "非诉专项", new String[]{"尽职调查"}));
            types.add(type(3, "常年顾问", new String[]{"法律顾问"}));
            return Reply.ok(types);
        });

        // 项目列表可展示字段
        server.get(HOST, "matterserver/api/v2/matter/dashboard/fields", req -> {
            JsonObject result = new JsonObject();
            JsonArray all = new JsonArray();
            all.add(field("12", "matterDynamicContent", "最新动态", "1"));
            all.add(field("7", "task", "任务", "1"));
            all.add(field("9", "totalTiming", "累计计时", "1"));
            all.add(field("3", "matterNo", "项目编号", "1"));
            all.add(field("4", "matterType", "项目类型", "1"));
            all.add(field("5", "startMatterTime", "立项时间", "2"));
            JsonArray selected = new JsonArray();
            selected.add(all.get(0));
            result.add("selectedFields", selected);
            JsonObject enable = new JsonObject();
            enable.add("0", all);
            result.add("enableSelectedFields", enable);
            return Reply.ok(result);
        });

        // 案由树
        server.get(HOST, "matterserver/api/v2/matter/caseCodes/tree", req -> {
            JsonArray tree = new JsonArray();
            tree.add(node("10", "合同纠纷", new String[]{"买卖合同纠纷", "借款合同纠纷", "租赁合同纠纷"}));
            tree.add(node("20", "侵权责任纠纷", new String[]{"机动车交通事故责任纠纷", "医疗损害责任纠纷"}));
            tree.add(node("30", "劳动争议", new String[]{"劳动合同纠纷", "追索劳动报酬纠纷"}));
            return Reply.ok(tree);
        });

        // 项目筛选的自定义字段: 本所配置的字段(未配置时为空)
        server.get(HOST, "matterserver/api/v2/matter/expand/fields", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : expandFields.list()) out.add(f);
            return Reply.ok(out);
        });

        // 项目财务汇总: 取项目上记的金额, 未记为 0
        server.get(HOST, "matterserver/api/v2/matters/{matterId}/finance", req -> {
            JsonObject m = visible(req, req.param("matterId"));
            JsonObject result = new JsonObject();
            for (String k : new String[]{"totalContract", "totalInvoice", "totalReceived", "totalBill", "totalSpend", "receivable"}) {
                result.addProperty(k, m.has(k) ? Table.str(m, k) : "0");
            }
            return Reply.ok(result);
        });

        // 审批类型可选的项目结果(status 1 可用)
        server.get(HOST, "appro/api/v1/approTypeSetting/{approTypeId}/results", req -> {
            JsonObject setting = settings.get(req.param("approTypeId"));
            if (setting != null && setting.has("results")) return Reply.ok(setting.get("results"));
            JsonArray results = new JsonArray();
            String[] names = {"胜诉", "部分胜诉", "败诉", "调解结案", "撤诉"};
            for (int i = 0; i < names.length; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("id", i + 1);
                r.addProperty("fieldValue", names[i]);
                r.addProperty("status", 1);
                results.add(r);
            }
            return Reply.ok(results);
        });

        // 是否有项目模块的权限: 已登录的本所用户都有
        server.get(HOST, "ilaw/api/v2/permission/engine/{uid}/hasPms", req -> Reply.ok(req.userId != null && req.user() != null));

        // 已关注、已参与、对我可见的项目, 按名称搜索, 分页: {data, count}
        server.get(HOST, "matterserver/api/v2/matters/searchFromIlaw", req -> {
            boolean focus = "true".equals(req.param("searchFromFocus"));
            String name = req.param("queryString");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : mine(req)) {
                if (focus && !starred(m, req.userId)) continue;
                if (!isEmpty(name) && !Table.str(m, "name").contains(name)) continue;
                out.add(listItem(m, req.userId));
            }
            JsonObject result = new JsonObject();
            result.add("data", StubServer.GSON.toJsonTree(Store.page(out, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)).items));
            result.addProperty("count", out.size());
            return Reply.ok(result);
        });

        // 程序(审级)树
        server.get(HOST, "matterserver/api/v2/matter/processes/tree", req -> {
            JsonArray tree = new JsonArray();
            tree.add(node("1", "民事", new String[]{"一审", "二审", "再审"}));
            tree.add(node("2", "刑事", new String[]{"侦查", "审查起诉", "一审", "二审"}));
            tree.add(node("3", "行政", new String[]{"一审", "二审"}));
            tree.add(node("4", "仲裁", new String[]{"仲裁"}));
            return Reply.ok(tree);
        });

        // 添加项目成员: userId, roleId
        server.post(HOST, "matterserver/api/v2/matter/{matterId}/members", req -> {
            JsonObject m = visible(req, req.param("matterId"));
            JsonObject body = req.jsonObject();
            String userId = Table.str(body, "userId");
            if (isEmpty(userId)) throw new Reply.Fail("请选择成员");
            if (isMember(m, userId)) throw new Reply.Fail("该成员已在项目中");
            JsonObject user = server.store().table("users").get(userId);
            int roleId = body.has("roleId") && !body.get("roleId").isJsonNull() ? body.get("roleId").getAsInt() : 2;
            JsonObject member = new JsonObject();
            member.addProperty("userId", userId);
            member.addProperty("userName", user == null ? "" : Table.str(user, "name"));
            member.addProperty("roleId", roleId);
            member.addProperty("roleName", roleId == 1 ? "项目所属人" : "项目成员");
            JsonArray members = m.getAsJsonArray("members").deepCopy();
            members.add(member);
            JsonObject changes = new JsonObject();
            changes.add("members", members);
            matters.update(req.param("matterId"), changes);
            return Reply.ok(member);
        });

        // 审批类型是否开启(1 开启)与其扩展字段: 本所未设置的类型不开启, 无扩展字段
        server.get(HOST, "appro/api/v1/approTypeSetting/{approTypeId}/status", req -> {
            JsonObject setting = settings.get(req.param("approTypeId"));
            return Reply.ok(setting != null && setting.has("status") ? setting.get("status").getAsInt() : 0);
        });
        // 本所管理员开启或关闭某类审批(在管理后台, 不在 app 中): {"status": 1}
        server.put(HOST, "appro/api/v1/approTypeSetting/{approTypeId}/status", req -> {
            JsonObject setting = new JsonObject();
            setting.addProperty("approTypeId", req.param("approTypeId"));
            setting.add("status", req.jsonObject().get("status"));
            if (settings.get(req.param("approTypeId")) == null) settings.create(setting);
            else settings.update(req.param("approTypeId"), setting);
            return Reply.ok(true);
        });
        server.get(HOST, "appro/api/v1/approTypeSetting/{approTypeId}/expandFields", req -> {
            JsonObject setting = settings.get(req.param("approTypeId"));
            return Reply.ok(setting != null && setting.has("expandFields") ? setting.get("expandFields") : new JsonArray());
        });

        // 发起项目审批(完结、重启): 记在项目上, 审批通过前项目状态不变
        server.post(HOST, "matterserver/api/v3/matter/approve/{approTypeId}", req -> {
            JsonObject body = req.jsonObject();
            String matterId = Table.str(body, "matterId");
            if (isEmpty(matterId) && body.has("approDO") && body.get("approDO").isJsonObject()) {
                matterId = Table.str(body.getAsJsonObject("approDO"), "matterId");
            }
            return Reply.ok(startApproval(req, matterId, req.param("approTypeId"), body));
        });
        server.post(HOST, "matterserver/api/v3/matter/{matterId}/deleteApprove", req ->
                Reply.ok(startApproval(req, req.param("matterId"), "11", req.jsonObject())));

        // 重启(无需审批): 已完结或已搁置的项目回到进行中
        server.put(HOST, "matterserver/api/v3/matter/{matterId}/restart", req -> {
            JsonObject m = visible(req, req.param("matterId"));
            String status = Table.str(m, "status");
            if (!"4".equals(status) && !"7".equals(status)) throw new Reply.Fail("只有已完结或已搁置的项目可以重启");
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "2");
            changes.addProperty("preStatus", status);
            changes.addProperty("restartReason", req.param("reason"));
            return Reply.ok(detail(matters.update(req.param("matterId"), changes), req.userId));
        });

        // 完结(无需审批)
        server.put(HOST, "matterserver/api/v3/matter/{matterId}/finish", req -> {
            JsonObject m = visible(req, req.param("matterId"));
            if ("4".equals(Table.str(m, "status"))) throw new Reply.Fail("项目已完结");
            JsonObject body = req.jsonObject();
            JsonObject changes = new JsonObject();
            changes.addProperty("preStatus", Table.str(m, "status"));
            changes.addProperty("status", "4");
            changes.addProperty("finishDate", System.currentTimeMillis());
            if (body.has("resultId")) changes.add("resultId", body.get("resultId"));
            if (body.has("result")) changes.add("result", body.get("result"));
            return Reply.ok(detail(matters.update(req.param("matterId"), changes), req.userId));
        });

        // 搁置与恢复: status 7 搁置进行中的项目; 已搁置的项目恢复到 preStatus
        server.put(HOST, "matterserver/api/v3/matter/{matterId}/status", req -> {
            JsonObject m = visible(req, req.param("matterId"));
            JsonObject body = req.jsonObject();
            String current = Table.str(m, "status");
            String next = Table.str(body, "status");
            JsonObject changes = new JsonObject();
            if ("7".equals(next) && "7".equals(current)) {
                String pre = Table.str(m, "preStatus");
                changes.addProperty("status", isEmpty(pre) || "7".equals(pre) ? "2" : pre);
            } else if (!isEmpty(next)) {
                changes.addProperty("status", next);
            } else {
                throw new Reply.Fail("状态不可为空");
            }
            changes.addProperty("preStatus", current);
            changes.addProperty("statusReason", Table.str(body, "reasonId"));
            changes.addProperty("statusRemark", Table.str(body, "remark"));
            return Reply.ok(detail(matters.update(req.param("matterId"), changes), req.userId));
        });

        // 电子卷宗: 归档审批(14)待审或已通过的项目有其卷宗(PDF), 其他项目没有
        server.get(HOST, "matterserver/api/v2/matter/filing/document/{matterId}", req -> {
            JsonObject m = matters.require(req.param("matterId"));
            JsonObject filing = filing(m);
            if (filing == null) return Reply.ok(null);
            String url = server.url() + "/" + HOST + "/matterserver/api/v2/matter/filing/document/" + Table.str(m, "pkId") + "/pdf";
            JsonObject dossier = new JsonObject();
            dossier.addProperty("id", Table.str(filing, "id"));
            dossier.addProperty("fileName", dossierName(m));
            dossier.addProperty("size", dossierPdf(m).length);
            dossier.addProperty("status", 2);
            dossier.addProperty("previewUrl", url);
            dossier.addProperty("downloadUrl", url);
            return Reply.ok(dossier);
        });
        server.get(HOST, "matterserver/api/v2/matter/filing/document/{matterId}/pdf",
                req -> Reply.bytes("application/pdf", dossierPdf(matters.require(req.param("matterId"))))).open();
        // 查看电子卷宗的权限: 已归档(6)且有卷宗的项目, 其成员为 1, 否则 0
        server.get(HOST, "matterserver/api/v2/matter/filing/right/{matterId}", req -> {
            settle();
            JsonObject m = matters.require(req.param("matterId"));
            return Reply.ok("6".equals(Table.str(m, "status")) && filing(m) != null && isMember(m, req.userId) ? 1 : 0);
        });
    }

    /** 项目待审或已通过的归档审批(14), 没有时为 null */
    private JsonObject filing(JsonObject m) {
        return approvals.find(a -> "14".equals(Table.str(a, "approType")) && a.get("status").getAsInt() <= 1
                && Table.str(m, "pkId").equals(Table.str(a, "matterId")));
    }

    private static String dossierName(JsonObject m) {
        return Table.str(m, "name") + "电子卷宗.pdf";
    }

    /**
     * 卷宗: 一页的 PDF, 写着卷宗名、项目编号与成员. 字体是 PDF 阅读器自备的宋体 (STSong-Light, 不嵌入),
     * 文字按其编码 UniGB-UCS2-H 以十六进制的 UTF-16 写出; 末尾是各对象位置的交叉引用表.
     */
    private static byte[] dossierPdf(JsonObject m) {
        List<String> lines = new ArrayList<>(List.of(dossierName(m), "项目编号: " + Table.str(m, "matterNo"), "项目成员:"));
        for (JsonElement e : m.getAsJsonArray("members")) {
            lines.add(Table.str(e.getAsJsonObject(), "userName") + " (" + Table.str(e.getAsJsonObject(), "roleName") + ")");
        }
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 24 TL 60 790 Td");
        for (String line : lines) {
            text.append(" T* <");
            for (char c : line.toCharArray()) text.append(String.format("%04X", (int) c));
            text.append("> Tj");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 4 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        xref.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(pdf.length()).append("\n%%EOF\n");
        return (pdf.toString() + xref).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** The user's projects, seeding three on first use. */
    private List<JsonObject> mine(Request req) {
        settle();
        List<JsonObject> list = matters.filter(m -> isMember(m, req.userId));
        if (list.isEmpty() && matters.filter(m -> req.userId.equals(Table.str(m, "creatorId"))).isEmpty()) {
            seed(req);
            list = matters.filter(m -> isMember(m, req.userId));
        }
        return list;
    }

    private void seed(Request req) {
        JsonObject user = req.user();
        String name = user == null ? "" : Table.str(user, "name");
        Object[][] rows = {
                {"张三诉李四买卖合同纠纷", "2", 0, 101, "民事诉讼", "(2024)民初001"},
                {"某公司常年法律顾问", "2", 2, 301, "法律顾问", "GW-2024-01"},
                {"某股权收购尽职调查", "4", 1, 201, "尽职调查", "FS-2023-07"}};
        long now = System.currentTimeMillis();
        for (Object[] r : rows) {
            JsonObject m = new JsonObject();
            m.addProperty("pkId", Store.newId());
            m.addProperty("name", (String) r[0]);
            m.addProperty("status", (String) r[1]);
            // 进行中的项目由预立项(0)转来, 已完结的由进行中(2)
            m.addProperty("preStatus", "2".equals(r[1]) ? "0" : "2");
            m.addProperty("matterType", (Integer) r[2]);
            m.addProperty("childMatterTypeId", (Integer) r[3]);
            m.addProperty("childMatterTypeName", (String) r[4]);
            m.addProperty("matterTypeName", (String) r[4]);
            m.addProperty("matterNo", (String) r[5]);
            m.addProperty("beginDate", now - 30L * 24 * 3600 * 1000);
            m.addProperty("creatorId", req.userId);
            JsonArray members = new JsonArray();
            JsonObject me = new JsonObject();
            me.addProperty("userId", req.userId);
            me.addProperty("userName", name);
            me.addProperty("roleId", 1);
            me.addProperty("roleName", "项目所属人");
            members.add(me);
            m.add("members", members);
            m.add("stars", new JsonArray());
            JsonArray clients = new JsonArray();
            JsonObject client = new JsonObject();
            client.addProperty("contactPkid", Store.newId());
            client.addProperty("contactName", "张三");
            client.addProperty("contactType", "P");
            clients.add(client);
            m.add("clients", clients);
            if ((Integer) r[2] == 0) m.add("processes", processes());
            matters.create(m);
        }
    }

    private static JsonArray processes() {
        JsonObject p = new JsonObject();
        p.addProperty("id", Store.newId());
        p.addProperty("legalName", "民事");
        p.addProperty("legalType", 1);
        p.addProperty("processName", "一审");
        p.addProperty("processCode", "110");
        JsonArray codes = new JsonArray();
        JsonObject code = new JsonObject();
        code.addProperty("code", "1010");
        code.addProperty("name", "买卖合同纠纷");
        codes.add(code);
        p.add("caseCodes", codes);
        // 办案人员等扩展字段: 承办法官
        JsonObject judge = new JsonObject();
        judge.addProperty("text", "王法官");
        judge.addProperty("phone", "010-66668888");
        JsonArray values = new JsonArray();
        values.add(judge);
        JsonObject extra = new JsonObject();
        extra.addProperty("name", "承办法官");
        extra.addProperty("type", "judge");
        extra.add("values", values);
        JsonArray extras = new JsonArray();
        extras.add(extra);
        p.add("extra", extras);
        JsonArray list = new JsonArray();
        list.add(p);
        return list;
    }

    /**
     * Carries out the project approvals passed since the last look: closing (3) ends the project, restarting (6)
     * puts it back in progress, archiving (14) files it (6 已归档), deleting (11) deletes it. Each approval is
     * carried out once.
     */
    private void settle() {
        for (JsonObject a : approvals.filter(x -> x.get("status").getAsInt() == 1 && !x.has("settled")
                && PROJECT_APPROVAL_NAMES.containsKey(Table.str(x, "approType")))) {
            JsonObject settled = new JsonObject();
            settled.addProperty("settled", true);
            approvals.update(a.get("id").getAsLong(), settled);
            String matterId = Table.str(a, "matterId");
            JsonObject m = matters.get(matterId);
            if (m == null) continue;
            String type = Table.str(a, "approType");
            if ("11".equals(type)) {
                matters.delete(matterId);
                continue;
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("preStatus", Table.str(m, "status"));
            changes.addProperty("status", "3".equals(type) ? "4" : "14".equals(type) ? "6" : "2");
            if ("3".equals(type)) {
                changes.addProperty("finishDate", System.currentTimeMillis());
                if (a.has("resultId")) changes.add("resultId", a.get("resultId"));
                if (a.has("result")) changes.add("result", a.get("result"));
            } else if ("6".equals(type) && a.has("reason")) {
                changes.add("restartReason", a.get("reason"));
            }
            matters.update(matterId, changes);
        }
    }

    /** The project when the user is a member; otherwise the request fails. */
    private JsonObject visible(Request req, String id) {
        settle();
        JsonObject m = matters.require(id);
        if (!isMember(m, req.userId)) throw new Reply.Fail("您暂无权限查看此项目");
        return m;
    }

    private Reply star(Request req, boolean add) {
        String id = req.param("matterPkid");
        JsonObject m = visible(req, id);
        JsonArray stars = m.has("stars") ? m.getAsJsonArray("stars") : new JsonArray();
        JsonArray next = new JsonArray();
        for (JsonElement e : stars) if (!e.getAsString().equals(req.userId)) next.add(e);
        if (add) next.add(req.userId);
        JsonObject changes = new JsonObject();
        changes.add("stars", next);
        matters.update(id, changes);
        return Reply.ok(null);
    }

    private JsonObject detail(JsonObject m, String userId) {
        JsonObject d = m.deepCopy();
        d.remove("stars");
        d.remove("processes");
        d.remove("creatorId");
        d.addProperty("myStar", starred(m, userId) ? "1" : "0");
        return d;
    }

    private JsonObject listItem(JsonObject m, String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("pkId", Table.str(m, "pkId"));
        o.addProperty("name", Table.str(m, "name"));
        o.addProperty("matterNo", Table.str(m, "matterNo"));
        o.addProperty("matterType", Table.str(m, "matterType"));
        o.addProperty("childMatterTypeId", m.get("childMatterTypeId").getAsInt());
        o.addProperty("matterTypeName", Table.str(m, "childMatterTypeName"));
        o.addProperty("status", Table.str(m, "status"));
        int status = Integer.parseInt(Table.str(m, "status"));
        o.addProperty("statusName", status < STATUS_NAMES.length ? STATUS_NAMES[status] : "");
        o.addProperty("startMatterTime", m.get("beginDate").getAsLong());
        o.addProperty("myStar", starred(m, userId) ? "1" : "0");
        return o;
    }

    private static boolean isMember(JsonObject m, String userId) {
        if (userId == null || !m.has("members")) return false;
        for (JsonElement e : m.getAsJsonArray("members")) {
            if (userId.equals(Table.str(e.getAsJsonObject(), "userId"))) return true;
        }
        return false;
    }

    private static boolean anyMember(JsonObject m, List<String> userIds) {
        for (String id : userIds) if (isMember(m, id)) return true;
        return false;
    }

    private static boolean starred(JsonObject m, String userId) {
        if (!m.has("stars")) return false;
        for (JsonElement e : m.getAsJsonArray("stars")) if (e.getAsString().equals(userId)) return true;
        return false;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static JsonObject role(int id, String name, boolean init) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("name", name);
        r.addProperty("type", "U");
        r.addProperty("init", init);
        return r;
    }

    private static JsonObject type(int id, String name, String[] subs) {
        JsonObject parent = new JsonObject();
        parent.addProperty("id", id);
        parent.addProperty("name", name);
        JsonArray children = new JsonArray();
        for (int i = 0; i < subs.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id * 100 + 1 + i);
            c.addProperty("name", subs[i]);
            c.addProperty("parentId", id);
            children.add(c);
        }
        JsonObject t = new JsonObject();
        t.add("parentMatterType", parent);
        t.add("subMatterTypes", children);
        t.addProperty("subMatterTypeCount", subs.length);
        return t;
    }

    private static JsonObject field(String id, String key, String value, String showType) {
        JsonObject f = new JsonObject();
        f.addProperty("customFieldId", id);
        f.addProperty("customFieldKey", key);
        f.addProperty("customFieldValue", value);
        f.addProperty("showType", showType);
        f.addProperty("fieldCategory", "0");
        return f;
    }

    /**
     * Starts an approval of the project (as the approvals module lists them: one node per other user of the
     * office, the first awaiting); one open request per project at a time. The approval carries the
     * project's information and processes, which its detail shows.
     */
    private JsonObject startApproval(Request req, String matterId, String approTypeId, JsonObject body) {
        JsonObject m = visible(req, matterId);
        for (JsonObject a : approvals.where("matterId", matterId)) {
            if (a.get("status").getAsInt() == 0 && PROJECT_APPROVAL_NAMES.containsKey(Table.str(a, "approType"))) {
                throw new Reply.Fail("该项目已有审批中的申请");
            }
        }
        JsonObject me = req.user();
        String myName = me == null ? "" : Table.str(me, "name");
        String typeName = PROJECT_APPROVAL_NAMES.getOrDefault(approTypeId, "项目审批");
        JsonObject a = new JsonObject();
        for (String k : new String[]{"reason", "remark", "processDefKey", "formFields", "result", "resultId", "resultDesc", "fileIds"}) {
            if (body.has(k)) a.add(k, body.get(k));
        }
        for (String k : new String[]{"matterNo", "matterType", "matterTypeName", "beginDate", "processes"}) {
            if (m.has(k)) a.add(k, m.get(k));
        }
        // 审批详情中的程序: 每个程序一段 JSON 文本
        JsonArray process = new JsonArray();
        if (a.has("processes")) for (JsonElement p : a.remove("processes").getAsJsonArray()) process.add(p.toString());
        a.add("process", process);
        a.addProperty("matterId", matterId);
        a.addProperty("matterName", Table.str(m, "name"));
        a.addProperty("approType", Long.parseLong(approTypeId));
        a.addProperty("approTypeName", typeName);
        a.addProperty("status", 0);
        a.addProperty("finished", false);
        a.addProperty("createDate", System.currentTimeMillis());
        a.addProperty("modifyDate", System.currentTimeMillis());
        a.addProperty("startUserId", req.userId);
        a.addProperty("startUserName", myName);
        a.addProperty("startUserPic", me == null ? "" : Table.str(me, "avatar"));
        a.addProperty("outlook", myName + "的" + typeName);
        JsonArray flows = new JsonArray();
        // 审批人: 本所的其他正式成员(试用账号进不了审批中心)
        for (JsonObject u : users.filter(u -> !req.userId.equals(Table.str(u, "id"))
                && java.util.Objects.equals(Table.str(me, "officeId"), Table.str(u, "officeId"))
                && "0".equals(Table.str(u.getAsJsonObject("trial"), "state")))) {
            int n = flows.size() + 1;
            JsonObject flowUser = new JsonObject();
            flowUser.addProperty("id", n);
            flowUser.addProperty("userId", Table.str(u, "id"));
            flowUser.addProperty("name", Table.str(u, "name"));
            flowUser.addProperty("pic", Table.str(u, "avatar"));
            flowUser.addProperty("status", n == 1 ? 1 : 0);
            flowUser.addProperty("userStatus", 1);
            JsonArray flowUsers = new JsonArray();
            flowUsers.add(flowUser);
            JsonObject flow = new JsonObject();
            flow.addProperty("id", n);
            flow.addProperty("nodeType", "approve");
            flow.addProperty("status", n == 1 ? 1 : 0);
            flow.add("flowUsers", flowUsers);
            flows.add(flow);
        }
        a.add("flowsDto", flows);
        a.add("copyToIds", new JsonArray());
        a.addProperty("revokeType", 1);
        JsonObject created = approvals.create(a);
        created.addProperty("flowTaskId", Table.str(created, "id"));
        approvals.update(created.get("id").getAsLong(), created);
        JsonObject feed = new JsonObject();
        feed.addProperty("approveId", Table.str(created, "id"));
        feed.addProperty("approveType", approTypeId);
        feed.addProperty("gmtCreate", System.currentTimeMillis());
        feed.addProperty("feedType", 2);
        feed.addProperty("createUserId", req.userId);
        feed.addProperty("createUserName", myName);
        feed.addProperty("createUserPic", me == null ? "" : Table.str(me, "avatar"));
        feed.addProperty("action", "START");
        feed.addProperty("content", "发起了审批");
        feeds.create(feed);
        return created;
    }

    private static JsonObject node(String id, String name, String[] children) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("name", name);
        JsonArray subs = new JsonArray();
        for (int i = 0; i < children.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id + "0" + (i + 1));
            c.addProperty("name", children[i]);
            c.addProperty("parentId", id);
            c.addProperty("leaf", true);
            subs.add(c);
        }
        n.add("children", subs);
        n.addProperty("hasSubDep", children.length > 0);
        return n;
    }

    /** A {startTime, endTime} range of days ("2024-3-5" or "2024-03-05"), both ends inclusive; unset ends are open. */
    private static boolean inRange(JsonElement range, long millis) {
        if (range == null || !range.isJsonObject()) return true;
        String start = Table.str(range.getAsJsonObject(), "startTime");
        String end = Table.str(range.getAsJsonObject(), "endTime");
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        if (!isEmpty(start) && day.isBefore(date(start))) return false;
        return isEmpty(end) || !day.isAfter(date(end));
    }

    private static java.time.LocalDate date(String text) {
        String[] parts = text.trim().split("[^0-9]+");
        return java.time.LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static boolean contains(String[] values, String v) {
        for (String s : values) if (s.equals(v)) return true;
        return false;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
