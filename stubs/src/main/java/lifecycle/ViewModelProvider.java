package lifecycle;

import androidx.lifecycle.ViewModel;
import viewmodel.CreationExtras;

// Stand-in for the view model provider; the factories implement its Factory.
public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);

        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
    }
}
