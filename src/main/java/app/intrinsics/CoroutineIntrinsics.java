package app.intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
public final class CoroutineIntrinsics {
    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
