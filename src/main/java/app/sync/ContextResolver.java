/*
 * Keeps one lazily created codec Resolver implementation. Every getInstance call after the first
 * returns the same object.
 */
package app.sync;

import app.codec.Resolver;

public class ContextResolver implements Resolver {
    public static ContextResolver instance;

    public static ContextResolver getInstance() {
        if (instance == null) {
            instance = new ContextResolver();
        }
        return instance;
    }
}
