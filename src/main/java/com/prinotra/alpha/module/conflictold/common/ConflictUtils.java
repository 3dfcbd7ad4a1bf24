/*
 * Static helpers for displaying conflict-check results. They pick a project-type icon from a
 * numeric code, turn em-tagged server text into colored spans or strip the tags, and map type and
 * status codes to Chinese labels. The constants are result-filter codes and a template address.
 */
package com.prinotra.alpha.module.conflictold.common;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.utils.SpanBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConflictUtils {
    public static final String CONFLICT_RESULT_ALL = "0";//全部结果
    public static final String CONFLICT_RESULT_NONE = "1";//无匹配结果
    /**
     * 拥有匹配结果
     */
    public static final String CONFLICT_RESULT_HAVE = "2";
    //利冲模板下载的地址
    public static final String CONFLICT_EXCEL_TEMPLATE = "https://res.example/conflict/template.xlsx";

    /**
     * An empty code and a non-numeric code both give the aff icon. A parse failure is reported,
     * and the leftover -1 falls to the default case. Example: "1" gives the noju icon.
     */
    public static int getProjectTypeIcon(String isLitigantTyp){
        if (TextUtils.isEmpty(isLitigantTyp)){
            return R.mipmap.project_type_aff;
        }
        int type = -1;
        try {
            type = Integer.valueOf(isLitigantTyp);
        } catch (NumberFormatException e) {
            BugUtils.bugSync("获取利冲Icon，格式化异常",e);
            e.printStackTrace();
        }
        switch (type){
            case 0:
                return R.mipmap.project_type_dis;
            case 1:
                return R.mipmap.project_type_noju;
            case 2:
                return R.mipmap.project_type_coun;
            default:
                return R.mipmap.project_type_aff;
        }
    }

    /**
     * Group 2 is the text inside one em pair. The lazy quantifier matches each pair separately,
     * and [\s\S] also spans line breaks.
     */
    private static final Pattern CONFLICT_KEYWORD_PATTERN = Pattern.compile("(<em>([\\s\\S]*?)</em>)");

    /**
     * 解析em标签 把 em标签里面的字符着色
     *
     * @param originalString
     */
    public static CharSequence highlightTarget(String originalString) {
        if (TextUtils.isEmpty(originalString)) return originalString;
        Matcher m = CONFLICT_KEYWORD_PATTERN.matcher(originalString);
        if (m.find()) {
            String temp = m.group(2);
            // Splitting on the tags leaves the plain text around them. For "a<em>b</em>c", temp is
            // "b" and the array is ["a","c"].
            String[] strArray = CONFLICT_KEYWORD_PATTERN.split(originalString);

            // An ARGB color with full alpha, used for every highlighted piece.
            int color = 0xFFED6C00;
            // A second match sends the text to the loop below, which handles any number of tagged
            // pieces.
            if (m.find()) {
                // Several tagged spans: the split lengths below fit one span only.
                SpanBuilder builder = new SpanBuilder();
                int last = 0;
                // Both find() calls have already moved the matcher forward, so it is reset to walk
                // every match from the start.
                m.reset();
                while (m.find()) {
                    // The text between the previous match end and this match start is added plain,
                    // then the inner text is added colored.
                    builder.append(originalString.substring(last, m.start()))
                            .append(m.group(2), new ForegroundColorSpan(color));
                    last = m.end();
                }
                // Whatever follows the last tag is added plain.
                return builder.append(originalString.substring(last)).create();
            }
            // split drops trailing empty strings. So "<em>b</em>" gives an empty array,
            // "a<em>b</em>" gives ["a"], and "<em>b</em>c" gives ["","c"].
            if (strArray.length == 0) {
                return new SpanBuilder()
                        .append(temp, new ForegroundColorSpan(color))
                        .create();
            }
            if (strArray.length == 1) {
                return new SpanBuilder()
                        .append(strArray[0])
                        .append(temp, new ForegroundColorSpan(color))
                        .create();
            }
            if (strArray.length == 2) {
                return new SpanBuilder()
                        .append(strArray[0])
                        .append(temp, new ForegroundColorSpan(color))
                        .append(strArray[1])
                        .create();
            }
        }
        // Text with no em tag comes back unchanged.
        return originalString;
    }

    /**
     * 获取不带em标签的内容
     *
     * @param originalString
     * @return
     */
    public static String getPureString(String originalString) {
        if (TextUtils.isEmpty(originalString)) return originalString;
        Matcher m = CONFLICT_KEYWORD_PATTERN.matcher(originalString);
        if (m.find()) {
            // Keeps only the inner text of each tag, so "a<em>b</em>c" becomes "abc".
            return m.replaceAll("$2");
        }
        return originalString;
    }

    /**
     * 获取精确查询结果的类型（小标题）
     *
     * @param type
     * @return
     */
    public static String getTitleType(String type) {
        // Digit codes 1 to 7 are party roles, and C, L and R are the three search types. Any other
        // code is labeled as a custom search term.
        switch (type) {
            case "1":
                return "第三人";
            case "2":
                return "对方当事人";
            case "3":
                return "对方当事人关联公司";
            case "4":
                return "委托方";
            case "5":
                return "委托方关联公司";
            case "6":
                return "相关利益潜在第三方";
            case "7":
                return "合同特别限制代理方";
            case "C":
                return "客户";
            case "L":
                return "当事人";
            case "R":
                return "相关方";
            default:
                return "自定义检索词";
        }
    }


    /**
     * 获取项目状态
     *
     * @param matterType 项目状态
     * @return
     */
    public static String getMatterTypeStr(String matterType) {
        // A null code and an unknown code both show "--".
        if (matterType == null) {
            return "--";
        }
        switch (matterType) {
            case "A":
                return "立项审批中";
            case "B":
                return "预立项转进行中审批中";
            case "C":
                return "编辑项目审批中";
            case "0":
                return "预立项";
            case "2":
                return "进行中";
            case "6":
                return "已归档";
            case "7":
                return "已搁置";
            case "4":
                return "已完结";
            default:
                return "--";

        }
    }
}
