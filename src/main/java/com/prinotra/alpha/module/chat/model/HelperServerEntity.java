/*
 * Service message entry that wraps another IAlphaSepcialNews. create_time, IS_READ and id belong
 * to this object, while every other interface getter forwards to alphaSepcialNews. That delegate
 * must be set before any forwarding getter is called, or the call throws NullPointerException.
 * Equality is by id, and only within exactly this class.
 */
package com.prinotra.alpha.module.chat.model;

import com.prinotra.alpha.utils.StringUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * Description  服务消息
 */

public class HelperServerEntity implements Serializable,IAlphaSepcialNews {
    public long create_time;
    /**
     * Read state kept as an int on this object and returned by IS_READ() without consulting the
     * delegate.
     */
    public int IS_READ;

    public String id;
     public IAlphaSepcialNews alphaSepcialNews;

    public String content;
    public String type;

    @Override
    public String getActionUserPic() {
        return alphaSepcialNews.getActionUserPic();
    }

    @Override
    public String getActionTitleDesc() {
        return alphaSepcialNews.getActionTitleDesc();
    }

    @Override
    public boolean isShowActionTitleDescArrow() {
        return alphaSepcialNews.isShowActionTitleDescArrow();
    }

    @Override
    public String getActionTarget() {
        return alphaSepcialNews.getActionTarget();
    }

    @Override
    public String getActionTargetExt() {
        return alphaSepcialNews.getActionTargetExt();
    }

    @Override
    public int getActionTargetExtIcon() {
        return alphaSepcialNews.getActionTargetExtIcon();
    }

    @Override
    public String getActionFrom() {
        return alphaSepcialNews.getActionFrom();
    }

    @Override
    public int getActionFromIcon() {
        return alphaSepcialNews.getActionFromIcon();
    }

    @Override
    public boolean isShowActionFromIcon() {
        return alphaSepcialNews.isShowActionFromIcon();
    }

    @Override
    public IMMessage getIMMessage() {
        return alphaSepcialNews.getIMMessage();
    }

    @Override
    public long getTime() {
        // Reports this entry's own create_time rather than the wrapped object's time.
        return create_time;
    }

    @Override
    public int getHelperType() {
        return alphaSepcialNews.getHelperType();
    }

    @Override
    public int IS_READ() {
        return IS_READ;
    }

    @Override
    public String getType() {
        return alphaSepcialNews.getType();
    }

    @Override
    public String getAtContent() {
        return alphaSepcialNews.getAtContent();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null) return false;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // HelperServerEntity.
        if (getClass() != o.getClass()) return false;
        HelperServerEntity entity = (HelperServerEntity) o;
        // A null id makes this object unequal to every other instance, even one whose id is also
        // null; only the same-reference check above can return true then.
        if (id!=null) {
            if (StringUtils.equalsIgnoreCase(entity.id, this.id,false)) {
                return true;
            }
        }
        return false;
    }
}
