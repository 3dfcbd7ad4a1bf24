/*
 * Central table of ARouter route paths, grouped into nested classes by first path segment, which
 * ARouter uses as the route group. Each path is a compile-time constant built from its class's
 * PREFIX, so it can appear in @Route annotations as well as in navigation calls. Sender and target
 * must use the same constant; the string is matched as written, so changing a value moves the
 * route.
 */
package com.prinotra.alpha.provider.router;

public final class AlphaRouterPathCongfig {


    //"/service/"

    public final static class Service {
        /**
         * Every path here starts with /service, which puts it in the service group; for example
         * WEB_VIEW resolves to /service/web_view.
         */
        public static final String PREFIX = "/service";
        //跳转提供服务的页面
        public static final String FILE_TRANSFER = PREFIX + "/transfer";
        /**
         * 文档选择界面
         */
        public static final String FILE_SELECT_DIALOG = PREFIX + "/select_dialog";

        /**
         * WebViewActivity
         */
        public static final String WEB_VIEW = PREFIX + "/web_view";
    }

    //文档管理服务
    public final static class Document {
        /**
         * The prefix is spelled /docment, and each path below inherits that spelling; for example
         * REPO_LIST is /docment/repoList.
         */
        public static final String PREFIX = "/docment";
        //跳转提供服务的页面
        public static final String FILE_IMPORT = PREFIX + "/fileImport";
        public static final String IMPORT_SEARCH = PREFIX + "/importSearch";
        public static final String IMPORT_PROJECT_TASK_LIST = PREFIX + "/projectTaskList";
        public static final String REPO_LIST = PREFIX + "/repoList";
        public static final String FOLDER_LIST = PREFIX + "/folderList";
        public static final String TASK_SEARCH = PREFIX + "/taskSearch";
        public static final String TASK_LIST = PREFIX + "/taskList";
        public static final String REPO_TYPE_LIST = PREFIX + "/repoTypeList";
    }

    //"/alpha/"
    public final static class Alpha {
        /**
         * Alpha paths share /alpha; ALPHA_MAIN is /alpha/main, which is told apart from /chat/main
         * and /user/main only by its prefix.
         */
        public static final String PREFIX = "/alpha";
        public static final String ALPHA_MAIN = PREFIX + "/main";
        /**
         * 解密
         */
        public static final String DOCUMENT_DECODE_DB = PREFIX + "/decode_db";//encode_db decode_db
        /**
         * 内部 聊妳
         */
        public static final String CHAT_SHARE = PREFIX + "/sharePage";

        /**
         * 动态接口 仅保留 其他模块需要的
         */
        public static final String COMMON_SERVICE = PREFIX + "/common_service";

        /**
         * 全局搜索
         */
        public static final String COMMON_SERVICE_ALL_SEARCH = PREFIX + "/all_search";


        /**
         * 收取客户选择
         */
        public static final String CUSTOMER_SELECT = PREFIX + "/customer_select";
        /***
         * 免费试用
         */
        public static final String ALPHA_FREE_TRIAL = PREFIX + "/apply_free_trial";
        /**
         * Shares the /alpha/apply_free_trial stem with ALPHA_FREE_TRIAL but is a separate path
         * that ends in _success.
         */
        public static final String ALPHA_FREE_TRIAL_SUCCESS = PREFIX + "/apply_free_trial_success";

        public static final String DIALOG_PROJECT_SELECT = PREFIX + "/dialog_project_select";
        public static final String DIALOG_TIME_SELECT = PREFIX + "/dialog_time_select";

        //开发者日志
        public static final String ALPHA_DEVLOPER_LOG_PAGE = PREFIX + "/devloper_log_page";
        //文件目录选择页面
        public static final String DOCUMENT_FOLDER_CREATE = PREFIX + "/folerCreate";
    }

    //"/chat/"
    public final static class Chat {
        /**
         * CHAT_MAIN is the only path here, giving /chat/main.
         */
        public static final String PREFIX = "/chat";
        public static final String CHAT_MAIN = PREFIX + "/main";
    }

    //"/user/"
    public final static class User {
        public static final String PREFIX = "/user";
        public static final String USER_MAIN = PREFIX + "/main";
    }

    //"/task/"
    public final static class Task {
        /**
         * CREATE_TASK resolves to /task/create and TASK_USER_ADAPTER to /task/task_user_adapter.
         */
        public static final String PREFIX = "/task";
        public static final String CREATE_TASK = PREFIX + "/create";

        public static final String TASK_USER_ADAPTER = PREFIX + "/task_user_adapter";

    }

    //"/other/"
    public final static class Other {
        /**
         * OTHER_WEBVIEW is /other/webview, a different path from Service.WEB_VIEW at
         * /service/web_view.
         */
        public static final String PREFIX = "/other";
        /**
         * 开发者选项
         */
        public static final String OTHER_DEVELPOER_SETTING = PREFIX + "/develpoer_setting";
        /**
         * webView
         */
        public static final String OTHER_WEBVIEW = PREFIX + "/webview";

    }

    //"/approve/"
    public final static class Approve {
        /**
         * PREFIX is private here, so outside code can only use the full APPROVE_TEST value,
         * /approve/approve_test.
         */
        private static final String PREFIX = "/approve";
        public static final String APPROVE_TEST = PREFIX + "/approve_test";
    }

    /**
     * 文件导入 扫描等
     */
    public final static class Cases {
        /**
         * Private as in Approve; callers use the full paths, such as /cases/preview for
         * CASES_PREVIEW.
         */
        private static final String PREFIX = "/cases";
        /**
         * 文件导入 扫描等
         */
        public static final String CASES_MYCASES = PREFIX + "/mycases";

        /**
         * 文件预览
         */
        public static final String CASES_PREVIEW = PREFIX + "/preview";


        /*
         * 将文档管理跳转导文件导入，并传递参数
         */
        public static final String FILE_IMPORT_TO_CASE = PREFIX + "/fileImportToCase";

    }

    /**
     * 冲突检索
     */
    public final static class Conflict {
        /**
         * Both conflict pages sit under /conflict, for example /conflict/conflict_result_page.
         */
        public static final String PREFIX = "/conflict";
        /**
         * 转办
         */
        public static final String CONFLICT_TRANSFER_PAGE = PREFIX + "/conflict_transfer_page";
        /**
         * 结果
         */
        public static final String CONFLICT_RESULT_PAGE = PREFIX + "/conflict_result_page";
    }
}
