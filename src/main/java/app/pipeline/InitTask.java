package app.pipeline;

/** The handler's startup task: marks its main-thread notice as pending. */
public class InitTask implements Runnable {
    public final WebAssetHandler owner;

    public InitTask(WebAssetHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.pendingPost = true;
    }
}
