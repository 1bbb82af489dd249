/*
 * Wraps one DistrictBodyData object behind a plain getter and setter pair.
 */
package com.torvato.biusta.api.districts;

public class DistrictBody {

	private DistrictBodyData data;

	public DistrictBodyData getData() {
		return data;
	}

	public void setData(DistrictBodyData data) {
		this.data = data;
	}

	
}
