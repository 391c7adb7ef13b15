/*
 * ValueProvider whose get always returns null; the ProviderModule argument is ignored.
 */
package ads.client.internal;

public final class NullSupplier implements ValueProvider {
    public NullSupplier(ProviderModule owner) {
    }

    public final Object get() {
        return null;
    }
}
