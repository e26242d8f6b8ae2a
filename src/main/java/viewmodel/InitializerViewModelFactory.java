/*
 * Pairs a ViewModel class with a function that builds an instance from CreationExtras;
 * InitializerFactory matches the class and calls the function.
 */
package viewmodel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class InitializerViewModelFactory<VM extends ViewModel> {
    private final Class<VM> clazz;
    private final Function1<CreationExtras, VM> initializer;

    public InitializerViewModelFactory(Class<VM> clazz, Function1<? super CreationExtras, ? extends VM> initializer) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.clazz = clazz;
        // The unchecked cast drops the wildcards so the function is stored as CreationExtras to
        // VM; erasure means no runtime check happens here.
        this.initializer = (Function1<CreationExtras, VM>) (Function1) initializer;
    }

    public final Class<VM> getClazz() {
        return this.clazz;
    }

    public final Function1<CreationExtras, VM> getInitializer() {
        return this.initializer;
    }
}
