/*
 * Immutable holder of the app id, endpoint and integration id, the three values ConfigFetcher
 * takes besides a context.
 */
package app.remote;

public class SdkSettings {
	private final String appId;
	private final String endpoint;
	private final String integrationId;

	public SdkSettings(String appId, String endpoint, String integrationId) {
		this.appId = appId;
		this.endpoint = endpoint;
		this.integrationId = integrationId;
	}

	public String getAppId() {
		return appId;
	}

	public String getEndpoint() {
		return endpoint;
	}

	public String getIntegrationId() {
		return integrationId;
	}

}
