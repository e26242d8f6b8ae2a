package app.flow;

import kotlin.Unit;

import app.channel.SendPort;
import app.component.ComponentData;
import app.continuation.ContinuationRef;
import app.loader.SessionManager;
import app.markers.SuspendMarker;
import app.pages.PageCache;
import app.runtime.NodeEntry;
import app.stream.FlowSink;
import app.sync.ContextHolder;
import app.tasks.Worker;

public final class CollectorAction implements FlowSink {
    public static ContextHolder contextHolder;
    public final SessionController outer;
    public final PageCache rest;

    public CollectorAction(SessionController outer, PageCache rest) {
        this.outer = outer;
        this.rest = rest;
    }

    @Override
    public Object emit(Object obj, ContinuationRef continuation) {
        return emitWithFlag((ComponentData) obj, continuation, '\u0006');
    }

    public final Object emitWithFlag(ComponentData data, ContinuationRef continuation, char c) {
        SendPort port = SessionController.getCoroutineScope(this.outer);
        ComponentData wrapped = NodeEntry.wrap(data, this.rest);
        Worker.instance();
        SessionManager.instance().mark((byte) 112);
        Object sent = port.send(wrapped, continuation);
        Object suspended = SuspendMarker.get();
        (contextHolder = ContextHolder.instance()).touch();
        if (sent == suspended) {
            return sent;
        }
        return Unit.INSTANCE;
    }
}
