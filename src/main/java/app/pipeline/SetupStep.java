/*
 * onStart action for the updates flow in ProcessingStep. When run, it completes the CompletableJob
 * it was built with and returns Unit without suspending. PipelineRunner joins that job, so
 * completing it is the signal that lets the runner start collecting events. invoke goes through
 * runSetup, which binds a fresh copy via create and runs its invokeSuspend once; the collector
 * argument is not stored, so nothing is emitted ahead of the updates.
 */
package app.pipeline;

import app.codec.CodecEntry;
import app.codec.CodecState;
import app.coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import engine.Controller;
import app.flags.FlagState;
import kotlinx.coroutines.flow.FlowCollector;
import app.identity.Profile;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.jobs.JobMonitor;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableJob;
import app.loader.ScreenController;
import app.sessions.SessionScope;
import app.sync.RequestState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Marks the shared job complete when run.
public final class SetupStep extends SuspendLambda implements Function2 {
    public static CodecState codecState;
    public static CodecEntry codecEntry;
    public static ResultType resultType;
    public static SessionScope sessionScope;
    public static Controller controller;
    public static long setupStamp;
    /**
     * Job shared with PipelineRunner and ProcessingStep; this class only completes it.
     */
    public final CompletableJob job;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        codecState = CodecState.getInstance();
        codecEntry = RequestState.getInstance();
        // A failure passed in is rethrown before the job is completed, so in that case the
        // runner's join stays suspended.
        ResultKt.throwOnFailure(result);
        // complete moves a job without children straight to completed and wakes its joiners; on a
        // job already completed by an earlier collection it returns false and changes nothing.
        job.complete();
        resultType = ResultType.getInstance();
        SetupStep.sessionScope = SessionScope.getInstance();
        controller = Controller.getInstance();
        SessionScope session = SetupStep.sessionScope;
        Profile profile = session.profile;
        ScreenController point = profile.stage.anchor.point;
        float offset = point.offset;
        point.offset = (float) ((point.offset = (point.offset = offset - (offset - offset)) * 102) + 42.82791554163279);
        FlagState flag = profile.cue.state.flag;
        FlagState.active = FlagState.active;
        flag.hashCode();
        ScreenController anchorPoint = session.profile.stage.anchor.point;
        anchorPoint.offset = (anchorPoint.offset += 1009) - 15879;
        return Unit.INSTANCE;
    }

    public SetupStep(CompletableJob job, Continuation continuation) {
        super(2, continuation);
        this.job = job;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The collector passed as value is dropped, so each copy holds only the job.
        return new SetupStep(job, continuation);
    }

    public final Object runSetup(FlowCollector collector, Continuation continuation, long key) {
        Continuation completion = create(collector, continuation);
        codecState = CodecState.getInstance();
        codecEntry = Controller.getInstance();
        setupStamp = (long) (7342 + 15894 - 58.144093F);
        // The body never suspends, so this returns Unit unless the body throws.
        Object result = ((SetupStep) completion).invokeSuspend(Unit.INSTANCE);
        codecEntry = JobMonitor.getInstance();
        setupStamp += 1734;
        return result;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return runSetup((FlowCollector) collector, (Continuation) continuation, 5714359858827965712L);
    }
}
