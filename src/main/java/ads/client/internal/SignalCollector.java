/*
 * Empty generic interface with type parameter P and no members.
 */
package ads.client.internal;

public interface SignalCollector<P> {
}
