/*
 * Builds an ordered list of ColorHex entries, either empty or filled with a fixed default palette.
 * The order of the defaults matters: ColorLookup picks colours by list position, both through
 * getByIndex and through the fixed indices in getDefaultForGroup.
 */
package com.pritetro.core.utils.colors;

import java.util.ArrayList;
import java.util.List;

public class ColorList
{
    /**
     * Public and mutable, so any caller can add, remove or reorder entries; a ColorLookup built on
     * this list sees later changes through its index-based methods, but its maps do not.
     */
    public List<ColorHex> Colors = new ArrayList<>();

    /**
     * With false the list starts empty and the caller must fill Colors before handing it to
     * ColorLookup.init.
     */
    public ColorList(boolean applyDefaultColors)
    {
        if (applyDefaultColors)
        {
            // Twenty-five defaults in a fixed order, each with alpha FF; index 0 is Lime, index 5
            // is Cobalt and index 11 is Red.
            Colors.add(new ColorHex("Lime", "#FFA4C400", 0xFFA4C400));
            Colors.add(new ColorHex("Green", "#FF60A917", 0xFF60A917));
            Colors.add(new ColorHex("Emerald", "#FF008A00", 0xFF008A00));
            Colors.add( new ColorHex("Teal", "#FF00ABA9", 0xFF00ABA9));
            Colors.add(new ColorHex("Cyan", "#FF1BA1E2", 0xFF1BA1E2));
            // This hex string uses lowercase digits, and hex lookups are exact string matches, so
            // only the lowercase text finds this entry.
            Colors.add(new ColorHex("Cobalt","#FF4479d4", 0xFF4479d4));
            Colors.add(new ColorHex("Indigo", "#FF6A00FF", 0xFF6A00FF));
            Colors.add(new ColorHex("Violet", "#FFAA00FF", 0xFFAA00FF));
            Colors.add(new ColorHex("Pink","#FFF472D0", 0xFFF472D0));
            Colors.add(new ColorHex("Magenta","#FFD80073", 0xFFD80073));
            Colors.add(new ColorHex("Crimson","#FFA20025", 0xFFA20025));
            Colors.add(new ColorHex("Red","#FFE51400", 0xFFE51400));
            Colors.add(new ColorHex("Orange","#FFFA6800", 0xFFFA6800));
            Colors.add(new ColorHex("Amber","#FFF0A30A", 0xFFF0A30A));
            Colors.add(new ColorHex("Yellow","#FFE3C800", 0xFFE3C800));
            Colors.add(new ColorHex("Brown","#FF825A2C", 0xFF825A2C));
            Colors.add(new ColorHex("Olive","#FF6D8764", 0xFF6D8764));
            Colors.add(new ColorHex("Steel", "#FF647687", 0xFF647687));
            Colors.add(new ColorHex("Mauve", "#FF76608A", 0xFF76608A));
            Colors.add(new ColorHex("Sienna", "#FF7A3B3F", 0xFF7A3B3F));
            Colors.add(new ColorHex("Gray","#FF999999", 0xFF999999));
            Colors.add(new ColorHex("Black","#FF000000", 0xFF000000));
            Colors.add(new ColorHex("Smoke","#FF1F1F1F", 0xFF1F1F1F));
            Colors.add(new ColorHex("Navy","#FF000080", 0xFF000080));
            Colors.add(new ColorHex("White","#FFFFFFFF", 0xFFFFFFFF));
        }
    }
}
