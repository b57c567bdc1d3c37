/*
 * Holds the home screen's navigation arguments and rebuilds them from a Bundle. Only the language
 * code is required; every other value has a default.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TestSeriesHomeFragmentArgs(
  public val showLanguageTooltip: Boolean = false,
  public val isD7Flow: Boolean = false,
  public val userLanguageCode: Int,
  public val userLanguageName: String? = null
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TestSeriesHomeFragmentArgs {
      bundle.classLoader = TestSeriesHomeFragmentArgs::class.java.classLoader
      val __showLanguageTooltip : Boolean
      // A missing flag key falls back to false, the same default the constructor uses.
      if (bundle.containsKey("show_language_tooltip")) {
        __showLanguageTooltip = bundle.getBoolean("show_language_tooltip")
      } else {
        __showLanguageTooltip = false
      }
      val __isD7Flow : Boolean
      if (bundle.containsKey("is_d7_flow")) {
        __isD7Flow = bundle.getBoolean("is_d7_flow")
      } else {
        __isD7Flow = false
      }
      val __userLanguageCode : Int
      if (bundle.containsKey("user_language_code")) {
        __userLanguageCode = bundle.getInt("user_language_code")
      } else {
        // The language code has no default, so building the args fails when the key is absent.
        throw IllegalArgumentException("Required argument \"user_language_code\" is missing and does not have an android:defaultValue")
      }
      val __userLanguageName : String?
      if (bundle.containsKey("user_language_name")) {
        // A present key may still hold null, and getString returns that null unchanged.
        __userLanguageName = bundle.getString("user_language_name")
      } else {
        __userLanguageName = null
      }
      return TestSeriesHomeFragmentArgs(__showLanguageTooltip, __isD7Flow, __userLanguageCode, __userLanguageName)
    }
  }
}
