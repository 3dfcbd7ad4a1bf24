package com.prinotra.alpha.widget.webview.other.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.prinotra.alpha.constants.Const;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.alpha.module.bigdata.source.AlphaBigdataRepository;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.UrlUtils;
import com.prinotra.alpha.utils.NetUtils;
import com.prinotra.alpha.utils.ReturnKeyUtil;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity;
import com.prinotra.alpha.widget.webview.other.interfaces.WebViewListener;

import java.util.Iterator;

/**
 * Description 大数据bridge 处理跳转
 */
public class BigDataJsBridge extends BaseJsBridge {
    /**
     * Matched as a substring of the host rather than as an exact host when isDNS is computed.
     */
    public static String DNS = "alphalawyer";

    /**
     * Query parameter that controls whether an open request starts a new view; when it is absent
     * the value is treated as true.
     */
    public static String NEW_VIEW = "newView";
    public static String TARGET = "target";
    /**
     * Query parameter that holds the JSON search condition used to build history entries.
     */
    public static String QUERY = "query";

    //记录大数据历史
    public static String CASE = "/case-list";
    public static String LAW = "/law-list";
    public static String JUDICIAL = "/judicial-list";
    public static String ARTICLE = "/article-list";
    public static String SIMILARITY = "/similarity-list";
    public static String PRODOC = "/proDoc-list";


    /**
     * Null until setListener is called; each use is null-checked.
     */
    private WebViewListener listener;
    private Context context;
    /**
     * Created for each bridge from the constructor's context; receives the saved history entries.
     */
    private AlphaBigdataRepository bigdataRepository;

    public BigDataJsBridge(Context context) {
        this.context = context;
        this.bigdataRepository = new AlphaBigdataRepository(context);
    }

