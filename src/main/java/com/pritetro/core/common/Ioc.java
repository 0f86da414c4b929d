/*
 * A process-wide registry of objects, each stored under a string key that is either given
 * explicitly or taken from a class's fully qualified name. The register methods fill the map, get
 * returns the stored object or null, and getOrCreate builds an object through the no-argument
 * constructor the first time it is asked for and caches it. Both maps are static, so every caller
 * in the process shares the same entries.
 */
package com.pritetro.core.common;

import java.util.HashMap;

/**
 * Simple implementation of IOC container
 *
 */
public class Ioc {
	private static HashMap<String, Object> _objects = new HashMap<String, Object>();
	private static HashMap<String, Object> _creators = new HashMap<String, Object>();
	
	/**
	 * When resetIfPresent is false, an existing entry under the same runtime class name is kept,
	 * so the first object registered for that class is the one returned.
	 */
	public static void register(Object obj, boolean resetIfPresent) throws Exception {
		String key = obj.getClass().getName();
		if (!resetIfPresent) {
			//don't reset an existing object
			if (_objects.containsKey(key)) {
				return;
			}
		}
		
		_objects.put(key, obj);
	}
	
	public static void register(String key, Object obj) throws Exception {
		_objects.put(key, obj);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T get(String key) {
		if (!_objects.containsKey(key)) {
			return null;
		}
		
		return (T) _objects.get(key);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T get(Class klass) {
		String key = klass.getName();
		if (!_objects.containsKey(key)) {
			return null;
		}
		
		return (T) _objects.get(key);
	}

	@SuppressWarnings("unchecked")
	public static <T> T getOrCreate(Class klass) throws Exception {
		String key = klass.getName();
		if (!_objects.containsKey(key)) {
			// The class needs an accessible no-argument constructor; any exception thrown by
			// newInstance propagates to the caller and nothing is stored.
			T item = (T) klass.newInstance();
			_objects.put(key, item);
		}
		
		return (T) _objects.get(key);
	}
}
