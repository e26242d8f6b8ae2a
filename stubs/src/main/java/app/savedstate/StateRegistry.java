package app.savedstate;

import java.util.LinkedHashSet;
import java.util.Set;

// Stand-in for the saved-state registry: it keeps the classes to run on the next recreation.
public class StateRegistry {
    private final Set<String> recreationClasses = new LinkedHashSet<>();

    public void runOnNextRecreation(Class<?> clazz) {
        recreationClasses.add(clazz.getName());
    }
}
