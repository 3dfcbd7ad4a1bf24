/*
 * Constants and converters for collected items. Three numbering schemes coexist: category strings
 * for filters, small filter and item type ints, and stored collection type codes 1–10. The
 * convert2* methods translate between them and fall back to "all" or -1 on unknown input. The
 * getExtra* helpers expose a bean's single extraInfo object through different interfaces.
 * getShareUrl uses isNeedMidPage to choose between a cached full-text page address and the item's
 * own link.
 */
package com.prinotra.alpha.constants;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.prinotra.alpha.interfaces.ICollectChatImp;
import com.prinotra.alpha.interfaces.ICollectFileImp;
import com.prinotra.alpha.interfaces.ICollectImgImp;
import com.prinotra.alpha.interfaces.ICollectLinkImp;
import com.prinotra.alpha.interfaces.ICollectTextImp;
import com.prinotra.alpha.module.chat.model.CollectEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * Description 收藏相关配置
 */
public class CollectConfig {

    public static final int COLLECT_LABEL_DEFAULT_ITEM_TYPE = 1;
    public static final int COLLECT_LABEL_ADD_ITEM_TYPE = 2;
    /**
     * The "all" category is the empty string, which convert2FilterType returns for 7 and for any
     * unknown value.
     */
    public static final String COLLECT_FILTER_CATEGORY_ALL = "";
    public static final String COLLECT_FILTER_CATEGORY_CASE = "CASE";
    public static final String COLLECT_FILTER_CATEGORY_FILE = "FILE";
    public static final String COLLECT_FILTER_CATEGORY_IMAGE = "PICTURE";
    public static final String COLLECT_FILTER_CATEGORY_LAWS = "LAWREGU";
    public static final String COLLECT_FILTER_CATEGORY_LINK = "WEBPAGE";
    public static final String COLLECT_FILTER_CATEGORY_TXT = "MESSAGE";

    public static final int SELECT_MAX_COUNT = 50;
    public static final String BUSINESSTYPE_PERSON = "person";
    public static final String BUSINESSTYPE_MATTER = "matter";

    private static final int LABEL_MAX_LENGTH = 20;
    public static final String EXTENDEDFUNCTION_CATEGORY = "category";
    public static final String EXTENDEDFUNCTION_TAG = "tag";

    /**
     * Fixed-size Arrays.asList list: add or remove throws UnsupportedOperationException.
     */
    public static final List<String> extendedFunctions = Arrays.asList(EXTENDEDFUNCTION_CATEGORY, EXTENDEDFUNCTION_TAG);


    /**
     * Item types share the values 1–4 with the first four filter types but are plain codes, not
     * bit flags: TXT|FILE (0b01|0b10) equals LINK (0b11).
     */
    public static final int COLLECT_ITEM_TYPE_TXT = 0b1;
    public static final int COLLECT_ITEM_TYPE_FILE = 0b10;
    public static final int COLLECT_ITEM_TYPE_LINK = 0b11;
    public static final int COLLECT_ITEM_TYPE_IMAGE = 0b100;


    /**
     * The filter types are the sequential codes 1 to 6 plus 7 for all, written in binary.
     */
    public static final int COLLECT_FILTER_TYPE_TXT = 0b1;        //消息
    public static final int COLLECT_FILTER_TYPE_FILE = 0b10;      //文件
    public static final int COLLECT_FILTER_TYPE_LINK = 0b011;     //网页
    public static final int COLLECT_FILTER_TYPE_IMAGE = 0b100;    //图片
    public static final int COLLECT_FILTER_TYPE_LAWS = 0b101;      //法规法条
    public static final int COLLECT_FILTER_TYPE_CASE = 0b110;      //判案例
    /**
     * 7 is 0b111, which also equals TXT|FILE|IMAGE, but it serves as a fixed value for all, not a
     * mask. convert2CategoryType returns it for any unknown category.
     */
    public static final int COLLECT_FILTER_TYPE_ALL = 7;      //全部

