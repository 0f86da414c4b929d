/*
 * Holds one named colour as a display name, its text form and its packed int value, with getters
 * only; ColorList builds these and ColorLookup indexes them by name and by text.
 */
package com.pritetro.core.utils.colors;

public class ColorHex
{
    private int _hexValue;
    private String _hexValueString;
    private String _name;

    /**
     * Both forms are stored exactly as given and are never checked against each other, so callers
     * must pass a text and an int that describe the same colour.
     */
    public ColorHex(String name, String hexValueText, int hexVal)
    {
        _name=name;
        _hexValueString = hexValueText;
        _hexValue=hexVal;
    }

    public int getHexValue()
    {
        return _hexValue;
    }

    public String getHexValueString()
    {
        return _hexValueString;
    }
    public String getName()
    {
        return _name;
    }

    /**
     * The hex value string, which is the lookup tag of ColorLookup.
     */
    @Override
    public String toString()
    {
        return _hexValueString;
    }
}
