package lifecycle;

import androidx.lifecycle.ViewModel;
import viewmodel.CreationExtras;

// Stand-in for the factory helper: creating without extras creates with empty extras.
public final class ViewModelHelper {

    public static <T extends ViewModel> T create(ViewModelProvider.Factory factory, Class<T> modelClass) {
        return factory.create(modelClass, CreationExtras.EmptyCreationExtras.INSTANCE);
    }
}