    @IntDef({COLLECT_FILTER_TYPE_TXT, COLLECT_FILTER_TYPE_FILE,
            COLLECT_FILTER_TYPE_LINK, COLLECT_FILTER_TYPE_IMAGE, COLLECT_FILTER_TYPE_ALL
    ,COLLECT_FILTER_TYPE_CASE
            , COLLECT_FILTER_TYPE_LAWS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface COLLECT_FILTER_TYPE {

    }
    //收藏类型
    public static final int COLLECT_TYPE_LAWREGU_HTML = 0b0001;  //法规法条/超级法规
    public static final int COLLECT_TYPE_CASE_HTML = 0b0010;  //普通案例
    public static final int COLLECT_TYPE_OTHER_HTML = 0b0011;  //网页
    public static final int COLLECT_TYPE_FULL_TEXT_LAWREGU_HTML = 0b0100;  //  法规法条/超级法规 全文
    public static final int COLLECT_TYPE_FULL_TEXT_CASE_HTML = 0b0101; //文书详单 全文
    public static final int COLLECT_TYPE_FULL_TEXT_OTHER_HTML = 0b0110;  //全文网页
    /**
     * IMAGE is 8 and MESSAGE is 7 even though MESSAGE is declared later. All ten codes 1–10 are
     * distinct, which the switch statements below rely on, since duplicate case labels would not
     * compile.
     */
    public static final int COLLECT_TYPE_IMAGE = 0b1000;  //图片
    public static final int COLLECT_TYPE_MESSAGE = 0b0111;  //消息
    public static final int COLLECT_TYPE_FILE = 0b1001;         //文件
    public static final int COLLECT_TYPE_CHAT_LINK = 0b1010;  //  消息链接

    //收藏来源
    public static final int COLLECT_SOURCE_WEB = 0b01;        //网页端
    /**
     * 0B10 with a capital B is the same literal as 0b10. getExtraChat compares a bean's source
     * against this value.
     */
    public static final int COLLECT_SOURCE_CHAT = 0B10;       //IM会话
    public static final int COLLECT_SOURCE_WORD = 0B11;       //word插件

    public static final int COLLECT_ITEM_DEFAULT = -1;

    @IntDef({COLLECT_TYPE_IMAGE, COLLECT_TYPE_FILE, COLLECT_TYPE_MESSAGE,
            COLLECT_TYPE_OTHER_HTML, COLLECT_TYPE_CASE_HTML, COLLECT_TYPE_LAWREGU_HTML,
            COLLECT_TYPE_FULL_TEXT_LAWREGU_HTML, COLLECT_TYPE_FULL_TEXT_CASE_HTML, COLLECT_TYPE_FULL_TEXT_OTHER_HTML, COLLECT_TYPE_CHAT_LINK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface COLLECT_TYPE {

    }

    @IntDef({COLLECT_SOURCE_WEB, COLLECT_SOURCE_CHAT, COLLECT_SOURCE_WORD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface COLLECT_SOURCE {

    }

    @IntDef({COLLECT_ITEM_TYPE_TXT, COLLECT_ITEM_TYPE_FILE,
            COLLECT_ITEM_TYPE_LINK, COLLECT_ITEM_TYPE_IMAGE, COLLECT_ITEM_DEFAULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface COLLECT_ITEM_TYPE {

    }

    @StringDef({BUSINESSTYPE_PERSON, BUSINESSTYPE_MATTER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface COLLECT_BUSINESS_TYPE {

    }

    @IntDef({COLLECT_LABEL_DEFAULT_ITEM_TYPE, COLLECT_LABEL_ADD_ITEM_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface COLLECT_LABEL_TYPE {

    }

    /**
     * 跳转到类型
     *
     * @param pagetype
     * @return
     */
    public static int convert2CategoryType(String pagetype) {
        // A switch on a String calls hashCode on it, so a null pagetype throws
        // NullPointerException instead of falling through. Any other unlisted string, including ""
        // for all, ends at COLLECT_FILTER_TYPE_ALL; for example, "WEBPAGE" gives 3.
        switch (pagetype) {
            case COLLECT_FILTER_CATEGORY_TXT:
                return COLLECT_FILTER_TYPE_TXT;
            case COLLECT_FILTER_CATEGORY_FILE:
                return COLLECT_FILTER_TYPE_FILE;
            case COLLECT_FILTER_CATEGORY_LINK:
                return COLLECT_FILTER_TYPE_LINK;
            case COLLECT_FILTER_CATEGORY_IMAGE:
                return COLLECT_FILTER_TYPE_IMAGE;
            case COLLECT_FILTER_CATEGORY_LAWS:
                return COLLECT_FILTER_TYPE_LAWS;
            case COLLECT_FILTER_CATEGORY_CASE:
                return COLLECT_FILTER_TYPE_CASE;

        }
        return COLLECT_FILTER_TYPE_ALL;
    }

    /**
     * 旧的收藏类型转换
     *
     * @param pagetype
     * @return
     */
    public static int convert2CollectType(int pagetype) {
        // Groups the ten collection codes into four item types. The three HTML snippet codes and
        // messages become TXT, and the three full-text codes and chat links become LINK; for
        // example, 5 gives 3. Unknown codes such as 0 or 11 give -1.
        switch (pagetype) {
            case COLLECT_TYPE_LAWREGU_HTML:
            case COLLECT_TYPE_CASE_HTML:
            case COLLECT_TYPE_OTHER_HTML:
            case COLLECT_TYPE_MESSAGE:
                return COLLECT_ITEM_TYPE_TXT;
            case COLLECT_TYPE_FULL_TEXT_LAWREGU_HTML:
            case COLLECT_TYPE_FULL_TEXT_CASE_HTML:
            case COLLECT_TYPE_FULL_TEXT_OTHER_HTML:
            case COLLECT_TYPE_CHAT_LINK:
                return COLLECT_ITEM_TYPE_LINK;
            case COLLECT_TYPE_IMAGE:
                return COLLECT_ITEM_TYPE_IMAGE;
            case COLLECT_TYPE_FILE:
                return COLLECT_ITEM_TYPE_FILE;
        }
        return COLLECT_ITEM_DEFAULT;
    }

    /**
     * 旧的收藏的新类型
     *
     * @param collectBean
     * @return
     */
    @Nullable
    public static ICollectChatImp getExtraChat(CollectEntity.CollectionInfosBean collectBean) {
        // The checks run left to right and stop at the first false one, so getChatTo is reached
        // only after the bean and extraInfo are known to be non-null. Items from the web or the
        // Word plugin, or with an empty chat target, give null.
        if (collectBean != null
                && collectBean.source == COLLECT_SOURCE_CHAT
                && collectBean.extraInfo != null
                && !TextUtils.isEmpty(collectBean.extraInfo.getChatTo())) {
            return collectBean.extraInfo;
        }
        return null;
    }

    @Nullable
    public static ICollectTextImp getExtraText(CollectEntity.CollectionInfosBean collectBean) {
        // Every getExtra* helper returns the same extraInfo object. This compiles only because its
        // type implements each interface, so the helpers differ in the view they give, not in the
        // data. A null bean or a null extraInfo gives null.
        if (collectBean == null) {
            return null;
        }
        return collectBean.extraInfo;
    }

    @Nullable
    public static ICollectFileImp getExtraFile(CollectEntity.CollectionInfosBean collectBean) {
        if (collectBean == null) {
            return null;
        }
        return collectBean.extraInfo;
    }

    @Nullable
    public static ICollectImgImp getExtraImg(CollectEntity.CollectionInfosBean collectBean) {
        if (collectBean == null) {
            return null;
        }
        return collectBean.extraInfo;
    }

    @Nullable
    public static ICollectLinkImp getExtraLink(CollectEntity.CollectionInfosBean collectBean) {
        if (collectBean == null) {
            return null;
        }
        return collectBean.extraInfo;
    }

    /**
     * 跳转到类型
     *
     * @param filterType
     * @return
     */
    public static String convert2FilterType(int filterType) {
        // Inverse of convert2CategoryType for the six concrete types, so "FILE" goes to 2 and back
        // to "FILE". 7 and any unknown int give "", the all category.
        switch (filterType) {
            case COLLECT_FILTER_TYPE_TXT:
                return COLLECT_FILTER_CATEGORY_TXT;
            case COLLECT_FILTER_TYPE_FILE:
                return COLLECT_FILTER_CATEGORY_FILE;
            case COLLECT_FILTER_TYPE_LINK:
                return COLLECT_FILTER_CATEGORY_LINK;
            case COLLECT_FILTER_TYPE_IMAGE:
                return COLLECT_FILTER_CATEGORY_IMAGE;
            case COLLECT_FILTER_TYPE_LAWS:
                return COLLECT_FILTER_CATEGORY_LAWS;
            case COLLECT_FILTER_TYPE_CASE:
                return COLLECT_FILTER_CATEGORY_CASE;
        }
        return COLLECT_FILTER_CATEGORY_ALL;
    }

    /**
     * 是否需要中间页
     *
     * @param type
     * @return
     */
    public static boolean isNeedMidPage(int type) {
        // Only the six HTML codes 1–6 need the intermediate page. Message (7), image (8), file (9)
        // and chat link (10) fall through to false.
        switch (type) {
            case CollectConfig.COLLECT_TYPE_LAWREGU_HTML:
            case CollectConfig.COLLECT_TYPE_CASE_HTML:
            case CollectConfig.COLLECT_TYPE_OTHER_HTML:
            case CollectConfig.COLLECT_TYPE_FULL_TEXT_LAWREGU_HTML:
            case CollectConfig.COLLECT_TYPE_FULL_TEXT_CASE_HTML:
            case CollectConfig.COLLECT_TYPE_FULL_TEXT_OTHER_HTML:
                return true;
        }
        return false;
    }

    /**
     * 作为分享链接
     *
     * @param collectionInfosBean
     * @return
     */
    public static String getShareUrl(CollectEntity.CollectionInfosBean collectionInfosBean) {


        // Every early exit returns "" rather than null, so callers can use the result without a
        // null check.
        if (collectionInfosBean == null) return "";

        //需要中间页
        if (isNeedMidPage(collectionInfosBean.type)) {
            // Even a plain web page (type 3) takes this path, so it is shared through the cached
            // copy and not its own address.
            return getMidUrl(collectionInfosBean);
        }

        //其他类型直接返回原网址
        CollectEntity.ExtraInfoBean extraInfoBean = collectionInfosBean.extraInfo;
        if (extraInfoBean == null) return "";
        // Reached for types 7–10, which return the item's own link unchanged; a chat link (10) is
        // one example.
        return extraInfoBean.getLinkUrl();
    }

    /**
     * 中间页url
     *
     * @param collectionInfosBean
     * @return
     */
    private static String getMidUrl(CollectEntity.CollectionInfosBean collectionInfosBean) {
        // Repeats the null checks so it returns "" on its own. When the cache id is null or empty,
        // the result is "" and does not fall back to the item's link.
        if (collectionInfosBean == null) return "";

        CollectEntity.ExtraInfoBean extraInfoBean = collectionInfosBean.extraInfo;
        if (extraInfoBean == null) return "";

        StringBuilder urlBuilder = new StringBuilder();
        String lcId = extraInfoBean.cacheUrlId;

        if (isNeedMidPage(collectionInfosBean.type) && !TextUtils.isEmpty(lcId)) {
            // Builds the cached full-text page address from the fixed base and path, then appends
            // the cache id as the cacheId query value.
            urlBuilder.append("https://alpha.example/");
            urlBuilder.append("tool/collection/fulltext/webcache.html?cacheId=");
            urlBuilder.append(lcId);
        }
        return urlBuilder.toString();
    }
}
