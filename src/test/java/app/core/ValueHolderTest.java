/*
 * Checks that ValueHolder compares, hashes and prints by the value it holds. It also checks that
 * withValue gives a holder whose new value reads back through both peek and getValue.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueHolderTest {
    @Test
    public void holdsItsValue() {
        ValueHolder<String> holder = new ValueHolder<>("v");
        assertEquals(holder, new ValueHolder<>("v"));
        assertNotEquals(holder, new ValueHolder<>("w"));
        assertNotEquals(holder, Empty.INSTANCE);
        assertEquals("v".hashCode(), holder.hashCode());
        // A null value hashes to 0 instead of throwing.
        assertEquals(0, new ValueHolder<>(null).hashCode());
        assertTrue(holder.toString().endsWith("v)"));

        // withValue builds a holder of the new value, 7 here; both accessors must then return it.
        ValueHolder other = holder.withValue(7, false);
        assertEquals(7, other.peek((byte) 0, 0, 0L));
        assertEquals(7, other.getValue(0L));
    }
}
