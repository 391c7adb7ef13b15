/*
 * Checks how RemoteConfigParser fills its static AppConfig: entries in an array apply in order,
 * later values override earlier ones and absent keys keep them, a malformed request limit is
 * skipped without losing the rest, and null, empty or invalid input leaves the previous config
 * object in place.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.model.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigParserTest {
	/** A full config entry; its filter section is a string that holds JSON. */
	public static final String ENTRY = """
			{"request": {"endpoint": "https://ads.test/req"},
			 "filter": "{\\"enabled\\": \\"true\\", \\"try_max_requests\\": \\"5\\", \\"unknown_pause_period\\": \\"30\\"}",
			 "cache": {"raw_creative_cache": {"cache_period": "600"}},
			 "banner": {"autorefresh": true, "autorefresh_period": "45"},
			 "syncsdk": {"enabled": true, "integrationid": "int-1"},
			 "config_expires": "86400"}""";

	/**
	 * Expectations for ENTRY: strings stay as sent, try_max_requests becomes the int 5, and the
	 * filter's string "true" reads as true although the filter itself is a JSON string.
	 */
	public static void assertEntry(AppConfig config) {
		assertEquals("https://ads.test/req", config.getEndpoint());
		assertTrue(config.isFilterEnabled());
		assertEquals(5, config.getTryMaxRequests());
		assertEquals("30", config.getUnknownPausePeriod());
		assertEquals("600", config.getCachePeriod());
		assertTrue(config.isAutorefresh());
		assertEquals("45", config.getAutorefreshPeriod());
		assertTrue(config.isSyncSdkEnabled());
		assertEquals("int-1", config.getIntegrationId());
		assertEquals("86400", config.getConfigExpires());
	}

	@Before
	public void clearConfig() {
		// The config is static and outlives each test, so clearing it keeps one test's values from
		// leaking into another.
		RemoteConfigParser.config = null;
	}

	@Test
	public void arrayWithOneEntryIsReadAlone() {
		RemoteConfigParser.parseConfigArray("[" + ENTRY + "]");
		assertEntry(RemoteConfigParser.config);
	}

	@Test
	public void secondEntryOverridesFirstAndMissingKeysKeepIt() {
		// Here filter is a plain object rather than a JSON string, and autorefresh the string
		// "false", so both forms must be accepted.
		RemoteConfigParser.parseConfigArray("[" + ENTRY + ", {\"request\": {\"endpoint\": \"https://ads.test/v2\"},"
				+ " \"filter\": {\"try_max_requests\": \"9\"}, \"banner\": {\"autorefresh\": \"false\"},"
				+ " \"cache\": {\"raw_creative_cache\": {}}}]");
		AppConfig config = RemoteConfigParser.config;
		assertEquals("https://ads.test/v2", config.getEndpoint());
		assertEquals(9, config.getTryMaxRequests());
		assertFalse(config.isAutorefresh());
		// kept from the first entry
		assertTrue(config.isFilterEnabled());
		assertEquals("30", config.getUnknownPausePeriod());
		assertEquals("45", config.getAutorefreshPeriod());
		assertEquals("int-1", config.getIntegrationId());
		assertEquals("86400", config.getConfigExpires());
		// a cache section without cache_period overrides it with ""
		assertEquals("", config.getCachePeriod());
	}

	@Test
	public void malformedTryMaxRequestsIsSkipped() {
		// "many" cannot be parsed as an int, yet the test expects the entry's other keys applied.
		RemoteConfigParser.parseConfigArray("[{\"filter\": {\"enabled\": true, \"try_max_requests\": \"many\"},"
				+ " \"request\": {\"endpoint\": \"e\"}, \"config_expires\": \"60\"}]");
		AppConfig config = RemoteConfigParser.config;
		// 0 is the int default, so the bad value was never stored.
		assertEquals(0, config.getTryMaxRequests());
		assertTrue(config.isFilterEnabled());
		assertEquals("e", config.getEndpoint());
		assertEquals("60", config.getConfigExpires());
		// With no cache section at all cachePeriod stays null, not the "" an empty section gives.
		assertNull(config.getCachePeriod());
	}

	@Test
	public void emptyOrBadInputKeepsPreviousConfig() {
		RemoteConfigParser.parseConfigArray("[" + ENTRY + "]");
		AppConfig previous = RemoteConfigParser.config;
		// Inputs: null, empty, an empty array, non-JSON and an entry with enabled "yes"; each must
		// leave the very same object, not a copy.
		for (String input : new String[] { null, "", "[]", "not json", "[{\"filter\": {\"enabled\": \"yes\"}}]" }) {
			RemoteConfigParser.parseConfigArray(input);
			// The input doubles as the assertion message, so a failure names it.
			assertSame(input, previous, RemoteConfigParser.config);
		}
		RemoteConfigParser.parseConfig("{oops");
		assertSame(previous, RemoteConfigParser.config);
	}

	@Test
	public void parseConfigReadsSingleObject() {
		RemoteConfigParser.parseConfig(ENTRY);
		assertEntry(RemoteConfigParser.config);
	}

	@Test
	public void parseConfigSkipsMalformedTryMaxRequests() {
		RemoteConfigParser.parseConfig("{\"filter\": {\"try_max_requests\": \"many\"},"
				+ " \"request\": {\"endpoint\": \"e\"}, \"config_expires\": \"60\"}");
		AppConfig config = RemoteConfigParser.config;
		assertEquals("e", config.getEndpoint());
		assertEquals(0, config.getTryMaxRequests());
		// This object has no enabled key and the config was cleared, so filtering stays off.
		assertFalse(config.isFilterEnabled());
		assertEquals("60", config.getConfigExpires());
	}
}
