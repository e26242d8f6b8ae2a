/*
 * A lazily created shared session hub. When built, it gathers shared singletons, including two
 * Updater fields from the same getInstance call, GameState, Registry, SyncState, Worker, AppState,
 * Timeline and Sample, plus a fresh Track. The mark, prepare and attach calls take their arguments
 * and return without acting, so no call order is needed.
 */
package app.loader;

import app.analytics.Stepper;
import app.fetch.Sample;
import app.identity.AppState;
import app.identity.GameState;
import app.identity.Registry;
import app.identity.Timeline;
import app.identity.Track;
import app.pipeline.DefaultProcessor;
import app.sync.SyncState;
import app.tasks.Worker;
import engine.Updater;

public class SessionManager {
    public static SessionManager instance;

    public Updater counters = Updater.getInstance();
    public Updater updater = Updater.getInstance();
    /**
     * A self-reference, so code that reads state reaches this same manager rather than another
     * instance.
     */
    public SessionManager state = this;
    public GameState store = GameState.getInstance();
    public Registry registry = Registry.getInstance();
    public SyncState node = SyncState.getInstance();
    public Worker worker = Worker.getInstance();
    public AppState owner = AppState.getInstance();
    public Timeline progress = Timeline.getInstance();
    public Sample sample = Sample.getInstance();
    public Track stage = new Track();

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void mark(byte value) {
    }

    public void prepare(DefaultProcessor processor, Updater updater) {
    }

    public void attach(Stepper stepper) {
    }
}
