package app.jobs;

// Stand-in for the hidden-message lookup: hands back what it is given, unread.
public class Messages {
    public static String resolve(String text) {
        return text;
    }
}
