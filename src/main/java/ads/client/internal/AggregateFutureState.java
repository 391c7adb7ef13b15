/*
 * Shared bookkeeping for a future that completes from several inputs: a volatile countdown i of
 * inputs still pending and a volatile set h of exceptions already seen, created lazily. The
 * counter decrement and the publishing of the set go through one AtomicHelper chosen at class
 * load. That helper is a lock-free version built on field updaters or, if building those throws, a
 * version that locks on the state object. getOrCreateExceptionSet fills a new concurrent set
 * through the subclass's collectExceptions and publishes it so that the first set installed wins.
 */
package ads.client.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AggregateFutureState<OutputT> extends BaseFuture.Trusted<OutputT> {
    public static final Logger logger = Logger.getLogger(AggregateFutureState.class.getName());
    public static final AggregateFutureState.AtomicHelper helper;
    // The field names "h" and "i" are resolved by the field updaters in the static initializer.
    public volatile Set<Throwable> h = null;
    /**
     * Starts at remainingCount and drops by one per decrementAndGetRemaining; starting at 3,
     * successive calls return 2, 1, 0, so exactly one caller sees 0.
     */
    public volatile int i;

    public AggregateFutureState(int remainingCount) {
        this.i = remainingCount;
    }

    /**
     * Fills a freshly created set before it is published; a thread that loses the publish race
     * discards what it collected.
     */
    public abstract void collectExceptions(Set<Throwable> set);

    public final Set<Throwable> getOrCreateExceptionSet() {
        Set seenExceptionsLocal = this.h;
        if (seenExceptionsLocal == null) {
            // Backed by ConcurrentHashMap so several threads can add exceptions to the published
            // set at once.
            seenExceptionsLocal = Collections.newSetFromMap(new ConcurrentHashMap());
            this.collectExceptions(seenExceptionsLocal);
            helper.compareAndSetExceptions(this, null, seenExceptionsLocal);
            // Reread after the compare-and-set: if another thread published first, its set is
            // returned instead of this one.
            seenExceptionsLocal = this.h;
        }

        return seenExceptionsLocal;
    }

    public final int decrementAndGetRemaining() {
        return helper.decrementAndGetCount(this);
    }

    public final void clearExceptionSet() {
        this.h = null;
    }

    public static Set getExceptionSet(AggregateFutureState state) {
        return state.h;
    }

    public static Set setExceptionSet(AggregateFutureState state, Set exceptions) {
        state.h = exceptions;
        return exceptions;
    }

    /**
     * Plain decrement with no atomicity of its own; SynchronizedHelper calls it while holding the
     * instance lock.
     */
    public static int decrementCount(AggregateFutureState state) {
        return --state.i;
    }

    static {
        AggregateFutureState.AtomicHelper localHelper;
        Throwable thrownReflectionFailure = null;

        try {
            // newUpdater looks the fields up by name reflectively and throws if one is missing,
            // has another type or is not volatile.
            localHelper = new UpdaterAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AggregateFutureState.class, Set.class, "h"), AtomicIntegerFieldUpdater.newUpdater(AggregateFutureState.class, "i"));
        } catch (Throwable exception) {
            // Any Throwable selects the lock-based fallback, and the failure is logged rather than
            // rethrown, so class loading still completes.
            localHelper = new SynchronizedHelper();
            thrownReflectionFailure = exception;
        }

        helper = localHelper;
        if (thrownReflectionFailure != null) {
            logger.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFutureState", "<clinit>", "SafeAtomicHelper is broken!", thrownReflectionFailure);
        }
    }

    public abstract static class AtomicHelper {
        public AtomicHelper() {
        }

        public abstract void compareAndSetExceptions(AggregateFutureState state, Set expect, Set update);

        public abstract int decrementAndGetCount(AggregateFutureState state);
    }

    public static final class UpdaterAtomicHelper extends AggregateFutureState.AtomicHelper {
        public final AtomicReferenceFieldUpdater seenExceptionsUpdater;
        public final AtomicIntegerFieldUpdater remainingUpdater;

        public UpdaterAtomicHelper(AtomicReferenceFieldUpdater exceptionsUpdater, AtomicIntegerFieldUpdater remainingUpdater) {
            super();
            this.seenExceptionsUpdater = exceptionsUpdater;
            this.remainingUpdater = remainingUpdater;
        }

        public final void compareAndSetExceptions(AggregateFutureState afs, Set expect, Set update) {
            this.seenExceptionsUpdater.compareAndSet(afs, null, update);
        }

        public final int decrementAndGetCount(AggregateFutureState afs) {
            // Decrement and read happen in one atomic step, so two inputs finishing together
            // cannot both observe the same count.
            return this.remainingUpdater.decrementAndGet(afs);
        }
    }

    /**
     * Serializes updates by locking on the state object itself, so other code synchronizing on
     * that future contends with these calls.
     */
    public static final class SynchronizedHelper extends AggregateFutureState.AtomicHelper {
        public SynchronizedHelper() {
            super();
        }

        public final void compareAndSetExceptions(AggregateFutureState afs, Set expect, Set update) {
            synchronized(afs) {
                // Check-then-set under the lock gives the same first-set-wins result as
                // compareAndSet.
                if (AggregateFutureState.getExceptionSet(afs) == null) {
                    AggregateFutureState.setExceptionSet(afs, update);
                }

            }
        }

        public final int decrementAndGetCount(AggregateFutureState afs) {
            synchronized(afs) {
                return AggregateFutureState.decrementCount(afs);
            }
        }
    }
}
