/*
 * Builds the navigation requests that lead away from the home screen, one nested data class per
 * destination. Each class implements NavDirections by pairing a fixed action id with a Bundle that
 * its arguments getter rebuilds from the constructor values on every read. Callers normally go
 * through the companion factories, which return the plain NavDirections type, and hand the result
 * to a navigation controller. The Bundle keys must match the argument names the destination reads,
 * so renaming a key here without changing the receiver loses that value.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R
import com.quadator.askadoubt.model.doubtconfig.Sample
import java.util.Arrays

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * classes and the companion factories.
 */
class AadHomeFragmentDirections private constructor() {
  public data class ActionHomeToLanguageSelectionScreen(
    public val languageId: Int,
    public val isLanguageRequired: Boolean = false
  ) : NavDirections {
    /**
     * The action id is a body property, not a constructor parameter, so it plays no part in the
     * data-class equals, hashCode or copy.
     */
    public override val actionId: Int = R.id.action_home_to_language_selection_screen

    /**
     * Each read returns a fresh Bundle, so changing a returned Bundle has no effect on later
     * reads; the keys mix snake_case ("language_id") and camelCase ("isLanguageRequired") and must
     * be kept exactly as written.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("language_id", this.languageId)
        result.putBoolean("isLanguageRequired", this.isLanguageRequired)
        return result
      }
  }

  public data class ActionHomeToAadDemoImagePickerBs(
    public val title: String,
    public val buttonText: String,
    public val images: Array<Sample>,
    public val preSelectedFirstDoubt: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_aad_demo_image_picker_bs

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("buttonText", this.buttonText)
        // Storing the array as a parcelable array works only because Sample is Parcelable, which
        // the compiler checks at this call.
        result.putParcelableArray("images", this.images)
        result.putBoolean("pre_selected_first_doubt", this.preSelectedFirstDoubt)
        return result
      }

    /**
     * Overridden because a data class compares array properties by reference; Arrays.equals
     * compares them element by element, so two instances built from separate arrays holding equal
     * Samples in the same order are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomeToAadDemoImagePickerBs) return false
      if (this.title != other.title) return false
      if (this.buttonText != other.buttonText) return false
      if (!Arrays.equals(this.images, other.images)) return false
      if (this.preSelectedFirstDoubt != other.preSelectedFirstDoubt) return false
      return true
    }

    /**
     * Kept consistent with equals: Arrays.hashCode hashes the array contents, and each step
     * multiplies the running value by 31 before adding the next field, so the field order affects
     * the result.
     */
    public override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + (buttonText.hashCode())
      result = 31 * result + (Arrays.hashCode(images))
      result = 31 * result + (preSelectedFirstDoubt.hashCode())
      return result
    }

