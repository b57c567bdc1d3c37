/*
 * Builds the action from the test list to the detail screen. The companion factory forwards all
 * eight optional parameters to ActionTestListToDetailFragment. That class supplies the action id
 * and packs the values into a new Bundle on each arguments read.
 */
package com.quadator.testfeature.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.testfeature.R

class TestSeriesListFragmentDirections private constructor() {
  /**
   * Every parameter has a default, so actionTestListToDetailFragment() with no arguments gives
   * five null strings and three false flags.
   */
  public data class ActionTestListToDetailFragment(
    public val comingFrom: String? = null,
    public val testTab: String? = null,
    public val quizId: String? = null,
    public val isD7Flow: Boolean = false,
    public val isScholarshipTest: Boolean = false,
    public val scholarshipTestGoalUid: String? = null,
    public val classPref: String? = null,
    public val isComingFromStore: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_test_list_to_detail_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // Null strings are stored as present keys with null values rather than left out.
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

  /**
   * The factory returns the NavDirections interface type, so callers see only actionId and
   * arguments.
   */
  public companion object {
    public fun actionTestListToDetailFragment(
      comingFrom: String? = null,
      testTab: String? = null,
      quizId: String? = null,
      isD7Flow: Boolean = false,
      isScholarshipTest: Boolean = false,
      scholarshipTestGoalUid: String? = null,
      classPref: String? = null,
      isComingFromStore: Boolean = false
    ): NavDirections = ActionTestListToDetailFragment(comingFrom, testTab, quizId, isD7Flow,
        isScholarshipTest, scholarshipTestGoalUid, classPref, isComingFromStore)
  }
}
