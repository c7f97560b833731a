/*
 * Loads a three-level address table from a raw resource in the constructor, into nested
 * insertion-ordered maps, and serves province, city and district lists from them. The getters
 * return fresh copies, so callers may change them, and an unknown province or city yields an empty
 * list, never null. The constructor dereferences Frame.CONTEXT, so it must be set before an
 * instance is made.
 */
package com.mdx.framework.utility.commons;

import com.mdx.framework.Frame;
import com.mdx.framework.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provinces, their cities and the cities' districts, read from R.raw.mdx_address: one city a line,
 * "province|city|district|district|...", lines starting with # are skipped. Order is kept.
 */
public class AddressChoose {
	/**
	 * Province to (city to districts); LinkedHashMap keeps the file's order in every list
	 * returned.
	 */
	private final Map<String, Map<String, List<String>>> data = new LinkedHashMap<String, Map<String, List<String>>>();

	public AddressChoose() {
		InputStream in = Frame.CONTEXT.getResources().openRawResource(R.raw.mdx_address);
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] parts = line.split("\\|");
				// A line without a city is dropped; "province|city" alone gives that city an empty
				// district list.
				if (parts.length < 2) {
					continue;
				}
				Map<String, List<String>> cities = data.get(parts[0]);
				if (cities == null) {
					cities = new LinkedHashMap<String, List<String>>();
					data.put(parts[0], cities);
				}
				List<String> districts = new ArrayList<String>();
				for (int i = 2; i < parts.length; i++) {
					districts.add(parts[i]);
				}
				// A repeated province|city line replaces the earlier district list instead of
				// merging with it.
				cities.put(parts[1], districts);
			}
		} catch (IOException e) {
			// A read failure makes construction fail, so no caller ever holds a half-filled table.
			throw new IllegalStateException("mdx_address unreadable", e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}

	public List<String> getProvinces() {
		return new ArrayList<String>(data.keySet());
	}

	public List<String> getCities(String province) {
		Map<String, List<String>> cities = data.get(province);
		return cities == null ? Collections.<String>emptyList() : new ArrayList<String>(cities.keySet());
	}

	public List<String> getDistricts(String province, String city) {
		Map<String, List<String>> cities = data.get(province);
		List<String> districts = cities == null ? null : cities.get(city);
		return districts == null ? Collections.<String>emptyList() : new ArrayList<String>(districts);
	}
}
