// Stand-in for Koin 3.1.6's org.koin.core.time.MeasureKt: the served class was built against an older Kotlin whose
// kotlin.time.TimeMark was a class and fails on this build's Kotlin stdlib; the same two functions, timed with
// System.nanoTime (milliseconds).
package org.koin.core.time;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeasureKt {

    private MeasureKt() {
    }

    public static double measureDuration(Function0<Unit> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    public static <T> Pair<T, Double> measureDurationForResult(Function0<? extends T> code) {
        long start = System.nanoTime();
        T result = code.invoke();
        return new Pair<>(result, (System.nanoTime() - start) / 1_000_000.0);
    }
}
