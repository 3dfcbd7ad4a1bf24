// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Logs (or toasts) the activities and fragments the app creates, as the builder's switches say. */
public final class XXFAppLifecycleLogger {
    private static final String TAG = "XXFAppLifecycle";

    private final boolean logCreatedActivity;
    private final boolean logActivityIntent;
    private final boolean toastCreatedActivity;
    private final boolean logCreatedFragment;
    private final boolean logFragmentArguments;
    private final boolean toastCreatedFragment;

    private XXFAppLifecycleLogger(XXFAppLifecycleLoggerBuilder builder) {
        logCreatedActivity = builder.logCreatedActivity;
        logActivityIntent = builder.logActivityIntent;
        toastCreatedActivity = builder.toastCreatedActivity;
        logCreatedFragment = builder.logCreatedFragment;
        logFragmentArguments = builder.logFragmentArguments;
        toastCreatedFragment = builder.toastCreatedFragment;
    }

    public static void register(Application application, final XXFAppLifecycleLogger logger) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                logger.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void onActivityCreated(Activity activity) {
        String name = activity.getClass().getSimpleName();
        if (logCreatedActivity) {
            Log.d(TAG, "activity created: " + name);
        }
        if (logActivityIntent) {
            Log.d(TAG, name + " intent: " + activity.getIntent() + " extras: " + activity.getIntent().getExtras());
        }
        if (toastCreatedActivity) {
            Toast.makeText(activity, name, Toast.LENGTH_SHORT).show();
        }
        if (activity instanceof FragmentActivity && (logCreatedFragment || logFragmentArguments || toastCreatedFragment)) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                            String fragmentName = f.getClass().getSimpleName();
                            if (logCreatedFragment) {
                                Log.d(TAG, "fragment created: " + fragmentName);
                            }
                            if (logFragmentArguments) {
                                Log.d(TAG, fragmentName + " arguments: " + f.getArguments());
                            }
                            if (toastCreatedFragment && f.getContext() != null) {
                                Toast.makeText(f.getContext(), fragmentName, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, true);
        }
    }

    public static class XXFAppLifecycleLoggerBuilder {
        private boolean logCreatedActivity;
        private boolean logActivityIntent;
        private boolean toastCreatedActivity;
        private boolean logCreatedFragment;
        private boolean logFragmentArguments;
        private boolean toastCreatedFragment;

        public XXFAppLifecycleLoggerBuilder setLogCreatedActivity(boolean value) {
            logCreatedActivity = value;
            return this;
        }

        public XXFAppLifecycleLoggerBuilder setLogActivityIntent(boolean value) {
            logActivityIntent = value;
            return this;
        }

        public XXFAppLifecycleLoggerBuilder setToastCreatedActivity(boolean value) {
            toastCreatedActivity = value;
            return this;
        }

        public XXFAppLifecycleLoggerBuilder setLogCreatedFragment(boolean value) {
            logCreatedFragment = value;
            return this;
        }

        public XXFAppLifecycleLoggerBuilder setLogFragmentAragments(boolean value) {
            logFragmentArguments = value;
            return this;
        }

        public XXFAppLifecycleLoggerBuilder setToastCreatedFragment(boolean value) {
            toastCreatedFragment = value;
            return this;
        }

        public XXFAppLifecycleLogger build() {
            return new XXFAppLifecycleLogger(this);
        }
    }
}
