package app.tasks;

// Stand-in for the hidden-string decoder: hands back the bytes as they are, unread.
public class TextCodec {
    public static String decode(byte[] data, byte[] key) {
        return new String(data);
    }
}
