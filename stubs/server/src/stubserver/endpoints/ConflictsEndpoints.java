// Stand-in for the app's backend: conflict checks (NewConflictApiService and OldConflictApiService at
// service.example). An in-memory conflict database of matters with their clients, opposing parties
// and related parties, plus an inner database (its own rows and the office's customers and projects, from the
// customer and project stand-ins' tables); keyword searches, searches from matters, the list of
// matters waiting for a check, saved check records (reports), share copies, approval info and the
// old per-party queries and snapshots.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class ConflictsEndpoints implements Endpoints {
    private static final String HOST = "service.example";
    private static final String API = "matterserver/api/v3/matter/conflicts";
    /** Party roles: client 我方客户, adversary 对方当事人, relevant 相关方. */
    private static final String[][] ROLES = {{"clients", "client", "我方客户冲突", "C"},
            {"adversaries", "adversary", "对方当事人冲突", "L"}, {"relevants", "relevant", "相关方冲突", "R"}};

    private Table matters;
    private Table inner;
    private Table searches;
    private Table contacts;
    private Table records;
    private Table shares;
    private Table files;
    private Table users;
    private Table customers;
    private Table projects;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        matters = store.table("conflictMatters", "matterId");
        inner = store.table("conflictInner");
        searches = store.table("conflictSearches");
        contacts = store.table("conflictContacts");
        records = store.table("conflictRecords");
        shares = store.table("conflictShares");
        files = store.table("conflictFiles");
        users = store.table("users");
        customers = store.table("customers", "pkid");
        projects = store.table("matters", "pkId");
        seed();

        // 权限批量检查（利冲管理 / 利冲成员）: rights 表中有该权限即有
        Table rights = store.table("rights", "permissionString");
        for (String code : new String[]{"CL:cl.clModule:view", "CL:cl.clModule:preView"}) {
            if (rights.get(code) == null) {
                JsonObject right = new JsonObject();
                right.addProperty("permissionString", code);
                rights.create(right);
            }
        }
        server.get(HOST, "permission/api/v1/permission/auth/hasRights", req -> {
            JsonArray out = new JsonArray();
            for (String code : words(req.param("permissionStrings"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("permissionString", code);
                bean.addProperty("hasRight", rights.get(code) != null);
                out.add(bean);
            }
            return Reply.ok(out);
        });

        // 内部数据库的表头
        server.get(HOST, API + "/database/conflict_head_mobile", req -> {
            JsonArray heads = new JsonArray();
            heads.add(head("1", "客户名称", "customerName"));
            heads.add(head("2", "证件号码", "certificate"));
            heads.add(head("3", "联系人", "contactName"));
            heads.add(head("4", "案由", "cause"));
            heads.add(head("5", "备注", "remark"));
            return Reply.ok(heads);
        });

        // 待检索（需要利冲的项目审批）
        server.get(HOST, API, req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : matters.filter(m -> bool(m, "waiting"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("approId", m.get("approId").getAsInt());
                bean.addProperty("approType", 3);
                bean.addProperty("approTypeName", "立项审批");
                bean.addProperty("matterId", Table.str(m, "matterId"));
                bean.add("matterIds", new JsonArray());
                bean.addProperty("matterName", Table.str(m, "matterName"));
                bean.addProperty("matterType", Table.str(m, "matterType"));
                bean.addProperty("matterTypeName", Table.str(m, "matterTypeName"));
                bean.addProperty("customerName", first(m, "clients"));
                bean.addProperty("certificate", Table.str(m, "certificate"));
                bean.addProperty("createDate", m.get("gmtCreate").getAsLong());
                bean.addProperty("startUserName", Table.str(m, "owner"));
                list.add(bean);
            }
            return Reply.ok(page(list, req));
        });

        // 关联项目（预检索）
        server.get(HOST, "matterserver/api/v2/matters/pageable-matters", req -> {
            List<JsonObject> found = matters.search(req.param("queryString"), "matterName");
            Store.Page p = Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
            JsonArray data = new JsonArray();
            for (JsonObject m : p.items) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Table.str(m, "matterId"));
                item.addProperty("name", Table.str(m, "matterName"));
                item.addProperty("matterName", Table.str(m, "matterName"));
                item.addProperty("matterType", Table.str(m, "matterType"));
                data.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", p.total);
            out.add("data", data);
            return Reply.ok(out);
        });

        // 按关键字检索：返回检索key；contactIdSet 为已检索结果的 contactPkid，其检索词与 keyword 一并检索
        server.post(HOST, API + "/keyword", req -> {
            JsonObject body = req.jsonObject();
            Set<String> keys = new LinkedHashSet<>();
            if (body.has("contactIdSet") && body.get("contactIdSet").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("contactIdSet")) keys.add(Table.str(contacts.require(e.getAsString()), "word"));
            }
            keys.addAll(words(Table.str(body, "keyword")));
            return Reply.ok(newSearch(new ArrayList<>(keys), body, new ArrayList<>()));
        });

        // 按文件检索：文件中登记的关键字
        server.post(HOST, API + "/file", req -> {
            JsonObject body = req.jsonObject();
            List<String> keys = new ArrayList<>();
            for (String id : words(Table.str(body, "fileIds") != null ? Table.str(body, "fileIds") : Table.str(body, "fileId"))) {
                keys.addAll(fileWords(id));
            }
            if (keys.isEmpty()) throw new Reply.Fail("文件中没有检索词");
            return Reply.ok(newSearch(keys, body, new ArrayList<>()));
        });

        // 由项目检索：以项目的各方为检索词，不含项目本身
        server.post(HOST, API + "/conflictByMatterIds", req -> {
            JsonObject body = req.jsonObject();
            List<String> ids = new ArrayList<>();
            if (body.has("matterIds") && body.get("matterIds").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("matterIds")) ids.add(e.getAsString());
            }
            String approId = req.param("approId");
            if (ids.isEmpty() && approId != null) {
                for (JsonObject m : matters.where("approId", approId)) ids.add(Table.str(m, "matterId"));
            }
            Set<String> keys = new LinkedHashSet<>(words(Table.str(body, "keyword")));
            for (String id : ids) {
                JsonObject m = matters.require(id);
                for (String[] role : ROLES) {
                    for (JsonElement e : m.getAsJsonArray(role[0])) keys.add(e.getAsString());
                }
            }
            if (keys.isEmpty()) throw new Reply.Fail("没有可检索的当事人");
            return Reply.ok(newSearch(new ArrayList<>(keys), body, ids));
        });

        // 检索结果
        server.get(HOST, API + "/search/result", req -> {
            JsonObject search = searches.get(req.param("searchKey"));
            JsonObject out = new JsonObject();
            if (search == null) {
                out.addProperty("status", 3);
                out.addProperty("message", "检索已失效，请重新检索");
                return Reply.ok(out);
            }
            out.addProperty("status", 2);
            out.addProperty("message", "检索完成");
            out.add("data", result(search, req));
            return Reply.ok(out);
        });

        // 导入的检索词（上传的文件）
        server.get(HOST, API + "/import_key", req -> Reply.ok(fileWords(req.param("fileId"))));

        // 上传附件 / 检索文件
        server.post(HOST, "common/api/v1/file/upload/box/6", req -> Reply.ok(saveFile(req, null)));
        server.post(HOST, "common/api/v1/file/upload/box/12", req -> Reply.ok(saveFile(req, req.param("fileName"))));

        // 保存检索报告
        server.post(HOST, API + "/record", req -> {
            JsonObject body = req.jsonObject();
            JsonObject user = req.user();
            JsonArray snapshots = body.has("conflictSnapshots") ? body.getAsJsonArray("conflictSnapshots") : new JsonArray();
            List<String> keys = new ArrayList<>();
            for (JsonElement e : snapshots) keys.add(Table.str(e.getAsJsonObject(), "conflictKeyword"));
            JsonObject rec = new JsonObject();
            rec.addProperty("approId", body.has("approId") ? body.get("approId").getAsInt() : 0);
            rec.addProperty("approType", body.has("approId") ? 3 : 0);
            rec.addProperty("approTypeName", body.has("approId") ? "立项审批" : "");
            rec.addProperty("conflictKeyword", String.join(",", keys));
            rec.add("conflictSnapshots", snapshots);
            String fileIds = Table.str(body, "fileIds");
            rec.addProperty("fileIds", fileIds == null ? "" : fileIds);
            rec.addProperty("fileNumber", words(fileIds).size());
            rec.addProperty("fileTicket", "");
            rec.addProperty("gmtCreate", System.currentTimeMillis());
            rec.addProperty("lichongMark", false);
            rec.addProperty("matterId", orEmpty(Table.str(body, "matterId")));
            rec.addProperty("matterName", orEmpty(Table.str(body, "matterName")));
            rec.addProperty("ownMark", true);
            rec.addProperty("remark", orEmpty(Table.str(body, "remark")));
            rec.addProperty("result", bool(body, "result"));
            rec.addProperty("snapshot", "");
            rec.addProperty("title", "利冲检索报告");
            rec.addProperty("userCreate", req.userId);
            rec.addProperty("userName", user == null ? "" : orEmpty(Table.str(user, "name")));
            JsonObject saved = records.create(rec);
            long id = saved.get("id").getAsLong();
            JsonArray withIds = new JsonArray();
            for (JsonElement e : snapshots) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("conflictRecordId", id);
                withIds.add(s);
            }
            JsonObject changes = new JsonObject();
            changes.add("conflictSnapshots", withIds);
            records.update(id, changes);
            String matterId = Table.str(body, "matterId");
            if (matterId != null && matters.get(matterId) != null) {
                JsonObject done = new JsonObject();
                done.addProperty("waiting", false);
                matters.update(matterId, done);
            }
            return Reply.ok(id);
        });

        // 检索记录
        server.get(HOST, API + "/record", req -> {
            String result = req.param("result");
            String userId = req.param("userId");
            String query = req.param("queryString");
            Long start = day(req.param("startTime"), false);
            Long end = day(req.param("endTime"), true);
            Predicate<JsonObject> test = r -> (result == null || result.isEmpty() || result.equals(Table.str(r, "result")))
                    && (userId == null || userId.isEmpty() || userId.equalsIgnoreCase(Table.str(r, "userCreate")))
                    && (start == null || r.get("gmtCreate").getAsLong() >= start)
                    && (end == null || r.get("gmtCreate").getAsLong() < end)
                    && (query == null || query.isEmpty() || contains(r, query, "conflictKeyword", "matterName", "userName"));
            List<JsonObject> list = records.filter(test);
            java.util.Collections.reverse(list);
            return Reply.ok(page(list, req));
        });

        // 报告详情
        server.get(HOST, API + "/recordDetail/{id}", req -> {
            JsonObject r = records.require(req.param("id"));
            r.addProperty("resultType", bool(r, "result") ? 1 : 0);
            r.addProperty("matterIds", Table.str(r, "matterId"));
            JsonArray fileArray = new JsonArray();
            for (String id : words(Table.str(r, "fileIds"))) {
                JsonObject f = files.get(id);
                if (f == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("fileId", id);
                item.addProperty("fileName", Table.str(f, "fileName"));
                item.addProperty("size", Table.str(f, "fileSize"));
                fileArray.add(item);
            }
            r.add("fileArray", fileArray);
            return Reply.ok(r);
        });

        // 分享：保存检索结果的副本，返回其id
        server.post(HOST, API + "/result/temp_for_share", req -> {
            JsonObject share = req.jsonObject();
            share.addProperty("gmtCreate", System.currentTimeMillis());
            return Reply.ok(Table.str(shares.create(share), "id"));
        });

        // 冲突审批：审批通过或驳回，并保存报告
        server.post(HOST, API + "/appro", req -> {
            String approId = req.param("approId");
            List<JsonObject> ms = approId == null ? new ArrayList<>() : matters.where("approId", approId);
            if (ms.isEmpty()) throw new Reply.Fail("审批不存在");
            boolean agree = Boolean.parseBoolean(req.param("approStatus"));
            for (JsonObject m : ms) {
                JsonObject changes = new JsonObject();
                changes.addProperty("waiting", false);
                changes.addProperty("approStatus", agree ? "agree" : "reject");
                changes.addProperty("rejectReason", orEmpty(req.param("rejectReason")));
                matters.update(Table.str(m, "matterId"), changes);
            }
            return Reply.ok(agree);
        });

        // 项目对应的审批
        server.get(HOST, "appro/api/v2/appros/{matterId}/approvalInfo", req -> {
            JsonObject m = matters.require(req.param("matterId"));
            JsonObject info = new JsonObject();
            info.addProperty("approType", "3");
            info.addProperty("hasReadRight", true);
            info.addProperty("id", bool(m, "waiting") ? Table.str(m, "approId") : "");
            return Reply.ok(info);
        });

        // 旧版：客户 / 当事人 / 相关方（结果为JSON字符串）
        server.get(HOST, "appro/api/v1/conflicts/queryConflicts", req -> {
            String type = req.param("queryType");
            String kind = "1".equals(type) || "C".equals(type) ? "clients" : "2".equals(type) || "L".equals(type) ? "litigants" : "others";
            return Reply.ok(StubServer.GSON.toJson(oldPage(kind, req, null, 0)));
        });
        for (String kind : new String[]{"clients", "litigants", "others"}) {
            server.get(HOST, "ilaw/api/v1/snapshots/{matterId}/" + kind, req -> {
                String matterId = req.param("matterId");
                long time = 0;
                for (JsonObject r : records.where("matterId", matterId)) time = Math.max(time, r.get("gmtCreate").getAsLong());
                return Reply.ok(oldPage(kind, req, matterId, time));
            });
        }
    }

    /** A search task over the given words; conflictTypes (if any) limit the kinds of hit. */
    private String newSearch(List<String> keywords, JsonObject body, List<String> excludeMatters) {
        if (keywords.isEmpty()) throw new Reply.Fail("请输入检索词");
        JsonObject search = new JsonObject();
        JsonArray words = new JsonArray();
        JsonArray contactPkids = new JsonArray();
        for (String k : keywords) {
            words.add(k);
            JsonObject contact = new JsonObject();
            contact.addProperty("word", k);
            contactPkids.add(Table.str(contacts.create(contact), "id"));
        }
        search.add("keywords", words);
        search.add("contactPkids", contactPkids);
        search.add("conflictTypes", body.has("conflictTypes") ? body.get("conflictTypes") : new JsonArray());
        JsonArray ex = new JsonArray();
        for (String id : excludeMatters) ex.add(id);
        search.add("exclude", ex);
        return Table.str(searches.create(search), "id");
    }

    private JsonObject result(JsonObject search, Request req) {
        Set<String> types = new LinkedHashSet<>();
        for (JsonElement e : search.getAsJsonArray("conflictTypes")) types.add(e.getAsString());
        Set<String> exclude = new LinkedHashSet<>();
        for (JsonElement e : search.getAsJsonArray("exclude")) exclude.add(e.getAsString());
        JsonArray details = new JsonArray();
        int[] counts = new int[ROLES.length + 1];
        int order = 0;
        List<JsonObject> innerRows = inner.list();
        innerRows.addAll(officeRows(req.userId));
        for (JsonElement w : search.getAsJsonArray("keywords")) {
            String key = w.getAsString();
            JsonArray alpha = new JsonArray();
            for (JsonObject m : matters.list()) {
                if (exclude.contains(Table.str(m, "matterId"))) continue;
                for (int i = 0; i <= ROLES.length; i++) {
                    String type = i < ROLES.length ? ROLES[i][1] : "matter_name";
                    if (!types.isEmpty() && !types.contains(type)) continue;
                    String hit = i < ROLES.length ? hit(m.getAsJsonArray(ROLES[i][0]), key)
                            : (Table.str(m, "matterName").contains(key) ? Table.str(m, "matterName") : null);
                    if (hit == null) continue;
                    alpha.add(alphaData(m, type, i < ROLES.length ? ROLES[i][2] : "项目名称冲突", hit, key, i < ROLES.length ? ROLES[i][0] : null));
                    counts[i]++;
                }
            }
            JsonArray innerData = new JsonArray();
            if (types.isEmpty() || types.contains("client_without_matter")) {
                for (JsonObject r : innerRows) {
                    if (!contains(r, key, "customerName", "certificate", "contactName", "cause", "remark")) continue;
                    JsonObject row = r.deepCopy();
                    for (String f : new String[]{"customerName", "contactName"}) {
                        String v = Table.str(row, f);
                        if (v != null && v.contains(key)) row.addProperty(f, mark(v, key));
                    }
                    innerData.add(row);
                }
            }
            JsonObject d = new JsonObject();
            d.add("alphaData", alpha);
            d.add("innerData", innerData);
            d.addProperty("key", key);
            d.addProperty("keyword", key);
            d.add("contactPkid", search.getAsJsonArray("contactPkids").get(order));
            d.addProperty("type", "0");
            d.addProperty("typeOrder", order++);
            d.add("dimensionData", new JsonArray());
            details.add(d);
        }
        JsonArray typeCounts = new JsonArray();
        for (int i = 0; i <= ROLES.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("conflictType", i < ROLES.length ? ROLES[i][1] : "matter_name");
            c.addProperty("conflictTypeDesc", i < ROLES.length ? ROLES[i][2] : "项目名称冲突");
            c.addProperty("count", counts[i]);
            typeCounts.add(c);
        }
        JsonObject out = new JsonObject();
        out.add("conflictDetails", details);
        out.add("conflictTypeEnumCount", typeCounts);
        return out;
    }

    /** The office's customers, and its projects with their clients, as rows of the inner database. */
    private List<JsonObject> officeRows(String userId) {
        String office = officeOf(userId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : customers.where("officeId", office)) {
            rows.add(row(Table.str(c, "name"), "", c.get("crtTime"), Table.str(c, "crtUserName")));
        }
        for (JsonObject m : projects.filter(m -> office.equals(officeOf(Table.str(m, "creatorId"))))) {
            List<String> clients = new ArrayList<>();
            if (m.has("clients")) {
                for (JsonElement e : m.getAsJsonArray("clients")) clients.add(Table.str(e.getAsJsonObject(), "contactName"));
            }
            JsonObject creator = users.get(Table.str(m, "creatorId"));
            rows.add(row(String.join("、", clients), Table.str(m, "name"), m.get("beginDate"),
                    creator == null ? "" : Table.str(creator, "name")));
        }
        return rows;
    }

    private JsonObject row(String customer, String cause, JsonElement created, String userName) {
        JsonObject r = new JsonObject();
        r.addProperty("customerName", customer);
        r.addProperty("certificate", "");
        r.addProperty("contactName", "");
        r.addProperty("cause", cause);
        r.addProperty("remark", "");
        r.addProperty("gmtCreate", created == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(created.getAsLong())));
        r.addProperty("userName", orEmpty(userName));
        return r;
    }

    private String officeOf(String userId) {
        JsonObject user = userId == null ? null : users.get(userId);
        String office = user == null ? null : Table.str(user, "officeId");
        return office == null ? String.valueOf(userId) : office;
    }

    private JsonObject alphaData(JsonObject m, String type, String desc, String hit, String key, String role) {
        JsonObject a = new JsonObject();
        a.addProperty("certificate", Table.str(m, "certificate"));
        JsonObject context = new JsonObject();
        context.addProperty("id", Table.str(m, "matterId"));
        context.addProperty("litigant", mark(hit, key));
        context.addProperty("partType", role == null ? "matter" : role);
        JsonArray parts = new JsonArray();
        parts.add(role == null ? "项目名称" : desc.replace("冲突", ""));
        context.add("parts", parts);
        a.add("conflictContext", context);
        a.addProperty("conflictType", type);
        a.addProperty("conflictTypeDesc", desc);
        a.addProperty("currentProcessName", Table.str(m, "process"));
        a.addProperty("endMatterTime", "");
        a.addProperty("isAutoConflictCheck", "adversary".equals(type));
        a.addProperty("isSpecialApprove", false);
        a.addProperty("matterId", Table.str(m, "matterId"));
        a.addProperty("matterMember", Table.str(m, "owner"));
        a.addProperty("matterName", role == null ? mark(Table.str(m, "matterName"), key) : Table.str(m, "matterName"));
        a.addProperty("matterNo", Table.str(m, "matterNo"));
        a.addProperty("matterOwner", Table.str(m, "owner"));
        a.addProperty("matterStatus", Table.str(m, "matterStatus"));
        a.addProperty("matterType", Table.str(m, "matterType"));
        a.addProperty("matterTypeName", Table.str(m, "matterTypeName"));
        a.addProperty("originAttorney", Table.str(m, "owner"));
        a.addProperty("undertakeAttorney", Table.str(m, "owner"));
        a.addProperty("startMatterTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(m.get("gmtCreate").getAsLong())));
        a.addProperty("isOpenOrPut", 0);
        a.addProperty("conflictCaseNum", 0);
        return a;
    }

    /** Old per-party result page: contacts, litigants or others whose name holds queryString / keyword. */
    private JsonObject oldPage(String kind, Request req, String snapshotMatter, long createTime) {
        String q = req.param("queryString") != null ? req.param("queryString") : req.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        String role = "clients".equals(kind) ? "clients" : "litigants".equals(kind) ? "adversaries" : "relevants";
        for (JsonObject m : matters.list()) {
            if (Table.str(m, "matterId").equals(snapshotMatter)) continue;
            for (JsonElement e : m.getAsJsonArray(role)) {
                String name = e.getAsString();
                if (q != null && !q.isEmpty() && !name.contains(q)) continue;
                JsonObject row;
                if ("clients".equals(kind)) {
                    int at = seen.indexOf(name);
                    if (at < 0) {
                        seen.add(name);
                        row = party(name, q, m);
                        row.add("matters", new JsonArray());
                        rows.add(row);
                    } else {
                        row = rows.get(at);
                    }
                    JsonObject sm = new JsonObject();
                    sm.addProperty("name", Table.str(m, "matterName"));
                    sm.addProperty("createTime", m.get("gmtCreate").getAsLong());
                    sm.addProperty("statusName", Table.str(m, "process"));
                    sm.addProperty("matterType", Table.str(m, "matterType"));
                    sm.add("members", members(m));
                    row.getAsJsonArray("matters").add(sm);
                    row.addProperty("matterCount", row.getAsJsonArray("matters").size());
                } else {
                    row = party(name, q, m);
                    row.addProperty("matterName", Table.str(m, "matterName"));
                    row.addProperty("statusName", Table.str(m, "process"));
                    row.addProperty("pMatterType", Table.str(m, "matterType"));
                    row.addProperty("matterCount", 1);
                    JsonArray positions = new JsonArray();
                    JsonObject p = new JsonObject();
                    p.addProperty("name", "诉讼地位");
                    p.addProperty("value", "litigants".equals(kind) ? "对方当事人" : "相关方");
                    positions.add(p);
                    row.add("positionList", positions);
                    rows.add(row);
                }
            }
        }
        Store.Page p = Store.page(rows, req.intParam("pageIndex", 1), req.intParam("pageSize", 10));
        JsonObject out = new JsonObject();
        String list = "clients".equals(kind) ? "contacts" : kind;
        out.addProperty(list.substring(0, list.length() - 1) + "Count", p.total);
        JsonArray items = new JsonArray();
        for (JsonObject o : p.items) items.add(o);
        out.add(list, items);
        out.addProperty("createTime", createTime);
        return out;
    }

    private JsonObject party(String name, String q, JsonObject m) {
        JsonObject row = new JsonObject();
        row.addProperty("name", q == null || q.isEmpty() ? name : name.replace(q, "<em>" + q + "</em>"));
        row.addProperty("createTime", m.get("gmtCreate").getAsLong());
        row.add("members", members(m));
        return row;
    }

    private JsonArray members(JsonObject m) {
        JsonArray out = new JsonArray();
        JsonObject u = new JsonObject();
        u.addProperty("userId", Table.str(m, "ownerId"));
        u.addProperty("userName", Table.str(m, "owner"));
        u.addProperty("pic", "");
        out.add(u);
        return out;
    }

    private JsonObject saveFile(Request req, String fileName) {
        List<Request.Part> parts = req.files();
        if (parts.isEmpty()) throw new Reply.Fail("没有上传文件");
        Request.Part part = parts.get(0);
        JsonObject f = new JsonObject();
        f.addProperty("fileName", fileName != null ? fileName : part.filename != null ? part.filename : part.name);
        f.addProperty("fileSize", part.data.length);
        f.addProperty("content", new String(part.data, java.nio.charset.StandardCharsets.UTF_8));
        f.addProperty("gmtCreate", System.currentTimeMillis());
        JsonObject saved = files.create(f);
        saved.addProperty("id", Table.str(saved, "id"));
        saved.remove("content");
        return saved;
    }

    /** The search words a stored file holds: one per line or comma. */
    private List<String> fileWords(String fileId) {
        JsonObject f = files.require(fileId);
        List<String> out = new ArrayList<>();
        for (String s : Table.str(f, "content").split("[\\r\\n,，]+")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    private static String hit(JsonArray names, String key) {
        for (JsonElement e : names) {
            if (e.getAsString().contains(key)) return e.getAsString();
        }
        return null;
    }

    private static String mark(String text, String key) {
        return text.replace(key, "<span>" + key + "</span>");
    }

    private static boolean contains(JsonObject r, String key, String... fields) {
        for (String f : fields) {
            String v = Table.str(r, f);
            if (v != null && v.contains(key)) return true;
        }
        return false;
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String s : text.split("[,，]")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    private static JsonObject page(List<JsonObject> list, Request req) {
        int size = req.intParam("pageSize", 20);
        Store.Page p = Store.page(list, req.intParam("pageIndex", 1), size);
        JsonObject out = new JsonObject();
        JsonArray entities = new JsonArray();
        for (JsonObject o : p.items) entities.add(o);
        out.add("entities", entities);
        out.addProperty("entityCount", p.total);
        out.addProperty("firstEntityIndex", (p.pageIndex - 1) * p.pageSize);
        out.addProperty("lastEntityIndex", (p.pageIndex - 1) * p.pageSize + p.items.size());
        out.addProperty("pageCount", (p.total + p.pageSize - 1) / p.pageSize);
        out.addProperty("pageNo", p.pageIndex);
        out.addProperty("pageSize", p.pageSize);
        return out;
    }

    private static Long day(String date, boolean next) {
        if (date == null || date.isEmpty()) return null;
        try {
            long t = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
            return next ? t + 24 * 60 * 60 * 1000L : t;
        } catch (java.text.ParseException e) {
            throw new Reply.Fail("日期格式错误: " + date);
        }
    }

    private static boolean bool(JsonObject o, String f) {
        return "true".equals(Table.str(o, f));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String first(JsonObject m, String field) {
        JsonArray a = m.getAsJsonArray(field);
        return a.size() == 0 ? null : a.get(0).getAsString();
    }

    private static JsonObject head(String id, String name, String column) {
        JsonObject h = new JsonObject();
        h.addProperty("id", id);
        h.addProperty("name", name);
        h.addProperty("columnName", column);
        h.addProperty("remark", "");
        return h;
    }

    private void seed() {
        long now = System.currentTimeMillis();
        matter("M1001", 101, "华辰科技与远航贸易买卖合同纠纷", "0", "争议解决", "(2026)明理诉字第1号",
                new String[]{"华辰科技有限公司"}, new String[]{"远航贸易有限公司"}, new String[]{"江南银行"}, false, now - 30L * 86400000L);
        matter("M1002", 102, "远航贸易常年法律顾问", "2", "常年顾问", "(2026)明理顾字第2号",
                new String[]{"远航贸易有限公司"}, new String[0], new String[]{"远航物流有限公司"}, false, now - 20L * 86400000L);
        matter("M1003", 103, "青石地产股权收购项目", "3", "非诉专项", "(2026)明理非字第3号",
                new String[]{"青石地产集团"}, new String[]{"华辰科技有限公司"}, new String[0], true, now - 2L * 86400000L);
        matter("M1004", 104, "张明劳动争议", "0", "争议解决", "(2026)明理诉字第4号",
                new String[]{"张明"}, new String[]{"远航物流有限公司"}, new String[0], true, now - 86400000L);
        innerRow("远航贸易有限公司", "91310000123456789X", "李华", "买卖合同", "历史客户", now - 90L * 86400000L);
        innerRow("青石地产集团", "91320000987654321Y", "王强", "股权转让", "", now - 60L * 86400000L);
    }

    private void matter(String id, int approId, String name, String type, String typeName, String no,
                        String[] clients, String[] adversaries, String[] relevants, boolean waiting, long created) {
        JsonObject m = new JsonObject();
        m.addProperty("matterId", id);
        m.addProperty("approId", approId);
        m.addProperty("matterName", name);
        m.addProperty("matterType", type);
        m.addProperty("matterTypeName", typeName);
        m.addProperty("matterNo", no);
        m.addProperty("matterStatus", waiting ? "A" : "2");
        m.addProperty("process", waiting ? "立项审批中" : "进行中");
        m.addProperty("owner", "陈律师");
        m.addProperty("ownerId", "conflict-owner");
        m.addProperty("certificate", "");
        m.add("clients", array(clients));
        m.add("adversaries", array(adversaries));
        m.add("relevants", array(relevants));
        m.addProperty("waiting", waiting);
        m.addProperty("gmtCreate", created);
        matters.create(m);
    }

    private void innerRow(String customer, String certificate, String contact, String cause, String remark, long created) {
        JsonObject r = new JsonObject();
        r.addProperty("customerName", customer);
        r.addProperty("certificate", certificate);
        r.addProperty("contactName", contact);
        r.addProperty("cause", cause);
        r.addProperty("remark", remark);
        r.addProperty("gmtCreate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(created)));
        r.addProperty("userName", "陈律师");
        inner.create(r);
    }

    private static JsonArray array(String[] items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }
}
