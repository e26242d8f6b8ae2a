/*
 * Three modes; declaration order fixes their ordinals at 0, 1 and 2.
 */
package app.policy;

public enum Strategy {
    CANCEL_PREVIOUS,
    ORDERED,
    UNORDERED
}
