/*
 * Checks that ConfigRequest writes its keys in a fixed order and form-encodes values, so '&'
 * becomes %26 and a space becomes '+'. A null second argument leaves its key out entirely, while a
 * null last argument still gives an empty gaid=. buildUrl then appends a timestamp t, which must
 * fall between clock readings taken before and after the call.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigRequestTest {

	@Test
	public void paramsAreOrderedEncodedAndTimed() {
		ConfigRequest request = new ConfigRequest("app&1", null, "android", "15", "1.0 beta", null);
		String params = "app_id=app%261&os_type=android&os_version=15&version=1.0+beta&gaid=";
		assertEquals(params, request.buildParams().toString());

		long before = System.currentTimeMillis();
		String url = request.buildUrl("http://config.test/c");
		assertTrue(url, url.startsWith("http://config.test/c?" + params + "&t="));
		// The timestamp is the URL's last value, so the text after the final '=' is t.
		long t = Long.parseLong(url.substring(url.lastIndexOf('=') + 1));
		assertTrue(before <= t && t <= System.currentTimeMillis());
	}

	@Test
	public void appStatusMapsFlagToState() {
		assertEquals(EnabledState.ENABLED, new AppStatus("a", true).getState());
		assertEquals(EnabledState.DISABLED, new AppStatus("a", false).getState());
	}
}
