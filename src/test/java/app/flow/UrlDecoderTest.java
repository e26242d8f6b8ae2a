/*
 * Checks percent-decoding. Escapes are read as UTF-8 bytes, null passes through, and escapes that
 * are bad or cut short are kept exactly as written.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlDecoderTest {
    @Test
    public void decodesEscapeRunsAsUtf8() {
        // %C3%A9 is two UTF-8 bytes for é and %E2%82%AC is three for the euro sign, so a run of
        // escapes must be joined before it is decoded.
        assertEquals("a b/\u00e9\u20ac", UrlDecoder.decodePercent("a%20b%2F%C3%A9%E2%82%AC", false, 0f));
    }

    @Test
    public void nullGivesNull() {
        assertNull(UrlDecoder.decodePercent(null, false, 0f));
    }

    @Test
    public void malformedEscapeStaysAsItIs() {
        assertEquals("100%zz %4g", UrlDecoder.decodePercent("100%zz %4g", false, 0f));
        // A good escape before a bad one still decodes: %41 gives A while %zz stays as written.
        assertEquals("A%zz", UrlDecoder.decodePercent("%41%zz", false, 0f));
        assertEquals("A%4", UrlDecoder.decodePercent("%41%4", false, 0f));
        assertEquals("50%", UrlDecoder.decodePercent("50%", false, 0f));
    }
}
