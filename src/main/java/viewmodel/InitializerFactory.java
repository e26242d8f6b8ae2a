package viewmodel;

import reflect.impl.ErrorReporter;

import lifecycle.ViewModel;
import lifecycle.ViewModelHelper;
import lifecycle.ViewModelProvider;

import text.StringBuilders;

public final class InitializerFactory implements ViewModelProvider.Factory {
    private final InitializerViewModelFactory<?>[] initializers;

    public InitializerFactory(InitializerViewModelFactory<?>... initializers) {
        ErrorReporter.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) ViewModelHelper.create(this, modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        ErrorReporter.checkNotNullParameter(modelClass, "modelClass");
        ErrorReporter.checkNotNullParameter(extras, "extras");
        ViewModel result = null;
        // A later initializer for the same class overrides an earlier one.
        for (InitializerViewModelFactory initializerViewModelFactory : this.initializers) {
            if (ErrorReporter.areEqual(initializerViewModelFactory.getClazz(), modelClass)) {
                Object initializer = initializerViewModelFactory.getInitializer().invoke(extras);
                result = initializer instanceof ViewModel ? (ViewModel) initializer : null;
            }
        }
        if (result != null) {
            return (T) result;
        }
        throw new IllegalArgumentException(StringBuilders.newBuilder("No initializer set for given class ")
                .append(modelClass.getName()).toString());
    }
}
