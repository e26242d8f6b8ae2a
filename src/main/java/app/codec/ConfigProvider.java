/*
 * A lazily created shared provider whose flush, record, register and loadResource calls take their
 * arguments and return without acting, so calling them in any order changes nothing.
 */
package app.codec;

import app.model.ComponentRef;
import app.sync.ContextHolder;

public class ConfigProvider {
    public static ConfigProvider instance;

    public static ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }

    public void flush() {
    }

    public void record(long stamp, ContextHolder holder) {
    }

    public void register(ComponentRef component) {
    }

    public void loadResource(long key, ContextHolder holder) {
    }
}
