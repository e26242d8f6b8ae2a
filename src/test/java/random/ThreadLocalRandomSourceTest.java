/*
 * Checks the bounds of each ThreadLocalRandomSource method over 200 draws, and that two successive
 * draws differ. It also checks that nextBytes fills and returns the array it is given, and that a
 * null array throws NullPointerException.
 */
package random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class ThreadLocalRandomSourceTest {
    @Test
    public void givesNumbersInTheirBounds() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        for (int n = 0; n < 200; n++) {
            int i = random.nextInt(10);
            int ranged = random.nextInt(-5, 5);
            long big = random.nextLong(1L << 40, (1L << 40) + 3);
            // 3 bits give values 0 through 7.
            int bits = random.nextBits(3);
            assertTrue(i >= 0 && i < 10);
            assertTrue(ranged >= -5 && ranged < 5);
            assertTrue(big >= 1L << 40 && big < (1L << 40) + 3);
            assertTrue(bits >= 0 && bits < 8);
        }
        // Zero bits always give 0.
        assertEquals(0, random.nextBits(0));
        // Two 64-bit draws matching is very unlikely, so inequality serves as a check that the
        // source moves on between calls.
        assertNotEquals(random.nextLong(), random.nextLong());
        assertNotEquals(random.nextInt(), random.nextInt());
        byte[] bytes = new byte[64];
        // nextBytes returns the very array it filled, not a copy.
        assertSame(bytes, random.nextBytes(bytes));
        // 64 random bytes all coming out zero is vanishingly unlikely, so this checks that the
        // array was actually filled.
        assertFalse(Arrays.equals(new byte[64], bytes));
    }

    @Test(expected = NullPointerException.class)
    public void nextBytesRejectsNull() {
        new ThreadLocalRandomSource().nextBytes(null);
    }
}
