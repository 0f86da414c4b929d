/*
 * Wraps a java.util.Calendar with factory methods, comparisons, field getters, arithmetic,
 * formatting and parsing. Months are zero-based throughout, as in Calendar. Arithmetic copies the
 * instant into a fresh default-zone calendar and returns a new instance, so the receiver is not
 * changed. The day of week is worked out once, when the object is built.
 */
package com.pritetro.core.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class DateTime {
	/**
	 * Holds all the state. The Calendar constructor stores the caller's calendar without copying
	 * it, so later changes to that calendar show through, except in the cached day of week.
	 */
	private Calendar _c;
	
	public static DateTime now() {
		return new DateTime(Calendar.getInstance());
	}
	
	public static DateTime today() {
		Calendar c = Calendar.getInstance();
		// Midnight at the start of the current day; the constructor also zeroes the milliseconds.
		return new DateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
	}
	
	public static boolean isLeapYear(int year) {
		GregorianCalendar c = (GregorianCalendar) GregorianCalendar.getInstance();
		return c.isLeapYear(year);
	}
	
	public static DateTime toUtc(DateTime date) {
		// The instant stays the same; only the zone changes, so the getters report UTC fields.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		c.setTimeInMillis(date._c.getTimeInMillis());
		return new DateTime(c);
	}
	
	public static DateTime toLocalDate(DateTime date, boolean removeHours) {
		TimeZone utcZone = TimeZone.getTimeZone("Etc/UTC");
		Calendar cUtc = Calendar.getInstance();
		cUtc.setTimeZone(utcZone);
		cUtc.setTimeInMillis(date._c.getTimeInMillis());
		TimeZone currentTimeZone = TimeZone.getDefault();
		Calendar cLocal = Calendar.getInstance();
		cLocal.setTimeZone(currentTimeZone);
		// Both calendars share one instant, so only the zone the fields are read in changes;
		// removeHours then truncates to local midnight.
		cLocal.setTimeInMillis(cUtc.getTimeInMillis());
		DateTime finalDate = new DateTime(cLocal);
		if(removeHours)
			finalDate = finalDate.getDate();
		return finalDate;
	}
	
	public static DateTime getMinValue() {
		// Month 0 is January in Calendar numbering.
		return new DateTime(1970,0,1);
	}
	
	public static int daysBetween(DateTime d1, DateTime d2){
        long m1 = d1._c.getTimeInMillis();
        long m2 = d2._c.getTimeInMillis();
        long diff = m2 - m1;
        // Counts whole 24-hour periods, ignoring order and truncating, so 47 hours gives 1.
        return (int) Math.abs(diff / (1000 * 60 * 60 * 24));
    }
	
	public static DateTime parse(String text, String pattern) throws Exception {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		Date date = formatter.parse(text);
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// The result is rebuilt in the default zone from the parsed fields, with milliseconds
		// zeroed.
		return new DateTime(year, month, day, date.getHours(), date.getMinutes(), date.getSeconds());
	}
	
	public static DateTime parse(String text, String pattern, final Locale locale, final TimeZone zone) throws Exception {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
		Date date = formatter.parse(text);
		Calendar c = Calendar.getInstance(zone);
		c.setTime(date);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		return new DateTime(year, month, day, date.getHours(), date.getMinutes(), date.getSeconds());
	}
	
	/**
	 * Every constructor overwrites this value.
	 */
	private DayOfWeek _dayOfWeek = DayOfWeek.Monday;
	
	public DateTime(int year, int month, int day) {
		this(year, month, day, 0,0,0);
	}
	
	public DateTime(int year, int month, int day, int hours, int minutes, int seconds) {
		_c = Calendar.getInstance();
		// Calendar is lenient by default, so out-of-range fields roll over: day 32 of month 0
		// becomes day 1 of month 1.
		_c.set(year, month, day, hours, minutes, seconds);
		// Zeroing milliseconds lets two instances built from the same fields compare equal.
		_c.set(Calendar.MILLISECOND, 0);
		int dayOfWeek = _c.get(Calendar.DAY_OF_WEEK);
		_dayOfWeek = DayOfWeek.getValueOfUsingCalendar(dayOfWeek);
	}
	
	public DateTime(int year, int month, int day, int hours, int minutes, int seconds, TimeZone zone) {
		_c = Calendar.getInstance(zone);
		_c.set(year, month, day, hours, minutes, seconds);
		_c.set(Calendar.MILLISECOND, 0);
		int dayOfWeek = _c.get(Calendar.DAY_OF_WEEK);
		_dayOfWeek = DayOfWeek.getValueOfUsingCalendar(dayOfWeek);
	}
	
	public DateTime(Calendar cal) {
		_c = cal;
		int dayOfWeek = _c.get(Calendar.DAY_OF_WEEK);	
		_dayOfWeek = DayOfWeek.getValueOfUsingCalendar(dayOfWeek);
	}
	
	public int compareTo(DateTime datetime) {
		// Calendar.compareTo compares instants, not wall-clock fields or zones.
		return _c.compareTo(datetime._c);
	}
	
	public boolean isAfter(DateTime date) {
		if(compareTo(date) == 1)
			return true;
		return false;
	}
	
	public boolean isAfterOrEquals(DateTime date) {
		if(this.compareTo(date) >= 0)
			return true;
		return false;
	}
	
	public boolean isBefore(DateTime date) {
		if(this.compareTo(date) < 0)
			return true;
		return false;
	}
	
	public boolean isBeforeOrEquals(DateTime date) {
		if(this.compareTo(date) <= 0)
			return true;
		return false;
	}
	
	public boolean isEqualTo(DateTime date) {
		if(this.compareTo(date) == 0)
			return true;
		return false;
	}
	
	public boolean isNotEqualTo(DateTime date) {
		if(this.compareTo(date) != 0)
			return true;
		return false;
	}
	
	public Calendar getCalendar() {
		Calendar cal = Calendar.getInstance();
		// Returns a new default-zone calendar at the same instant, so callers can change its
		// settings without affecting this object.
		cal.setTimeInMillis(this._c.getTimeInMillis());
		return cal;
	}
	
	public DateTime getDate() {
		return new DateTime(getYear(), getMonth(), getDay());
	}
	
	public TimeSpan getTimeOfDay() {
		return new TimeSpan(0, getHour(), getMinute(), getSecond(), 0);
	}
	
	public DayOfWeek getDayOfWeek() {
		return _dayOfWeek;
	}
	
	public int getYear() {
		return _c.get(Calendar.YEAR);
	}
	
	public int getMonth() {
		return _c.get(Calendar.MONTH);
	}
	
	public int getDay() {
		return _c.get(Calendar.DAY_OF_MONTH);
	}
	
	public int getHour() {
		// HOUR runs 0–11, with 12 o'clock read as 0, so adding 12 for PM gives 0–23: 3 PM gives
		// 15, noon gives 12 and midnight gives 0.
		int hour = _c.get(Calendar.HOUR);
		if(_c.get(Calendar.AM_PM) == Calendar.PM) {
			hour += 12;
		} 
		return hour;
	}
	
	public int getHour12h() {
		return _c.get(Calendar.HOUR);
	}
	
	public boolean isAm() {
		if(_c.get(Calendar.AM_PM) == Calendar.AM) {
			return true;
		}
		return false;
	}
	
	public int getMinute() {
		return _c.get(Calendar.MINUTE);
	}
	
	public int getSecond() {
		return _c.get(Calendar.SECOND);
	}
	
	public int getMilliSecond() {
		return _c.get(Calendar.MILLISECOND);
	}
	
	public DateTime addSeconds(int seconds) {
		return addTimePart(Calendar.SECOND, seconds);
	}
	
	public DateTime addMinutes(int minutes) {
		return addTimePart(Calendar.MINUTE, minutes);
	}
	
	public DateTime addHours(int hours) {
		return addTimePart(Calendar.HOUR, hours);
	}
	
	public DateTime addDays(int days) {
		return addTimePart(Calendar.DAY_OF_MONTH, days);
	}
	
	public DateTime addMonths(int months) {
		return addTimePart(Calendar.MONTH, months);
	}
	
	public DateTime addYears(int years) {
		return addTimePart(Calendar.YEAR, years);
	}
	
	public DateTime add(TimeSpan time) {
		// Each part of the TimeSpan is added in turn to a copy, and the calendar carries overflow
		// into the larger fields.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(this._c.getTimeInMillis());
		int hours = time.getHours();
		c.add(Calendar.DAY_OF_MONTH, time.getDays());
		c.add(Calendar.HOUR, hours);
		c.add(Calendar.MINUTE, time.getMinutes());
		c.add(Calendar.SECOND, time.getSeconds());
		c.add(Calendar.MILLISECOND, time.getMilliSeconds());
		return new DateTime(c);
	}
	
	public TimeSpan subtract(DateTime time) {
		long thisMs = this._c.getTimeInMillis();
		long thatMs = time._c.getTimeInMillis();
		// The absolute difference makes argument order irrelevant, and sub-second remainders are
		// dropped. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
		long millis = Math.abs(thisMs - thatMs);
		int second = (int) (millis / 1000) % 60;
	    int minute = (int) (millis / (1000 * 60)) % 60;
	    int hour = (int) (millis / (1000 * 60 * 60)) % 24;
	    int days = (int)((millis / (1000 * 60 * 60)) / 24);
	    return new TimeSpan(days, hour, minute, second, 0);		
	}
	
	@Override
	public String toString() {
		String val = String.valueOf(getYear());
		// Converts the zero-based month to 1–12 and pads to two digits, giving the form
		// "yyyy-MM-dd " followed by the time of day.
		int month = getMonth() + 1;
		if(month < 10)
			val += "-0" + month;
		else
			val += "-" + month;
		int day = getDay();
		if(day < 10)
			val += "-0" + day;
		else
			val += "-" + day;
		String hourText = getTimeOfDay().toString();
		val += " " + hourText;
		return val;
	}
	
	public String toShortDateString() {
		SimpleDateFormat format = new SimpleDateFormat("-MM-dd");
		// The deprecated Date constructor treats the year as an offset from 1900, but only month
		// and day are formatted; the real year is prepended separately.
		Date date = new Date(getYear() , getMonth(), getDay());
		String text = format.format(date);
		return String.valueOf(getYear()) + text;
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == null)
		      return false;		
		if(!(other instanceof DateTime)) {
			return false;
		}
		DateTime otherDate = (DateTime)other;
		// Compares wall-clock fields down to the second, so milliseconds and zones are ignored,
		// unlike compareTo.
		if(otherDate.getYear() == getYear() &&
				otherDate.getMonth() == getMonth() &&
				otherDate.getDay() == getDay() &&
				otherDate.getHour() == getHour() &&
				otherDate.getMinute() == getMinute() &&
				otherDate.getSecond() == getSecond()) {
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Uses the same fields as equals, keeping the two consistent.
		return Objects.hash(getYear(), getMonth(), getDay(), getHour(), getMinute(), getSecond());
	}
	
	public String toString(String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		// Formatting in this calendar's own zone makes a toUtc result print UTC values.
		formatter.setTimeZone(_c.getTimeZone());
		return formatter.format(_c.getTime());
	}
	
	private DateTime addTimePart(int timePart, int timePartValue) {
		// The copy uses the default zone, so a UTC instance comes back in the default zone after
		// arithmetic.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(_c.getTimeInMillis());
		c.add(timePart, timePartValue);
		return new DateTime(c);		
	}
	
	private String getValue(int val) {
		String textval = "";
		// Pads values below 10 to two digits: 7 gives "07" and 12 gives "12".
		if (val < 10) {
			textval += "0";
		}
		textval += String.valueOf(val);
		return textval;
	}
}
