package app.pipeline;

import android.net.Uri;

import java.util.HashMap;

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
        HashMap<String, WebAssetHandler.CacheEntry> table = WebAssetHandler.getEntries(handler);
        return table.get((base + uri.getPath()).toLowerCase());
    }

    @Override
    public synchronized void store(Uri uri, WebAssetHandler.CacheEntry entry, long keyHash) {
        HashMap<String, WebAssetHandler.CacheEntry> table = WebAssetHandler.getEntries(handler);
        table.put((base + uri.getPath()).toLowerCase(), entry);
    }
}
