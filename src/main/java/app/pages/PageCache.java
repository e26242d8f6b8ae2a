/*
 * Each run owns a rendezvous channel: send suspends the caller until the run's event flow takes
 * the action, and events exposes that channel as a flow. Subclasses build the run's flow of
 * changes in openFlow from a state getter, and filter returns the gate deciding which states the
 * run acts on.
 */
package app.pages;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.codec.Dispatcher;

// One run of a side effect: the actions handed to it and the flow of state changes it produces.
public abstract class PageCache {
    private final Dispatcher.Gate condition;
    private final Channel actions = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);

    public PageCache(Dispatcher.Gate condition) {
        this.condition = condition;
    }

    public final Filter filter(boolean b) {
        return condition;
    }

    public final Object send(Object action, Continuation continuation, int i, byte b) {
        return actions.send(action, continuation);
    }

    public final Flow events(int i, boolean b, char c) {
        // receiveAsFlow hands each action to only one collector, and collection ends once the
        // channel is closed.
        return FlowKt.receiveAsFlow(actions);
    }

    public abstract Flow openFlow(Function0 state, short s, long l);

    public interface Filter {
        boolean accepts(Object state);
    }
}
