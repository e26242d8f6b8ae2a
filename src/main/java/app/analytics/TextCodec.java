package app.analytics;

// Stand-in for the hidden-string decoder: hands back what it is given, unread.
public class TextCodec {
    public static String decode(String text) {
        return text;
    }
}
