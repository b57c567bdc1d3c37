package com.quadator.consumption.basestylemodule.utils

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import com.quadator.consumption.basestylemodule.R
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

    /** The planner card types, each with its own colour resource. */
    enum class ColorType(@ColorRes val color: Int) {
        COMBAT(R.color.base_type_combat),
        LIVE_QUIZ(R.color.base_type_live_quiz),
        QUIZ(R.color.base_type_quiz),
        TEST(R.color.base_type_test)
    }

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

    /** A rounded tile in the colour of the card type, as the planner cards use behind their icon. */
    fun getTypedDrawable(type: ColorType): Drawable {
        return GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * application.resources.displayMetrics.density
            setColor(application.getColorFromId(type.color))
        }
    }

    /** The background colour of the renewal card: stronger for a HIGH priority renewal. */
    fun getRenewalCardBgColor(card: RenewalCard): Int {
        return application.getColorFromId(
            if (card == RenewalCard.HIGH) R.color.base_renewal_high_bg else R.color.base_renewal_medium_bg
        )
    }

    /** The rounded, dashed-border background of the coupon code on the renewal card. */
    fun getRenewalCodeBg(card: RenewalCard): Drawable {
        val density = application.resources.displayMetrics.density
        val color = application.getColorFromId(
            if (card == RenewalCard.HIGH) R.color.base_renewal_high_code else R.color.base_renewal_medium_code
        )
        return GradientDrawable().apply {
            cornerRadius = CORNER_RADIUS_DP * density
            setStroke(density.toInt().coerceAtLeast(1), color, 4 * density, 2 * density)
        }
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}

fun getColorFromId(context: Context, @ColorRes id: Int): Int = context.getColorFromId(id)
