package app.pipeline;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.StringLookup;
import app.codec.StringDecoder;
import app.core.StateHolder;
import app.core.UriRouter;
import app.identity.GameState;
import app.identity.Registry;
import app.loader.AppStartup;
import app.loader.ScreenController;
import app.runtime.EventBus;
import app.sync.ContextHolder;
import app.sync.WorldSystem;
import app.tasks.PrefsStore;
import app.tasks.Resolver;
import app.tasks.Session;
import app.tasks.Worker;
import engine.Updater;

/**
 * Serves decrypted APK assets to an Android WebView.
 */
public class WebAssetHandler {

    public static short scratchShortA;
    public static double scratchDoubleB;
    public static float scratchFloatC;
    public static int resourceCounter;
    public static short scratchShortE;
    public static long scratchLongF;
    public static ContextHolder scratchRefG;
    public static int scratchIntH;
    public static Snapshotter scratchRefI;
    public static int scratchIntJ;
    public static short scratchShortK;
    public static short scratchShortL;
    public static float scratchFloatM;
    public static float scratchFloatN;
    public static byte scratchByteO;
    public static Snapshotter scratchRefP;
    public static ContextHolder scratchRefQ;
    public static int scratchIntR;
    public static Session scratchRefS;
    public static int scratchIntT;
    public static ContextHolder scratchRefU;
    public static float scratchFloatV;
    public static int scratchIntW;
    public static int scratchIntX;
    public static Updater scratchRefY;
    public static ContextHolder scratchRefZ;
    public static long scratchLongA0;
    public static int scratchIntB0;
    public static double scratchDoubleC0;
    public static WorldSystem scratchRefD0;
    public static Snapshotter scratchRefE0;
    public static float scratchFloatF0;
    public static short scratchShortG0;
    public static double scratchDoubleH0;
    public static Session scratchRefI0;
    public static HashMap<String, String[]> extensionCandidates;
    public static WorldSystem scratchRefJ0;
    public static WorldSystem scratchRefK;
    public static byte scratchByteK0;
    public static Snapshotter scratchRefL;
    public static Session scratchRefL0;
    public static Session scratchRefM;
    public static int scratchIntM0;
    public static ContextHolder scratchRefN;
    public static byte scratchByteN0;
    public static long scratchLongO;
    public static int scratchIntP;
    public static float scratchFloatQ;
    public static Snapshotter scratchRefR;
    public static double scratchDoubleS;
    public static double scratchDoubleT;
    public static double scratchDoubleU;
    public static Updater scratchRefV;
    public static double scratchDoubleW;
    public static Snapshotter scratchRefX;
    public static double scratchDoubleY;
    public static int scratchIntZ;
    /** Suppresses the main-thread notice once set. */
    public boolean posted = false;
    /** When set, responses also post a notice on the main thread until {@link #posted} is set. */
    public boolean pendingPost = false;
    /** True once a request has claimed the startup run ({@link AppStartup#runStartup}). */
    public boolean initialized = false;
    /** The WebView instance that owns this handler. */
    public final WebView webView;
    /** Application context for asset access. */
    public final Context context;
    /** Routes request URIs to entry stores. */
    public final UriRouter uriRouter;
    /** Maps asset entry names to load metadata (asset directory, decryption key). */
    private HashMap<String, CacheEntry> entries;
    /** Authority used for the generated URIs. */
    public String authority;
    /** Base URL of the asset server. */
    public String baseUrl;

