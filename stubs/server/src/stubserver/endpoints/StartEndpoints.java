// Stand-in for the app's backend: what the start screen loads (WelcomeActivity's product config,
// ApiAlphaService.getProductConfig at service.example) and the guest pop-up configs
// (ApiAlphaService.getPopConfig, read by NoLoginHelper: each entry's code names the spot that
// offers sign-up). Open to visitors.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.StubServer;
import stubserver.Table;

/**
 * Seeds one product config and five guest pop-up configs into in-memory tables at registration,
 * then serves them on two visitor-open GET routes: the product route replies without its "name"
 * key, and the pop route lists the entries matching the scene and code query parameters, where an
 * absent parameter matches every entry.
 */
public class StartEndpoints implements Endpoints {

    @Override
    public void register(StubServer server) {
        Table configs = server.store().table("configs", "name");
        configs.create(productConfig());

        server.get("service.example", "common/api/v1/configs/product", req -> {
            JsonObject config = configs.require("product");
            config.remove("name");
            return Reply.ok(config);
        }).open();

        Table pops = server.store().table("popConfigs");
        for (String code : new String[]{"HOME_TAB_RIGHT_ADD_OR_MORE", "HOME_TAB_SEARCH", "TASK_TAB_RIGHT_ANY"}) {
            pops.create(popConfig("HOME", code, true));
        }
        for (String code : new String[]{"MY_TAB_TIMER_ICON", "MY_TAB_DOCUMENT_ICON"}) {
            pops.create(popConfig("MY", code, false));
        }

        // 弹窗配置, 可按 scene / code 过滤
        server.get("service.example", "common/api/v1/configs/pop", req -> {
            String scene = req.param("scene");
            String code = req.param("code");
            JsonArray list = new JsonArray();
            for (JsonObject pop : pops.filter(p -> (scene == null || scene.equals(Table.str(p, "scene")))
                    && (code == null || code.equals(Table.str(p, "code"))))) {
                list.add(pop);
            }
            return Reply.ok(list);
        }).open();
    }

    private static JsonObject popConfig(String scene, String code, boolean showForm) {
        JsonObject pop = new JsonObject();
        pop.addProperty("scene", scene);
        pop.addProperty("name", code);
        pop.addProperty("code", code);
        pop.addProperty("interactionMode", showForm ? "form" : "wx");
        pop.addProperty("popCount", 3);
        pop.addProperty("toastCount", 1);
        pop.addProperty("showQr", !showForm);
        pop.addProperty("showForm", showForm);
        pop.addProperty("contentUrl", "登录后可使用完整功能");
        pop.addProperty("imageUrl", "https://res.example/alpha/pop_" + code.toLowerCase() + ".png");
        return pop;
    }

    private static JsonObject productConfig() {
        JsonObject config = new JsonObject();
        config.addProperty("name", "product");
        config.addProperty("wxQrImageUrl", "https://res.example/alpha/wx_qr.png");
        config.addProperty("wxLinkUrl", "https://res.example/alpha/wx_link");
        JsonArray items = new JsonArray();
        items.add(description("项目管理", "https://res.example/alpha/video/project.mp4", "案件与项目的全流程管理"));
        items.add(description("任务协作", "https://res.example/alpha/video/task.mp4", "团队任务分派与跟进"));
        items.add(description("文档中心", "https://res.example/alpha/video/document.mp4", "律所文档的存储与共享"));
        config.add("productDescription", items);
        return config;
    }

    private static JsonObject description(String name, String videoUrl, String remark) {
        JsonObject d = new JsonObject();
        d.addProperty("name", name);
        d.addProperty("videoUrl", videoUrl);
        d.addProperty("remark", remark);
        return d;
    }
}
