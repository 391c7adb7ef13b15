/*
 * Holds an app id and an enabled flag; getState turns the flag into an EnabledState value.
 */
package app.remote;

public class AppStatus {
	public final String appId;
	public final boolean enabled;

	public AppStatus(String appId, boolean enabled) {
		this.appId = appId;
		this.enabled = enabled;
	}

	public String getAppId() {
		return appId;
	}

	public EnabledState getState() {
		return enabled ? EnabledState.ENABLED : EnabledState.DISABLED;
	}

}
