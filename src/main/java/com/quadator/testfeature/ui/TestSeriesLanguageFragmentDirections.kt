/*
 * Builds the navigation actions that leave the language screen, each pairing a graph action id
 * from R with a Bundle of arguments. Callers get a NavDirections from a companion factory, which
 * only forwards its parameters to the matching data class. The navigation controller then reads
 * actionId and arguments. The three action types share no state. The two home actions carry the
 * same four keys and differ only in action id. The test-list action carries the keys that
 * TestSeriesListFragmentArgs.fromBundle reads back.
 */
package com.quadator.testfeature.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.testfeature.R

/**
 * The private constructor leaves the outer class with no instances; it only groups the nested
 * action types and the companion factories.
 */
class TestSeriesLanguageFragmentDirections private constructor() {
  public data class ActionLanguageFragmentToHomeFragment(
    public val showLanguageTooltip: Boolean = false,
    public val isD7Flow: Boolean = false,
        public val userLanguageCode: Int,
    public val userLanguageName: String? = null
  ) : NavDirections {
    /**
     * Picks the graph transition to run; this id is the only difference from
     * ActionIntroToLanguageFragmentToHomeFragment.
     */
    public override val actionId: Int = R.id.action_language_fragment_to_home_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read, so edits to a returned Bundle never reach later
        // reads; a null userLanguageName is stored as a present key with a null value.
        val result = Bundle()
        result.putBoolean("show_language_tooltip", this.showLanguageTooltip)
        result.putBoolean("is_d7_flow", this.isD7Flow)
        result.putInt("user_language_code", this.userLanguageCode)
        result.putString("user_language_name", this.userLanguageName)
        return result
      }
  }

  public data class ActionIntroToLanguageFragmentToHomeFragment(
    public val showLanguageTooltip: Boolean = false,
    public val isD7Flow: Boolean = false,
        public val userLanguageCode: Int,
    public val userLanguageName: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_intro_to_language_fragment_to_home_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("show_language_tooltip", this.showLanguageTooltip)
        result.putBoolean("is_d7_flow", this.isD7Flow)
        result.putInt("user_language_code", this.userLanguageCode)
        result.putString("user_language_name", this.userLanguageName)
        return result
      }
  }

  public data class ActionIntroToLanguageToTestListFragment(
        public val userLanguageCode: Int,
    public val filterComponentId: String? = null,
    public val selectedFilterItemId: String? = null,
    public val comingFromSection: String? = null,
    public val showDefaultLanguageResults: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_intro_to_language_to_test_list_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // These five keys must match the names read in TestSeriesListFragmentArgs.fromBundle, or
        // the destination throws for user_language_code or falls back to defaults for the rest.
        result.putInt("user_language_code", this.userLanguageCode)
        result.putString("filter_component_id", this.filterComponentId)
        result.putString("selected_filter_item_id", this.selectedFilterItemId)
        result.putString("coming_from_section", this.comingFromSection)
        result.putBoolean("show_default_language_results", this.showDefaultLanguageResults)
        return result
      }
  }

  public companion object {
    /**
     * userLanguageCode has no default yet follows defaulted parameters, so callers pass it by
     * name, e.g. actionLanguageFragmentToHomeFragment(userLanguageCode = 2) yields false, false, 2
     * and null.
     */
    public fun actionLanguageFragmentToHomeFragment(
      showLanguageTooltip: Boolean = false,
      isD7Flow: Boolean = false,
      userLanguageCode: Int,
      userLanguageName: String? = null
    ): NavDirections = ActionLanguageFragmentToHomeFragment(showLanguageTooltip, isD7Flow,
        userLanguageCode, userLanguageName)

    public fun actionIntroToLanguageFragmentToHomeFragment(
      showLanguageTooltip: Boolean = false,
      isD7Flow: Boolean = false,
      userLanguageCode: Int,
      userLanguageName: String? = null
    ): NavDirections = ActionIntroToLanguageFragmentToHomeFragment(showLanguageTooltip, isD7Flow,
        userLanguageCode, userLanguageName)

    public fun actionIntroToLanguageToTestListFragment(
      userLanguageCode: Int,
      filterComponentId: String? = null,
      selectedFilterItemId: String? = null,
      comingFromSection: String? = null,
      showDefaultLanguageResults: Boolean = false
    ): NavDirections = ActionIntroToLanguageToTestListFragment(userLanguageCode, filterComponentId,
        selectedFilterItemId, comingFromSection, showDefaultLanguageResults)
  }
}
