/*
 * Lazily creates and reuses one shared ResultType, which holds no state of its own.
 */
package app.pipeline;

public class ResultType {
    public static ResultType instance;

    public static ResultType getInstance() {
        if (instance == null) {
            instance = new ResultType();
        }
        return instance;
    }
}
