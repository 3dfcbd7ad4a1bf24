// Stand-in for the app's backend: customers (contacts) of ApiCustomerService and ApiAlphaService at
// service.example. Customers belong to the signed-in user's office (a few are seeded on its first
// use); list, search with paging, detail, create, edit, delete, favourites, the office's groups
// (departments) a customer can belong to, and the rights checks the customer screens ask for.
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

public class CustomersEndpoints implements Endpoints {
    private static final String HOST = "service.example";
    /** The contact's own list fields, copied from the request on create and edit. */
    private static final String[] LIST_FIELDS = {"oldnames", "phones", "emails", "addresses", "enterprises", "papers", "ims", "dates", "liaisons"};
    private static final String[] TEXT_FIELDS = {"name", "sex", "abbr", "impression"};

    private Table customers;
    private Table collects;
    private Table groups;
    private Table users;
    private Table seeds;

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        customers = store.table("customers", "pkid");
        collects = store.table("customerCollects");
        groups = store.table("officeGroups", "groupId");
        users = store.table("users");
        seeds = store.table("customerSeeds", "officeId");
        // 本所的客户在其用户的第一个请求前就有
        server.onFirstUse(this::mine);
        Table rights = store.table("rights", "permissionString");
        JsonObject right = new JsonObject();
        right.addProperty("permissionString", "DEP:modules.contactModule:create");
        rights.create(right);