    public WebAssetHandler(WebView view, Context ctx, String asset, String key) {
        if (extensionCandidates == null) {
            (extensionCandidates = new HashMap<>()).put(StringDecoder.decodeString(3474245446413578869L), new String[]{PrefsStore.xorBytes(new byte[]{}, new byte[]{}), decodeHex("", 9,  126), decodeHex("", 109,  10), decodeHex("", 124,  92), StringDecoder.decodeString(3474245420643775093L)});
            extensionCandidates.put(decodeHex("", 45,  102), new String[]{decodeHex("", 12,  58), decodeHex("", 101,  31), decodeHex("", 56,  17), decodeHex("", 30,  66), decodeHex("", 10,  28), StringLookup.lookup(""), StringLookup.lookup(""), decodeHex("", 112,  38)});
            extensionCandidates.put(decodeHex("", 101,  104), new String[]{decodeHex("", 70,  60), StringDecoder.decodeString(3474245399168938613L), StringLookup.lookup(""), decodeHex("", 50,  31), decodeHex("", 32,  6), decodeHex("", 101,  18), StringLookup.lookup(""), decodeHex("", 10,  80)});
        }

        webView = view;
        context = ctx;
        uriRouter = new UriRouter(null);
        EventBus.getInstance((byte) 51).register(StringLookup.lookup(""), new InitTask(this));
        byte[] data = readDecryptedAsset(ctx, asset, key);
        scratchRefI = Snapshotter.getInstance();
        scratchShortL = (short) ((scratchShortL = 1623) * 19321);
        entries = new HashMap<>();
        try {
            String json = data == null ? "" : new String(data);
            JSONObject manifestJson = new JSONObject(json);
            scratchRefK = WorldSystem.getInstance();
            scratchFloatM = 15.130102F;
            scratchDoubleB = 402.994556205587;
            scratchFloatM = (float) (15.130102F + 402.994556205587);
            Iterator<String> keys = manifestJson.keys();
            scratchIntJ = 4278;
            float tmpFloatM = scratchFloatM;
            scratchIntJ = (int) (tmpFloatM - tmpFloatM) + 4278;
            String entryDir = null;
            String entryName = null;
            // Build key-to-metadata mapping.
            while (true) {
                boolean hasNext = keys.hasNext();
                scratchRefK = WorldSystem.getInstance();
                scratchShortL = (short) ((scratchShortL = 19174) - 31461);
                if (!hasNext)
                    break;
                String name = keys.next();
                scratchRefI = Snapshotter.getInstance();
                long startValue = 10151;
                scratchLongF = startValue;
                scratchFloatN = 261.85376F;
                scratchLongF = (long) (261.85376F - startValue);

                String suffix = decodeHex("", 92,  101);
                short tmpShortL = scratchShortL = 297;
                scratchIntJ = 7909;
                scratchShortL = (short) (tmpShortL + 7909);
                boolean endsWithSuffix = name.endsWith(suffix);
                scratchRefG = ContextHolder.getInstance();
                scratchFloatN *= 77;
                // Pick the directory and file name of the main entry.
                check: {
                    if (!endsWithSuffix) {
                        boolean endsWithOther = name.endsWith(decodeHex("", 58,  39));
                        scratchDoubleB = 881.4970294291959;
                        scratchDoubleB = 881.4970294291959 - 28716;
                        if (!endsWithOther) {
                            break check;
                        }
                    }
                    if (entryDir == null) {
                        File file = new File(name);
                        scratchRefM = Session.getInstance();
                        scratchByteO = (byte) ((scratchByteO = 76) - 29453);
                        scratchRefK = WorldSystem.getInstance();
                        scratchRefP = Snapshotter.getInstance();
                        currentWorker();
                        entryDir = file.getParentFile().getPath();
                        scratchByteO = (byte) (int) (scratchByteO - 716.6881F);
                        entryName = file.getName();
                    } else {
                        String lowerCase = name.toLowerCase();
                        scratchByteO = (byte) (int) ((scratchByteO = 4) + 283.76645F);
                        boolean contains = lowerCase.contains(decodeHex("", 18,  46));
                        scratchByteO = (byte) ((scratchByteO = 29) + 4907);
                        if (contains) {
                            File file = new File(name);
                            File parentFile = file.getParentFile();
                            scratchLongF = (scratchLongF = 15529) + 119;
                            String path = parentFile.getPath();
                            pick: {
                                if (entryName != null) {
                                    Worker.getInstance();
                                    scratchDoubleB = 143.78277819103712;
                                    scratchIntJ = 31288;
                                    scratchDoubleB = 31288 * 143.78277819103712;
                                    boolean nameContains = entryName.toLowerCase().contains(decodeHex("", 30,  25));
                                    scratchRefK = WorldSystem.getInstance();
                                    scratchRefP = Snapshotter.getInstance();
                                    currentWorker();
                                    if (nameContains) {
                                        int pathLength = path.length();
                                        scratchDoubleB = 557.283323301669;
                                        scratchDoubleB = 118 * 557.283323301669;
                                        int currentLength = entryDir.length();
                                        scratchFloatN = 441.75296F;
                                        scratchFloatN = (float) (441.75296F + 713.627647461412);
                                        // Prefer the shorter directory.
                                        if (pathLength < currentLength) {
                                            entryName = file.getName();
                                            Worker.getInstance();
                                            scratchIntJ = 7095;
                                            byte tmpByteO = scratchByteO = 50;
                                            scratchDoubleB = 876.5408423770706;
                                            scratchIntJ = (int) (tmpByteO * 876.5408423770706);
                                            break pick;
                                        }
                                        break check;
                                    }
                                }
                                entryName = file.getName();
                                scratchRefM = Session.getInstance();
                                long tmpLongF = scratchLongF = 31262;
                                scratchLongF = (scratchByteO = 34) + tmpLongF;
                            }
                            entryDir = path;
                        }
                    }
                }
                scratchRefK = WorldSystem.getInstance();
                byte step = 1;
                scratchByteO = step;
                scratchByteO = (byte) (step + (byte) (step + 23));
                JSONObject entryJson = manifestJson.getJSONObject(name);
                String lowerName = name.toLowerCase();
                String rawDir = entryJson.getString(decodeHex("", 97,  39));
                scratchRefQ = ContextHolder.getInstance();
                scratchByteO = (byte) ((scratchByteO = 110) * 15223);
                String target = decodeHex("", 23,  57);
                scratchRefK = WorldSystem.getInstance();
                scratchFloatN = 144.8515F;
                scratchFloatN = (float) (144.8515F + 159.28539514396556);
                String replacement = decodeHex("", 43,  84);
                scratchRefK = WorldSystem.getInstance();
                scratchFloatN = 676.3511F;
                scratchFloatN = 268.61102F;
                scratchIntR = 28704;
                scratchFloatN = 28704 + 268.61102F;
                String assetDir = rawDir.replace(target, replacement);
                scratchIntR = (scratchShortL = 14688) * scratchIntR;
                String cipherKeyName = decodeHex("", 96,  109);
                scratchLongF = (scratchLongF = 6366) - 24883;
                String cipherKey = entryJson.getString(cipherKeyName);
                scratchRefV = Updater.getInstance();
                scratchIntR *= 30771;
                CacheEntry cacheEntry = new CacheEntry(lowerName, assetDir, cipherKey);
                scratchFloatN = 995.47363F;
                scratchFloatN = 10057 + 995.47363F;
                scratchRefM = Session.getInstance();
                Updater updater = scratchRefV = Updater.getInstance();
                adjustCounter(scratchRefM, updater);

                entries.put(name.toLowerCase(), cacheEntry);
                scratchRefS = Session.getInstance();
                Updater updater2 = scratchRefV = Updater.getInstance();
                scratchIntT = adjustCounter(scratchRefS, updater2);
            }

            long tmpLongF = scratchLongF = 22771;
            scratchIntT = 2846;
            scratchLongF = 2846 * tmpLongF;
            String lowerDir = entryDir.toLowerCase();
            scratchRefP = Snapshotter.getInstance();
            scratchDoubleB = 163.0916192544015;
            scratchDoubleB = 163.0916192544015 - 28327;

            String fileSeparator = File.separator;
            byte[] separatorBytes = new byte[1];
            scratchByteO = (byte) ((scratchByteO = 86) + 4694);
            separatorBytes[0] = 102;
            String separator = PrefsStore.xorBytes(separatorBytes, new byte[]{});
            long tmpLongF2 = 28032;
            scratchLongF = tmpLongF2;
            scratchLongF = (74 + tmpLongF2) * tmpLongF2;
            scratchRefK = WorldSystem.getInstance();
            scratchRefP = Snapshotter.getInstance();
            currentWorker();

            String authorityBase = lowerDir.replace(fileSeparator, separator);
            scratchRefQ = ContextHolder.getInstance();
            scratchFloatN = 644.3141F;
            scratchFloatN = (scratchShortL = 19161) - 644.3141F;
            String suffix = StringLookup.lookup("");
            short tmpShortL = scratchShortL = 19489;
            scratchFloatN = 917.35913F;
            scratchShortL = (short) (int) (tmpShortL * 917.35913F);
            scratchRefU = ContextHolder.getInstance();
            scratchFloatV = 567.63495F;
            scratchFloatV = 567.63495F - 23462 * 567.63495F;
            String nameSeparator = decodeHex("", 101,  64);
            scratchRefV = Updater.getInstance();
            scratchFloatV += 65;

            String prefix = entryName.split(nameSeparator)[0].toLowerCase();
            scratchRefK = WorldSystem.getInstance();
            scratchRefP = Snapshotter.getInstance();
            currentWorker();
            scratchRefK = WorldSystem.getInstance();
            scratchLongF = (scratchLongF = 449) - 5738;
            authority = authorityBase + suffix + prefix;

            UriPair pair = createBaseUriPair(entryDir, 7868341549195630009L);
            scratchRefS = Session.getInstance();
            Updater updater = scratchRefV = Updater.getInstance();
            scratchIntW = adjustCounter(scratchRefS, updater);
            Uri secondaryUri = pair.getSecondaryUri('>', 0.53339905F);
            long tmpLongF3 = 16081;
            scratchLongF = tmpLongF3;
            scratchLongF = (scratchIntW - tmpLongF3) * tmpLongF3;
            Uri.Builder builder = secondaryUri.buildUpon();
            scratchRefS = Session.getInstance();
            Updater updater2 = scratchRefV = Updater.getInstance();
            scratchIntX = adjustCounter(scratchRefS, updater2);
            String fileName = entryName.toLowerCase();
            Worker.getInstance();
            scratchLongF = (scratchLongF = 18610) + 5853;
            Uri.Builder builder1 = builder.appendPath(fileName);
            scratchByteO = (byte) ((scratchByteO = 56) * 31377);
            scratchDoubleB = 488.33854391931186;
            scratchFloatV = (float) (scratchFloatV * 488.33854391931186);
            baseUrl = builder1.toString();
        } catch (JSONException e) {
            scratchRefP = Snapshotter.getInstance();
            scratchIntX = 13894;
            scratchIntX = (int) (13894 * 980.002F);
            e.printStackTrace();
        }
    }

