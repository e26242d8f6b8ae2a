package app.sync;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.codec.Dispatcher;
import engine.Session;

// The builder handed to StateStore.configure's block.
public final class Observer<S, A> {
    private final List<Session> builders = new ArrayList<>();

    /**
     * Registers the side effects that {@code block} adds to a builder for the states that {@code condition} accepts.
     */
    public final void inState(Dispatcher.Gate condition, Function1 block) {
        Session session = new Session(condition);
        block.invoke(session);
        builders.add(session);
    }

    public final List build(short factor, float time) {
        List sideEffects = new ArrayList();
        for (Session session : builders) {
            sideEffects.addAll(session.getTasks('\0'));
        }
        return sideEffects;
    }
}
