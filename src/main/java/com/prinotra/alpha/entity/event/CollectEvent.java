/*
 * Event object carrying an integer action code and a collect id, both set by the constructor.
 */
package com.prinotra.alpha.entity.event;

/**
 * 收藏变化(EventBus): action 1 删除收藏
 */
public class CollectEvent {
    public int action;
    public String collectId;

    public CollectEvent(int action, String collectId) {
        this.action = action;
        this.collectId = collectId;
    }
}
