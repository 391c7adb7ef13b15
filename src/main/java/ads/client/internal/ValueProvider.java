/*
 * Supplies one untyped Object through get; callers must cast the result.
 */
package ads.client.internal;

public interface ValueProvider {

    Object get();
}
