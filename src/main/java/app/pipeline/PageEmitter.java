/*
 * Terminal collector that pushes every emitted value, cast to PageRequest, into the send channel
 * of a producer scope. emit delegates to sendPage, which calls the scope's suspending send. A full
 * channel buffer therefore suspends the collector and holds back the upstream flow. A closed
 * channel makes send throw, which ends the collection with that error.
 */
package app.pipeline;

import kotlinx.coroutines.channels.ProducerScope;
import app.components.PageRequest;
import kotlin.coroutines.Continuation;
import app.flags.FlagGroup;
import app.flags.FlagState;
import kotlinx.coroutines.flow.FlowCollector;
import app.identity.Timeline;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.prefs.Preferences;
import app.tasks.Engine;
import app.tasks.Meter;
import kotlin.Unit;

// Sends each page request into the producer scope.
public final class PageEmitter implements FlowCollector {
    public static Timeline timeline;
    public static Engine engine;
    public static Preferences preferences;
    public static FlagGroup flagGroup;
    public static long pageStamp;
    /**
     * Producer scope whose channel receives the pages; the same scope is used for every emit.
     */
    public final ProducerScope scope;

    public final Object sendPage(PageRequest request, Continuation continuation, boolean retry, float weight, byte priority) {
        // send suspends until the channel accepts the element, using the caller's continuation for
        // the resume.
        Object sent = scope.send(request, continuation);
        FlagGroup group = FlagGroup.getInstance();
        flagGroup = group;
        Meter meter = Meter.getInstance();
        meter.level = 24839 - meter.level;
        group.state.hashCode();
        group.state.hashCode();
        meter.level -= 111;
        FlagState.active = FlagState.active;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Timeline.getInstance();
        pageStamp = (long) ((pageStamp = 18238) * 544.4013359127381);
        // Only the suspension marker is passed up; otherwise the element was delivered and Unit is
        // returned.
        if (sent == suspended) {
            return sent;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast fails with ClassCastException for anything that is not a PageRequest.
        Object result = sendPage((PageRequest) value, continuation, false, 0.77338654F, (byte) 52);
        timeline = Timeline.getInstance();
        PageEmitter.engine = Engine.getInstance();
        Preferences prefs = preferences = Preferences.getInstance();
        Engine current = PageEmitter.engine;
        float level = prefs.meter.level;
        current.meter.level += 14989;
        return result;
    }

    public PageEmitter(ProducerScope scope) {
        this.scope = scope;
    }
}