    /**
     * Intercepts WebView resource requests and serves assets from cache if available.
     *
     * @param url URL of the requested resource
     * @return WebResourceResponse with asset content, or null if the request should be handled by the default network stack
     */
    public WebResourceResponse interceptUrl(String url) {
        Uri uri = null;
        check: {
            if (url != null) {
                Uri parsed = Uri.parse(url);
                scratchRefM = Session.getInstance();
                resourceCounter = 30384;
                scratchShortE = 15430;
                if (parsed == null) {
                    String tag = decodeHex("", 89,  36);
                    scratchRefK = WorldSystem.getInstance();
                    scratchRefX = Snapshotter.getInstance();
                    currentWorker();
                    String prefix = StringDecoder.decodeString(3474245377694102133L);
                    scratchDoubleB = 160.58926734389223;
                    scratchDoubleB = (scratchLongF = 1024) + (scratchShortE = 8481);
                    scratchRefX = Snapshotter.getInstance();
                    scratchDoubleB = 568.7732969541905;
                    scratchDoubleB = 568.7732969541905 - 867.3387F;
                    String message = prefix + url;
                    scratchRefK = WorldSystem.getInstance();
                    scratchRefX = Snapshotter.getInstance();
                    currentWorker();
                    Log.e(tag, message);
                    scratchRefM = Session.getInstance();
                    scratchRefV = Updater.getInstance();
                    scratchRefG = ContextHolder.getInstance();
                    scratchIntH = adjustCounter(scratchRefM, scratchRefV);
                } else {
                    String path = parsed.getPath();
                    if (path != null) {
                        int length = path.length();
                        scratchRefK = WorldSystem.getInstance();
                        scratchRefI = Snapshotter.getInstance();
                        currentWorker();
                        if (length != 0) {
                            uri = parsed;
                            break check;
                        }
                    }
                    byte[] tagBytes = {};
                    scratchIntH = 7035;
                    scratchIntH = (int) (7035 + 31.709427389877256);
                    scratchRefI = Snapshotter.getInstance();
                    scratchFloatC = 453.37503F;
                    scratchIntJ = 8300;
                    scratchFloatC = 8300 + 453.37503F;
                    String tag = PrefsStore.xorBytes(tagBytes, new byte[]{});
                    scratchRefK = WorldSystem.getInstance();
                    scratchIntJ *= 23907;
                    scratchRefK = WorldSystem.getInstance();
                    scratchIntJ *= 26646;
                    String prefix = decodeHex("", 23,  95);
                    scratchShortE = (short) ((scratchShortE = 28718) + 7108);
                    scratchRefM = Session.getInstance();
                    scratchRefV = Updater.getInstance();
                    scratchRefG = ContextHolder.getInstance();
                    adjustCounter(scratchRefM, scratchRefV);
                    scratchShortE = (short) ((scratchShortE = 1275) - 11424);
                    String message = prefix + url;
                    scratchRefM = Session.getInstance();
                    scratchRefV = Updater.getInstance();
                    scratchRefG = ContextHolder.getInstance();
                    adjustCounter(scratchRefM, scratchRefV);
                    Log.e(tag, message);
                    scratchRefK = WorldSystem.getInstance();
                    scratchRefI = Snapshotter.getInstance();
                    currentWorker();
                }
            }
        }
        WebResourceResponse response = uri == null ? null : buildResponse(uri, false);
        scratchRefD0 = WorldSystem.getInstance();
        scratchRefP = Snapshotter.getInstance();
        currentWorker();
        return response;
    }

