/*
 * Adapts the data binding after-text-changed callback to a shared Listener, passing along the
 * fixed source id given at construction so one listener can serve many bound text views.
 */
package com.prinotra.alpha.cases.generated.callback;

public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(android.text.Editable editable) {
        mListener._internalCallbackAfterTextChanged(mSourceId, editable);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, android.text.Editable callbackArg_0);
    }
}
