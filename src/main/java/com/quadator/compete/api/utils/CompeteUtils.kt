package com.quadator.compete.api.utils

import java.text.DecimalFormat

/**
 * A null receiver yields null rather than a formatted string.
 */
fun Int?.formatNumber(): String? {
    return this?.let { DecimalFormat(indianCurrencyNumberSystem).format(it) }
}

private const val indianCurrencyNumberSystem = "##,##,##,##,###"
