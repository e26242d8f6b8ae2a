package app.lifecycle;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a lifecycle: its current stage, and observers told of each new stage.
public class LifecycleSource {
    private final List<Observer> observers = new ArrayList<>();
    private Stage state = Stage.INITIALIZED;

    public enum Stage {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(Stage stage) {
            return compareTo(stage) >= 0;
        }
    }

    public interface Observer {
        void onStateChanged(Stage stage);
    }

    public Stage currentState() {
        return state;
    }

    public void setCurrentState(Stage stage) {
        state = stage;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onStateChanged(stage);
        }
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }
}
