// Stand-in for the app's backend: case files (CasesApiService at legal-api.example): each user's case
// catalog, upload (multipart), import from the document repository, rename, delete, status and the link to
// the original file, on in-memory records and file contents.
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

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CasesEndpoints implements Endpoints {
    private static final String HOST = "legal-api.example";
    private static final String BASE = "upload/api/v1/upload/";
    /** 解析成功 / 解析失败（status 的第 4 位表示可预览） */
    private static final int PARSED = 15;
    private static final int PARSE_FAILED = 259;
    private static final List<String> SUPPORTED = Arrays.asList("pdf", "doc", "docx", "jpg", "jpeg", "png");

    private Table roots;
    private Table files;
    private final Map<String, byte[]> contents = new ConcurrentHashMap<>();
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        roots = server.store().table("caseRoots", "ownerId");
        files = server.store().table("caseFiles");

        server.get(HOST, BASE + "queryCatalog", req -> Reply.ok(catalog(req.userId)));

        server.post(HOST, BASE + "fileUpload", req -> {
            String cid = checkCid(req, req.param("cid"));
            Request.Part part = req.file("file");
            if (part == null) throw new Reply.Fail("没有上传文件");
            JsonObject entry = addFile(req.userId, cid, part.filename, part.data);
            return Reply.ok(result(cid, entry));
        });

        server.post(HOST, BASE + "uploadFromDocument", req -> {
            JsonObject body = req.jsonObject();
            String cid = checkCid(req, Table.str(body, "cid"));
            JsonArray children = new JsonArray();
            JsonElement vos = body.get("documentVos");
            if (vos == null || !vos.isJsonArray() || vos.getAsJsonArray().size() == 0) throw new Reply.Fail("请选择文件");
            for (JsonElement e : vos.getAsJsonArray()) {
                String fileName = Table.str(e.getAsJsonObject(), "fileName");
                if (fileName == null || fileName.isEmpty()) throw new Reply.Fail("文件名不能为空");
                children.add(addFile(req.userId, cid, encode(fileName), documentContent(req.userId, e.getAsJsonObject())));
            }
            JsonObject result = result(cid, null);
            result.add("children", children);
            return Reply.ok(result);
        });

        server.post(HOST, BASE + "reName", req -> {
            JsonObject body = req.jsonObject();
            JsonObject file = owned(req.userId, Table.str(body, "id"));
            if (file == null) throw new Reply.Fail("文件不存在");
            String name = Table.str(body, "name");
            if (name == null || name.trim().isEmpty()) throw new Reply.Fail("文件名不能为空");
            String encoded = encode(decode(name.trim()));
            if (sameName(req.userId, encoded, Table.str(file, "id"))) throw new Reply.Fail("文件名已存在");
            JsonObject changes = new JsonObject();
            changes.addProperty("name", encoded);
            changes.addProperty("fileSuffix", suffix(name.trim()));
            stamp(changes);
            files.update(Table.str(file, "id"), changes);
            return Reply.ok(true);
        });

        server.post(HOST, BASE + "bulkDelete", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : array(req)) {
                JsonObject item = e.getAsJsonObject();
                String id = Table.str(item, "id");
                boolean deleted = owned(req.userId, id) != null && files.delete(id);
                if (deleted) contents.remove(id);
                JsonObject r = new JsonObject();
                r.addProperty("id", id);
                r.add("directory", item.get("directory"));
                r.addProperty("success", deleted);
                r.addProperty("errMsg", deleted ? "" : "文件不存在");
                out.add(r);
            }
            return Reply.ok(out);
        });

        server.post(HOST, BASE + "bulkStatus", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : array(req)) {
                JsonObject file = owned(req.userId, e.getAsString());
                if (file != null) out.add(file);
            }
            return Reply.ok(out);
        });

        server.get(HOST, BASE + "preview/{id}", req -> {
            JsonObject file = owned(req.userId, req.param("id"));
            if (file == null) throw new Reply.Fail("文件不存在");
            if (!contents.containsKey(Table.str(file, "id"))) throw new Reply.Fail("源文件不存在");
            return Reply.ok(server.url() + "/" + HOST + "/" + BASE + "file/" + Table.str(file, "id"));
        });

        // 源文件内容（预览链接），不需要登录
        server.get(HOST, BASE + "file/{id}", req -> {
            byte[] data = contents.get(req.param("id"));
            if (data == null) return Reply.fail(404, "文件不存在");
            String suffix = Table.str(files.get(req.param("id")), "fileSuffix");
            return Reply.bytes("pdf".equals(suffix) ? "application/pdf" : "application/octet-stream", data);
        }).open();
    }

    /** 用户的案件根目录，子项为其文件，新的在前 */
    private JsonObject catalog(String userId) {
        JsonObject root = rootOf(userId);
        List<JsonObject> list = files.where("ownerId", userId);
        list.sort((a, b) -> Long.compare(b.get("gmtUpdate").getAsLong(), a.get("gmtUpdate").getAsLong()));
        JsonArray children = new JsonArray();
        for (JsonObject f : list) children.add(f);
        JsonObject catalog = result(Table.str(root, "id"), null);
        catalog.addProperty("name", encode("我的案例"));
        catalog.addProperty("directory", true);
        catalog.addProperty("status", PARSED);
        catalog.add("children", children);
        return catalog;
    }

    private JsonObject rootOf(String userId) {
        JsonObject root = roots.get(userId);
        if (root == null) {
            root = new JsonObject();
            root.addProperty("ownerId", userId);
            root.addProperty("id", Store.newId());
            root = roots.create(root);
        }
        return root;
    }

    private String checkCid(Request req, String cid) {
        if (cid == null || !cid.equals(Table.str(rootOf(req.userId), "id"))) throw new Reply.Fail("案件不存在");
        return cid;
    }

    /** 新文件记录；不支持的格式或重名只带 errorMsg 返回，不保存 */
    private JsonObject addFile(String userId, String cid, String encodedName, byte[] data) {
        String name = decode(encodedName);
        String suffix = suffix(name);
        JsonObject f = new JsonObject();
        f.addProperty("id", Store.newId());
        f.addProperty("ownerId", userId);
        f.addProperty("cid", cid);
        f.addProperty("name", encode(name));
        f.addProperty("fileSuffix", suffix);
        f.addProperty("directory", false);
        f.addProperty("content", "");
        f.addProperty("needRemoveStr", "");
        f.addProperty("url", "");
        f.add("children", new JsonArray());
        int size = data.length;
        f.addProperty("size", size);
        f.addProperty("calcSize", calcSize(size));
        f.addProperty("gmtCreate", System.currentTimeMillis());
        stamp(f);
        String error = "";
        if (!SUPPORTED.contains(suffix)) {
            error = "不支持的文件格式: " + name;
        } else if (sameName(userId, f.get("name").getAsString(), null)) {
            error = "文件已存在: " + name;
        }
        f.addProperty("errorMsg", error);
        if (!error.isEmpty()) return f;
        boolean parsed = data.length > 0 && (!"pdf".equals(suffix) || startsWithPdf(data));
        f.addProperty("status", parsed ? PARSED : PARSE_FAILED);
        f.addProperty("statusMsg", parsed ? "解析成功" : "解析失败");
        JsonObject stored = files.create(f);
        contents.put(Table.str(stored, "id"), data);
        return stored;
    }

    /** 从文档导入的文件的内容：本人资料库 repo 中路径为 pathName 的文件 */
    private byte[] documentContent(String userId, JsonObject vo) {
        JsonObject repo = server.store().table("sfileRepos").get(Table.str(vo, "repo"));
        String path = Table.str(vo, "pathName");
        JsonObject file = repo == null || !userId.equals(Table.str(repo, "owner")) ? null
                : server.store().table("sfileEntries").find(f -> Table.str(repo, "id").equals(Table.str(f, "repoId"))
                        && !"true".equals(Table.str(f, "deleted")) && path != null && path.equals(Table.str(f, "path")));
        byte[] data = file == null ? null : DocumentsEndpoints.blobs.get(Table.str(file, "blob"));
        if (data == null) throw new Reply.Fail("文件不存在: " + Table.str(vo, "fileName"));
        return data;
    }

    private JsonObject owned(String userId, String id) {
        JsonObject f = files.get(id);
        return f != null && userId.equals(Table.str(f, "ownerId")) ? f : null;
    }

    private boolean sameName(String userId, String encodedName, String exceptId) {
        for (JsonObject f : files.where("ownerId", userId)) {
            if (encodedName.equals(Table.str(f, "name")) && !Table.str(f, "id").equals(exceptId)) return true;
        }
        return false;
    }

    private static JsonObject result(String cid, JsonObject child) {
        JsonObject r = new JsonObject();
        r.addProperty("id", cid);
        JsonArray children = new JsonArray();
        if (child != null) children.add(child);
        r.add("children", children);
        return r;
    }

    private static JsonArray array(Request req) {
        JsonElement e = req.json();
        if (!e.isJsonArray()) throw new Reply.Fail("请求体应为数组");
        return e.getAsJsonArray();
    }

    private static void stamp(JsonObject f) {
        long now = System.currentTimeMillis();
        f.addProperty("gmtUpdate", now);
        f.addProperty("gmtUpdateStr", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(now)));
    }

    private static boolean startsWithPdf(byte[] data) {
        return data.length >= 4 && data[0] == '%' && data[1] == 'P' && data[2] == 'D' && data[3] == 'F';
    }

    private static String suffix(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String calcSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return String.format(Locale.ROOT, "%.1fKB", size / 1024f);
        return String.format(Locale.ROOT, "%.1fMB", size / 1024f / 1024f);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
