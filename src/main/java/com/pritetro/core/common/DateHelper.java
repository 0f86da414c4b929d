/*
 * Static date helpers built on DateTime. They produce a timestamp id, ISO 8601 week numbers,
 * end-of-day values, a range check and an is-over check for a start/end schedule. They also parse
 * a 12-hour time text by joining it to today's date and reading the time back.
 */
package com.pritetro.core.common;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateHelper {
	
	public static String getTimeStampAsId() {
		DateTime t = DateTime.now();
		// Each field is formatted with %s and no zero padding, and the month is Calendar's
		// zero-based month.
		return String.format("%s%s%sT%s%s%s",t.getYear(),t.getMonth(),t.getDay(), t.getHour(), t.getMinute(), t.getSecond());
	}
	
	/**
	 * ISO 8601: weeks start on Monday and week 1 holds the year's first Thursday.
	 */
	public static int getIso8601WeekOfYear(DateTime time) { 
		// getCalendar returns a new calendar copy, so the week settings below do not change the
		// DateTime passed in.
		Calendar c = time.getCalendar();
		c.setFirstDayOfWeek(Calendar.MONDAY);
		// Requiring four days of the new year in week 1 means week 1 is the week that holds the
		// first Thursday.
		c.setMinimalDaysInFirstWeek(4);
        return c.get(Calendar.WEEK_OF_YEAR);
    } 
	
	 public static int getWeekOfYearISO8601(DateTime date) 
	    {
	    return getIso8601WeekOfYear(date);
	 }
	
	public static DateTime getEndOfDay() {
		DateTime n = DateTime.now();
		// The result is 23:59:00, not the last second of the day; the zero-based month from
		// getMonth is passed back as the constructor expects.
		return new DateTime(n.getYear(), n.getMonth(), n.getDay(), 23, 59, 0);
	}
	
	public static DateTime getEndOfTomorrow() {
		DateTime n = DateTime.now().addDays(1);
		return new DateTime(n.getYear(), n.getMonth(), n.getDay(), 23, 59, 0);
	}
	
	public static boolean isDateBetween(DateTime dateToCheck, DateTime c1, DateTime c2, boolean excludeToday) {
		// Both bounds are exclusive, so a date equal to c1 or c2 gives false.
		boolean isValid = c1.isBefore(dateToCheck) && dateToCheck.isBefore(c2);
		Todo.implement("date compare: is between");
		return isValid;
	}
	
	/**
	 * Returns true when the current date is after the end date, or when it equals the end date, the
	 * time of day is not before the start time of day, and it is after the end time of day.
	 */
	public static boolean isOver(DateTime tStart, DateTime tEnd, DateTime currentTime) {
		// getDate drops the time, so the date checks ignore time of day.
		DateTime currentTimeDate = currentTime.getDate();
		if(currentTimeDate.isBefore(tStart.getDate()))
			return false;
		if(currentTimeDate.isAfter(tEnd.getDate()))
			return true;
		// Any date before the end date returns false here, so only a date equal to the end date
		// reaches the time checks. With start day 1 09:00 and end day 3 17:00, day 3 at 17:30 is
		// over, while day 3 at exactly 17:00 is not.
		if(currentTimeDate.isAfterOrEquals(tStart.getDate()) && currentTimeDate.isBefore(tEnd.getDate()))
			return false;		
		if(currentTime.getTimeOfDay().isBefore(tStart.getTimeOfDay())) {
			return false;
		}
		if(currentTime.getTimeOfDay().isAfter(tEnd.getTimeOfDay())) {
			return true;
		}
		return false;
	}
	
	public static TimeSpan parseTime(String text) throws Exception {
		DateTime date = DateTime.today();
		String dateWithText = String.format("%s %s", date.toShortDateString(), text);
		// The pattern expects text such as "02:30 PM", with a 1–12 hour and an AM/PM marker in the
		// default locale; a mismatch throws ParseException. That example yields a time of day of
		// 14:30.
		DateTime parsedDate = DateTime.parse(dateWithText, "yyyy-MM-dd hh:mm a");
		return parsedDate.getTimeOfDay();
	}
	
	public static DateTime parseTimeAsDate(String text) throws Exception {
		DateTime date = DateTime.today();
		String dateWithText = String.format("%s %s", date.toShortDateString(), text);
		return DateTime.parse(dateWithText, "yyyy-MM-dd hh:mm a");
	}
	
	public static DateTime parseTimeAsDate(String text, final Locale locale, final TimeZone zone) throws Exception {
		DateTime date = DateTime.today();
		String dateWithText = String.format("%s %s", date.toShortDateString(), text);
		// The locale controls how the AM/PM marker is read.
		return DateTime.parse(dateWithText, "yyyy-MM-dd hh:mm a", locale, zone);
	}
}