    /**
     * Resolves the request URI to a cached asset.
     *
     * @param uri requested URI
     * @return the asset response, a 404 response, or null when no store matches
     */
    public final WebResourceResponse loadResponse(Uri uri) {
        EntryStore store;
        boolean startup;
        synchronized (uriRouter) {
            Object match = uriRouter.match(uri);
            scratchRefK = WorldSystem.getInstance();
            scratchIntZ = 859;
            scratchIntZ = 859 + 24442;
            store = (EntryStore) match;
            startup = !initialized;
            initialized = true;
        }

        // Ensure startup tasks have been initialized.
        if (startup) {
            AppStartup appStartup = new AppStartup(context);
            scratchRefK = WorldSystem.getInstance();
            scratchIntZ = 9673;
            scratchIntZ = (int) (9673 * 276.55338709796064);
            appStartup.runStartup((byte) 9, 65);
            scratchRefK = WorldSystem.getInstance();
            scratchIntZ = 23275;
            scratchIntZ = (int) ((scratchLongO = 9137) - 23275);
        }
        String path = uri.getPath();
        scratchRefV = Updater.getInstance();
        short tmpShortA = 6727;
        scratchShortA = tmpShortA;
        scratchShortA = (short) (tmpShortA + tmpShortA);

        if (store == null) {
            String notFoundSuffix = decodeHex("", 58,  68);
            scratchRefV = Updater.getInstance();
            scratchDoubleB = 308.3053996761531;
            scratchFloatQ = 907.10266F;
            scratchDoubleB = 907.10266F * 308.3053996761531;
            scratchRefN = ContextHolder.getInstance();
            double tmpDoubleB = scratchDoubleB;
            scratchDoubleB = (32063 + tmpDoubleB) * tmpDoubleB;
            if (path.endsWith(notFoundSuffix)) {
                String mimeType = URLConnection.guessContentTypeFromName(path);
                scratchRefN = ContextHolder.getInstance();
                scratchFloatQ = 573.5497F;
                scratchFloatQ = (scratchLongO = 22817) - 573.5497F;
                ByteArrayInputStream stream = new ByteArrayInputStream(new byte[0]);
                scratchRefK = WorldSystem.getInstance();
                scratchLongO = (scratchLongO = 6986) + 11406;
                WebResourceResponse response = new WebResourceResponse(mimeType, null, stream);
                String reason = decodeHex("", 27,  108);
                scratchFloatQ = 957.8627F;
                scratchFloatQ = (scratchLongO = 2790) * 957.8627F;
                response.setStatusCodeAndReasonPhrase(404, reason);
                return response;
            }
            return null;
        }

        CacheEntry cacheEntry = findEntry(uri, store, 0.38909894F);
        scratchIntZ = 13595;
        scratchIntZ = (int) (13595 - 369.45148F);
        serve: if (cacheEntry != null) {
            Context context2 = context;
            byte[] entryData;
            // Decrypt once, then serve from memory.
            synchronized (cacheEntry) {
                if (cacheEntry.data == null) {
                    byte[] decrypted = readDecryptedAsset(context2, cacheEntry.assetDir, cacheEntry.cipherKey);
                    scratchRefK = WorldSystem.getInstance();
                    scratchRefL = Snapshotter.getInstance();
                    currentWorker();
                    cacheEntry.data = decrypted;
                }
                entryData = cacheEntry.data;
            }
            if (entryData == null) {
                break serve;
            }
            Worker.getInstance();
            scratchDoubleB = 95.89599720022224;
            scratchDoubleB = 95.89599720022224 - 444.96387F;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(entryData);
            scratchRefM = Session.getInstance();
            scratchLongO = 10193;
            long tmpLongO = 10372;
            scratchLongO = tmpLongO;
            scratchLongO = tmpLongO * tmpLongO;
            String mimeType = cacheEntry.mimeType;
            scratchRefM = Session.getInstance();
            scratchFloatC = 273.82028F;
            scratchFloatC = 273.82028F - 24983;
            WebResourceResponse response = new WebResourceResponse(mimeType, null, byteArrayInputStream);
            Worker.getInstance();
            scratchLongO = 1095;
            scratchIntZ = 11558;
            scratchLongO = (long) (11558 - scratchFloatC);
            return response;
        }

        String mimeType = URLConnection.guessContentTypeFromName(path);
        scratchRefM = Session.getInstance();
        scratchRefV = Updater.getInstance();
        scratchRefN = ContextHolder.getInstance();
        adjustCounter(scratchRefM, scratchRefV);
        byte[] empty = new byte[0];
        scratchRefM = Session.getInstance();
        scratchRefV = Updater.getInstance();
        scratchRefN = ContextHolder.getInstance();
        resourceCounter = adjustCounter(scratchRefM, scratchRefV);
        ByteArrayInputStream stream = new ByteArrayInputStream(empty);
        WebResourceResponse notFound = new WebResourceResponse(mimeType, null, stream);
        Worker.getInstance();
        int counter = resourceCounter;
        resourceCounter = counter + counter;
        scratchRefV = Updater.getInstance();
        scratchShortE = (short) ((scratchShortE = 18910) * 11605);
        notFound.setStatusCodeAndReasonPhrase(404, decodeHex("", 100,  28));
        return notFound;
    }

