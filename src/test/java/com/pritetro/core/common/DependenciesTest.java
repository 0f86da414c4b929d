/*
 * Tests Dependencies, a set of required names. supply counts a listed name once and ignores
 * unlisted ones. isReady turns true once every name is supplied, even with a null value.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class DependenciesTest {

	@Test
	public void readyOnceEveryDependencyIsSupplied() {
		Dependencies deps = new Dependencies(new String[] { "db", "net" });
		assertFalse(deps.isReady());
		deps.supply("db", new Object());
		deps.supply("db", new Object());
		deps.supply("disk", new Object());
		assertEquals(1, deps.getTotalSupplied());
		assertFalse(deps.isReady());
		deps.supply("net", null);
		assertTrue(deps.isReady());
		assertTrue(deps.contains("net"));
		assertFalse(deps.contains("disk"));
		assertEquals(2, deps.getTotal());
	}

	@Test
	public void duplicateNamesNeverReadyAndNoneReadyAtOnce() {
		// With a repeated name one supply never makes it ready, while an empty or null name list
		// is ready at once.
		Dependencies deps = new Dependencies(new String[] { "db", "db" });
		deps.supply("db", null);
		assertFalse(deps.isReady());
		assertTrue(new Dependencies(new String[0]).isReady());
		assertTrue(new Dependencies(null).isReady());
	}
}
