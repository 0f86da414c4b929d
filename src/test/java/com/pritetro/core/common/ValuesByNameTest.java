/*
 * Tests reading and writing members by name through ValueStore, ValueStoreHelper and Reflection on
 * the Item fixture. Empty or null inputs give "", and names that match nothing give null. Failed
 * writes return false instead of throwing.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValuesByNameTest {

	/**
	 * getTitle returns null while the Title field holds text, so a lookup shows which source it
	 * read.
	 */
	public static class Item extends ValueStore {
		public String Title = "field title";
		public String Label = "field label";
		private int count = 3;
		private String name = "named";

		public String getName() { return name; }
		public String getTitle() { return null; }
		public void setName(String value) { name = value; }
	}

	public static class Child extends Item { }

	@Test
	public void readsAndWritesValuesByName() {
		Item item = new Item();
		assertEquals("named", item.get("name"));
		// getValue("title") still yields the field text although getTitle returns null.
		assertEquals("field title", ValueStoreHelper.getValue(item, "title"));
		assertEquals("field label", ValueStoreHelper.getFieldValue(item, "label"));
		// Reflection.getFieldValue reads the private count field.
		assertEquals(3, Reflection.getFieldValue(item, "count"));
		assertTrue(Reflection.setFieldValue(item, "count", 7));
		assertEquals(7, Reflection.getFieldValue(item, "count"));
		assertTrue(Reflection.setPropertyValue(item, String.class, "Name", "renamed"));
		assertEquals("renamed", Reflection.getPropertyValue(item, "Name"));
	}

	@Test
	public void missingInputsAndNamesThatMatchNothing() {
		Item item = new Item();
		assertEquals("", ValueStoreHelper.getValue(null, "name"));
		assertEquals("", ValueStoreHelper.getValue(item, ""));
		assertEquals("", ValueStoreHelper.getFieldValue(item, null));
		assertNull(ValueStoreHelper.getValue(item, "nothing"));
		// getFieldValue does not return the private name field, unlike Reflection above.
		assertNull(ValueStoreHelper.getFieldValue(item, "name"));
		assertNull(Reflection.getFieldValue(null, "count"));
		// Child inherits getName, yet get on it returns null.
		assertNull(new Child().get("name"));
	}

	@Test
	public void failedSetsReturnFalse() {
		Item item = new Item();
		// Each set fails without throwing: a wrong value type, an unknown field, a setter type
		// that matches nothing, or no setter. The name stays "named".
		assertFalse(Reflection.setFieldValue(item, "count", "seven"));
		assertFalse(Reflection.setFieldValue(item, "missing", 1));
		assertFalse(Reflection.setPropertyValue(item, int.class, "Name", 1));
		assertFalse(Reflection.setPropertyValue(item, String.class, "Title", "x"));
		assertEquals("named", item.getName());
	}
}
