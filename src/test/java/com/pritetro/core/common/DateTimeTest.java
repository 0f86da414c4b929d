/*
 * Tests DateTime values, TimeSpan durations, parsing, formatting, calendar lookups and ISO weeks.
 * DateTime behaves as a value: equality and hashing follow its parts, and arithmetic returns new
 * instances. The shared field d is only read. Checks built on today() or parsing without a zone
 * depend on the default clock and time zone.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class DateTimeTest {
	// 5 March 2024, 09:00 (months are zero-based)
	private final DateTime d = new DateTime(2024, 2, 5, 9, 0, 0);

	@Test
	public void valuesAndArithmetic() {
		// Five-argument TimeSpan is days, hours, minutes, seconds, milliseconds: 09:00 on the 5th
		// plus 1 d 1 h 30 m gives 10:30 on the 6th.
		DateTime later = d.add(new TimeSpan(1, 1, 30, 0, 0));
		assertEquals(new DateTime(2024, 2, 6, 10, 30, 0), later);
		// The HashSet lookup checks that equal DateTime values also hash equally.
		assertTrue(new HashSet<>(List.of(later)).contains(new DateTime(2024, 2, 6, 10, 30, 0)));
		// 24 h plus 90 min is 1530 minutes.
		assertEquals(1530, later.subtract(d).getTotalMinutes(), 0);
		assertEquals(new DateTime(2025, 3, 6, 10, 31, 1), later.addYears(1).addMonths(1).addMinutes(1).addSeconds(1));
		// daysBetween counts whole days only, so 47 hours is one day.
		assertEquals(1, DateTime.daysBetween(d, d.addHours(47)));
		assertTrue(d.isBefore(later) && later.isAfter(d) && d.compareTo(later) < 0);
		assertEquals(new DateTime(2024, 2, 5), d.getDate());
		assertEquals(9, d.getTimeOfDay().getHours());
		// toUtc must give a value that compareTo treats as equal to d, and toLocalDate(..., true)
		// on it must give d's date part.
		assertEquals(0, DateTime.toUtc(d).compareTo(d));
		assertEquals(d.getDate(), DateTime.toLocalDate(DateTime.toUtc(d), true));
		// Century years are leap only when divisible by 400, so 2000 is and 1900 is not.
		assertTrue(DateTime.isLeapYear(2000));
		assertFalse(DateTime.isLeapYear(1900));
		assertEquals(DateTime.now().getDate(), DateTime.today());
		assertEquals(DayOfWeek.Tuesday, d.getDayOfWeek());
		assertEquals(1.5, new TimeSpan(3, 0, 0).subtract(new TimeSpan(1, 30, 0)).getTotalHours(), 0);
	}

	@Test
	public void timeSpanCompareAndSubtractAcrossADay() {
		assertEquals(0, new TimeSpan(1, 30, 0).compareTo(new TimeSpan(0, 90, 0)));
		assertTrue(new TimeSpan(0, 1, 0).isBefore(new TimeSpan(1, 0, 0)));
		// Subtraction borrows from the day part: 1 d 2 h minus 3 h leaves days 0 and hours 23.
		TimeSpan span = new TimeSpan(1, 2, 0, 0, 0).subtract(new TimeSpan(0, 3, 0, 0, 0));
		assertEquals(0, span.getDays());
		assertEquals(23, span.getHours());
		assertEquals(23, span.getTotalHours(), 0);
		// A longer span subtracted gives a negative result: 1 h minus 1 h 0 m 30 s 250 ms is
		// −30.25 s, which compares below zero.
		TimeSpan back = new TimeSpan(1, 0, 0).subtract(new TimeSpan(0, 1, 0, 30, 250));
		assertEquals(-1, back.compareTo(new TimeSpan(0, 0, 0)));
		assertEquals(-30.25, back.getTotalSeconds(), 1e-9);
	}

	@Test
	public void parsesDatesAndTimes() throws Exception {
		// Text month 03 becomes DateTime month 2, and HH reads a 24-hour hour.
		assertEquals(new DateTime(2024, 2, 5, 21, 30, 0), DateTime.parse("2024-03-05 21:30", "yyyy-MM-dd HH:mm"));
		// hh with the a marker reads 12-hour time, so 09:30 PM is 21:30. Locale.US supplies the
		// AM/PM words.
		assertEquals(new DateTime(2024, 2, 5, 21, 30, 0),
				DateTime.parse("2024-03-05 09:30 PM", "yyyy-MM-dd hh:mm a", Locale.US, TimeZone.getDefault()));
		// parseTime needs the AM/PM form; plain 24-hour text throws ParseException below.
		TimeSpan t = DateHelper.parseTime("09:30 PM");
		assertEquals(21, t.getHours());
		assertEquals(30, t.getMinutes());
		DateTime today = DateTime.today();
		// parseTimeAsDate puts the parsed time on today's date: 07:15 AM is today plus 7 h 15 m.
		assertEquals(today.addHours(7).addMinutes(15), DateHelper.parseTimeAsDate("07:15 AM"));
		assertEquals(today.addHours(19), DateHelper.parseTimeAsDate("07:00 PM", Locale.US, TimeZone.getDefault()));
		assertThrows(ParseException.class, () -> DateHelper.parseTime("21:30"));
	}

	@Test
	public void formatsDatesAndTimes() {
		DateTime t = new DateTime(2024, 2, 5, 9, 7, 0);
		// The default form pads the 12-hour hour with a space and uses lower-case am/pm, hence two
		// spaces before 9.
		assertEquals("2024-03-05  9:07 am", t.toString());
		assertEquals("2024-03-05 09:07", t.toString("yyyy-MM-dd HH:mm"));
		assertEquals("2024-03-05", t.toShortDateString());
		// true gives zero-padded 24-hour ends. false gives space-padded 12-hour ends, so 13:30
		// shows as " 1:30 pm".
		assertEquals("09:05 - 13:30", TimeSpanFormatter.toStringStartEndRange(new TimeSpan(9, 5, 0), new TimeSpan(13, 30, 0), true));
		assertEquals(" 9:05 am -  1:30 pm", TimeSpanFormatter.toStringStartEndRange(new TimeSpan(9, 5, 0), new TimeSpan(13, 30, 0), false));
		// Midnight in 12-hour form is 12:00 am.
		assertEquals("12:00 am", TimeSpanFormatter.toString(new TimeSpan(0, 0, 0), false));
		assertEquals("  2 h", DateTimeFormatter.toStringTotalHoursApprox(t, t.addMinutes(120)));
		assertEquals("  - 2h 5m", DateTimeFormatter.toStringTotalHoursAndMinutes(t, t.addMinutes(125)));
		assertTrue(DateHelper.getTimeStampAsId().matches("\\d+T\\d+"));
	}

	@Test
	public void formatterMinuteBands() {
		// The approximate form bands the gap: 135 min is "~2 h", 140 is "~2.5 h", 150 is exactly
		// "2.5 h", 170 is "+2.5 h" and 180 is "3 h".
		String[] approx = { "  45 m", "  1 h", " ~2 h", " ~2.5 h", "  2.5 h", " +2.5 h", "  3 h" };
		String[] hoursMinutes = { "  - 45m", "  - 1 h", "  - 2h 15m", "  - 2h 20m", "  - 2h 30m", "  - 2h 50m", "  - 3h" };
		int[] minutes = { 45, 60, 135, 140, 150, 170, 180 };
		for (int i = 0; i < minutes.length; i++) {
			assertEquals(approx[i], DateTimeFormatter.toStringTotalHoursApprox(d, d.addMinutes(minutes[i])));
			// Arguments go later-first here, yet the output matches a forward gap, so this form
			// uses the gap's size whatever the order.
			assertEquals(hoursMinutes[i], DateTimeFormatter.toStringTotalHoursAndMinutes(d.addMinutes(minutes[i]), d));
		}
		// 119.7 minutes round up to two whole hours
		assertEquals("  - 2h", DateTimeFormatter.toStringTotalHoursAndMinutes(d, d.addSeconds(7182)));
	}

	@Test
	public void calendarFacts() throws Exception {
		assertEquals("March", Months.getMonthName(2));
		assertEquals("DEC", Months.getMonthAbbrUpper(11));
		assertEquals(8, Months.getMonthFromName("SEP"));
		assertEquals(8, Months.getMonthFromName("September"));
		assertEquals(-1, Months.getMonthFromName("Smarch"));
		assertEquals(29, Months.getDaysInMonth(1, 2024));
		assertEquals(28, Months.getDaysInMonth(1, 2023));
		assertEquals(30, Months.getDaysInMonth(3, 2024));
		assertEquals("March 5", Months.getMonthNameAndDay(d));
		assertEquals(DayOfWeek.Monday, DayOfWeek.getValueOfUsingCalendar(Calendar.MONDAY));
		assertEquals("Wednesday", DayOfWeek.getDayName(DayOfWeek.Wednesday.getValue()));
		assertEquals("Sat", DayOfWeek.getDayNameAbbr(9));
		// 5 March 2024 is ISO week 10, and both week methods must agree.
		assertEquals(10, DateHelper.getIso8601WeekOfYear(d));
		assertEquals(10, DateHelper.getWeekOfYearISO8601(d));

		DateTime today = DateTime.today();
		DateInfo info = new DateInfo();
		assertEquals("today", info.getSourceName());
		assertEquals(today.getYear(), info.get("year"));
		assertEquals(Months.getMonthName(today.getMonth()), info.get("monthName"));
		assertEquals(DayOfWeek.getDayNameAbbr(today.getDayOfWeek().getValue()), info.get("DayAbbr"));
	}

	@Test
	public void isoWeekAtYearEnds() {
		// ISO weeks start on Monday, and week 1 holds the year's first Thursday. So Sunday 3
		// January 2021 is still week 53, 4 January starts week 1, and 30 December 2024 is already
		// week 1.
		assertEquals(53, DateHelper.getIso8601WeekOfYear(new DateTime(2021, 0, 3)));
		assertEquals(1, DateHelper.getIso8601WeekOfYear(new DateTime(2021, 0, 4)));
		assertEquals(53, DateHelper.getIso8601WeekOfYear(new DateTime(2020, 11, 31)));
		assertEquals(1, DateHelper.getIso8601WeekOfYear(new DateTime(2024, 11, 30)));
		assertEquals(52, DateHelper.getIso8601WeekOfYear(new DateTime(2023, 0, 1)));
	}

	@Test
	public void schedules() {
		DateTime start = new DateTime(2024, 2, 5, 10, 0, 0);
		DateTime end = new DateTime(2024, 2, 5, 12, 0, 0);
		assertTrue(DateHelper.isOver(start, end, new DateTime(2024, 2, 6, 9, 0, 0)));
		assertTrue(DateHelper.isDateBetween(d, d.addDays(-1), d.addDays(1), false));
		assertFalse(DateHelper.isDateBetween(d.addDays(2), d.addDays(-1), d.addDays(1), false));
		DateTime today = DateTime.today();
		// End of day is 23:59 today, with no seconds.
		assertEquals(today.addHours(23).addMinutes(59), DateHelper.getEndOfDay());
		assertEquals(today.addDays(1).addHours(23).addMinutes(59), DateHelper.getEndOfTomorrow());
	}

	@Test
	public void isOverOnEachSideOfItsDatesAndTimes() {
		DateTime start = new DateTime(2024, 2, 5, 10, 0, 0);
		DateTime end = new DateTime(2024, 2, 7, 12, 0, 0);
		assertFalse(DateHelper.isOver(start, end, new DateTime(2024, 2, 4, 13, 0, 0)));
		assertFalse(DateHelper.isOver(start, end, new DateTime(2024, 2, 6, 13, 0, 0)));
		assertFalse(DateHelper.isOver(start, end, new DateTime(2024, 2, 7, 9, 0, 0)));
		assertFalse(DateHelper.isOver(start, end, new DateTime(2024, 2, 7, 11, 0, 0)));
		assertTrue(DateHelper.isOver(start, end, new DateTime(2024, 2, 7, 12, 30, 0)));
		assertTrue(DateHelper.isOver(start, end, new DateTime(2024, 2, 8, 9, 0, 0)));
	}
}
