package app.identity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Builds a store's flow of states from its actions, its initial state and its side effects.
public final class FlowAssembler {
    public static Flow build(Flow actions, Function0 initializer, List sideEffects, char c, float f) {
        return FlowKt.distinctUntilChanged(FlowKt.channelFlow(new SyncPagesCoroutine(initializer, sideEffects, actions, null)));
    }
}
