/*
 * Declares no methods; Resolver2 extends it to mark itself as a task node.
 */
package app.tasks;

public interface TaskNode {
}
