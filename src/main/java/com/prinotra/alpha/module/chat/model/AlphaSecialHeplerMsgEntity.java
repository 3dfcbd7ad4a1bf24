/*
 * Helper-assistant notice that feeds the shared special-news display. It supplies the avatar, the
 * text, and the target and source lines. Notices with empty content are hidden through the filter
 * check, and the time is taken from the attached IM message.
 */
package com.prinotra.alpha.module.chat.model;

import android.text.TextUtils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ChatConfig;
import com.prinotra.alpha.widget.filter.IFilterEntity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Alpha 小助手消息
 * object: TASK / MATTER / ACNCASE; scene: 消息场景; route: alpha:// 开头时可跳转
 */
public class AlphaSecialHeplerMsgEntity implements IFilterEntity, IAlphaSepcialNews {
    public String id;
    public String object;
    public String scene;
    public String route;
    public String type;
    public String content;
    public String pic;
    public String operator;
    public String matterName;
    public String taskName;
    public AlphaSecialHelperMsgExtEntity ext;
    /**
     * Transient, so serialization skips it; getTime reads the time from it.
     */
    public transient IMMessage imMessage;
    /**
     * The read state starts at 1.
     */
    public int IS_READ = 1;

    @Override
    public String getActionUserPic() {
        return pic;
    }

    @Override
    public String getActionTitleDesc() {
        return content;
    }

    @Override
    public boolean isShowActionTitleDescArrow() {
        return !TextUtils.isEmpty(route) && route.startsWith("alpha://");
    }

    @Override
    public String getActionTarget() {
        // ext.taskName wins when non-empty; otherwise a TASK object shows taskName and any other
        // object shows matterName.
        if (ext != null && !TextUtils.isEmpty(ext.taskName)) {
            return ext.taskName;
        }
        return TextUtils.equals(object, "TASK") ? taskName : matterName;
    }

    @Override
    public String getActionTargetExt() {
        return "";
    }

    @Override
    public int getActionTargetExtIcon() {
        return 0;
    }

    @Override
    public String getActionFrom() {
        // Uses the same precedence: ext.matterName first, then the top-level matterName; an empty
        // result also hides the project icon.
        if (ext != null && !TextUtils.isEmpty(ext.matterName)) {
            return ext.matterName;
        }
        return matterName;
    }

    @Override
    public int getActionFromIcon() {
        return isShowActionFromIcon() ? R.mipmap.project : 0;
    }

    @Override
    public boolean isShowActionFromIcon() {
        return !TextUtils.isEmpty(getActionFrom());
    }

    @Override
    public IMMessage getIMMessage() {
        return imMessage;
    }

    @Override
    public long getTime() {
        // Falls back to 0 when no IM message is attached.
        return imMessage != null ? imMessage.getTime() : 0;
    }

    /**
     * 没有内容的消息不显示
     */
    @Override
    public boolean isFilter(int filterType) {
        // The filter type is ignored; the content alone decides.
        return TextUtils.isEmpty(content);
    }

    @Override
    public int getHelperType() {
        return ChatConfig.TYPE_ROBOT_ALPHA;
    }

    @Override
    public int IS_READ() {
        return IS_READ;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getAtContent() {
        return content;
    }
}
