package lifecycle;

// Stand-in for the view model base class that the initializer factories create.
public abstract class ViewModel {
}
