/*
 * Exposes two public static fields: a label obtained once from StringLookup when the class loads,
 * and a fixed long build time.
 */
package engine;

import app.analytics.StringLookup;

public class BuildInfo {
    public static String label = StringLookup.lookup("");
    public static long buildTime = 1699874248245L;
}
