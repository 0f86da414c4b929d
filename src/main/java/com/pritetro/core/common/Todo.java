package com.pritetro.core.common;

/**
 * Utility class to document pending work
 *
 */
public class Todo {
	/**
	 * These are markers only: every method is empty and does nothing at runtime.
	 */
	public static void remove(String desc) {
	}

	public static void implement(String desc) {
	}

	public static void refactor(String desc) {
	}
	
	public static void bugFix(String desc) {
	}
}
