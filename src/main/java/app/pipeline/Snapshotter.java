/*
 * Lazily created singleton whose methods change numeric fields on Updater, Pipeline and Session
 * objects reached through shared singletons. One method spins until a controller's linked value
 * appears and then returns that value.
 */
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

   public void bind(Controller controller, Updater updater) {
   }

   /**
    * Spins until controller.provider.link.link.value is non-null, raising the accumulator on each
    * pass. It then stores the RequestState singleton on the context provider's link and returns
    * the awaited value.
    */
   public RequestState waitForValue(Controller controller, Updater updater) {
      do {
         updater.accumulator = (updater.accumulator = (float) (updater.accumulator + 901.5524121146606)) * 10567.0F;
      } while (controller.provider.link.link.value == null);

      boolean flag = SpriteTable.flags[146];
      controller.context.provider.link.value = RequestState.getInstance();
      while (flag) {
         updater.accumulator = 457263.22F;
         updater.accumulator = (float) (ValueTable.values[131] - 924.8194902963452);
         if (controller.context.provider != null) {
            break;
         }
      }

      return controller.provider.link.link.value;
   }

   public void pause(long duration) {
   }

   /**
    * The level is reset to 286.23236. The loop body runs once, because a null engine would already
    * fail on engine.config, which gives 2576.09; the final squaring leaves about 6636246.
    */
   public ScaleContext createSnapshot() {
      ScaleContext data = ScaleContext.getInstance();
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

   /**
    * Squares the session's updater accumulator in place and returns the Session singleton.
    */
   public Session copyState() {
      Session session = Session.getInstance();
      Updater updater = session.chain.updater;
      float value = updater.accumulator;
      updater.accumulator = value * value;
      return session;
   }
}
