/*
 * Task node interface that exposes a current cache policy and resolves a Session from an engine.
 */
package app.tasks;

import app.pages.CachePolicy;

public interface Resolver2 extends TaskNode {
    CachePolicy currentState();

    Session resolveTarget(Engine engine);
}
