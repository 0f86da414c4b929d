/*
 * Tests Lists.addRange and removeRange, and PurchaseMode's number round trip. removeRange takes a
 * start index and a count. It does nothing when the range runs off the list, has zero length, or
 * the list is null. addRange ignores null on either side.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListsAndPurchaseModeTest {

	@Test
	public void addsAndRemovesRanges() {
		List<Integer> list = new ArrayList<>(Arrays.asList(0, 1));
		Lists.addRange(list, Arrays.asList(2, 3, 4, 5));
		assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), list);
		// From index 2, three items go (2, 3, 4), leaving 5.
		Lists.removeRange(list, 2, 3);
		assertEquals(Arrays.asList(0, 1, 5), list);
	}

	@Test
	public void rangesOutsideTheListRemoveNothing() {
		List<Integer> list = new ArrayList<>(Arrays.asList(0, 1, 2));
		// Index 1 plus three items passes the last index 2, so nothing is removed rather than the
		// tail.
		Lists.removeRange(list, 1, 3);
		Lists.removeRange(list, -1, 1);
		Lists.removeRange(list, 3, 1);
		Lists.removeRange(list, 0, 0);
		Lists.removeRange(null, 0, 1);
		Lists.addRange(list, null);
		Lists.addRange(null, list);
		assertEquals(Arrays.asList(0, 1, 2), list);
	}

	@Test
	public void purchaseModeValuesAndNames() {
		for (PurchaseMode mode : PurchaseMode.values()) {
			assertSame(mode, PurchaseMode.getValueOf(mode.getValue()));
			assertEquals(mode.name(), mode.toString());
		}
		assertEquals(2, PurchaseMode.Trial.getValue());
		// getValueOf falls back to InApp for numbers that match no mode, above or below the range.
		assertSame(PurchaseMode.InApp, PurchaseMode.getValueOf(9));
		assertSame(PurchaseMode.InApp, PurchaseMode.getValueOf(-1));
	}
}
