package com.pritetro.core.common;

/**
 * Key/value settings store
 *
 */
public interface ISettings {
	/**
	 * Get a setting
	 * @param key Key
	 * @return Value
	 */
	String getSetting(String key);
	
	/**
	 * Set a setting
	 * @param key Key
	 * @param value Value
	 */
	void setSetting(String key, String value);
	
	/**
	 * Check for the existence of a key
	 * @param key Key
	 * @return True if the key exists
	 */
	boolean containsKey(String key);
}
