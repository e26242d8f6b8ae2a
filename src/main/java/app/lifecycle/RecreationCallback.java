package app.lifecycle;

// Stand-in for the callback class that the saved-state registry runs on the next recreation.
public final class RecreationCallback {
}
