/*
 * Chooses how a flow of values is flattened after block maps each value to an inner Flow. dispatch
 * checks that data, mode and block are non-null, then switches on the Strategy. CANCEL_PREVIOUS
 * wraps block in a CollectSuspend and uses transformLatest, ORDERED uses flatMapConcat and
 * UNORDERED uses flatMapMerge. resetState and computeDelta rewrite zoom and level fields on shared
 * singletons between the checks.
 */
package app.pipeline;

import app.codec.ConfigProvider;
import app.codec.StringDecoder;
import app.fetch.ColorTable;
import app.fetch.ScaleContext;
import app.identity.Registry;
import app.identity.Scene;
import kotlin.jvm.internal.Intrinsics;
import app.loader.ScreenController;
import app.loader.StateProvider;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import app.policy.Strategy;
import kotlin.NoWhenBranchMatchedException;
import app.sync.WorldSystem;
import app.tasks.Pipeline;
import app.tasks.PrefsStore;
import kotlin.jvm.functions.Function2;

public final class StreamSwitcher {
   public static Registry registry;
   public static WorldSystem worldSystem;
   public static ScaleContext scaleContext;
   public static StateProvider stateProvider;
   public static int counter;
   public static float scale;
   public static float offset;
   public static long stamp;
   public static float ratio;

   public static final Flow dispatch(Flow data, Strategy mode, Function2 block, float factor) {
      byte[] encoded = {};
      resetState(registry = Registry.getInstance());
      worldSystem = WorldSystem.getInstance();
      computeDelta(scaleContext = ScaleContext.getInstance());
      String dataCheck = PrefsStore.xorBytes(encoded, new byte[]{});
      StateProvider provider = StateProvider.getInstance();
      stateProvider = provider;
      Scene scene = provider.session;
      ColorTable colors = scene.scale.engine.colors;
      // ^= flips the shared flag and yields its new value, so the extra scaling runs only when the
      // flag has just become false.
      boolean toggled = ColorTable.enabled ^= true;
      ScreenController screen = scene.layout.holder.screen;
      float zoom = screen.zoom;
      float squared = screen.zoom = zoom * zoom;
      if (!toggled) {
         screen.zoom = squared * 13644;
      }
      colors.hashCode();
      provider.session.layout.holder.screen.zoom -= 25260;
      // Each null check gets a parameter name built at run time, and a null argument makes the
      // check throw before any flow is built.
      Intrinsics.checkNotNullParameter(data, dataCheck);
      Pipeline config = scaleContext.engine.config;
      config.level = (float) (config.level * 652.0298459929728);
      byte[] modeKey = {};
      counter = 1564;
      counter = 36430252;
      ScreenController registryScreen = registry.holder.screen;
      registryScreen.zoom = 36430252 * registryScreen.zoom;
      String modeCheck = PrefsStore.xorBytes(modeKey, new byte[]{});
      // counter becomes the scaled level plus the provider's zoom, truncated to int.
      counter = (int) (scaleContext.engine.config.level + stateProvider.session.layout.holder.screen.zoom);
      Intrinsics.checkNotNullParameter(mode, modeCheck);
      resetState(registry);
      String blockCheck = StringDecoder.decodeString(3474239914495701621L);
      computeDelta(scaleContext);
      Intrinsics.checkNotNullParameter(block, blockCheck);
      Flow result;
      // mode is known to be non-null here, so only an enum value without a case reaches default.
      switch (mode) {
         // A new upstream value cancels collection of the inner flow started for the previous
         // value; CollectSuspend runs block and then emitAll for each value.
         case CANCEL_PREVIOUS:
            CollectSuspend latest = new CollectSuspend(block, null);
            worldSystem = WorldSystem.getInstance();
            counter = 6986;
            scale = 425.89243F;
            offset = 155.855F;
            counter = (int) 270.0374F;
            result = FlowKt.transformLatest(data, latest);
            counter = 15823;
            counter = (int) ((stamp = 2434) * 15823);
            break;
         // Inner flows are collected one after another in upstream order.
         case ORDERED:
            result = FlowKt.flatMapConcat(data, block);
            stateProvider = StateProvider.getInstance();
            ratio = 365.65668F;
            ratio = 507.4705F;
            break;
         case UNORDERED:
            // Inner flows are collected concurrently up to the library's default concurrency, so
            // their items may interleave.
            result = FlowKt.flatMapMerge(data, FlowKt.getDEFAULT_CONCURRENCY(), block);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return result;
   }

   /**
    * reduced − reduced is 0 for a finite level, so the level ends as 2940 and the result is
    * (short)(int)(0 − 224.55441) = -224. A non-finite level leaves NaN in the level but still
    * returns -224, since (int) NaN is 0.
    */
   public static short computeDelta(ScaleContext ctx) {
      Pipeline config = ctx.engine.config;
      float reduced = config.level - 26067;
      config.level = reduced;
      float delta = reduced - reduced;
      config.level = delta;
      config.level = delta + 2940;
      return (short) (int) ((short) (int) (10546 * delta) - 224.55441F);
   }

   /**
    * Sets zoom to 120 minus about 109366.78 times the squared shifted zoom, where shifted is the
    * zoom minus 27598; a zoom of exactly 27598 gives 120.
    */
   public static ConfigProvider resetState(Registry registry) {
      ConfigProvider configProvider = ConfigProvider.getInstance();
      ScreenController screen = registry.holder.screen;
      float shifted = screen.zoom - 27598;
      screen.zoom = shifted;
      screen.zoom = 120 - (screen.zoom = (screen.zoom = (screen.zoom = shifted * shifted) * 919.0486F) * 119);
      return configProvider;
   }
}
