package app.result;

import kotlin.ResultKt;

// Stand-in for Kotlin's Result check: rethrows the failure a resumed frame carries.
public final class ObjectHelper {
    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
