/*
 * Keeps one lazily created scope holding the profile from Profile.getInstance. It is a separate
 * class from app.session.SessionScope.
 */
package app.sessions;

import app.identity.Profile;

public class SessionScope {
    public static SessionScope instance;

    public Profile profile = Profile.getInstance();

    public static SessionScope getInstance() {
        if (instance == null) {
            instance = new SessionScope();
        }
        return instance;
    }
}
