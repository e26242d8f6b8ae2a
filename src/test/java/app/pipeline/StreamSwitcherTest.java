/*
 * Checks how each Strategy runs the inner flows that StreamSwitcher.dispatch starts for the values
 * 1 and 2. Value 1's flow waits 200 ms before each item and value 2's waits 20 ms, so the delays
 * decide the output order under each policy.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.policy.Strategy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class StreamSwitcherTest {
    // Each value v gives the inner flow v, 10 * v; the first value's inner flow is the slower one.
    private static List<Object> run(Strategy strategy) throws InterruptedException {
        Flow flow = StreamSwitcher.dispatch(FlowKt.flowOf(1, 2), strategy,
                (value, c) -> FlowKt.onEach(FlowKt.flowOf(value, 10 * (Integer) value),
                        (item, k) -> DelayKt.delay((Integer) value == 1 ? 200 : 20, k)), 0f);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(flow, new ArrayList<>(), (Continuation) c));
    }

    @Test
    public void policiesRunInnerFlowsAsTheySay() throws InterruptedException {
        // CANCEL_PREVIOUS drops value 1's slow flow when 2 arrives, leaving only 2 and 20.
        assertEquals(Arrays.asList(2, 20), run(Strategy.CANCEL_PREVIOUS));
        // ORDERED runs the inner flows one after another, so 1's items come first despite their
        // longer delay.
        assertEquals(Arrays.asList(1, 10, 2, 20), run(Strategy.ORDERED));
        // UNORDERED runs both at once; 2's items at about 20 and 40 ms arrive before 1's first
        // item at 200 ms.
        assertEquals(Arrays.asList(2, 20, 1, 10), run(Strategy.UNORDERED));
    }
}
