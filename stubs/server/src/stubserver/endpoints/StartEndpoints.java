// Stand-in for the app's backend: what the start screen loads (WelcomeActivity's product config,
// ApiAlphaService.getProductConfig at service.example). Open to visitors.
package stubserver.endpoints;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubserver.Endpoints;
import stubserver.Reply;
import stubserver.StubServer;
import stubserver.Table;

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
