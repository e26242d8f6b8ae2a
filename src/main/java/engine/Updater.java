/*
 * Provides one lazily created Updater whose float accumulator is shared state: apply, configure,
 * compute and fetch each read or rewrite it. resolve attaches the shared Snapshotter and
 * SessionManager to the controller's primary request state and syncs the context. It then stores
 * the ScreenController instance in the session manager's store and returns the snapshotter. apply,
 * configure and compute adjust screen zoom or pipeline level, and the branches in configure and
 * compute depend on the accumulator's current value.
 */
package engine;

import app.analytics.Finder;
import app.analytics.LookupTable;
import app.fetch.LayoutHost;
import app.identity.Engine;
import app.identity.Registry;
import app.identity.SpriteTable;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.pipeline.Snapshotter;
import app.runtime.PhysicsConfig;
import app.sync.ContextHolder;
import app.tasks.ByteConstants;
import app.tasks.Pipeline;

import components.ComponentRef;

public class Updater {

    public static Updater instance;

    /**
     * compute overwrites this with a lookup value, so the branch taken in configure depends on
     * which methods ran before it.
     */
    public float accumulator = 282.86957f;
    public long value;

    public static Updater getInstance() {
        if (instance == null) {
            instance = new Updater();
        }

        return instance;
    }

    public void attach(Controller controller) {
    }

    public void attach(app.component.ComponentRef component) {
    }

    public void bind(Pipeline pipeline, Registry registry) {
    }

    public Snapshotter resolve(final Controller controller) {

        Snapshotter snapshotter = Snapshotter.getInstance();
        SessionManager sessionManager = SessionManager.getInstance();

        // The attach happens before the context sync, and the store value is set only after both.
        controller.context.engine.secondary.primary.attach(snapshotter, sessionManager);

        controller.context.sync();
        sessionManager.state.store.value = ScreenController.getInstance();

        return snapshotter;
    }

    public Finder apply(final Engine engine) {
        Finder finder = Finder.getInstance();
        accumulator-=704.61383f;

        byte value = ByteConstants.VALUES[86];

        engine.registry.entries.screen.zoom+=4329;

        engine.views.state.colors.hashCode();

        // For any finite accumulator this leaves -112.91741, whatever value it held before.
        accumulator = accumulator - (float) (accumulator + 112.91741202357409);

        return finder;
    }

    public PhysicsConfig configure(ComponentRef component) {
        PhysicsConfig config = PhysicsConfig.getInstance();
        boolean flag = SpriteTable.flags[31];
        config.holder.engine = app.tasks.Engine.getInstance();
        // Flag 31 decides whether the engine's level is lowered by 964.6508 first.
        if(flag) {
            config.holder.engine.config.level-=964.6508f;
        }
        // Above the threshold, the three additions net +13640 and the level drops by 27205; the
        // +712.7775 below applies in both cases.
        if(accumulator>149.42372f) {
            accumulator+=20458f;
            accumulator+=29f;
            accumulator+=-6847f;
            config.holder.engine.config.level-=27205;
        }
        accumulator+=712.7775f;

        while(component==null) {
            accumulator+=712.7775f;
        }

        return config;
    }

    public LayoutHost compute(final Pipeline pipeline,final Registry registry) {
        LayoutHost layoutHost = LayoutHost.getInstance();

        // The accumulator takes the lookup value before the comparison. For a value of 600, value
        // becomes -2593, the loop runs once when pipeline is non-null, and zoom ends as 2593 *
        // 2593 = 6723649.
        if((accumulator = LookupTable.lookupValues[58])>499.25977f) {
            float value;
            ScreenController screen;
            do {
                value = accumulator - 3193;
                accumulator = value;
                screen = registry.entries.screen;
                screen.zoom = 25869-screen.zoom;
            } while(pipeline==null);
            screen.zoom = value * value;
        }

        return layoutHost;
    }



    public ContextHolder fetch(byte values) {

        ContextHolder holder = ContextHolder.getInstance();

        ComponentRef component = ComponentRef.getInstance();

        // Together with the next step this is a net -5460.09123; an accumulator of 0 becomes about
        // -5460.09.
        accumulator = (float)(accumulator + 254.90877436607084);

        accumulator-=5715;

        double x = 12082;

        int comparison = x > Double.NaN ? 1 : x == Double.NaN ? 0 : -1;

        return holder;
    }
}
