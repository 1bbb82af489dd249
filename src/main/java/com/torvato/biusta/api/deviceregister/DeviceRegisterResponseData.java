/*
 * Holds a single private int id and declares no accessor methods.
 */
package com.torvato.biusta.api.deviceregister;

public class DeviceRegisterResponseData {

	private int id;
	
}