        // 客户列表 (全部)
        server.get(HOST, "ilaw/api/v2/customers", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : mine(req)) out.add(listItem(c));
            return Reply.ok(Store.page(out, 1, req.intParam("pagesize", 100000)).items);
        });

        // 按名称搜索 (分页), type 为 C/P 时只查该类型
        server.get(HOST, "ilaw/api/v2/customers/search", req -> {
            String name = req.param("name");
            String type = req.param("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : mine(req)) {
                if (!isEmpty(type) && !type.equalsIgnoreCase(Table.str(c, "contactType"))) continue;
                if (!isEmpty(name) && !Table.str(c, "name").contains(name.trim())) continue;
                out.add(listItem(c));
            }
            return Reply.ok(Store.page(out, req.intParam("pageindex", 1), req.intParam("pagesize", 20)).items);
        });

        // 我收藏的客户
        server.get(HOST, "ilaw/api/v2/customers/collected", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : mine(req)) {
                if (collected(req.userId, Table.str(c, "pkid"))) out.add(listItem(c));
            }
            return Reply.ok(out);
        });

        // 客户详情: 信息、所属、可选为所属个人的成员、是否已收藏
        server.get(HOST, "ilaw/api/v2/customers/{id}", req -> {
            JsonObject c = visible(req, req.param("id"));
            JsonObject detail = new JsonObject();
            JsonElement owners = c.remove("owners");
            detail.add("contact", c);
            detail.add("owners", owners == null ? new JsonArray() : owners);
            JsonArray members = new JsonArray();
            for (JsonObject u : users.where("officeId", officeOf(req))) {
                JsonObject m = new JsonObject();
                m.addProperty("userId", Table.str(u, "id"));
                m.addProperty("userName", Table.str(u, "name"));
                m.addProperty("pic", Table.str(u, "avatar"));
                members.add(m);
            }
            detail.add("members", members);
            detail.addProperty("collected", collected(req.userId, req.param("id")));
            return Reply.ok(detail);
        });

        // 新建客户, 返回 id
        server.post(HOST, "ilaw/api/v2/customers", req -> {
            JsonObject body = req.jsonObject();
            JsonObject contact = body.has("contact") && body.get("contact").isJsonObject() ? body.getAsJsonObject("contact") : new JsonObject();
            String type = Table.str(contact, "contactType");
            if (!"C".equals(type) && !"P".equals(type)) throw new Reply.Fail("客户类型不正确");
            JsonObject c = new JsonObject();
            c.addProperty("pkid", Store.newId());
            c.addProperty("officeId", officeOf(req));
            c.addProperty("contactType", type);
            c.addProperty("crtUserId", req.userId);
            JsonObject user = req.user();
            c.addProperty("crtUserName", user == null ? null : Table.str(user, "name"));
            c.addProperty("crtTime", System.currentTimeMillis());
            fill(req, c, contact, body.get("owners"));
            return Reply.ok(Table.str(customers.create(c), "pkid"));
        });

        // 编辑客户
        server.put(HOST, "ilaw/api/v2/customers/{id}", req -> {
            JsonObject c = visible(req, req.param("id"));
            JsonObject body = req.jsonObject();
            JsonObject contact = body.has("contact") && body.get("contact").isJsonObject() ? body.getAsJsonObject("contact") : new JsonObject();
            fill(req, c, contact, body.get("owners"));
            customers.update(req.param("id"), c);
            return Reply.ok(true);
        });

        // 删除客户: 同时去掉收藏和其他客户中以它为联络人的记录
        server.delete(HOST, "ilaw/api/v2/customers/{id}", req -> {
            String id = req.param("id");
            visible(req, id);
            customers.delete(id);
            for (JsonObject f : collects.where("pkid", id)) collects.delete(Table.str(f, "id"));
            for (JsonObject other : mine(req)) {
                JsonArray liaisons = other.has("liaisons") && other.get("liaisons").isJsonArray() ? other.getAsJsonArray("liaisons") : new JsonArray();
                JsonArray kept = new JsonArray();
                for (JsonElement l : liaisons) {
                    if (!id.equals(Table.str(l.getAsJsonObject(), "pkid"))) kept.add(l);
                }
                if (kept.size() != liaisons.size()) {
                    JsonObject changes = new JsonObject();
                    changes.add("liaisons", kept);
                    customers.update(Table.str(other, "pkid"), changes);
                }
            }
            return Reply.ok(true);
        });

        // 收藏 / 取消收藏
        server.post(HOST, "ilaw/api/v2/customers/{id}/collect", req -> {
            String id = req.param("id");
            visible(req, id);
            if (!collected(req.userId, id)) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", req.userId);
                f.addProperty("pkid", id);
                collects.create(f);
            }
            return Reply.ok(true);
        });
        server.delete(HOST, "ilaw/api/v2/customers/{id}/collect", req -> {
            String id = req.param("id");
            for (JsonObject f : collects.where("pkid", id)) {
                if (req.userId.equals(Table.str(f, "userId"))) collects.delete(Table.str(f, "id"));
            }
            return Reply.ok(true);
        });

        // 本所部门 (客户可属于部门)
        server.get(HOST, "ilaw/api/v2/office/groups", req -> {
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
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : groups.where("officeId", officeId)) {
                JsonObject item = new JsonObject();
                item.addProperty("groupId", Table.str(g, "groupId"));
                item.addProperty("groupName", Table.str(g, "groupName"));
                out.add(item);
            }
            return Reply.ok(out);
        });

        // 是否拥有某项权限: rights 表中有该权限即有
        server.get(HOST, "ilaw/api/v2/permission/auth/hasRight", req ->
                Reply.ok(rights.get(req.param("permissionString")) != null));
    }

    /**
     * The user's rights on one customer, for the permission engine (type CON): members of the
     * customer's office may view its detail.
     */
    public static List<String> permissions(StubServer server, Request req, String customerId) {
        List<String> pms = new ArrayList<>();
        JsonObject c = server.store().table("customers", "pkid").get(customerId);
        JsonObject user = req.user();
        if (c != null && user != null && Table.str(user, "officeId") != null
                && Table.str(user, "officeId").equals(Table.str(c, "officeId"))) {
            pms.add("CON:contact.detail:view");
        }
        return pms;
    }

    /** Copies the form's fields onto the record, checking the name and owners. */
    private void fill(Request req, JsonObject c, JsonObject contact, JsonElement owners) {
        String name = Table.str(contact, "name");
        if (isEmpty(name)) throw new Reply.Fail("客户名称不能为空");
        name = name.trim();
        for (JsonObject other : mine(req)) {
            if (name.equals(Table.str(other, "name")) && Table.str(c, "contactType").equals(Table.str(other, "contactType"))
                    && !Table.str(other, "pkid").equals(Table.str(c, "pkid"))) {
                throw new Reply.Fail("客户已存在: " + name);
            }
        }
        if (owners == null || !owners.isJsonArray() || owners.getAsJsonArray().size() == 0) {
            throw new Reply.Fail("请选择客户所属");
        }
        for (String f : TEXT_FIELDS) {
            String v = Table.str(contact, f);
            c.addProperty(f, v == null ? null : v.trim());
        }
        c.addProperty("name", name);
        for (String f : LIST_FIELDS) {
            c.add(f, contact.has(f) && contact.get(f).isJsonArray() ? contact.get(f) : new JsonArray());
        }
        // 所属个人时记下该成员
        String personOwner = null;
        for (JsonElement o : owners.getAsJsonArray()) {
            JsonObject owner = o.getAsJsonObject();
            if (owner.has("isPersonOwner") && owner.get("isPersonOwner").getAsBoolean()) personOwner = Table.str(owner, "groupId");
        }
        c.addProperty("contactOwner", personOwner);
        c.add("owners", owners);
    }

    /** The office's customers by name, seeding four on the office's first use. */
    private List<JsonObject> mine(Request req) {
        String officeId = officeOf(req);
        List<JsonObject> list = customers.where("officeId", officeId);
        if (list.isEmpty() && seeds.get(officeId) == null) {
            seed(req, officeId);
            list = customers.where("officeId", officeId);
        }
        list.sort(Comparator.comparing(c -> Table.str(c, "name")));
        return list;
    }

    private void seed(Request req, String officeId) {
        JsonObject mark = new JsonObject();
        mark.addProperty("officeId", officeId);
        seeds.create(mark);
        JsonObject user = req.user();
        String userName = user == null ? null : Table.str(user, "name");
        Object[][] rows = {
                {"北京华信科技有限公司", "C", null, "华信科技", "010-88886666"},
                {"上海东方贸易有限公司", "C", null, "东方贸易", "021-66668888"},
                {"李娜", "P", "女", null, "13900001111"},
                {"王强", "P", "男", null, "13900002222"}};
        for (Object[] r : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("pkid", Store.newId());
            c.addProperty("officeId", officeId);
            c.addProperty("name", (String) r[0]);
            c.addProperty("contactType", (String) r[1]);
            c.addProperty("sex", (String) r[2]);
            c.addProperty("abbr", (String) r[3]);
            c.addProperty("contactOwner", req.userId);
            c.addProperty("crtUserId", req.userId);
            c.addProperty("crtUserName", userName);
            c.addProperty("crtTime", System.currentTimeMillis());
            for (String f : LIST_FIELDS) c.add(f, new JsonArray());
            JsonObject phone = new JsonObject();
            phone.addProperty("tag", "P".equals(r[1]) ? "手机" : "办公");
            phone.addProperty("value", (String) r[4]);
            c.getAsJsonArray("phones").add(phone);
            JsonArray owners = new JsonArray();
            JsonObject owner = new JsonObject();
            owner.addProperty("groupId", req.userId);
            owner.addProperty("groupName", userName);
            owner.addProperty("isPersonOwner", true);
            owners.add(owner);
            c.add("owners", owners);
            customers.create(c);
        }
    }

    /** The customer when it belongs to the user's office; otherwise the request fails. */
    private JsonObject visible(Request req, String id) {
        JsonObject c = customers.require(id);
        if (!officeOf(req).equals(Table.str(c, "officeId"))) throw new Reply.Fail("您暂无权限查看此客户");
        return c;
    }

    private boolean collected(String userId, String pkid) {
        for (JsonObject f : collects.where("pkid", pkid)) {
            if (userId.equals(Table.str(f, "userId"))) return true;
        }
        return false;
    }

    private static JsonObject listItem(JsonObject c) {
        JsonObject item = new JsonObject();
        for (String f : new String[]{"pkid", "name", "contactType", "sex"}) item.addProperty(f, Table.str(c, f));
        return item;
    }

    private static String officeOf(Request req) {
        JsonObject user = req.user();
        String officeId = user == null ? null : Table.str(user, "officeId");
        return officeId == null ? req.userId : officeId;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
