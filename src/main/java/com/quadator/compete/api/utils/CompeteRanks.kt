/*
 * Maps a rank position to a display tier for the top 10, 100, 1000 or 2500 places. Each tier
 * carries a label, text colors, a tint, a background color and a drawable. from picks the tier,
 * and any rank outside 1–2500, or null, gets NA.
 */
package com.quadator.compete.api.utils

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quadator.compete.api.R

/**
 * Only rankDrawable lacks a default. drawableColor is private, so callers cannot read it.
 */
enum class CompeteRanks(
    val rankText: String? = null,
    @ColorRes val textColor: Int = R.color.colorDarkBase1,
    @AttrRes val textColorAttr: Int = R.attr.colorTextSecondary,
    @ColorRes private val drawableColor: Int? = null,
    @ColorRes val bgColor: Int? = null,
    @DrawableRes val rankDrawable: Int,
) {
    TOP_10(
        rankText = "10",
        textColor = R.color.color_compete_top_10,
        textColorAttr = R.attr.colorTextSecondary,
        drawableColor = R.color.color_compete_top_10,
        bgColor = R.color.color_compete_top_10_alpha_20,
        rankDrawable = R.drawable.ic_compete_rank_top_10
    ),
    TOP_100(
        rankText = "100",
        textColor = R.color.color_compete_top_100,
        textColorAttr = R.attr.colorTextSecondary,
        drawableColor = R.color.color_compete_top_100,
        bgColor = R.color.color_compete_top_100_alpha_20,
        rankDrawable = R.drawable.ic_compete_rank_top_100
    ),
    TOP_1000(
        rankText = "1000",
        textColor = R.color.color_compete_top_1000,
        textColorAttr = R.attr.colorTextSecondary,
        drawableColor = R.color.color_compete_top_1000,
        bgColor = R.color.color_compete_top_1000_alpha_20,
        rankDrawable = R.drawable.ic_compete_rank_top_1000
    ),
    TOP_2500(
        rankText = "2500",
        textColor = R.color.color_compete_top_2500,
        textColorAttr = R.attr.colorTextSecondary,
        drawableColor = R.color.color_compete_top_2500,
        bgColor = R.color.color_compete_top_2500_alpha_20,
        rankDrawable = R.drawable.ic_compete_rank_top_2500
    ),

    /**
     * NA has no label, tint or background color, so rankText and bgColor are null for it.
     */
    NA(
        rankText = null,
        textColor = R.color.colorDarkBase1,
        textColorAttr = R.attr.colorTextSecondary,
        drawableColor = null,
        bgColor = null,
        rankDrawable = R.drawable.ic_profile_compete_rank_drawable
    );

    companion object {
        /**
         * Ranges are inclusive and checked in order, so each rank maps to the smallest tier bound
         * that covers it. For example, 10 gives TOP_10 and 11 gives TOP_100, while 2501, 0 or null
         * give NA.
         */
        fun from(
            rank: Int?
        ): CompeteRanks {
            return when (rank) {
                in 1..10 -> TOP_10
                in 11..100 -> TOP_100
                in 101..1000 -> TOP_1000
                in 1001..2500 -> TOP_2500
                else -> NA
            }
        }
    }
}
