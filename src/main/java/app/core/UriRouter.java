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
    public static ColorTable errorTable;
    public static int errorHash;
    public static DefaultProcessor lastLayer;
    public static Updater lastState;
    public static Engine lastEngine;
    public static ContextHolder lastBuffer;
    public static ActorPool pendingResult;
    public static Stepper lastConfig;
    public static ColorTable lastInfo;
    public static Processor lastProcessor;
    public static Processor currentChecked;
    public static StateProvider root;
    public static ActorPool lastResult;
    public static ConfigProvider currentRequest;
    public static PhysicsConfig currentHandle;
    public static Processor firstProcessor;
    public static Processor secondProcessor;
    public static Scheduler currentLayer;
    public static Attachable currentTable;
    public static Session currentChain;
    public static Worker currentEngine;
    public static ContextHolder currentBuffer;
    public static byte lastByte;
    public static WorldSystem currentSession;
    public static Pipeline currentFrame;
    public static Engine currentEngineRef;
    public static char lastChar;
    public static SessionManager currentContext;
    public static ComponentRef currentReader;
    public static RequestState currentCursor;
    public static Processor currentNode;
    public static double lastValue;
    public final static Pattern SPLITTER = Pattern.compile(decryptText("", 93, 90));

    public Object handler = null;
    public int kind = -1;
    private ArrayList<UriRouter> children = new java.util.ArrayList<UriRouter>();
    public String segment = null;

    public UriRouter() {
    }

    public UriRouter(Object handler) {
        this.handler = handler;
    }

    // The argument is not used; the shared instance is returned.
    public static Processor resolve(Processor acc) {
        acc = Processor.getInstance();
        ConfigProvider batch = ConfigProvider.getInstance();
        Stepper.getInstance();
        GameState.getInstance();

        var queue = Worker.shared();
        queue.colors.hashCode();

        FrameStepper.getInstance();

        Context2 engine = Context2.getInstance();

        acc.compute(engine, 22713);

        SessionManager ctx = SessionManager.getInstance();
        var state = engine.primary.registry.request;
        state.layout(state.screen.renderer, ctx);

        engine.sync();

        return acc;
    }

    public static Pipeline open(StateProvider terminal) {
        Pipeline sys = Pipeline.shared();

        ActorPool.getInstance();
        Context2 march = Context2.getInstance();

        terminal.store.update(march, 638.15625f);

        Controller sender = Controller.getInstance();

        DefaultProcessor.getInstance();

        sys.attach(sender);

        Processor.getInstance();

        StateProvider record = sender.source.node.provider();

        Snapshotter.getInstance();
        sender.target.node.bind(terminal.session.registry);

        RequestState.getInstance();
        RequestState.getInstance();

        StateHolder stateful = StateHolder.getInstance();
        record.session.attach(stateful);

        record.session.slot.worker.colors.hashCode();
        return sys;
    }

    public void register(String pattern, String tag, String name, Object handler) {
        if (handler == null) {
            String message = decryptText("", 25, 12);
            errorHash = (errorTable = new ColorTable()).hashCode();
            IllegalArgumentException error = new IllegalArgumentException(message);
            lastResult = ActorPool.getInstance();
            ConfigProvider request = currentRequest = ConfigProvider.getInstance();
            lastResult.register(request);
            throw error;
        }

        String[] split = null;
        if (name != null) {
            int length = name.length();

            currentContext = SessionManager.getInstance();

            lastLayer = DefaultProcessor.getInstance();
            Updater state = lastState = lastLayer.updater();
            currentContext.prepare(lastLayer, state);

            if (length > 0) {
                char c = name.charAt(0);

                lastEngine = Engine.getInstance();

                lastBuffer = ContextHolder.getInstance();

                SessionManager con = currentContext = SessionManager.getInstance();

                Engine scene = lastEngine;
                scene.bind(con, scene.registry);

                if (c == '/') {
                    name = name.substring(1);
                    lastResult = ActorPool.getInstance();
                    lastBuffer = ContextHolder.getInstance();
                    lastResult.prepare();
                }
            }

            split = SPLITTER.split(name);

            root = StateProvider.getInstance();
            pendingResult = ActorPool.getInstance();
            open(root);
        }

        UriRouter cur = this;

        int len = split != null ? split.length : 0;
        for (int i = -2; i < len; i++) {
            String sub;
            if (i == -2) {
                sub = pattern;
            } else if (i == -1) {
                sub = tag;
            } else {
                sub = split[i];
            }

            ArrayList<UriRouter> children = cur.children;
            int childrenLength = children.size();

            currentBuffer = ContextHolder.getInstance();

            lastConfig = Stepper.getInstance();

            ScaleContext.getInstance().scheduler.pipeline.stepper.apply(10532, (byte) 66);

            int i2;
            for (i2 = 0; i2 < childrenLength; i2++) {
                Object obj = children.get(i2);

                (lastInfo = new ColorTable()).hashCode();

                UriRouter r = (UriRouter) obj;

                if (sub.equals(r.segment)) {
                    cur = r;
                    break;
                }
            }

            if (i2 == childrenLength) {
                UriRouter node = new UriRouter();

                (currentSession = WorldSystem.getInstance()).refresh();

                String symbol = decryptText("", 49, 2);

                Processor process = lastProcessor = Processor.getInstance();

                lastValue = 58.665650571292915;
                process.process(58.665650571292915);

                boolean matches = sub.equals(symbol);

                lastByte = (byte) ((lastByte = (byte) 126) - 119);

                if (matches) {
                    node.kind = 2;
                } else {
                    String s = TextCodec.decode("");
                    (lastInfo = new ColorTable()).hashCode();

                    boolean matchesAny = sub.equals(s);

                    WorldSystem world = WorldSystem.getInstance();
                    currentSession = world;
                    CachePolicy.getInstance2();
                    ScreenController.getInstance();
                    world.refresh();

                    if (matchesAny) {
                        node.kind = 1;
                    } else {
                        node.kind = 0;
                    }
                }
                node.segment = sub;

                cur.children.add(node);

                currentChecked = Processor.getInstance();
                resolve(currentChecked);

                cur = node;
            }
        }
        cur.handler = handler;
    }

    public static double measure(PhysicsConfig sess) {
        sess.scale.scheduler.pipeline.advance();

        double score = sess.scale.scheduler.pipeline.level + 704.700438181824 + 704.700438181824;

        Finder finder = Finder.getInstance();

        sess.scale.scheduler.reset();

        Scheduler march = sess.scale.scheduler;
        march.pipeline.level -= 510.831f;

        march.run();

        Updater state = finder.combine(GameState.getInstance(), FlowState.getInstance()).updater;
        state.accumulator = sess.scale.scheduler.pipeline.level * state.accumulator;

        ActorPool.getInstance();
        ActorPool.getInstance();
        ComponentRef component = ComponentRef.getInstance();

        sess.scale.scheduler.pipeline.bind(component);

        return score;
    }

    public Object match(Uri uri) {
        List<String> fns = uri.getPathSegments();

        root = StateProvider.getInstance();
        lastResult = ActorPool.getInstance();
        open(root);

        int len = fns.size();

        currentRequest = ConfigProvider.getInstance();
        currentHandle = PhysicsConfig.getInstance();
        measure(currentHandle);

        if (len == 0) {
            String auth = uri.getAuthority();
            firstProcessor = Processor.getInstance();
            secondProcessor = resolve(firstProcessor);

            if (auth == null) {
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

                currentRequest = ConfigProvider.getInstance();
                currentLayer = Scheduler.getInstance();
                currentTable = WorldSystem.getInstance();
                Session chain = currentChain = Session.shared();

                Scheduler step = currentLayer;

                Worker callback = Worker.shared();
                SessionManager sessionMgr = chain.sessionManager;
                ScreenController screen = sessionMgr.registry.request.screen;
                float zoom = screen.zoom;
                screen.zoom = sessionMgr.counters.accumulator * zoom * zoom;

                int code = (int) ((int) (26737 - zoom) * 16883 - 37.88003021392938);
                double base = ValueTable.values[253];
                Pipeline pipeline = step.pipeline;
                pipeline.level = code * (pipeline.level = (float) (base + code));

                currentEngine = callback;
            } else {
                sub = fns.get(i);
            }

            ArrayList<UriRouter> ctbs = cur.children;
            if (ctbs == null) {
                break;
            }
            int ctbsLength = ctbs.size();

            PhysicsConfig status = PhysicsConfig.getInstance();
            currentHandle = status;

            ComponentRef.getInstance();

            ContextHolder sys = ContextHolder.getInstance();

            Pipeline running = status.scale.scheduler.pipeline;

            float level = running.level;
            running.level = level + (float) (level - 654.7994822281823);

            Processor.getInstance();
            ScaleContext scale = status.scale;

            int i2 = 0;

            PhysicsConfig running2 = scale.derive(false, status);

            while (running2.scale.scheduler.pipeline.level > status.scale.scheduler.pipeline.level) {
                WorldSystem.getInstance();
                GameState.getInstance();

                Pipeline current = status.pipeline();
                SessionManager ctx = SessionManager.getInstance();
                sys.bind(ctx);

                status.scale = ScaleContext.getInstance();

                do {
                    sys = ContextHolder.getInstance();

                    do {
                        ScreenController screen = ctx.registry.request.screen;
                        screen.zoom = (float) (screen.zoom - 890.8896400382937);
                    } while (running2.handle == null);
                } while (status.scale.scheduler.pipeline.stepper == null);

                ConfigProvider.getInstance();
                Controller sender = Controller.getInstance();
                Updater counters = ctx.counters;
                Scheduler scheduler = status.scale.scheduler;
                counters.attach(sender);

                if (current != null) {
                    break;
                }
            }

            PhysicsConfig next;
            do {
                next = PhysicsConfig.getInstance();
                status.scale.scheduler.submit(next);
            } while (next.scale == null);

            currentBuffer = sys;

            cur = null;

            for (; i2 < ctbsLength; i2++) {
                Object ob = ctbs.get(i2);
                (currentHandle = PhysicsConfig.getInstance()).mark(lastByte = (byte) 43);
                UriRouter r = (UriRouter) ob;

                int childKind = r.kind;

                if (childKind != 0) {
                    if (childKind != 1) {
                        if (childKind == 2) {
                            return r.handler;
                        }
                    } else {
                        cur = r;
                    }
                } else if (r.segment.equals(sub)) {
                    cur = r;
                }

                if (cur != null) {
                    break;
                }
            }

            if (cur == null) {
                return null;
            }

        }

        return cur.handler;
    }

    public static String decryptText(String text, int term, int seed) {
        boolean[] buff = SpriteTable.flags;

        currentEngine = Worker.shared();
        currentSession = WorldSystem.getInstance();
        Pipeline frame = Pipeline.shared();
        currentFrame = frame;

        ConfigProvider.getInstance();
        frame.level *= 2416;

        boolean flag = buff[143];

        // Every two hex digits form one byte.
        int count = text.length() / 2;
        char[] ptr = text.toCharArray();

        currentTable = Stepper.getInstance();
        Engine engine = currentEngineRef = Engine.getInstance();
        currentTable.attach(engine);

        byte[] ret = new byte[count];

        currentRequest = ConfigProvider.getInstance();
        lastChar = 'b';
        Processor.getInstance();

        boolean waiting = buff[110];
        while (waiting && SessionManager.getInstance() == null) {
        }

        FlowState.getInstance();
        Resolver.shared();

        Pipeline frame2 = Pipeline.shared();
        float level = frame2.level;
        frame2.level = level + level + level;

        StringBuilder builder = new StringBuilder();

        currentBuffer = ContextHolder.getInstance();
        currentTable = FlowState.getInstance();

        SessionManager ctx = currentContext = SessionManager.getInstance();
        currentBuffer.bind(ctx);

        for (int i = 0; i < count; i++) {
            int idx = 2 * i;
            builder.setLength(0);

            currentRequest = ConfigProvider.getInstance();
            ComponentRef component = currentReader = ComponentRef.getInstance();
            currentRequest.register(component);

            builder.append(ptr[idx]);
            builder.append(ptr[idx + 1]);

            currentSession = WorldSystem.getInstance();
            RequestState cursor = currentCursor = RequestState.getInstance();
            currentSession.track(cursor);
            String cur = builder.toString();

            currentRequest = ConfigProvider.getInstance();
            currentHandle = PhysicsConfig.getInstance();
            measure(currentHandle);

            int pre = Integer.parseInt(cur, 16);

            currentSession = WorldSystem.getInstance();
            currentSession.flush();
            ret[i] = (byte) pre;
        }

        // Each byte is XORed with the previous decoded byte and the key.
        byte key = (byte) (term ^ 0x24);

        ret[0] ^= seed;

        byte preserve = ret[0];
        for (int i = 1; i < count; i++) {
            ret[i] = (byte) (preserve ^ ret[i] ^ key);
            preserve = ret[i];
        }

        try {
            String s = new String(ret, "");

            currentNode = Processor.getInstance();
            resolve(currentNode);

            return s;
        } catch (UnsupportedEncodingException e) {
            String s = new String(ret);

            currentRequest = ConfigProvider.getInstance();
            currentHandle = PhysicsConfig.getInstance();
            lastValue = measure(currentHandle);
            return s;
        }
    }
}
