/*
 * Tests DataPager, a cursor over a fixed list. current, next, previous and moveTo each return the
 * item under the cursor after the move. The cursor is clamped at both ends rather than wrapping or
 * failing. An empty list makes every move return null.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DataPagerTest {

	@Test
	public void pagesThroughItems() {
		// With true the cursor starts on index 0, so current() gives "a" without a prior next().
		DataPager<String> pager = new DataPager<>(String.class, Arrays.asList("a", "b", "c"), true);
		assertEquals("a", pager.current());
		assertEquals("b", pager.next());
		assertEquals("c", pager.next());
		// At the last index next() does not advance, so "c" comes back again.
		assertEquals("c", pager.next());
		assertEquals("b", pager.previous());
		assertEquals("a", pager.moveTo(0));
		assertEquals(3, pager.total());
	}

	@Test
	public void movesStayPutAtTheEndsAndOutOfRange() {
		DataPager<String> pager = new DataPager<>(String.class, Arrays.asList("a", "b", "c"), true);
		assertEquals("a", pager.previous());
		assertFalse(pager.canShowPrevious());
		assertTrue(pager.canShowNext());
		assertEquals("c", pager.moveTo(2));
		assertFalse(pager.canShowNext());
		assertTrue(pager.canShowPrevious());
		// Indexes above or below the range leave the cursor at 2, so both calls return "c".
		assertEquals("c", pager.moveTo(9));
		assertEquals("c", pager.moveTo(-1));
		assertEquals("c", pager.current());
	}

	@Test
	public void beforeTheFirstMoveAndOnAnEmptyList() {
		// With false the cursor sits before the first item: previous() returns null and the first
		// next() lands on "a".
		DataPager<String> pager = new DataPager<>(String.class, Arrays.asList("a", "b"), false);
		assertNull(pager.previous());
		assertTrue(pager.canShowNext());
		assertEquals("a", pager.next());

		DataPager<String> empty = new DataPager<>(String.class, Collections.<String>emptyList(), true);
		assertNull(empty.next());
		assertNull(empty.moveTo(0));
		assertEquals(0, empty.total());
		assertFalse(empty.canShowNext());
		assertFalse(empty.canShowPrevious());
	}
}
