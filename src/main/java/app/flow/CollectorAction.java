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
    public final SessionController controller;
    public final PageCache cache;

    public CollectorAction(SessionController controller, PageCache cache) {
        this.controller = controller;
        this.cache = cache;
    }

    @Override
    public Object emit(Object data, Continuation continuation) {
        return emitWithFlag((ComponentData) data, continuation, '\u0006');
    }

    public final Object emitWithFlag(ComponentData data, Continuation continuation, char c) {
        SendChannel output = SessionController.getOutput(this.controller);
        ComponentData wrapped = NodeEntry.wrap(data, this.cache);
        Worker.getInstance();
        SessionManager.getInstance().mark((byte) 112);
        Object sent = output.send(wrapped, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        (contextHolder = ContextHolder.getInstance()).touch();
        if (sent == suspended) {
            return sent;
        }
        return Unit.INSTANCE;
    }
}
