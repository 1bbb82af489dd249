/*
 * Declares a public class with no members beyond its implicit default constructor.
 */
package com.torvato.biusta.api.changepassword;

public class ChangePassResponseData {
}
