// Stand-in for the app's backend: the home screen's navigation panels (NaviApi at service.example:
// configs of the group "phone_main_navi" per user, one-time tickets) and the door QR code
// (QrCodeApiService at mp.service.example). A user without saved panels gets one default pager
// (task, timing, workbench, approve); formal accounts hold the door key, trial accounts do not.
// Workbench calls of ApiAlphaService: marketing banners and popup per user type (1 免登录, 2 试用,
// 3 正式), the account reminder and expiry from the user's trial record, the frozen confirmation,
// the unread @-me count, the guests' sign-up popups of the workbench and mine entries (in the start
// screen's pop configs) and the personal achievements counted from tasks, timings, projects,
// approvals, customers and files of the other parts' tables. The task card's project selector lists the
// user's projects (the projects part's "matters") with their task groups, and a project's task right.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.Table;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class HomeEndpoints implements Endpoints {
    private static final String HOST = "service.example";

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        Table pagers = store.table("naviPagers");
        Table tickets = store.table("naviTickets", "ticket");

        server.get(HOST, "common/api/v1/configs/groups/{groupName}", req -> {
            String userId = req.userId;
            String groupName = req.param("groupName");
            List<JsonObject> mine = pagers.filter(p -> userId.equals(Table.str(p, "userId"))
                    && groupName.equals(Table.str(p, "groupName")));
            if (mine.isEmpty() && "phone_main_navi".equals(groupName)) {
                mine = new ArrayList<>();
                mine.add(pagers.create(pager(userId, groupName, "navi_page_1", 0, defaultPagerValue())));
            }
            JsonObject navi = new JsonObject();
            navi.addProperty("groupName", groupName);
            JsonArray list = new JsonArray();
            for (JsonObject p : mine) list.add(publicPager(p));
            navi.add("configDOList", list);
            return Reply.ok(navi);
        });

        // 更新单个面板: configValue arrives as a JSON string
        server.post(HOST, "common/api/v1/configs", req -> {
            JsonObject body = req.jsonObject();
            String groupName = Table.str(body, "groupName");
            String configKey = Table.str(body, "configKey");
            if (isEmpty(groupName) || isEmpty(configKey)) return Reply.fail("缺少面板名称");
            JsonElement value = body.get("configValue");
            if (value == null || value.isJsonNull()) return Reply.fail("缺少面板内容");
            String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            JsonObject saved = save(pagers, req.userId, groupName, configKey, -1, text);
            return Reply.ok(publicPager(saved));
        });

        // 更新所有面板: the list replaces the user's pagers of each group it names
        server.post(HOST, "common/api/v1/configs/groups", req -> {
            JsonElement body = req.json();
            if (body == null || !body.isJsonArray()) return Reply.fail("面板数据格式错误");
            List<String> groups = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                String groupName = Table.str(e.getAsJsonObject(), "groupName");
                if (isEmpty(groupName) || isEmpty(Table.str(e.getAsJsonObject(), "configKey"))) {
                    return Reply.fail("缺少面板名称");
                }
                if (!groups.contains(groupName)) groups.add(groupName);
            }
            String userId = req.userId;
            for (JsonObject p : pagers.filter(p -> userId.equals(Table.str(p, "userId"))
                    && groups.contains(Table.str(p, "groupName")))) {
                pagers.delete(Table.str(p, "id"));
            }
            JsonArray result = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                JsonElement value = o.get("configValue");
                String text = value == null || value.isJsonNull() ? "{\"pagerItems\":[]}"
                        : value.isJsonPrimitive() ? value.getAsString() : value.toString();
                int order = o.has("order") ? o.get("order").getAsInt() : 0;
                result.add(publicPager(save(pagers, userId, Table.str(o, "groupName"), Table.str(o, "configKey"), order, text)));
            }
            return Reply.ok(result);
        });

        // 一次性票据: exchanged for the caller's token
        server.post(HOST, "user/api/v1/token/tickets", req -> {
            String token = Table.str(req.jsonObject(), "token");
            if (isEmpty(token) || !req.userId.equals(server.auth().userOf(token))) return Reply.fail("token无效");
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticket", Store.newId());
            ticket.addProperty("userId", req.userId);
            ticket.addProperty("createTime", System.currentTimeMillis());
            tickets.create(ticket);
            JsonObject result = new JsonObject();
            result.addProperty("ticket", Table.str(ticket, "ticket"));
            return Reply.ok(result);
        });

        // 任务面板的项目选择: 我参与的项目(名称含 word, 状态在 status 中), 各带其有效的任务组, 分页
        server.get(HOST, "ilaw/api/v2/taskflow/getMatterListIncludeTaskGroup", req -> {
            String word = req.param("word");
            String status = req.param("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : store.table("matters").filter(m -> hasMember(m, req.userId))) {
                if (!isEmpty(word) && !Table.str(m, "name").contains(word)) continue;
                if (!isEmpty(status) && !List.of(status.split(",")).contains(Table.str(m, "status"))) continue;
                JsonObject project = new JsonObject();
                project.addProperty("pkId", Table.str(m, "pkId"));
                project.addProperty("name", Table.str(m, "name"));
                project.addProperty("status", Table.str(m, "status"));
                JsonArray groups = new JsonArray();
                for (JsonObject g : store.table("taskGroups").filter(g -> Table.str(m, "pkId").equals(Table.str(g, "matterId"))
                        && !"0".equals(Table.str(g, "valid")))) {
                    JsonObject group = new JsonObject();
                    group.addProperty("id", Table.str(g, "id"));
                    group.addProperty("name", Table.str(g, "name"));
                    group.addProperty("matterId", Table.str(m, "pkId"));
                    group.addProperty("matterName", Table.str(m, "name"));
                    groups.add(group);
                }
                project.add("taskGroupDOV2s", groups);
                found.add(project);
            }
            JsonObject result = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject o : Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20)).items) items.add(o);
            result.add("items", items);
            return Reply.ok(result);
        });

        // 任务面板的项目: 项目成员可看其任务
        server.get(HOST, "matterserver/api/v2/matters/simpleInfo/{matterId}", req -> {
            JsonObject m = store.table("matters").find(x -> req.param("matterId").equals(Table.str(x, "pkId")));
            JsonObject info = new JsonObject();
            if (m != null) {
                info.addProperty("pkId", Table.str(m, "pkId"));
                info.addProperty("name", Table.str(m, "name"));
                info.addProperty("hasViewTaskRight", hasMember(m, req.userId));
            }
            return Reply.ok(info);
        });

        registerWorkbench(server);

        server.get("mp.service.example", "bay/api/v1/door/permission", req -> Reply.ok(hasDoorKey(req.user())));

        // 门禁二维码: a new code each call, drawn from the user id and the time
        server.get("mp.service.example", "bay/api/v1/door/codeQR", req -> {
            if (!hasDoorKey(req.user())) return Reply.fail("您没有门禁权限");
            JsonObject code = new JsonObject();
            code.addProperty("codeBase64", doorCode(req.userId + ":" + System.currentTimeMillis()));
            return Reply.ok(code);
        });
    }

    private static boolean hasDoorKey(JsonObject user) {
        if (user == null) return false;
        JsonElement trial = user.get("trial");
        if (trial != null && trial.isJsonObject() && trial.getAsJsonObject().has("state")) {
            return trial.getAsJsonObject().get("state").getAsInt() == 0;
        }
        return true;
    }

    private static JsonObject save(Table pagers, String userId, String groupName, String configKey, int order, String value) {
        JsonObject old = pagers.find(p -> userId.equals(Table.str(p, "userId"))
                && groupName.equals(Table.str(p, "groupName")) && configKey.equals(Table.str(p, "configKey")));
        if (old != null) {
            JsonObject changes = new JsonObject();
            changes.addProperty("configValue", value);
            if (order >= 0) changes.addProperty("order", order);
            return pagers.update(Table.str(old, "id"), changes);
        }
        return pagers.create(pager(userId, groupName, configKey, Math.max(order, 0), value));
    }

    private static JsonObject pager(String userId, String groupName, String configKey, int order, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("groupName", groupName);
        p.addProperty("configKey", configKey);
        p.addProperty("order", order);
        p.addProperty("configValue", value);
        return p;
    }

    private static JsonObject publicPager(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("userId");
        o.remove("id");
        return o;
    }

    private static String defaultPagerValue() {
        JsonArray items = new JsonArray();
        items.add(item("navi_type_task", 0, "{\"type\":2,\"taskStateType\":0}"));
        items.add(item("navi_type_timing", 1, null));
        items.add(item("navi_type_work_bench", 2, "{\"items\":[{\"type\":1,\"order\":0},{\"type\":2,\"order\":1},{\"type\":3,\"order\":2},{\"type\":4,\"order\":3}]}"));
        items.add(item("navi_type_approve", 3, "{\"type\":2}"));
        JsonObject value = new JsonObject();
        value.add("pagerItems", items);
        return value.toString();
    }

    private static JsonObject item(String type, int order, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("order", order);
        if (data != null) o.addProperty("data", data);
        return o;
    }

    /** A 21x21 module picture of the code's digest, as a base64 PNG. */
    private static String doorCode(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
            int modules = 21, scale = 8;
            BufferedImage image = new BufferedImage(modules * scale, modules * scale, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < modules; y++) {
                for (int x = 0; x < modules; x++) {
                    int bit = (y * modules + x) % (digest.length * 8);
                    boolean dark = ((digest[bit / 8] >> (bit % 8)) & 1) == 1;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            image.setRGB(x * scale + dx, y * scale + dy, dark ? 0x000000 : 0xFFFFFF);
                        }
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new Reply.Fail("二维码生成失败");
        }
    }

    private void registerWorkbench(StubServer server) {
        Store store = server.store();
        Table pages = store.table("landingPages");
        pages.create(landingPage("banner", "1,2", "律所管理一站式", "免费试用全部功能", "https://res.example/alpha/banner/trial.png", "https://res.example/alpha/landing/trial?from=app", 0, 0));
        pages.create(landingPage("banner", "1,2,3", "新功能上线", "智能利冲与大数据检索", "https://res.example/alpha/banner/new.png", "https://res.example/alpha/landing/new?from=app", 0, 0));
        pages.create(landingPage("banner", "3", "正式版服务", "专属顾问为您服务", "https://res.example/alpha/banner/service.png", "https://res.example/alpha/landing/service?from=app", 0, 0));
        pages.create(landingPage("pop", "1,2", "限时优惠", "开通正式版", "https://res.example/alpha/pop/offer.png", "https://res.example/alpha/landing/offer?from=app", 1, 2));
        Table frozenConfirms = store.table("frozenConfirms");
        // 游客点工作台入口时的留资弹窗配置 (popConfigs, served by the start screen's configs/pop)
        Table pops = store.table("popConfigs");
        for (String code : new String[]{"WORKBENCH_TAB_PROJECT_ICON", "WORKBENCH_TAB_CUSTOMER_ICON", "WORKBENCH_TAB_APPROVAL_ICON",
                "WORKBENCH_TAB_DOCUMENT_ICON", "WORKBENCH_TAB_COURT_ICON", "WORKBENCH_TAB_EXTERNAL_DATABASE_ICON",
                "WORKBENCH_TAB_LAW_CALCULATOR_ICON", "WORKBENCH_TAB_FILE_SCAN_ICON"}) {
            pops.create(popConfig("WORKBENCH", code, "form"));
        }
        // 我的tab其余入口: 添加微信 (计时与文档的两项在启动页的配置中)
        for (String code : new String[]{"MY_TAB_ATTENTION_ICON", "MY_TAB_COLLECT_ICON", "MY_TAB_LAW_CALCULATOR_ICON"}) {
            pops.create(popConfig("MY", code, "wx"));
        }

        server.get(HOST, "common/api/v1/landingPages/banner", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : pagesOf(pages, "banner", req.param("userType"))) out.add(publicPage(p));
            return Reply.ok(out);
        }).open();

        server.get(HOST, "common/api/v1/landingPages/pop", req -> {
            List<JsonObject> list = pagesOf(pages, "pop", req.param("userType"));
            return Reply.ok(list.isEmpty() ? null : publicPage(list.get(0)));
        }).open();

        server.get(HOST, "user/api/v1/account/reminder", req -> {
            JsonObject user = req.user();
            long expire = expireTime(user);
            long left = expire - System.currentTimeMillis();
            long daysLeft = (long) Math.ceil(left / (double) DAY);
            int remindType = left <= 0 ? 2 : daysLeft <= 15 ? 1 : daysLeft <= 30 ? 3 : 0;
            JsonObject state = new JsonObject();
            state.addProperty("isRemind", remindType != 0);
            state.addProperty("remindType", remindType);
            state.addProperty("days", left <= 0 ? "已到期" : daysLeft + "天");
            state.addProperty("expireTime", new SimpleDateFormat("yyyy年MM月dd日 23:59").format(new Date(expire)));
            state.addProperty("sellerWeChat", "alpha_service");
            if (user != null && user.has("createTime")) {
                state.addProperty("alpAddTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(user.get("createTime").getAsLong())));
            }
            return Reply.ok(state);
        });

        server.get(HOST, "user/api/v1/account/isExpire", req -> Reply.ok(expireTime(req.user()) < System.currentTimeMillis()));

        // 冻结提示确认: 只能确认自己的账号
        server.put(HOST, "user/api/v1/account/frozen/{frozenId}/confirm", req -> {
            String frozenId = req.param("frozenId");
            if (!req.userId.equals(frozenId)) return Reply.fail("无权确认该账号");
            JsonObject c = new JsonObject();
            c.addProperty("userId", req.userId);
            c.addProperty("confirmTime", System.currentTimeMillis());
            frozenConfirms.create(c);
            return Reply.ok(true);
        });

        // @我的未读: atMeNotices holds {userId, read}
        server.get(HOST, "notice/api/v2/notices/atMe/notReadCount", req -> Reply.ok(store.table("atMeNotices")
                .filter(n -> req.userId.equals(Table.str(n, "userId")) && !(n.has("read") && n.get("read").getAsBoolean())).size()));

        // 个人业绩: type 1 首页概览 (今日/本周), type 2 按时间段 timeFrom..timeTo 分模块统计
        server.post(HOST, "finance/api/v1/reports/personal/{userId}", req -> {
            String userId = req.param("userId");
            JsonObject body = req.jsonObject();
            long now = System.currentTimeMillis();
            JsonObject result = new JsonObject();
            if ("1".equals(req.param("type"))) {
                long today = startOfDay(now);
                Calendar week = Calendar.getInstance();
                week.setTimeInMillis(today);
                week.setFirstDayOfWeek(Calendar.MONDAY);
                week.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                long monday = week.getTimeInMillis();
                JsonArray report = new JsonArray();
                report.add(pair("今日计时(h)", hours(timingSum(store, userId, today, now))));
                report.add(pair("本周计时(h)", hours(timingSum(store, userId, monday, now))));
                report.add(pair("本周参与项目", String.valueOf(count(store.table("matters"), m -> hasMember(m, userId)))));
                report.add(pair("本周逾期任务", String.valueOf(count(store.table("tasks"), t -> isMine(t, userId)
                        && !bool(t, "state") && num(t, "dueTime") > 0 && num(t, "dueTime") < now && num(t, "dueTime") >= monday))));
                result.add("personReport", report);
                return Reply.ok(result);
            }
            long from = body != null && body.has("timeFrom") ? body.get("timeFrom").getAsLong() : startOfDay(now);
            long to = body != null && body.has("timeTo") ? body.get("timeTo").getAsLong() : now;
            // 结束日含当天
            long end = to == startOfDay(to) ? to + DAY - 1 : to;
            if (from > end) return Reply.fail("开始时间不能晚于结束时间");
            JsonArray matter = new JsonArray();
            matter.add(pair("参与项目", String.valueOf(count(store.table("matters"), m -> hasMember(m, userId)))));
            JsonArray task = new JsonArray();
            task.add(pair("新建任务", String.valueOf(count(store.table("tasks"), t -> userId.equals(Table.str(t, "createUserId"))
                    && in(num(t, "gmtCreate"), from, end)))));
            task.add(pair("完成任务", String.valueOf(count(store.table("tasks"), t -> isMine(t, userId) && bool(t, "state")
                    && in(num(t, "finishTime"), from, end)))));
            task.add(pair("逾期任务", String.valueOf(count(store.table("tasks"), t -> isMine(t, userId) && !bool(t, "state")
                    && num(t, "dueTime") > 0 && num(t, "dueTime") < now && in(num(t, "dueTime"), from, end)))));
            JsonArray timing = new JsonArray();
            timing.add(pair("计时时长(h)", hours(timingSum(store, userId, from, end))));
            timing.add(pair("计时条数", String.valueOf(count(store.table("timings"), t -> userId.equals(Table.str(t, "createUserId"))
                    && in(num(t, "workDate"), from, end)))));
            JsonArray document = new JsonArray();
            document.add(pair("文件", String.valueOf(count(store.table("searchFiles"), f -> userId.equals(Table.str(f, "userId"))
                    && in(num(f, "last_modified") * 1000, from, end)))));
            JsonArray appro = new JsonArray();
            appro.add(pair("发起审批", String.valueOf(count(store.table("approvals"), a -> userId.equals(Table.str(a, "startUserId"))
                    && in(num(a, "gmtCreate"), from, end)))));
            JsonArray custom = new JsonArray();
            custom.add(pair("新增客户", String.valueOf(count(store.table("customers"), c -> userId.equals(Table.str(c, "crtUserId"))
                    && in(num(c, "crtTime"), from, end)))));
            result.add("matter", matter);
            result.add("task", task);
            result.add("timing", timing);
            result.add("document", document);
            result.add("appro", appro);
            result.add("custom", custom);
            result.add("personReport", new JsonArray());
            return Reply.ok(result);
        });
    }

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /** A guest's entry prompt: "form" asks for contact details, "wx" shows the WeChat QR code. */
    private static JsonObject popConfig(String scene, String code, String interactionMode) {
        JsonObject pop = new JsonObject();
        pop.addProperty("scene", scene);
        pop.addProperty("name", code);
        pop.addProperty("code", code);
        pop.addProperty("interactionMode", interactionMode);
        pop.addProperty("popCount", 3);
        pop.addProperty("toastCount", 1);
        pop.addProperty("showQr", "wx".equals(interactionMode));
        pop.addProperty("showForm", "form".equals(interactionMode));
        pop.addProperty("contentUrl", "登录后可使用完整功能");
        return pop;
    }

    private static JsonObject landingPage(String kind, String userTypes, String mainTitle, String subTitle, String image,
                                          String link, int days, int counts) {
        JsonObject p = new JsonObject();
        p.addProperty("kind", kind);
        p.addProperty("userTypes", userTypes);
        p.addProperty("mainTitle", mainTitle);
        p.addProperty("subTitle", subTitle);
        p.addProperty("homeImage", image);
        p.addProperty("jumpLink", link);
        p.addProperty("popupFrequencyDays", days);
        p.addProperty("popupFrequencyCounts", counts);
        return p;
    }

    private static List<JsonObject> pagesOf(Table pages, String kind, String userType) {
        return pages.filter(p -> kind.equals(Table.str(p, "kind"))
                && userType != null && List.of(Table.str(p, "userTypes").split(",")).contains(userType));
    }

    private static JsonObject publicPage(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("kind");
        o.remove("userTypes");
        return o;
    }

    private static long expireTime(JsonObject user) {
        JsonElement trial = user == null ? null : user.get("trial");
        if (trial != null && trial.isJsonObject() && trial.getAsJsonObject().has("expireTime")) {
            return Long.parseLong(trial.getAsJsonObject().get("expireTime").getAsString());
        }
        return Long.MAX_VALUE;
    }

    private static JsonObject pair(String title, String subTitle) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("subTitle", subTitle);
        return o;
    }

    private static long timingSum(Store store, String userId, long from, long to) {
        long sum = 0;
        for (JsonObject t : store.table("timings").filter(t -> userId.equals(Table.str(t, "createUserId"))
                && in(num(t, "workDate"), from, to))) {
            sum += num(t, "useTime");
        }
        return sum;
    }

    private static String hours(long millis) {
        return String.format("%.1f", millis / 3600000.0);
    }

    private static int count(Table table, Predicate<JsonObject> test) {
        return table.filter(test).size();
    }

    private static boolean hasMember(JsonObject m, String userId) {
        if (!m.has("members")) return false;
        for (JsonElement e : m.getAsJsonArray("members")) {
            if (userId.equals(Table.str(e.getAsJsonObject(), "userId"))) return true;
        }
        return false;
    }

    private static boolean isMine(JsonObject t, String userId) {
        if (userId.equals(Table.str(t, "createUserId"))) return true;
        if (t.has("attendees")) {
            for (JsonElement a : t.getAsJsonArray("attendees")) {
                if (a.isJsonObject() && userId.equals(Table.str(a.getAsJsonObject(), "userId"))) return true;
            }
        }
        return false;
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }

    private static long num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsLong() : 0;
    }

    private static boolean in(long time, long from, long to) {
        return time >= from && time <= to;
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
