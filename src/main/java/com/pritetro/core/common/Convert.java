/*
 * Static conversions from dp widths, strings and objects to numbers and booleans, built on the
 * standard parse methods, which throw NumberFormatException on bad text.
 */
package com.pritetro.core.common;

public class Convert {
	public static int toPixels(double widthInDp, int density) {
    	// convert the dp to pixels, based on density scale
    	return (int) (widthInDp * density + 0.5);
	}
	public static short toInt16(String s) {
		return Short.parseShort(s);
	}
	
	public static int toInt32(String s) {
		return Integer.parseInt(s);
	}
	
	public static boolean toBooleanFromObj(Object obj) {
		if(obj == null)
			return false;
		// Boolean.valueOf is true only for the text "true" in any letter case; any other text
		// gives false.
		return Boolean.valueOf(obj.toString());
	}
	
	public static int toInt32FromDouble(String s) {
		double d = Double.valueOf(s);
		return (int) Math.round(d);
	}
}