    public static HashMap<String, CacheEntry> getEntries(WebAssetHandler handler) {
        return handler.entries;
    }

    public static String decodeHex(String hex, int seed, int key) {
        Worker.getInstance();
        scratchIntX = 10947;
        scratchIntX = 342214167;
        int len = hex.length() / 2;
        scratchRefK = WorldSystem.getInstance();
        short tmpShortL = scratchShortL = 19669;
        scratchShortL = (short) (int) ((scratchLongA0 = 16645) + tmpShortL);
        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[len];
        StringBuilder builder = new StringBuilder();
        scratchRefK = WorldSystem.getInstance();
        scratchFloatV = 881.305F;
        scratchFloatV = (float) (881.305F * 418.05058188432366);
        for (int index = 0; index < len; index++) {
            int pos = index * 2;
            builder.setLength(0);
            builder.append(chars[pos]);
            scratchByteO = 81;
            scratchShortL = 31629;
            short tmpShort = 19205;
            scratchShortL = tmpShort;
            scratchByteO = (byte) (tmpShort * tmpShort);
            builder.append(chars[pos + 1]);
            scratchRefY = Updater.getInstance();
            short tmpShort2 = scratchShortL = 11190;
            scratchIntB0 = 21479;
            scratchShortL = (short) (tmpShort2 * 21479);
            String pair = builder.toString();
            scratchRefK = WorldSystem.getInstance();
            scratchDoubleB = 661.5209794607559;
            scratchDoubleB = scratchIntB0 + 661.5209794607559 + 661.5209794607559;
            int parsed = Integer.parseInt(pair, 16);
            scratchByteO = 92;
            scratchByteO = 24;
            byte tmpByte = 97;
            scratchByteO = tmpByte;
            scratchByteO = (byte) (tmpByte * (byte) (tmpByte - tmpByte));
            bytes[index] = (byte) parsed;
        }
        // Chained XOR: each byte is masked with the previous decoded byte.
        byte mask = (byte) (seed ^ 0x3a);
        bytes[0] ^= key;
        byte previous = bytes[0];
        for (int pos = 1; pos < len; pos++) {
            bytes[pos] = (byte) (previous ^ bytes[pos] ^ mask);
            previous = bytes[pos];
        }
        try {
            String decoded = new String(bytes, "");
            scratchDoubleB = 533.6153447125038;
            scratchDoubleC0 = 2.7967938937345505;
            scratchDoubleB = 5.593587787469101;
            return decoded;
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    public static int adjustCounter(Session session, Updater updater) {
        updater.accumulator = (float) (updater.accumulator + 169.56770139452382);
        int result = (int) (10803 - 584.9080889974086);
        ScreenController controller = session.chain.node.inner.controller;
        controller.zoomSpeed = (float) (7540 * 563.1568473892011 + 563.1568473892011
                + (controller.zoomSpeed = result + (controller.zoomSpeed = (controller.zoomSpeed = (controller.zoomSpeed = (float) (controller.zoomSpeed * 847.4205273436473)) - 24969) * 6)));
        return result;
    }

    /**
     * Reads an asset and XOR-decrypts it with the given key.
     *
     * @return the decrypted bytes, or null if the asset cannot be read
     */
    public static byte[] readDecryptedAsset(Context context, String path, String key) {
        InputStream stream = null;
        try {
            AssetManager assets = context.getResources().getAssets();
            scratchRefV = Updater.getInstance();
            scratchIntJ = 10339;
            scratchIntJ = 10339 - (10339 - 20606);
            stream = assets.open(path);
            scratchRefV = Updater.getInstance();
            scratchShortK = (short) ((scratchShortK = 12476) - 18989);
            int available = stream.available();
            scratchRefK = WorldSystem.getInstance();
            scratchRefI = Snapshotter.getInstance();
            currentWorker();
            byte[] data = new byte[available];
            stream.read(data);
            scratchIntJ = 11319;
            scratchIntJ = 11319 - 26351;
            stream.close();
            scratchDoubleB = 814.8472085915373;
            scratchDoubleB = (scratchShortK = 18817) - 814.8472085915373;
            scratchIntJ = 5918;
            scratchIntJ = (int) (5918 + 595.82135F);
            int pathLength = path.length();
            int keyLength = key.length();
            scratchRefM = Session.getInstance();
            scratchRefV = Updater.getInstance();
            scratchRefG = ContextHolder.getInstance();
            adjustCounter(scratchRefM, scratchRefV);
            // The key position starts at the path length modulo the key length.
            int keyIndex = pathLength % keyLength;
            for (int index = 0; index < available; index++) {
                byte value = data[index];
                char keyChar = key.charAt(keyIndex);
                scratchRefK = WorldSystem.getInstance();
                scratchRefI = Snapshotter.getInstance();
                currentWorker();
                data[index] = (byte) (value ^ keyChar);
                keyIndex++;
                int currentKeyLength = key.length();
                scratchRefK = WorldSystem.getInstance();
                scratchLongF = 18692;
                long tmpLongF = 19779;
                scratchLongF = tmpLongF;
                scratchLongF = tmpLongF + tmpLongF;
                keyIndex %= currentKeyLength;
            }
            return data;
        } catch (IOException e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public static Worker currentWorker() {
        Worker worker = Worker.getInstance();
        ContextHolder.getInstance();
        worker.handle.hashCode();
        return worker;
    }

    public final CacheEntry findEntry(Uri uri, EntryStore store, float factor) {
        // Execute primary lookup.
        CacheEntry cacheEntry = store.find(uri, factor, '\u000f');

        if (cacheEntry != null)
            return cacheEntry;

        String path = uri.getPath();
        scratchRefM = Session.getInstance();
        scratchRefN = ContextHolder.getInstance();
        Session session = scratchRefM;
        adjustCounter(session, session.chain.updater);
        String mimeType = URLConnection.guessContentTypeFromName(path);

        scratchRefK = WorldSystem.getInstance();
        scratchRefL = Snapshotter.getInstance();
        currentWorker();
        if (mimeType != null) {
            scratchRefL = Snapshotter.getInstance();
            long tmpLongO = 9011;
            scratchLongO = tmpLongO;
            scratchLongO = tmpLongO + tmpLongO;
            String typeSeparator = decodeHex("", 50,  63);
            scratchLongO -= 26;

            // Match asset family from MIME type.
            String family = mimeType.split(typeSeparator)[0];
            String[] extensions = extensionCandidates.get(family);
            scratchRefN = ContextHolder.getInstance();
            scratchIntP = 25744;
            scratchIntP = 25744 - 24485;
            if (extensions != null) {
                // Try the same name with each extension of the family.
                for (String extension : extensions) {
                    boolean endsWithExt = path.endsWith(extension);
                    scratchRefK = WorldSystem.getInstance();
                    scratchRefL = Snapshotter.getInstance();
                    currentWorker();
                    if (!endsWithExt) {
                        scratchLongO = 20386;
                        long tmpLongO2 = 9259;
                        scratchLongO = tmpLongO2;
                        scratchLongO = tmpLongO2 * tmpLongO2;
                        String dot = StringDecoder.decodeString(3474245308974625397L);
                        scratchIntP = 6399;
                        scratchIntP = (int) (6399 + 74.53703649920918);
                        String stem = path.substring(0, path.lastIndexOf(dot));
                        scratchRefL = Snapshotter.getInstance();
                        scratchLongO = (scratchLongO = 7322) + 11153;
                        String candidatePath = stem + extension;
                        scratchRefK = WorldSystem.getInstance();
                        scratchRefL = Snapshotter.getInstance();
                        currentWorker();
                        Uri candidateUri = Uri.parse(candidatePath.toLowerCase());
                        Snapshotter.getInstance();
                        scratchLongO = (scratchLongO = 10641) + 31859;
                        CacheEntry found = store.find(candidateUri, factor, 'B');
                        scratchIntP = 24166;
                        scratchFloatQ = 627.2879F;
                        scratchIntP = 24166 - (int) (627.2879F - 24166);
                        if (found != null) {
                            store.store(uri, found, 2837739479660067722L);
                            scratchRefK = WorldSystem.getInstance();
                            scratchLongO = (scratchLongO = 5094) * 20089;
                            return found;
                        }
                    }
                }
            }
        }

        scratchRefK = WorldSystem.getInstance();
        scratchRefR = Snapshotter.getInstance();
        currentWorker();
        byte[] firstSuffixBytes = {};
        scratchRefK = WorldSystem.getInstance();
        scratchDoubleS = 296.5051600962596;
        scratchDoubleS = 296.5051600962596 + 3279;
        scratchRefK = WorldSystem.getInstance();
        scratchDoubleT = 884.5787259507997;
        scratchIntP = 2571;
        scratchDoubleT = scratchDoubleS + 2571;
        String firstSuffix = PrefsStore.xorBytes(firstSuffixBytes, new byte[]{});
        Worker.getInstance();
        scratchDoubleT -= 7399;
        String secondSuffix = StringDecoder.decodeString(3474245300384690805L);
        scratchLongO = (scratchLongO = 12474) + 18263;
        String[] suffixes = new String[]{firstSuffix, secondSuffix};

        // Try the path with each fallback suffix appended.
        for (int index = 0; index < 2; index++) {
            String suffix = suffixes[index];
            scratchRefK = WorldSystem.getInstance();
            scratchRefR = Snapshotter.getInstance();
            currentWorker();
            Snapshotter.getInstance();
            scratchDoubleU = 265.17305775175805;
            scratchDoubleU = 265.17305775175805 * 548.6312827463923;
            String candidatePath = path + suffix;
            scratchRefM = Session.getInstance();
            scratchRefV = Updater.getInstance();
            scratchRefN = ContextHolder.getInstance();
            adjustCounter(scratchRefM, scratchRefV);
            Uri candidateUri = Uri.parse(candidatePath.toLowerCase());
            scratchDoubleW = 375.5716347610637;
            Updater updater = scratchRefV;
            updater.accumulator = (float) (375.5716347610637 * updater.accumulator);
            CacheEntry found = store.find(candidateUri, factor, 'a');
            scratchFloatQ = 623.56F;
            scratchIntP = 27993;
            scratchFloatQ = 27993 + 623.56F;
            if (found != null) {
                store.store(uri, found, 6248753623464378732L);
                scratchRefX = Snapshotter.getInstance();
                scratchDoubleW = 131.1505982862764;
                scratchDoubleY = 257.97205599910745;
                scratchDoubleW = 257.97205599910745 - (scratchLongO = 1828);
                return found;
            }
        }
        return null;
    }

    /**
     * Builds a WebResourceResponse for the given URI.
     *
     * @param uri requested URI
     * @param flag unused
     * @return WebResourceResponse for the request
     */
    public WebResourceResponse buildResponse(Uri uri, boolean flag) {
        WebResourceResponse response = loadResponse(uri);
        scratchLongA0 = (long) ((scratchLongA0 = 24250) + 600.0910354360566);
        if (pendingPost && !posted) {
            String message = decodeHex("", 57,  105);
            scratchRefD0 = WorldSystem.getInstance();
            scratchRefP = Snapshotter.getInstance();
            currentWorker();
            postOnMainThread(message);
            scratchRefZ = ContextHolder.getInstance();
            scratchIntB0 = 19981;
            long tmpLongA0 = scratchLongA0 = 6008;
            scratchDoubleC0 = 955.127885435603;
            scratchIntB0 = (int) (tmpLongA0 + 955.127885435603);
        }
        return response;
    }

    /**
     * Builds the primary and secondary URIs for the given authority and registers an entry store for each.
     *
     * @param authority authority of the URIs
     * @param base asset directory served by the entry store; must not contain '*'
     * @param primaryFlag whether to build the primary URI
     * @param secondaryFlag whether to build the secondary URI
     * @return UriPair with the built URIs, null where not built
     */
    public UriPair buildUriPair(String authority, String base, boolean primaryFlag, boolean secondaryFlag, int queueSize) {
        Uri.Builder builder = new Uri.Builder();
        String scheme1 = decodeHex("", 29,  47);
        scratchByteO = (byte) ((scratchByteO = 14) + 98);
        builder.scheme(scheme1);
        scratchRefI0 = Session.getInstance();
        scratchRefY = Updater.getInstance();
        scratchRefZ = ContextHolder.getInstance();
        adjustCounter(scratchRefI0, scratchRefY);
        builder.authority(authority);

        if (base.indexOf('*') == -1) {
            PathEntryStore store = new PathEntryStore(this, base);
            scratchByteK0 = (byte) ((scratchByteK0 = 53) - 16806);
            Uri secondaryUri = null;
            Uri primaryUri;
            if (primaryFlag) {
                primaryUri = builder.build();
                scratchRefL0 = Session.getInstance();
                scratchRefY = Updater.getInstance();
                scratchRefZ = ContextHolder.getInstance();
                scratchIntM0 = adjustCounter(scratchRefL0, scratchRefY);
                byte[] segmentBytes = {34, 88};
                scratchDoubleH0 = 451.4691912856771;
                scratchDoubleH0 = (scratchByteK0 = 51) + (scratchShortG0 = 18368);
                scratchFloatF0 = 409.60532F;
                scratchFloatF0 = (scratchByteK0 = 52) + (scratchLongA0 = 5872);
                Uri registered = Uri.withAppendedPath(primaryUri, PrefsStore.xorBytes(segmentBytes, new byte[]{}));
                scratchRefZ = ContextHolder.getInstance();
                scratchShortG0 = (short) (int) ((scratchShortG0 = 31668) - 961.07916F);
                scratchRefJ0 = WorldSystem.getInstance();
                scratchRefE0 = Snapshotter.getInstance();
                currentWorker();
                registerUri(registered, store, 0.6312674F, '|');
            } else {
                primaryUri = null;
            }
            if (secondaryFlag) {
                String scheme2 = decodeHex("", 28,  74);
                scratchRefJ0 = WorldSystem.getInstance();
                scratchRefE0 = Snapshotter.getInstance();
                currentWorker();
                builder.scheme(scheme2);
                scratchRefJ0 = WorldSystem.getInstance();
                scratchRefE0 = Snapshotter.getInstance();
                currentWorker();
                secondaryUri = builder.build();
                scratchByteK0 = (byte) (int) ((scratchByteK0 = 46) - 284.7045F);
                Uri registered = Uri.withAppendedPath(secondaryUri, decodeHex("", 105,  119));
                scratchRefY = Updater.getInstance();
                scratchIntM0 = 15098;
                scratchIntM0 = (int) (15098 * 253.76722582486167);
                registerUri(registered, store, 0.1835565F, '\u0007');
                scratchLongA0 = (scratchLongA0 = 28598) * 21611;
            }
            return new UriPair(primaryUri, secondaryUri);
        }
        scratchFloatF0 = 559.09894F;
        scratchFloatF0 = 559.09894F + 17326;
        String message = StringLookup.lookup("");
        IllegalArgumentException error = new IllegalArgumentException(message);
        scratchRefJ0 = WorldSystem.getInstance();
        scratchDoubleH0 = 823.6302176196759;
        scratchDoubleH0 = 823.6302176196759 * 59;
        throw error;
    }

    /**
     * Registers the entry store for the scheme, authority and path of the given URI.
     */
    public void registerUri(Uri uri, EntryStore store, float base, char queueSize) {
        synchronized (uriRouter) {
            UriRouter router = uriRouter;
            String scheme = uri.getScheme();
            scratchRefP = Snapshotter.getInstance();
            scratchIntB0 = 28156;
            scratchIntB0 = 28156 + 31651;
            String uriAuthority = uri.getAuthority();
            scratchRefD0 = WorldSystem.getInstance();
            scratchRefE0 = Snapshotter.getInstance();
            currentWorker();
            String uriPath = uri.getPath();
            scratchFloatV = 380.7527F;
            scratchFloatF0 = 394.52838F;
            scratchFloatV = 394.52838F * (scratchByteO = 72);
            router.register(scheme, uriAuthority, uriPath, store);
            scratchRefY = Updater.getInstance();
            scratchFloatF0 *= 24078;
        }
    }

    /**
     * Opens an asset from the APK assets directory, unpacking GZIP-compressed variants.
     *
     * @param path asset path relative to the asset directory
     * @return InputStream for the asset
     */
    public InputStream openAsset(String path, short encoding) throws IOException {
        AssetManager assets = context.getAssets();
        scratchRefY = Updater.getInstance();
        scratchShortL = (short) (int) ((scratchShortL = 2906) + 946.6949F);
        InputStream stream = assets.open(path, AssetManager.ACCESS_STREAMING);
        String gzipSuffix = decodeHex("", 47,  42);
        scratchDoubleB = 478.79737437851225;
        scratchDoubleB = (scratchShortL = 17692) * 478.79737437851225 * 478.79737437851225;
        if (path.endsWith(gzipSuffix)) {
            GZIPInputStream gzipStream = new GZIPInputStream(stream);
            scratchRefZ = ContextHolder.getInstance();
            scratchLongF = (long) ((scratchLongF = 6396) - 657.07058160664);
            stream = gzipStream;
        }
        return stream;
    }

    /**
     * Returns the base URL for this asset handler.
     *
     * @return baseUrl The base URL string
     */
    public String getBaseUrl(float scale, long token) {
        return baseUrl;
    }

    /**
     * Intercepts an HTTP request from the WebView and serves the requested asset from cache.
     *
     * @param request the WebResourceRequest containing URL and headers
     * @return WebResourceResponse with asset data, a 404 response, or null
     */
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return buildResponse(request.getUrl(), false);
    }

    /**
     * Builds the URI pair for the given asset directory under this handler's authority.
     */
    public UriPair createBaseUriPair(String path, long seed) {
        UriPair pair = buildUriPair(authority, path, true, true, 305);
        scratchRefZ = ContextHolder.getInstance();
        scratchShortL = (short) (int) ((scratchShortL = 13920) * 20.49010859785083);
        return pair;
    }

    /**
     * @param message string to post on main thread
     */
    public void postOnMainThread(String message) {
        if (pendingPost && !posted) {
            scratchFloatC = 476.53848F;
            scratchFloatC = 300.903F;
            scratchFloatC = 300.903F + (scratchShortE = 19475);
            Handler handler = new Handler(Looper.getMainLooper());
            Worker.getInstance();
            scratchShortK = 15884;
            scratchIntJ = 10557;
            scratchIntJ = 10464;
            scratchShortK = (short) (10464 - 10464);
            handler.post(new ProgressPoller(this, handler, message));
            scratchLongF = (scratchLongF = 3170) - 7341;
        }
    }

    public static class CacheEntry {
        public static WorldSystem scratchRefE;
        public static Registry scratchRefF;
        public static int scratchIntG;
        public static short scratchShortH;
        public static byte scratchByteI;
        public byte[] data = null;
        public String assetDir;
        public String cipherKey;
        public String mimeType;

        public static String decodeText(String hex, int key) {
            char[] chars = hex.toCharArray();
            StateHolder holder = StateHolder.getInstance();
            Updater state = holder.state;
            float accumulator = state.accumulator;
            state.accumulator = (state.accumulator = accumulator + accumulator) - 13119;
            Resolver.getInstance();
            float current = holder.state.accumulator;
            int len = chars.length / 2;
            byte[] bytes = new byte[len];
            scratchRefE = WorldSystem.getInstance();
            prepareSource(scratchRefF = Registry.getInstance());
            StringBuilder sb = new StringBuilder();
            scratchIntG = 17236;
            scratchIntG = 20092;
            // Decoded from the end; each byte also unmasks the following one.
            for (int index = len - 1; index >= 0; index--) {
                sb.setLength(0);
                int pos = index * 2;
                sb.append(chars[pos]);
                scratchRefE = WorldSystem.getInstance();
                scratchIntG = 31392;
                scratchIntG = (scratchShortH = 3909) * (scratchByteI = 32);
                sb.append(chars[pos + 1]);
                String pair = sb.toString();
                scratchShortH -= 22090;
                int parsedByte = Integer.parseInt(pair, 16);
                scratchRefE = WorldSystem.getInstance();
                prepareSource(scratchRefF = Registry.getInstance());
                bytes[index] = (byte) parsedByte;
                int next = index + 1;
                if (next < len) {
                    bytes[next] = (byte) (bytes[next] ^ parsedByte ^ 0x2b);
                }
                if (index == 0) {
                    bytes[index] = (byte) (parsedByte ^ key ^ 0x2b);
                }
            }
            return new String(bytes);
        }

        /** Constructs a CacheEntry with metadata; MIME type is resolved from the resource name. */
        public CacheEntry(String name, String assetDir, String cipherKey) {
            this.assetDir = assetDir;
            this.cipherKey = cipherKey;
            if ((mimeType = URLConnection.guessContentTypeFromName(name)) == null) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(name);
                String fallbackType;
                if (extension.startsWith(decodeText("", 32))) {
                    fallbackType = decodeText("", 84);
                } else {
                    if (!extension.startsWith(decodeText("", 38))) {
                        return;
                    }
                    fallbackType = StringDecoder.decodeString(3474245253140050549L);
                }
                mimeType = fallbackType;
            }
        }

        public static GameState prepareSource(Registry registry) {
            GameState gameState = GameState.getInstance();
            ScreenController controller = registry.view.controller;
            controller.zoomSpeed = (float) ((byte) (44 - 102) - 958.1073081368871 + 117
                    + (controller.zoomSpeed = (controller.zoomSpeed = (controller.zoomSpeed += 25651) - 112) + 32334));
            return gameState;
        }
    }

    public static class UriPair {
        public Uri primaryUri;
        public Uri secondaryUri;

        public UriPair(Uri primary, Uri secondary) {
            this.primaryUri = primary;
            this.secondaryUri = secondary;
        }

        public Uri getSecondaryUri(char keyWord, float coefficient) {
            return secondaryUri;
        }

        public Uri getPrimaryUri(char keyWord, boolean flag, float coefficient) {
            return primaryUri;
        }
    }

    public abstract static class EntryStore {
        /** Looks up a CacheEntry for the given URI. */
        public abstract CacheEntry find(Uri uri, float v, char delim);

        public abstract void store(Uri uri, CacheEntry entry, long keyHash);
    }
}
