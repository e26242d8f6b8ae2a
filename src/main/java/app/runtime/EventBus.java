package app.runtime;

import java.util.LinkedHashMap;

public class EventBus {
    public static EventBus instance;
    private final LinkedHashMap<String, Runnable> tasks = new LinkedHashMap<>();

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public static EventBus getInstance(byte channel) {
        return getInstance();
    }

    /** Registers a task under its name; a later task of the same name replaces it. */
    public synchronized void register(String name, Runnable task) {
        tasks.put(name, task);
    }

    /** Runs every registered task. */
    public void runAll() {
        Runnable[] pending;
        synchronized (this) {
            pending = tasks.values().toArray(new Runnable[0]);
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
