/*
 * Static fields that hold shared components, plus two key strings that are computed once when the
 * class is initialised.
 */
package app.analytics;

import app.codec.ConfigProvider;
import app.pipeline.DefaultProcessor;
import app.pipeline.Snapshotter;
import app.tasks.PrefsStore;

public class Globals {
    public static ConfigProvider configProvider;
    public static Snapshotter snapshotter;
    public static Finder finder;
    public static DefaultProcessor processor;
    public static String keyB = PrefsStore.xorBytes(new byte[0], new byte[0]);
    public static String keyA = StringLookup.lookup("");
}
