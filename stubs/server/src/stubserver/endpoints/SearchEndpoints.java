// Stand-in for the app's backend: legal data (BigDataApiService: new-law express, subscription push,
// practical-article columns, search suggestions over judgements, laws, judicial views and articles),
// the global search calls the other parts do not serve (approvals, contacts, the office admin
// account) and the invoice calls (WeChat invoice title, attachment upload),
// all at service.example on in-memory data.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Request;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

public class SearchEndpoints implements Endpoints {
    private static final String HOST = "service.example";

    private Table judgements;
    private Table laws;
    private Table views;
    private Table columns;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        judgements = store.table("bigdataJudgements");
        laws = store.table("bigdataLaws");
        views = store.table("bigdataJudicialViews");
        columns = store.table("bigdataArticleColumns");
        Table invoiceTitles = store.table("invoiceTitles", "scanText");
        Table uploads = store.table("uploadedFiles");
        seed(invoiceTitles);

        // 本所有大数据的使用权限 (工作台的大数据与外部资料库入口), 如利冲与客户的权限: rights 表中有该权限即有
        Table rights = store.table("rights", "permissionString");
        if (rights.get("DEP:modules.tools:useBigData") == null) {
            JsonObject right = new JsonObject();
            right.addProperty("permissionString", "DEP:modules.tools:useBigData");
            rights.create(right);
        }

        // 实务文章专栏 (分页)
        server.get(HOST, "iarticle-search/api/v1/article-column/list", req -> {
            Store.Page p = Store.page(columns.list(), req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
            return Reply.ok(itemPage(p));
        }).open();

        // 新法速递: 最新发布的法规在前
        server.get(HOST, "ilawregu-search/api/v1/lawregu/newLawExpress", req -> {
            List<JsonObject> all = laws.list();
            all.sort(Comparator.comparing((JsonObject l) -> Table.str(l, "postingDate")).reversed());
            JsonArray dtos = new JsonArray();
            for (JsonObject l : Store.page(all, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)).items) {
                dtos.add(lawDto(l));
            }
            JsonObject result = new JsonObject();
            result.add("newLawExpressDtos", dtos);
            return Reply.ok(result);
        }).open();

        // 订阅推送: 裁判文书, 最新的在前
        server.get(HOST, "judgement-search/api/v1/search/subscriptionPush", req -> {
            List<JsonObject> all = judgements.list();
            all.sort(Comparator.comparing((JsonObject j) -> Table.str(j, "judgeDate")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject j : Store.page(all, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)).items) {
                JsonObject dto = new JsonObject();
                dto.addProperty("jid", Table.str(j, "id"));
                dto.addProperty("title", Table.str(j, "title"));
                dto.addProperty("documentNumber", Table.str(j, "caseNumber"));
                dto.addProperty("postingDate", Table.str(j, "judgeDate"));
                dto.addProperty("query", queryText("案由", Table.str(j, "cause")));
                out.add(dto);
            }
            return Reply.ok(out);
        });

        // 联想词: 每个索引一组, 组内是名称含关键词的条目
        server.get(HOST, "judgement-search/api/v1/search/recommend/suggest", req -> Reply.ok(suggest(req.param("keyword"), false,
                index(judgements, "案由", "cause"), index(judgements, "法院", "court"), index(judgements, "标题", "title")))).open();
        server.get(HOST, "ilawregu-search/api/v1/lawregu/recommend/suggest", req -> Reply.ok(suggest(req.param("keyword"), true,
                index(laws, "标题", "title"), index(laws, "发文部门", "department")))).open();
        server.get(HOST, "judicialview/api/v1/judicialview/suggest", req -> Reply.ok(suggest(req.param("keyword"), false,
                index(views, "观点标题", "viewTitle"), index(views, "关键词", "keywords")))).open();
        server.get(HOST, "iarticle-search/api/v1/article/recommend/suggest", req -> Reply.ok(suggest(req.param("keyword"), true,
                index(columns, "专栏", "columnName"), index(columns, "简介", "slogan")))).open();

