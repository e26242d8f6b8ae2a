/*
 * Checks a StateStore's counter through a FlowCollector-receiver suspend lambda. Each invoke
 * creates a fresh instance bound to the same store and runs invokeSuspend at once, and that body
 * has no suspension point. It increments the store's counter and, if the returned count exceeds 1,
 * builds a message from hex pairs and throws IllegalStateException; otherwise it returns Unit.
 * prepareContext and the writes to the static fields adjust shared singletons and do not change
 * that outcome.
 */
package app.pipeline;

import kotlin.coroutines.Continuation;
import app.core.Context2;
import app.core.Processor;
import app.coroutines.SuspendLambda;
import app.fetch.ColorTable;
import app.identity.Registry;
import app.identity.Scene;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.loader.ScreenController;
import kotlinx.coroutines.flow.FlowCollector;
import app.pages.CachePolicy;
import app.runtime.CacheView;
import kotlin.ResultKt;
import app.sync.RequestState;
import app.tasks.Engine;
import app.tasks.Pipeline;
import java.io.UnsupportedEncodingException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadSuspend extends SuspendLambda implements Function2 {
   /**
    * Store whose counter is checked; create passes it to every new instance.
    */
   public final StateStore source;
   public static Processor currentProcessor;
   public static Context2 currentContext;
   public static byte flag;
   public static double amount;
   public static long timestamp;
   public static DefaultProcessor currentDefaultProcessor;
   public static byte mode;
   public static int offset;
   public static byte mark;
   public static float level;
   public static Pipeline currentPipeline;
   public static Engine currentEngine;

   @Override
   public Object invoke(Object collector, Object completion) {
      // Runs a new instance from create, so each invoke checks the same store's counter again.
      Object result = this.createAndRun((FlowCollector) collector, (Continuation) completion, (byte) 54, (byte) 32);
      flag = 38;
      byte base = 120;
      mark = base;
      // (byte) 14400 keeps the low eight bits, so flag ends as 64.
      flag = (byte) (base * base);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      currentPipeline = Pipeline.getInstance();
      level = 566.59265F;
      level = 566.59265F - (151.26591F + 566.59265F);
      ResultKt.throwOnFailure(result);
      currentPipeline = Pipeline.getInstance();
      amount = 165.7284989524841;
      amount = 165.7284989524841 - 285.02368F;
      CacheView counter = StateStore.counterOf(this.source);
      // 46 + 271 = 317 narrows to the byte 61.
      mode = (byte) ((mode = 46) + 271);
      currentProcessor = Processor.getInstance();
      prepareContext(currentContext = Context2.getInstance());
      // Only a returned count above 1 fails, so a call that returns 1 passes and any call that
      // returns 2 or more throws.
      if (counter.increment(true, (short) 223, '\u0010') > 1) {
         // Builds the failure message from hex pairs.
         int evenKey = 33;
         int oddKey = 64;
         char[] digits = ""
               .toCharArray();
         currentProcessor = Processor.getInstance();
         prepareContext(currentContext = Context2.getInstance());
         // Integer division pairs the digits, so an odd trailing digit is dropped.
         int length = digits.length / 2;
         byte[] decoded = new byte[length];
         currentContext.engine.layout.holder.screen.zoom += 19425;
         ScreenController screen = Registry.getInstance().holder.screen;
         float zoom = 95 - (screen.zoom = (screen.zoom = (screen.zoom = (screen.zoom = (screen.zoom = (float) (screen.zoom + 779.9266515263894)) - 45)
               - 10844) - 340.41022F) * 120);
         screen.zoom = zoom;
         screen.zoom = zoom + zoom;
         StringBuilder hexPair = new StringBuilder();
         for (int index = 0; index < length; index++) {
            hexPair.setLength(0);
            int position = index * 2;
            hexPair.append(digits[position]);
            currentProcessor = Processor.getInstance();
            // Narrowing keeps the low byte: 59 − 16895 becomes 60, and the compound subtraction
            // below leaves -67.
            flag = (byte) ((flag = 59) - 16895);
            hexPair.append(digits[position + 1]);
            String pair = hexPair.toString();
            currentProcessor = Processor.getInstance();
            flag -= 15487;
            int cur = Integer.parseInt(pair, 16);
            currentDefaultProcessor = DefaultProcessor.getInstance();
            Pipeline current = Pipeline.getInstance();
            currentPipeline = current;
            ScreenController requestScreen = RequestState.getInstance().screen;
            float currentLevel = current.level;
            requestScreen.zoom *= currentLevel;
            current.level = (float) ((current.level = currentLevel - 110) + 963.4632498028602);
            // Each parsed pair is XORed with the running key for its index parity, and that key
            // then becomes the parsed value XOR 1; e.g. pair 41 (65) at an even index with evenKey
            // 33 gives byte 96, and the next evenKey is 64.
            if ((index & 1) == 0) {
               decoded[index] = (byte) (evenKey ^ cur);
               evenKey = cur ^ 1;
            } else {
               decoded[index] = (byte) (oddKey ^ cur);
               oddKey = cur ^ 1;
            }
         }
         String message;
         try {
            // UTF-8 is always supported on Java, so the platform-default decoding in the catch is
            // only a fallback.
            message = new String(decoded, "UTF-8");
            Engine engine = Engine.getInstance();
            currentEngine = engine;
            Pipeline config = engine.config;
            float configLevel = config.level;
            // The cast applies to configLevel − configLevel, which is 0 for a finite level and
            // also 0 when NaN is cast. scaled and offset are therefore 0, and the level is negated
            // before 15443 is added, so a level of 5 ends at 15438.
            int scaled = (int) (configLevel - configLevel) * 7408;
            config.level = scaled - configLevel;
            Scene.getInstance();
            engine.config.level += 15443;
            offset = scaled;
         } catch (UnsupportedEncodingException e) {
            message = new String(decoded);
         }
         RequestState.getInstance();
         offset = 30068;
         // offset = 30068 − (20935 − 30068) = 39201.
         offset = 30068 - (int) ((timestamp = 20935) - 30068);
         throw new IllegalStateException(message);
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoadSuspend(this.source, completion);
   }

   public LoadSuspend(StateStore source, Continuation completion) {
      // Arity 2 covers the collector receiver and the continuation.
      super(2, completion);
      this.source = source;
   }

   /**
    * Sets zoom to shifted × (1 − 18610), where shifted is the zoom minus 13730, truncated, minus
    * the zoom. From a zoom of 0, shifted is -13730 and the zoom becomes about 255501570.
    */
   public static CachePolicy prepareContext(Context2 context) {
      CachePolicy policy = CachePolicy.getInstance();
      Scene scene = context.engine;
      ScreenController screen = scene.layout.holder.screen;
      float zoom = screen.zoom;
      float shifted = (int) (zoom - 13730) - zoom;
      screen.zoom = shifted;
      screen.zoom = shifted - 18610 * shifted;
      ColorTable colors = scene.scale.engine.colors;
      boolean enabled = ColorTable.enabled;
      ColorTable.enabled = enabled && enabled;
      return policy;
   }

   /**
    * level is zeroed before offset is taken from its square, so offset ends as 0.
    */
   public final Object createAndRun(FlowCollector collector, Continuation completion, byte first, byte second) {
      Continuation<Unit> created = create(collector, completion);
      currentContext = Context2.getInstance();
      LoadSuspend.level = 243.91722F;
      LoadSuspend.level = 243.91722F - 243.91722F;
      LoadSuspend lambda = (LoadSuspend) (Object) created;
      Unit unit = Unit.INSTANCE;
      currentPipeline = Pipeline.getInstance();
      offset = 423;
      float current = LoadSuspend.level;
      offset = (int) (current * current);
      return lambda.invokeSuspend(unit);
   }
}
