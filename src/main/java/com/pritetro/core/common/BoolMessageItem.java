/*
 * Holds a success flag, a message and an untyped result object in final public fields.
 */
package com.pritetro.core.common;

public class BoolMessageItem {
	
	public final boolean Success;
	public final String Message;
	public final Object Item;
	
	public BoolMessageItem(boolean success, String message, Object item) {
		Success = success;
		Message = message;
		Item = item;
	}
}
