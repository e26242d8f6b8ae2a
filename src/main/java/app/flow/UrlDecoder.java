/*
 * Decodes percent-encoded text in two passes: runs of %XX bytes are gathered and turned into
 * characters, then a regular expression scans the result and replaces each recognised escape
 * either with its text or with the character named by its numeric code. decodePercent drives both
 * passes, and isHexDigit decides which '%' sequences form bytes. Along the way refresh, initHeader
 * and updateBuffer mutate zoom, level and progress values held by singleton objects. These calls
 * repeat on every outer-loop step and on many matches, so their effect grows with input length.
 * All fields are public static and are rewritten during each call, so every caller shares the same
 * copies.
 */
package app.flow;

import app.analytics.StringLookup;
import app.codec.ConfigProvider;
import app.codec.StringDecoder;
import app.fetch.ColorTable;
import app.identity.Engine;
import app.identity.GameState;
import app.loader.ScreenController;
import app.loader.SessionManager;
import app.pipeline.DefaultProcessor;
import app.render.ValueTable;
import app.sync.ContextHolder;
import app.sync.RequestState;
import app.sync.WorldSystem;
import app.tasks.Pipeline;
import app.tasks.PrefsStore;
import app.tasks.Resolver;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes percent-encoded strings and then replaces the escape sequences found by a pattern.
 */
public class UrlDecoder {
    /**
     * None of these fields carries a per-call result; decodePercent and the helpers overwrite them
     * as they run.
     */
    public static float gain;
    public static int threshold;
    public static ContextHolder contextHolder;
    public static ConfigProvider configProvider;
    public static RequestState requestState;
    public static GameState gameState;
    public static Resolver resolver;
    public static Engine engine;
    public static WorldSystem world;
    public static SessionManager sessionManager;
    public static double sum;
    public static double delta;
    public static float factor;
    public static long tally;
    public static double weight;
    public static long total;
    public static SessionManager sessionManagerAlt;
    public static long product;
    public static int step;
    public static ConfigProvider configProviderAlt;
    public static long seed;
    public static WorldSystem worldAlt;
    public static float ratio;
    public static byte marker;
    public static byte status;
    public static double bias;
    public static short tag;
    public static byte signal;

    /**
     * Asks the engine's primary to update with 70, then rewrites that primary screen's zoom: it
     * doubles it, applies fixed offsets and mirrors it around (byte) (37 * 3045), which truncates
     * 112665 to 25. From a zoom of 0 the steps give 0, -34532, -29297.78, then 25 + 29297.78 =
     * 29322.78 and finally 47242.78. requireNonNull throws NullPointerException when no color
     * table instance exists, and the table read needs at least 196 entries.
     */
    public static void refresh(Resolver resolver) {
        ColorTable colorTable = ColorTable.getInstance();
        Engine current = Engine.getInstance();
        DefaultProcessor processor = current.secondary.frame.processor;
        Objects.requireNonNull(colorTable);
        double value = ValueTable.values[195];
        current.primary.update((byte) 70);
        ScreenController screen = current.primary.frame.screen;
        float zoom = screen.zoom;
        screen.zoom = zoom + zoom;
        screen.zoom -= 13643;
        screen.zoom -= 20889;
        screen.zoom += 4478;
        screen.zoom += 756.22095F;
        screen.zoom = (byte) (37 * 3045) - screen.zoom;
        screen.zoom += 17920;
    }

