/*
 * Marker interface with no methods; JobMonitor is one class that implements it.
 */
package app.codec;

public interface CodecEntry {
}
