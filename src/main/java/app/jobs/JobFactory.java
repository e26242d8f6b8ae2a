package app.jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// Stand-in for kotlinx's Job(parent) in its default-arguments form.
public final class JobFactory {
    public static CompletableJob create(Job parent, int mask) {
        return JobKt.Job(parent);
    }
}
