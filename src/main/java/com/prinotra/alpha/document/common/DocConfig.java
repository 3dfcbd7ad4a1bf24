/*
 * Holds the shared constants of the document module: file action names, request and result codes,
 * intent extra keys, permission strings and repository type codes. It also has two static helpers
 * that turn a repository type code into a request string or a display name. The int codes and
 * their string forms are kept in step only by the switch statements in those helpers. Adding a
 * repository type therefore means adding a constant, listing it in REPO_TYPE where it applies, and
 * adding a case to each helper.
 */
package com.prinotra.alpha.document.common;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DocConfig {

    /*-----------file action-------------*/
    //导入
    public static final String FILE_ACTION_IMPORT = "action_import";
    //移动
    public static final String FILE_ACTION_MOVE = "action_move";
    //复制
    public static final String FILE_ACTION_COPY = "action_copy";

    // 发送到IM
    public static final String FILE_ACTION_SEND_CHAT = "action_send_chat";
    //发送文档
    public static final String FILE_ACTION_SEND_DOC = "action_send_doc";

    //发送任务
     public static final String FILE_ACTION_SEND_TASK = "action_send_task";

    /**
     * Source-only annotation used to tag file action string values; it is dropped at compile time
     * and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FILE_ACTION {
    }


    //-------------Manifest_intent.extra-------------
    //创建/选择文件夹 request code
    public static final int PARAM_CREATE_FOLDER_REQUEST_CODE = 10001;
    //创建、创建+上传时 request code
    public static final int CREATE_TASK_UPLOAD_REQUEST_CODE = 10002;

    public static final int CREATE_TASK_UPLOAD_RESULT_CODE = 10003;

    //创建文件夹，回传数据的param key
    public static final String PARAM_CREATE_FOLDER_NAME = "param_create_folder_name";
    /**
     * Extra keys for handing the created or chosen folder, and the repository type, back to the
     * caller.
     */
    public static final String PARAM_CREATE_FOLDER_ID = "param_create_folder_id";
    public static final String PARAM_FOLDER_ENTITY = "param_folder_entity";
    public static final String PARAM_REPO_TYPE_ENTITY = "param_repo_type_entity";

    /**
     * 文件导入页面，导入对象
     */
    public static final String PARAM_FILE_IMPORT_ENTITY = "param_file_import_entity";

    /**
     * 文件导入页面，导入对象
     */
    public static final String PARAM_FILE_IMPORT_ENTITY_LIST = "param_file_import_entity_list";

    /**
     * 批量操作文件对象
     */
    public static final String PARAM_FILE_BATCH_ENTITIES = "param_batchOperationEntities";

    /**
     * 是否是从导入页面进入，文件列表页面
     */
    public static final String KEY_LAUNCH_FROM_IMPORT = "isLaunchFromImport";

    //---------------个人文档、项目文档----------
    public static final String PERMISSION_R = "r";
    public static final String PERMISSION_RW = "rw";


    /**
     * Limits annotated String values to PERMISSION_R or PERMISSION_RW for lint; source retention
     * means nothing is checked at runtime.
     */
    @StringDef({
            PERMISSION_R,
            PERMISSION_RW,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FILE_PERMISSION {
    }

    //我的资料库
    public static final int REPO_MINE = 0;
    /**
     * The string forms here are what convertRepoType2Str returns. REPO_SHARED_ME_STR and
     * REPO_PROJECT_STR hold the same value, so the string alone does not separate shared-with-me
     * from project repositories.
     */
    public static final String REPO_MINE_STR = "mine";
    //共享给我的资料库
    public static final int REPO_SHARED_ME = 1;
    public static final String REPO_SHARED_ME_STR = "shared";
    //律所资料库
    public static final int REPO_LAWFIRM = 2;
    public static final String REPO_LAWFIRM_STR = "public";
    //项目资料库
    public static final int REPO_PROJECT = 3;
    public static final String REPO_PROJECT_STR = "shared";
    //项目资料库
    public static final int REPO_PROJECT_DOC = 4;
    //项目保密资料
    public static final int REPO_PROJECT_SAFE_BOX = 5;
    //保密资料（全局：我的保密资料、项目保密资料）
    public static final int REPO_ALL_SAFE_BOX = 6;
    public static final int REPO_UNKNOW = -1;
    public static final String REPO_UNKNOW_STR = "all";
    //搜索保密资料
    public static final String REPO_SEARCH_SAFE_BOX = "safe_box";


    /**
     * Lint check for int repository type parameters; it covers the codes 0 through 6 but not
     * REPO_UNKNOW.
     */
    @IntDef({
            REPO_MINE,
            REPO_SHARED_ME,
            REPO_LAWFIRM,
            REPO_PROJECT,
            REPO_PROJECT_DOC,
            REPO_PROJECT_SAFE_BOX,
            REPO_ALL_SAFE_BOX,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface REPO_TYPE {

    }

    /**
     * Maps a repository code to its request string, for example 3 or 4 gives "shared", 5 gives
     * "safe_box", and 6, -1 or any unlisted value gives "all". The parameter is not annotated, so
     * any int is accepted.
     */
    public static String convertRepoType2Str(int repoType) {
        String result;
        switch (repoType) {
            case REPO_MINE:
                result = REPO_MINE_STR;
                break;
            case REPO_SHARED_ME:
                result = REPO_SHARED_ME_STR;
                break;
            case REPO_PROJECT_SAFE_BOX:
                result = REPO_SEARCH_SAFE_BOX;
                break;
            case REPO_LAWFIRM:
                result = REPO_LAWFIRM_STR;
                break;
            case REPO_PROJECT:
            case REPO_PROJECT_DOC:
                result = REPO_PROJECT_STR;
                break;
            default:
                result = REPO_UNKNOW_STR;
                break;
        }
        return result;
    }


    /**
     * Returns a Chinese display name for the repository. REPO_PROJECT_SAFE_BOX, REPO_ALL_SAFE_BOX
     * and any other code yield an empty string, never null, so callers should check for empty
     * before showing it.
     */
    public static String getRepoTypeName(@REPO_TYPE int repoType) {
        String typeName = "";
       switch (repoType) {
           case DocConfig.REPO_MINE:
               typeName = "我的资料库";
               break;
           case DocConfig.REPO_SHARED_ME:
               typeName = "共享给我的资料库";
               break;
           case DocConfig.REPO_PROJECT:
           case DocConfig.REPO_PROJECT_DOC:
               typeName = "项目资料库";
               break;
           case DocConfig.REPO_LAWFIRM:
               typeName = "律所资料库";
               break;
           default:
               break;
       }

        return typeName;
    }

    /**
     * 传递过来的任务标题
     */
    public static final String KEY_TASK_TITLE = "taskName";
    /**
     * 任务到期时间
     */
    public static final String KEY_TASK_DUE_TIME = "taskDueTime";
    /**
     * Intent extra key for the path of a file to attach to the task being created.
     */
    public static final String KEY_TASK_ADD_FILEPATH = "filePath";

    //--------------从IM会话列表进入---------------------
    public static final String KEY_FROM_IM = "isFromIM";

    //创建并上传
    public static final String KEY_TASK_CREATE_UPLOAD = "isCreateAndUpload";
    public static final String KEY_PROJECT_ID = "projectId";
    public static final String KEY_PROJECT_NAME = "projectName";
    public static final String KEY_REPO_TYPE = "repoType";

    public static final String KEY_SEA_FILE_DIR_PATH = "seaFileDirPath";
    public static final String KEY_SEA_FILE_REPO_ID = "seaFileRepoId";
    public static final String KEY_SEA_FILE_REPO_FOLDER_ID = "FOLDER_ID";
    public static final String KEY_PERMISSION_UD = "udPermission";

    public static final String KEY_CALENDAR_START_TIME = "key_task_start_time";
    public static final String KEY_CALENDAR_END_TIME = "key_task_end_time";
}
