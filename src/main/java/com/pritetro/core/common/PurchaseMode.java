/*
 * Purchase modes, each with a fixed integer code for storage, plus a lookup from a code back to
 * its mode.
 */
package com.pritetro.core.common;

public enum PurchaseMode {
	Free(0),
	Paid(1),
	Trial(2),
	InApp(3);
	
	private int value;

	PurchaseMode(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	@Override
	public String toString() {
		if (value == 0) {
			return "Free";
		} else if (value == 1) {
			return "Paid";
		} else if (value == 2) {
			return "Trial";
		} else {
			return "InApp";
		}
	}
	
	/**
	 * Any code other than 0, 1 or 2, negatives included, maps to InApp.
	 */
	public static PurchaseMode getValueOf(int val) {
		if (val == 0) {
			return Free;
		} else if (val == 1) {
			return Paid;
		} else if (val == 2) {
			return Trial;
		} else {
			return InApp;
		}
	}
}
