package ads.client.internal;

import java.util.concurrent.CompletableFuture;

/**
 * Base of this package's futures; the future's work is CompletableFuture's.
 */
public abstract class BaseFuture<V> extends CompletableFuture<V> {

    /**
     * Base of the futures whose subclasses are trusted to follow the future's contract.
     */
    public abstract static class Trusted<V> extends BaseFuture<V> {
    }
}
