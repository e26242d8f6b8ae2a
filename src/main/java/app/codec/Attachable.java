package app.codec;

import app.identity.Engine;

/** What UriRouter's decoder attaches its engine to (WorldSystem, Stepper, FlowState). */
public interface Attachable {
    default void attach(Engine engine) {
    }
}
