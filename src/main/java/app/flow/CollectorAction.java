package app.flow;

import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;
import app.component.ComponentData;
import kotlin.coroutines.Continuation;
import app.loader.SessionManager;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.pages.PageCache;
import app.runtime.NodeEntry;
import kotlinx.coroutines.flow.FlowCollector;
import app.sync.ContextHolder;
import app.tasks.Worker;

public final class CollectorAction implements FlowCollector {
    public static ContextHolder contextHolder;
    public final SessionController outer;
    public final PageCache rest;

    public CollectorAction(SessionController outer, PageCache rest) {
        this.outer = outer;
        this.rest = rest;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emitWithFlag((ComponentData) obj, continuation, '\u0006');
    }

    public final Object emitWithFlag(ComponentData data, Continuation continuation, char c) {
        SendChannel port = SessionController.getOutput(this.outer);
        ComponentData wrapped = NodeEntry.wrap(data, this.rest);
        Worker.instance();
        SessionManager.instance().mark((byte) 112);
        Object sent = port.send(wrapped, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        (contextHolder = ContextHolder.instance()).touch();
        if (sent == suspended) {
            return sent;
        }
        return Unit.INSTANCE;
    }
}
