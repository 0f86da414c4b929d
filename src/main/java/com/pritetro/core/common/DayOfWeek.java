/*
 * Days of the week numbered 0 for Sunday through 6 for Saturday, with lookups from Calendar's
 * DAY_OF_WEEK constants, from this numbering, and to English full and three-letter names. Every
 * lookup falls back to Saturday for any value it does not match, so getValueOf(9) gives Saturday
 * and getDayName(-1) gives "Saturday".
 */
package com.pritetro.core.common;

import java.util.Calendar;

public enum DayOfWeek {
	/**
	 * These values match the indexes used by getDayName and getDayNameAbbr, so
	 * getDayName(d.getValue()) gives the name of d.
	 */
	Sunday(0), Monday(1), Tuesday(2), Wednesday(3), Thursday(4), Friday(5), Saturday(6);
	
	private int value;
	DayOfWeek(int value) {
		this.value = value;
	}
	public int getValue() {
		return this.value;
	}
    /**
     * Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so an input of 1 maps to Sunday,
     * whose value is 0.
     */
    public static DayOfWeek getValueOfUsingCalendar(int val) {
      if (val==Calendar.SUNDAY) {
    	  return Sunday;
      }
      if (val==Calendar.MONDAY) {
    	  return Monday;
      }
      if (val==Calendar.TUESDAY) {
    	  return Tuesday;
      }
      if (val==Calendar.WEDNESDAY) {
    	  return Wednesday;
      }
      if (val==Calendar.THURSDAY) {
    	  return Thursday;
      }
      if (val==Calendar.FRIDAY) {
    	  return Friday;
      }
      return Saturday;
  }
	
	public static DayOfWeek getValueOf(int val) {
		  if (val==0) {
			  return Sunday;
		  }
		  if (val==1) {
			  return Monday;
		  }
		  if (val==2) {
			  return Tuesday;
		  }
		  if (val==3) {
			  return Wednesday;
		  }
		  if (val==4) {
			  return Thursday;
		  }
		  if (val==5) {
			  return Friday;
		  }
		  return Saturday;
	  }
	
	public static String getDayName(int val) {
		if (val==0) {
			return "Sunday";
		}
		if (val==1) {
			return "Monday";
		}
		if (val==2) {
			return "Tuesday";
		}
		if (val==3) {
			return "Wednesday";
		}
		if (val==4) {
			return "Thursday";
		}
		if (val==5) {
			return "Friday";
		}
		return "Saturday";
	}
	
	public static String getDayNameAbbr(int val) {
		if (val==0) {
			return "Sun";
		}
		if (val==1) {
			return "Mon";
		}
		if (val==2) {
			return "Tue";
		}
		if (val==3) {
			return "Wed";
		}
		if (val==4) {
			return "Thu";
		}
		if (val==5) {
			return "Fri";
		}
		return "Sat";
	}
}
