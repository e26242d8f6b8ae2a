package app.codec;

// Stand-in for the hidden-string decoder: hands back the id as its digits, unread.
public class StringDecoder {
    public static String decode(long id) {
        return String.valueOf(id);
    }

    public static String decodeString(long id) {
        return String.valueOf(id);
    }
}
