/*
 * Terminal collector that forwards each collected value to the stepper taken from the wrapper. An
 * emit finishes when that step finishes. Apart from the wrapper it keeps no per-value state, so
 * nothing carries over from one value to the next. Flow collection calls emit one value at a time,
 * so each step call starts only after the previous one has returned or resumed.
 */
package app.pipeline;

import app.analytics.Stepper;
import kotlin.coroutines.Continuation;
import app.fetch.ColorTable;
import app.fetch.Sample;
import app.flags.FlagMeter;
import kotlinx.coroutines.flow.FlowCollector;
import app.identity.Track;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.tasks.Meter;
import kotlin.Unit;

// Hands each collected value to the wrapper's stepper.
public final class ItemEmitter implements FlowCollector {
    public static ColorTable colorTable;
    public static FlagMeter flagMeter;
    public static SessionManager sessionManager;
    public final StateMachineWrapper wrapper;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The stepper is fetched from the wrapper on each emit rather than stored in a field.
        Stepper stepper = StateMachineWrapper.stepperOf(wrapper);
        colorTable = ColorTable.getInstance();
        FlagMeter meter = FlagMeter.getInstance();
        flagMeter = meter;
        ColorTable table = colorTable;
        Sample sample = Sample.getInstance();
        sample.value = (float) (sample.value * 298.8759068303588);
        meter.engine.meter.level += 31622;
        table.palette.layer.cue.state.flag.hashCode();
        Meter gauge = meter.engine.meter;
        gauge.level = 25999 + gauge.level;
        SessionManager session = SessionManager.getInstance();
        sessionManager = session;
        Track track = colorTable.palette.layer.track;
        Sample sessionSample = session.sample;
        sessionSample.value = (float) (sessionSample.value - 2.2300182248329303);
        float trackOffset = track.anchor.point.offset;
        ScreenController point = session.stage.anchor.point;
        float offset = point.offset;
        point.offset = offset - offset;
        // The caller's continuation is passed on directly, so if step suspends, the runtime later
        // resumes the collector's caller rather than this method.
        Object result = stepper.step(value, continuation, 545, false, 9054907541666399474L);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Meter engineMeter = flagMeter.engine.meter;
        engineMeter.level = sessionManager.stage.anchor.point.offset * engineMeter.level;
        // Only the suspension marker is propagated; a completed step's own return value is dropped
        // in favour of Unit.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ItemEmitter(StateMachineWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