        // 全局搜索: 审批 (待我审批 / 我发起的 / 抄送我的), outlook 为关键词, offset 为页码
        server.post(HOST, "appro/api/v2/approval/search", req -> {
            JsonObject body = req.jsonObject();
            String keyword = Table.str(body, "outlook");
            String about = Table.str(body, "approvalAboutSelfEnum");
            List<String> types = strings(body.get("approTypes"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : store.table("approvals").search(keyword, "approTypeName", "remark", "matterName", "startUserName")) {
                if (!types.isEmpty() && !types.contains(Table.str(a, "approType"))) continue;
                if ("SELF_STARTED".equals(about) ? req.userId.equals(Table.str(a, "startUserId"))
                        : "CC_SELF".equals(about) ? strings(a.get("copyToIds")).contains(req.userId)
                        : approver(a, req.userId)) {
                    found.add(a);
                }
            }
            found.sort(Comparator.comparing((JsonObject a) -> Table.str(a, "createDate") == null ? 0L : a.get("createDate").getAsLong()).reversed());
            return Reply.ok(itemPage(Store.page(found, intOf(body, "offset", 1), intOf(body, "limit", 20))));
        });

        // 全局搜索: 客户, 按名称和类型 (C 公司 / P 个人) 查本所客户; isView 为 1 时只查我收藏(关注)的
        server.post(HOST, "contact/api/v2/contact/list", req -> {
            JsonObject body = req.jsonObject();
            String officeId = officeOf(req);
            String type = Table.str(body, "contactType");
            boolean view = "1".equals(Table.str(body, "isView"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : store.table("customers", "pkid").search(Table.str(body, "contactName"), "name", "abbr")) {
                if (!officeId.equals(Table.str(c, "officeId"))) continue;
                if (type != null && !type.isEmpty() && !type.equalsIgnoreCase(Table.str(c, "contactType"))) continue;
                if (view && store.table("customerCollects").find(f -> Table.str(c, "pkid").equals(Table.str(f, "pkid"))
                        && req.userId.equals(Table.str(f, "userId"))) == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("pkid", Table.str(c, "pkid"));
                item.addProperty("name", Table.str(c, "name"));
                item.addProperty("contactType", Table.str(c, "contactType"));
                item.addProperty("sex", Table.str(c, "sex"));
                JsonObject hit = new JsonObject();
                hit.addProperty("contactName", Table.str(c, "name"));
                hit.addProperty("contactType", "C".equalsIgnoreCase(Table.str(c, "contactType")) ? "机构客户" : "自然人客户");
                hit.addProperty("sex", Table.str(c, "sex"));
                item.add("fieldResult", hit);
                found.add(item);
            }
            return Reply.ok(itemPage(Store.page(found, intOf(body, "pageIndex", 1), intOf(body, "pageSize", 20))));
        });

        // 律所管理员账号: 项目资料库由它共享, 回答是一个 JSON 字符串
        server.get(HOST + ",api.example", "ilaw/api/v2/documents/getOfficeAdmin", req -> Reply.json(200, officeAdmin(req)));

        // 微信发票抬头二维码 (w.url.cn 链接) 换成抬头信息
        server.get(HOST, "finance/api/v2/invoices/scan-title/{deviceType}", req -> {
            JsonObject title = invoiceTitles.get(req.param("scanText"));
            if (title == null) return Reply.fail("未找到发票抬头");
            title.remove("scanText");
            return Reply.ok(title);
        });

        // 附件上传 (发票图片等): 每个文件一条记录
        server.post(HOST, "common/api/v1/file/upload/box/2", req -> {
            if (req.files().isEmpty()) return Reply.fail("没有上传文件");
            Request.Part part = req.files().get(0);
            JsonObject f = new JsonObject();
            f.addProperty("id", Store.newId());
            f.addProperty("fileName", part.filename);
            f.addProperty("fileSize", part.data.length);
            f.addProperty("filePath", "/box/2/" + part.filename);
            f.addProperty("officeId", officeOf(req));
            f.addProperty("gmtCreate", System.currentTimeMillis());
            f.addProperty("gmtUpdate", System.currentTimeMillis());
            f.addProperty("isValid", 1);
            JsonObject stored = uploads.create(f);
            stored.addProperty("primaryKey", Table.str(stored, "id"));
            return Reply.ok(stored);
        });
    }

    /** ItemPageEntity: items, pageIndex, pageSize, totalCount. */
    private static JsonObject itemPage(Store.Page p) {
        JsonObject page = new JsonObject();
        page.add("items", StubServer.GSON.toJsonTree(p.items));
        page.addProperty("pageIndex", p.pageIndex);
        page.addProperty("pageSize", p.pageSize);
        page.addProperty("totalCount", p.total);
        return page;
    }

    private static JsonObject lawDto(JsonObject l) {
        JsonObject dto = new JsonObject();
        dto.addProperty("lid", Table.str(l, "id"));
        dto.addProperty("title", Table.str(l, "title"));
        dto.addProperty("documentNumber", Table.str(l, "documentNumber"));
        dto.addProperty("postingDate", Table.str(l, "postingDate"));
        dto.addProperty("query", queryText("发文部门", Table.str(l, "department")));
        dto.addProperty("isSaw", false);
        return dto;
    }

    /** The query field the app reads: a JSON array written as a string. */
    private static String queryText(String name, String value) {
        JsonObject q = new JsonObject();
        q.addProperty("name", name);
        q.addProperty("value", value);
        q.addProperty("from", 1);
        q.addProperty("description", value);
        q.addProperty("nameDescription", value);
        JsonArray a = new JsonArray();
        a.add(q);
        return a.toString();
    }

    /** One suggestion index: its name and the distinct values of a field, each with the row's id. */
    private static Object[] index(Table table, String pre, String field) {
        return new Object[]{pre, table, field};
    }

    private static JsonArray suggest(String keyword, boolean directJump, Object[]... indexes) {
        JsonArray groups = new JsonArray();
        if (keyword == null || keyword.trim().isEmpty()) return groups;
        String k = keyword.trim();
        for (Object[] index : indexes) {
            String pre = (String) index[0];
            String field = (String) index[2];
            Map<String, String> hits = new LinkedHashMap<>();
            for (JsonObject row : ((Table) index[1]).search(k, field)) {
                String value = Table.str(row, field);
                if (hits.size() < 5 && !hits.containsKey(value)) hits.put(value, Table.str(row, "id"));
            }
            if (hits.isEmpty()) continue;
            JsonArray values = new JsonArray();
            JsonArray highlights = new JsonArray();
            for (Map.Entry<String, String> e : hits.entrySet()) {
                JsonObject v = new JsonObject();
                v.addProperty("id", e.getValue());
                v.addProperty("name", e.getKey());
                v.addProperty("level", 1);
                values.add(v);
                JsonObject h = v.deepCopy();
                h.addProperty("nameHighLight", e.getKey().replace(k, "<em>" + k + "</em>"));
                highlights.add(h);
            }
            JsonObject group = new JsonObject();
            group.addProperty("pre", pre);
            group.addProperty("name", pre);
            group.addProperty("directToPageFlag", directJump);
            group.add("value", values);
            group.add("valueHighLight", highlights);
            groups.add(group);
        }
        return groups;
    }

    private static boolean approver(JsonObject a, String userId) {
        JsonElement flows = a.get("flows");
        if (flows == null || !flows.isJsonArray()) return false;
        for (JsonElement flow : flows.getAsJsonArray()) {
            JsonElement users = flow.getAsJsonObject().get("flowUsers");
            if (users == null || !users.isJsonArray()) continue;
            for (JsonElement u : users.getAsJsonArray()) {
                if (userId.equals(Table.str(u.getAsJsonObject(), "userId"))) return true;
            }
        }
        return false;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        }
        return out;
    }

    private static int intOf(JsonObject o, String field, int def) {
        String v = Table.str(o, field);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Reply.Fail("参数错误: " + field);
        }
    }

