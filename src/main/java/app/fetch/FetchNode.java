/*
 * Each node captures the shared ScreenController when built; provider returns the shared
 * StateProvider, and bind leaves its registry untouched.
 */
package app.fetch;

import app.identity.Registry;
import app.loader.ScreenController;
import app.loader.StateProvider;

public class FetchNode {
    public ScreenController controller = ScreenController.getInstance();

    public StateProvider provider() {
        return StateProvider.getInstance();
    }

    public void bind(Registry registry) {
    }
}
