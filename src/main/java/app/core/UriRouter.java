/*
 * Routes Android URIs to handlers through a tree of UriRouter nodes. The tree has one level for
 * the scheme, one for the authority and one per path segment. register walks that tree from this
 * node, reusing children whose segment matches, creating the rest, and storing the handler on the
 * last node. match walks the same levels for a Uri and returns the handler of the node it reaches,
 * or null. Along the way both methods fetch shared services and store them in the static fields.
 */
package app.core;

import android.net.Uri;

import app.analytics.Finder;
import app.analytics.Stepper;
import app.analytics.TextCodec;
import app.codec.Attachable;
import app.codec.ConfigProvider;
import app.fetch.ColorTable;
import app.fetch.ScaleContext;
import app.flow.FlowState;
import app.identity.ActorPool;
import app.identity.Engine;
import app.identity.GameState;
import app.identity.SpriteTable;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.loader.StateProvider;
import app.model.ComponentRef;
import app.pages.CachePolicy;
import app.pipeline.DefaultProcessor;
import app.pipeline.Snapshotter;
import app.render.ValueTable;
import app.runtime.PhysicsConfig;
import app.sync.ContextHolder;
import app.sync.RequestState;
import app.sync.WorldSystem;
import app.tasks.FrameStepper;
import app.tasks.Pipeline;
import app.tasks.Resolver;
import app.tasks.Scheduler;
import app.tasks.Session;
import app.tasks.Worker;
import engine.Controller;
import engine.Updater;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class UriRouter {
    /**
     * The static fields below hold the most recent shared instances and values fetched during
     * register, match and decryptText; routing decisions never depend on them.
     */
    public static ColorTable errorTable;
    public static int errorHash;
    public static DefaultProcessor lastDefaultProcessor;
    public static Updater lastState;
    public static Engine lastEngine;
    public static ContextHolder lastHolder;
    public static ActorPool pendingPool;
    public static Stepper lastStepper;
    public static ColorTable lastColorTable;
    public static Processor lastProcessor;
    public static Processor currentChecked;
    public static StateProvider root;
    public static ActorPool lastPool;
    public static ConfigProvider currentConfig;
    public static PhysicsConfig currentPhysics;
    public static Processor firstProcessor;
    public static Processor secondProcessor;
    public static Scheduler currentScheduler;
    public static Attachable currentAttachable;
    public static Session currentSession;
    public static Worker currentWorker;
    public static ContextHolder currentHolder;
    public static byte lastByte;
    public static WorldSystem currentWorld;
    public static Pipeline currentFrame;
    public static Engine currentEngine;
    public static char lastChar;
    public static SessionManager currentSessionManager;
    public static ComponentRef currentComponent;
    public static RequestState currentCursor;
    public static Processor currentNode;
    public static double lastValue;
    /**
     * Compiled once during class initialisation from text produced by decryptText, which itself
     * calls measure and resolve, so loading UriRouter also touches those shared services.
     */
    public final static Pattern SPLITTER = Pattern.compile(decryptText("", 93, 90));

    /**
     * Returned by match when the walk ends on this node; null until register ends on this node.
     */
    public Object handler = null;
    /**
     * The match rule for this node: 0 needs the exact segment, 1 accepts any single value, 2
     * returns the handler for the rest of the URI. It stays -1 on the root, which match never
     * compares.
     */
    public int kind = -1;
    /**
     * Kept in insertion order. Both register and match scan them linearly and stop at the first
     * hit, so earlier children take priority.
     */
    private ArrayList<UriRouter> children = new ArrayList<UriRouter>();
    /**
     * The scheme, authority or path segment this node stands for; null on the root.
     */
    public String segment = null;

    public UriRouter() {
    }

    public UriRouter(Object handler) {
        this.handler = handler;
    }

    // The argument is not used; the shared instance is returned.
    public static Processor resolve(Processor processor) {
        processor = Processor.getInstance();
        ConfigProvider config = ConfigProvider.getInstance();
        Stepper.getInstance();
        GameState.getInstance();

        var worker = Worker.getInstance();
        worker.colors.hashCode();

        FrameStepper.getInstance();

        Context2 context = Context2.getInstance();

        // Runs compute with index 22713, lays out the request's renderer, then calls sync, which
        // can busy-wait until the session manager has a request.
        processor.compute(context, 22713);

        SessionManager manager = SessionManager.getInstance();
        var state = context.engine.registry.request;
        state.layout(state.screen.renderer, manager);

        context.sync();

        return processor;
    }

    /**
     * Wires a controller into the shared pipeline. It updates the provider's store with the shared
     * context, attaches the controller, binds the controller's target node to the provider's
     * session registry, and attaches the StateHolder to the source provider's session.
     */
    public static Pipeline open(StateProvider provider) {
        Pipeline pipeline = Pipeline.getInstance();

        ActorPool.getInstance();
        Context2 context = Context2.getInstance();

        provider.store.update(context, 638.15625f);

        Controller controller = Controller.getInstance();

        DefaultProcessor.getInstance();

        pipeline.attach(controller);

        Processor.getInstance();

        StateProvider sourceProvider = controller.source.node.provider();

        Snapshotter.getInstance();
        controller.target.node.bind(provider.session.registry);

        RequestState.getInstance();
        RequestState.getInstance();

        StateHolder holder = StateHolder.getInstance();
        sourceProvider.session.attach(holder);

        sourceProvider.session.slot.worker.colors.hashCode();
        return pipeline;
    }

    /**
     * Calling this again with the same scheme, authority and segments reuses the existing nodes
     * and replaces the earlier handler.
     */
    public void register(String scheme, String authority, String path, Object handler) {
        // A null handler is rejected with IllegalArgumentException before the tree changes, so no
        // partial route is left behind.
        if (handler == null) {
            String message = decryptText("", 25, 12);
            errorHash = (errorTable = new ColorTable()).hashCode();
            IllegalArgumentException error = new IllegalArgumentException(message);
            lastPool = ActorPool.getInstance();
            ConfigProvider provider = currentConfig = ConfigProvider.getInstance();
            lastPool.register(provider);
            throw error;
        }

        String[] segments = null;
        if (path != null) {
            int length = path.length();

            currentSessionManager = SessionManager.getInstance();

            lastDefaultProcessor = DefaultProcessor.getInstance();
            Updater state = lastState = lastDefaultProcessor.updater();
            currentSessionManager.prepare(lastDefaultProcessor, state);

            if (length > 0) {
                char c = path.charAt(0);

                lastEngine = Engine.getInstance();

                lastHolder = ContextHolder.getInstance();

                SessionManager sessionManager = currentSessionManager = SessionManager.getInstance();

                Engine engine = lastEngine;
                engine.bind(sessionManager, engine.registry);

                // Only one leading slash is removed. A null path leaves segments null, so the
                // route stops at the authority level.
                if (c == '/') {
                    path = path.substring(1);
                    lastPool = ActorPool.getInstance();
                    lastHolder = ContextHolder.getInstance();
                    lastPool.prepare();
                }
            }

            // String.split drops trailing empty strings, so a trailing separator adds no empty
            // level.
            segments = SPLITTER.split(path);

            root = StateProvider.getInstance();
            pendingPool = ActorPool.getInstance();
            open(root);
        }

        UriRouter cur = this;

        // With no path, len is 0 and only the scheme and authority levels are walked. With two
        // segments the loop runs for i = -2, -1, 0, 1 and can create up to four nodes.
        int len = segments != null ? segments.length : 0;
        for (int i = -2; i < len; i++) {
            String sub;
            if (i == -2) {
                sub = scheme;
            } else if (i == -1) {
                sub = authority;
            } else {
                sub = segments[i];
            }

            ArrayList<UriRouter> children = cur.children;
            int childrenLength = children.size();

            currentHolder = ContextHolder.getInstance();

            lastStepper = Stepper.getInstance();

            ScaleContext.getInstance().scheduler.pipeline.stepper.apply(10532, (byte) 66);

            int i2;
            // Scans for a child with the same segment; on a hit the walk descends and skips node
            // creation.
            for (i2 = 0; i2 < childrenLength; i2++) {
                UriRouter child = children.get(i2);

                (lastColorTable = new ColorTable()).hashCode();

                if (sub.equals(child.segment)) {
                    cur = child;
                    break;
                }
            }

            // i2 reaches childrenLength only when the scan found no match, so a new child is built
            // and appended.
            if (i2 == childrenLength) {
                UriRouter node = new UriRouter();

                (currentWorld = WorldSystem.getInstance()).refresh();

                String symbol = decryptText("", 49, 2);

                Processor processor = lastProcessor = Processor.getInstance();

                lastValue = 58.665650571292915;
                processor.process(58.665650571292915);

                // A segment equal to the first decoded marker makes a kind 2 node, which in match
                // returns its handler for any remainder of the URI.
                boolean matchesRest = sub.equals(symbol);

                lastByte = (byte) ((lastByte = 126) - 119);

                if (matchesRest) {
                    node.kind = 2;
                } else {
                    String s = TextCodec.decode("");
                    (lastColorTable = new ColorTable()).hashCode();

                    boolean matchesSegment = sub.equals(s);

                    WorldSystem world = WorldSystem.getInstance();
                    currentWorld = world;
                    CachePolicy.getInstance();
                    ScreenController.getInstance();
                    world.refresh();

                    // A segment equal to the text from TextCodec.decode makes a kind 1 node that
                    // accepts any single value; any other segment makes a kind 0 node that must
                    // match exactly.
                    if (matchesSegment) {
                        node.kind = 1;
                    } else {
                        node.kind = 0;
                    }
                }
                // The marker text itself is stored as the segment, so registering the same marker
                // again reuses this node through the scan above.
                node.segment = sub;

                cur.children.add(node);

                currentChecked = Processor.getInstance();
                resolve(currentChecked);

                cur = node;
            }
        }
        // Assigned after the loop, so the handler lands on the deepest node; with no path that is
        // the authority node.
        cur.handler = handler;
    }

    /**
     * Returns the pipeline level right after advance plus 2 × 704.700438181824, so a level of 0
     * yields 1409.400876363648. The later reduction by 510.831 and the run call change the shared
     * pipeline but not the returned score.
     */
    public static double measure(PhysicsConfig config) {
        config.scale.scheduler.pipeline.advance();

        double score = config.scale.scheduler.pipeline.level + 704.700438181824 + 704.700438181824;

        Finder finder = Finder.getInstance();

        config.scale.scheduler.reset();

        Scheduler scheduler = config.scale.scheduler;
        scheduler.pipeline.level -= 510.831f;

        scheduler.run();

        Updater state = finder.combine(GameState.getInstance(), FlowState.getInstance()).updater;
        // Scales the combined updater's accumulator by the level left after run.
        state.accumulator = config.scale.scheduler.pipeline.level * state.accumulator;

        ActorPool.getInstance();
        ActorPool.getInstance();
        ComponentRef component = ComponentRef.getInstance();

        config.scale.scheduler.pipeline.bind(component);

        return score;
    }

    public Object match(Uri uri) {
        List<String> segments = uri.getPathSegments();

        root = StateProvider.getInstance();
        lastPool = ActorPool.getInstance();
        open(root);

        int len = segments.size();

        currentConfig = ConfigProvider.getInstance();
        currentPhysics = PhysicsConfig.getInstance();
        measure(currentPhysics);

        // With no path segments and no authority, the root's own handler answers. With an
        // authority, the walk still goes through the scheme and authority levels.
        if (len == 0) {
            String authority = uri.getAuthority();
            firstProcessor = Processor.getInstance();
            secondProcessor = resolve(firstProcessor);

            if (authority == null) {
                return handler;
            }
        }

        UriRouter cur = this;

        // Index -2 is the scheme, -1 the authority, the rest are path segments.
        for (int i = -2; i < len; i++) {

            String sub;
            if (i == -2) {
                sub = uri.getScheme();
                secondProcessor = Processor.getInstance();
                resolve(secondProcessor);
            } else if (i == -1) {
                sub = uri.getAuthority();

                currentConfig = ConfigProvider.getInstance();
                currentScheduler = Scheduler.getInstance();
                currentAttachable = WorldSystem.getInstance();
                Session session = currentSession = Session.getInstance();

                Scheduler scheduler = currentScheduler;

                Worker worker = Worker.getInstance();
                SessionManager sessionMgr = session.sessionManager;
                ScreenController screen = sessionMgr.registry.request.screen;
                float zoom = screen.zoom;
                // Changes the session screen: zoom becomes accumulator × zoom², so accumulator 2
                // and zoom 3 give 18. Routing does not read it.
                screen.zoom = sessionMgr.counters.accumulator * zoom * zoom;

                // With zoom 0, 26737 × 16883 − 37.88 truncates to 451400733, which fits in an int.
                // The pipeline level is then set to base + code and multiplied by code.
                int code = (int) ((int) (26737 - zoom) * 16883 - 37.88003021392938);
                double base = ValueTable.values[253];
                Pipeline pipeline = scheduler.pipeline;
                pipeline.level = code * (pipeline.level = (float) (base + code));

                currentWorker = worker;
            } else {
                sub = segments.get(i);
            }

            ArrayList<UriRouter> children = cur.children;
            if (children == null) {
                break;
            }
            int childrenLength = children.size();

            PhysicsConfig config = PhysicsConfig.getInstance();
            currentPhysics = config;

            ComponentRef.getInstance();

            ContextHolder holder = ContextHolder.getInstance();

            Pipeline pipeline = config.scale.scheduler.pipeline;

            float level = pipeline.level;
            // Moves the level twice as far from 654.79948...: a level of 700 becomes about 745.2.
            pipeline.level = level + (float) (level - 654.7994822281823);

            Processor.getInstance();
            ScaleContext scale = config.scale;

            int i2 = 0;

            PhysicsConfig derived = scale.derive(false, config);

            // Repeats while the derived config's level exceeds the original's, and stops once
            // config.pipeline() returns non-null. Each pass, the inner loops lower the manager
            // screen's zoom by 890.88964... at least once.
            while (derived.scale.scheduler.pipeline.level > config.scale.scheduler.pipeline.level) {
                WorldSystem.getInstance();
                GameState.getInstance();

                Pipeline current = config.pipeline();
                SessionManager manager = SessionManager.getInstance();
                holder.bind(manager);

                config.scale = ScaleContext.getInstance();

                do {
                    holder = ContextHolder.getInstance();

                    do {
                        ScreenController screen = manager.registry.request.screen;
                        screen.zoom = (float) (screen.zoom - 890.8896400382937);
                    } while (derived.handle == null);
                } while (config.scale.scheduler.pipeline.stepper == null);

                ConfigProvider.getInstance();
                Controller controller = Controller.getInstance();
                Updater counters = manager.counters;
                Scheduler scheduler = config.scale.scheduler;
                counters.attach(controller);

                if (current != null) {
                    break;
                }
            }

            PhysicsConfig next;
            // Submits the shared PhysicsConfig at least once, and again while its scale is null.
            do {
                next = PhysicsConfig.getInstance();
                config.scale.scheduler.submit(next);
            } while (next.scale == null);

            currentHolder = holder;

            // Cleared so that a level with no acceptable child is detected below and the lookup
            // returns null.
            cur = null;

            for (; i2 < childrenLength; i2++) {
                UriRouter child = children.get(i2);
                (currentPhysics = PhysicsConfig.getInstance()).mark(lastByte = 43);

                int childKind = child.kind;

                // Kind 2 returns at once, even when path segments remain; kind 1 accepts sub
                // whatever its value; kind 0 needs a segment equal to sub. A null authority can
                // therefore only pass a kind 1 or kind 2 child. Because the first acceptable child
                // wins, a kind 1 or kind 2 child added before an exact one hides it.
                if (childKind != 0) {
                    if (childKind != 1) {
                        if (childKind == 2) {
                            return child.handler;
                        }
                    } else {
                        cur = child;
                    }
                } else if (child.segment.equals(sub)) {
                    cur = child;
                }

                if (cur != null) {
                    break;
                }
            }

            if (cur == null) {
                return null;
            }

        }

        // The node reached may carry no handler, in which case null is returned even though the
        // path exists in the tree.
        return cur.handler;
    }

    /**
     * Turns a hex string into bytes, undoes a chained XOR keyed by term and seed, and decodes the
     * bytes as text. The other calls here only update shared services and static fields.
     */
    public static String decryptText(String text, int term, int seed) {
        boolean[] flags = SpriteTable.flags;

        currentWorker = Worker.getInstance();
        currentWorld = WorldSystem.getInstance();
        Pipeline frame = Pipeline.getInstance();
        currentFrame = frame;

        ConfigProvider.getInstance();
        frame.level *= 2416;

        boolean flag = flags[143];

        // Every two hex digits form one byte.
        int count = text.length() / 2;
        char[] chars = text.toCharArray();

        currentAttachable = Stepper.getInstance();
        Engine engine = currentEngine = Engine.getInstance();
        currentAttachable.attach(engine);

        byte[] bytes = new byte[count];

        currentConfig = ConfigProvider.getInstance();
        lastChar = 'b';
        Processor.getInstance();

        boolean waiting = flags[110];
        // When flags[110] is set, this busy-waits until SessionManager.getInstance returns
        // non-null.
        while (waiting && SessionManager.getInstance() == null) {
        }

        FlowState.getInstance();
        Resolver.getInstance();

        Pipeline frame2 = Pipeline.getInstance();
        float level = frame2.level;
        frame2.level = level + level + level;

        StringBuilder builder = new StringBuilder();

        currentHolder = ContextHolder.getInstance();
        currentAttachable = FlowState.getInstance();

        SessionManager manager = currentSessionManager = SessionManager.getInstance();
        currentHolder.bind(manager);

        // An odd final hex digit is ignored because count is length / 2. A pair that is not valid
        // hexadecimal makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < count; i++) {
            int pos = 2 * i;
            builder.setLength(0);

            currentConfig = ConfigProvider.getInstance();
            ComponentRef component = currentComponent = ComponentRef.getInstance();
            currentConfig.register(component);

            builder.append(chars[pos]);
            builder.append(chars[pos + 1]);

            currentWorld = WorldSystem.getInstance();
            RequestState cursor = currentCursor = RequestState.getInstance();
            currentWorld.track(cursor);
            String pair = builder.toString();

            currentConfig = ConfigProvider.getInstance();
            currentPhysics = PhysicsConfig.getInstance();
            measure(currentPhysics);

            // Two hex digits parse to 0..255; the cast to byte keeps the low eight bits, so 255 is
            // stored as -1.
            int parsed = Integer.parseInt(pair, 16);

            currentWorld = WorldSystem.getInstance();
            currentWorld.flush();
            bytes[i] = (byte) parsed;
        }

        // Each byte is XORed with the previous decoded byte and the key.
        byte key = (byte) (term ^ 0x24);

        // The key is term with the 0x24 bits flipped, so a term of 0x24 gives key 0. For example,
        // with seed 1, key 0 and hex "0a0b", bytes[0] becomes 0x0a ^ 1 = 0x0b, and bytes[1]
        // becomes 0x0b ^ 0x0b ^ 0 = 0.
        bytes[0] ^= seed;

        // previous holds the already decoded byte, so each step removes the XOR that chained a
        // byte to its predecessor.
        byte previous = bytes[0];
        for (int i = 1; i < count; i++) {
            bytes[i] = (byte) (previous ^ bytes[i] ^ key);
            previous = bytes[i];
        }

        // If the named charset is not supported, the catch decodes the same bytes with the
        // platform default charset and records a fresh measure result.
        try {
            String s = new String(bytes, "");

            currentNode = Processor.getInstance();
            resolve(currentNode);

            return s;
        } catch (UnsupportedEncodingException e) {
            String s = new String(bytes);

            currentConfig = ConfigProvider.getInstance();
            currentPhysics = PhysicsConfig.getInstance();
            lastValue = measure(currentPhysics);
            return s;
        }
    }
}
