/*
 * Routes lifecycle events to a PrinoTraLifecycleObserver through the lifecycle library's
 * GeneratedAdapter contract; only the ON_ANY pass does anything.
 */
package com.prinotra.architecture.binding;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PrinoTraLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {

	final PrinoTraLifecycleObserver mReceiver;

	PrinoTraLifecycleObserver_LifecycleAdapter(PrinoTraLifecycleObserver receiver) {
		this.mReceiver = receiver;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
		boolean hasLogger = logger != null;
		// The observer has no per-event handlers, so the pass with onAny false returns without
		// calling anything.
		if (onAny) {
			if (!hasLogger || logger.approveCall("onComponentLifecycleAny", 4)) {
				mReceiver.onComponentLifecycleAny(owner, event);
			}
			return;
		}
	}
}
