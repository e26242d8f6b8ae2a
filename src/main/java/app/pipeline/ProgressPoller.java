package app.pipeline;

import android.os.Handler;
import android.widget.Toast;

/** Shows the handler's notice once, if it is still pending when this runs on the main thread. */
public class ProgressPoller implements Runnable {
    public final WebAssetHandler owner;
    public final String message;

    public ProgressPoller(WebAssetHandler owner, Handler handler, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        if (owner.pendingPost && !owner.posted) {
            owner.posted = true;
            Toast.makeText(owner.context, message, Toast.LENGTH_LONG).show();
        }
    }
}
