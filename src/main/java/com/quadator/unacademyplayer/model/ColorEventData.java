/*
 * Draw event carrying a color. The hex string is parsed once into a packed ARGB int.
 */
package com.quadator.unacademyplayer.model;

import android.graphics.Color;

public class ColorEventData extends DrawEventData {
    public final int color;

    public ColorEventData(float pos, String colorHex) {
        super(pos, ACTION_COLOR_CHANGE);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        color = Color.parseColor(colorHex);
    }

    @Override
    public String toString() {
        return super.toString() + " - c: " + color;
    }
}
