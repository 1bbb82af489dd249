/*
 * Wraps one ContactBodyData object behind a plain getter and setter pair.
 */
package com.torvato.biusta.api.contact;

public class ContactBody {

	private ContactBodyData data;

	public ContactBodyData getData() {
		return data;
	}

	public void setData(ContactBodyData data) {
		this.data = data;
	}
}
