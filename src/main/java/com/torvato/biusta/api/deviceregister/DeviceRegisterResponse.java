/*
 * Holds an error flag, code, message and DeviceRegisterResponseData payload, with no accessor
 * methods.
 */
package com.torvato.biusta.api.deviceregister;

public class DeviceRegisterResponse {

	private boolean error;
	
	private String errorCode;
	
	private String errorMessage;
	
	private DeviceRegisterResponseData data;

}
