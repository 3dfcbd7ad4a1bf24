/*
 * Forwards lifecycle events from a LifecycleOwner to a BaseActionHelper, where only ON_DESTROY is
 * handled, by invoking onLifecycleDestroy.
 */
package com.prinotra.architecture.binding;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * description : 将生命周期事件分发给BaseActionHelper的GeneratedAdapter
 */
public class BaseActionHelper_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Receiver of the forwarded call, fixed at construction.
     */
    final BaseActionHelper mReceiver;

    BaseActionHelper_LifecycleAdapter(BaseActionHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                                             boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the catch-all pass return at once, so the receiver is reached only
        // through the event-specific pass.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // 判断logger是不是为空，不为空需要调用Logger的approveCall
            if (!hasLogger || logger.approveCall("onLifecycleDestroy", 1)) {
                mReceiver.onLifecycleDestroy();
            }
        }
    }
}
