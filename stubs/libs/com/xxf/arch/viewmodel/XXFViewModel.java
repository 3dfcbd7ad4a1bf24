// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.xxf.arch.lifecycle.RxLifecycleObserver;

/**
 * A view model whose streams can be bound to the lifecycle of the page that created it; the page
 * registers getRxLifecycleObserver() on its lifecycle.
 */
public class XXFViewModel extends AndroidViewModel {
    /** The application, also under this name for Kotlin subclasses (getApplication is generic). */
    protected final Application application;
    private final RxLifecycleObserver rxLifecycleObserver = new RxLifecycleObserver();

    public XXFViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public RxLifecycleObserver getRxLifecycleObserver() {
        return rxLifecycleObserver;
    }
}
