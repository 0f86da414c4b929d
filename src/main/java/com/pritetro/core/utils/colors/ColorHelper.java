package com.pritetro.core.utils.colors;

import android.graphics.Color;

public class ColorHelper
{
    public static int convertColor(long uintCol)
    {
        // Only the low 32 bits are read; e.g. 0xFFA4C400 gives A 255, R 164, G 196, B 0.
        byte A = (byte) ((uintCol&0xFF000000)>>24);
        byte R = (byte) ((uintCol&0xFF0000)>>16);
        byte G = (byte) ((uintCol&0xFF00)>>8);
        byte B = (byte) ((uintCol&0xFF)>>0);
        // mask back to 0..255 so sign extension of the bytes does not spill into other channels
        return Color.argb(A & 0xFF, R & 0xFF, G & 0xFF, B & 0xFF);
    }

    public static int convertColor(String colorText)
    {
        return Color.parseColor(colorText);
    }
}
