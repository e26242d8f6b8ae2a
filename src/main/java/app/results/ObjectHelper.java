package app.results;

import kotlin.ResultKt;

// Stand-in for Kotlin's Result check: rethrows the failure a resumed frame carries.
public final class ObjectHelper {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
