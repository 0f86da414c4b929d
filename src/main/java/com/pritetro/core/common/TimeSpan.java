/*
 * Holds a duration or time of day as component fields, a tick count in 100-nanosecond units and
 * derived fractional totals. The constructor computes ticks from the components, then
 * CalculateTotalsFromTicks fills in the totals. Comparisons look only at ticks, and subtract
 * rebuilds components from a tick difference. Components are stored as given and not normalised,
 * so 0h 90m keeps 90 minutes while its total hours is 1.5.
 */
package com.pritetro.core.common;

public class TimeSpan {
	private int _days;
	private int _hours;
	private int _minutes;
	private int _seconds;
	private int _milliseconds;

	private double _ticks;
	
	private double _totalDays;
	private double _totalHours;
	private double _totalMinutes;
	private double _totalSeconds;
	private double _totalMilliseconds;
	
	/**
	 * Each constant is the one before it times the unit ratio, e.g. 10000 ticks per millisecond
	 * times 1000 gives 10,000,000 ticks per second.
	 */
	private static final long TotalTicksPerMillisecond = 10000; //1 tick = 100 nanoseconds
	private static final long TotalTicksPerSecond = 10000000; 
	private static final long TotalTicksPerMinute = 600000000; 
	private static final long TotalTicksPerHour = 36000000000L;
	private static final long TotalTicksPerDay = 864000000000L;
		
	public TimeSpan(int hours, int minutes, int seconds) {
		this(0, hours, minutes, seconds, 0);
	}
	
	public TimeSpan(int days, int hours, int minutes, int seconds, int milliseconds) {
		_days = days;
		_hours = hours;
		_minutes = minutes;
		_seconds = seconds;
		_milliseconds = milliseconds;
		
		// The long constants widen each int component before it is multiplied, so large values do
		// not overflow int; e.g. 1h 30m gives 36e9 + 18e9 = 54e9 ticks.
		_ticks = (_days * TotalTicksPerDay) + (_hours * TotalTicksPerHour) + (_minutes * TotalTicksPerMinute) + (_seconds * TotalTicksPerSecond) + (_milliseconds * TotalTicksPerMillisecond);
		CalculateTotalsFromTicks(_ticks);
	}
	
	public int getDays() {
		return _days;
	}
	public int getHours() {
		return _hours;
	}
	public int getMinutes() {
		return _minutes;
	}
	public int getSeconds() {
		return _seconds;
	}
	public int getMilliSeconds() {
		return _milliseconds;
	}
	
	public double getTotalDays() {
		return _totalDays;
	}
	public double getTotalHours() {
		return _totalHours;
	}
	public double getTotalMinutes() {
		return _totalMinutes;
	}
	public double getTotalSeconds() {
		return _totalSeconds;
	}
	public double getTotalMilliSeconds() {
		return _totalMilliseconds;
	}
	
	/**
	 * Only ticks are compared, so 0h 90m compares equal to 1h 30m even though their components
	 * differ.
	 */
	public int compareTo(TimeSpan time) {
		if (_ticks < time._ticks) {
			return -1;
		}
		else if (_ticks > time._ticks) {
			return 1;
		}
		return 0;
	}
	public boolean isAfter(TimeSpan time) {
		if (compareTo(time) == 1) {
			return true;
		}
		return false;
	}
	public boolean isAfterOrEquals(TimeSpan time) {
		if (compareTo(time) >= 0) {
			return true;
		}
		return false;
	}
	public boolean isBefore(TimeSpan time) {
		if (compareTo(time) < 0) {
			return true;
		}
		return false;
	}
	public boolean isBeforeOrEquals(TimeSpan time) {
		if (compareTo(time) <= 0) {
			return true;
		}
		return false;
	}
	public boolean isEqualTo(TimeSpan time) {
		if (compareTo(time) == 0) {
			return true;
		}
		return false;
	}
	public boolean isNotEqualTo(TimeSpan time) {
		if (compareTo(time) != 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Splits the tick difference back into components by division and remainder. For example, 2h
	 * 15m (81e9 ticks) minus 1h 30m (54e9) is 27e9 ticks, which gives 0 days, 0 hours and 45
	 * minutes. A negative difference yields negative components because Java's % keeps the sign of
	 * the dividend.
	 */
	public TimeSpan subtract(TimeSpan time) {
		long ticks = (long) (_ticks - time._ticks);
		return new TimeSpan((int) (ticks / TotalTicksPerDay), (int) (ticks % TotalTicksPerDay / TotalTicksPerHour),
				(int) (ticks % TotalTicksPerHour / TotalTicksPerMinute), (int) (ticks % TotalTicksPerMinute / TotalTicksPerSecond),
				(int) (ticks % TotalTicksPerSecond / TotalTicksPerMillisecond));
	}
	
	private void CalculateTotalsFromTicks(double ticks) {
		_totalDays = ticks / TotalTicksPerDay;
		_totalHours = ticks / TotalTicksPerHour;
		_totalMinutes = ticks / TotalTicksPerMinute;
		_totalSeconds = ticks / TotalTicksPerSecond;
		_totalMilliseconds = ticks / TotalTicksPerMillisecond;
	}
	
	/**
	 * Uses the 12-hour clock format, which shows only hours and minutes; days, seconds and
	 * milliseconds are left out.
	 */
	@Override
	public String toString() {
		return TimeSpanFormatter.toString12HourFormat(this);
	}
}
