/*
 * Shortens a long into a compact string with a metric suffix from k up to E, keeping one decimal
 * only for values below ten of the chosen unit.
 */
package com.quadator.consumption.oldNetworkingModule.utils;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class NumberUtil {
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the unit keeps one extra digit: 1234 finds floor 1000, divides by
        // 100 to get 12, giving 1.2k; 999999 gives 9999, so 999k.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only when truncated is under 100 and its last digit is nonzero, so
        // 2000 gives truncated 20 and prints 2k, not 2.0k.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
}
