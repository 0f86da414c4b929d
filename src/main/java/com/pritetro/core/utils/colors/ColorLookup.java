/*
 * Indexes a ColorList by colour name and by hex string so colours can be found either way. init
 * must be called first, because every lookup reads maps or a list that init creates. A missed name
 * or hex lookup returns the shared static accent colour instead of null. Other methods pick
 * colours by list position from the same list.
 */
package com.pritetro.core.utils.colors;

import android.graphics.Color;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColorLookup
{
    /**
     * Static, so one accent colour is shared by every ColorLookup instance and is the fallback for
     * all missed lookups.
     */
    private static ColorHex _accentColor = new ColorHex("Red","#FFE51400", 0xFFE51400);

    public static ColorHex getAccentColor() { return _accentColor; }
    public static void setAccentColor(ColorHex value) { _accentColor = value; }

    private Map<String, ColorHex> _colorLookupByHex;
    private Map<String, ColorHex> _colorLookupByName;
    private ColorList _colorList;

    public void init()
    {
        ColorList defaultColors = new ColorList(true);
        init(defaultColors);
    }

    public void init(ColorList colorList)
    {
        // Once the name map has entries, later init calls return at once, so a second list passed
        // here is ignored.
        if (_colorLookupByName!=null && _colorLookupByName.size()> 0) return;

        _colorLookupByHex = new HashMap<>();
        _colorLookupByName = new HashMap<>();
        _colorList = colorList;

        List<ColorHex> colors = colorList.Colors;
        for(int ndx=0; ndx<colors.size(); ndx++)
        {
            ColorHex color = colors.get(ndx);
            // A duplicate name or hex string replaces the earlier entry in that map, while the
            // list itself still holds both entries.
            _colorLookupByName.put(color.getName(), color);
            _colorLookupByHex.put(color.getHexValueString(), color);
        }
    }

    public boolean containsColorByHexTag(String tag)
    {
        return _colorLookupByHex.containsKey(tag);
    }

    public boolean containsColorByName(String name)
    {
        return _colorLookupByName.containsKey(name);
    }

    public String getTag(ColorHex color)
    {
        return color.toString();
    }

    public int getByIndex(int index)
    {
        // Any index outside the list falls back to the first entry; for example, -1 or 25 with the
        // default list both give Lime's value.
        if (index<0 || index>=_colorList.Colors.size())
            return _colorList.Colors.get(0).getHexValue();
        return _colorList.Colors.get(index).getHexValue();
    }
    public ColorHex getColorByHex(String hex)
    {
        return getColor(_colorLookupByHex, hex);
    }
    public ColorHex getColorByHex(String hex, boolean convertIfNotPresent)
    {
        if (!convertIfNotPresent)
            return getColorByHex(hex);

        // An unknown hex string is parsed into a new ColorHex whose name is the hex string itself;
        // it is not added to the maps, and Color.parseColor throws IllegalArgumentException if the
        // text cannot be parsed.
        if (!_colorLookupByHex.containsKey(hex))
        {
            int hexVal = Color.parseColor(hex);
            return new ColorHex(hex, hex, hexVal);
        }
        return getColor(_colorLookupByHex, hex);
    }
    public ColorHex getColorByName(String name)
    {
        return getColor(_colorLookupByName, name);
    }

    public int totalColorGroups()
    {
        return 5;
    }

    /**
     * Maps a group number to a hex string by fixed list position, so the result depends on the
     * list keeping the default order.
     */
    public String getDefaultForGroup(int group)
    {
        // Groups below 0 or above 10 use index 0.
        if (group < 0 || group > 10)
            return _colorList.Colors.get(0).getHexValueString(); //lime


        if (group == 0)
            return _colorList.Colors.get(1).getHexValueString(); //green
        if (group == 1)
            return _colorList.Colors.get(5).getHexValueString(); //cobalt
        if (group == 2)
            return _colorList.Colors.get(9).getHexValueString(); //magenta
        if (group == 3)
            return _colorList.Colors.get(13).getHexValueString(); //amber
        if (group == 4)
            return _colorList.Colors.get(17).getHexValueString(); //steel
        if (group == 5)
            return _colorList.Colors.get(2).getHexValueString(); //emerald
        if (group == 6)
            return _colorList.Colors.get(6).getHexValueString(); //indigo
        if (group == 7)
            return _colorList.Colors.get(10).getHexValueString(); //crimson
        if (group == 8)
            return _colorList.Colors.get(14).getHexValueString(); //yellow
        if (group == 9)
            return _colorList.Colors.get(18).getHexValueString(); //mauve

        // Only group 10 reaches this line and gets the entry at index 11.
        return _colorList.Colors.get(11).getHexValueString();
    }

    /**
     * Checks the key with containsKey first, so a missing key yields the accent colour.
     */
    private ColorHex getColor(Map<String,ColorHex> lookup, String name)
    {
        if (!lookup.containsKey(name))
            return getAccentColor();

        return lookup.get(name);
    }
}
