package text;

// Stand-in for Kotlin's StringBuilder factory.
public final class StringBuilders {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
