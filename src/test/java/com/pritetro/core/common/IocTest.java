/*
 * Tests Ioc, a static registry whose entries outlive each test. Objects are keyed by their runtime
 * class name or by an explicit string. register's flag decides whether an existing entry is
 * replaced. getOrCreate builds one instance and then keeps returning it.
 */
package com.pritetro.core.common;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class IocTest {
	public static class Service { }
	public static class Special extends Service { }
	public static class Created { }

	@Test
	public void registersAndFindsObjects() throws Exception {
		Service first = new Service();
		Ioc.register(first, true);
		Ioc.register("settings", "dark");
		assertSame(first, Ioc.get(Service.class));
		assertSame(first, Ioc.get(Service.class.getName()));
		assertEquals("dark", Ioc.get("settings"));
		Created created = Ioc.getOrCreate(Created.class);
		assertSame(created, Ioc.getOrCreate(Created.class));
	}

	@Test
	public void resetFlagAndKeysByRuntimeClass() throws Exception {
		ArrayList<String> first = new ArrayList<>();
		Ioc.register(first, true);
		// With false the stored list is kept, so get still returns first.
		Ioc.register(new ArrayList<String>(), false);
		assertSame(first, Ioc.get(ArrayList.class));
		ArrayList<String> second = new ArrayList<>();
		Ioc.register(second, true);
		assertSame(second, Ioc.get(ArrayList.class));
		Ioc.register(new Special(), true);
		assertNull(Ioc.get("no such key"));
		assertNotNull(Ioc.get(Special.class));
		// Special is stored under its own class, so it is a different entry from the earlier
		// Service.
		assertNotSame(Ioc.get(Special.class), Ioc.get(Service.class));
	}
}
