/*
 * Adapts a two-argument block that maps a value to a Flow into a three-argument suspend lambda
 * taking a FlowCollector, the upstream value and a continuation, which StreamSwitcher passes to
 * transformLatest. Each invoke builds a fresh instance through createAndRun, which stores the
 * collector in output and the value in input and then starts invokeSuspend. invokeSuspend is a
 * resumable state machine keyed by label. Step 0 calls the block, step 1 resumes after the block
 * suspended, step 2 resumes after emitAll, and any other label ends in an IllegalStateException.
 * The static helpers change fields on shared singletons and leave the flow result untouched.
 */
package app.pipeline;

import app.codec.ConfigProvider;
import kotlin.coroutines.Continuation;
import app.core.StateHolder;
import app.coroutines.SuspendLambda;
import app.fetch.ColorTable;
import app.flow.FlowState;
import app.identity.ActorPool;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import app.sync.WorldSystem;
import app.tasks.Pipeline;
import app.tasks.Worker;
import engine.Updater;
import java.io.UnsupportedEncodingException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CollectSuspend extends SuspendLambda implements Function3 {
   /**
    * Holds the FlowCollector between steps, and is set to null before emitAll so the suspended
    * frame no longer references it.
    */
   public Object output;
   /**
    * Resume point of the state machine: 0 before the block runs, 1 while the block is suspended, 2
    * while emitAll is suspended.
    */
   public int label;
   /**
    * Upstream value handed to the block on step 0.
    */
   public Object input;
   public final Function2 block;
   public static int pending;
   public static double total;
   public static float limit;
   public static Worker worker;
   public static WorldSystem worldSystem;
   public static FlowState flowState;
   public static StateHolder stateHolder;
   public static long lastSeen;
   public static float weight;

   @Override
   public Object invoke(Object collector, Object value, Object completion) {
      // The work runs on a new instance, so this object only carries the block; the result is
      // Unit, COROUTINE_SUSPENDED or a thrown exception.
      Object result = this.createAndRun((FlowCollector) collector, value, (Continuation) completion, 4683440511321005435L, 30);
      flowState = FlowState.getInstance();
      weight = 310.109F;
      pending = 17421;
      weight = 17421 - 310.109F;
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int label = this.label;
      FlowCollector collector;
      // Labels 1 and 2 mean the coroutine was resumed with result holding the outcome of the
      // suspended call; throwOnFailure rethrows if that call failed.
      if (label != 0) {
         if (label != 1) {
            if (label != 2) {
               // Unexpected state: builds the message from hex pairs and fails.
               int evenKey = 109;
               int oddKey = 103;
               char[] digits = ""
                     .toCharArray();
               ConfigProvider.getInstance();
               pending = 21211;
               // Two hex digits make one output byte, so with integer division an odd trailing
               // digit is ignored.
               int length = digits.length / 2;
               byte[] decoded = new byte[length];
               initContext(worker = Worker.getInstance());
               StringBuilder hexPair = new StringBuilder();
               worldSystem = WorldSystem.getInstance();
               flowState = FlowState.getInstance();
               StateHolder holder = stateHolder = StateHolder.getInstance();
               computeElapsed(flowState, holder);
               for (int index = 0; index < length; index++) {
                  hexPair.setLength(0);
                  worldSystem = WorldSystem.getInstance();
                  flowState = FlowState.getInstance();
                  StateHolder current = stateHolder = StateHolder.getInstance();
                  lastSeen = computeElapsed(flowState, current);
                  int position = index * 2;
                  hexPair.append(digits[position]);
                  pending = 7717;
                  long seen = lastSeen;
                  pending = (int) (seen + seen);
                  hexPair.append(digits[position + 1]);
                  adjustScale();
                  initContext(worker = Worker.getInstance());
                  // Each pair is parsed as base 16 into a value from 0 to 255.
                  int cur = Integer.parseInt(hexPair.toString(), 16);
                  ConfigProvider.getInstance();
                  weight = 403.10632F;
                  weight = 20 * 403.10632F;
                  // Even and odd positions use separate running keys, and each key is replaced by
                  // the parsed value XOR 0x3c; e.g. pair 41 (65) at an even index with evenKey 109
                  // gives byte 44, and evenKey becomes 125.
                  if ((index & 1) == 0) {
                     decoded[index] = (byte) (evenKey ^ cur);
                     evenKey = cur ^ 0x3c;
                  } else {
                     decoded[index] = (byte) (oddKey ^ cur);
                     oddKey = cur ^ 0x3c;
                  }
               }
               String message;
               try {
                  // UTF-8 is a charset every Java runtime must support, so the platform default
                  // charset in the catch is only a fallback.
                  message = new String(decoded, "UTF-8");
                  pending = 27595;
                  pending = (int) (27595 - 315.0675622289425);
               } catch (UnsupportedEncodingException e) {
                  message = new String(decoded);
                  weight = 972.77045F;
                  weight = (float) (972.77045F + 944.036268509388);
               }
               initContext(worker = Worker.getInstance());
               total = 203.49827823342414;
               total = 203.49827823342414 * 451.13815F;
               throw new IllegalStateException(message);
            }
            // Step 2: emitAll has finished, so the lambda completes with Unit.
            ResultKt.throwOnFailure(result);
            lastSeen = (lastSeen = 2847) * 7062;
            return Unit.INSTANCE;
         }
         // Step 1: the block suspended and has now resumed, so the collector is restored from
         // output and result is the Flow the block produced.
         collector = (FlowCollector) this.output;
         ResultKt.throwOnFailure(result);
         limit = 216.5978F;
         limit = 216.5978F + 85;
      } else {
         // Step 0, the first entry. label is set to 1 before the block is called so that, if the
         // block suspends, the resume lands in the step 1 branch.
         ResultKt.throwOnFailure(result);
         adjustScale();
         collector = (FlowCollector) this.output;
         Object value = this.input;
         Function2 block = this.block;
         this.output = collector;
         this.label = 1;
         result = block.invoke(value, this);
         flowState = FlowState.getInstance();
         limit = 741.7734F;
         limit = 741.7734F + 7224;
         if (result == suspended) {
            return suspended;
         }
      }
      // Steps 0 and 1 both arrive here with the block's Flow. output is cleared and label set to 2
      // before emitAll, so a suspension resumes into the completing branch.
      Flow flow = (Flow) result;
      this.output = null;
      this.label = 2;
      Object emitted = FlowKt.emitAll(collector, flow, this);
      Pipeline.getInstance();
      total = 30.12121843431037;
      limit = 456.77924F;
      total = 456.77924F * 30.12121843431037;
      if (emitted == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }

   /**
    * The collector and value must be stored on the new instance before the first invokeSuspend,
    * because step 0 reads them from output and input.
    */
   public final Object createAndRun(FlowCollector collector, Object value, Continuation completion, long key, int flags) {
      CollectSuspend lambda = new CollectSuspend(this.block, completion);
      lambda.output = collector;
      lambda.input = value;
      Object result = lambda.invokeSuspend(Unit.INSTANCE);
      adjustScale();
      return result;
   }

   /**
    * Arity 3 matches the collector, value and continuation arguments of invoke.
    */
   public CollectSuspend(Function2 block, Continuation completion) {
      super(3, completion);
      this.block = block;
   }

   /**
    * The level becomes 3188 (the product 3796 × 363.39 truncated to short) times the squared old
    * level times about 425.38 and 71.95. ColorTable.enabled keeps its value, and the Pipeline
    * singleton is returned.
    */
   public static Pipeline initContext(Worker worker) {
      Pipeline pipeline = Pipeline.getInstance();
      float level = pipeline.level;
      pipeline.level = (pipeline.level = (short) (int) (3796 * 363.39415803890216)
            * (pipeline.level = (float) ((pipeline.level = level * level) * 425.37536416175647))) * 71.945366F;
      ColorTable colors = worker.buffer;
      boolean enabled = ColorTable.enabled;
      ColorTable.enabled = enabled && enabled;
      return pipeline;
   }

   /**
    * it is 5648.25 plus state.level, truncated, and doubled once when above 12332. The result is 2
    * × it − 12933.23 truncated, and 12638 times the result is stored in holder.state.value; with
    * level 0, it = 5648 and elapsed = -1637.
    */
   public static long computeElapsed(FlowState state, StateHolder holder) {
      long it = (long) (5514 + 134.24773F + state.level);
      if (it > 12332) {
         it += it;
      }
      long tmp = 19518;
      int order = it < tmp ? -1 : it == tmp ? 0 : 1;
      long elapsed = (long) (it - 12314 + it - 619.2283398174665);
      holder.state.value = 12638 * elapsed;
      return elapsed;
   }

   /**
    * Multiplies Updater.accumulator by about 696.83 and then subtracts 26809, so an accumulator of
    * 1 becomes about -26112.17.
    */
   public static void adjustScale() {
      Updater updater = Updater.getInstance();
      updater.accumulator = (float) (updater.accumulator * 696.8263942464454);
      ActorPool.getInstance();
      updater.accumulator = (updater.accumulator -= 44) - 26765;
   }
}
