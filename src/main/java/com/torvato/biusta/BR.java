/*
 * Data Binding id table, holding only the catch-all id 0.
 */
package com.torvato.biusta;

public class BR {
  public static final int _all = 0;
}
