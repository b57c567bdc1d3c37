/*
 * Rebuilds the test list screen's arguments from a navigation Bundle: fromBundle reads each key,
 * requires user_language_code and gives the others the same defaults as the constructor.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TestSeriesListFragmentArgs(
        val userLanguageCode: Int,
    public val filterComponentId: String? = null,
    public val selectedFilterItemId: String? = null,
    public val comingFromSection: String? = null,
    public val showDefaultLanguageResults: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TestSeriesListFragmentArgs {
      // Set before any read so values unparcelled from the Bundle resolve with this class's
      // loader.
      bundle.classLoader = TestSeriesListFragmentArgs::class.java.classLoader
      val __userLanguageCode : Int
      // A missing code is rejected with IllegalArgumentException because there is no fallback
      // value.
      if (bundle.containsKey("user_language_code")) {
        __userLanguageCode = bundle.getInt("user_language_code")
      } else {
        throw IllegalArgumentException("Required argument \"user_language_code\" is missing and does not have an android:defaultValue")
      }
      val __filterComponentId : String?
      if (bundle.containsKey("filter_component_id")) {
        __filterComponentId = bundle.getString("filter_component_id")
      } else {
        __filterComponentId = null
      }
      val __selectedFilterItemId : String?
      if (bundle.containsKey("selected_filter_item_id")) {
        __selectedFilterItemId = bundle.getString("selected_filter_item_id")
      } else {
        __selectedFilterItemId = null
      }
      val __comingFromSection : String?
      if (bundle.containsKey("coming_from_section")) {
        __comingFromSection = bundle.getString("coming_from_section")
      } else {
        __comingFromSection = null
      }
      val __showDefaultLanguageResults : Boolean
      // getBoolean is read only when the key exists; otherwise false matches the constructor
      // default.
      if (bundle.containsKey("show_default_language_results")) {
        __showDefaultLanguageResults = bundle.getBoolean("show_default_language_results")
      } else {
        __showDefaultLanguageResults = false
      }
      return TestSeriesListFragmentArgs(__userLanguageCode, __filterComponentId,
          __selectedFilterItemId, __comingFromSection, __showDefaultLanguageResults)
    }
  }
}