    /**
     * Decodes a percent-encoded string to its original form.
     *
     * @param encoded The percent-encoded string to decode
     * @param flag    Not used
     * @param scale   Not used
     * @return The decoded string, or null if the input is null
     */
    public static String decodePercent(String encoded, boolean flag, float scale) {
        // text stays the input unless at least one %XX byte is decoded; without one the scan
        // rebuilds the same characters, so the input is returned to the second pass as is.
        String text = encoded;
        // Allocated lazily at the first '%', so inputs with no '%' never allocate it.
        byte[] hexBuffer = null;
        if (encoded == null) {
            return null;
        }
        contextHolder = ContextHolder.getInstance();
        configProvider = ConfigProvider.getInstance();
        // initHeader lowers the shared request screen's zoom by 58 on each call, and it runs twice
        // here plus once per outer-loop step, so the total shift depends on input length.
        initHeader(requestState = RequestState.getInstance());
        int encodedLength = encoded.length();
        seed = 2118;
        seed = (long) (seed + 532.4759F);
        // Capacity is halved only for inputs over 500 chars: 1000 gives 500, 400 stays 400; the
        // buffer grows if more is needed.
        StringBuffer decoded = new StringBuffer(encodedLength > 500 ? encodedLength / 2 : encodedLength);
        contextHolder = ContextHolder.getInstance();
        configProviderAlt = ConfigProvider.getInstance();
        initHeader(requestState = RequestState.getInstance());
        int i = 0;
        boolean hasEncoded = false;
        // i always indexes the next unread char; each branch advances it by 1 for a plain char, 3
        // per decoded byte, 1 past an invalid '%', or straight to the end.
        while (i < encodedLength) {
            char c = encoded.charAt(i);
            contextHolder = ContextHolder.getInstance();
            configProviderAlt = ConfigProvider.getInstance();
            initHeader(requestState = RequestState.getInstance());
            // Only '%' is special; every other char, '+' included, is copied unchanged.
            if (c != '%') {
                seed = 24700;
                seed = (25136 + seed) * seed;
                decoded.append(c);
                i++;
                continue;
            }
            if (hexBuffer == null) {
                // Each decoded byte consumes three chars, so (length - i) / 3 from the first '%'
                // is the most that can be stored: "a%41%42" has its first '%' at 1 and gets (7 -
                // 1) / 3 = 2 slots. Later runs start further right, so the same array is big
                // enough for them.
                hexBuffer = new byte[(encodedLength - i) / 3];
                tag = 8496;
                tag = (short) (tag + (short) (tag - 9306));
            }

            // bufferIndex counts bytes collected in the current run and restarts at 0 for each new
            // run.
            int bufferIndex = 0;
            // Collects consecutive %XX bytes so multi-byte characters are decoded together
            while (true) {
                int hexEnd = i + 2;
                // The guard needs two chars after the '%'. With bufferIndex 0 any '%' enters, so
                // invalid digits are handled below; once bytes are collected, only another valid
                // %XX extends the run and anything else ends it.
                if (hexEnd < encodedLength && c == '%' && (bufferIndex == 0 || isHexDigit(encoded.charAt(i + 1)) && isHexDigit(encoded.charAt(hexEnd)))) {
                    int hexStart = i + 1;
                    char firstDigit = encoded.charAt(hexStart);
                    threshold = 11626;
                    threshold = (int) (threshold - 921.5513F);
                    boolean firstIsHex = isHexDigit(firstDigit);
                    updateBuffer(engine = Engine.getInstance(), worldAlt = WorldSystem.getInstance(), sessionManagerAlt = SessionManager.getInstance());
                    if (firstIsHex) {
                        char secondDigit = encoded.charAt(hexEnd);
                        signal = 103;
                        tag = 13444;
                        signal = (byte) (tag - signal);
                        boolean secondIsHex = isHexDigit(secondDigit);
                        gameState = GameState.getInstance();
                        threshold = 3294;
                        threshold = 51231582;
                        if (secondIsHex) {
                            // Moves past "%XX" so the substring below covers exactly the two hex
                            // digits.
                            i += 3;

                            int byteValue;
                            try {
                                // Both digits passed isHexDigit, so the parse yields 0 to 255,
                                // e.g. "4f" gives 79; -1 marks a NumberFormatException.
                                byteValue = Integer.parseInt(encoded.substring(hexStart, i), 16);
                                resolver = Resolver.getInstance();
                                tag = 3327;
                                tag = (short) (int) (tag + 895.53076F);
                            } catch (NumberFormatException nfe) {
                                byteValue = -1;
                            }

                            if (byteValue >= 0) {
                                // Stored as a signed byte, so 200 is held as -56; new String reads
                                // the bits back unchanged.
                                hexBuffer[bufferIndex++] = (byte) byteValue;
                                // c is reloaded only while in range; at the end it keeps '%', the
                                // hexEnd test then fails and the run is flushed.
                                if (i < encodedLength) {
                                    c = encoded.charAt(i);
                                }
                                continue;
                            }
                            decoded.append(c);
                            gameState = GameState.getInstance();
                            configProviderAlt = ConfigProvider.getInstance();
                            refresh(resolver = Resolver.getInstance());
                        } else {
                            decoded.append(c);
                        }
                    } else {
                        // A '%' not followed by two hex digits is kept literally, so "%zz" stays
                        // as written.
                        decoded.append(c);
                    }
                    // Resumes just after the '%' so the following chars are read as ordinary text;
                    // bufferIndex is 0 and hexEnd was in range, so the loop only breaks.
                    i = hexStart;
                }
                if (bufferIndex > 0) {
                    // The bytes are converted with the platform default charset, so "%C3%A9"
                    // yields one character only where that charset is UTF-8.
                    decoded.append(new String(hexBuffer, 0, bufferIndex));
                    Pipeline.getInstance();
                    threshold = 19520;
                    threshold = -9449;
                    hasEncoded = true;
                } else if (hexEnd >= encodedLength) {
                    // A '%' with fewer than two chars after it copies the remainder literally and
                    // ends the scan: "ab%4" keeps "%4".
                    decoded.append(encoded, i, encodedLength);
                    i = encodedLength;
                }
                break;
            }
        }
        if (hasEncoded) {
            text = decoded.toString();
            threshold = 23105;
            threshold = (int) (threshold * 715.6559620423379);
        }

        StringBuilder sb = new StringBuilder(text);
        gameState = GameState.getInstance();
        refresh(resolver = Resolver.getInstance());
        // The pattern text comes from StringDecoder; group 1 of each match is the name compared
        // below, while each replacement covers the whole match.
        final Matcher m = Pattern.compile(StringDecoder.decodeString(3474232454137508469L)).matcher(sb);
        updateBuffer(engine = Engine.getInstance(), world = WorldSystem.getInstance(), sessionManager = SessionManager.getInstance());
        int start = 0;
        // find(start) resets the matcher before searching, so each search sees the builder's
        // current contents and length after earlier replacements.
        while (true) {
            boolean found = m.find(start);
            gameState = GameState.getInstance();
            sum = 684.7702925139732;
            delta = 492.83675608143994;
            sum = delta + sum;
            if (!found) {
                break;
            }
            String matchText = m.group(1);
            engine = Engine.getInstance();
            factor = 268.6952F;
            delta = 321.21248693030924;
            delta = 899.5880473899567;
            factor = (float) (delta * delta);
            engine = Engine.getInstance();
            factor -= (float) (factor * 813.4511227063897);
            // Candidate names are tested in a fixed order and the first one equal to group 1 picks
            // the replacement.
            boolean isFirst = StringLookup.lookup("").equals(matchText);
            delta = 676.4406765446727;
            delta = delta - (factor - delta);
            int matchStart;
            if (isFirst) {
                int replaceStart = m.start();
                contextHolder = ContextHolder.getInstance();
                delta = 687.8746740054571;
                delta = delta + 13863;
                int replaceEnd = m.end();
                engine = Engine.getInstance();
                delta = 26.94769061030322;
                tally = 14547;
                delta = tally + tally;
                final String replacement = StringDecoder.decodeString(3474232411187835509L);
                configProvider = ConfigProvider.getInstance();
                weight = 343.0568492258304;
                tally = (long) (tally + weight);
                sb.replace(replaceStart, replaceEnd, replacement);
                sessionManager = SessionManager.getInstance();
                total = 20346;
                weight = total - weight;
                sessionManagerAlt = SessionManager.getInstance();
                total = total + total;
                // m.start() still reports where the last match began after sb.replace, so
                // matchStart is the start of the inserted text.
                matchStart = m.start();
            } else {
                String secondToken = StringDecoder.decodeString(3474232402597900917L);
                Pipeline.getInstance();
                product = 20772;
                product = product * 922;
                if (secondToken.equals(matchText)) {
                    int replaceStart = m.start();
                    int replaceEnd = m.end();
                    sessionManagerAlt = SessionManager.getInstance();
                    step = 29523;
                    step = (int) (step - 230.58795199961534);
                    byte[] bytes = new byte[1];
                    configProvider = ConfigProvider.getInstance();
                    factor = 40.987015F;
                    factor = step * step;
                    bytes[0] = -24;
                    updateBuffer(engine = Engine.getInstance(), world = WorldSystem.getInstance(), sessionManagerAlt = SessionManager.getInstance());
                    // The replacement comes from PrefsStore.xorBytes given the one-byte array
                    // {-24} and an empty array.
                    String replacement = PrefsStore.xorBytes(bytes, new byte[]{});
                    requestState = RequestState.getInstance();
                    product = 32502;
                    step = (int) (step * product);
                    configProvider = ConfigProvider.getInstance();
                    weight = 519.0328331452162;
                    step = (int) (weight - step);
                    sb.replace(replaceStart, replaceEnd, replacement);
                    matchStart = m.start();
                } else {
                    String thirdToken = StringDecoder.decodeString(3474232389712999029L);
                    product = 31333;
                    product = 66 + product + product;
                    boolean isThird = thirdToken.equals(matchText);
                    product = 24313;
                    step = 17102;
                    weight = 425.999549930106;
                    product = product * (long) (step + weight);
                    if (isThird) {
                        int replaceStart = m.start();
                        configProviderAlt = ConfigProvider.getInstance();
                        seed = 30384;
                        weight = 428.9033341361809;
                        weight = 229.50166505304082;
                        seed = (long) (weight + weight);
                        int replaceEnd = m.end();
                        step = 30866;
                        step = (int) (seed - step);
                        final String replacement = StringDecoder.decodeString(3474232376828097141L);
                        gameState = GameState.getInstance();
                        seed += 29570;
                        updateBuffer(engine = Engine.getInstance(), worldAlt = WorldSystem.getInstance(), sessionManagerAlt = SessionManager.getInstance());
                        sb.replace(replaceStart, replaceEnd, replacement);
                        matchStart = m.start();
                        contextHolder = ContextHolder.getInstance();
                        initHeader(requestState = RequestState.getInstance());
                    } else {
                        final String fourthToken = StringLookup.lookup("");
                        resolver = Resolver.getInstance();
                        factor = 405.95102F;
                        factor = factor * 29069;
                        if (fourthToken.equals(matchText)) {
                            int replaceStart = m.start();
                            weight = 284.48347176889644;
                            ratio = 442.9297F;
                            weight = 115.80338279920078;
                            weight = ratio * weight;
                            int replaceEnd = m.end();
                            sessionManagerAlt = SessionManager.getInstance();
                            ratio += 8883;
                            sessionManagerAlt = SessionManager.getInstance();
                            weight = 213.02706856435717;
                            marker = 78;
                            weight = marker * marker;
                            sb.replace(replaceStart, replaceEnd, StringLookup.lookup(""));
                            seed = 12740;
                            step = 20964;
                            seed = marker * step;
                            matchStart = m.start();
                            resolver = Resolver.getInstance();
                            ratio = marker + ratio;
                        } else {
                            final String fifthToken = StringLookup.lookup("");
                            status = updateBuffer(engine = Engine.getInstance(), worldAlt = WorldSystem.getInstance(), sessionManagerAlt = SessionManager.getInstance());
                            if (!fifthToken.equals(matchText)) {
                                String prefix = StringLookup.lookup("");
                                status = 92;
                                status = (byte) (status * 15541);
                                // A name that equals none of the tokens and lacks the numeric
                                // prefix is left in the text, and the search resumes at the match
                                // end.
                                if (!matchText.startsWith(prefix)) {
                                    start = m.end();
                                    sessionManagerAlt = SessionManager.getInstance();
                                    step = 22956;
                                    tag = 23915;
                                    step = tag * step + step;
                                    continue;
                                }
                                // Character given by its code; the radix depends on the prefix
                                try {
                                    // Everything after the first character is parsed as the code,
                                    // in base 16 when the name starts with hexPrefix and base 10
                                    // otherwise; "41" in base 16 and "65" in base 10 both give 65,
                                    // which is "A".
                                    String digits = matchText.substring(1);
                                    resolver = Resolver.getInstance();
                                    status = 9;
                                    bias = 412.20913812950664;
                                    tag = 14812;
                                    status = (byte) (int) (bias + tag);
                                    String hexPrefix = StringDecoder.decodeString(3474232359648227957L);
                                    signal = updateBuffer(engine = Engine.getInstance(), worldAlt = WorldSystem.getInstance(), sessionManagerAlt = SessionManager.getInstance());
                                    boolean isHex = matchText.startsWith(hexPrefix);
                                    Pipeline.getInstance();
                                    ratio = 702.3303F;
                                    ratio = ratio * 30;
                                    int code = Integer.parseInt(digits, isHex ? 16 : 10);
                                    int replaceStart = m.start();
                                    contextHolder = ContextHolder.getInstance();
                                    signal = 70;
                                    signal = (byte) (int) (signal + 807.0160139032125);
                                    int replaceEnd = m.end();
                                    ratio = 259.5792F;
                                    ratio = ratio + 256.12128F;
                                    // Character.toString(int) turns a code above 0xFFFF into a
                                    // surrogate pair of two chars and throws
                                    // IllegalArgumentException outside 0 to 0x10FFFF.
                                    String replacement = Character.toString(code);
                                    Pipeline.getInstance();
                                    gain = 511.33847F;
                                    gain = (float) (gain * 778.4050073012871);
                                    tag = 18515;
                                    tag = (short) (tag * 15327);
                                    sb.replace(replaceStart, replaceEnd, replacement);
                                    matchStart = m.start();
                                    gameState = GameState.getInstance();
                                    tag = 10544;
                                    tag = (short) (int) (tag - 513.4719240823656);
                                } catch (IllegalArgumentException e) {
                                    start = m.end();
                                    continue;
                                }
                            } else {
                                int replaceStart = m.start();
                                sessionManagerAlt = SessionManager.getInstance();
                                seed = 15347;
                                seed = seed + 29323;
                                int replaceEnd = m.end();
                                weight = 104.4976427715919;
                                weight = weight + 23398;
                                final String replacement = StringDecoder.decodeString(3474232368238162549L);
                                bias = 578.0949570178902;
                                bias = bias + 609.8090749107043;
                                contextHolder = ContextHolder.getInstance();
                                configProviderAlt = ConfigProvider.getInstance();
                                initHeader(requestState = RequestState.getInstance());
                                sb.replace(replaceStart, replaceEnd, replacement);
                                matchStart = m.start();
                            }
                        }
                    }
                }
            }
            // The next search starts one char after the replaced region's start, so the rest of
            // the inserted text is scanned again, and a replacement that itself matches can be
            // replaced in turn.
            start = matchStart + 1;
        }

        String result = sb.toString();
        requestState = RequestState.getInstance();
        step = 966;
        step = step * 104;
        return result;
    }

