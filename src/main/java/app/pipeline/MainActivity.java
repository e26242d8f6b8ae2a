/*
 * On creation the activity builds a WebView and wraps it in a WebAssetHandler given the manifest
 * asset name and key. It routes every resource request the view makes through the handler's
 * interceptRequest, then loads the handler's base URL.
 */
package app.pipeline;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {
    /** The encrypted manifest asset and its key. */
    public static final String ASSET = "manifest.bin";
    public static final String KEY = "Kq81zVt4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView view = new WebView(this);
        WebAssetHandler handler = new WebAssetHandler(view, this, ASSET, KEY);
        // The client is installed before loadUrl, so the first request for the base URL already
        // passes through the handler.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                return handler.interceptRequest(request);
            }
        });
        setContentView(view);
        view.loadUrl(handler.getBaseUrl(1f, 0L));
    }
}
