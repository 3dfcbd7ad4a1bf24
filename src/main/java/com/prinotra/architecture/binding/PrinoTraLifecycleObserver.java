/*
 * Lifecycle observer that gets every lifecycle event of its owner through one callback, which
 * receives both the owner and the event.
 */
package com.prinotra.architecture.binding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public interface PrinoTraLifecycleObserver extends LifecycleObserver {

	@OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	void onComponentLifecycleAny(LifecycleOwner owner, Lifecycle.Event event);
}
