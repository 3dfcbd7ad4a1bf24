/*
 * Turns a data-binding after-text-changed event into one call on a Listener, passing along the
 * source id fixed at construction so one listener can serve several bound text fields.
 */
package com.prinotra.alpha.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener; final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    /**
     * The edited text is forwarded as received, and the source id is the same for every event from
     * this instance.
     */
    @Override
    public void afterTextChanged(Editable callbackArg_0) { this.mListener._internalCallbackAfterTextChanged(this.mSourceId , callbackArg_0); }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0);
    }
}
