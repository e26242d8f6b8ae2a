package app.job;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

// Stand-in for kotlinx's Mutex(locked).
public final class JobFactory {
    public static Mutex create(boolean locked) {
        return MutexKt.Mutex(locked);
    }
}
