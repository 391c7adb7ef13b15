/*
 * Builds a URL query string: toString joins the pairs as key=value with & between, form-encoding
 * each side as UTF-8.
 */
package app.remote;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Query string parameters, kept in the order they were added.
 */
public class QueryParams {
	private final List<String[]> pairs = new ArrayList<String[]>();

	/**
	 * A null value leaves the pair out of the query string.
	 */
	public void add(String key, String value) {
		if (value != null) {
			pairs.add(new String[] { key, value });
		}
	}

	@Override
	public String toString() {
		// Example: add("a", "x y"), add("b", null), add("c", "1") gives a=x+y&c=1, since the null
		// pair was dropped and a space encodes as +.
		StringBuilder query = new StringBuilder();
		for (String[] pair : pairs) {
			if (query.length() > 0) {
				query.append('&');
			}
			query.append(encode(pair[0])).append('=').append(encode(pair[1]));
		}
		return query.toString();
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);
		}
	}

}
