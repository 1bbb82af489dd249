/*
 * Declares a public class with no fields, methods or explicit constructor.
 */
package com.torvato.biusta.api.addressdelete;

public class DeleteAddressResponseData {
}
