/*
 * Reads and writes an object's fields, getters and setters by name through reflection. Every
 * exception is caught, including a NullPointerException from a null instance: the getters then
 * return null and the setters return false. Lookups use getDeclaredField and getDeclaredMethod, so
 * only members declared on the class being searched are found, not inherited ones.
 */
package com.pritetro.core.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
	public static Object getFieldValue(Object instance, String fieldName) {
		Object val = null;
		try {
			Class<?> clazz = instance.getClass();
			if (clazz != null) {
				Field field = clazz.getDeclaredField(fieldName);
				if (field != null) {
					field.setAccessible(true);
					val = field.get(instance);
				}
			}
		} catch (NoSuchFieldException e) {
			val = null;
		} catch (Exception e) {
			val = null;
		}

		return val;
	}
	
	/** Get the value of the object property */
	public static Object getPropertyValue(Object instance, String propertyName) {
		Object val = null;
		try {
			Class<?> clazz = instance.getClass();
			if (clazz != null) {
				// The caller supplies the capitalised name, e.g. propertyName "Title" invokes
				// getTitle().
				String name = "get" + propertyName;
				@SuppressWarnings("rawtypes")
				Class[] paramTypes = null;
				// A null parameter-type array selects the overload that takes no arguments.
				Method method = clazz.getDeclaredMethod(name, paramTypes);
				if (method != null) {
					method.setAccessible(true);
					val = method.invoke(instance, (Object[])paramTypes);
				}
			}
		} catch (Exception e) {
			val = null;
		}

		return val;
	}
	
	public static boolean setFieldValue(Object instance, String fieldName, Object fieldValue) {
		boolean success = false;
		try {
			Class<?> clazz = instance.getClass();
			if (clazz != null) {
				Field field = clazz.getDeclaredField(fieldName);
				if (field != null) {
					field.setAccessible(true);
					field.set(instance, fieldValue);
					success = true;
				}
			}
		} catch (NoSuchFieldException e) {
			success = false;
		} catch (Exception e) {
			success = false;
		}

		return success;
	}

	/**
	 * propClass must be the setter's exact declared parameter type. A setter taking a primitive
	 * needs int.class rather than Integer.class, otherwise the lookup fails and false is returned.
	 */
	public static boolean setPropertyValue(Object instance, Class propClass, String propertyName, Object val) {
		boolean success = false;
		
		try {
			Class<?> clazz = instance.getClass();
			if (clazz != null) {
				@SuppressWarnings("rawtypes")
				Class[] types = new Class[] {propClass};
				success = setProperty(clazz, instance, propertyName, val, types);
			}
		} catch (Exception e) {
			success = false;
		}

		return success;
	}
		
	/** Set the value of a property */
	public static boolean setProperty(Class<?> clazz, Object instance, String propertyName, Object val, @SuppressWarnings("rawtypes") Class[] paramTypes) {
		boolean success = false;
		
		try {
			if (clazz != null) {
				String name = "set" + propertyName;
				Method method = clazz.getDeclaredMethod(name, paramTypes);
				if (method != null) {
					method.setAccessible(true);
					// A wrong argument type, or an exception thrown by the setter itself, is
					// caught below and reported as false.
					method.invoke(instance, val);
					success = true;
				}
			}
		} catch (NoSuchMethodException e) {
			success = false;
		} catch (Exception e) {
			success = false;
		}

		return success;
	}
	
}
