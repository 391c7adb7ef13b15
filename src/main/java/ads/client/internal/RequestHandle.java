/*
 * Empty generic interface; its type parameter P is left to implementers.
 */
package ads.client.internal;

public interface RequestHandle<P> {
}
