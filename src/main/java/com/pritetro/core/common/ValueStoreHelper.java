package com.pritetro.core.common;

/**
 * Looks up values from object based on a name
 *
 */
public class ValueStoreHelper {
	/**
	 * Get a value from a getter or, failing that, a field of the source
	 * @param source Source object
	 * @param name Value name
	 * @return Value, or an empty string if source or name is missing
	 */
	public static Object getValue(Object source, String name) {
		// Missing inputs give an empty string, while a name that matches nothing gives null.
		if (source == null || Strings.isNullOrEmpty(name)) {
			return Strings.empty;
		}
		
		//capitalize the first letter to match the member name
		char c = name.charAt(0);
		String actualName = name;
		if (Character.isLowerCase(c)) {
			actualName = Character.toUpperCase(c) + name.substring(1);
		}
		
		// A getter that returns null falls through to a field of the same capitalized name. For
		// example, "title" tries getTitle and then the field Title.
		Object propVal = Reflection.getPropertyValue(source, actualName);
		if (propVal == null) {
			propVal = Reflection.getFieldValue(source, actualName);
		}
		return propVal;
	}
	
	public static Object getFieldValue(Object source, String name) {
		if (source == null || Strings.isNullOrEmpty(name)) {
			return Strings.empty;
		}
		
		//capitalize the first letter to match the member name
		char c = name.charAt(0);
		String actualName = name;
		if (Character.isLowerCase(c)) {
			actualName = Character.toUpperCase(c) + name.substring(1);
		}
		
		return Reflection.getFieldValue(source, actualName);
	}
}
