/*
 * Deprecated factory for RequestHandle and SignalCollector objects that share type parameter P.
 */
package ads.client.internal;

@Deprecated
public interface AdRequestFactory<P> {

    RequestHandle<P> createRequest(String uriString, String query, int requestType);

    SignalCollector<P> createSignals();
}
