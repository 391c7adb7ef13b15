/*
 * Checks the remaining-count and exception-set bookkeeping of AggregateFutureState, using a
 * subclass whose collectExceptions counts its calls and adds one known exception.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

public class AggregateFutureStateTest {

    @Test
    public void countsDownAndBuildsTheExceptionSetOnce() {
        Throwable seen = new IllegalStateException();
        int[] collected = {0};
        AggregateFutureState<String> state = new AggregateFutureState<String>(3) {
            @Override
            public void collectExceptions(Set<Throwable> set) {
                collected[0]++;
                set.add(seen);
            }
        };

        // Counting from 3, each decrement returns the new count: 2, 1, then 0.
        assertEquals(2, state.decrementAndGetRemaining());
        assertEquals(1, state.decrementAndGetRemaining());
        assertEquals(0, state.decrementAndGetRemaining());

        Set<Throwable> set = state.getOrCreateExceptionSet();
        assertTrue(set.contains(seen));
        // The second get returns the cached set without collecting again, so the count stays 1.
        assertSame(set, state.getOrCreateExceptionSet());
        assertEquals(1, collected[0]);

        state.clearExceptionSet();
        // After clearing, the next get builds a new set and collects a second time.
        assertNotSame(set, state.getOrCreateExceptionSet());
        assertEquals(2, collected[0]);
    }
}
