/*
 * Declares an empty public class that has no fields or methods.
 */
package com.pritetro.core.common;

public class DateFormatHelper {
}
