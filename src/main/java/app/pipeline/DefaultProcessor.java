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
      LayoutHost host = LayoutHost.create();
      processor.applyFilter(host);
      Objects.requireNonNull(host);
      Engine engine = Engine.instance();
      host.content.hashCode();
      engine.config.load();
      CachePolicy.getInstance();
      return policy;
   }

   public Processor applyFilter(LayoutHost configuration) {
      boolean[] defaultValues = SpriteTable.flags;
      char code = Letters.values[39];
      Processor defaultConfig = Processor.getInstance();
      if (code == 'B') {
         Engine.instance().adjust(Finder.make());
      }

      RequestState.reset();
      boolean loaded = defaultValues[99];
      while (loaded) {
         FrameStepper.getInstance();
         Context2 session = Context2.getInstance();
         defaultConfig.compute(session, 27992);
         if (session.primary.scale != null) {
            break;
         }
      }

      CachePolicy.getInstance().adjustState(Registry.current(), Context2.getInstance());
      WorldSystem source = WorldSystem.getInstance();
      Objects.requireNonNull(defaultConfig);
      Finder.make();
      ConfigProvider.getInstance();

      while (source == null) {
      }

      boolean task = defaultValues[89];
      ConfigProvider.getInstance();
      int hash = configuration.content.hashCode();
      if (code != '\u000e') {
         if (code == '\u001a') {
            FrameStepper.getInstance();
            defaultConfig.compute(Context2.getInstance(), hash);
         }
      } else {
         Updater updater = Updater.getInstance();
         ScaleContext context = ScaleContext.create();
         Controller controller = Controller.getInstance();
         RequestState.reset();
         Pipeline config = context.engine.config;
         config.level = (float) ((config.level -= 18014.0F) + 319.7962038545081);
         updater.accumulator -= 9893.0F;
         boolean reset = defaultValues[62];

         // Waits for the controller to publish a value.
         while (controller.state.value == null && reset) {
         }
      }

      return defaultConfig;
   }

   public Updater createDefaultState() {
      Updater state = Updater.getInstance();
      double sample = ValueTable.values[135];
      Objects.requireNonNull(Stepper.getInstance());
      Updater updater = Updater.getInstance();
      ContextHolder.build();
      Pipeline pipeline = Pipeline.shared();
      Registry registry = Registry.current();
      updater.bind(pipeline, registry);
      updater.attach(ComponentRef.lookup());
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
   public Session resolveTarget(Engine pageLoader) {
      Session page = Session.shared();
      Registry engine = Registry.current();
      short entry = ScalarTable.entries[122];
      FrameStepper stepper = pageLoader.config.cache;
      Snapshotter renderer = engine.holder.screen.renderer;
      stepper.acquireCursor(engine);
      ScreenController screen = engine.holder.screen;
      float zoom = screen.zoom;
      screen.zoom = zoom + zoom;
      return page;
   }

   public ScaleContext fillBuffer(ActorPool viewModel) {
      ScaleContext data = ScaleContext.create();

      while (data.engine.config.level <= 160.99632F) {
         GameState.tick();
         ContextHolder.build();
         Context2 session = Context2.getInstance();
         data.engine.config.cache.applyScale(session, 656.4011F);
         session.primary.scale.adjust((short) 21640);
         boolean cursor = SpriteTable.flags[43];
         session.primary.layout.holder.screen.renderer = Snapshotter.getInstance();

         while (cursor) {
            session.primary.scale.engine.colors.hashCode();
            if (session.primary.scale.engine.colors != null) {
               break;
            }
         }

         if (session.primary.scale != null) {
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

   public FrameStepper obtainGroup(ActorPool repository) {
      FrameStepper renderer = FrameStepper.getInstance();
      repository.flush();
      ActorPool.refresh();
      Context2 session = Context2.getInstance();
      ConfigProvider provider = renderer.applyScale(session, 648.4392F);
      Session state = session.primary.layout.holder.screen.renderer.copyState();
      LayoutHost.create();
      session.primary.scale.update();
      state.chain.updater.accumulator *= 19033.0F;
      RequestState request = state.secondary.link.next.request;
      provider.loadResource(LongConstants.values[113], ContextHolder.build());
      return renderer;
   }

   public CachePolicy computeSummary() {
      boolean[] boxedDefaults = SpriteTable.flags;
      CachePolicy preferences = this.currentState();
      byte code = ByteConstants.values[105];
      if (code != 35) {
         if (code == 64) {
            ComponentRef.lookup();
            ComponentRef.lookup();
         }
      } else {
         preferences.attach(StateProvider.getInstance());
      }

      double base = ValueTable.values[0];
      double start = 5206L;
      preferences.configure(26432, (byte) 31);
      double sum = 26432 + (start - base);
      boolean outer = boxedDefaults[111];
      do {
         boolean inner = boxedDefaults[47];
         do {
            int entry = Defaults.values[114];
         } while (start == Double.NaN && inner);
      } while (sum == Double.NaN && outer);

      return preferences;
   }
}
