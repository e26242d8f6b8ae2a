/*
 * A lazily created shared policy whose adjustState, attach, configure, refresh and apply calls
 * take their arguments and return without acting, so callers may invoke them in any order with no
 * effect.
 */
package app.pages;

import app.core.Context2;
import app.identity.Registry;
import app.loader.StateProvider;

public class CachePolicy {
    public static CachePolicy instance;

    public static CachePolicy getInstance() {
        if (instance == null) {
            instance = new CachePolicy();
        }
        return instance;
    }

    public void adjustState(Registry registry, Context2 context) {
    }

    public void attach(StateProvider provider) {
    }

    public void configure(int code, byte value) {
    }

    public void refresh() {
    }

    public void apply(int code, byte value) {
    }
}
