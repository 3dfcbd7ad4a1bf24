/*
 * Bundles an action code, a timing id and an elapsed-seconds value, all supplied through the
 * single constructor.
 */
package com.prinotra.alpha.entity.event;

/**
 * 计时变化(EventBus): action 1 计时中, 每秒发送已计时秒数; 2 开始计时; 3 停止计时
 */
public class TimingEvent {
    public int action;
    public String timingId;
    public long timingSecond;

    public TimingEvent(int action, String timingId, long timingSecond) {
        this.action = action;
        this.timingId = timingId;
        this.timingSecond = timingSecond;
    }
}
