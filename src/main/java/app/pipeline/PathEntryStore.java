package app.pipeline;

import android.net.Uri;

/** The handler's entry table seen from its base path: a URI path names the entry base + path. */
public class PathEntryStore extends WebAssetHandler.EntryStore {
    public final WebAssetHandler handler;
    public final String base;

    public PathEntryStore(WebAssetHandler handler, String base) {
        this.handler = handler;
        this.base = base;
    }

    @Override
    public synchronized WebAssetHandler.CacheEntry find(Uri uri, float v, char delim) {
        return WebAssetHandler.getEntries(handler).get((base + uri.getPath()).toLowerCase());
    }

    @Override
    public synchronized void store(Uri uri, WebAssetHandler.CacheEntry entry, long keyHash) {
        WebAssetHandler.getEntries(handler).put((base + uri.getPath()).toLowerCase(), entry);
    }
}
