package app.analytics;

// Stand-in for the hidden-string lookup: hands back what it is given, unread.
public class StringLookup {
    public static String lookup(String text) {
        return text;
    }
}
