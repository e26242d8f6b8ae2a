package app.markers;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for Kotlin's COROUTINE_SUSPENDED marker.
public final class SuspendMarker {
    public static Object get() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
