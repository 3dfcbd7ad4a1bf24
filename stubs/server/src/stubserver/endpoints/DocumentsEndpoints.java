// Stand-in for the app's backend: documents (ApiSFileService at service.example, box.service.example
// and api.example, the "document-engine" paths): repositories (list, search, create, rename, delete,
// decrypt), folders and files (list, detail, create, rename, copy, move, delete, trash and restore,
// versions, share links), full-text search, upload links and uploads (whole or in ranges), download
// links and file contents, on in-memory data owned by the signed-in user; also the office libraries and
// the sfile token and a project's repository (ApiAlphaService), the tasks a file can be imported into, a task's attachment upload link (its token and upload URL), moves out of the safe box, the B-file upload (ApiBFileService: instant upload by hash, parts, merge; also through an upload link), and the file tickets and batch file lookup of CommonFileApiService.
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

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DocumentsEndpoints implements Endpoints {
    private static final String HOSTS = "service.example,box.service.example,api.example";
    private static final String FILE_HOST = "files.example";
    private static final String API = "document-engine/api/v1/";

    private Table repos;
    private Table entries;
    private Table links;
    private Table uploads;
    /** File contents by blob id (ids are unique; case files imported from documents copy them too). */
    static final Map<String, byte[]> blobs = new ConcurrentHashMap<>();
    /** B文件上传: 分块任务、已收分块(uploadId/序号)、按MD5找已有内容(秒传). */
    private Table bfileUploads;
    private Table users;
    private final Map<String, byte[]> bfileParts = new ConcurrentHashMap<>();
    private final Map<String, String> hashBlobs = new ConcurrentHashMap<>();
    /** Bytes received so far of ranged uploads, by upload key. */
    private final Map<String, ByteArrayOutputStream> partial = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        repos = store.table("sfileRepos");
        entries = store.table("sfileEntries");
        links = store.table("sfileShareLinks");
        uploads = store.table("sfileUploads");
        bfileUploads = store.table("bfileUploads", "UploadId");
        users = store.table("users");

        // 资料库列表(分页；shared_from 为项目id时只列该项目的资料库，为律所管理员时列项目资料库)
        server.post(HOSTS, API + "repos/query", req -> {
            JsonObject body = req.jsonObject();
            String matter = Table.str(body, "shared_from");
            boolean fromAdmin = SearchEndpoints.officeAdmin(req).equals(matter);
            String type = Table.str(body, "type");
            // app 以 "my" 查我的资料库，库里记为 "mine"
            if ("my".equals(type)) type = "mine";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : myRepos(req)) {
                if (!isEmpty(matter) && !fromAdmin && !matter.equals(Table.str(r, "matterId"))) continue;
                if (fromAdmin && isEmpty(Table.str(r, "matterId"))) continue;
                if (!isEmpty(type) && !type.equals(Table.str(r, "type"))) continue;
                if (isEmpty(type) && ("office".equals(Table.str(r, "type")) || "task".equals(Table.str(r, "type")))) continue;
                list.add(repoView(r));
            }
            String order = Table.str(body, "order_by");
            boolean desc = body.has("desc") && body.get("desc").getAsBoolean();
            if ("name".equals(order)) {
                list.sort((a, b) -> Table.str(a, "repo_name").compareTo(Table.str(b, "repo_name")) * (desc ? -1 : 1));
            } else {
                list.sort((a, b) -> Long.compare(b.get("mtime").getAsLong(), a.get("mtime").getAsLong()) * (desc ? 1 : -1));
            }
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int perPage = body.has("per_page") ? body.get("per_page").getAsInt() : 40;
            return Reply.ok(Store.page(list, page, perPage).items);
        });
        server.post(HOSTS, API + "repos", req -> {
            String name = req.param("name");
            if (isEmpty(name)) return Reply.fail("资料库名称不能为空");
            for (JsonObject r : myRepos(req)) {
                if (name.equals(Table.str(r, "repo_name"))) return Reply.fail("资料库名称已存在");
            }
            JsonObject repo = newRepo(Store.newId(), name, req.userId, "mine");
            repo.addProperty("matterId", req.param("matterId"));
            return Reply.ok(repoView(repos.create(repo)));
        });
        server.put(HOSTS, API + "repos/{repoId}", req -> {
            JsonObject repo = myRepo(req, req.param("repoId"));
            String name = req.param("name");
            if (isEmpty(name)) return Reply.fail("资料库名称不能为空");
            JsonObject change = new JsonObject();
            change.addProperty("repo_name", name);
            change.addProperty("mtime", now());
            repos.update(Table.str(repo, "id"), change);
            return Reply.ok("success");
        });
        server.get(HOSTS, API + "repos/{repoId}", req -> Reply.ok(repoView(myRepo(req, req.param("repoId")))));
        server.delete(HOSTS, API + "repos", req -> {
            String ids = req.param("repoIds");
            if (isEmpty(ids)) return Reply.fail("请选择资料库");
            for (String id : ids.split(",")) {
                myRepo(req, id.trim());
            }
            for (String id : ids.split(",")) {
                repos.delete(id.trim());
                for (JsonObject e : entries.where("repoId", id.trim())) entries.delete(Table.str(e, "id"));
            }
            return Reply.ok("success");
        });
        server.get(HOSTS, API + "repos/search", req -> {
            String q = req.param("q");
            String notContains = req.param("nameNotContains");
            JsonArray results = new JsonArray();
            for (JsonObject r : myRepos(req)) {
                String name = Table.str(r, "repo_name");
                if (!isEmpty(q) && !name.toLowerCase().contains(q.toLowerCase())) continue;
                if (!isEmpty(notContains) && name.contains(notContains)) continue;
                JsonObject v = repoView(r);
                v.addProperty("name", name);
                v.addProperty("type", "repo");
                v.addProperty("fullPath", "/");
                v.addProperty("is_dir", true);
                results.add(v);
            }
            JsonObject page = new JsonObject();
            page.add("results", results);
            page.addProperty("total", results.size());
            return Reply.ok(page);
        });
        server.post(HOSTS, API + "repos/decrypt", req -> {
            JsonObject repo = myRepo(req, req.param("repoId"));
            String pwd = Table.str(repo, "password");
            return Reply.ok(pwd == null || pwd.equals(req.param("password")));
        });

        // 文件夹内容
        server.get(HOSTS, API + "dir/list", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            String dir = dirKey(req.param("p"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : entries.where("repoId", repoId)) {
                if (!bool(e, "deleted") && dir.equals(Table.str(e, "parent_dir"))) list.add(entryView(e));
            }
            list.sort((a, b) -> {
                boolean da = bool(a, "isDir"), db = bool(b, "isDir");
                if (da != db) return da ? -1 : 1;
                return Table.str(a, "name").compareToIgnoreCase(Table.str(b, "name"));
            });
            return Reply.ok(list);
        });
        // 导入时的文件夹列表(按父文件夹；为空时为根目录)
        server.get(HOSTS, API + "dir", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            // folderId 为文件夹id，或(导入页发的)编码过一次的文件夹路径
            String parentId = req.param("folderId");
            String dir = isEmpty(parentId) ? "/" : entries.get(parentId) != null
                    ? dirKey(Table.str(entries.get(parentId), "path"))
                    : dirKey(java.net.URLDecoder.decode(parentId, StandardCharsets.UTF_8));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : entries.where("repoId", repoId)) {
                if (bool(e, "isDir") && !bool(e, "deleted") && dir.equals(Table.str(e, "parent_dir"))) list.add(entryView(e));
            }
            return Reply.ok(list);
        });
        server.post(HOSTS, API + "dir", req -> {
            JsonObject body = req.jsonObject();
            String repoId = Table.str(myRepo(req, Table.str(body, "repoId")), "id");
            String path = Table.str(body, "p");
            if (isEmpty(path)) return Reply.fail("路径不能为空");
            path = trimPath(path);
            String name = Table.str(body, "fileName");
            // p 可以是新文件夹的完整路径(新建文件夹页发 父目录+名称)，也可以是父目录
            if (!isEmpty(name) && !path.endsWith("/" + name)) path = dirKey(path) + name;
            return Reply.ok(entryView(createEntry(req, repoId, path, true, 0, null)));
        });
        server.post(HOSTS, API + "dir/rename", req -> {
            JsonObject body = req.jsonObject();
            return Reply.ok(rename(req, Table.str(body, "repoId"), Table.str(body, "oldPath"), Table.str(body, "newname")));
        });
        server.post(HOSTS, API + "file/rename", req -> {
            JsonObject body = req.jsonObject();
            return Reply.ok(rename(req, Table.str(body, "repoId"), Table.str(body, "p"), Table.str(body, "newname")));
        });
        server.delete(HOSTS, API + "dir", req -> Reply.ok(trash(req)));
        server.delete(HOSTS, API + "file", req -> Reply.ok(trash(req)));
        server.get(HOSTS, API + "file/detail", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            return Reply.ok(entryView(requireEntry(repoId, req.param("p"))));
        });
        // 复制/移动，file_names 为冒号分隔的名字
        server.post(HOSTS, API + "file/{operation}", req -> {
            String op = req.param("operation");
            // 导入时按id移动(JSON body，无 repoId 参数)，与按路径的复制/移动同一地址
            if ("move".equals(op) && isEmpty(req.param("repoId"))) return moveById(req);
            if (!"copy".equals(op) && !"move".equals(op)) return Reply.fail("不支持的操作");
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            String dstRepo = Table.str(myRepo(req, req.param("dst_repo")), "id");
            String dstDir = dirKey(req.param("dst_dir"));
            if (!"/".equals(dstDir) && findEntry(dstRepo, dstDir) == null) return Reply.fail("目标文件夹不存在");
            String names = req.param("file_names");
            if (isEmpty(names)) return Reply.fail("请选择文件");
            for (String name : names.split(":")) {
                JsonObject src = requireEntry(repoId, dirKey(req.param("p")) + name);
                String srcPath = Table.str(src, "path");
                if (repoId.equals(dstRepo) && (dstDir + name).equals(srcPath)) continue;
                if (repoId.equals(dstRepo) && bool(src, "isDir") && dstDir.startsWith(srcPath + "/")) {
                    return Reply.fail("不能复制或移动到自身的子文件夹");
                }
                if (findEntry(dstRepo, dstDir + name) != null) return Reply.fail("目标位置已存在同名文件: " + name);
                copyTree(req, src, dstRepo, dstDir + name);
                if ("move".equals(op)) {
                    for (JsonObject e : subtree(repoId, srcPath)) entries.delete(Table.str(e, "id"));
                }
            }
            return Reply.ok("success");
        });
        // 回收站
        server.get(HOSTS, API + "repos/{repoId}/trash", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : entries.where("repoId", repoId)) {
                if (bool(e, "deleted") && bool(e, "trashRoot")) list.add(entryView(e));
            }
            return Reply.ok(list);
        });
        server.post(HOSTS, API + "repos/{repoId}/trash/restore", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            String path = trimPath(req.param("p"));
            JsonObject root = null;
            for (JsonObject e : entries.where("repoId", repoId)) {
                if (bool(e, "trashRoot") && path.equals(Table.str(e, "path"))) root = e;
            }
            if (root == null) return Reply.fail("回收站中没有该文件");
            String parent = Table.str(root, "parent_dir");
            if (!"/".equals(parent) && findEntry(repoId, parent) == null) return Reply.fail("原文件夹已不存在");
            if (findEntry(repoId, path) != null) return Reply.fail("原位置已存在同名文件");
            JsonObject change = new JsonObject();
            change.addProperty("deleted", false);
            change.addProperty("trashRoot", false);
            for (JsonObject e : entries.where("repoId", repoId)) {
                String p = Table.str(e, "path");
                if (bool(e, "deleted") && (p.equals(path) || p.startsWith(path + "/"))) entries.update(Table.str(e, "id"), change);
            }
            return Reply.ok("success");
        });
        server.get(HOSTS, API + "file/history", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            JsonObject e = requireEntry(repoId, req.param("p"));
            JsonArray versions = e.has("versions") ? e.getAsJsonArray("versions") : new JsonArray();
            JsonArray out = new JsonArray();
            for (int i = versions.size() - 1; i >= 0; i--) out.add(versions.get(i));
            return Reply.ok(out);
        });

        // 分享链接
        server.get(HOSTS, API + "share-link", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            String path = trimPath(req.param("p"));
            JsonArray list = new JsonArray();
            for (JsonObject l : links.where("repoId", repoId)) {
                if (path.equals(Table.str(l, "path"))) {
                    l.addProperty("expired", l.get("expireTime").getAsLong() > 0 && l.get("expireTime").getAsLong() < System.currentTimeMillis());
                    list.add(l);
                }
            }
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("resultCode", "1");
            wrapper.add("shareLinkList", list);
            return Reply.ok(wrapper);
        });
        server.post(HOSTS, API + "share-link", req -> {
            JsonObject repo = myRepo(req, req.param("repoId"));
            String repoId = Table.str(repo, "id");
            JsonObject e = requireEntry(repoId, req.param("p"));
            JsonObject link = new JsonObject();
            String id = Store.newId();
            link.addProperty("id", id);
            link.addProperty("shareLinkId", id);
            link.addProperty("repoId", repoId);
            link.addProperty("repoName", Table.str(repo, "repo_name"));
            link.addProperty("path", Table.str(e, "path"));
            link.addProperty("objName", Table.str(e, "name"));
            link.addProperty("dir", bool(e, "isDir"));
            link.addProperty("shareType", "download");
            link.addProperty("userName", userName(req));
            link.addProperty("password", req.param("password"));
            int days = req.intParam("expireDays", 0);
            link.addProperty("expireTime", days > 0 ? System.currentTimeMillis() + days * 86400000L : 0L);
            link.addProperty("gmtCreate", System.currentTimeMillis());
            link.addProperty("openNum", 0);
            link.addProperty("officeShareLink", "https://" + FILE_HOST + "/s/" + id);
            link.addProperty("expired", false);
            return Reply.ok(links.create(link));
        });
        server.delete(HOSTS, API + "share-link", req -> {
            JsonObject l = links.require(req.param("shareLinkId"));
            myRepo(req, Table.str(l, "repoId"));
            links.delete(Table.str(l, "id"));
            return Reply.ok("success");
        });

        // 全文检索：文件名或文本内容包含关键字
        server.post(HOSTS, API + "file/search", req -> {
            JsonObject body = req.jsonObject();
            String q = Table.str(body, "q");
            if (isEmpty(q)) return Reply.fail("请输入关键字");
            String k = q.toLowerCase();
            String repoFilter = Table.str(body, "search_repo");
            String pathFilter = Table.str(body, "search_path");
            // search_repo 为资料库id，或一种资料库: mine 我的、public 律所、shared 共享给我的(shared_from 为律所管理员时为项目资料库)
            boolean fromAdmin = SearchEndpoints.officeAdmin(req).equals(Table.str(body, "shared_from"));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject r : myRepos(req)) {
                String repoId = Table.str(r, "id");
                String kind = Table.str(r, "type");
                if ("mine".equals(repoFilter) && !"mine".equals(kind)) continue;
                if ("public".equals(repoFilter) && !"office".equals(kind)) continue;
                if ("shared".equals(repoFilter) && (fromAdmin ? isEmpty(Table.str(r, "matterId")) : !"shared".equals(kind))) continue;
                if (!isEmpty(repoFilter) && !List.of("all", "mine", "public", "shared").contains(repoFilter) && !repoFilter.equals(repoId)) continue;
                for (JsonObject e : entries.where("repoId", repoId)) {
                    if (bool(e, "deleted")) continue;
                    String path = Table.str(e, "path");
                    if (!isEmpty(pathFilter) && !path.startsWith(trimPath(pathFilter))) continue;
                    String name = Table.str(e, "name");
                    String highlight = bool(e, "isDir") ? null : contentHighlight(Table.str(e, "blob"), k);
                    if (!name.toLowerCase().contains(k) && highlight == null) continue;
                    JsonObject hit = new JsonObject();
                    hit.addProperty("oid", Table.str(e, "id"));
                    hit.addProperty("file_id", Table.str(e, "id"));
                    hit.addProperty("repo_id", repoId);
                    hit.addProperty("repo_name", Table.str(r, "repo_name"));
                    // 律所资料库在应用里叫 public (DocConfig.REPO_LAWFIRM_STR)
                    hit.addProperty("repo_type", "office".equals(kind) ? "public" : kind);
                    hit.addProperty("repo_encrypted", false);
                    hit.addProperty("name", name);
                    hit.addProperty("fullpath", path);
                    hit.addProperty("fullPath", path);
                    hit.addProperty("repoId", repoId);
                    hit.addProperty("is_dir", bool(e, "isDir"));
                    hit.addProperty("size", e.get("size").getAsLong());
                    hit.addProperty("last_modified", e.get("mtime").getAsLong());
                    hit.addProperty("mtime", e.get("mtime").getAsLong());
                    hit.addProperty("permission", "rw");
                    hit.addProperty("type", bool(e, "isDir") ? "dir" : "file");
                    if (highlight != null) hit.addProperty("content_highlight", highlight);
                    hits.add(hit);
                }
            }
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int perPage = body.has("per_page") ? body.get("per_page").getAsInt() : 20;
            Store.Page p = Store.page(hits, page, perPage);
            JsonObject out = new JsonObject();
            out.add("results", StubServer.GSON.toJsonTree(p.items));
            out.addProperty("has_more", p.hasMore());
            out.addProperty("total", p.total);
            return Reply.ok(out);
        });

        // 文档服务令牌(sfile token)
        server.get("service.example", "ilaw/api/v2/documents/getToken", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("succeed", true);
            out.addProperty("authToken", req.userId + "." + Store.newId());
            return Reply.json(200, out);
        });
        // 默认资料库: 每个用户一个(用户的第一个请求前就建好)，列表里只读不可改名删除
        server.onFirstUse(this::defaultRepo);
        server.get("service.example", "ilaw/api/v2/documents/getDefaultRepo", req -> {
            JsonObject repo = defaultRepo(req);
            JsonObject out = new JsonObject();
            out.addProperty("id", Table.str(repo, "id"));
            out.addProperty("userId", req.userId);
            out.addProperty("repoId", Table.str(repo, "id"));
            return Reply.ok(out);
        });
        // 资料库的共享(成员管理)权限: repoIds 中每个库 → 是否为本人的库
        server.post("service.example", "ilaw/api/v2/documents/repoSharePermission", req -> {
            JsonObject body = req.jsonObject();
            JsonObject out = new JsonObject();
            if (body.has("repoIds") && body.get("repoIds").isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray("repoIds")) {
                    JsonObject r = repos.get(id.getAsString());
                    out.addProperty(id.getAsString(), r != null && String.valueOf(req.userId).equals(Table.str(r, "owner")));
                }
            }
            return Reply.ok(out);
        });
        // 律所资料库: 用户所在律所的公共资料库(首次查询时建一个)；permissionType=rw 时只列可写的
        server.get("service.example,api.example", "ilaw/api/v2/documents/my/officeLibs", req -> {
            List<JsonObject> office = new ArrayList<>();
            for (JsonObject r : myRepos(req)) if ("office".equals(Table.str(r, "type"))) office.add(r);
            if (office.isEmpty()) {
                JsonObject repo = newRepo(Store.newId(), "律所公共资料库", req.userId, "office");
                office.add(repos.create(repo));
            }
            String perm = req.param("permissionType");
            JsonArray out = new JsonArray();
            for (JsonObject r : office) {
                if (!isEmpty(perm) && !perm.equals(Table.str(r, "permission"))) continue;
                JsonObject v = repoView(r);
                v.addProperty("repoType", 2); // 律所资料库
                out.add(v);
            }
            return Reply.ok(out);
        });

        // 导入文件到任务: 我参与或创建的未完成任务(分页，可按项目、任务名筛选)
        server.get("service.example,api.example", "taskserver/api/v1/tasks/queryMyUnfinishedTaskWithDocRight", req -> {
            String matterId = req.param("matterId");
            String taskName = req.param("taskName");
            boolean mineOnly = "true".equals(req.param("queryMyTasksOnly"));
            List<JsonObject> found = store.table("tasks").filter(t -> {
                if (bool(t, "state") || (t.has("valid") && !bool(t, "valid"))) return false;
                if (!isEmpty(matterId) && !matterId.equals(Table.str(t, "matterId"))) return false;
                if (!isEmpty(taskName) && !String.valueOf(Table.str(t, "name")).contains(taskName)) return false;
                if (!mineOnly) return true;
                if (String.valueOf(req.userId).equals(Table.str(t, "createUserId"))) return true;
                if (t.has("attendees") && t.get("attendees").isJsonArray()) {
                    for (JsonElement a : t.getAsJsonArray("attendees")) {
                        if (String.valueOf(req.userId).equals(Table.str(a.getAsJsonObject(), "userId"))) return true;
                    }
                }
                return false;
            });
            Store.Page page = Store.page(found, req.intParam("pageIndex", 1), req.intParam("pageSize", 20));
            JsonArray data = new JsonArray();
            for (JsonObject t : page.items) {
                JsonObject v = t.deepCopy();
                v.addProperty("taskName", Table.str(t, "name"));
                JsonObject matter = isEmpty(Table.str(t, "matterId")) ? null : store.table("matters", "pkId").get(Table.str(t, "matterId"));
                if (matter != null) v.addProperty("matterName", Table.str(matter, "name"));
                data.add(v);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", page.total);
            out.addProperty("pageIndex", page.pageIndex);
            out.addProperty("pageSize", page.pageSize);
            out.add("data", data);
            return Reply.ok(out);
        });

        // 从文件保险箱移出到目标资料库的文件夹: 项目文件(removeSafeBox)与任务附件(removeTaskFileFormSafeBox)
        server.post("service.example", "matterserver/api/v2/matterSafeBox/removeSafeBox", req -> {
            JsonObject body = req.jsonObject();
            return moveOutOfSafeBox(req, Table.str(body, "fileId"), Table.str(body, "repoId"), Table.str(body, "path"));
        });
        server.post("service.example", "taskserver/api/v1/tasks/attachment/removeTaskFileFormSafeBox", req -> {
            JsonObject body = req.jsonObject();
            return moveOutOfSafeBox(req, Table.str(body, "fileId"), Table.str(body, "desRepoId"), Table.str(body, "desDir"));
        });

        // 上传目标文件夹的id(B文件上传的 ParentFileId): 根目录为 "root-<repoId>"
        server.get(HOSTS, API + "repos/{repoId}/dir/id", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            String dir = trimPath(req.param("path"));
            if ("/".equals(dir)) return Reply.ok("root-" + repoId);
            JsonObject e = findEntry(repoId, dir);
            if (e == null || !bool(e, "isDir")) return Reply.fail("文件夹不存在");
            return Reply.ok(Table.str(e, "id"));
        });

        // B文件上传(ApiBFileService, pan.service.example): 秒传 → 建分块任务 → 取分块上传参数 → PUT 分块 → 合并建文件。
        // token 头是文档服务令牌(getToken 发的 "<userId>.<随机串>")；相对与绝对("/prinotra.php/...")路径都接。
        bfileRoute(server, "file/flash", req -> flash(req, bfileTarget(req, req.param("ParentFileId")),
                req.param("Hash"), req.param("FileSize"), req.param("FileName"), req.param("ParentFileId")));
        bfileRoute(server, "file/create-multipart-upload", req -> {
            bfileUser(req);
            return multipartUpload(req, req.param("Hash"));
        });
        bfileRoute(server, "file/create-upload-part-param", req -> {
            bfileUser(req);
            return uploadPartParam(req, req.param("UploadId"), req.intParam("UploadNum", 0));
        });
        server.put(FILE_HOST, "bfile/parts/{uploadId}/{n}", req -> {
            JsonObject task = bfileUploads.get(req.param("uploadId"));
            if (task == null || !req.param("uploadId").equals(req.header("x-upload-id"))) return Reply.fail(403, "上传任务不存在");
            byte[] data = req.body == null ? new byte[0] : req.body;
            bfileParts.put(req.param("uploadId") + "/" + req.param("n"), data);
            return Reply.json(200, "ok").header("ETag", md5(data));
        }).open();
        bfileRoute(server, "file/create-file", req -> {
            JsonObject body = req.jsonObject();
            return createFile(req, bfileTarget(req, Table.str(body, "ParentFileId")), body);
        });

        // 外链上传(任务附件)：同样的步骤，凭上传链接的令牌(ShareKey)与密码(Password)，不带文档服务令牌；
        // 只能传到链接的文件夹里
        bfileRoute(server, "ln/flash-upload", req -> {
            JsonObject body = req.jsonObject();
            return flash(req, lnTarget(req, body, Table.str(body, "ParentId")),
                    Table.str(body, "Hash"), Table.str(body, "FileSize"), Table.str(body, "FileName"), Table.str(body, "ParentId"));
        });
        bfileRoute(server, "ln/create-multipart-upload", req -> {
            JsonObject body = req.jsonObject();
            lnLink(req, body);
            return multipartUpload(req, Table.str(body, "Hash"));
        });
        bfileRoute(server, "ln/create-upload-part-param", req -> {
            JsonObject body = req.jsonObject();
            lnLink(req, body);
            String n = Table.str(body, "UploadNum");
            return uploadPartParam(req, Table.str(body, "UploadId"), n == null ? 0 : (int) parseLong(n));
        });
        bfileRoute(server, "ln/create-file", req -> {
            JsonObject body = req.jsonObject();
            return createFile(req, lnTarget(req, body, Table.str(body, "ParentFileId")), body);
        });

        // 任务附件的上传链接：附件放在任务自己的资料库("task-<任务id>")里，链接(带密码)指向其中的 uploadPath
        server.get("service.example", "taskserver/api/v1/tasks/attachment/uploadFromFile/link/{taskId}", req -> {
            JsonObject task = store.table("tasks").require(req.param("taskId"));
            String repoId = "task-" + req.param("taskId");
            if (repos.get(repoId) == null) {
                JsonObject repo = newRepo(repoId, Table.str(task, "name"), req.userId, "task");
                repos.create(repo);
            }
            String dir = trimPath(req.param("uploadPath"));
            if (!"/".equals(dir) && findEntry(Table.str(myRepo(req, repoId), "id"), dir) == null) return Reply.fail("上传的文件夹不存在");
            JsonObject link = links.find(l -> "upload".equals(Table.str(l, "shareType")) && repoId.equals(Table.str(l, "repoId"))
                    && dir.equals(Table.str(l, "path")) && String.valueOf(req.userId).equals(Table.str(l, "userId")));
            if (link == null) {
                link = new JsonObject();
                String id = Store.newId();
                link.addProperty("id", id);
                link.addProperty("shareLinkId", id);
                link.addProperty("repoId", repoId);
                link.addProperty("path", dir);
                link.addProperty("shareType", "upload");
                link.addProperty("userId", req.userId);
                link.addProperty("password", Store.newId().substring(0, 6));
                link.addProperty("shareLinkToken", Store.newId());
                link.addProperty("expireTime", 0L);
                link.addProperty("gmtCreate", System.currentTimeMillis());
                link = links.create(link);
            }
            JsonObject out = new JsonObject();
            out.addProperty("shareLinkId", Table.str(link, "id"));
            out.addProperty("password", Table.str(link, "password"));
            return Reply.ok(out);
        });
        // 上传链接的令牌(凭密码 epd)：链接的资料库、令牌、密码与文件夹id
        server.get(HOSTS, API + "shareLinks/{shareLinkId}/token", req -> {
            JsonObject link = links.require(req.param("shareLinkId"));
            if (!"upload".equals(Table.str(link, "shareType")) || !Table.str(link, "password").equals(req.param("epd"))) {
                return Reply.fail(403, "链接密码错误");
            }
            String dir = Table.str(link, "path");
            JsonObject folder = "/".equals(dir) ? null : findEntry(Table.str(link, "repoId"), dir);
            JsonObject out = new JsonObject();
            out.addProperty("repoId", Table.str(link, "repoId"));
            out.addProperty("shareLinkToken", Table.str(link, "shareLinkToken"));
            out.addProperty("epd", Table.str(link, "password"));
            out.addProperty("fileId", folder == null ? "root-" + Table.str(link, "repoId") : Table.str(folder, "id"));
            return Reply.json(200, out);
        });
        // 凭上传链接令牌取(按段)上传地址
        server.get(HOSTS, API + "shareLinks/uploadUrl", req -> {
            String token = req.param("shareLinkToken");
            JsonObject link = isEmpty(token) ? null : links.find(l -> token.equals(Table.str(l, "shareLinkToken")));
            if (link == null) return Reply.fail("上传链接无效");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", Store.newId());
            upload.addProperty("repoId", Table.str(link, "repoId"));
            upload.addProperty("dir", Table.str(link, "path"));
            upload.addProperty("userId", Table.str(link, "userId"));
            return Reply.ok(baseUrl(req) + "/" + FILE_HOST + "/seafhttp/upload-api/" + Table.str(uploads.create(upload), "id"));
        });

        // 项目的资料库(上传到项目时用): 没有时按项目名建一个
        server.get("service.example", "ilaw/api/v2/documents/matterRepo/{matterId}", req -> {
            String matterId = req.param("matterId");
            JsonObject matter = store.table("matters", "pkId").get(matterId);
            if (matter == null) return Reply.fail("项目不存在");
            JsonObject repo = null;
            for (JsonObject r : myRepos(req)) if (matterId.equals(Table.str(r, "matterId"))) repo = r;
            if (repo == null) {
                repo = newRepo(Store.newId(), Table.str(matter, "name"), req.userId, "matter");
                repo.addProperty("matterId", matterId);
                repo = repos.create(repo);
            }
            JsonObject out = new JsonObject();
            out.addProperty("succeed", true);
            out.addProperty("seaFileRepoId", Table.str(repo, "id"));
            out.addProperty("folderId", "root-" + Table.str(repo, "id"));
            out.addProperty("result", Table.str(repo, "id"));
            return Reply.json(200, out);
        });

        // 公共文件(CommonFileApiService)：先按 fileIds 取票据，再凭 file-ticket 头批量取文件信息
        Table tickets = store.table("fileTickets", "ticket");
        server.get("service.example", "common/api/v1/file/ticket", req -> {
            String fileIds = req.param("fileIds");
            if (fileIds == null || fileIds.trim().isEmpty()) return Reply.fail("fileIds不能为空");
            JsonObject t = new JsonObject();
            t.addProperty("ticket", Store.newId());
            t.addProperty("fileIds", fileIds);
            t.addProperty("userId", req.userId);
            JsonObject out = new JsonObject();
            out.addProperty("ticket", Table.str(tickets.create(t), "ticket"));
            return Reply.ok(out);
        });
        server.get("service.example", "common/api/v1/file/batch", req -> {
            String ticket = req.header("file-ticket");
            JsonObject t = ticket == null ? null : tickets.get(ticket);
            if (t == null) return Reply.fail("文件票据无效");
            List<String> allowed = new ArrayList<>();
            for (String id : Table.str(t, "fileIds").split(",")) allowed.add(id.trim());
            JsonArray out = new JsonArray();
            String fileIds = req.param("fileIds");
            for (String id : (fileIds == null ? "" : fileIds).split(",")) {
                id = id.trim();
                if (id.isEmpty() || !allowed.contains(id)) continue;
                JsonObject f = store.table("uploadedFiles").get(id);
                if (f == null) f = store.table("conflictFiles").get(id);
                if (f == null) continue;
                JsonObject v = f.deepCopy();
                v.remove("content");
                v.addProperty("id", id);
                v.addProperty("fileTicket", ticket);
                out.add(v);
            }
            return Reply.ok(out);
        });

        // 上传：先取上传地址，再把文件(整体或按 Content-Range 分段)提交到该地址
        server.get(HOSTS, API + "repos/upload-link", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            String dir = trimPath(req.param("p"));
            if (!"/".equals(dir) && findEntry(repoId, dir) == null) return Reply.fail("上传的文件夹不存在");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", Store.newId());
            upload.addProperty("repoId", repoId);
            upload.addProperty("dir", dir);
            upload.addProperty("userId", req.userId);
            String token = Table.str(uploads.create(upload), "id");
            return Reply.json(200, baseUrl(req) + "/" + FILE_HOST + "/seafhttp/upload-api/" + token);
        });
        server.post(FILE_HOST, "seafhttp/upload-api/{token}", req -> {
            JsonObject upload = uploads.require(req.param("token"));
            req.userId = Table.str(upload, "userId");
            List<Request.Part> files = req.files();
            if (files.isEmpty()) return Reply.fail("没有上传的文件");
            Request.Part part = files.get(0);
            String dir = isEmpty(req.param("parent_dir")) ? Table.str(upload, "dir") : trimPath(req.param("parent_dir"));
            String repoId = Table.str(upload, "repoId");
            String range = req.header("Content-Range");
            byte[] data = part.data;
            if (range != null && range.startsWith("bytes ")) {
                String[] se = range.substring(6).split("[-/]");
                long start = Long.parseLong(se[0]), end = Long.parseLong(se[1]), total = Long.parseLong(se[2]);
                String key = repoId + dirKey(dir) + part.filename;
                ByteArrayOutputStream buf = partial.computeIfAbsent(key, x -> new ByteArrayOutputStream());
                synchronized (buf) {
                    if (start != buf.size()) return Reply.fail("分块位置不连续");
                    buf.write(data, 0, data.length);
                    if (end + 1 < total) {
                        JsonObject ok = new JsonObject();
                        ok.addProperty("success", true);
                        return Reply.json(200, ok);
                    }
                    data = buf.toByteArray();
                }
                partial.remove(key);
            }
            JsonObject e = saveFile(req, repoId, dirKey(dir) + part.filename, data);
            return Reply.json(200, Table.str(e, "id"));
        }).open();
        server.get(HOSTS, API + "repos/file-uploaded-bytes", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            ByteArrayOutputStream buf = partial.get(repoId + dirKey(req.param("parent_dir")) + req.param("file_name"));
            JsonObject out = new JsonObject();
            out.addProperty("uploadedBytes", buf == null ? 0 : buf.size());
            return Reply.json(200, out);
        });

        // 下载地址与文件内容
        server.get(HOSTS, API + "file/download-link", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            JsonObject e = isEmpty(req.param("p")) ? entries.require(req.param("fileId")) : requireEntry(repoId, req.param("p"));
            if (bool(e, "isDir")) return Reply.fail("文件夹不能下载");
            String blob = Table.str(e, "blob");
            String version = req.param("versionId");
            if (!isEmpty(version) && e.has("versions")) {
                for (JsonElement v : e.getAsJsonArray("versions")) {
                    if (version.equals(Table.str(v.getAsJsonObject(), "id"))) blob = Table.str(v.getAsJsonObject(), "rev_file_id");
                }
            }
            return Reply.ok(fileUrl(req, blob, Table.str(e, "name")));
        });
        // 预览: 只有 pdf 本身能给出 pdfUrl(不做格式转换)，其他文件 pdfUrl 为空，app 转去下载
        server.get("service.example", "ilaw/api/v2/documents/preview", req -> {
            String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
            // dir 与 fileName 由 app 先编码一次再作为参数发出
            String dir = java.net.URLDecoder.decode(String.valueOf(req.param("dir")), StandardCharsets.UTF_8);
            String name = java.net.URLDecoder.decode(String.valueOf(req.param("fileName")), StandardCharsets.UTF_8);
            JsonObject e = isEmpty(req.param("fileId")) || entries.get(req.param("fileId")) == null
                    ? requireEntry(repoId, dirKey(dir) + name) : entries.get(req.param("fileId"));
            JsonObject out = new JsonObject();
            if (Table.str(e, "name").toLowerCase().endsWith(".pdf")) {
                out.addProperty("pdfUrl", fileUrl(req, Table.str(e, "blob"), Table.str(e, "name")));
            }
            return Reply.ok(out);
        });
        server.get(FILE_HOST, "seafhttp/files/{blob}/{name}", req -> {
            byte[] data = blobs.get(req.param("blob"));
            if (data == null) return Reply.fail(404, "文件不存在");
            return Reply.bytes("application/octet-stream", data);
        }).open();
    }

    /** 导入：按id把 sourceFileId 移到 targetFileId 文件夹下；JSON {"success":true} */
    private Reply moveById(Request req) {
        JsonObject body = req.jsonObject();
        JsonObject src = entries.require(Table.str(body, "sourceFileId"));
        JsonObject dst = entries.require(Table.str(body, "targetFileId"));
        myRepo(req, Table.str(src, "repoId"));
        myRepo(req, Table.str(dst, "repoId"));
        String target = dirKey(Table.str(dst, "path")) + Table.str(src, "name");
        if (findEntry(Table.str(dst, "repoId"), target) != null) return Reply.fail("目标位置已存在同名文件");
        copyTree(req, src, Table.str(dst, "repoId"), target);
        for (JsonObject e : subtree(Table.str(src, "repoId"), Table.str(src, "path"))) entries.delete(Table.str(e, "id"));
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return Reply.json(200, ok);
    }

    private JsonObject saveFile(Request req, String repoId, String path, byte[] data) {
        String blob = Store.newId();
        blobs.put(blob, data);
        JsonObject e = findEntry(repoId, path);
        if (e == null) e = createEntry(req, repoId, path, false, data.length, blob);
        JsonArray versions = e.has("versions") ? e.getAsJsonArray("versions") : new JsonArray();
        JsonObject version = new JsonObject();
        version.addProperty("id", Store.newId());
        version.addProperty("rev_file_id", blob);
        version.addProperty("rev_file_size", data.length);
        version.addProperty("version", versions.size() + 1);
        version.addProperty("ctime", now());
        JsonObject user = new JsonObject();
        user.addProperty("name", userName(req));
        version.add("user_info", user);
        versions.add(version);
        JsonObject change = new JsonObject();
        change.addProperty("blob", blob);
        change.addProperty("size", data.length);
        change.addProperty("mtime", now());
        change.add("versions", versions);
        touchRepo(repoId);
        return entries.update(Table.str(e, "id"), change);
    }

    /** Moves the entry fileId (with its subtree) into dir of repo dstRepo; JSON {"success":true}. */
    private Reply moveOutOfSafeBox(Request req, String fileId, String dstRepo, String dir) {
        if (isEmpty(fileId)) return Reply.fail("请选择文件");
        JsonObject src = entries.get(fileId);
        if (src == null || bool(src, "deleted")) return Reply.fail("文件不存在");
        myRepo(req, Table.str(src, "repoId"));
        String repoId = Table.str(myRepo(req, dstRepo), "id");
        String dirPath = trimPath(dir);
        if (!"/".equals(dirPath) && findEntry(repoId, dirPath) == null) return Reply.fail("目标文件夹不存在");
        String target = dirKey(dirPath) + Table.str(src, "name");
        if (findEntry(repoId, target) != null) return Reply.fail("目标位置已存在同名文件");
        copyTree(req, src, repoId, target);
        for (JsonObject e : subtree(Table.str(src, "repoId"), Table.str(src, "path"))) entries.delete(Table.str(e, "id"));
        JsonObject ok = new JsonObject();
        ok.addProperty("success", true);
        return Reply.json(200, ok);
    }

    /** Registers a B-file route at pan.service.example/prinotra.php/PATH and at /prinotra.php/PATH. */
    private void bfileRoute(StubServer server, String path, stubserver.Handler handler) {
        server.post("pan.service.example", "prinotra.php/" + path, handler).open();
        server.post("prinotra.php", path, handler).open();
    }

    /** Sets req.userId from the sfile token in the "token" header ("<userId>.<random>"). */
    private void bfileUser(Request req) {
        String token = req.header("token");
        String userId = token == null || !token.contains(".") ? null : token.substring(0, token.indexOf('.'));
        if (isEmpty(userId) || users.get(userId) == null) throw new Reply.Fail("文档服务令牌无效");
        req.userId = userId;
    }

    /** {repoId, dir path} of a ParentFileId ("root-<repoId>" or a folder entry id) of the token's user. */
    private String[] bfileTarget(Request req, String parentFileId) {
        bfileUser(req);
        return folderOf(req, parentFileId);
    }

    /** {repoId, dir path} of a ParentFileId ("root-<repoId>" or a folder entry id) of req's user. */
    private String[] folderOf(Request req, String parentFileId) {
        if (isEmpty(parentFileId)) throw new Reply.Fail("上传的文件夹不存在");
        if (parentFileId.startsWith("root-")) {
            return new String[]{Table.str(myRepo(req, parentFileId.substring(5)), "id"), "/"};
        }
        JsonObject dir = entries.get(parentFileId);
        if (dir == null || !bool(dir, "isDir") || bool(dir, "deleted")) throw new Reply.Fail("上传的文件夹不存在");
        return new String[]{Table.str(myRepo(req, Table.str(dir, "repoId")), "id"), Table.str(dir, "path")};
    }

    /** The upload link named by the body's ShareKey (its token) and Password; its owner becomes req's user. */
    private JsonObject lnLink(Request req, JsonObject body) {
        String key = Table.str(body, "ShareKey");
        JsonObject link = isEmpty(key) ? null : links.find(l -> key.equals(Table.str(l, "shareLinkToken")));
        if (link == null || !Table.str(link, "password").equals(Table.str(body, "Password"))) throw new Reply.Fail("上传链接无效");
        req.userId = Table.str(link, "userId");
        return link;
    }

    /** {repoId, dir path} of a ParentFileId that lies in the folder of the body's upload link. */
    private String[] lnTarget(Request req, JsonObject body, String parentFileId) {
        JsonObject link = lnLink(req, body);
        String[] target = folderOf(req, parentFileId);
        if (!target[0].equals(Table.str(link, "repoId")) || !dirKey(target[1]).startsWith(dirKey(Table.str(link, "path")))) {
            throw new Reply.Fail("不能上传到该文件夹");
        }
        return target;
    }

    /** 秒传: the content of this hash, when held, saved under name in the target folder. */
    private Reply flash(Request req, String[] target, String hash, String size, String name, String parentFileId) {
        String blob = hash == null ? null : hashBlobs.get(hash);
        byte[] data = blob == null ? null : blobs.get(blob);
        if (data == null || data.length != parseLong(size)) return bfile(400100, "需要上传文件", null);
        JsonObject e = saveFile(req, target[0], dirKey(target[1]) + name, data);
        JsonObject content = new JsonObject();
        content.add("Metadata", bfileMetadata(e, parentFileId));
        return bfile(200000, "秒传成功", content);
    }

    /** A new multipart upload of req's user. */
    private Reply multipartUpload(Request req, String hash) {
        JsonObject task = new JsonObject();
        task.addProperty("UploadId", Store.newId());
        task.addProperty("Bucket", "stub-bucket");
        task.addProperty("ObjectKey", hash);
        task.addProperty("Endpoint", baseUrl(req) + "/" + FILE_HOST);
        task.addProperty("Host", FILE_HOST);
        task.addProperty("userId", req.userId);
        bfileUploads.create(task);
        return bfile(200000, "成功", task);
    }

    /** Where and how to PUT part n of req's user's upload. */
    private Reply uploadPartParam(Request req, String uploadId, int n) {
        JsonObject task = uploadId == null ? null : bfileUploads.get(uploadId);
        if (task == null || !String.valueOf(req.userId).equals(Table.str(task, "userId"))) return bfile(400200, "上传任务不存在", null);
        if (n < 1) return bfile(400201, "分块序号错误", null);
        JsonObject param = new JsonObject();
        param.addProperty("Method", "PUT");
        param.addProperty("Uri", "/bfile/parts/" + Table.str(task, "UploadId") + "/" + n);
        param.addProperty("Endpoint", baseUrl(req) + "/" + FILE_HOST);
        param.addProperty("PartNumber", n);
        param.addProperty("UploadId", Table.str(task, "UploadId"));
        param.addProperty("UseHttps", false);
        JsonArray headers = new JsonArray();
        JsonObject h = new JsonObject();
        h.addProperty("K", "x-upload-id");
        h.addProperty("V", Table.str(task, "UploadId"));
        headers.add(h);
        param.add("Headers", headers);
        return bfile(200000, "成功", param);
    }

    /** Merges the body's checked parts into a file named FileName in the target folder. */
    private Reply createFile(Request req, String[] target, JsonObject body) {
        String uploadId = Table.str(body, "UploadId");
        JsonObject task = uploadId == null ? null : bfileUploads.get(uploadId);
        if (task == null || !String.valueOf(req.userId).equals(Table.str(task, "userId"))) return bfile(400200, "上传任务不存在", null);
        JsonArray parts = StubServer.GSON.fromJson(String.valueOf(Table.str(body, "Parts")), JsonArray.class);
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int i = 0; parts != null && i < parts.size(); i++) {
            JsonObject part = parts.get(i).getAsJsonObject();
            byte[] data = bfileParts.get(uploadId + "/" + part.get("PartNumber").getAsString());
            if (data == null || !md5(data).equals(Table.str(part, "ETag"))) return bfile(400300, "分块" + part.get("PartNumber").getAsString() + "不存在或校验失败", null);
            all.write(data, 0, data.length);
        }
        byte[] data = all.toByteArray();
        if (data.length != body.get("FileSize").getAsLong()) return bfile(400301, "文件大小不一致", null);
        JsonObject e = saveFile(req, target[0], dirKey(target[1]) + Table.str(body, "FileName"), data);
        hashBlobs.put(md5(data), Table.str(e, "blob"));
        for (int i = 0; parts != null && i < parts.size(); i++) bfileParts.remove(uploadId + "/" + parts.get(i).getAsJsonObject().get("PartNumber").getAsString());
        bfileUploads.delete(uploadId);
        JsonObject content = new JsonObject();
        content.add("Metadata", bfileMetadata(e, Table.str(body, "ParentFileId")));
        return bfile(200000, "成功", content);
    }

    private static JsonObject bfileMetadata(JsonObject e, String parentFileId) {
        JsonObject m = new JsonObject();
        m.addProperty("Id", Table.str(e, "id"));
        m.addProperty("FileId", Table.str(e, "id"));
        m.addProperty("ParentFileId", parentFileId);
        m.addProperty("FileName", Table.str(e, "name"));
        m.addProperty("FileSize", e.get("size").getAsLong());
        m.addProperty("FileType", 0);
        m.addProperty("CreateTime", e.get("mtime").getAsLong());
        return m;
    }

    /** A B-file answer: {Code, DisplayMsg, Content}, HTTP 200. */
    private static Reply bfile(int code, String msg, JsonElement content) {
        JsonObject out = new JsonObject();
        out.addProperty("Code", code);
        out.addProperty("DisplayMsg", msg);
        if (content != null) out.add("Content", content);
        return Reply.json(200, out);
    }

    private static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject createEntry(Request req, String repoId, String path, boolean dir, long size, String blob) {
        path = trimPath(path);
        if ("/".equals(path)) throw new Reply.Fail("名称不能为空");
        String parent = parentOf(path);
        if (!"/".equals(parent)) {
            JsonObject p = findEntry(repoId, parent);
            if (p == null || !bool(p, "isDir")) throw new Reply.Fail("上级文件夹不存在");
        }
        if (findEntry(repoId, path) != null) throw new Reply.Fail("已存在同名文件或文件夹");
        JsonObject e = new JsonObject();
        e.addProperty("id", Store.newId());
        e.addProperty("repoId", repoId);
        e.addProperty("path", path);
        e.addProperty("parent_dir", dirKey(parent));
        e.addProperty("name", path.substring(path.lastIndexOf('/') + 1));
        e.addProperty("isDir", dir);
        e.addProperty("size", size);
        e.addProperty("mtime", now());
        e.addProperty("modifier_name", userName(req));
        if (blob != null) e.addProperty("blob", blob);
        touchRepo(repoId);
        return entries.create(e);
    }

    private String rename(Request req, String repoIdParam, String path, String newName) {
        String repoId = Table.str(myRepo(req, repoIdParam), "id");
        if (isEmpty(newName) || newName.contains("/")) throw new Reply.Fail("名称不合法");
        JsonObject e = requireEntry(repoId, path);
        String oldPath = Table.str(e, "path");
        String newPath = dirKey(parentOf(oldPath)) + newName;
        if (newPath.equals(oldPath)) return "success";
        if (findEntry(repoId, newPath) != null) throw new Reply.Fail("已存在同名文件或文件夹");
        for (JsonObject s : subtree(repoId, oldPath)) {
            String p = newPath + Table.str(s, "path").substring(oldPath.length());
            JsonObject change = new JsonObject();
            change.addProperty("path", p);
            change.addProperty("parent_dir", dirKey(parentOf(p)));
            if (p.equals(newPath)) {
                change.addProperty("name", newName);
                change.addProperty("mtime", now());
            }
            entries.update(Table.str(s, "id"), change);
        }
        return "success";
    }

    /** 删除进回收站：被删的根记为 trashRoot，子项一起标记 */
    private String trash(Request req) {
        String repoId = Table.str(myRepo(req, req.param("repoId")), "id");
        JsonObject e = isEmpty(req.param("p")) ? entries.require(req.param("fileId")) : requireEntry(repoId, req.param("p"));
        String path = Table.str(e, "path");
        for (JsonObject old : entries.where("repoId", repoId)) {
            if (bool(old, "deleted") && path.equals(Table.str(old, "path"))) {
                for (JsonObject s : subtree(repoId, path)) if (bool(s, "deleted")) entries.delete(Table.str(s, "id"));
            }
        }
        for (JsonObject s : subtree(repoId, path)) {
            if (bool(s, "deleted")) continue;
            JsonObject change = new JsonObject();
            change.addProperty("deleted", true);
            change.addProperty("trashRoot", path.equals(Table.str(s, "path")));
            change.addProperty("deleted_time", now());
            entries.update(Table.str(s, "id"), change);
        }
        touchRepo(repoId);
        return "success";
    }

    private void copyTree(Request req, JsonObject src, String dstRepo, String dstPath) {
        String srcPath = Table.str(src, "path");
        for (JsonObject s : subtree(Table.str(src, "repoId"), srcPath)) {
            if (bool(s, "deleted")) continue;
            String p = dstPath + Table.str(s, "path").substring(srcPath.length());
            JsonObject copy = createEntry(req, dstRepo, p, bool(s, "isDir"), s.get("size").getAsLong(), Table.str(s, "blob"));
            if (s.has("versions")) {
                JsonObject change = new JsonObject();
                change.add("versions", s.get("versions"));
                entries.update(Table.str(copy, "id"), change);
            }
        }
    }

    /** The entry and, for a folder, everything under it, parents first. */
    private List<JsonObject> subtree(String repoId, String path) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : entries.where("repoId", repoId)) {
            String p = Table.str(e, "path");
            if (p.equals(path) || p.startsWith(path + "/")) list.add(e);
        }
        list.sort((a, b) -> Integer.compare(Table.str(a, "path").length(), Table.str(b, "path").length()));
        return list;
    }

    private JsonObject findEntry(String repoId, String path) {
        String p = trimPath(path);
        for (JsonObject e : entries.where("repoId", repoId)) {
            if (!bool(e, "deleted") && p.equals(Table.str(e, "path"))) return e;
        }
        return null;
    }

    private JsonObject requireEntry(String repoId, String path) {
        JsonObject e = findEntry(repoId, path);
        if (e == null) throw new Reply.Fail("文件或文件夹不存在");
        return e;
    }

    /** A repository record of the given kind (mine, office, task, matter), writable by its owner; not yet stored. */
    private static JsonObject newRepo(String id, String name, String owner, String type) {
        JsonObject repo = new JsonObject();
        repo.addProperty("id", id);
        repo.addProperty("repo_name", name);
        repo.addProperty("owner", owner);
        repo.addProperty("type", type);
        repo.addProperty("permission", "rw");
        repo.addProperty("encrypted", false);
        repo.addProperty("status", "normal");
        repo.addProperty("mtime", now());
        return repo;
    }

    /** The user's default repository, created when missing. */
    private JsonObject defaultRepo(Request req) {
        for (JsonObject r : myRepos(req)) if (bool(r, "isDefault")) return r;
        JsonObject repo = newRepo(Store.newId(), "默认资料库", req.userId, "mine");
        repo.addProperty("isDefault", true);
        return repos.create(repo);
    }

    private List<JsonObject> myRepos(Request req) {
        return repos.where("owner", req.userId);
    }

    private JsonObject myRepo(Request req, String repoId) {
        if (isEmpty(repoId)) throw new Reply.Fail("请选择资料库");
        JsonObject repo = repos.require(repoId);
        if (!String.valueOf(req.userId).equals(Table.str(repo, "owner"))) throw new Reply.Fail("没有该资料库的权限");
        return repo;
    }

    private void touchRepo(String repoId) {
        JsonObject change = new JsonObject();
        change.addProperty("mtime", now());
        repos.update(repoId, change);
    }

    private JsonObject repoView(JsonObject r) {
        String id = Table.str(r, "id");
        long size = 0;
        for (JsonObject e : entries.where("repoId", id)) {
            if (!bool(e, "deleted")) size += e.get("size").getAsLong();
        }
        JsonObject v = r.deepCopy();
        v.remove("password");
        v.addProperty("repo_id", id);
        v.addProperty("repoId", id);
        v.addProperty("size", size);
        v.addProperty("last_modified", r.get("mtime").getAsLong() * 1000);  // last_modified 为毫秒，mtime 为秒
        v.addProperty("hasUDPermission", true);
        return v;
    }

    private JsonObject entryView(JsonObject e) {
        JsonObject v = new JsonObject();
        boolean dir = bool(e, "isDir");
        v.addProperty("id", Table.str(e, "id"));
        v.addProperty("folder_id", Table.str(e, "id"));
        v.addProperty("name", Table.str(e, "name"));
        v.addProperty("folderName", Table.str(e, "name"));
        v.addProperty("type", dir ? "dir" : "file");
        v.addProperty("isDir", dir);
        v.addProperty("is_dir", dir);
        v.addProperty("mtime", e.get("mtime").getAsLong());
        v.addProperty("last_modified", e.get("mtime").getAsLong() * 1000);  // last_modified 为毫秒，mtime 为秒
        v.addProperty("size", e.get("size").getAsLong());
        v.addProperty("permission", "rw");
        v.addProperty("parent_dir", Table.str(e, "parent_dir"));
        v.addProperty("repoId", Table.str(e, "repoId"));
        v.addProperty("fullPath", Table.str(e, "path"));
        v.addProperty("modifier_name", Table.str(e, "modifier_name"));
        if (e.has("deleted_time")) v.addProperty("deleted_time", e.get("deleted_time").getAsLong() * 1000);  // deleted_time 为毫秒
        return v;
    }

    /** 命中的文本片段，关键字用 &lt;b&gt; 标出；不含关键字时为 null */
    private String contentHighlight(String blob, String keyword) {
        byte[] data = blob == null ? null : blobs.get(blob);
        if (data == null || data.length > 1024 * 1024) return null;
        String text = new String(data, StandardCharsets.UTF_8);
        int i = text.toLowerCase().indexOf(keyword);
        if (i < 0) return null;
        int from = Math.max(0, i - 20), to = Math.min(text.length(), i + keyword.length() + 20);
        return text.substring(from, i) + "<b>" + text.substring(i, i + keyword.length()) + "</b>" + text.substring(i + keyword.length(), to);
    }

    private String userName(Request req) {
        JsonObject user = req.user();
        String name = user == null ? null : Table.str(user, "name");
        return name == null ? String.valueOf(req.userId) : name;
    }

    private static String baseUrl(Request req) {
        return "http://" + req.header("Host");
    }

    /** 文件内容的地址，文件名按 URL 编码(中文、空格等) */
    private static String fileUrl(Request req, String blob, String name) {
        return baseUrl(req) + "/" + FILE_HOST + "/seafhttp/files/" + blob + "/"
                + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** "/a/b/" or "a/b" → "/a/b"; empty → "/" */
    private static String trimPath(String path) {
        if (path == null || path.trim().isEmpty()) return "/";
        String p = path.trim();
        if (!p.startsWith("/")) p = "/" + p;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** A folder path with its trailing slash: "/a" → "/a/", "/" → "/" */
    private static String dirKey(String path) {
        String p = trimPath(path);
        return "/".equals(p) ? p : p + "/";
    }

    private static String parentOf(String path) {
        String p = trimPath(path);
        int i = p.lastIndexOf('/');
        return i <= 0 ? "/" : p.substring(0, i);
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsBoolean();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
