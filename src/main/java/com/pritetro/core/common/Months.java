package com.pritetro.core.common;

import java.util.Calendar;
import java.util.HashMap;

public class Months {
	private static HashMap<Integer, String> _monthAbbrs;
	private static HashMap<String, Integer> _monthNamesToValues;
	private static HashMap<Integer, String> _monthNames;
	
	/**
	 * Zero-based months with 31 days: January, March, May, July, August, October and December.
	 */
	private static HashMap<Integer, Boolean> _daysInMonth31 = new HashMap<Integer, Boolean>();
	static {
		//0 based
		_daysInMonth31.put(0, true);
		_daysInMonth31.put(2, true);
		_daysInMonth31.put(4, true);
		_daysInMonth31.put(6, true);
		_daysInMonth31.put(7, true);
		_daysInMonth31.put(9, true);
		_daysInMonth31.put(11, true);
	}
	
		
	/**
	 * Fills all three name maps at once, so a null check on any one of them triggers the whole
	 * set.
	 */
	private static void initMonthAbbrs() {
		_monthAbbrs = new HashMap<Integer, String>();
		_monthAbbrs.put(0, "Jan");
		_monthAbbrs.put(1, "Feb");
		_monthAbbrs.put(2, "Mar");
		_monthAbbrs.put(3, "Apr");
		_monthAbbrs.put(4, "May");
		_monthAbbrs.put(5, "Jun");
		_monthAbbrs.put(6, "Jul");
		_monthAbbrs.put(7, "Aug");
		_monthAbbrs.put(8, "Sep");
		_monthAbbrs.put(9, "Oct");
		_monthAbbrs.put(10, "Nov");
		_monthAbbrs.put(11, "Dec");
		
		_monthNames = new HashMap<Integer, String>();
		_monthNames.put(0, "January");
		_monthNames.put(1, "February");
		_monthNames.put(2, "March");
		_monthNames.put(3, "April");
		_monthNames.put(4, "May");
		_monthNames.put(5, "June");
		_monthNames.put(6, "July");
		_monthNames.put(7, "August");
		_monthNames.put(8, "September");
		_monthNames.put(9, "October");
		_monthNames.put(10, "November");
		_monthNames.put(11, "December");
		
		_monthNamesToValues = new HashMap<String, Integer>();
		_monthNamesToValues.put("jan", 0);
		_monthNamesToValues.put("feb", 1);
		_monthNamesToValues.put("mar", 2);
		_monthNamesToValues.put("apr", 3);
		_monthNamesToValues.put("may", 4);
		_monthNamesToValues.put("jun", 5);
		_monthNamesToValues.put("jul", 6);
		_monthNamesToValues.put("aug", 7);
		_monthNamesToValues.put("sep", 8);
		_monthNamesToValues.put("oct", 9);
		_monthNamesToValues.put("nov", 10);
		_monthNamesToValues.put("dec", 11);
		
		// Full names share the table with abbreviations, so both "sep" and "september" resolve to
		// 8.
		_monthNamesToValues.put("january", 0);
		_monthNamesToValues.put("february", 1);
		_monthNamesToValues.put("march", 2);
		_monthNamesToValues.put("april", 3);
		_monthNamesToValues.put("may", 4);
		_monthNamesToValues.put("june", 5);
		_monthNamesToValues.put("july", 6);
		_monthNamesToValues.put("august", 7);
		_monthNamesToValues.put("september", 8);
		_monthNamesToValues.put("october", 9);
		_monthNamesToValues.put("november", 10);
		_monthNamesToValues.put("december", 11);
	}
	
	/**
	 * Get 0 based month abbr for month in year
	 * @param month 0 based month of year
	 * @return Abbr
	 */
	public static String getMonthAbbr(int month) {
		// Months outside 0-11 return null.
		if (_monthAbbrs == null) {
			initMonthAbbrs();
		}
		
		return _monthAbbrs.get(month);
	}
	
	/** 
	 * Get month value from selected name of month 
	 * @param monthName Name of a month
	 * @return 0 based month value or -1 if not found
	 */
	public static int getMonthFromName(String monthName) {
		if (_monthNamesToValues == null) {
			initMonthAbbrs();
		}
		
		if (Strings.isNullOrEmpty(monthName)) {
			return -1;
		}
		
		// Keys are stored lowercase, so the match ignores case: "March" and "MAR" both give 2.
		monthName = monthName.toLowerCase();
		if (_monthNamesToValues.containsKey(monthName)) {
			return _monthNamesToValues.get(monthName);
		}
		
		return -1;
	}
	
	/**
	 * Get an uppercase month abbreviation
	 * @param month 0 based month of year
	 * @return Abbr
	 */
	public static String getMonthAbbrUpper(int month) {
		if (_monthAbbrs == null) {
			initMonthAbbrs();
		}
		
		// Requires a month in 0-11, since the abbreviation is uppercased without a null check.
		return _monthAbbrs.get(month).toUpperCase();
	}
	
	/**
	 * Get the month name for the specified 0 based month of year
	 * @param month 0 based month of year
	 * @return Month name
	 */
	public static String getMonthName(int month) {
		if (_monthNames == null) {
			initMonthAbbrs();
		}
		
		return _monthNames.get(month);
	}
	
	/**
	 * Get the name of a month and the day of month from a date
	 * @param dateTime Date value
	 * @return Example 'January 6'
	 */
	public static String getMonthNameAndDay(DateTime dateTime) {
		return getMonthName(dateTime.getMonth()) + " " + dateTime.getDay();
	}
	
	/**
	 * Returns true if month has 31 days
	 * @param month 0 based month of year
	 * @return True if month has 31 days
	 */
	public static boolean is31Days(int month) {
		return _daysInMonth31.containsKey(month);
	}
	
	/**
	 * Get the number of days in a month
	 * @param month 0 based month of year
	 * @param year Year
	 * @return Number of days
	 */
	public static int getDaysInMonth(int month, int year) {
		// A month that is neither in the 31-day table nor February gets 30. For example, month 3
		// gives 30, and so does any month outside 0-11.
		int totalDays = 30;
		if (is31Days(month)) {
			totalDays = 31;
		} else if (month == Calendar.FEBRUARY) {
			totalDays = DateTime.isLeapYear(year)?29:28;
		} else {
			totalDays = 30;
		}
		
		return totalDays;
	}
}
