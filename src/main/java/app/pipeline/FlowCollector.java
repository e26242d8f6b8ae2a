/*
 * Flow adapter that, on every collect, wraps the caller's collector in a new MappingCollector
 * bound to the wrapper and collects the upstream flow into it. Each upstream value therefore
 * reaches the caller only after the wrapper's mapper has run, and only if the mapper gives a
 * non-null result. The upstream is untouched until collect is called, and each call starts its own
 * upstream collection.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;
import app.fetch.ColorTable;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.loader.ScreenController;
import kotlin.Unit;

// Flow that passes the upstream values through a MappingCollector.
public final class FlowCollector implements Flow {
    public static ScreenController screenController;
    public static ColorTable colorTable;
    public final Flow upstream;
    public final StateMachineWrapper wrapper;

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        Flow upstreamFlow = upstream;
        MappingCollector mapper = new MappingCollector(collector, wrapper);
        screenController = ScreenController.getInstance();
        colorTable = ColorTable.getInstance();
        ScreenController controller = screenController;
        float offset = controller.offset;
        float doubled = offset + offset;
        controller.offset = doubled;
        float shifted = (controller.offset = doubled - doubled) - 249.96495F;
        controller.offset = shifted;
        controller.offset = (float) ((controller.offset = (controller.offset = shifted - shifted + shifted) * 14) * 604.1889130113193);
        // The suspension marker from upstream is returned as is; any other result is replaced by
        // Unit.
        Object collected = upstreamFlow.collect(mapper, continuation);
        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collected;
        }
        return Unit.INSTANCE;
    }

    public FlowCollector(Flow flow, StateMachineWrapper wrapper) {
        this.upstream = flow;
        this.wrapper = wrapper;
    }
}
