package app.pipeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command (-Dtest=WebShellStart): runs MainActivity under Robolectric; not in the default test run. */
@RunWith(RobolectricTestRunner.class)
public class WebShellStart {

    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }
}