    private static String officeOf(Request req) {
        JsonObject me = req.user();
        return me == null || Table.str(me, "officeId") == null ? req.userId : Table.str(me, "officeId");
    }

    static String officeAdmin(Request req) {
        return "admin@" + officeOf(req) + ".office";
    }

    private void seed(Table invoiceTitles) {
        String[][] cases = {
                {"北京华信科技有限公司与上海东方贸易有限公司买卖合同纠纷一审民事判决书", "(2023)京0105民初1234号", "买卖合同纠纷", "北京市朝阳区人民法院", "2023-06-12"},
                {"李娜与王强民间借贷纠纷二审民事判决书", "(2023)沪01民终5678号", "民间借贷纠纷", "上海市第一中级人民法院", "2023-09-03"},
                {"某建设公司建设工程施工合同纠纷一审民事判决书", "(2022)粤0304民初9012号", "建设工程施工合同纠纷", "深圳市福田区人民法院", "2022-11-20"},
                {"张某劳动争议一审民事判决书", "(2024)京0108民初345号", "劳动争议", "北京市海淀区人民法院", "2024-02-27"},
                {"某银行金融借款合同纠纷一审民事判决书", "(2024)浙0106民初678号", "金融借款合同纠纷", "杭州市西湖区人民法院", "2024-04-15"}};
        for (String[] c : cases) {
            JsonObject j = new JsonObject();
            j.addProperty("title", c[0]);
            j.addProperty("caseNumber", c[1]);
            j.addProperty("cause", c[2]);
            j.addProperty("court", c[3]);
            j.addProperty("judgeDate", c[4]);
            judgements.create(j);
        }
        String[][] lawRows = {
                {"中华人民共和国公司法", "主席令第十五号", "全国人民代表大会常务委员会", "2023-12-29"},
                {"最高人民法院关于适用《中华人民共和国民法典》合同编通则若干问题的解释", "法释〔2023〕13号", "最高人民法院", "2023-12-04"},
                {"中华人民共和国民事诉讼法", "主席令第十一号", "全国人民代表大会常务委员会", "2023-09-01"},
                {"中华人民共和国行政复议法", "主席令第九号", "全国人民代表大会常务委员会", "2023-09-01"},
                {"最高人民法院关于审理民间借贷案件适用法律若干问题的规定", "法释〔2020〕17号", "最高人民法院", "2020-12-29"},
                {"中华人民共和国劳动合同法", "主席令第七十三号", "全国人民代表大会常务委员会", "2012-12-28"}};
        for (String[] l : lawRows) {
            JsonObject law = new JsonObject();
            law.addProperty("title", l[0]);
            law.addProperty("documentNumber", l[1]);
            law.addProperty("department", l[2]);
            law.addProperty("postingDate", l[3]);
            laws.create(law);
        }
        String[][] viewRows = {
                {"民间借贷中借条与转账凭证的证明力", "民间借贷"},
                {"买卖合同逾期付款违约金的调整标准", "买卖合同"},
                {"劳动争议中加班事实的举证责任分配", "劳动争议"}};
        for (String[] v : viewRows) {
            JsonObject view = new JsonObject();
            view.addProperty("viewTitle", v[0]);
            view.addProperty("keywords", v[1]);
            views.create(view);
        }
        String[][] columnRows = {
                {"公司法实务", "聚焦公司治理与股权纠纷", "12"},
                {"合同纠纷裁判规则", "梳理合同案件的裁判思路", "20"},
                {"劳动法观察", "劳动用工合规与争议解决", "8"},
                {"知识产权前沿", "商标、专利与著作权实务", "15"}};
        for (String[] c : columnRows) {
            JsonObject col = new JsonObject();
            col.addProperty("columnName", c[0]);
            col.addProperty("slogan", c[1]);
            col.addProperty("columnArticleTotal", Integer.parseInt(c[2]));
            col.addProperty("icon", "https://res.example/bigdata/column.png");
            col.addProperty("isHot", Integer.parseInt(c[2]) > 10);
            columns.create(col);
        }
        String[][] titles = {
                {"https://w.url.cn/s/AbC123", "北京华信科技有限公司", "91110105MA01ABCD1X", "北京市朝阳区建国路88号", "010-88886666", "招商银行北京分行", "110912345678901"},
                {"https://w.url.cn/s/XyZ789", "上海东方贸易有限公司", "91310115MA1KXYZ78Q", "上海市浦东新区世纪大道100号", "021-66668888", "中国银行上海分行", "437212345678"}};
        for (String[] t : titles) {
            JsonObject title = new JsonObject();
            title.addProperty("scanText", t[0]);
            title.addProperty("title", t[1]);
            title.addProperty("tax_no", t[2]);
            title.addProperty("addr", t[3]);
            title.addProperty("phone", t[4]);
            title.addProperty("bank_type", t[5]);
            title.addProperty("bank_no", t[6]);
            invoiceTitles.create(title);
        }
    }
}
