/*
 * Groups unrelated static helpers: an identity-style object description, a conversion from a bit
 * mask to platform WindowInsets types, lifecycle-aware scheduling of saved-state recreation, and
 * an ordinal-to-value lookup.
 */
package app.util;

import androidx.lifecycle.LegacySavedStateHandleController$1;

import androidx.lifecycle.Lifecycle;
import app.lifecycle.RecreationCallback;
import app.savedstate.StateRegistry;

public final class DebugStrings {
    /**
     * Appends "null" for a null object. Otherwise it appends the simple class name (for an
     * anonymous class, whose simple name is empty, the full name after its last dot, such as
     * Outer$1), then '{' and the identity hash in hex, as in Foo{1b6d3586, with no closing brace
     * added here.
     */
    public static void appendDescription(Object obj, StringBuilder sb) {
        String text;
        if (obj == null) {
            text = "null";
        } else {
            text = obj.getClass().getSimpleName();
            if (text.length() <= 0) {
                text = obj.getClass().getName();
                int lastDot = text.lastIndexOf('.');
                if (lastDot > 0) {
                    text = text.substring(lastDot + 1);
                }
            }
            sb.append(text);
            sb.append('{');
            text = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(text);
    }

    public static int toWindowInsetsTypes(int typeMask) {
        int result = 0;
        // Walks the bits from 1 to 256; bit 256 has no case and bits above it are never checked,
        // so both are dropped. For example, a mask of 9 (bits 1 and 8) yields statusBars | ime.
        for (int k = 1; k <= 256; k = k << 1) {
            if ((typeMask & k) != 0) {
                switch (k) {
                    case 1:
                        result |= android.view.WindowInsets.Type.statusBars();
                        break;
                    case 2:
                        result |= android.view.WindowInsets.Type.navigationBars();
                        break;
                    case 4:
                        result |= android.view.WindowInsets.Type.captionBar();
                        break;
                    case 8:
                        result |= android.view.WindowInsets.Type.ime();
                        break;
                    case 16:
                        result |= android.view.WindowInsets.Type.systemGestures();
                        break;
                    case 32:
                        result |= android.view.WindowInsets.Type.mandatorySystemGestures();
                        break;
                    case 64:
                        result |= android.view.WindowInsets.Type.tappableElement();
                        break;
                    case 128:
                        result |= android.view.WindowInsets.Type.displayCutout();
                        break;
                }
            }
        }
        return result;
    }

    public static void runWhenStarted(StateRegistry registry, Lifecycle lifecycle) {
        Lifecycle.State state = lifecycle.getCurrentState();
        // INITIALIZED, STARTED or RESUMED registers RecreationCallback at once; CREATED or
        // DESTROYED goes to the observer branch.
        if (state == Lifecycle.State.INITIALIZED || state.isAtLeast(Lifecycle.State.STARTED)) {
            registry.runOnNextRecreation(RecreationCallback.class);
        } else {
            // Defer until the lifecycle reaches STARTED
            lifecycle.addObserver(new LegacySavedStateHandleController$1(lifecycle, registry));
        }
    }

    /**
     * Returns ordinal + 1 for ordinals 0 through 5, so 3 gives 4; any other ordinal, including a
     * negative one, falls back to 1.
     */
    public static int valueForOrdinal(int ordinal) {
        for (int value : new int[]{1, 2, 3, 4, 5, 6}) {
            int index = value - 1;
            if (value == 0) {
                throw null;
            }
            if (index == ordinal) {
                return value;
            }
        }
        return 1;
    }
}
