/*
 * Collects the parameters of a configuration request and turns them into query parameters or a
 * full request URL.
 */
package app.remote;

public class ConfigRequest {

	public String appId;
	public String integrationId;
	public String osType;
	public String osVersion;
	public String version;
	public String gaid;

	public ConfigRequest(String appId, String integrationId, String osType,
			String osVersion, String version, String gaid) {
		this.appId = appId;
		this.integrationId = integrationId;
		this.osType = osType;
		this.osVersion = osVersion;
		this.version = version;
		this.gaid = gaid;
	}

	/**
	 * Always joins with '?', so url should carry no query of its own. The added t parameter holds
	 * the current time in milliseconds, so each call yields a different URL.
	 */
	public String buildUrl(String url) {
		QueryParams params = buildParams();
		params.add("t", String.valueOf(System.currentTimeMillis()));
		return url + "?" + params.toString();
	}

	public QueryParams buildParams() {
		QueryParams params = new QueryParams();
		params.add("app_id", appId);
		params.add("integration_id", integrationId);
		params.add("os_type", osType);
		params.add("os_version", osVersion);
		params.add("version", version);
		// Only gaid is normalised here; the other fields are passed on even when null.
		params.add("gaid", nullToEmpty(gaid));
		return params;
	}

	public static String nullToEmpty(String value) {
		return null != value ? value : "";
	}

}
