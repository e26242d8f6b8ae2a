/*
 * Keeps one lazily created instance holding the Sample from Sample.getInstance, taken once when
 * the threshold is built.
 */
package app.tasks;

import app.fetch.Sample;

public class Threshold {
    public static Threshold instance;

    public Sample config = Sample.getInstance();

    public static Threshold getInstance() {
        if (instance == null) {
            instance = new Threshold();
        }
        return instance;
    }
}
