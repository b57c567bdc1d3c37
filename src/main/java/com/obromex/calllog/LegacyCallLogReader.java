/*
 * Adds three more columns to the base column list on API 21 and up; older versions share the base
 * array itself.
 */
package com.obromex.calllog;

import android.os.Build;

public class LegacyCallLogReader extends CallLogReader {

    public static final String[] columns2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        ? org.apache.commons.lang3.ArrayUtils.addAll(CallLogReader.columns, new String[]{"normalized_number",
        "features", "subscription_component_name"})
        : CallLogReader.columns;
}
