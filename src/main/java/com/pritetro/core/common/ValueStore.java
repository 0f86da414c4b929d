package com.pritetro.core.common;

/**
 * Provides value lookup using a provided name
 *
 */
public class ValueStore {
	protected String _sourceName;
	
	public String getSourceName() {
		return _sourceName;
	}
	
	/**
	 * Resolves the name against the runtime class's own declared getters and fields.
	 */
	public Object get(String name) {
		return ValueStoreHelper.getValue(this, name);
	}
}
