/*
 * A change that turns one state into the next through reduce; Dispatch applies it.
 */
package app.model;

public interface ScopeHolder {
    Object reduce(Object state);
}
