/*
 * Formats the absolute time between two DateTimes as short display labels by rounding the total
 * minutes and splitting them into hours and minutes. The first two characters are padding or a
 * marker: "~" means rounded down and "+" means rounded down from over half an hour.
 */
package com.pritetro.core.common;

public class DateTimeFormatter {
	
	public static String toStringTotalHoursApprox(DateTime start, DateTime end) {
		TimeSpan duration = end.subtract(start);
		int totalMinutes = (int) Math.round(duration.getTotalMinutes());
		// For example, 45 minutes gives "  45 m".
		if (totalMinutes < 60) {
			return "  " + totalMinutes + " m";
		} else if (totalMinutes == 60) {
			return "  1 h";
		} else {
			int hours = totalMinutes / 60;
			String hoursText = Integer.toString(hours);
			int min = totalMinutes % 60;
			// try to format as 6h or 5.5h
			if (min == 0 && hours > 1)
                return "  " + hoursText + " h";
			// A leftover of 1–15 minutes is dropped: 2 h 10 m gives " ~2 h".
			if (min <= 15){
				return " ~" + hoursText + " h";
            }
			else if (min < 30){
				// A leftover of 16–29 minutes gives, for 2 h 20 m, " ~2.5 h".
				return " ~" + hoursText + ".5 h";
            }
			else if (min == 30){
				// Exactly half an hour: 150 minutes gives "  2.5 h".
				return "  " + hoursText + ".5 h";
            }
			else if (min > 30){
				// A leftover of 31–59 minutes still shows .5 with a plus: 2 h 45 m gives " +2.5
				// h".
				return " +" + hoursText + ".5 h";
            }
			return "  " + hoursText + " h";
		}
	}
	public static String toStringTotalHoursAndMinutes(DateTime start, DateTime end) {
		TimeSpan duration = end.subtract(start);
        
		int totalMinutes = (int) Math.round(duration.getTotalMinutes());
		if (totalMinutes < 60) {
            // For example, 45 minutes gives "  - 45m".
            return "  - " + totalMinutes + "m";
		} else if (totalMinutes == 60) {
            return "  - " + "1 h";
		} else {
			int hours = totalMinutes / 60;
			// display remaining minutes
			int min = totalMinutes % 60;
			// try to format as 6h20m or 3h, etc.                
            if (min == 0 && hours != 0)
            {
                // Whole hours: 180 minutes gives "  - 3h".
                return "  - " + Integer.toString(hours) + "h";
            }
            else
            {
                // Otherwise both parts are shown: 200 minutes gives "  - 3h 20m".
                return "  - " + Integer.toString(hours) + "h " + Integer.toString(min) + "m";
            }
		}
	}
	
}
