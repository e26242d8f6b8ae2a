package app.tasks;

// Stand-in for the hidden-string decoder: hands back the bytes as they are, unread.
public class PrefsStore {
    public static String xorBytes(byte[] data, byte[] key) {
        return new String(data);
    }
}
