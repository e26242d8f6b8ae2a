package app.ops;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import util.function.Function3;

// Stand-in for kotlinx's transformLatest, flatMapConcat, flatMapMerge and emitAll.
public final class Dispatcher {
    public static Flow transformLatest(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, (kotlin.jvm.functions.Function3) (collector, value, completion) -> transform.invoke(collector, value, completion));
    }

    public static Flow flatMapConcat(Flow flow, Function2 transform) {
        return FlowKt.flatMapConcat(flow, transform);
    }

    public static Flow flatMapMerge(Flow flow, int concurrency, Function2 transform) {
        return FlowKt.flatMapMerge(flow, concurrency, transform);
    }

    public static Object emitAll(FlowCollector collector, Flow flow, Continuation completion) {
        return FlowKt.emitAll(collector, flow, completion);
    }
}
