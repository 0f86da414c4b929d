/*
 * Tests the string, CSV, XML-scanning and conversion helpers on literal input. Each helper is
 * checked on ordinary text and then on null, empty, duplicate and malformed text.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class TextTest {

	@Test
	public void textHelpers() throws Exception {
		assertTrue(Strings.isNullOrEmpty(""));
		assertFalse(Strings.isNullOrEmptyString(5));
		assertEquals("abc", Strings.trim(" abc "));
		// truncate keeps the given number of characters and with true appends two dots: "abcdef"
		// to 2 is "ab..". Text within the limit is unchanged, and null becomes "".
		assertEquals("ab..", Strings.truncate("abcdef", 2, true));
		assertTrue(Strings.equals("abc", "abc"));
		assertTrue(Strings.equalsIgnoreCase("Abc", "aBC"));
		// Pairs are comma-separated key:value, and only 1 means true.
		assertEquals(Map.of(3, true, 5, false), Strings.parseStringMapIntBool("3:1,5:0"));
		assertEquals(Arrays.asList("a", "b", "c"), CsvUtils.parseCsvLine("a, b ,c"));
		// The parser keeps a position: each extract moves past the tag it found, trims the inner
		// text and unwraps CDATA, so "<y>" comes back literally.
		XmlStringParser parser = new XmlStringParser("<r><a> x </a><b><![CDATA[<y>]]></b></r>");
		assertEquals("x", parser.advanceToTagAndExtract("a"));
		assertEquals("<y>", parser.advanceToTagAndExtract("b"));
		assertEquals(42, Convert.toInt32("42"));
		// toInt32FromDouble rounds half up: 2.5 gives 3, and 2.49 below gives 2.
		assertEquals(3, Convert.toInt32FromDouble("2.5"));
		assertTrue(Convert.toBooleanFromObj("TRUE"));
		// 10.3 times 2 is 20.6, which rounds to 21.
		assertEquals(21, Convert.toPixels(10.3, 2));
		assertTrue(Chars.isNumber('7'));
	}

	@Test
	public void stringRules() {
		assertTrue(Strings.equals(null, null));
		assertFalse(Strings.equals(null, "a"));
		assertFalse(Strings.equals("a", "A"));
		assertTrue(Strings.equalsIgnoreCase(null, null));
		assertFalse(Strings.equalsIgnoreCase(null, "a"));
		assertFalse(Strings.equalsIgnoreCase("a", null));
		assertFalse(Strings.equalsIgnoreCase("a", "b"));
		assertEquals("", Strings.truncate(null, 2, true));
		assertEquals("ab", Strings.truncate("ab", 2, true));
		assertEquals("abc", Strings.truncate("abcdef", 3, false));
		assertNull(Strings.trim(null));
		assertTrue(Strings.isNullOrEmptyString(null));
	}

	@Test
	public void keyValueMaps() {
		// Spaces around parts are dropped, a later pair overwrites an earlier one with the same
		// key, and any value but 1, such as "yes", is false.
		assertEquals(Map.of("a", true, "b", false, "c", false), Strings.parseStringMapStringBool("a: 1, b:0,c:yes,a:1"));
		assertEquals(Map.of(7, false), Strings.parseStringMapIntBool("7:1,7:0"));
		assertTrue(Strings.parseStringMapIntBool("").isEmpty());
	}

	@Test
	public void csvQuotesAndEmptyFields() throws Exception {
		// Inside single quotes a doubled quote stands for one quote. An empty field between commas
		// is kept, but a trailing comma adds none.
		assertEquals(Arrays.asList("a'b", "c"), CsvUtils.parseCsvLine("'a''b',c"));
		assertEquals(Arrays.asList("x", "y"), CsvUtils.parseCsvLine("'x','y'"));
		assertEquals(Arrays.asList("a", "", "b"), CsvUtils.parseCsvLine("a,,b"));
		assertEquals(Arrays.asList("a", "b"), CsvUtils.parseCsvLine("a,b,"));
		assertEquals(Collections.emptyList(), CsvUtils.parseCsvLine(""));
	}

	@Test
	public void xmlParserMissingTagKeepsPosition() {
		XmlStringParser parser = new XmlStringParser("<a>1</a><b>2</b>");
		// Extracting b moves past a, so a later search for a, like one for an absent tag, returns
		// "".
		assertEquals("2", parser.advanceToTagAndExtract("b"));
		assertFalse(parser.hasNext("a"));
		assertEquals("", parser.advanceToTagAndExtract("a"));
		assertEquals("", parser.advanceToTagAndExtract("c"));
	}

	@Test
	public void xmlParserMatchesWholeTagNamesAndEmptyElements() {
		// Names match whole, so <items> is not taken for <item>. The self-closed <item/> yields ""
		// and the next yields "2". An unclosed element also yields "".
		XmlStringParser parser = new XmlStringParser("<items><item/><item>2</item></items>");
		assertEquals("", parser.advanceToTagAndExtract("item"));
		assertEquals("2", parser.advanceToTagAndExtract("item"));
		assertFalse(new XmlStringParser("<items></items>").hasNext("item"));
		assertEquals("", new XmlStringParser("<a>1").advanceToTagAndExtract("a"));
	}

	@Test
	public void conversionRules() {
		assertFalse(Convert.toBooleanFromObj(null));
		// "TRUE" is read regardless of case, but "yes" and null are false.
		assertFalse(Convert.toBooleanFromObj("yes"));
		assertEquals(-7, Convert.toInt16("-7"));
		assertEquals(2, Convert.toInt32FromDouble("2.49"));
		// Trailing junk throws rather than parsing a prefix.
		assertThrows(NumberFormatException.class, () -> Convert.toInt32("4x"));
		assertFalse(Chars.isNumber('a'));
		// isNumber rejects both a letter and a non-ASCII code point.
		assertFalse(Chars.isNumber('\u0663'));
	}
}
