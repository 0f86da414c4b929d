/*
 * Tests ColorLookup, a named palette filled by init, looked up by name, hex tag or index, plus
 * ColorHelper conversion. Hex tags are case-sensitive strings produced by getTag. Misses return
 * the shared accent colour unless getColorByHex is given true.
 */
package com.pritetro.core.utils.colors;

import static org.junit.Assert.*;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorsTest {

	/**
	 * init without arguments loads the built-in list, whose order and group defaults the checks
	 * rely on.
	 */
	private static ColorLookup defaults() {
		ColorLookup lookup = new ColorLookup();
		lookup.init();
		return lookup;
	}

	@Test
	public void looksUpColours() {
		ColorLookup lookup = defaults();
		ColorHex cobalt = lookup.getColorByName("Cobalt");
		assertEquals(0xFF4479d4, cobalt.getHexValue());
		assertEquals("#FF4479d4", lookup.getTag(cobalt));
		assertTrue(lookup.containsColorByHexTag(lookup.getTag(cobalt)));
		assertSame(cobalt, lookup.getColorByHex(lookup.getTag(cobalt)));
		assertTrue(lookup.containsColorByName("Navy"));
		assertEquals(0xFFA4C400, lookup.getByIndex(0));
		assertEquals("#FF60A917", lookup.getDefaultForGroup(0));
		assertSame(ColorLookup.getAccentColor(), lookup.getColorByName("Nope"));
		// With true an unknown tag becomes a new colour with that value; malformed text throws
		// IllegalArgumentException.
		assertEquals(0xFF102030, lookup.getColorByHex("#FF102030", true).getHexValue());
		// convertColor takes a long ARGB value or a colour name and gives the Android int colour.
		assertEquals(Color.argb(255, 164, 196, 0), ColorHelper.convertColor(0xFFA4C400L));
		assertEquals(Color.BLUE, ColorHelper.convertColor("blue"));
		assertEquals(25, new ColorList(true).Colors.size());
	}

	@Test
	public void groupDefaultsAndIndexFallback() {
		ColorLookup lookup = defaults();
		String[] groups = { "#FF60A917", "#FF4479d4", "#FFD80073", "#FFF0A30A", "#FF647687",
				"#FF008A00", "#FF6A00FF", "#FFA20025", "#FFE3C800", "#FF76608A", "#FFE51400" };
		for (int group = 0; group < groups.length; group++) {
			assertEquals(groups[group], lookup.getDefaultForGroup(group));
		}
		// Groups run 0 to 10; any other number gives the first palette colour, the one
		// getByIndex(0) returns.
		assertEquals("#FFA4C400", lookup.getDefaultForGroup(11));
		assertEquals("#FFA4C400", lookup.getDefaultForGroup(-1));
		// The list holds 25 colours at indexes 0 to 24; index 25 falls back to the first.
		assertEquals(0xFFA4C400, lookup.getByIndex(25));
		assertEquals(0xFFFFFFFF, lookup.getByIndex(24));
	}

	@Test
	public void hexLookupIsCaseSensitiveAndFallsBackToAccent() {
		ColorLookup lookup = defaults();
		// The palette stores this tag with lower-case letters, so upper case misses.
		assertFalse(lookup.containsColorByHexTag("#FF4479D4"));
		assertSame(ColorLookup.getAccentColor(), lookup.getColorByHex("#FF4479D4"));
		assertSame(ColorLookup.getAccentColor(), lookup.getColorByHex("#FF4479D4", false));
		// With true a tag already in the palette returns the existing instance.
		assertSame(lookup.getColorByName("Lime"), lookup.getColorByHex("#FFA4C400", true));
		assertThrows(IllegalArgumentException.class, () -> lookup.getColorByHex("#XYZ", true));
	}

	@Test
	public void firstNonEmptyInitIsKept() {
		ColorLookup lookup = defaults();
		ColorList custom = new ColorList(false);
		custom.Colors.add(new ColorHex("Only", "#FF010203", 0xFF010203));
		// Once the lookup holds colours, a second init with another list is ignored.
		lookup.init(custom);
		assertFalse(lookup.containsColorByName("Only"));
		assertTrue(lookup.containsColorByName("Lime"));
	}
}
