/*
 * Wraps one GeocodingBodyData object behind a plain getter and setter pair.
 */
package com.torvato.biusta.api.geocoding;

public class GeocodingBody {
	private GeocodingBodyData data;

	public GeocodingBodyData getData() {
		return data;
	}

	public void setData(GeocodingBodyData data) {
		this.data = data;
	}

	
}
