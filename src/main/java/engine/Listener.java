/*
 * Declares no methods, so types implement it only to be marked as listeners.
 */
package engine;

public interface Listener {
}
