/*
 * Holds eight navigation arguments and rebuilds them from a Bundle whose keys are snake_case forms
 * of the property names. fromBundle reads each key only when it is present and otherwise uses the
 * constructor's own default. A bundle with none of the keys therefore gives a value equal to
 * TestDetailsFragmentArgs(). equals and hashCode cover the same eight fields, so equal instances
 * always hash alike.
 */
package com.quadator.testfeature.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TestDetailsFragmentArgs(
  public val comingFrom: String? = null,
  public val testTab: String? = null,
  public val quizId: String? = null,
  public val isD7Flow: Boolean = false,
  public val isScholarshipTest: Boolean = false,
  public val scholarshipTestGoalUid: String? = null,
  public val classPref: String? = null,
  public val isComingFromStore: Boolean = false
) : NavArgs {
  /**
   * Compares all eight fields, including testTab, so two instances differing only in
   * tab are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TestDetailsFragmentArgs) return false
    if (comingFrom != other.comingFrom) return false
    if (testTab != other.testTab) return false
    if (quizId != other.quizId) return false
    if (isD7Flow != other.isD7Flow) return false
    if (isScholarshipTest != other.isScholarshipTest) return false
    if (scholarshipTestGoalUid != other.scholarshipTestGoalUid) return false
    if (classPref != other.classPref) return false
    if (isComingFromStore != other.isComingFromStore) return false
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, and a null String adds 0. With every
   * field at its default, the first step gives 0 because comingFrom is null.
   */
  public override fun hashCode(): Int {
    var result = comingFrom?.hashCode() ?: 0
    result = 31 * result + (testTab?.hashCode() ?: 0)
    result = 31 * result + (quizId?.hashCode() ?: 0)
    result = 31 * result + (isD7Flow.hashCode())
    result = 31 * result + (isScholarshipTest.hashCode())
    result = 31 * result + (scholarshipTestGoalUid?.hashCode() ?: 0)
    result = 31 * result + (classPref?.hashCode() ?: 0)
    result = 31 * result + (isComingFromStore.hashCode())
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TestDetailsFragmentArgs {
      // Set before any read, so any class unparcelled from this bundle is resolved through this
      // class's loader.
      bundle.classLoader = TestDetailsFragmentArgs::class.java.classLoader
      val __comingFrom : String?
      if (bundle.containsKey("coming_from")) {
        __comingFrom = bundle.getString("coming_from")
      } else {
        __comingFrom = null
      }
      val __testTab : String?
      if (bundle.containsKey("test_tab")) {
        __testTab = bundle.getString("test_tab")
      } else {
        __testTab = null
      }
      val __quizId : String?
      if (bundle.containsKey("quiz_id")) {
        __quizId = bundle.getString("quiz_id")
      } else {
        __quizId = null
      }
      val __isD7Flow : Boolean
      // An absent Boolean key gives false, matching the constructor default. A present key returns
      // the stored flag.
      if (bundle.containsKey("is_d7_flow")) {
        __isD7Flow = bundle.getBoolean("is_d7_flow")
      } else {
        __isD7Flow = false
      }
      val __isScholarshipTest : Boolean
      if (bundle.containsKey("is_scholarship_test")) {
        __isScholarshipTest = bundle.getBoolean("is_scholarship_test")
      } else {
        __isScholarshipTest = false
      }
      val __scholarshipTestGoalUid : String?
      if (bundle.containsKey("scholarship_test_goal_uid")) {
        __scholarshipTestGoalUid = bundle.getString("scholarship_test_goal_uid")
      } else {
        __scholarshipTestGoalUid = null
      }
      val __classPref : String?
      if (bundle.containsKey("class_pref")) {
        __classPref = bundle.getString("class_pref")
      } else {
        __classPref = null
      }
      val __isComingFromStore : Boolean
      if (bundle.containsKey("is_coming_from_store")) {
        __isComingFromStore = bundle.getBoolean("is_coming_from_store")
      } else {
        __isComingFromStore = false
      }
      // Arguments are passed by position, so they must follow the constructor's declaration order.
      // Swapping two Boolean or two String entries would still compile but would silently
      // misassign values.
      return TestDetailsFragmentArgs(__comingFrom, __testTab, __quizId, __isD7Flow,
          __isScholarshipTest, __scholarshipTestGoalUid, __classPref, __isComingFromStore)
    }
  }
}
