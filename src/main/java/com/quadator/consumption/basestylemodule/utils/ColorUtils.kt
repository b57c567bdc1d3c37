package com.quadator.consumption.basestylemodule.utils

import android.content.Context
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

fun Context.getColorFromId(id: Int): Int {
    return ResourcesCompat.getColor(resources, id, theme)
}

fun Context.getRgbColor(id: Int): String {
    // Keeps characters 3 to 8. For example, "#FF1A2B3C" becomes "#1A2B3C". Strings shorter than 9
    // characters throw.
    return resources.getString(id).substring(3, 9).let { "#$it" }
}

fun Context.getColorFromAttr(attr: Int): Int {
    val tv = TypedValue()
    // If the attribute doesn't resolve, tv.data stays 0.
    theme.resolveAttribute(attr, tv, true)
    return tv.data
}

/**
 * Only priority 0 maps to HIGH; everything else is MEDIUM.
 */
fun getRenewColor(priority: Int): ColorUtils.RenewalCard = if (priority == 0) ColorUtils.RenewalCard.HIGH else ColorUtils.RenewalCard.MEDIUM

fun getRenewPriority(priority: Int) = if (priority == 0) "high.png" else "medium.png"
