/*
 * A lazily created shared monitor with no state, usable wherever a CodecEntry is expected.
 */
package app.jobs;

import app.codec.CodecEntry;

public class JobMonitor implements CodecEntry {
    public static JobMonitor instance;

    public static JobMonitor getInstance() {
        if (instance == null) {
            instance = new JobMonitor();
        }
        return instance;
    }
}
