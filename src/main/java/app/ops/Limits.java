package app.ops;

import kotlinx.coroutines.flow.FlowKt;

// Stand-in for kotlinx's DEFAULT_CONCURRENCY.
public final class Limits {
    public static int max = FlowKt.getDEFAULT_CONCURRENCY();
}
