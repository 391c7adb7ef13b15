/*
 * Builds a ConfigFetcher from the settings' app id, endpoint and integration id, then starts it.
 */
package app.remote;

import android.content.Context;

public class SdkLauncher {
	public static void launch(Context context, SdkSettings settings) {
		new ConfigFetcher(context, settings.getAppId(), settings.getEndpoint(), settings.getIntegrationId())
		.start();
	}
}
