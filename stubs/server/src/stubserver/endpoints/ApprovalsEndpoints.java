// Stand-in for the app's backend: approvals (ApproveApiService of module/approve/api and of
// module/approve/create/source at service.example). Approvals live in memory with their flow of
// approvers; passing or rejecting moves the flow on, comments (feedType 1) and actions (feedType 2:
// action START, PASS, REJECT, TRANSFER or REVOKE, its text in content) go to the dynamics.
// Approval status: 0 审批中, 1 已同意, 2 已驳回, 4 已撤回; flow user status: 1 待审批, 2 通过, 3 驳回.
// Types: 0 用印, 1 开票, 2 费用报销, 4 合同 and custom types from 1001 (通用审批); project types (3, 5) and
// the office's 14 归档审批 (its files in "filingFiles": folder path and upload), 15 档案借阅 and 16 批量归档
// (its sheet an upload, "batchFileId") are listed but started elsewhere. Seeded: one approval of each creatable
// type started by 李试 and awaiting 张明, one started by 张明 awaiting 李试, and one of each office kind
// (14, 15, 16) started by 李试 and awaiting 陈正. Attachments are uploads ("uploadedFiles") listed through a
// file ticket ("fileTickets") by the ticketed common/api/v1/file/batch of DocumentsEndpoints.
// With no project in the office yet, the approvals' project list adds 李试's project with two incomes.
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
    /** 审批类型: id, 名称, 分组(分组类型 system 的类型由项目等模块发起, 不在此处新建); 自定义审批的 id 自 1000 起 */
    private static final String[][] TYPES = {{"0", "用印审批", "common"}, {"1", "开票审批", "common"}, {"2", "费用报销", "common"},
            {"4", "合同审批", "common"}, {"1001", "通用审批", "custom"}, {"3", "结案申请", "system"}, {"5", "创建项目申请", "system"},
            {"14", "归档审批", "system"}, {"15", "档案借阅", "system"}, {"16", "批量归档", "system"}};
    private static final String[][] GROUPS = {{"common", "常用审批"}, {"custom", "自定义审批"}, {"system", "项目审批"}};

    /** 系统字段的可选值: 审批类型, 字段名, 值 */
    private static final String[][] SYSTEM_FIELDS = {
            {"0", "文书类型", "合同"}, {"0", "文书类型", "函件"}, {"0", "文书类型", "授权委托书"},
            {"0", "盖章类型", "公章"}, {"0", "盖章类型", "合同章"}, {"0", "盖章类型", "财务章"},
            {"2", "费用类型", "差旅费"}, {"2", "费用类型", "交通费"}, {"2", "费用类型", "办公费"},
            {"4", "收费方式", "固定收费"}, {"4", "收费方式", "计时收费"}, {"4", "收费方式", "风险代理"},
            {"4", "盖章类型", "公章"}, {"4", "盖章类型", "合同章"}};
    private static final String[][] VAT_TYPES = {{"domestic", "境内6%", "0.06"}, {"special", "特殊3%", "0.03"}};
    private static final String[][] CHARGE_CARDS = {{"LV1", "合伙人"}, {"LV2", "资深律师"}, {"LV3", "律师"}};

    private Table approvals;
    private Table feeds;
    private Table users;
    private Table matters;
    private Table customers;
    private Table groups;
    private Table spends;
    private Table incomes;
    private Table files;
    private Table tickets;
    private Table oldApprovals;
    private Table configs;
    private Table invoiceTitles;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        approvals = store.table("approvals");
        feeds = store.table("approveFeeds");
        users = store.table("users");
        matters = store.table("matters", "pkId");
        customers = store.table("customers", "pkid");
        groups = store.table("officeGroups", "groupId");
        spends = store.table("approveSpends");
        incomes = store.table("approveIncomes");
        // 审批附件与其他上传文件同表, 列表由文件票据(fileTickets, 见 DocumentsEndpoints 的 file/batch)取
        files = store.table("uploadedFiles");
        tickets = store.table("fileTickets", "ticket");
        oldApprovals = store.table("oldApprovals");
        configs = store.table("officeConfigs");
        // 已知开票信息的单位(SearchEndpoints 的发票抬头表)
        invoiceTitles = store.table("invoiceTitles", "scanText");

        // 审批类型分组, 附各类型的条数
        server.get(HOST, "appro/api/v2/appros/group/{type}", req -> {
            JsonObject wrap = new JsonObject();
            JsonArray list = typeGroups(true);
            int total = 0;
            for (JsonElement g : list) total += Integer.parseInt(Table.str(g.getAsJsonObject(), "totalCounts"));
            wrap.addProperty("totalCounts", total);
            wrap.add("approTypeGroupDTOs", list);
            return Reply.ok(wrap);
        });
        server.get(HOST, "appro/api/v2/approTypeSetting/queryEnableByOfficeType", req -> Reply.ok(typeGroups(false)));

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
            // 律所用旧版审批时数旧版审批(旧版与新版同一接口)
            if (oldVersion(req)) return Reply.ok((long) OldApprovalsEndpoints.count(oldApprovals, req));
            String me = req.userId;
            List<String> types = req.params("approTypes");
            return Reply.ok((long) approvals.filter(a -> userState(a, me) == 1 && a.get("status").getAsInt() == 0
                    && (types.isEmpty() || types.contains(Table.str(a, "approType")))).size());
        });

        // 详情(各类型同一份记录)
        server.get(HOST, "appro/api/v2/appros/{approId}", req -> Reply.ok(detail(req, req.param("approId"))));
        server.get(HOST, "appro/api/v2/appros/project/{approId}", req -> Reply.ok(detail(req, req.param("approId"))));
        server.get(HOST, "appro/api/v1/formFields/detail/{approId}", req -> Reply.ok(detail(req, req.param("approId"))));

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
            feed(req, a, "REVOKE", "撤回了审批", 2);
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
            feed(req, a, "TRANSFER", "转交给" + Table.str(to, "name"), 2);
            return Reply.ok(new JsonObject());
        });

        // 审批的利冲记录: 发起人的审批可生成利冲报告; result 未检索时为空
        server.get(HOST, "matterserver/api/v3/matter/conflicts/record/{approId}", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            JsonObject record = new JsonObject();
            record.addProperty("id", a.get("id").getAsLong());
            record.addProperty("approType", a.get("approType").getAsInt());
            record.addProperty("matterId", Table.str(a, "matterId"));
            record.addProperty("gmtCreate", a.get("createDate").getAsLong());
            record.addProperty("userName", Table.str(a, "startUserName"));
            record.add("result", a.has("conflictResult") ? a.get("conflictResult") : com.google.gson.JsonNull.INSTANCE);
            record.addProperty("conflictKeyword", Table.str(a, "conflictKeyword"));
            record.addProperty("remark", Table.str(a, "conflictRemark"));
            record.addProperty("ownMark", req.userId.equals(Table.str(a, "startUserId")));
            record.addProperty("lichongMark", false);
            return Reply.ok(record);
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
            if (content.length() > 1000) return Reply.fail("评论内容不能超过1000字");
            // 旧版审批与新版共用动态: 不是新版审批时按旧版审批的 id 找
            JsonObject a = approvals.get(Table.str(body, "approveId"));
            if (a == null) a = oldApprovals.require(Table.str(body, "approveId"));
            return Reply.ok(feed(req, a, "COMMENT", content, 1));
        });
        server.delete(HOST, "appro/api/v1/feeds/comments/{id}", req -> {
            JsonObject f = feeds.require(req.param("id"));
            if (!req.userId.equals(Table.str(f, "createUserId"))) return Reply.fail("只能删除自己的评论");
            feeds.delete(req.param("id"));
            return Reply.ok(new JsonObject());
        });

        // 发起: 流程模型, 流程节点, 表单字段, 系统字段, 提交(各类型)
        server.get(HOST, "appro/api/v1/flowModel/info", req -> {
            long type = req.intParam("approTypeId", 3);
            JsonArray out = new JsonArray();
            JsonObject flow = new JsonObject();
            flow.addProperty("id", "flow-" + type);
            flow.addProperty("name", typeName(type) + "流程");
            flow.addProperty("approTypeId", type);
            flow.addProperty("status", 1);
            JsonObject data = new JsonObject();
            data.add("approFlow", flow);
            data.addProperty("id", "flow-" + type);
            data.addProperty("name", typeName(type) + "流程");
            data.addProperty("approTypeId", String.valueOf(type));
            data.addProperty("status", "1");
            out.add(data);
            return Reply.ok(out);
        });
        server.post(HOST, "appro/api/v2/appros/calculateFlows", req -> Reply.ok(flows(req.userId, null)));
        server.get(HOST, "appro/api/v1/formFields/{approveType}", req -> Reply.ok(formFields(Long.parseLong(req.param("approveType")))));
        server.get(HOST, "appro/api/v1/approField", req -> {
            long type = req.intParam("approTypeId", 3);
            JsonArray out = new JsonArray();
            for (String[] f : SYSTEM_FIELDS) {
                if (Long.parseLong(f[0]) != type) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", f[0] + "-" + f[2]);
                o.addProperty("approTypeId", type);
                o.addProperty("fieldName", f[1]);
                o.addProperty("fieldValue", f[2]);
                o.addProperty("inUse", true);
                o.addProperty("status", 1);
                out.add(o);
            }
            return Reply.ok(out);
        });
        server.post(HOST, "appro/api/v2/appros/formfield/start", req -> Reply.ok(Table.str(start(req, req.jsonObject(), req.intParam("approType", 3)), "id")));
        server.post(HOST, "matterserver/api/v1/documents/batch-get-approId", req -> {
            // 用印: 每份文书的类型与印章由选项 id 记成名称; 项目取所选的一个
            JsonObject body = req.jsonObject();
            JsonArray documents = new JsonArray();
            for (JsonElement d : body.has("sealApproDOs") ? body.getAsJsonArray("sealApproDOs") : new JsonArray()) {
                JsonObject doc = d.getAsJsonObject().deepCopy();
                doc.addProperty("id", Store.newId());
                doc.addProperty("docType", optionName(Table.str(doc, "docTypeId")));
                doc.addProperty("sealType", optionName(Table.str(doc, "sealTypeId")));
                documents.add(doc);
            }
            if (documents.size() == 0) return Reply.fail("请添加文书信息");
            body.add("sealApproDOs", documents);
            body.remove("documentList");
            JsonObject first = documents.get(0).getAsJsonObject();
            body.addProperty("docType", Table.str(first, "docType"));
            body.addProperty("sealType", Table.str(first, "sealType"));
            body.addProperty("copies", Table.str(first, "copies"));
            return Reply.ok(Table.str(start(req, body, 0), "id"));
        });
        server.post(HOST, "finance/api/integration/v2/invoices/get-approId", req -> {
            // 开票: 所填发票信息并入记录, 再以详情所读的名称记下(金额以分计, 税金以元计); 发票信息与关联收款放进 invoiceDTO
            JsonObject body = req.jsonObject();
            JsonObject info = body.has("invoiceInfoDTO") ? body.getAsJsonObject("invoiceInfoDTO") : new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> e : info.entrySet()) body.add(e.getKey(), e.getValue());
            String[][] names = {{"invoiceTitle", "company"}, {"taxPayerId", "taxNumber"}, {"openBank", "bank"}, {"workAddress", "address"},
                    {"phoneNumber", "phone"}, {"zipCode", "postCode"}, {"invoiceType", "invoiceType"}, {"departmentId", "departmentId"}};
            for (String[] n : names) body.addProperty(n[1], first(info.get(n[0])));
            String value = first(info.get("invoiceValue"));
            body.addProperty("money", value == null || value.isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(value).movePointRight(2));
            JsonObject vo = new JsonObject();
            vo.addProperty("departmentName", Table.str(info, "departmentName"));
            vo.addProperty("vatType", first(info.get("vatType")));
            vo.addProperty("invoiceType", first(info.get("invoiceType")));
            // 税金: 表单不送, 照表单的算法由税金类型的税率与含税金额算出(金额/(1+税率)取两位, 乘税率再取两位)
            java.math.BigDecimal rate = java.math.BigDecimal.ZERO;
            for (String[] v : VAT_TYPES) if (v[0].equals(first(info.get("vatType")))) rate = new java.math.BigDecimal(Double.parseDouble(v[2]));
            java.math.BigDecimal amount = value == null || value.isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(value);
            vo.addProperty("vatTypeAmoutStr", amount.divide(rate.add(java.math.BigDecimal.ONE), 2, java.math.RoundingMode.HALF_UP)
                    .multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP));
            JsonObject dto = new JsonObject();
            dto.add("invoiceInfoVO", vo);
            dto.add("relationInvoceDTOS", body.get("incomeRelationDOS"));
            body.add("invoiceDTO", dto);
            return Reply.ok(Table.str(start(req, body, 1), "id"));
        });
        server.post(HOST, "finance/api/integration/v1/reimburse/get-approId", req -> {
            // 报销: 所选费用明细汇成报销单(reimburse), 详情按它显示
            JsonObject body = req.jsonObject();
            JsonArray details = new JsonArray();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            if (body.has("reimburses")) {
                for (JsonElement id : body.getAsJsonArray("reimburses")) {
                    JsonObject spend = spends.require(id.getAsString());
                    JsonObject detail = new JsonObject();
                    detail.addProperty("feeDate", dayMillis(Table.str(spend, "feeDate")));
                    detail.addProperty("feeTypeName", Table.str(spend, "feeTypeName"));
                    detail.addProperty("handlerName", Table.str(spend, "handlerName"));
                    detail.addProperty("amount", spend.get("amount").getAsBigDecimal());
                    detail.addProperty("remark", Table.str(spend, "remark"));
                    detail.addProperty("fileIds", Table.str(spend, "fileIds"));
                    details.add(detail);
                    total = total.add(spend.get("amount").getAsBigDecimal());
                }
            }
            if (details.size() == 0) return Reply.fail("请添加报销明细");
            body.remove("reimburses");
            JsonObject reimburse = new JsonObject();
            reimburse.addProperty("amount", total);
            reimburse.add("applyDate", body.get("applyDate"));
            reimburse.addProperty("reimburseType", first(body.get("reimburseType")));
            JsonObject handler = users.get(first(body.get("handler")));
            reimburse.addProperty("handlerName", handler == null ? null : Table.str(handler, "name"));
            JsonObject department = groups.get(first(body.get("departmentId")));
            reimburse.addProperty("departmentName", department == null ? null : Table.str(department, "groupName"));
            JsonObject matter = matters.get(first(body.get("matterId")));
            reimburse.addProperty("matterName", matter == null ? null : Table.str(matter, "name"));
            reimburse.add("reimburses", details);
            body.add("reimburse", reimburse);
            body.addProperty("totalMoney", total);
            return Reply.ok(Table.str(start(req, body, 2), "id"));
        });
        server.post(HOST, "finance/api/integration/v1/contracts", req -> {
            // 合同: 委托方与收费方式每项存为一段 JSON 文本, 收费项的付款日期("yyyy-MM-dd"或空)记成毫秒(空为 0),
            // 签订日记作生效日期, 盖章类型记成名称(详情按此读)
            JsonObject body = req.jsonObject();
            body.add("contractEntrustClients", texts(body.get("contractEntrustClients")));
            for (JsonElement p : body.has("paymentTypeDTOS") ? body.getAsJsonArray("paymentTypeDTOS") : new JsonArray()) {
                for (JsonElement item : p.getAsJsonObject().has("itemDTOS") ? p.getAsJsonObject().getAsJsonArray("itemDTOS") : new JsonArray()) {
                    item.getAsJsonObject().addProperty("paymentDate", dayMillis(Table.str(item.getAsJsonObject(), "paymentDate")));
                }
            }
            body.add("effectiveDate", body.get("signDate"));
            body.addProperty("equityAmount", equityAmount(body));
            body.add("paymentTypeDTOS", texts(body.get("paymentTypeDTOS")));
            JsonArray stampTypeNames = new JsonArray();
            if (first(body.get("stampTypeIds")) != null) stampTypeNames.add(optionName(first(body.get("stampTypeIds"))));
            body.add("stampTypeNames", stampTypeNames);
            JsonObject result = new JsonObject();
            result.addProperty("approId", Table.str(start(req, body, 4), "id"));
            return Reply.ok(result);
        });
        server.get(HOST, "appro/api/v2/doc-codes/rules/states", req -> Reply.ok(false));
        server.get(HOST, "appro/api/v1/doc-codes/rules/states", req -> Reply.ok(false));

        // 发起时的选择数据: 事项, 部门, 联系人, 税率, 收款, 发票抬头, 费用明细
        server.get(HOST, "finance/api/integration/v1/permissions/getMatters", req -> {
            String q = req.param("queryString");
            JsonArray out = new JsonArray();
            for (JsonObject m : matters.list()) {
                String name = Table.str(m, "name");
                if (q != null && !q.isEmpty() && (name == null || !name.contains(q))) continue;
                JsonObject e = new JsonObject();
                e.addProperty("id", Table.str(m, "pkId"));
                e.addProperty("name", name);
                e.addProperty("matterType", Table.str(m, "matterType"));
                e.addProperty("matter_no", Table.str(m, "matterNo"));
                e.addProperty("matterOwner", Table.str(m, "creatorId"));
                out.add(e);
            }
            return Reply.ok(out);
        });
        server.get(HOST, "finance/api/integration/v1/reimburse/getDepartmentByMatterId/{matterId}", req -> {
            matters.require(req.param("matterId"));
            return Reply.ok(departments(req));
        });
        server.get(HOST, "ilaw/api/v2/permission/department/allDepartment", req -> {
            JsonObject root = new JsonObject();
            root.addProperty("id", officeOf(req));
            root.addProperty("name", "全所");
            root.add("subDepartmentDTO", departments(req));
            return Reply.ok(root);
        });
        server.get(HOST, "ilaw/api/v2/contact/selectData", req -> {
            String q = req.param("name");
            JsonArray out = new JsonArray();
            for (JsonObject c : customers.list()) {
                String name = Table.str(c, "name");
                if (q != null && !q.isEmpty() && (name == null || !name.contains(q))) continue;
                JsonObject e = new JsonObject();
                e.addProperty("id", Table.str(c, "pkid"));
                e.addProperty("name", name);
                out.add(e);
            }
            return Reply.ok(out);
        });
        server.get(HOST, "finance/api/integration/v2/contacts", req -> {
            JsonObject m = matters.require(req.param("matterId"));
            JsonArray clients = new JsonArray();
            if (m.has("clients")) {
                for (JsonElement e : m.getAsJsonArray("clients")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", Table.str(e.getAsJsonObject(), "contactPkid"));
                    c.addProperty("name", Table.str(e.getAsJsonObject(), "contactName"));
                    clients.add(c);
                }
            }
            JsonObject out = new JsonObject();
            out.add("customs", clients);
            out.add("matterContacts", new JsonArray());
            out.add("userContacts", new JsonArray());
            return Reply.ok(out);
        });
        server.get(HOST, "taskserver/api/v2/timing/timing/users", req -> {
            JsonObject m = matters.require(req.param("matterId"));
            JsonArray out = new JsonArray();
            if (m.has("members")) {
                for (JsonElement e : m.getAsJsonArray("members")) {
                    JsonObject u = new JsonObject();
                    u.addProperty("id", Table.str(e.getAsJsonObject(), "userId"));
                    u.addProperty("name", Table.str(e.getAsJsonObject(), "userName"));
                    out.add(u);
                }
            }
            return Reply.ok(out);
        });
        server.get(HOST, "finance/api/integration/v1/chargeCards/references/codes", req -> {
            JsonArray out = new JsonArray();
            for (String[] c : CHARGE_CARDS) {
                JsonObject o = new JsonObject();
                o.addProperty("code", c[0]);
                o.addProperty("name", c[1]);
                out.add(o);
            }
            return Reply.ok(out);
        });
        server.get(HOST, "finance/api/integration/v1/vattype/list", req -> {
            JsonArray entities = new JsonArray();
            for (String[] v : VAT_TYPES) {
                JsonObject o = new JsonObject();
                o.addProperty("vatTypeCode", v[0]);
                o.addProperty("vatTypeName", v[1]);
                o.addProperty("vatTypeValue", Double.parseDouble(v[2]));
                o.addProperty("isUsed", "1");
                o.addProperty("officeId", officeOf(req));
                entities.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("entities", entities);
            return Reply.ok(out);
        });
        // 收款: 由已同意的开票审批之外, 没有单独的收款数据, 按事项列出已登记的收款
        server.get(HOST, "finance/api/integration/v2/incomes", req -> {
            String matterIds = req.param("matterIds");
            List<JsonObject> list = incomes.filter(i -> matterIds == null || matterIds.contains(Table.str(i, "matterId")));
            int pageIndex = Math.max(1, req.intParam("pageIndex", 1));
            int pageSize = Math.max(1, req.intParam("pageSize", 20));
            JsonArray data = new JsonArray();
            double income = 0;
            for (JsonObject i : list) income += i.get("incomeValue").getAsDouble();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(list.size(), pageIndex * pageSize); i++) data.add(list.get(i));
            JsonObject money = new JsonObject();
            money.addProperty("income", String.valueOf(income));
            money.addProperty("invoiceRelation", "0");
            money.addProperty("allocated", 0);
            money.addProperty("unallocated", income);
            JsonObject out = new JsonObject();
            out.addProperty("count", list.size());
            out.add("data", data);
            out.add("moneyInfo", money);
            out.addProperty("pageIndex", pageIndex);
            out.addProperty("pageSize", pageSize);
            return Reply.ok(out);
        });
        // 发票抬头: 已发起的开票审批中用过的抬头
        server.get(HOST, "finance/api/integration/v2/invoices/titles", req -> {
            String q = req.param("queryString");
            JsonArray out = new JsonArray();
            for (JsonObject a : approvals.filter(a -> a.get("approType").getAsLong() == 1 && a.has("invoiceTitle"))) {
                String title = Table.str(a, "invoiceTitle");
                if ((q == null || title.contains(q)) && !out.contains(new com.google.gson.JsonPrimitive(title))) out.add(title);
            }
            return Reply.ok(out);
        });
        server.get(HOST, "finance/api/integration/v2/invoices/titleInfo-by-title", req -> {
            String title = req.param("queryString");
            JsonObject found = approvals.find(a -> a.get("approType").getAsLong() == 1 && title != null && title.equals(Table.str(a, "invoiceTitle")));
            if (found == null) return Reply.fail("没有该抬头的开票信息");
            JsonObject info = new JsonObject();
            for (String key : new String[]{"invoiceTitle", "taxPayerId", "phoneNumber", "workAddress", "account", "openBank", "zipCode"}) {
                info.addProperty(key, Table.str(found, key));
            }
            return Reply.ok(info);
        });
        // 企业搜索(发票抬头): 按输入的字找已知开票单位与本所的机构客户; 选中的企业以其 id 绑定, 凭 id 取开票信息
        server.get(HOST, "enterprise/api/v1/enterprise/search", req -> {
            String q = req.param("thirdQueryId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : companies(req)) if (q != null && Table.str(c, "name").contains(q)) found.add(c);
            JsonArray result = new JsonArray();
            for (JsonObject c : Store.page(found, req.intParam("pageNum", 1), 20).items) result.add(c);
            JsonObject out = new JsonObject();
            out.add("result", result);
            return Reply.ok(out);
        });
        server.put(HOST, "enterprise/api/v1/enterprise/bindthirdid", req -> Reply.ok(Table.str(company(req, Table.str(req.jsonObject(), "id")), "id")));
        server.get(HOST, "enterprise/api/v1/enterprise/baseinfo", req -> Reply.ok(company(req, req.param("eid"))));
        server.post(HOST, "finance/api/integration/v1/spend", req -> Reply.ok(saveSpend(req, null)));
        server.put(HOST, "finance/api/integration/v1/spend/{id}", req -> Reply.ok(saveSpend(req, req.param("id"))));

        // 审批附件: 上传, 下载/预览地址, 文件内容
        server.post(HOST, "common/api/v1/file/upload/box/7", req -> {
            List<Request.Part> parts = req.files();
            if (parts.isEmpty()) return Reply.fail("没有上传文件");
            Request.Part part = parts.get(0);
            // app 上传时文件名经 URL 编码(中文文件名)
            String name = req.param("fileName") != null ? req.param("fileName") : java.net.URLDecoder.decode(part.filename, java.nio.charset.StandardCharsets.UTF_8);
            JsonObject saved = files.create(file(name, part.data)).deepCopy();
            saved.remove("content");
            return Reply.ok(saved);
        });
        server.get(HOST, "appro/api/v1/files/download", req -> {
            JsonObject f = files.require(req.param("fileId"));
            JsonObject out = new JsonObject();
            out.addProperty("url", server.url() + "/" + HOST + "/appro/api/v1/files/raw/" + Table.str(f, "id"));
            return Reply.ok(out);
        });
        server.get(HOST, "appro/api/v1/files/preview", req -> {
            JsonObject f = files.require(req.param("fileId"));
            JsonObject out = new JsonObject();
            String name = Table.str(f, "fileName");
            out.addProperty("pdfUrl", name != null && name.toLowerCase().endsWith(".pdf")
                    ? server.url() + "/" + HOST + "/appro/api/v1/files/raw/" + Table.str(f, "id") : "");
            return Reply.ok(out);
        });
        server.get(HOST, "appro/api/v1/files/raw/{id}", req -> {
            JsonObject f = files.get(req.param("id"));
            if (f == null) return Reply.fail(404, "文件不存在");
            return Reply.bytes("application/octet-stream", java.util.Base64.getDecoder().decode(Table.str(f, "content")));
        }).open();
        // 归档审批的文件树: 待归档的文件按其文件夹逐级嵌套(type 1 文件, 0 文件夹; path 为所在文件夹)
        server.get(HOST, "appro/api/v2/appros/matterFilingFileTree/{approId}", req -> {
            JsonObject a = approvals.require(req.param("approId"));
            JsonArray roots = new JsonArray();
            if (a.has("filingFiles")) for (JsonElement e : a.getAsJsonArray("filingFiles")) {
                JsonArray level = roots;
                String path = "/";
                for (String name : Table.str(e.getAsJsonObject(), "path").split("/")) {
                    if (name.isEmpty()) continue;
                    level = folder(level, path, name).getAsJsonArray("children");
                    path += name + "/";
                }
                JsonObject f = files.require(Table.str(e.getAsJsonObject(), "fileId"));
                JsonObject node = new JsonObject();
                node.addProperty("id", Table.str(f, "id"));
                node.addProperty("name", Table.str(f, "fileName"));
                node.addProperty("path", path);
                node.addProperty("type", 1);
                node.addProperty("size", f.get("fileSize").getAsLong());
                level.add(node);
            }
            return Reply.ok(roots);
        });
        // 批量归档的表格: 其下载地址
        server.get(HOST, "appro/api/v2/appros/download/batchEdit/{approId}", req -> {
            JsonObject f = files.get(Table.str(approvals.require(req.param("approId")), "batchFileId"));
            if (f == null) return Reply.fail("该审批没有批量表格");
            return Reply.ok(server.url() + "/" + HOST + "/appro/api/v1/files/raw/" + Table.str(f, "id"));
        });
        server.get(HOST, "matterserver/api/integration/v2/matter/code/matterNoPopUpMode", req -> {
            JsonObject a = approvals.get(req.param("approId"));
            // 0: 不弹出编号框; 1: 该审批的项目还没有编号, 需要填写
            return Reply.ok(a != null && Table.str(a, "matterId") != null && Table.str(a, "code") == null ? 1 : 0);
        });
        seed();
    }

    // ---- 初始数据: 李试发起、待张明审批的各类审批各一条 (用户表此时还未建好, 两人在此写明)

    private void seed() {
        JsonObject ming = new JsonObject();
        ming.addProperty("id", LoginEndpoints.SEED_USER_ID);
        ming.addProperty("name", "张明");
        JsonObject li = new JsonObject();
        li.addProperty("id", LoginEndpoints.TRIAL_USER_ID);
        li.addProperty("name", "李试");
        JsonArray flows = flows(java.util.Collections.singletonList(ming));

        JsonObject seal = new JsonObject();
        seal.addProperty("outlook", "合同用印 3 份");
        seal.addProperty("remark", "委托代理合同用印");
        seedOne(li, seal, flows, 0);

        JsonObject invoice = new JsonObject();
        invoice.addProperty("outlook", "顾问费开票");
        invoice.addProperty("invoiceTitle", "北京星河科技有限公司");
        invoice.addProperty("invoiceValue", 12000);
        invoice.addProperty("company", "北京星河科技有限公司");
        invoice.addProperty("money", 1200000);
        seedOne(li, invoice, flows, 1);

        JsonObject expense = new JsonObject();
        expense.addProperty("outlook", "出差报销");
        expense.addProperty("reimburseMoney", 1360);
        seedOne(li, expense, flows, 2);

        JsonObject contract = new JsonObject();
        contract.addProperty("outlook", "常年法律顾问合同");
        contract.addProperty("contractName", "常年法律顾问合同");
        seedOne(li, contract, flows, 4);

        JsonObject custom = new JsonObject();
        custom.addProperty("outlook", "购买办公用品");
        JsonObject fields = new JsonObject();
        fields.addProperty("reason", "购买办公用品");
        fields.addProperty("money", "860");
        custom.add("formFields", fields);
        custom.addProperty("fileIds", Table.str(files.create(file("办公用品报价单.pdf",
                "%PDF-1.4\n% 报价单\n".getBytes(java.nio.charset.StandardCharsets.UTF_8))), "id"));
        seedOne(li, custom, flows, 1001);

        // 张明发起、待李试审批的一条
        JsonObject mine = new JsonObject();
        mine.addProperty("outlook", "团建费用申请");
        JsonObject mineFields = new JsonObject();
        mineFields.addProperty("reason", "部门团建");
        mine.add("formFields", mineFields);
        seedOne(ming, mine, flows(java.util.Collections.singletonList(li)), 1001);

        // 李试承办的项目及其两笔已认领收款
        matters.create(officeMatter());
        incomes.create(income("old-matter-1", "30000", 1));
        incomes.create(income("old-matter-1", "20000", 2));

        // 律所在 app 外发起、待陈正审批的归档审批、档案借阅与批量归档(李试的项目)
        JsonObject chen = new JsonObject();
        chen.addProperty("id", LoginEndpoints.COLLEAGUE_USER_ID);
        chen.addProperty("name", "陈正");
        JsonArray toChen = flows(java.util.Collections.singletonList(chen));
        JsonObject archive = new JsonObject();
        archive.addProperty("outlook", "星河科技合同纠纷归档");
        archive.addProperty("remark", "结案归档");
        JsonArray filing = new JsonArray();
        for (String[] f : new String[][]{{"/诉讼文书/", "起诉状.pdf"}, {"/诉讼文书/", "判决书.pdf"}, {"/结案文书/", "结案报告.pdf"}}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("path", f[0]);
            entry.addProperty("fileId", Table.str(files.create(file(f[1], ("%PDF-1.4\n% " + f[1] + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8))), "id"));
            filing.add(entry);
        }
        archive.add("filingFiles", filing);
        JsonObject borrow = new JsonObject();
        borrow.addProperty("outlook", "借阅星河科技合同纠纷卷宗");
        borrow.addProperty("remark", "二审准备");
        borrow.addProperty("belong", "诉讼部");
        for (JsonObject a : new JsonObject[]{archive, borrow}) {
            a.addProperty("matterId", "old-matter-1");
            a.addProperty("matterNo", "(2026)明理字第0001号");
        }
        seedOne(li, archive, toChen, 14);
        seedOne(li, borrow, toChen, 15);
        JsonObject batch = new JsonObject();
        batch.addProperty("outlook", "结案项目批量归档");
        batch.addProperty("matterName", "结案项目批量归档");
        byte[] sheet = "项目名称,项目状态\n星河科技合同纠纷,已归档\n".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        batch.addProperty("batchFileId", Table.str(files.create(file("结案项目批量归档.xlsx", sheet)), "id"));
        batch.addProperty("fileSize", sheet.length);
        JsonObject status = new JsonObject();
        status.addProperty("name", "status");
        status.addProperty("title", "项目状态");
        status.addProperty("changed", true);
        for (String[] side : new String[][]{{"before", "已完结"}, {"after", "已归档"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("text", side[1]);
            JsonArray items = new JsonArray();
            items.add(item);
            status.add(side[0], items);
        }
        JsonArray changes = new JsonArray();
        changes.add(status);
        JsonObject differences = new JsonObject();
        differences.addProperty("count", changes.size());
        differences.add("differences", changes);
        batch.add("differencesDTO", differences);
        seedOne(li, batch, toChen, 16);
    }

    /** 文件树中 level 这一层名为 name 的文件夹(path 为其所在文件夹), 没有时建好 */
    private static JsonObject folder(JsonArray level, String path, String name) {
        for (JsonElement e : level) if (name.equals(Table.str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
        JsonObject f = new JsonObject();
        f.addProperty("id", path + name);
        f.addProperty("name", name);
        f.addProperty("path", path);
        f.addProperty("type", 0);
        f.add("children", new JsonArray());
        level.add(f);
        return f;
    }

    /** 项目的一笔已认领收款, 尚未关联发票 */
    private static JsonObject income(String matterId, String value, int daysAgo) {
        JsonObject i = new JsonObject();
        i.addProperty("matterId", matterId);
        i.addProperty("matterName", "星河科技合同纠纷");
        i.addProperty("incomeValue", value);
        i.addProperty("incomeDate", System.currentTimeMillis() - daysAgo * 86_400_000L);
        i.addProperty("payerName", "北京星河科技有限公司");
        i.addProperty("clientName", "北京星河科技有限公司");
        i.addProperty("claimState", "CLAIMED");
        i.addProperty("allocationState", "VALID");
        i.addProperty("currency", "CNY");
        JsonObject relation = new JsonObject();
        relation.addProperty("relationInvoiceState", "NONE");
        relation.addProperty("relationValue", "0");
        relation.addProperty("relationValueLeft", value);
        relation.add("relations", new JsonArray());
        i.add("relation", relation);
        i.addProperty("currValue", 0);
        return i;
    }

    /** 李试承办的一个项目(与旧版审批的项目同一个) */
    private static JsonObject officeMatter() {
        JsonObject m = new JsonObject();
        m.addProperty("pkId", "old-matter-1");
        m.addProperty("name", "星河科技合同纠纷");
        m.addProperty("status", "2");
        m.addProperty("matterType", 0);
        m.addProperty("matterNo", "(2026)明理字第0001号");
        m.addProperty("matterTypeName", "民事诉讼");
        m.addProperty("beginDate", System.currentTimeMillis());
        m.addProperty("creatorId", LoginEndpoints.TRIAL_USER_ID);
        JsonArray members = new JsonArray();
        JsonObject li = new JsonObject();
        li.addProperty("userId", LoginEndpoints.TRIAL_USER_ID);
        li.addProperty("userName", "李试");
        li.addProperty("roleId", 1);
        li.addProperty("roleName", "项目所属人");
        members.add(li);
        m.add("members", members);
        return m;
    }

    private void seedOne(JsonObject starter, JsonObject body, JsonArray flows, long type) {
        body.add("flowsDto", flows.deepCopy());
        start(Table.str(starter, "id"), starter, body, type);
    }

    private JsonObject start(Request req, JsonObject body, long type) {
        return start(req.userId, req.user(), body, type);
    }

    private JsonObject start(String userId, JsonObject me, JsonObject body, long type) {
        JsonObject a = new JsonObject();
        // 表单的内容原样保存, 详情按同名字段读出; approDO 中的字段(标题, 备注, 事项)并入记录
        for (java.util.Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!"formFields".equals(e.getKey()) && !"userSelects".equals(e.getKey())) a.add(e.getKey(), e.getValue());
        }
        JsonObject approDO = body.has("approDO") && body.get("approDO").isJsonObject() ? body.getAsJsonObject("approDO") : new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : approDO.entrySet()) {
            if (!a.has(e.getKey())) a.add(e.getKey(), e.getValue());
        }
        a.remove("approDO");
        // 选择项目的字段传来所选 id 的列表, 审批记一个项目
        if (a.has("matterId") && a.get("matterId").isJsonArray()) {
            JsonArray ids = a.getAsJsonArray("matterId");
            a.remove("matterId");
            if (ids.size() > 0) a.addProperty("matterId", ids.get(0).getAsString());
        }
        a.addProperty("approType", type);
        a.addProperty("approTypeName", typeName(type));
        a.addProperty("status", 0);
        a.addProperty("finished", false);
        a.addProperty("createDate", System.currentTimeMillis());
        a.addProperty("modifyDate", System.currentTimeMillis());
        a.addProperty("startUserId", userId);
        a.addProperty("startUserName", me == null ? "" : Table.str(me, "name"));
        a.addProperty("startUserPic", me == null ? "" : Table.str(me, "avatar"));
        String outlook = Table.str(a, "outlook");
        if (outlook == null || outlook.trim().isEmpty()) a.addProperty("outlook", Table.str(a, "startUserName") + "的" + typeName(type));
        if (Table.str(a, "matterName") == null && Table.str(a, "matterId") != null) {
            JsonObject m = matters.get(Table.str(a, "matterId"));
            if (m != null) a.addProperty("matterName", Table.str(m, "name"));
        }
        // 归档审批带上所归档项目的信息, 详情的基本信息按这些字段读
        JsonObject archived = type == 14 ? matters.get(Table.str(a, "matterId")) : null;
        if (archived != null) {
            for (String f : new String[]{"matterNo", "matterType", "matterTypeName", "level", "lawField", "beginDate", "endDate"}) {
                if (!a.has(f) && archived.has(f)) a.add(f, archived.get(f));
            }
            a.add("pMatterType", archived.get("matterType"));
            a.add("clients", texts(archived.get("clients")));
            a.add("members", texts(archived.get("members")));
            a.add("process", texts(archived.get("processes")));
        }
        JsonElement fields = body.get("formFields");
        if (fields != null && fields.isJsonObject()) a.add("fieldsDtos", fieldsDtos(type, fields.getAsJsonObject()));
        if (!a.has("flowsDto")) a.add("flowsDto", flows(userId, body.getAsJsonArray("flowUserIds")));
        // 未指定抄送人时, 按本所的流程设置抄送其他正式成员
        JsonArray copies = new JsonArray();
        for (JsonObject u : colleagues(userId)) copies.add(Table.str(u, "id"));
        a.add("copyToIds", body.has("copyToIds") ? body.getAsJsonArray("copyToIds") : copies);
        // 本所允许发起人在审批结束前撤回
        a.addProperty("revokeType", 1);
        JsonObject created = approvals.create(a);
        created.addProperty("flowTaskId", Table.str(created, "id"));
        approvals.update(created.get("id").getAsLong(), created);
        feed(userId, me, created, "START", "发起了审批", 2);
        return created;
    }

    /** 类型分组; withCounts: 各类型与分组的审批条数 */
    private JsonArray typeGroups(boolean withCounts) {
        JsonArray list = new JsonArray();
        for (String[] g : GROUPS) {
            JsonObject group = new JsonObject();
            group.addProperty("groupName", g[1]);
            group.addProperty("groupType", g[0]);
            JsonArray types = new JsonArray();
            int total = 0;
            for (String[] t : TYPES) {
                if (!t[2].equals(g[0])) continue;
                long typeId = Long.parseLong(t[0]);
                JsonObject type = new JsonObject();
                type.addProperty("approTypeId", typeId);
                type.addProperty("approTypeName", t[1]);
                if (withCounts) {
                    int count = approvals.filter(a -> a.get("approType").getAsLong() == typeId).size();
                    total += count;
                    type.addProperty("counts", String.valueOf(count));
                }
                types.add(type);
            }
            group.add("statisticsApproTypeDTOS", types);
            group.addProperty("totalCounts", String.valueOf(total));
            list.add(group);
        }
        return list;
    }

    /** 一个上传文件(内容以 base64 存放) */
    private static JsonObject file(String name, byte[] data) {
        JsonObject f = new JsonObject();
        f.addProperty("id", Store.newId());
        f.addProperty("fileName", name);
        f.addProperty("fileSize", data.length);
        f.addProperty("gmtCreate", System.currentTimeMillis());
        f.addProperty("content", java.util.Base64.getEncoder().encodeToString(data));
        return f;
    }

    /** 选择字段传来的值: 所选 id 的列表取第一个, 否则原样 */
    private static String first(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        if (value.isJsonArray()) return value.getAsJsonArray().size() == 0 ? null : value.getAsJsonArray().get(0).getAsString();
        return value.getAsString();
    }

    /** 可开票的企业: 已知开票信息的单位(id 为信用代码)与本所的机构客户(id 为客户 id), 同名的只列一次 */
    private List<JsonObject> companies(Request req) {
        List<JsonObject> out = new ArrayList<>();
        java.util.Set<String> names = new java.util.HashSet<>();
        for (JsonObject t : invoiceTitles.list()) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Table.str(t, "tax_no"));
            c.addProperty("creditNo", Table.str(t, "tax_no"));
            c.addProperty("taxPayerId", Table.str(t, "tax_no"));
            c.addProperty("workAddress", Table.str(t, "addr"));
            c.addProperty("phoneNumber", Table.str(t, "phone"));
            c.addProperty("openBank", Table.str(t, "bank_type"));
            c.addProperty("account", Table.str(t, "bank_no"));
            c.addProperty("name", Table.str(t, "title"));
            out.add(c);
            names.add(Table.str(t, "title"));
        }
        for (JsonObject k : customers.filter(k -> "C".equals(Table.str(k, "contactType")) && officeOf(req).equals(Table.str(k, "officeId")))) {
            if (!names.add(Table.str(k, "name"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", Table.str(k, "pkid"));
            c.addProperty("name", Table.str(k, "name"));
            out.add(c);
        }
        for (JsonObject c : out) c.addProperty("invoiceTitle", Table.str(c, "name"));
        return out;
    }

    private JsonObject company(Request req, String id) {
        for (JsonObject c : companies(req)) if (Table.str(c, "id").equals(id)) return c;
        throw new Reply.Fail("企业不存在");
    }

    /** 列表的每一项转为一段 JSON 文本 */
    private static JsonArray texts(JsonElement list) {
        JsonArray out = new JsonArray();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) out.add(e.toString());
        return out;
    }

    /**
     * 合同权益金额, 按合同表单的算法: 一次性的各项金额, 分阶段中履约节点的金额, 风险的基础金额(履约节点再加风险金额),
     * 计时的单价乘小时之和; 免费时为 0
     */
    private static java.math.BigDecimal equityAmount(JsonObject body) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        if (contains(body.getAsJsonArray("paymentTypes"), "4")) return total;
        for (JsonElement p : body.has("paymentTypeDTOS") ? body.getAsJsonArray("paymentTypeDTOS") : new JsonArray()) {
            String type = Table.str(p.getAsJsonObject(), "paymentType");
            for (JsonElement e : p.getAsJsonObject().has("itemDTOS") ? p.getAsJsonObject().getAsJsonArray("itemDTOS") : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                boolean node = "true".equals(Table.str(item, "status"));
                if ("3".equals(type)) {
                    total = total.add(decimal(item, "speed").multiply(decimal(item, "hour")));
                } else {
                    if (!"1".equals(type) || node) total = total.add(decimal(item, "paymentValue"));
                    if ("2".equals(type) && node) total = total.add(decimal(item, "riskValue"));
                }
            }
        }
        return total;
    }

    /** o 的数字字段; 空或不是数字时为 0 */
    private static java.math.BigDecimal decimal(JsonObject o, String field) {
        try {
            return new java.math.BigDecimal(Table.str(o, field).trim());
        } catch (Exception e) {
            return java.math.BigDecimal.ZERO;
        }
    }

    /** "yyyy-MM-dd" 的当天零点(毫秒); 空或格式不符时为 0 */
    private static long dayMillis(String day) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** 系统字段选项 id ("类型-值") 的名称 */
    private static String optionName(String id) {
        for (String[] f : SYSTEM_FIELDS) if ((f[0] + "-" + f[2]).equals(id)) return f[2];
        return id;
    }

    private static String typeName(long type) {
        for (String[] t : TYPES) if (t[0].equals(String.valueOf(type))) return t[1];
        return "通用审批";
    }

    /** 自定义表单字段: 通用审批有事由与金额, 其他类型没有扩展字段 */
    private static JsonArray formFields(long type) {
        JsonArray out = new JsonArray();
        if (type < 1000) return out;
        String[][] defs = {{"reason", "审批事由", "TextareaField", "true"}, {"money", "金额(元)", "MoneyField", "false"}};
        for (String[] d : defs) {
            JsonObject f = new JsonObject();
            f.addProperty("fieldId", d[0]);
            f.addProperty("label", d[1]);
            f.addProperty("widgetName", d[2]);
            f.addProperty("required", Boolean.parseBoolean(d[3]));
            JsonObject props = new JsonObject();
            props.addProperty("tips", "请输入" + d[1]);
            f.add("props", props);
            out.add(f);
        }
        return out;
    }

    private static JsonArray fieldsDtos(long type, JsonObject values) {
        JsonArray out = new JsonArray();
        for (JsonElement e : formFields(type)) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            JsonElement v = values.get(Table.str(f, "fieldId"));
            if (v == null) continue;
            f.add("value", v);
            f.addProperty("isShow", true);
            out.add(f);
        }
        return out;
    }

    private static String officeOf(Request req) {
        JsonObject me = req.user();
        return me == null ? "" : Table.str(me, "officeId");
    }

    /** 本所部门, 与客户模块同一张表; 没有时建好本所的部门 */
    private JsonArray departments(Request req) {
        String officeId = officeOf(req);
        if (groups.where("officeId", officeId).isEmpty()) {
            for (String name : new String[]{"诉讼部", "非诉部", "知识产权部"}) {
                JsonObject g = new JsonObject();
                g.addProperty("groupId", Store.newId());
                g.addProperty("groupName", name);
                g.addProperty("officeId", officeId);
                groups.create(g);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : groups.where("officeId", officeId)) {
            JsonObject d = new JsonObject();
            d.addProperty("id", Table.str(g, "groupId"));
            d.addProperty("name", Table.str(g, "groupName"));
            d.addProperty("valid", true);
            d.addProperty("hasRight", true);
            out.add(d);
        }
        return out;
    }

    /** 费用明细: 新建或修改, 金额必须大于 0 */
    private JsonObject saveSpend(Request req, String id) {
        JsonObject body = req.jsonObject();
        JsonElement amount = body.get("amount");
        if (amount == null || amount.isJsonNull() || amount.getAsString().isEmpty() || new java.math.BigDecimal(amount.getAsString()).signum() <= 0) {
            throw new Reply.Fail("费用金额需大于0");
        }
        body.addProperty("handler", req.userId);
        JsonObject me = req.user();
        body.addProperty("handlerName", me == null ? "" : Table.str(me, "name"));
        JsonObject saved;
        if (id == null) {
            saved = spends.create(body);
        } else {
            spends.require(id);
            saved = spends.update(id, body);
        }
        saved.addProperty("id", Table.str(saved, "id"));
        // 费用日期按所填的日子存, 回给 app 的是它的毫秒数: app 把回复的 feeDate 当毫秒读
        if (Table.str(saved, "feeDate") != null) saved.addProperty("feeDate", String.valueOf(dayMillis(Table.str(saved, "feeDate"))));
        return saved;
    }

    private JsonArray flows(String starter, JsonArray userIds) {
        List<JsonObject> approvers = new ArrayList<>();
        if (userIds != null) {
            for (JsonElement id : userIds) {
                JsonObject u = users.get(id.getAsString());
                if (u != null) approvers.add(u);
            }
        } else {
            approvers = colleagues(starter);
        }
        return flows(approvers);
    }

    /** 发起人所在律所的其他正式成员(试用账号进不了审批中心): 默认流程的审批人, 也是其抄送人 */
    private List<JsonObject> colleagues(String starter) {
        String office = Table.str(users.get(starter), "officeId");
        return users.filter(u -> !Table.str(u, "id").equals(starter) && java.util.Objects.equals(office, Table.str(u, "officeId"))
                && "0".equals(Table.str(u.getAsJsonObject("trial"), "state")));
    }

    /** 每位审批人一个节点, 第一个节点待审批 */
    private static JsonArray flows(List<JsonObject> approvers) {
        JsonArray flows = new JsonArray();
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
            fu.addProperty("userStatus", 1);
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
        // 填码节点通过时带上编号
        JsonElement body = req.json();
        if (userStatus == 2 && body.isJsonObject() && Table.str(body.getAsJsonObject(), "code") != null) {
            a.addProperty("code", Table.str(body.getAsJsonObject(), "code"));
        }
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
        feed(req, a, userStatus == 2 ? "PASS" : "REJECT", userStatus == 2 ? "同意了审批" : "驳回了审批: " + reason, 2);
        return Reply.ok(userStatus == 2 ? "" : new JsonObject());
    }

    /** 本所的审批设置(OtherEndpoints 所存 configValue 的 version)是否为旧版 v1 */
    private boolean oldVersion(Request req) {
        String officeId = Table.str(req.user(), "officeId");
        JsonObject config = configs.find(c -> "module-law-firm-management".equals(Table.str(c, "group"))
                && "lawFirmManagement".equals(Table.str(c, "key")) && officeId != null && officeId.equals(Table.str(c, "officeId")));
        return config != null && Table.str(config, "configValue").contains("\"v1\"");
    }

    private JsonObject detail(Request req, String id) {
        JsonObject a = approvals.require(id);
        JsonObject wrap = a.deepCopy();
        // 审批任务只交给当前待审批的人
        wrap.remove("flowTaskId");
        // 附件在审批单上, 附一张查看这些文件的票据; 用印的每份文书也附一张其附件的票据
        wrap.remove("fileIds");
        ticket(req, a);
        if (wrap.has("sealApproDOs")) for (JsonElement d : wrap.getAsJsonArray("sealApproDOs")) ticket(req, d.getAsJsonObject());
        if (a.get("status").getAsInt() == 0 && pendingUser(a, req.userId) != null) wrap.addProperty("flowTaskId", Table.str(a, "id"));
        wrap.add("approDO", a);
        String approId = Table.str(a, "id");
        wrap.addProperty("countFeeds", feeds.filter(f -> Table.str(f, "approveId").equals(approId)).size());
        if (!wrap.has("fieldsDtos")) wrap.add("fieldsDtos", new JsonArray());
        return wrap;
    }

    /** 查看 o 的附件(fileIds)的票据, 记为 o 的 fileTicket */
    private void ticket(Request req, JsonObject o) {
        String fileIds = Table.str(o, "fileIds");
        if (fileIds == null || fileIds.isEmpty()) return;
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticket", Store.newId());
        ticket.addProperty("fileIds", fileIds);
        ticket.addProperty("userId", req.userId);
        o.addProperty("fileTicket", Table.str(tickets.create(ticket), "ticket"));
    }

    private JsonObject feed(Request req, JsonObject a, String action, String content, int feedType) {
        return feed(req.userId, req.user(), a, action, content, feedType);
    }

    private JsonObject feed(String userId, JsonObject me, JsonObject a, String action, String content, int feedType) {
        JsonObject f = new JsonObject();
        f.addProperty("approveId", Table.str(a, "id"));
        f.addProperty("approveType", Table.str(a, "approType"));
        f.addProperty("gmtCreate", System.currentTimeMillis());
        f.addProperty("feedType", feedType);
        f.addProperty("createUserId", userId);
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