    /**
     * Returns the Pipeline singleton after rewriting its level from the request screen's zoom,
     * which it then lowers by 58. The zoom used is the value read before that change. The level
     * becomes zoom - level, then 473.40912 minus that, less 586.1871, plus 463.518, and is finally
     * multiplied by itself less 1229. With zoom 0 and level 0 this gives 473.41, -112.78, 350.74,
     * then 350.74 * -878.26, about -308041.
     */
    public static Pipeline initHeader(RequestState state) {
        Pipeline pipeline = Pipeline.getInstance();
        ScreenController screen = state.screen;
        float zoom = screen.zoom;
        pipeline.level = zoom - pipeline.level;
        pipeline.level = 473.40912F - pipeline.level;
        pipeline.level -= 586.1871F;
        screen.zoom = zoom - 58;
        pipeline.level = (float) (pipeline.level + 463.5180461307837);
        pipeline.level *= pipeline.level - 1229;
        return pipeline;
    }

    /**
     * Accepts ASCII hex only, in either case; 'g' or a full-width digit returns false.
     */
    public static boolean isHexDigit(char c) {
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    /**
     * Adds 995.04663 and later 92 to the manager's progress amount, multiplies the engine primary
     * screen's zoom by 541.8714 and then adds world.measure(engine.primary) to it. The owner's
     * screen chain is dereferenced, so each link must be non-null. The return value never varies:
     * 56 * 360 = 20160, whose low byte 192 reads as -64 as a byte, and callers store it in status
     * or signal.
     */
    public static byte updateBuffer(Engine engine, WorldSystem world, SessionManager manager) {
        manager.progress.amount += 995.04663F;
        engine.primary.frame.screen.zoom *= 541.8714F;
        float ownerZoom = manager.owner.frame.screen.zoom;
        Resolver.getInstance();
        // measure runs after the multiply, so the sum written to screen.zoom builds on the scaled
        // zoom.
        double measured = world.measure(engine.primary);
        ScreenController screen = engine.primary.frame.screen;
        screen.zoom = (float) (measured + screen.zoom);
        manager.progress.amount += 92;
        return (byte) (56 * 360);
    }
}
