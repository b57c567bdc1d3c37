/*
 * Turns each navigation out of the intro screen into a value object carrying its graph action id
 * and typed arguments. Each nested data class implements NavDirections: actionId names the action,
 * and arguments builds a fresh Bundle from the fields on every read, so a copy() yields its own
 * Bundle. The companion functions are the factory entry points; each takes the arguments and
 * returns the matching data class typed as NavDirections, ready for a NavController to navigate
 * with.
 */
package com.quadator.testfeature.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.testfeature.R
import com.quadator.testfeature.util.TestLanguageSelectionRedirectionData
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the nested
 * directions and the companion factories.
 */
class TestIntroFragmentDirections private constructor() {
  /**
   * Only userLanguageCode has no default, so it is the one field a caller building this class
   * directly must pass.
   */
  data class ActionIntroToHomeFragment(
    public val showLanguageTooltip: Boolean = false,
    public val isD7Flow: Boolean = false,
    public val userLanguageCode: Int,
    public val userLanguageName: String? = null,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_intro_to_home_fragment

    /**
     * All four fields are written on every read, so the Bundle always has all four keys; a null
     * userLanguageName is stored as a null value under user_language_name, not left out. Example:
     * ActionIntroToHomeFragment(userLanguageCode = 3) gives show_language_tooltip false,
     * is_d7_flow false, user_language_code 3 and user_language_name null.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("show_language_tooltip", this.showLanguageTooltip)
      result.putBoolean("is_d7_flow", this.isD7Flow)
      result.putInt("user_language_code", this.userLanguageCode)
      result.putString("user_language_name", this.userLanguageName)
      return result
    }
  }

  data class ActionIntroToTestLanguageSelection(
    public val userLanguageCode: Int,
    public val comingFromIntro: Boolean = false,
    public val isD7Flow: Boolean = false,
    public val redirectionData: TestLanguageSelectionRedirectionData? = null,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_intro_to_test_language_selection

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("user_language_code", this.userLanguageCode)
      result.putBoolean("coming_from_intro", this.comingFromIntro)
      result.putBoolean("is_d7_flow", this.isD7Flow)
      // The Bundle method is chosen by a runtime check on the declared type
      // TestLanguageSelectionRedirectionData: Parcelable wins if that type implements both
      // interfaces, Serializable is used next, and if it implements neither, redirection_data is
      // never written. A null redirectionData is still put under the chosen key.
      if (Parcelable::class.java.isAssignableFrom(TestLanguageSelectionRedirectionData::class.java)) {
        result.putParcelable("redirection_data", this.redirectionData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TestLanguageSelectionRedirectionData::class.java)) {
        result.putSerializable("redirection_data", this.redirectionData as Serializable?)
      }
      return result
    }
  }

  data class ActionIntroToDetailFragment(
    public val comingFrom: String? = null,
    public val testTab: String? = null,
    public val quizId: String? = null,
    public val isD7Flow: Boolean = false,
    public val isScholarshipTest: Boolean = false,
    public val scholarshipTestGoalUid: String? = null,
    public val classPref: String? = null,
    public val isComingFromStore: Boolean = false,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_intro_to_detail_fragment

    /**
     * Each field goes under a fixed snake_case key; renaming a property leaves its key unchanged,
     * while changing a key string here changes where the destination finds the value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("coming_from", this.comingFrom)
      result.putString("test_tab", this.testTab)
      result.putString("quiz_id", this.quizId)
      result.putBoolean("is_d7_flow", this.isD7Flow)
      result.putBoolean("is_scholarship_test", this.isScholarshipTest)
      result.putString("scholarship_test_goal_uid", this.scholarshipTestGoalUid)
      result.putString("class_pref", this.classPref)
      result.putBoolean("is_coming_from_store", this.isComingFromStore)
      return result
    }
  }

  data class ActionIntroToTestListFragment(
    public val userLanguageCode: Int,
    public val filterComponentId: String? = null,
    public val selectedFilterItemId: String? = null,
    public val comingFromSection: String? = null,
    public val showDefaultLanguageResults: Boolean = false,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_intro_to_test_list_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("user_language_code", this.userLanguageCode)
      result.putString("filter_component_id", this.filterComponentId)
      result.putString("selected_filter_item_id", this.selectedFilterItemId)
      result.putString("coming_from_section", this.comingFromSection)
      result.putBoolean("show_default_language_results", this.showDefaultLanguageResults)
      return result
    }
  }

  companion object {
    /**
     * Apart from actionIntroToDetailFragment, these factories declare no defaults, so callers must
     * pass every argument, nulls and falses included.
     */
    public fun actionIntroToHomeFragment(
      showLanguageTooltip: Boolean,
      isD7Flow: Boolean,
      userLanguageCode: Int,
      userLanguageName: String?,
    ): NavDirections = ActionIntroToHomeFragment(
      showLanguageTooltip,
      isD7Flow,
      userLanguageCode,
      userLanguageName,
    )

    public fun actionIntroToTestLanguageSelection(
      userLanguageCode: Int,
      comingFromIntro: Boolean,
      isD7Flow: Boolean,
      redirectionData: TestLanguageSelectionRedirectionData?,
    ): NavDirections = ActionIntroToTestLanguageSelection(userLanguageCode, comingFromIntro, isD7Flow, redirectionData)

    /**
     * Every parameter defaults to null or false, so a call with no arguments yields a direction
     * whose Bundle holds only nulls and false values.
     */
    public fun actionIntroToDetailFragment(
      comingFrom: String? = null,
      testTab: String? = null,
      quizId: String? = null,
      isD7Flow: Boolean = false,
      isScholarshipTest: Boolean = false,
      scholarshipTestGoalUid: String? = null,
      classPref: String? = null,
      isComingFromStore: Boolean = false,
    ): NavDirections = ActionIntroToDetailFragment(
      comingFrom,
      testTab,
      quizId,
      isD7Flow,
      isScholarshipTest,
      scholarshipTestGoalUid,
      classPref,
      isComingFromStore,
    )

    /**
     * Arguments are forwarded by position; the three String? parameters share a type, so
     * reordering constructor fields without updating this call would swap their values with no
     * compile error.
     */
    public fun actionIntroToTestListFragment(
      userLanguageCode: Int,
      filterComponentId: String?,
      selectedFilterItemId: String?,
      comingFromSection: String?,
      showDefaultLanguageResults: Boolean,
    ): NavDirections = ActionIntroToTestListFragment(
      userLanguageCode,
      filterComponentId,
      selectedFilterItemId,
      comingFromSection,
      showDefaultLanguageResults,
    )
  }
}
