// Stand-in for Retrofit 2.9.0's retrofit2.Platform: the served class takes the platform to be Android only when
// java.vm.name is "Dalvik", so on this JVM (Robolectric hosting the Android runtime) Retrofit ran enqueued calls'
// callbacks on OkHttp's threads instead of the main thread. The same class, finding Android also by its runtime's
// android.os.Build; on Android callbacks go to the main looper, as they do on a device.
package retrofit2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles.Lookup;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

class Platform {
    private static final Platform PLATFORM = findPlatform();

    static Platform get() {
        return PLATFORM;
    }

    private static Platform findPlatform() {
        return "Dalvik".equals(System.getProperty("java.vm.name")) || isAndroidRuntime()
                ? new Android()
                : new Platform(true);
    }

    private static boolean isAndroidRuntime() {
        try {
            return Build.VERSION.SDK_INT != 0 && Looper.getMainLooper() != null;
        } catch (Throwable e) {
            return false;
        }
    }

    private final boolean hasJava8Types;
    private final Constructor<Lookup> lookupConstructor;

    Platform(boolean hasJava8Types) {
        this.hasJava8Types = hasJava8Types;
        Constructor<Lookup> constructor = null;
        if (hasJava8Types) {
            try {
                constructor = Lookup.class.getDeclaredConstructor(Class.class, int.class);
                constructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException | RuntimeException ignored) {
                // JDK 14+: a plain lookup works
            }
        }
        this.lookupConstructor = constructor;
    }

    Executor defaultCallbackExecutor() {
        return null;
    }

    List<? extends CallAdapter.Factory> defaultCallAdapterFactories(Executor callbackExecutor) {
        DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(callbackExecutor);
        return hasJava8Types
                ? Arrays.asList(CompletableFutureCallAdapterFactory.INSTANCE, executorFactory)
                : Collections.singletonList(executorFactory);
    }

    int defaultCallAdapterFactoriesSize() {
        return hasJava8Types ? 2 : 1;
    }

    List<? extends Converter.Factory> defaultConverterFactories() {
        return hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList();
    }

    int defaultConverterFactoriesSize() {
        return hasJava8Types ? 1 : 0;
    }

    boolean isDefaultMethod(Method method) {
        return hasJava8Types && method.isDefault();
    }

    Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
        Lookup lookup = lookupConstructor != null
                ? lookupConstructor.newInstance(declaringClass, -1 /* trusted */)
                : java.lang.invoke.MethodHandles.lookup();
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }

    static final class Android extends Platform {
        Android() {
            super(Build.VERSION.SDK_INT >= 24);
        }

        @Override
        public Executor defaultCallbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefaultMethod(method, declaringClass, object, args);
        }

        static final class MainThreadExecutor implements Executor {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable r) {
                handler.post(r);
            }
        }
    }
}
