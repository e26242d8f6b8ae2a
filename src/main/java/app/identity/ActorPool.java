/*
 * A lazily created shared pool whose lifecycle methods all return without acting, so calling them
 * in any order changes nothing.
 */
package app.identity;

import app.codec.ConfigProvider;

public class ActorPool {
    public static ActorPool instance;

    public static ActorPool getInstance() {
        if (instance == null) {
            instance = new ActorPool();
        }
        return instance;
    }

    public void flush() {
    }

    public void prepare() {
    }

    public void register(ConfigProvider provider) {
    }

    public void release() {
    }
}
