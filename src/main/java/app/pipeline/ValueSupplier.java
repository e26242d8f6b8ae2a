/*
 * Zero-argument Kotlin function that returns the value given to its constructor, the same object
 * on every invoke.
 */
package app.pipeline;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda implements Function0 {
    public final Object value;

    public ValueSupplier(Object initial) {
        super(0);
        this.value = initial;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
