/*
 * Static helpers for conflict-check and approval-flow screens. They map a type string to an icon
 * and a matter status code to a label. They turn text marked with <em>…</em> spans into
 * highlighted CharSequences or plain strings. They also query an approval flow list for its
 * pending node, its conflict node and its numbering state. The only shared state is the compiled
 * tag pattern. Several flow queries build on getWaitForApprovalFlow or getConflictNode, and those
 * comparing users read the logged-in user id from LoginInfoUtils.
 */
package com.prinotra.alpha.module.approve.common;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.SpanBuilder;
import com.prinotra.alpha.utils.StringUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConflictUtils {


    /**
     * Empty input, and any string that is not an integer, falls to the default icon. Parse
     * failures are also reported through BugUtils. For example, "2" gives the third case's icon,
     * and "abc" leaves type at -1, so it reaches default.
     */
    public static int getProjectTypeIcon(String typeString) {
        if (TextUtils.isEmpty(typeString)) {
            return R.mipmap.project_type_aff;
        }
        int type = -1;
        try {
            type = Integer.valueOf(typeString);
        } catch (NumberFormatException e) {
            //大多数为字符转换为数字异常 记录下
            BugUtils.bugSync("获取利冲Icon，格式化异常", e);
            e.printStackTrace();
        }
        switch (type) {
            case 0://dis
                return R.mipmap.project_type_dis;
            case 1://noju
                return R.mipmap.project_type_noju;
            case 2://coun
                return R.mipmap.project_type_coun;
            default:
                return R.mipmap.project_type_aff;
        }
    }

    /**
     * Group 2 is the text inside the tags, and [\s\S] also matches line breaks. The match is
     * reluctant, so with several tagged spans each span is matched on its own.
     */
    private static final Pattern CONFLICT_KEYWORD_PATTERN = Pattern.compile("(<em>([\\s\\S]*?)</em>)");

    /**
     * Copies the text between matches unchanged and each tag's inner text with the color span,
     * dropping the tags. For example, "a<em>b</em>c<em>d</em>" becomes a, highlighted b, c,
     * highlighted d.
     */
    private static CharSequence highlightAll(String value) {
        Matcher matcher = CONFLICT_KEYWORD_PATTERN.matcher(value);
        SpanBuilder builder = new SpanBuilder();
        int last = 0;
        while (matcher.find()) {
            builder.append(value.substring(last, matcher.start()))
                    .append(matcher.group(2), new ForegroundColorSpan(0xFFED6C00));
            // The next plain segment starts after this match's closing tag.
            last = matcher.end();
        }
        // Appends the tail after the last match, or the whole string when nothing matched.
        return builder.append(value.substring(last)).create();
    }

    /**
     * Returns value unchanged when it is empty or has no tag. With two or more tags it delegates
     * to highlightAll. With exactly one tag it splits the text around that tag.
     */
    public static CharSequence highlightTarget(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        Matcher matcher = CONFLICT_KEYWORD_PATTERN.matcher(value);
        if (matcher.find()) {
            String exactKey = matcher.group(2);
            // This second find continues from the first match, so success means there is at least
            // one more tag.
            if (matcher.find()) {
                return highlightAll(value);
            }
            // split keeps a leading empty string but drops trailing ones. "<em>k</em>" gives
            // length 0, "x<em>k</em>" gives ["x"], and "<em>k</em>y" gives ["", "y"].
            String[] preFixAfterFix = CONFLICT_KEYWORD_PATTERN.split(value);
            if (preFixAfterFix.length == 0) {
                return new SpanBuilder()
                        .append(exactKey, new ForegroundColorSpan(0xFFED6C00))
                        .create();
            }
            if (preFixAfterFix.length == 1) {
                return new SpanBuilder()
                        .append(preFixAfterFix[0])
                        .append(exactKey, new ForegroundColorSpan(0xFFED6C00))
                        .create();
            }
            if (preFixAfterFix.length == 2) {
                return new SpanBuilder()
                        .append(preFixAfterFix[0])
                        .append(exactKey, new ForegroundColorSpan(0xFFED6C00))
                        .append(preFixAfterFix[1])
                        .create();
            }
        }
        // Reached only when no tag was found.
        return value;
    }

    /**
     * Removes only the first tag pair and keeps its inner text, so "a<em>b</em>c" becomes "abc".
     * quoteReplacement makes any $ or \ in the inner text literal.
     */
    public static String getPureString(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        Matcher matcher = CONFLICT_KEYWORD_PATTERN.matcher(name);
        if (matcher.find()) {
            name = matcher.replaceFirst(Matcher.quoteReplacement(matcher.group(2)));
        }
        return name;
    }

    /**
     * Empty input gives an empty string. Codes other than A, 0, 2, 4, 6 and 7, such as "1", get
     * the fallback label.
     */
    public static String getStrByMatterStatus(String status) {
        if (StringUtils.isEmpty(status)) {
            return "";
        }
        if ("A".equals(status)) {
            return "审批中";
        }
        if ("0".equals(status)) {
            return "预立案";
        }
        if ("2".equals(status)) {
            return "进行中";
        }
        if ("4".equals(status)) {
            return "结案";
        }

        if ("6".equals(status)) {
            return "已归档";
        }
        if ("7".equals(status)) {
            return "终止代理";
        }
        //#{ONGOING}:2进中,#{EXAMINATE}:A审批中,#{CLOSED}:4结案,#{ARCHIVE}:6归档,#{AGENCYOVER}:7终止代理
        return "无该类型";
    }

    /**
     * 根据审批流程-获取目前待审批 node
     *
     * @param approveFlowEntityList
     * @return
     */
    public static ApproveFlowEntity getWaitForApprovalFlow(List<ApproveFlowEntity> approveFlowEntityList) {
        // Returns the first non-null entry with flowStatus 1, in list order. A null list, or no
        // such entry, gives null.
        if (approveFlowEntityList != null) {
            for (ApproveFlowEntity approveFlowEntity : approveFlowEntityList) {
                if (approveFlowEntity != null) {
                    if (approveFlowEntity.flowStatus == 1) {//审批中
                        return approveFlowEntity;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 待审核node 谁审核
     *
     * @param approveFlowEntityList
     * @return
     */
    public static ApproveFlowEntity.FlowUser getWaitForMeApproveNode(List<ApproveFlowEntity> approveFlowEntityList) {
        // Looks up the current user's flow on the pending node via getMyFlow. Returns null when
        // there is no pending node.
        ApproveFlowEntity approveFlowEntity = getWaitForApprovalFlow(approveFlowEntityList);
        if (approveFlowEntity != null) {
            return approveFlowEntity.getMyFlow();
        }
        return null;
    }

    /**
     * 是否为利冲节点
     *
     * @param flowUser
     * @return
     */
    public static boolean isConflictNode(ApproveFlowEntity.FlowUser flowUser) {
        // Checks the user's own flowNodeType, while isConflictUser and hasConflictNode check the
        // entity's nodeType.
        if (flowUser != null
                && "conflictTask".equals(flowUser.flowNodeType)) {
            return true;
        }
        return false;
    }

    /**
     * 获取利冲节点处理人
     *
     * @param approveFlowEntityList
     * @return
     */
    public static ApproveFlowEntity.FlowUser getConflictNode(List<ApproveFlowEntity> approveFlowEntityList) {
        // Returns the first user, across entities in list order, whose node type marks a conflict
        // task. Flow status is not considered.
        if (approveFlowEntityList != null) {
            for (ApproveFlowEntity approveFlowEntity : approveFlowEntityList) {
                if (approveFlowEntity == null) {
                    continue;
                }
                if (approveFlowEntity.flowUsers == null) {
                    continue;
                }
                for (ApproveFlowEntity.FlowUser flowUser : approveFlowEntity.flowUsers) {
                    if (isConflictNode(flowUser)) {
                        return flowUser;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 是否是利冲检索人员
     */
    public static boolean isConflictUser(List<ApproveFlowEntity> approveFlowEntityList) {
        // Only entities whose nodeType is the conflict task count. It returns true if the login
        // user's id equals any user id listed there.
        if (approveFlowEntityList == null) {
            return false;
        }
        String loginUserId = LoginInfoUtils.getLoginUserId();
        for (ApproveFlowEntity approveFlowEntity : approveFlowEntityList) {
            if (approveFlowEntity == null) {
                continue;
            }
            if (approveFlowEntity.flowUsers == null) {
                continue;
            }
            if (!TextUtils.equals(approveFlowEntity.nodeType, "conflictTask")) {
                continue;
            }
            for (ApproveFlowEntity.FlowUser flowUser : approveFlowEntity.flowUsers) {
                if (TextUtils.equals(loginUserId, flowUser.userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any non-null entity has the conflict nodeType, whatever its users.
     */
    public static boolean hasConflictNode(List<ApproveFlowEntity> approveFlowEntityList) {
        if (approveFlowEntityList != null) {
            for (ApproveFlowEntity approveFlowEntity : approveFlowEntityList) {
                if (approveFlowEntity == null) {
                    continue;
                }
                if (TextUtils.equals(approveFlowEntity.nodeType, "conflictTask")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是自己的利冲
     */
    public static boolean isMyConflictNode(List<ApproveFlowEntity> approveFlowEntityList) {
        // Only the single user returned by getConflictNode is compared. A login user listed after
        // that user therefore yields false.
        ApproveFlowEntity.FlowUser conflictNode = getConflictNode(approveFlowEntityList);
        if (conflictNode != null) {
            return StringUtils.equals(conflictNode.userId, LoginInfoUtils.getLoginUserId(), false);
        }
        return false;
    }

    /**
     * 当前待审批节点是否需要填写项目编号且编号尚未填写
     */
    public static boolean isShouldFillProjectNumber(List<ApproveFlowEntity> approveFlowEntityList) {
        // True only when a pending node exists, that node requires a code, and the code is not yet
        // set.
        ApproveFlowEntity approveFlowEntity = getWaitForApprovalFlow(approveFlowEntityList);
        return approveFlowEntity != null && approveFlowEntity.isFillCode && !approveFlowEntity.codeSetFlag;
    }

    /**
     * 是否处于最后一个审批节点：最后一个节点审批中且前一个节点不在审批中
     *
     * @param approveFlowEntityList
     * @return
     */
    public static boolean isLastApproveNode(List<ApproveFlowEntity> approveFlowEntityList) {
        // Needs at least two entries, so a single-entry list gives false. For example, statuses
        // [2, 1] give true and [1, 1] give false.
        if (approveFlowEntityList != null && approveFlowEntityList.size() > 1) {
            ApproveFlowEntity approveFlowEntity = approveFlowEntityList.get(approveFlowEntityList.size() - 1);
            ApproveFlowEntity preFlowEntity = approveFlowEntityList.get(approveFlowEntityList.size() - 2);
            if (approveFlowEntity != null
                    && preFlowEntity != null
                    && approveFlowEntity.flowStatus == 1
                    && preFlowEntity.flowStatus != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是最后一个审批节点且填写编号
     *
     * @param approveFlowEntityList
     * @return
     */
    public static boolean isLastApproveNodeHadNumber(List<ApproveFlowEntity> approveFlowEntityList) {
        if (!isLastApproveNode(approveFlowEntityList)) {
            return false;
        }
        // isLastApproveNode returning true means the list is non-null with at least two entries,
        // so this index exists.
        ApproveFlowEntity approveFlowEntity = approveFlowEntityList.get(approveFlowEntityList.size() - 1);
        if (approveFlowEntity != null && approveFlowEntity.codeSetFlag) {
            return true;
        }
        return false;
    }
}
