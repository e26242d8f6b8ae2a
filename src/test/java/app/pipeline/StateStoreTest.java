/*
 * Tests StateStore through a subclass whose configure block wires in a child state machine.
 * Integer actions go to a Sum child, and the child's running sum is mapped back into the parent's
 * String state. States are collected into a shared list on a background coroutine scope, while
 * dispatches block on the test thread, so the tests poll the list until the expected count
 * arrives. The second test checks the store's guards: asking for states before configure,
 * configuring twice, dispatching with no collector, and starting a second collector each throw
 * IllegalStateException.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import app.components.PageRequest;
import app.contract.StateMachine;
import app.sync.Observer;
import app.tasks.TaskQueue;
import engine.Session;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class StateStoreTest {
    /**
     * Collectors run on the default dispatcher; the scope is cancelled after each test so no
     * collector outlives it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    /**
     * Synchronized because the collector appends from a pool thread while the test thread reads
     * the size and contents.
     */
    private final List<Object> seen = Collections.synchronizedList(new ArrayList<>());

    // The child: its state is the sum of the numbers dispatched to it.
    static final class Sum implements StateMachine<Integer, Integer> {
        /**
         * Starts at 0; a MutableStateFlow does not emit a value equal to its current one.
         */
        private final MutableStateFlow<Integer> sum = StateFlowKt.MutableStateFlow(0);

        @Override
        public Object dispatch(Object action, Continuation completion, int token, boolean enabled, long nonce) {
            // Adds each dispatched number to the sum, so 5 then 7 leaves the flow holding 12.
            sum.setValue(sum.getValue() + (Integer) action);
            return Unit.INSTANCE;
        }

        @Override
        public Flow states(short factor, byte tag) {
            // Returns the same flow on every call, so a collector sees the current sum and then
            // each change.
            return sum;
        }
    }

    static final class Store extends StateStore<String, Object> {
        Store() {
            // The initial state, which is the first value any collector sees.
            super("sum 0");
        }

        /**
         * Wires in the child. Each parent state starting with "sum" runs a fresh Sum. Actions
         * reach it only when they are Integers, because the mapper returns null for anything else.
         * Each child sum becomes the parent state "sum N", or "done" once the sum reaches 10.
         */
        void configureSum() {
            configure(observer -> {
                ((Observer) observer).inState(state -> true, builder -> {
                    ((Session) builder).run(state -> ((String) state).startsWith("sum"), child -> {
                        ((TaskQueue) child).subStateMachine(state -> new Sum(),
                                action -> action instanceof Integer ? action : null,
                                (parent, sum) -> new PageRequest(state -> (Integer) sum >= 10 ? "done" : "sum " + sum));
                        // Kotlin lambdas called from Java must return Unit explicitly.
                        return Unit.INSTANCE;
                    }, (short) 0, false, 'c');
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, 0f, (short) 0);
        }
    }

    @After
    public void cancel() {
        // Ends the collector launched by collect so it does not carry on into the next test.
        CoroutineScopeKt.cancel(scope, null);
    }

    private void collect(Store store) {
        // Launches toList on the scope so collecting does not block the test thread; each state
        // collected is appended to seen.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> FlowKt.toList(store.states((short) 0, (byte) 0), seen, (Continuation) c));
    }

    private static Object dispatch(Store store, Object action) throws InterruptedException {
        // Runs the suspending dispatch to completion on the test thread, returning its result or
        // throwing its exception.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> store.dispatch(action, c, 0, false, 0L));
    }

    private void awaitSeen(int count) throws InterruptedException {
        // Polls every 10 ms up to 500 times, about 5 seconds. On timeout it returns without
        // failing, leaving the assertion to report the short list.
        for (int i = 0; i < 500 && seen.size() < count; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void subStateMachineTurnsDispatchedActionsIntoParentStates() throws InterruptedException {
        Store store = new Store();
        store.configureSum();
        // The collector must start before any dispatch, because dispatch throws while nothing
        // collects.
        collect(store);
        // Waits for the initial "sum 0" so the collector is in place before the first dispatch.
        awaitSeen(1);
        // 5 goes to Sum, and its sum of 5 maps to the parent state "sum 5".
        dispatch(store, 5);
        awaitSeen(2);
        // The mapper returns null for a String, so nothing reaches Sum and no new state appears.
        dispatch(store, "not mapped");
        // Sum becomes 5 + 7 = 12, which is at least 10, so the parent state becomes "done".
        dispatch(store, 7);
        awaitSeen(3);
        assertEquals(Arrays.asList("sum 0", "sum 5", "done"), seen);
    }

    @Test
    public void storeChecksItsUse() throws InterruptedException {
        Store store = new Store();
        // Asking for states before configure throws.
        assertThrows(IllegalStateException.class, () -> store.states((short) 0, (byte) 0));
        store.configureSum();
        // Calling configure a second time throws.
        assertThrows(IllegalStateException.class, store::configureSum);
        // With no collector yet, dispatch throws, and the message names the action.
        IllegalStateException noCollector = assertThrows(IllegalStateException.class, () -> dispatch(store, "ping"));
        assertTrue(noCollector.getMessage().contains("ping"));
        collect(store);
        awaitSeen(1);
        // While one collector is active, a second collection of states throws.
        assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(store.states((short) 0, (byte) 0), c)));
    }
}
