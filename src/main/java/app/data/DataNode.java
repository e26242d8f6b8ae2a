/*
 * Marker interface with no methods; FlowState is one class that implements it.
 */
package app.data;

public interface DataNode {
}
