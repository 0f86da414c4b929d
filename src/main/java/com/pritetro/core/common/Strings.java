/*
 * String helpers that accept null, plus parsers that turn comma-separated key:value text into maps
 * whose values are booleans.
 */
package com.pritetro.core.common;

import java.util.HashMap;
import java.util.Map;

public class Strings {
	public static final String empty = "";

	/**
	 * Any object that is not a String counts as non-empty, so only null and "" return true.
	 */
	public static boolean isNullOrEmptyString(Object val) {
		if (val == null) {
			return true;
		}
		
		if (!(val instanceof String)) {
			//can't tell, return false
			return false;
		}
		
		String sval = (String)val;
		return isNullOrEmpty(sval);
	}
	
	/**
	 * Whitespace-only text is not treated as empty here; trim it first if it should be.
	 */
	public static boolean isNullOrEmpty(String val) {
		if (val == null) {
			return true;
		}
		
		if (val.equals(empty)) {
			return true;
		}
		
		return false;
	}
	
	public static String trim(String val) {
		if (val == null) {
			return val;
		}
		
		val = val.trim();
		return val;
	}
	
	/**
	 * Truncate the specified text to a maximum length
	 * @param text Text
	 * @param maxLength Max length
	 * @param appendDots True if dots should be appended
	 * @return Truncated text
	 */
	public static String truncate(String text, int maxLength, boolean appendDots) {
		if (isNullOrEmpty(text)) {
			return empty;
		}
		
		if (text.length() <= maxLength) {
			return text;
		}
		
		String finalText = text.substring(0,  maxLength);
		if (appendDots) {
			finalText = finalText + "..";
		}
		return finalText;
	}
	
	public static boolean equals(String val1, String val2) {
		if (val1 == val2) {
			//same reference or both null
			return true;
		}
		
		//one or the other is null
		if (val1 == null && val2 != null) {
			return false;
		}
		
		if (val1 != null && val2 == null) {
			return false;
		}
		
		return val1.equals(val2);
	}
	
	/**
	 * Null rules as in equals; otherwise case is ignored.
	 */
	public static boolean equalsIgnoreCase(String val1, String val2) {
		if (val1 == null || val2 == null) {
			return val1 == val2;
		}
		
		return val1.equalsIgnoreCase(val2);
	}
	
	/**
	 * Parses text such as "3:1, 7:0" into {3=true, 7=false}. Only a trimmed value of "1" counts as
	 * true, key text is converted by Convert.toInt32, and for a repeated key the last value wins.
	 */
	public static Map<Integer, Boolean> parseStringMapIntBool(String delimitedAccounts) {
		HashMap<Integer, Boolean> map = new HashMap<Integer, Boolean>();
		if (Strings.isNullOrEmpty(delimitedAccounts)) {
			return map;
		}
		
		// split drops trailing empty strings, so a trailing comma adds no token. An empty token in
		// the middle, as in "1:1,,2:0", has no colon and fails when keyValuePair[1] is read.
		String[] tokens = delimitedAccounts.split("\\,");
		if (tokens == null || tokens.length <= 0) {
			return map;
		}
		
		for (int ndx=0; ndx<tokens.length; ndx++) {
			String token = tokens[ndx];
			
			//<Key>:<Value>
			String[] keyValuePair = token.split("\\:");
			boolean val = false;
			if (Strings.equalsIgnoreCase(keyValuePair[1].trim(), "1")) {
				val = true;
			}
			map.put(Convert.toInt32(keyValuePair[0].trim()), val);
		}

		return map;
	}

	/**
	 * Takes the same format as parseStringMapIntBool but keeps the trimmed keys as strings, e.g.
	 * "a:1,b:x" gives {a=true, b=false}.
	 */
	public static Map<String, Boolean> parseStringMapStringBool(String delimitedAccounts) {
		HashMap<String, Boolean> map = new HashMap<String, Boolean>();
		if (Strings.isNullOrEmpty(delimitedAccounts)) {
			return map;
		}
		
		String[] tokens = delimitedAccounts.split("\\,");
		if (tokens == null || tokens.length <= 0) {
			return map;
		}
		
		for (int ndx=0; ndx<tokens.length; ndx++) {
			String token = tokens[ndx];
			
			//<Key>:<Value>
			String[] keyValuePair = token.split("\\:");
			boolean val = false;
			if (Strings.equalsIgnoreCase(keyValuePair[1].trim(), "1")) {
				val = true;
			}
			map.put(keyValuePair[0].trim(), val);
		}

		return map;
	}

}
