package com.quadator.consumption.basestylemodule.utils

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject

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

/**
 * Gives each topic a stable colour: the same key always maps to the same entry of the palette, and
 * a null key maps to the first one.
 */
class ColorUtils @Inject constructor(private val application: Application) {

    enum class RenewalCard { HIGH, MEDIUM }

    private val hashedColors = intArrayOf(
        Color.parseColor("#E5533D"),
        Color.parseColor("#3F7DE8"),
        Color.parseColor("#08BD80"),
        Color.parseColor("#F5A623"),
        Color.parseColor("#8E5BD9"),
        Color.parseColor("#1AA5B8"),
        Color.parseColor("#D9468F"),
        Color.parseColor("#6B8E23")
    )

    fun getHashedColor(key: String?): Int {
        val hash = key?.hashCode() ?: 0
        return hashedColors[Math.floorMod(hash, hashedColors.size)]
    }
}
