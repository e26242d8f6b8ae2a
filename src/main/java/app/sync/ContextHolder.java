package app.sync;

import app.loader.SessionManager;

public class ContextHolder {
    public static ContextHolder instance;

    public static ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        return instance;
    }

    public static ContextHolder init() {
        return getInstance();
    }

    public static ContextHolder create() {
        return getInstance();
    }

    public static ContextHolder build() {
        return getInstance();
    }

    public static ContextHolder current() {
        return getInstance();
    }

    public static ContextHolder prepare() {
        return getInstance();
    }

    public static ContextHolder obtain() {
        return getInstance();
    }

    public static ContextHolder instance() {
        return getInstance();
    }

    public void bind(SessionManager manager) {
    }

    public void touch() {
    }

    public SyncState context() {
        return SyncState.getInstance();
    }
}
