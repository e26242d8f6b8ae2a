package app.pipeline;

import app.fetch.ScaleContext;
import app.identity.SpriteTable;
import app.render.ValueTable;
import app.sync.RequestState;
import app.tasks.Engine;
import app.tasks.Pipeline;
import app.tasks.Session;
import engine.Controller;
import engine.Updater;

public class Snapshotter {
   public static Snapshotter instance;

   public static Snapshotter getInstance() {
      if (instance == null) {
         instance = new Snapshotter();
      }

      return instance;
   }

   public static Snapshotter instance() {
      return getInstance();
   }

   public void bind(Controller controller, Updater updater) {
   }

   public RequestState waitForValue(Controller tracker, Updater transformer) {
      do {
         transformer.accumulator = (transformer.accumulator = (float) (transformer.accumulator + 901.5524121146606)) * 10567.0F;
      } while (tracker.registry.link.link.value == null);

      boolean defaults = SpriteTable.flags[146];
      tracker.state.value.link.value = RequestState.reset();
      while (defaults) {
         transformer.accumulator = 457263.22F;
         transformer.accumulator = (float) (ValueTable.values[131] - 924.8194902963452);
         if (tracker.state.value != null) {
            break;
         }
      }

      return tracker.registry.link.link.value;
   }

   public void pause(long duration) {
   }

   public ScaleContext createSnapshot() {
      ScaleContext data = ScaleContext.create();
      Pipeline config = data.engine.config;
      float level = config.level;
      config.level = level * level;
      config.level = 286.23236F;

      Engine engine;
      do {
         engine = data.engine;
         Pipeline current = engine.config;
         float value = current.level;
         if (!(value <= 885.7427F)) {
            break;
         }
         current.level = value * 9.0F;
      } while (engine == null);

      Engine latest;
      do {
         latest = data.engine;
      } while (latest == null);

      Pipeline last = latest.config;
      float value = last.level;
      last.level = value * value;
      return data;
   }

   public Session copyState() {
      Session progress = Session.shared();
      Updater updater = progress.chain.updater;
      float value = updater.accumulator;
      updater.accumulator = value * value;
      return progress;
   }
}
