/*
 * Registers the eight activity routes of the "docment" group into the atlas, keyed by path, each
 * with the extras it declares. The keys keep camel case while every stored path is lower-cased;
 * for example, key /docment/repoTypeList has path /docment/repotypelist. A shared extra name does
 * not always share a type code: param_file_import_entity_list is 11 for fileImport but 9 for the
 * task, task-search, project-task and repo-type screens, so a caller must match the target route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportTaskActivity;
import com.prinotra.alpha.document.fileimport.view.activity.ImportSearchActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetFolderListActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetRepoListActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetRepoTypeActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetTaskListActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TaskSearchActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "docment", as ARouter's annotation processor writes them from @Route.
 */
public class ARouter$$Group$$docment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/docment/fileImport", RouteMeta.build(RouteType.ACTIVITY, FileImportActivity.class, "/docment/fileimport", "docment", new HashMap<String, Integer>(){{put("param_file_import_entity", 9); put("param_file_import_entity_list", 11); }}, -1, -2147483648));
    // The folder, import-search, repo and repo-type screens all take param_batchOperationEntities
    // with code 11.
    atlas.put("/docment/folderList", RouteMeta.build(RouteType.ACTIVITY, TargetFolderListActivity.class, "/docment/folderlist", "docment", new HashMap<String, Integer>(){{put("param_batchOperationEntities", 11); put("param_folder_entity", 11); }}, -1, -2147483648));
    atlas.put("/docment/importSearch", RouteMeta.build(RouteType.ACTIVITY, ImportSearchActivity.class, "/docment/importsearch", "docment", new HashMap<String, Integer>(){{put("param_batchOperationEntities", 11); }}, -1, -2147483648));
    // The project task list and task search both take projectId and projectName with code 8.
    atlas.put("/docment/projectTaskList", RouteMeta.build(RouteType.ACTIVITY, TargetTaskListActivity.class, "/docment/projecttasklist", "docment", new HashMap<String, Integer>(){{put("param_file_import_entity", 9); put("param_file_import_entity_list", 9); put("projectId", 8); put("projectName", 8); }}, -1, -2147483648));
    atlas.put("/docment/repoList", RouteMeta.build(RouteType.ACTIVITY, TargetRepoListActivity.class, "/docment/repolist", "docment", new HashMap<String, Integer>(){{put("param_batchOperationEntities", 11); put("param_repo_type_entity", 11); }}, -1, -2147483648));
    atlas.put("/docment/repoTypeList", RouteMeta.build(RouteType.ACTIVITY, TargetRepoTypeActivity.class, "/docment/repotypelist", "docment", new HashMap<String, Integer>(){{put("param_batchOperationEntities", 11); put("param_file_import_entity", 9); put("param_file_import_entity_list", 9); }}, -1, -2147483648));
    atlas.put("/docment/taskList", RouteMeta.build(RouteType.ACTIVITY, FileImportTaskActivity.class, "/docment/tasklist", "docment", new HashMap<String, Integer>(){{put("param_file_import_entity", 9); put("param_file_import_entity_list", 9); }}, -1, -2147483648));
    atlas.put("/docment/taskSearch", RouteMeta.build(RouteType.ACTIVITY, TaskSearchActivity.class, "/docment/tasksearch", "docment", new HashMap<String, Integer>(){{put("filePath", 8); put("param_file_import_entity_list", 9); put("projectId", 8); put("projectName", 8); }}, -1, -2147483648));
  }
}