    @Override
    public boolean shouldOverrideUrlLoading(Context context, String url) {

        // Offline, the load is blocked by returning true and the listener is told, so the WebView
        // does not try to fetch.
        if (!NetUtils.hasNetwork(context)) {
            if (listener != null) {
                listener.netWorkError();
            }
            return true;
        }

        try {
            Uri uri = Uri.parse(url);

            // Computed before the branches but used only when a new view is launched; for example,
            // a host containing alphalawyer gives true.
            boolean isDNS = uri.getHost() != null && (uri.getHost().contains(DNS) || uri.getHost().contains(Const.PRINOTRA_OPEN_WEB_VIEW));
            //关闭或打开页面
            if (Const.PRINOTRA_CLOSE_WEB_VIEW.equals(uri.getHost())) {
                ((Activity) context).finish();
                // Returning true keeps the WebView from loading the close URL itself.
                return true;
            } else if (Const.PRINOTRA_OPEN_WEB_VIEW.equals(uri.getHost())) {
                // With newView=false nothing opens, but the URL is still consumed because the
                // branch returns true.
                boolean newView = uri.getBooleanQueryParameter(NEW_VIEW, true);
                if (newView) {
                    // Opens the URL from the target query parameter in a separate web-view screen.
                    AlphaCommonWebViewActivity.launch(context, uri.getQueryParameter(TARGET), 1, isDNS);

                }
                return true;
            } else if (url.startsWith("weixin://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for ordinary URLs and after any parse or launch failure, so the WebView loads
        // the URL itself.
        return false;
    }

    @Override
    public void shouldInterceptRequest(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        // Offline requests are not recorded and only trigger netWorkError.
        if (!NetUtils.hasNetwork(context)) {
            if (listener != null) {
                listener.netWorkError();
            }
            return;
        }
        parseAndSaveHistory(url);
    }

    /**
     * 获取相关的bigdatahistory
     *
     * @param url
     */
    public void parseAndSaveHistory(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }

        if (url.contains("#/")) {//移除fragment
            url = url.replace("#/", "");
        }
        try {
            Uri uri = Uri.parse(url);
            // Decoded value of the query parameter; if it is missing or empty, nothing is saved.
            String query = uri.getQueryParameter(QUERY);
            if (!StringUtils.isEmpty(query)) {
                String path = uri.getPath();
                // Prefix match, so /case-list/detail also counts as cases; paths matching none of
                // the six prefixes are ignored.
                if (path.startsWith(CASE)) {
                    addBigdataHistory(query, BigdataConsts.BIGDATA_TYPE_CASES);
                } else if (path.startsWith(LAW)) {
                    addBigdataHistory(query, BigdataConsts.BIGDATA_TYPE_LAWRULES);
                } else if (path.startsWith(JUDICIAL)) {
                    addBigdataHistory(query, BigdataConsts.BIGDATA_TYPE_JUSTICE);
                } else if (path.startsWith(ARTICLE)) {
                    addBigdataHistory(query, BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES);
                } else if (path.startsWith(SIMILARITY)) {
                    addBigdataHistory(query, BigdataConsts.BIGDATA_TYPE_SIMILARITY);
                } else if (path.startsWith(PRODOC)) {
                    addBigdataHistory(query, BigdataConsts.BIGDATA_TYPE_PRO_DOC);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析查询条件的 name/description(或 value) 并保存为大数据历史
     *
     * @param query
     */
    private void addBigdataHistory(String query, int mode) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(query);
            // An array yields space-separated name:value pairs; for example,
            // [{"name":"a","description":"b"},{"name":"c","value":"d"}] gives "a:b c:d".
            if (jsonElement.isJsonArray()) {
                JsonArray asJsonArray = jsonElement.getAsJsonArray();
                Iterator iterator = asJsonArray.iterator();
                while (iterator.hasNext()) {
                    JsonElement next = (JsonElement) iterator.next();
                    if (next.isJsonObject()) {
                        JsonObject nextJsonObject = next.getAsJsonObject();
                        JsonElement jsonName = nextJsonObject.get("name");
                        if (jsonName != null) {
                            // description takes priority over value; elements that are not
                            // objects, that lack a name, or that have neither field are skipped.
                            JsonElement jsonDescription = nextJsonObject.get("description");
                            if (jsonDescription != null) {
                                String name = jsonName.getAsString();
                                String description = jsonDescription.getAsString();
                                stringBuilder.append(name).append(":").append(description).append(' ');
                            } else {
                                JsonElement jsonValue = nextJsonObject.get("value");
                                if (jsonValue != null) {
                                    String name = jsonName.getAsString();
                                    String description = jsonValue.getAsString();
                                    stringBuilder.append(name).append(":").append(description).append(' ');
                                }
                            }
                        }
                    }
                }
                // Drops the trailing space left by the last pair.
                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
            } else {
                // A single object yields at most one name:value pair, with no separator.
                JsonObject nextJsonObject = jsonElement.getAsJsonObject();
                JsonElement jsonName = nextJsonObject.get("name");
                if (jsonName != null) {
                    JsonElement jsonDescription = nextJsonObject.get("description");
                    if (jsonDescription != null) {
                        String name = jsonName.getAsString();
                        String description = jsonDescription.getAsString();
                        stringBuilder.append(name).append(":").append(description);
                    } else {
                        JsonElement jsonValue = nextJsonObject.get("value");
                        if (jsonValue != null) {
                            String name = jsonName.getAsString();
                            String description = jsonValue.getAsString();
                            stringBuilder.append(name).append(":").append(description);
                        }
                    }
                }
            }
            String description = stringBuilder.toString();
            // Only the literal empty array is skipped; other queries that give an empty label,
            // such as {}, are still saved.
            if ("[]".equals(query)) {
                return;
            }
            // Stores the label together with the query after return-key replacement and URL
            // encoding.
            BigdataHistoryModel bigdataHistoryModel = new BigdataHistoryModel(description,
                    UrlUtils.encodeUrl(ReturnKeyUtil.replaceReturnKey(query)));
            // Subscribing with no callbacks triggers the save without observing its result.
            bigdataRepository.addBigdataHistory(mode, bigdataHistoryModel)
                    .subscribe();
        } catch (JsonParseException ex) {
            ex.printStackTrace();
            // Malformed JSON is reported through BugUtils, and no entry is stored.
            BugUtils.bugSync("解析大数据json失败", ex);
        }
    }

    @Override
    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy(WebView view) {

        // Saves history for the URL shown when the view is destroyed; unlike
        // shouldInterceptRequest, this path skips the network check.
        if (view != null) {
            final String url = view.getUrl();
            parseAndSaveHistory(url);
        }
    }

}
