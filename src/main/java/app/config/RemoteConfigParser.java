/*
 * Turns remote configuration JSON into an AppConfig and publishes it in the shared static field
 * config. parseConfigArray takes a JSON array of configuration objects and parseConfig takes one
 * object. Both read the same sections (request, filter, cache, banner, syncsdk) plus a top-level
 * config_expires into locals, and only then build the new AppConfig. Absent keys keep their
 * defaults: null strings and false flags. Any JSONException stops the parse and is printed, so the
 * config published earlier stays in place.
 */
package app.config;

import app.model.AppConfig;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigParser {
	/**
	 * Result of the latest successful parse by either method; it is null until one completes. It
	 * is replaced by a fresh object rather than updated, so code holding an old reference keeps
	 * the old values.
	 */
	public static AppConfig config;
	/**
	 * Input is the JSON text of an array of configuration objects, and the array length decides
	 * how many entries are read.
	 */
	public static void parseConfigArray(String jsonString) {
		try {
			String endpoint = null, try_max_requests = null, unknown_pause_period = null, autorefresh_period = null, cache_period = null, config_expires = null, integrationId = null;
			boolean filter_enabled = false, autorefresh = false, syncsdk = false;
			// Null or empty input is skipped without touching config.
			if (!TextUtils.isEmpty(jsonString)) {
				JSONArray configArr = new JSONArray(jsonString);
				int len = configArr.length();
				if (len == 2) {
					// values present in the second entry override those of the first
					JSONObject configObj = configArr.getJSONObject(0);
					if (configObj.has("request")) {
						String requestsection_string = configObj
								.getString("request");
						// Each section is read as text and parsed again into its own JSONObject,
						// so a section that is not a JSON object throws and fails the whole parse.
						JSONObject requestsection_obj = new JSONObject(
								requestsection_string);
						if (requestsection_obj.has("endpoint")) {
							endpoint = requestsection_obj.getString("endpoint");
						}
					}
					if (configObj.has("filter")) {
						String filtersection_string = configObj
								.getString("filter");
						JSONObject filtersection_obj = new JSONObject(
								filtersection_string);
						if (filtersection_obj.has("enabled")) {
							// getBoolean accepts a JSON boolean or a true/false string; any other
							// value throws and aborts the parse.
							filter_enabled = filtersection_obj
									.getBoolean("enabled");
						}
						if (filtersection_obj.has("try_max_requests")) {
							// Kept as text here; the NumberFormatException guard further down
							// handles a value that fails conversion.
							try_max_requests = filtersection_obj
									.getString("try_max_requests");
						}
						if (filtersection_obj.has("unknown_pause_period")) {
							unknown_pause_period = filtersection_obj
									.getString("unknown_pause_period");
						}
					}
					if(configObj.has("cache")){
						String cachesection_string = configObj.getString("cache");
						JSONObject cachesection_obj = new JSONObject(cachesection_string);
						// Once cache is present, raw_creative_cache must exist or getJSONObject
						// throws and the whole parse is lost; a missing cache_period becomes an
						// empty string through optString, not null.
						cache_period = cachesection_obj.getJSONObject("raw_creative_cache").optString("cache_period");
					}
					if(configObj.has("banner")){
						String bannersection_string = configObj.getString("banner");
						JSONObject bannersection_obj = new JSONObject(bannersection_string);
						if(bannersection_obj.has("autorefresh")){
							autorefresh = bannersection_obj.getBoolean("autorefresh");
						}
						if(bannersection_obj.has("autorefresh_period")){
							autorefresh_period = bannersection_obj.getString("autorefresh_period");
						}
					}
					if(configObj.has("syncsdk")){
						String syncsdksection_string = configObj.getString("syncsdk");
						JSONObject syncsdksection_obj = new JSONObject(syncsdksection_string);
						if(syncsdksection_obj.has("enabled")){
							syncsdk = syncsdksection_obj.getBoolean("enabled"); 
						}
						if(syncsdksection_obj.has("integrationid")){
							integrationId = syncsdksection_obj.getString("integrationid"); 
						}
					}
					if(configObj.has("config_expires")){
						// config_expires sits at the top level of the entry, not inside a section,
						// and is kept as text.
						config_expires= configObj.getString("config_expires");
					}
					
					// Example: entry 0 has banner {autorefresh: true, autorefresh_period: "30"}
					// and entry 1 has banner {autorefresh_period: "60"}. The result keeps
					// autorefresh true and takes period "60", because only keys present in entry 1
					// are reassigned.
					configObj = configArr.getJSONObject(1);
					if (configObj.has("request")) {
						String requestsection_string = configObj
								.getString("request");
						JSONObject requestsection_obj = new JSONObject(
								requestsection_string);
						if (requestsection_obj.has("endpoint")) {
							endpoint = requestsection_obj.getString("endpoint");
						}
					}
					if (configObj.has("filter")) {
						String filtersection_string = configObj
								.getString("filter");
						JSONObject filtersection_obj = new JSONObject(
								filtersection_string);
						if (filtersection_obj.has("enabled")) {
							filter_enabled = filtersection_obj
									.getBoolean("enabled");
						}
						if (filtersection_obj.has("try_max_requests")) {
							try_max_requests = filtersection_obj
									.getString("try_max_requests");
						}
						if (filtersection_obj.has("unknown_pause_period")) {
							unknown_pause_period = filtersection_obj
									.getString("unknown_pause_period");
						}
					}
					if(configObj.has("cache")){
						String cachesection_string = configObj.getString("cache");
						JSONObject cachesection_obj = new JSONObject(cachesection_string);
						// As in entry 0, a cache section here without raw_creative_cache throws,
						// and the values already read from both entries are discarded.
						cache_period = cachesection_obj.getJSONObject("raw_creative_cache").optString("cache_period");
					}
					if(configObj.has("banner")){
						String bannersection_string = configObj.getString("banner");
						JSONObject bannersection_obj = new JSONObject(bannersection_string);
						if(bannersection_obj.has("autorefresh")){
							autorefresh = bannersection_obj.getBoolean("autorefresh");
						}
						if(bannersection_obj.has("autorefresh_period")){
							autorefresh_period = bannersection_obj.getString("autorefresh_period");
						}
					}
					if(configObj.has("syncsdk")){
						String syncsdksection_string = configObj.getString("syncsdk");
						JSONObject syncsdksection_obj = new JSONObject(syncsdksection_string);
						if(syncsdksection_obj.has("enabled")){
							syncsdk = syncsdksection_obj.getBoolean("enabled"); 
						}
						if(syncsdksection_obj.has("integrationid")){
							integrationId = syncsdksection_obj.getString("integrationid");
						}
					}
					if(configObj.has("config_expires")){
						config_expires= configObj.getString("config_expires");
					}
					
				} else {
					// Reached for a one-entry array, for an empty array, where getJSONObject(0)
					// throws and config is left unchanged, and for arrays of three or more, whose
					// later entries are never read.
					JSONObject configObj = configArr.getJSONObject(0);
					if (configObj.has("request")) {
						String requestsection_string = configObj
								.getString("request");
						JSONObject requestsection_obj = new JSONObject(
								requestsection_string);
						if (requestsection_obj.has("endpoint")) {
							endpoint = requestsection_obj.getString("endpoint");
						}
					}
					if (configObj.has("filter")) {
						String filtersection_string = configObj
								.getString("filter");
						JSONObject filtersection_obj = new JSONObject(
								filtersection_string);
						if (filtersection_obj.has("enabled")) {
							filter_enabled = filtersection_obj
									.getBoolean("enabled");
						}
						if (filtersection_obj.has("try_max_requests")) {
							try_max_requests = filtersection_obj
									.getString("try_max_requests");
						}
						if (filtersection_obj.has("unknown_pause_period")) {
							unknown_pause_period = filtersection_obj
									.getString("unknown_pause_period");
						}
					}
					if(configObj.has("cache")){
						String cachesection_string = configObj.getString("cache");
						JSONObject cachesection_obj = new JSONObject(cachesection_string);
						cache_period = cachesection_obj.getJSONObject("raw_creative_cache").optString("cache_period");
					}
					if(configObj.has("banner")){
						String bannersection_string = configObj.getString("banner");
						JSONObject bannersection_obj = new JSONObject(bannersection_string);
						if(bannersection_obj.has("autorefresh")){
							autorefresh = bannersection_obj.getBoolean("autorefresh");
						}
						if(bannersection_obj.has("autorefresh_period")){
							autorefresh_period = bannersection_obj.getString("autorefresh_period");
						}
					}
					if(configObj.has("syncsdk")){
						String syncsdksection_string = configObj.getString("syncsdk");
						JSONObject syncsdksection_obj = new JSONObject(syncsdksection_string);
						if(syncsdksection_obj.has("enabled")){
							syncsdk = syncsdksection_obj.getBoolean("enabled"); 
						}
						if(syncsdksection_obj.has("integrationid")){
							integrationId = syncsdksection_obj.getString("integrationid");
						}
					}
					if(configObj.has("config_expires")){
						config_expires= configObj.getString("config_expires");
					}
					
					
				}
				
				// Reached only after every section has parsed, so a JSON error never produces a
				// replacement built from partial input.
				config = new AppConfig();
				config.setEndpoint(endpoint);
				config.setFilterEnabled(filter_enabled);
				// Only this setter is guarded. The setters after it still run, so one malformed
				// number does not drop the rest of the config.
				try{
				config.setTryMaxRequests(try_max_requests);
				}catch(NumberFormatException e){
					// a malformed value is ignored
				}
				config.setUnknownPausePeriod(unknown_pause_period);
				config.setCachePeriod(cache_period);
				config.setAutorefresh(autorefresh);
				config.setAutorefreshPeriod(autorefresh_period);
				config.setSyncSdkEnabled(syncsdk);
				config.setIntegrationId(integrationId);
				config.setConfigExpires(config_expires);
				
			}

		} catch (JSONException e) {
			// The error is printed and swallowed: the caller gets no signal and config keeps its
			// previous value.
			e.printStackTrace();
		}

	}

	/**
	 * Reads the same sections from one top-level JSON object, with no override step. There is no
	 * empty check here, so empty text reaches the JSONObject constructor, throws JSONException and
	 * is caught below.
	 */
	public static void parseConfig(String jsonString) {
		try {
			String endpoint = null, try_max_requests = null, unknown_pause_period = null, autorefresh_period = null, cache_period = null, config_expires = null, integrationId = null;
			boolean filter_enabled = false, autorefresh = false, syncsdk = false;
			JSONObject responseObject = new JSONObject(jsonString);

		

			if (responseObject.has("request")) {
				String requestsection_string = responseObject
						.getString("request");

				JSONObject requestsection_obj = new JSONObject(
						requestsection_string);
				if (requestsection_obj.has("endpoint")) {
					endpoint = requestsection_obj.getString("endpoint");
				}
			}
			if (responseObject.has("filter")) {
				String filtersection_string = responseObject
						.getString("filter");
				JSONObject filtersection_obj = new JSONObject(
						filtersection_string);
				if (filtersection_obj.has("enabled")) {
					filter_enabled = filtersection_obj.getBoolean("enabled");
				}
				if (filtersection_obj.has("try_max_requests")) {
					try_max_requests = filtersection_obj
							.getString("try_max_requests");
				}
				if (filtersection_obj.has("unknown_pause_period")) {
					unknown_pause_period = filtersection_obj
							.getString("unknown_pause_period");
				}
			}
			if(responseObject.has("cache")){
				String cachesection_string = responseObject.getString("cache");
				JSONObject cachesection_obj = new JSONObject(cachesection_string);
				// Same rule as the array form: raw_creative_cache is required inside cache, and a
				// missing cache_period becomes an empty string.
				cache_period = cachesection_obj.getJSONObject("raw_creative_cache").optString("cache_period");
			}
			if(responseObject.has("banner")){
				String bannersection_string = responseObject.getString("banner");
				JSONObject bannersection_obj = new JSONObject(bannersection_string);
				if(bannersection_obj.has("autorefresh")){
					autorefresh = bannersection_obj.getBoolean("autorefresh"); 
				}
				if(bannersection_obj.has("autorefresh_period")){
					autorefresh_period = bannersection_obj.getString("autorefresh_period");
				}
			}
			if(responseObject.has("syncsdk")){
				String syncsdksection_string = responseObject.getString("syncsdk");
				JSONObject syncsdksection_obj = new JSONObject(syncsdksection_string);
				if(syncsdksection_obj.has("enabled")){
					syncsdk = syncsdksection_obj.getBoolean("enabled"); 
				}
				if(syncsdksection_obj.has("integrationid")){
					integrationId = syncsdksection_obj.getString("integrationid");
				}
			}
			if(responseObject.has("config_expires")){
				config_expires= responseObject.getString("config_expires");
			}

			// The new object replaces config as a whole; nothing is merged with the previous one.
			config = new AppConfig();
			config.setEndpoint(endpoint);
			config.setFilterEnabled(filter_enabled);
			try{
			config.setTryMaxRequests(try_max_requests);
			}catch(NumberFormatException e){
				// a malformed value is ignored
			}
			config.setUnknownPausePeriod(unknown_pause_period);
			config.setCachePeriod(cache_period);
			config.setAutorefresh(autorefresh);
			config.setAutorefreshPeriod(autorefresh_period);
			config.setSyncSdkEnabled(syncsdk);
			config.setIntegrationId(integrationId);
			config.setConfigExpires(config_expires);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
