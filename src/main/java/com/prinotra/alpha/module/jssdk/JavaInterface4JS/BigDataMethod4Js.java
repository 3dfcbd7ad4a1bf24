/*
 * Answers getBigDataSearchHistory. The JS searchType is mapped to a history table, and the records
 * that queryTop5 returns for the logged-in user are read from it. Each record becomes a
 * SearchHistory whose query text is URL-decoded and JSON-escaped. The list goes back inside
 * NativeResponse4JSEntity through call.callback. An unknown type or any exception is reported
 * through callbackResponse with false.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.module.bigdata.common.db.BigdataHistoryDbService;
import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <P> 大数据 相关接口</P>
 *
 */
public class BigDataMethod4Js extends BaseJavaMethod4JS {
    private Context context;

    public BigDataMethod4Js(Context context) {
        this.context = context;
    }

    /**
     * 获取大数据检索历史
     *
     * @param searchType case:案例检索,law:法规检索,judicial:司法检索,excellent:优秀文书,article:论文检索,similarity:类案检索,proDoc:诉讼文书检索
     */
    @JavaInterface4JS("getBigDataSearchHistory")
    public void getBigDataSearchHistory(@Param(value = "searchType") String searchType,
                                        @ParamCallback MultiResponseCallback call) {
        // An empty searchType ends the call here with a single failure.
        if (StringUtils.isEmpty(searchType)) {
            call.callbackResponse(false, "searchType不能为空");
            return;
        }

        LogUtils.d("大数据调用了--------->");

        try {


            // Types case, law and judicial map to tables with different names; excellent, article,
            // similarity and proDoc use the type itself. Any other value leaves tableName null.
            String tableName = null;
            if ("case".equals(searchType)) {
                tableName = "Cases";
            } else if ("law".equals(searchType)) {
                tableName = "lawrules";
            } else if ("judicial".equals(searchType)) {
                tableName = "justice";
            } else if ("excellent".equals(searchType)) {
                tableName = "excellent";
            } else if ("article".equals(searchType)) {
                tableName = "article";
            } else if ("similarity".equals(searchType)) {
                tableName = "similarity";
            } else if ("proDoc".equals(searchType)) {
                tableName = "proDoc";
            }

            if (StringUtils.isEmpty(tableName)) {
                call.callbackResponse(false, "搜索类型错误");
                return;
            }

            // The history service is opened for this table and the logged-in user's id.
            List<BigdataHistoryModel> bigdataHistoryModelList =
                    new BigdataHistoryDbService(tableName, LoginInfoUtils.getLoginUserId()).queryTop5();

            ArrayList<SearchHistory> searchHistories = new ArrayList<>();
            if (bigdataHistoryModelList != null) {
                for (BigdataHistoryModel bigdataHistoryModel : bigdataHistoryModelList) {
                    // Null records are skipped. A record with an empty queryJson still appears,
                    // with queryJson as an empty string.
                    if (bigdataHistoryModel != null) {
                        String queryJson = "";
                        if (!TextUtils.isEmpty(bigdataHistoryModel.queryJson)) {
                            // The stored query is URL-decoded, serialized by Gson as a JSON
                            // string, and then stripped of its outer quotes, which leaves the
                            // escaped form. Example: %7B%22k%22%3A1%7D decodes to {"k":1}. Gson
                            // writes it as "{\"k\":1}", and the text kept is {\"k\":1}.
                            String jsonElement = new Gson().toJson(EncodeUtils.urlDecode(bigdataHistoryModel.queryJson));
                            if (jsonElement != null && jsonElement.length() > 1
                                    && jsonElement.startsWith("\"") && jsonElement.endsWith("\"")) {
                                queryJson = jsonElement.substring(1, jsonElement.length() - 1);
                            }
                        }

                        searchHistories.add(new SearchHistory(
                                bigdataHistoryModel.id,
                                bigdataHistoryModel.title,
                                queryJson,
                                bigdataHistoryModel.datetime
                        ));
                    }
                }
            }

            NativeResponse4JSEntity<SearchHistory> entity = new NativeResponse4JSEntity<>();
            entity.t = searchHistories;
            call.callback(true, entity);

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while querying or converting ends the call with its localized
            // message.
            call.callbackResponse(false, e.getLocalizedMessage());
        }

    }

    public static class SearchHistory implements Serializable {
        @Param("id")
        public String id;
        @Param("title")
        public String title;
        @Param("queryJson")
        public String queryJson;
        @Param("datetime")
        public long datetime;

        public SearchHistory() {
        }

        public SearchHistory(String id, String title, String query, long datetime) {
            this.id = id;
            this.title = title;
            this.queryJson = query;
            this.datetime = datetime;
        }
    }


}
