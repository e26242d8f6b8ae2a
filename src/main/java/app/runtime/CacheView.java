/*
 * Declares one operation that takes a flag, a short and a char and returns an int.
 */
package app.runtime;

public interface CacheView {
    int increment(boolean b, short s, char c);
}
