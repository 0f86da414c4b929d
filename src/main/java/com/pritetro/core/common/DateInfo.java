/*
 * Captures today's date once, at construction, in numeric and text public fields, and exposes them
 * by field name through get and ValueStoreHelper. Values do not change until init is called again.
 */
package com.pritetro.core.common;

public class DateInfo extends ValueStore implements IValueStore{
	
	public int Year;
	public int YearAbbr;
	public int MonthNumber;
	public String MonthName;
	public String MonthNameAbbr;
	
	public String MonthNameAndDay;
	public String MonthNameAbbrAndDay;
	public int DayNumber;
	
	public String DayName;
	public String DayAbbr;
	
	public String FullDate;
	public String FullDay;
	
	public DateInfo() {
		init();
		_sourceName = "today";
	}
	
	public void init() {
		DateTime today = DateTime.today();
		this.Year = today.getYear();
		// This is the two-digit form only for years 2000 to 2099; earlier years go negative.
		this.YearAbbr = today.getYear() - 2000;
		// Zero-based, following Calendar.MONTH.
		this.MonthNumber = today.getMonth();
		this.MonthName = Months.getMonthName(today.getMonth());
		this.MonthNameAbbr = Months.getMonthAbbr(today.getMonth());
		this.MonthNameAndDay = Months.getMonthNameAndDay(today);
		// Only the month abbreviation is upper-cased; the day number is not zero-padded.
		this.MonthNameAbbrAndDay = String.format("%s %s", Months.getMonthAbbr(today.getMonth()).toUpperCase(), today.getDay());
		this.DayNumber = today.getDay();
		DayOfWeek dayOfWeek = today.getDayOfWeek();
		this.DayName = DayOfWeek.getDayName(dayOfWeek.getValue());
		// Takes the first three letters of the English day name, so "Wednesday" gives "Wed".
		this.DayAbbr = DayName.substring(0, 3);
		this.FullDate = this.MonthNameAbbrAndDay + " " + String.valueOf(this.Year);
		this.FullDay = this.DayAbbr + ", " + this.MonthNameAbbr + " " + String.valueOf(this.DayNumber);
	}
	
	@Override
	public Object get(String name) {
		// Looks up a public field by its name, for example "FullDay".
		return ValueStoreHelper.getFieldValue(this, name);
	}
}
