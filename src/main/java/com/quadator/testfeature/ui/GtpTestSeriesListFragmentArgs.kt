/*
 * Turns the screen's navigation arguments Bundle into an immutable value object. fromBundle
 * requires "user_language_code" and "coming_soon" and throws IllegalArgumentException if either
 * key is absent. The three string keys are optional and default to null.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class GtpTestSeriesListFragmentArgs(
    val userLanguageCode: Int,
    val filterComponentId: String? = null,
    val selectedFilterItemId: String? = null,
    val comingFromSection: String? = null,
    val comingSoon : Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GtpTestSeriesListFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = GtpTestSeriesListFragmentArgs::class.java.classLoader
            val __userLanguageCode : Int
            // Bundle.getInt returns 0 for a missing key, so only this containsKey check can tell
            // an absent code from a real 0.
            if (bundle.containsKey("user_language_code")) {
                __userLanguageCode = bundle.getInt("user_language_code")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"user_language_code\" is" +
                            " missing and does not have an android:defaultValue"
                )
            }
            val __filterComponentId: String?
            if (bundle.containsKey("filter_component_id")) {
                // A key that is present but holds null yields null, the same as an absent key.
                __filterComponentId = bundle.getString("filter_component_id")
            } else {
                __filterComponentId = null
            }
            val __selectedFilterItemId: String?
            if (bundle.containsKey("selected_filter_item_id")) {
                __selectedFilterItemId = bundle.getString("selected_filter_item_id")
            } else {
                __selectedFilterItemId = null
            }
            val __comingFromSection: String?
            if (bundle.containsKey("coming_from_section")) {
                __comingFromSection = bundle.getString("coming_from_section")
            } else {
                __comingFromSection = null
            }

            val __comingSoon : Boolean
            // getBoolean would quietly return false for a missing key, which the fragment reads as
            // attempt-now mode; this check turns absence into an error instead.
            if (bundle.containsKey("coming_soon")) {
                __comingSoon = bundle.getBoolean("coming_soon")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"coming_soon\" is" +
                            " missing and does not have an android:defaultValue"
                )
            }
            // Arguments are positional and must follow the constructor's parameter order.
            return GtpTestSeriesListFragmentArgs(
                __userLanguageCode, __filterComponentId,
                __selectedFilterItemId, __comingFromSection, __comingSoon
            )
        }
    }
}
