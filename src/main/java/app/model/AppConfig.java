/*
 * Plain holder of the remote settings, which RemoteConfigParser fills after ConfigFetcher
 * downloads them. Periods and the expiry stay as the text the server sent, while the request limit
 * is parsed into an int by its setter; fields never set keep false, 0 or null.
 */
package app.model;

/**
 * Remote configuration as read by RemoteConfigParser.
 */
public class AppConfig {
	private String endpoint;
	private boolean filterEnabled;
	/**
	 * RemoteConfigParserTest expects 0 here after a malformed value such as "many", with the rest
	 * of the entry still applied.
	 */
	private int tryMaxRequests;
	private String unknownPausePeriod;
	/**
	 * Null when no cache section was read and "" when the section lacked cache_period, so both
	 * need handling before any numeric use.
	 */
	private String cachePeriod;
	private boolean autorefresh;
	private String autorefreshPeriod;
	private boolean syncSdkEnabled;
	private String integrationId;
	/**
	 * Kept as text, such as "86400" in the test entry; nothing here parses or checks it.
	 */
	private String configExpires;

	public String getEndpoint() {
		return endpoint;
	}

	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}

	public boolean isFilterEnabled() {
		return filterEnabled;
	}

	public void setFilterEnabled(boolean filterEnabled) {
		this.filterEnabled = filterEnabled;
	}

	public int getTryMaxRequests() {
		return tryMaxRequests;
	}

	/**
	 * Throws NumberFormatException for a null or malformed value.
	 */
	public void setTryMaxRequests(String tryMaxRequests) {
		this.tryMaxRequests = Integer.parseInt(tryMaxRequests);
	}

	public String getUnknownPausePeriod() {
		return unknownPausePeriod;
	}

	public void setUnknownPausePeriod(String unknownPausePeriod) {
		this.unknownPausePeriod = unknownPausePeriod;
	}

	public String getCachePeriod() {
		return cachePeriod;
	}

	public void setCachePeriod(String cachePeriod) {
		this.cachePeriod = cachePeriod;
	}

	public boolean isAutorefresh() {
		return autorefresh;
	}

	public void setAutorefresh(boolean autorefresh) {
		this.autorefresh = autorefresh;
	}

	public String getAutorefreshPeriod() {
		return autorefreshPeriod;
	}

	public void setAutorefreshPeriod(String autorefreshPeriod) {
		this.autorefreshPeriod = autorefreshPeriod;
	}

	public boolean isSyncSdkEnabled() {
		return syncSdkEnabled;
	}

	public void setSyncSdkEnabled(boolean syncSdkEnabled) {
		this.syncSdkEnabled = syncSdkEnabled;
	}

	public String getIntegrationId() {
		return integrationId;
	}

	public void setIntegrationId(String integrationId) {
		this.integrationId = integrationId;
	}

	public String getConfigExpires() {
		return configExpires;
	}

	public void setConfigExpires(String configExpires) {
		this.configExpires = configExpires;
	}

}
