/*
 * Robolectric tests of four DebugStrings helpers. They cover an object's description, written as
 * its simple class name, a brace and its identity hash in hex, and the mapping of flag bits to
 * WindowInsets types. They also cover running a recreation callback either at once or when the
 * lifecycle reaches STARTED, and an ordinal mapped to a value counted from one, where 6 gives 1
 * again.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.view.WindowInsets;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.lifecycle.RecreationCallback;
import app.savedstate.StateRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugStringsTest {
    @Test
    public void appendDescriptionWritesNameAndHash() {
        Object obj = new Object() {
        };
        StringBuilder sb = new StringBuilder();
        DebugStrings.appendDescription(obj, sb);
        // An anonymous class's simple name is DebugStringsTest$1, and the description ends after
        // the hash with no closing brace.
        assertEquals("DebugStringsTest$1{" + Integer.toHexString(System.identityHashCode(obj)), sb.toString());
        sb.setLength(0);
        // A null object writes the word null.
        DebugStrings.appendDescription(null, sb);
        assertEquals("null", sb.toString());
    }

    @Test
    public void toWindowInsetsTypesMapsEachFlag() {
        // Flag 1 maps to status bars and flag 8 to the IME; combined bits give the OR of the
        // types.
        assertEquals(WindowInsets.Type.statusBars() | WindowInsets.Type.ime(), DebugStrings.toWindowInsetsTypes(1 | 8));
        // 128 and 256 both map to the display cutout type, so together they give just that one
        // type.
        assertEquals(WindowInsets.Type.displayCutout(), DebugStrings.toWindowInsetsTypes(128 | 256));
    }

    @Test
    public void runWhenStartedRunsNowOrOnceStarted() {
        List<Class<?>> runs = new ArrayList<>();
        StateRegistry registry = new StateRegistry() {
            @Override
            public void runOnNextRecreation(Class<?> clazz) {
                runs.add(clazz);
            }
        };
        LifecycleOwner owner = new LifecycleOwner() {
            // createUnsafe skips the main-thread check, so the test can drive the lifecycle states
            // directly.
            final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        // With the lifecycle in its initial state, the callback class goes to the registry at
        // once.
        DebugStrings.runWhenStarted(registry, lifecycle);
        assertEquals(List.of(RecreationCallback.class), runs);

        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        // At CREATED the call is held back; it then runs once when the state moves to STARTED.
        DebugStrings.runWhenStarted(registry, lifecycle);
        assertEquals(1, runs.size());
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertEquals(2, runs.size());
        // Moving on to RESUMED does not run the waiting call a second time.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(2, runs.size());
        // Called while RESUMED, it runs straight away.
        DebugStrings.runWhenStarted(registry, lifecycle);
        assertEquals(3, runs.size());
    }

    @Test
    public void valueForOrdinalCountsFromOne() {
        assertEquals(1, DebugStrings.valueForOrdinal(0));
        assertEquals(6, DebugStrings.valueForOrdinal(5));
        assertEquals(1, DebugStrings.valueForOrdinal(6));
    }
}
