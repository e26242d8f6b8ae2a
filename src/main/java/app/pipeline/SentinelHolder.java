/*
 * Single shared Listener instance with no behaviour of its own.
 */
package app.pipeline;

import engine.Listener;

public final class SentinelHolder implements Listener {
   public static final SentinelHolder INSTANCE = new SentinelHolder();
}
