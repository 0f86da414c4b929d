/*
 * Formats a TimeSpan's hours and minutes as clock text, in 12-hour or 24-hour style, either as one
 * time or as a "start - end" range. All other components are ignored.
 */
package com.pritetro.core.common;

public class TimeSpanFormatter {

	public static String toStringStartEndRange(TimeSpan timeStart, TimeSpan timeEnd, boolean use24HourFormat) {
		String starts = toString(timeStart, use24HourFormat);
		String ends = toString(timeEnd, use24HourFormat);
		return starts + " - " + ends;
	}
	
	public static String toString(TimeSpan time, boolean use24HourFormat) {
		if (use24HourFormat) {
			return toString24HourFormat(time);
		}
		
		return toString12HourFormat(time);
	}
	
	public static String toString12HourFormat(TimeSpan time) {
		String hours = "";
		int intHours = time.getHours();
		int intMinutes = time.getMinutes();

		// Hour 0 becomes 12 am and hour 12 stays 12 pm; e.g. 13:05 renders as " 1:05 pm". A
		// one-digit hour gets a leading space so that times line up in columns.
		if (intHours == 0) {
			hours = "12";
		} else if (intHours <= 12) {
			hours = Integer.toString(intHours);
		} else {
			hours = Integer.toString(intHours - 12);
		}

		String mins = "";
		if (intMinutes < 10) {
			// Adding the char '0' to a String concatenates them, giving e.g. "05" for 5 minutes.
			mins = '0' + Integer.toString(intMinutes);
		} else {
			mins = Integer.toString(intMinutes);
		}

		String ampm = (intHours < 12) ? "am" : "pm";
		String text = hours + ":" + mins + ' ' + ampm;
		if (hours.length() == 1) {
			text = ' ' + text;
		}
		
		return text;
	}
	
	public static String toString24HourFormat(TimeSpan time) {
		String hours = "";
		int intHours = time.getHours();
		int intMinutes = time.getMinutes();

		if (intHours == 0) {
			hours = "00";
		} else if (intHours <= 9) {
			// Hours 1 to 9 get a leading zero, e.g. 7:05 renders as "07:05".
			hours = '0' + Integer.toString(intHours);
		} else {
			hours = Integer.toString(intHours);
		}

		String mins = "";
		if (intMinutes < 10) {
			mins = '0' + Integer.toString(intMinutes);
		} else {
			mins = Integer.toString(intMinutes);
		}

		String text = hours + ":" + mins;
		
		return text;
	}
}