    /**
     * contentToString lists the Sample elements rather than the array's identity hash.
     */
    public override fun toString(): String =
        "ActionHomeToAadDemoImagePickerBs(title=" + title + ", buttonText=" + buttonText +
        ", images=" + images.contentToString() + ", preSelectedFirstDoubt=" +
        preSelectedFirstDoubt + ")"
  }

  public data class ActionHomeToDoubtSolution(
    public val doubtUid: String,
    public val isDemoFlow: Boolean = false,
    public val shouldReinitReact: Boolean = false,
    public val lastPrimarySourceSection: String = "",
    public val isSolutionAvailable: Boolean = false,
    public val selectedLanguage: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_doubt_solution

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doubt_uid", this.doubtUid)
        result.putBoolean("is_demo_flow", this.isDemoFlow)
        result.putBoolean("should_reinit_react", this.shouldReinitReact)
        result.putString("last_primary_source_section", this.lastPrimarySourceSection)
        result.putBoolean("is_solution_available", this.isSolutionAvailable)
        // When selectedLanguage is null the key is still stored, holding a null value, so the
        // receiver sees the key present but gets null back.
        result.putString("selected_language", this.selectedLanguage)
        return result
      }

    /**
     * Checks all six constructor properties in declaration order and returns false at the first
     * one that differs.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomeToDoubtSolution) return false
      if (this.doubtUid != other.doubtUid) return false
      if (this.isDemoFlow != other.isDemoFlow) return false
      if (this.shouldReinitReact != other.shouldReinitReact) return false
      if (this.lastPrimarySourceSection != other.lastPrimarySourceSection) return false
      if (this.isSolutionAvailable != other.isSolutionAvailable) return false
      if (this.selectedLanguage != other.selectedLanguage) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = doubtUid.hashCode()
      result = 31 * result + (isDemoFlow.hashCode())
      result = 31 * result + (shouldReinitReact.hashCode())
      result = 31 * result + (lastPrimarySourceSection.hashCode())
      result = 31 * result + (isSolutionAvailable.hashCode())
      // A null selectedLanguage adds 0, so it hashes the same way on every call.
      result = 31 * result + (selectedLanguage?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "ActionHomeToDoubtSolution(doubtUid=" + doubtUid +
        ", isDemoFlow=" + isDemoFlow + ", shouldReinitReact=" + shouldReinitReact +
        ", lastPrimarySourceSection=" + lastPrimarySourceSection + ", isSolutionAvailable=" +
        isSolutionAvailable + ", selectedLanguage=" + selectedLanguage + ")"
  }

  /**
   * languageName has a default but comes before the required languageId, so keeping the default
   * means naming the argument, for example ActionHomeToDoubtSettingsBS(languageId = 3).
   */
  public data class ActionHomeToDoubtSettingsBS(
    public val languageName: String? = null,
    public val languageId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_doubtSettingsBS

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("language_name", this.languageName)
        result.putInt("language_id", this.languageId)
        return result
      }
  }

  public data class ActionHomeScreenToEducatorListScreen(
    public val analyticsFlowName: String,
    public val title: String,
    public val goalUid: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_screen_to_educator_list_screen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("analytics_flow_name", this.analyticsFlowName)
        result.putString("title", this.title)
        result.putString("goal_uid", this.goalUid)
        return result
      }
  }

  /**
   * educatorName and subjectName can be null but have no defaults, so every caller must pass them
   * explicitly; a null is stored under its key as a null value.
   */
  public data class ActionHomeScreenToCuratedDoubtList(
    public val analyticsFlowName: String,
    public val bookUid: String,
    public val educatorName: String?,
    public val subjectName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_Home_screen_to_curated_doubt_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("analytics_flow_name", this.analyticsFlowName)
        result.putString("book_uid", this.bookUid)
        // The two nullable names are written even when null, so the receiver sees their keys in
        // both cases.
        result.putString("educator_name", this.educatorName)
        result.putString("subject_name", this.subjectName)
        return result
      }
  }

  public data class ActionHomeScreenToAiDoubtFragment(
    public val source: String? = null,
    public val dataSource: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_screen_to_ai_doubt_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("data_source", this.dataSource)
        return result
      }
  }

  /**
   * Each factory passes its arguments to the matching constructor unchanged; callers get back only
   * the NavDirections interface.
   */
  public companion object {
    /**
     * Unlike the class, this factory gives isLanguageRequired no default, so callers must always
     * pass it.
     */
    public fun actionHomeToLanguageSelectionScreen(languageId: Int, isLanguageRequired: Boolean):
        NavDirections = ActionHomeToLanguageSelectionScreen(languageId, isLanguageRequired)

    /**
     * preSelectedFirstDoubt defaults to true here, the same default as the class constructor.
     */
    public fun actionHomeToAadDemoImagePickerBs(
      title: String,
      buttonText: String,
      images: Array<Sample>,
      preSelectedFirstDoubt: Boolean = true
    ): NavDirections = ActionHomeToAadDemoImagePickerBs(title, buttonText, images,
        preSelectedFirstDoubt)

    public fun actionHomeToDoubtSolution(
      doubtUid: String,
      isDemoFlow: Boolean = false,
      shouldReinitReact: Boolean = false,
      lastPrimarySourceSection: String = "",
      isSolutionAvailable: Boolean = false,
      selectedLanguage: String? = null
    ): NavDirections = ActionHomeToDoubtSolution(doubtUid, isDemoFlow, shouldReinitReact,
        lastPrimarySourceSection, isSolutionAvailable, selectedLanguage)

    /**
     * Both parameters are required here, although the class gives languageName a null default.
     */
    public fun actionHomeToDoubtSettingsBS(languageName: String?, languageId: Int):
        NavDirections = ActionHomeToDoubtSettingsBS(languageName, languageId)

    public fun actionHomeScreenToEducatorListScreen(
      analyticsFlowName: String,
      title: String,
      goalUid: String
    ): NavDirections = ActionHomeScreenToEducatorListScreen(analyticsFlowName, title, goalUid)

    public fun actionHomeScreenToCuratedDoubtList(
      analyticsFlowName: String,
      bookUid: String,
      educatorName: String?,
      subjectName: String?
    ): NavDirections = ActionHomeScreenToCuratedDoubtList(analyticsFlowName, bookUid, educatorName,
        subjectName)

    /**
     * Calling this with no arguments yields a Bundle that still holds both "source" and
     * "data_source", each with a null value.
     */
    public fun actionHomeScreenToAiDoubtFragment(source: String? = null, dataSource: String? = null):
        NavDirections = ActionHomeScreenToAiDoubtFragment(source, dataSource)
  }
}
