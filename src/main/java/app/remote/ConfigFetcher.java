/*
 * Runs on its own thread: reads the app's version name, builds the URL through ConfigRequest,
 * reads the whole response and parses it as UTF-8. Call start, not run, since run does the network
 * I/O on the calling thread, which Android forbids on the main thread.
 */
package app.remote;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.config.RemoteConfigParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the remote config array from the endpoint and hands it to RemoteConfigParser. A failed
 * request leaves the previous config in place.
 */
public class ConfigFetcher extends Thread {
	private final Context context;
	private final String appId;
	private final String endpoint;
	private final String integrationId;

	public ConfigFetcher(Context context, String appId, String endpoint, String integrationId) {
		this.context = context;
		this.appId = appId;
		this.endpoint = endpoint;
		this.integrationId = integrationId;
	}

	@Override
	public void run() {
		try {
			String version = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
			// No advertising-id service runs here, so gaid is left null.
			ConfigRequest request = new ConfigRequest(appId, integrationId, "android",
					Build.VERSION.RELEASE, version, null);
			HttpURLConnection connection = (HttpURLConnection) new URL(request.buildUrl(endpoint))
					.openConnection();
			try {
				InputStream in = connection.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				in.close();
				// Decoding only the full body keeps a UTF-8 character split across two chunks
				// intact.
				RemoteConfigParser.parseConfigArray(body.toString("UTF-8"));
			} finally {
				connection.disconnect();
			}
		} catch (IOException | PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

}
