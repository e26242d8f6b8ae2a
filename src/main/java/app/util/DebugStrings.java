package app.util;

import androidx.lifecycle.LegacySavedStateHandleController$1;

import app.lifecycle.LifecycleSource;
import app.lifecycle.RecreationCallback;
import app.savedstate.StateRegistry;

public final class DebugStrings {
    public static void appendDescription(Object obj, StringBuilder sb) {
        String x;
        if (obj == null) {
            x = "null";
        } else {
            x = obj.getClass().getSimpleName();
            if (x.length() <= 0) {
                x = obj.getClass().getName();
                int y = x.lastIndexOf('.');
                if (y > 0) {
                    x = x.substring(y + 1);
                }
            }
            sb.append(x);
            sb.append('{');
            x = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(x);
    }

    public static int toWindowInsetsTypes(int i) {
        int j = 0;
        for (int k = 1; k <= 256; k = k << 1) {
            if ((i & k) != 0) {
                switch (k) {
                    case 1:
                        j |= android.view.WindowInsets.Type.statusBars();
                        break;
                    case 2:
                        j |= android.view.WindowInsets.Type.navigationBars();
                        break;
                    case 4:
                        j |= android.view.WindowInsets.Type.captionBar();
                        break;
                    case 8:
                        j |= android.view.WindowInsets.Type.ime();
                        break;
                    case 16:
                        j |= android.view.WindowInsets.Type.systemGestures();
                        break;
                    case 32:
                        j |= android.view.WindowInsets.Type.mandatorySystemGestures();
                        break;
                    case 64:
                        j |= android.view.WindowInsets.Type.tappableElement();
                        break;
                    case 128:
                        j |= android.view.WindowInsets.Type.displayCutout();
                        break;
                }
            }
        }
        return j;
    }

    public static void runWhenStarted(StateRegistry registry, LifecycleSource lifecycle) {
        LifecycleSource.Stage e = lifecycle.currentState();
        if (e == LifecycleSource.Stage.INITIALIZED || e.isAtLeast(LifecycleSource.Stage.STARTED)) {
            registry.runOnNextRecreation(RecreationCallback.class);
        } else {
            // Defer until the lifecycle reaches STARTED
            lifecycle.addObserver(new LegacySavedStateHandleController$1(lifecycle, registry));
        }
    }

    public static int valueForOrdinal(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            int j = i2 - 1;
            if (i2 == 0) {
                throw null;
            }
            if (j == i) {
                return i2;
            }
        }
        return 1;
    }
}
