package app.values;

import java.util.concurrent.CancellationException;

// Stand-in for the cancellation cause a job is cancelled with.
public final class CancelReason extends CancellationException {
}
