/*
 * Declares an empty public class with no fields and no methods.
 */
package com.torvato.biusta.api.demandcomplete;

public class DemandResponseData {
}
