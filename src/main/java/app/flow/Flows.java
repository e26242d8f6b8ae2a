package app.flow;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import util.function.Function3;

// Stand-in for kotlinx's receiveAsFlow, onStart and onCompletion.
public final class Flows {
    public static Flow asFlow(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }

    public static Flow withStart(Flow flow, Function2 action) {
        return FlowKt.onStart(flow, action);
    }

    public static Flow withCompletion(Flow flow, Function3 action) {
        return FlowKt.onCompletion(flow, (kotlin.jvm.functions.Function3) (collector, error, completion) -> action.invoke(collector, error, completion));
    }
}
