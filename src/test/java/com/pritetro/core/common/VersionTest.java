/*
 * Tests Version, four numeric parts parsed from dotted text with absent parts as zero. compareTo
 * checks the parts in order, and the first difference decides: -1, 0 or 1. Equality and hashing
 * follow all four parts.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class VersionTest {

	@Test
	public void parsesComparesCopiesAndPrints() {
		Version v = new Version("2.5");
		assertEquals("2.5.0.0", v.toString());
		assertEquals("2500", v.toStringNumeric());
		assertEquals(-1, v.compareTo("2.5.0.1"));
		assertEquals(0, v.compareTo(new Version(2, 5, 0, 0)));
		Version copy = v.copy();
		assertNotSame(v, copy);
		assertEquals(v, copy);
		// getRevision is the third part, 3 here.
		assertEquals(3, new Version("1.2.3.4").getRevision());
	}

	@Test
	public void comparesPartsInOrder() {
		Version v = new Version(2, 5, 3, 1);
		assertEquals(1, v.compareTo("1.9.9.9"));
		assertEquals(-1, v.compareTo("3"));
		assertEquals(1, v.compareTo("2.4.9.9"));
		assertEquals(-1, v.compareTo("2.6"));
		assertEquals(1, v.compareTo("2.5.2.9"));
		assertEquals(-1, v.compareTo("2.5.4"));
		assertEquals(1, v.compareTo("2.5.3.0"));
		assertNotEquals(v, new Version(2, 5, 3, 2));
		assertNotEquals(v, "2.5.3.1");
	}

	@Test
	public void equalityFollowsEachPart() {
		// 1.23 and 12.3 join to the same digits but are not equal.
		assertNotEquals(new Version(1, 23, 0, 0), new Version(12, 3, 0, 0));
		Version big = new Version(2026, 12, 1, 123456);
		assertTrue(new HashSet<>(List.of(big)).contains(big.copy()));
	}

	@Test
	public void nonNumericPartThrows() {
		// A non-numeric part throws NumberFormatException.
		assertThrows(NumberFormatException.class, () -> new Version("2.x"));
	}
}
