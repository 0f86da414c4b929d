/*
 * Tests whether a character is an ASCII decimal digit, '0' through '9'.
 */
package com.pritetro.core.common;

public class Chars {
	public static boolean isNumber(char c) {
		return c >= '0' && c <= '9';
	}
}
