/*
 * Declares an empty public class whose only member is the implicit constructor.
 */
package com.torvato.biusta.api.cities;

public class CityBody {
}
