package com.pritetro.core.common;

/**
 * Data source that exposes properties that can be accessed dynamically
 *
 */
public interface IValueStore {
	/**
	 * Get the name of this data source
	 * @return Name
	 * @throws Exception Errors
	 */
	String getSourceName() throws Exception;
	
	/**
	 * Get a value from the specified data source
	 * @param name Value name
	 * @return Value
	 * @throws Exception Errors
	 */
	Object get(String name) throws Exception;
}
