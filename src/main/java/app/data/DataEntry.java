package app.data;

import kotlin.jvm.functions.Function1;

import app.codec.Dispatcher;

// A side effect as a store's builder keeps it: its state condition and the factory of its runs.
public final class DataEntry extends Dispatcher {
    public DataEntry(Dispatcher.Gate condition, Function1 factory) {
        super(condition, factory);
    }
}
