package app.runner;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
public final class TaskRunner {
    public static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
