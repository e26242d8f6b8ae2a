package viewmodel;

import reflect.impl.ErrorReporter;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        this(CreationExtras.EmptyCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        ErrorReporter.checkNotNullParameter(initialExtras, "initialExtras");
        getValues().putAll(initialExtras.getValues());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        ErrorReporter.checkNotNullParameter(key, "key");
        return (T) getValues().get(key);
    }

    public final <T> void set(CreationExtras.Key<T> key, T t) {
        ErrorReporter.checkNotNullParameter(key, "key");
        getValues().put(key, t);
    }
}
