// Stand-in for Retrofit 2.9.0's retrofit2.Platform (same package-private members). The library picks its Android
// platform only when the VM calls itself "Dalvik"; on this JVM it took the plain-Java one, and every Call.enqueue
// callback ran on an OkHttp thread and touched views there. Here, as on a device, callbacks are delivered on the
// main looper; the rest is the library's Java 8 platform.
package retrofit2;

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
    private static final Platform PLATFORM = new Platform(true);

    static Platform get() {
        return PLATFORM;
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
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
            }
        }
        this.lookupConstructor = constructor;
    }

    Executor defaultCallbackExecutor() {
        return new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable r) {
                handler.post(r);
            }
        };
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
        return hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.<Converter.Factory>emptyList();
    }

    int defaultConverterFactoriesSize() {
        return hasJava8Types ? 1 : 0;
    }

    boolean isDefaultMethod(Method method) {
        return hasJava8Types && method.isDefault();
    }

    Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
        Lookup lookup = lookupConstructor != null
                ? lookupConstructor.newInstance(declaringClass, -1)
                : java.lang.invoke.MethodHandles.lookup();
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }
}
