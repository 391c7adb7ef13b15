/*
 * Checks the contracts of small helper types: single-value iteration, callback wrapping, a null
 * supplier and a no-op runnable.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;

import org.junit.Test;

public class SmallHelpersTest {

    @Test
    public void iteratorRunnablesAndSupplier() {
        // A null value still counts as the one element: hasNext is true until next returns it,
        // then next throws.
        SingleValueIterator iterator = new SingleValueIterator(null);
        assertTrue(iterator.hasNext());
        assertNull(iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);

        int[] runs = {0};
        CallbackRunnable.create(() -> runs[0]++).run();
        assertEquals(1, runs[0]);

        assertNull(new NullSupplier(null).get());
        new NoOpRunnable().run();
    }
}
