/*
 * Runs SdkLauncher.launch against a local HTTP server whose /config path answers with a one-entry
 * JSON array. The test then polls the static RemoteConfigParser.config until it holds a parsed
 * entry with an expiry. Finally it checks the recorded query: keys in order, the app id
 * form-encoded, integration_id taken from the settings, the device's OS release, and a t no
 * earlier than the launch.
 */
package app.remote;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import app.config.RemoteConfigParser;
import app.config.RemoteConfigParserTest;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkLauncherTest {

	@Test
	public void launchFetchesConfigFromEndpoint() throws Exception {
		// config is static and shared between tests, so it is cleared first; a value left by an
		// earlier test would otherwise end the wait at once.
		RemoteConfigParser.config = null;
		AtomicReference<URI> requested = new AtomicReference<>();
		// Plays the ad network's config server.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Records the request URI for the later query check and answers 200 with the entry; port 0
		// above lets the OS pick a free port, read back through getAddress.
		server.createContext("/config", exchange -> {
			requested.set(exchange.getRequestURI());
			byte[] body = ("[" + RemoteConfigParserTest.ENTRY + "]").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			long before = System.currentTimeMillis();
			SdkLauncher.launch(RuntimeEnvironment.getApplication(), new SdkSettings("app 1",
					"http://127.0.0.1:" + server.getAddress().getPort() + "/config", "int-7"));
			// Waits at most 200 × 50 ms, about 10 s, and keeps waiting while the expiry is still
			// null, not only while config is null.
			for (int i = 0; i < 200 && (RemoteConfigParser.config == null
					|| RemoteConfigParser.config.getConfigExpires() == null); i++) {
				Thread.sleep(50);
			}
			RemoteConfigParserTest.assertEntry(RemoteConfigParser.config);
			String query = requested.get().getRawQuery();
			// The dot in 1.0 is escaped, and the encoded release is quoted so any dots in it match
			// literally.
			Matcher matcher = Pattern.compile("app_id=app\\+1&integration_id=int-7&os_type=android&os_version="
					+ Pattern.quote(URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"))
					+ "&version=1\\.0&gaid=&t=(\\d+)").matcher(query);
			assertTrue(query, matcher.matches());
			assertTrue(Long.parseLong(matcher.group(1)) >= before);
		} finally {
			// stop(0) shuts the server down without a grace period, even after a failed assertion.
			server.stop(0);
		}
	}
}
