/*
 * Routes lifecycle events to a PrinoTraLifecycleAllObserver through the lifecycle library's
 * GeneratedAdapter contract. An ON_ANY pass calls the receiver's catch-all handler with the owner
 * and the event. A specific pass calls the single handler that matches the event and passes only
 * the owner. An optional MethodCallsLogger can veto each call.
 */
package com.prinotra.architecture.binding;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PrinoTraLifecycleAllObserver_LifecycleAdapter implements GeneratedAdapter {

	/**
	 * Observer that receives every dispatched callback; set once in the constructor.
	 */
	final PrinoTraLifecycleAllObserver mReceiver;

	PrinoTraLifecycleAllObserver_LifecycleAdapter(PrinoTraLifecycleAllObserver receiver) {
		this.mReceiver = receiver;
	}

	@Override
	public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
		boolean hasLogger = logger != null;
		// The lifecycle library calls callMethods twice per event, once with onAny false and once
		// with true, so returning here keeps each handler to one call per event.
		if (onAny) {
			// With no logger the call always runs; a logger approves a given method name and call
			// type only once per dispatch, so an observer reached through several adapters is not
			// notified twice.
			if (!hasLogger || logger.approveCall("onComponentLifecycleAny", 4)) {
				mReceiver.onComponentLifecycleAny(owner, event);
			}
			return;
		}

		// Events that match none of the checks below, such as ON_ANY arriving with onAny false,
		// fall through and call nothing.
		if (event == Lifecycle.Event.ON_CREATE) {
			if (!hasLogger || logger.approveCall("onComponentLifecycleCreate", 2)) {
				mReceiver.onComponentLifecycleCreate(owner);
			}
			return;
		}

		if (event == Lifecycle.Event.ON_START) {
			if (!hasLogger || logger.approveCall("onComponentLifecycleStart", 2)) {
				mReceiver.onComponentLifecycleStart(owner);
			}
			return;
		}

		if (event == Lifecycle.Event.ON_RESUME) {
			if (!hasLogger || logger.approveCall("onComponentLifecycleResume", 2)) {
				mReceiver.onComponentLifecycleResume(owner);
			}
			return;
		}

		if (event == Lifecycle.Event.ON_PAUSE) {
			if (!hasLogger || logger.approveCall("onComponentLifecyclePuase", 2)) {
				mReceiver.onComponentLifecyclePuase(owner);
			}
			return;
		}

		if (event == Lifecycle.Event.ON_STOP) {
			if (!hasLogger || logger.approveCall("onComponentLifecycleStop", 2)) {
				mReceiver.onComponentLifecycleStop(owner);
			}
			return;
		}

		if (event == Lifecycle.Event.ON_DESTROY) {
			if (!hasLogger || logger.approveCall("onComponentLifecycleDestroy", 2)) {
				mReceiver.onComponentLifecycleDestroy(owner);
			}
			return;
		}
	}
}
