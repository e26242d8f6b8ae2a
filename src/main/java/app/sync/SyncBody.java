/*
 * Plain holder whose one field takes ScreenController's instance when constructed.
 */
package app.sync;

import app.loader.ScreenController;

public class SyncBody {
    public ScreenController scale = ScreenController.getInstance();
}
