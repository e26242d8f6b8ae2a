package app.intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
public final class TaskRunner {
    public static Object suspendMarker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object marker() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
