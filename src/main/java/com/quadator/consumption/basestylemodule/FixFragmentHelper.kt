/*
 * Gives a non-null Bundle the context's class loader, but only on API levels P through Q (28 and
 * 29); otherwise it does nothing.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.os.Build
import android.os.Bundle

object FixFragmentHelper {

    fun condition(): Boolean =
        Build.VERSION.SDK_INT in Build.VERSION_CODES.P..Build.VERSION_CODES.Q

    fun intercept(context: Context, bundle: Bundle?) {
        if (bundle != null && condition()) {
            bundle.classLoader = context.classLoader
        }
    }
}
