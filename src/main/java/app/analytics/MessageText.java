package app.analytics;

// Stand-in for the hidden-message lookup: hands back what it is given, unread.
public class MessageText {
    public static String of(String text) {
        return text;
    }
}
