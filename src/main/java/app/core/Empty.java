/*
 * A Holder carrying a null value; INSTANCE is its shared copy.
 */
package app.core;

import app.model.Holder;

public final class Empty extends Holder<Object> {
    public static final Empty INSTANCE = new Empty();

    public Empty() {
        super(null);
    }
}
