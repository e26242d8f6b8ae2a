/*
 * Samples 200 times and checks that the int and long ranges include the lower bound and exclude
 * the upper one. This includes a narrow three-value long range just above 2^40.
 */
package app.random;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThreadLocalRandomProviderTest {
    @Test
    public void rangedNumbersStayInTheirBounds() {
        ThreadLocalRandomProvider random = new ThreadLocalRandomProvider();
        for (int n = 0; n < 200; n++) {
            int ranged = random.nextInt(-5, 5);
            long big = random.nextLong(1L << 40, (1L << 40) + 3);
            assertTrue(ranged >= -5 && ranged < 5);
            assertTrue(big >= 1L << 40 && big < (1L << 40) + 3);
        }
    }
}
