package app.flows;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Stand-in for kotlinx's flow {}, onStart and flatMapConcat (every inner flow collected in turn, none dropped).
public final class FlowUtils {
    public static Flow flow(Function2 block) {
        return FlowKt.flow(block);
    }

    public static Flow onStart(Flow flow, Function2 action) {
        return FlowKt.onStart(flow, action);
    }

    public static Flow flatMap(Flow flow, Function2 transform) {
        return FlowKt.flatMapConcat(flow, transform);
    }
}
