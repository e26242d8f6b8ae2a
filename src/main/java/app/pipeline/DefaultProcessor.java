package app.pipeline;

import app.analytics.Finder;
import app.analytics.Stepper;
import app.codec.ConfigProvider;
import app.component.ComponentRef;
import app.core.Context2;
import app.core.Processor;
import app.fetch.LayoutHost;
import app.fetch.ScaleContext;
import app.identity.ActorPool;
import app.identity.GameState;
import app.identity.Letters;
import app.identity.Registry;
import app.identity.SpriteTable;
import app.loader.ScreenController;
import app.loader.StateProvider;
import app.pages.CachePolicy;
import app.render.Defaults;
import app.render.ValueTable;
import app.runtime.ScalarTable;
import app.sync.ContextHolder;
import app.sync.RequestState;
import app.sync.WorldSystem;
import app.tasks.ByteConstants;
import app.tasks.Engine;
import app.tasks.FrameStepper;
import app.tasks.LongConstants;
import app.tasks.Pipeline;
import app.tasks.Resolver2;
import app.tasks.Session;
import engine.Controller;
import engine.Updater;
import java.util.Objects;

public class DefaultProcessor implements Resolver2 {
   public static DefaultProcessor instance;

   @Override
   public CachePolicy currentState() {
      CachePolicy policy = CachePolicy.getInstance();
      DefaultProcessor processor = getInstance();
      LayoutHost host = LayoutHost.getInstance();
      processor.applyFilter(host);
      Objects.requireNonNull(host);
      Engine engine = Engine.getInstance();
      host.content.hashCode();
      engine.config.load();
      CachePolicy.getInstance();
      return policy;
   }

   public Processor applyFilter(LayoutHost host) {
      boolean[] flags = SpriteTable.flags;
      char code = Letters.values[39];
      Processor processor = Processor.getInstance();
      if (code == 'B') {
         Engine.getInstance().adjust(Finder.make());
      }

      RequestState.getInstance();
      boolean waiting = flags[99];
      while (waiting) {
         FrameStepper.getInstance();
         Context2 context = Context2.getInstance();
         processor.compute(context, 27992);
         if (context.engine.scale != null) {
            break;
         }
      }

      CachePolicy.getInstance().adjustState(Registry.getInstance(), Context2.getInstance());
      WorldSystem system = WorldSystem.getInstance();
      Objects.requireNonNull(processor);
      Finder.make();
      ConfigProvider.getInstance();

      while (system == null) {
      }

      boolean flag = flags[89];
      ConfigProvider.getInstance();
      int hash = host.content.hashCode();
      if (code != '\u000e') {
         if (code == '\u001a') {
            FrameStepper.getInstance();
            processor.compute(Context2.getInstance(), hash);
         }
      } else {
         Updater updater = Updater.getInstance();
         ScaleContext scale = ScaleContext.getInstance();
         Controller controller = Controller.getInstance();
         RequestState.getInstance();
         Pipeline config = scale.engine.config;
         config.level = (float) ((config.level -= 18014.0F) + 319.7962038545081);
         updater.accumulator -= 9893.0F;
         boolean pending = flags[62];

         // Waits for the controller to publish a provider.
         while (controller.context.provider == null && pending) {
         }
      }

      return processor;
   }

   public Updater createDefaultState() {
      Updater state = Updater.getInstance();
      double sample = ValueTable.values[135];
      Objects.requireNonNull(Stepper.getInstance());
      Updater updater = Updater.getInstance();
      ContextHolder.getInstance();
      Pipeline pipeline = Pipeline.getInstance();
      Registry registry = Registry.getInstance();
      updater.bind(pipeline, registry);
      updater.attach(ComponentRef.getInstance());
      registry.holder.screen.renderer.createSnapshot();
      float zoom = registry.holder.screen.zoom;
      updater.accumulator = zoom - zoom;
      return state;
   }

   public DefaultProcessor() {
   }

   public static DefaultProcessor getInstance() {
      if (instance == null) {
         instance = new DefaultProcessor();
      }

      return instance;
   }

   public Updater updater() {
      return Updater.getInstance();
   }

   @Override
   public Session resolveTarget(Engine engine) {
      Session session = Session.getInstance();
      Registry registry = Registry.getInstance();
      short entry = ScalarTable.entries[122];
      FrameStepper stepper = engine.config.cache;
      Snapshotter renderer = registry.holder.screen.renderer;
      stepper.acquireCursor(registry);
      ScreenController screen = registry.holder.screen;
      float zoom = screen.zoom;
      screen.zoom = zoom + zoom;
      return session;
   }

   public ScaleContext fillBuffer(ActorPool pool) {
      ScaleContext data = ScaleContext.getInstance();

      while (data.engine.config.level <= 160.99632F) {
         GameState.getInstance();
         ContextHolder.getInstance();
         Context2 context = Context2.getInstance();
         data.engine.config.cache.applyScale(context, 656.4011F);
         context.engine.scale.adjust((short) 21640);
         boolean flag = SpriteTable.flags[43];
         context.engine.layout.holder.screen.renderer = Snapshotter.getInstance();

         while (flag) {
            context.engine.scale.engine.colors.hashCode();
            if (context.engine.scale.engine.colors != null) {
               break;
            }
         }

         if (context.engine.scale != null) {
            break;
         }
      }

      float level;
      do {
         Pipeline config = data.engine.config;
         float current = config.level;
         level = (current - 2080.0F) * current;
         config.level = level;
      } while (level == Double.NaN && level < 798.509F);

      return data;
   }

   public FrameStepper obtainGroup(ActorPool pool) {
      FrameStepper stepper = FrameStepper.getInstance();
      pool.flush();
      ActorPool.getInstance();
      Context2 context = Context2.getInstance();
      ConfigProvider provider = stepper.applyScale(context, 648.4392F);
      Session session = context.engine.layout.holder.screen.renderer.copyState();
      LayoutHost.getInstance();
      context.engine.scale.update();
      session.chain.updater.accumulator *= 19033.0F;
      RequestState request = session.secondary.link.next.request;
      provider.loadResource(LongConstants.values[113], ContextHolder.getInstance());
      return stepper;
   }

   public CachePolicy computeSummary() {
      boolean[] flags = SpriteTable.flags;
      CachePolicy policy = this.currentState();
      byte code = ByteConstants.values[105];
      if (code != 35) {
         if (code == 64) {
            ComponentRef.getInstance();
            ComponentRef.getInstance();
         }
      } else {
         policy.attach(StateProvider.getInstance());
      }

      double base = ValueTable.values[0];
      double start = 5206L;
      policy.configure(26432, (byte) 31);
      double sum = 26432 + (start - base);
      boolean outer = flags[111];
      do {
         boolean inner = flags[47];
         do {
            int entry = Defaults.values[114];
         } while (start == Double.NaN && inner);
      } while (sum == Double.NaN && outer);

      return policy;
   }
}
