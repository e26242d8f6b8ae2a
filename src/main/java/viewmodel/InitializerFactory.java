/*
 * Builds ViewModels from a list of class-to-initializer pairs. create with extras scans every pair
 * and runs the initializer of each pair whose class equals modelClass, keeping the last result.
 * When no pair matches, or the last matching initializer returns something that isn't a ViewModel,
 * it throws IllegalArgumentException. The one-argument create goes through ViewModelHelper.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import lifecycle.ViewModelHelper;
import lifecycle.ViewModelProvider;


public final class InitializerFactory implements ViewModelProvider.Factory {
    private final InitializerViewModelFactory<?>[] initializers;

    public InitializerFactory(InitializerViewModelFactory<?>... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        // Stores the given array itself; the loop below walks it in this order.
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return ViewModelHelper.create(this, modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        ViewModel result = null;
        // A later initializer for the same class overrides an earlier one.
        for (InitializerViewModelFactory<?> factory : this.initializers) {
            // Matching needs the exact class, so a pair registered for a superclass doesn't match
            // a subclass.
            if (Intrinsics.areEqual(factory.getClazz(), modelClass)) {
                // Every matching initializer is invoked, not only the last, so each one's side
                // effects happen.
                Object model = factory.getInitializer().invoke(extras);
                // A non-ViewModel result resets result to null even when an earlier match
                // succeeded.
                result = model instanceof ViewModel ? (ViewModel) model : null;
            }
        }
        if (result != null) {
            return (T) result;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
