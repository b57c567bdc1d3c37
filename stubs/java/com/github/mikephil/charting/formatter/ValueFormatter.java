// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served by a registry):
// turns axis values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Label of a point of a line chart. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry == null ? 0f : entry.getY());
    }
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
