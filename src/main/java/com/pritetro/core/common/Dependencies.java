package com.pritetro.core.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A dependencies class to keep track of required/dependency objects
 */
public class Dependencies {
	
	public final static int SUPPLIED = 1;
	public final static int NOTSUPPLIED = 0;
	
	private int _totalDependencies;
	private int _totalSupplied;
	private String[] _dependencies;
	private Map<String, Integer> _status;
	
	/**
	 * Names must be unique. Duplicates share one map entry while the total counts each, and then
	 * isReady() stays false. With a null or empty array the map stays empty.
	 */
	public Dependencies(String[] dependencies) {
		_dependencies = dependencies;
		_totalDependencies = dependencies == null ? 0 : dependencies.length;
		_status = new HashMap<String, Integer>();
		if(_totalDependencies > 0) {
			for(String dependency: _dependencies) {
				_status.put(dependency, NOTSUPPLIED);
			}
		}
	}
	
	/**
	 * Supplies the dependency with the corresponding key and object
	 */
	public void supply(String key, Object source) {
		// Recounts every entry on each call, so supplying the same key twice counts once. Unknown
		// keys are ignored, and source is not stored.
		int totalSupplied = 0;
		if(_status.containsKey(key)) {
			_status.put(key, SUPPLIED);
			for(Map.Entry<String, Integer> entry: _status.entrySet()) {
				Integer val = entry.getValue();
				if(val == SUPPLIED) {
					totalSupplied++;
				}
			}
			_totalSupplied = totalSupplied;
		}
	}
	
	public boolean isReady() {
		// True once every listed name has been supplied, and true from the start when there are
		// none.
		if(_totalSupplied == _totalDependencies) {
			return true;
		}
		return false;
	}
	
	public int getTotalSupplied() {
		return _totalSupplied;
	}
	
	/**
	 * Checks if an object key is a dependency.
	 */
	public boolean contains(String key) {
		return _status.containsKey(key);
	}
	
	/**
	 * Array of dependencies
	 */
	public String[] getDependencies() {
		return this._dependencies;
	}
	
	/**
	 * Total number of dependencies
	 */
	public int getTotal() {
		return this._totalDependencies;
	}
}
