package ads.client.internal;

/**
 * Owner of value providers.
 */
public interface ProviderModule {
}
