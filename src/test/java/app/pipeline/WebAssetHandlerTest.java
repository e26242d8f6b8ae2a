/*
 * Robolectric tests of readDecryptedAsset. The asset MainActivity names, read with its key, must
 * decode to a one-entry manifest. An asset name that does not exist must give null rather than an
 * exception.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebAssetHandlerTest {

    @Test
    public void readDecryptedAssetDecryptsTheShippedManifest() {
        Context context = RuntimeEnvironment.getApplication();
        byte[] data = WebAssetHandler.readDecryptedAsset(context, MainActivity.ASSET, MainActivity.KEY);
        assertEquals("{\"www/index.html\":{}}", new String(data));
    }

    @Test
    public void readDecryptedAssetGivesNullForAMissingAsset() {
        Context context = RuntimeEnvironment.getApplication();
        // A missing asset yields null, so callers must check the result before using it.
        assertNull(WebAssetHandler.readDecryptedAsset(context, "missing.bin", MainActivity.KEY));
    }
}
