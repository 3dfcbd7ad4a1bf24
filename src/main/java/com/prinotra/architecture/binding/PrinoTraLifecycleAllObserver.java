/*
 * Lifecycle observer with one callback per standard event, each receiving the owner; the
 * OnLifecycleEvent annotations let the lifecycle library call them when a registered owner reaches
 * that state.
 */
package com.prinotra.architecture.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * description : 标识一些列兼容的状态
 */
public interface PrinoTraLifecycleAllObserver extends PrinoTraLifecycleObserver {
    /**
     * Implementers must provide all six methods, even for events they do not need.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onComponentLifecycleCreate(LifecycleOwner lifecycleOwner);

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onComponentLifecycleDestroy(LifecycleOwner lifecycleOwner);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onComponentLifecycleStart(LifecycleOwner lifecycleOwner);

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onComponentLifecycleStop(LifecycleOwner lifecycleOwner);

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onComponentLifecycleResume(LifecycleOwner lifecycleOwner);

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onComponentLifecyclePuase(LifecycleOwner lifecycleOwner);

}
