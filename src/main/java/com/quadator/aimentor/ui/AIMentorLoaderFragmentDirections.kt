/*
 * Builds navigation requests for the four destinations the loader screen can open: a TTU screen, a
 * doubts screen, a quiz screen and the home screen. Each nested data class holds that
 * destination's typed arguments with their defaults. Each also reports a fixed action id from
 * `R.id` and turns its fields into a `Bundle` under string keys whenever `arguments` is read. The
 * companion functions pass their parameters straight to those constructors and hand the result
 * back typed only as `NavDirections`. The receiving screens must read the same key strings, which
 * mix snake_case (`goal_id`, `plan_type`) and camelCase (`quizFlow`, `topics`).
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentoruna.R
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; callers use only the nested
 * data classes or the companion functions.
 */
class AIMentorLoaderFragmentDirections private constructor() {
  /**
   * Arguments for the loader-to-TTU action; `wsArgs` is the only parameter without a default, so
   * every caller must supply it. As a data class, its generated `equals` compares the `topics`
   * array by reference, so two instances holding equal but distinct arrays are not equal.
   */
  data class ActionLoaderToTtu(
    public val isFromQuizFlow: Boolean = false,
    public val isFromUnaHome: Boolean = false,
    public val isFromPracticeFlow: Boolean = false,
    public val isFromTestDetailsPage: Boolean = false,
    public val wsArgs: WebSocketArgs,
    public val topics: Array<String>? = null,
    public val selectedLanguage: String = "",
    public val source: String = "",
    public val quizFlow: Int = 1,
    public val planType: Int = 0,
    public val dailyTalktime: Int = 0,
    public val monthlyTalktime: Int = 0,
    public val monthlyMessages: Int = 0,
    public val dailyClassSummaryAvailable: Int = 0,
    public val monthlyClassSummaryAvailable: Int = 0,
    public val monthlyClassSummaryRequestAvailable: Int = 0,
    public val dailyMessages: Int = 0,
    public val goalId: String = "",
    public val goalSlug: String = "",
    public val isFromTestAnalysis: Boolean = false
  ) : NavDirections {
    /**
     * Set once per instance from the navigation resource; the navigation library uses this id to
     * look up the target destination.
     */
    public override val actionId: Int = R.id.action_loader_to_ttu

    /**
     * The getter has no backing field, so each read builds and returns a new `Bundle`; changing a
     * returned bundle does not affect this object or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromQuizFlow", this.isFromQuizFlow)
        // The key is snake_case even though the neighbouring boolean keys are camelCase; renaming
        // it on one side only would make the destination fall back to its own default.
        result.putBoolean("is_from_una_home", this.isFromUnaHome)
        result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
        result.putBoolean("isFromTestDetailsPage", this.isFromTestDetailsPage)
        // Picks the storage method by checking at runtime which interface the `WebSocketArgs`
        // class implements. Parcelable is tested first, so a class implementing both is stored as
        // a Parcelable. If it implements neither, reading `arguments` throws, and it does so on
        // every read rather than when the object is built.
        if (Parcelable::class.java.isAssignableFrom(WebSocketArgs::class.java)) {
          result.putParcelable("wsArgs", this.wsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebSocketArgs::class.java)) {
          result.putSerializable("wsArgs", this.wsArgs as Serializable)
        } else {
          throw UnsupportedOperationException(WebSocketArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null `topics` (the default) is still written, so the key is present with a null value
        // rather than missing.
        result.putStringArray("topics", this.topics)
        result.putString("selectedLanguage", this.selectedLanguage)
        result.putString("source", this.source)
        // Defaults to 1, not 0, so callers that omit it still send a flow value of 1.
        result.putInt("quizFlow", this.quizFlow)
        // The Kotlin name `planType` maps to the key `plan_type`; the talktime, message and
        // class-summary counters below follow the same snake_case pattern.
        result.putInt("plan_type", this.planType)
        result.putInt("daily_talktime", this.dailyTalktime)
        result.putInt("monthly_talktime", this.monthlyTalktime)
        result.putInt("monthly_messages", this.monthlyMessages)
        result.putInt("daily_class_summary_available", this.dailyClassSummaryAvailable)
        result.putInt("monthly_class_summary_available", this.monthlyClassSummaryAvailable)
        result.putInt("monthly_class_summary_request_available",
            this.monthlyClassSummaryRequestAvailable)
        result.putInt("daily_messages", this.dailyMessages)
        // The goal identifiers go in last under snake_case keys, matching the keys the doubts,
        // quiz and home actions use for the same values.
        result.putString("goal_id", this.goalId)
        result.putString("goal_slug", this.goalSlug)
        result.putBoolean("isFromTestAnalysis", this.isFromTestAnalysis)
        return result
      }
  }

  /**
   * Arguments for the loader-to-doubts action. Every parameter has a default, so
   * `ActionLoaderToDoubts()` with no arguments is valid and sends empty strings, nulls, zeros and
   * false, with `difficultyLevel` 1 and `quizFlow` 1.
   */
  data class ActionLoaderToDoubts(
    public val dailyClassSummaryAvailable: Int = 0,
    public val monthlyClassSummaryAvailable: Int = 0,
    public val monthlyClassSummaryRequestAvailable: Int = 0,
    public val goalSlug: String = "",
    public val isFromUnaHome: Boolean = false,
    public val goalId: String = "",
    public val questionText: String = "",
    public val questionImage: String = "",
    public val noteType: String? = null,
    public val noteUid: String? = null,
    public val noteTopic: String? = null,
    public val noteTitle: String? = null,
    public val questionImageUrl: String = "",
    public val chosenAnswerImageUrl: String = "",
    public val correctAnswerImageUrl: String = "",
    public val chosenAnswerText: String = "",
    public val chosenAnswerImage: String = "",
    public val correctAnswerText: String = "",
    public val correctAnswerImage: String = "",
    public val askuna: Boolean = false,
    public val isClassSummaryFlow: Boolean = false,
    public val isAIDoubtsFlow: Boolean = false,
    public val isFromTestDetailsPage: Boolean = false,
    public val isFromNotesFlow: Boolean = false,
    public val isFromPracticeFlow: Boolean = false,
    public val isFromClassFeedbackFlow: Boolean = false,
    public val isDoubtsFromSummary: Boolean = false,
    public val topics: Array<String>? = null,
    public val difficultyLevel: Int = 1,
    public val quizFlow: Int = 1,
    public val contextualFlow: Int = 0,
    public val planType: Int = 0,
    public val dailyTalktime: Int = 0,
    public val monthlyTalktime: Int = 0,
    public val monthlyMessages: Int = 0,
    public val dailyMessages: Int = 0,
    public val selectedLanguage: String = "",
    public val isPlusClass: Boolean = false,
    public val isOfflineClass: Boolean = false,
    public val isSpecialClass: Boolean = false
  ) : NavDirections {
    // The action id differs from the TTU action's, so the same bundle keys can be sent to a
    // different destination.
    public override val actionId: Int = R.id.action_loader_to_doubts

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The three class-summary counters come first here, but the order of `put` calls does not
        // matter because a `Bundle` is looked up by key.
        result.putInt("daily_class_summary_available", this.dailyClassSummaryAvailable)
        result.putInt("monthly_class_summary_available", this.monthlyClassSummaryAvailable)
        result.putInt("monthly_class_summary_request_available",
            this.monthlyClassSummaryRequestAvailable)
        result.putString("goal_slug", this.goalSlug)
        // Uses the same `is_from_una_home` key as the TTU and quiz actions, so one reading
        // convention serves all three destinations.
        result.putBoolean("is_from_una_home", this.isFromUnaHome)
        result.putString("goal_id", this.goalId)
        result.putString("questionText", this.questionText)
        result.putString("questionImage", this.questionImage)
        // The four note fields are nullable and default to null, so the destination may receive
        // null strings under these keys and must allow for that.
        result.putString("note_type", this.noteType)
        result.putString("note_uid", this.noteUid)
        result.putString("note_topic", this.noteTopic)
        result.putString("note_title", this.noteTitle)
        // Image URLs and the answer texts and images default to empty strings, not null, so an
        // absent value arrives as "".
        result.putString("questionImageUrl", this.questionImageUrl)
        result.putString("chosenAnswerImageUrl", this.chosenAnswerImageUrl)
        result.putString("correctAnswerImageUrl", this.correctAnswerImageUrl)
        result.putString("chosenAnswerText", this.chosenAnswerText)
        result.putString("chosenAnswerImage", this.chosenAnswerImage)
        result.putString("correctAnswerText", this.correctAnswerText)
        result.putString("correctAnswerImage", this.correctAnswerImage)
        result.putBoolean("askuna", this.askuna)
        result.putBoolean("isClassSummaryFlow", this.isClassSummaryFlow)
        result.putBoolean("isAIDoubtsFlow", this.isAIDoubtsFlow)
        result.putBoolean("isFromTestDetailsPage", this.isFromTestDetailsPage)
        result.putBoolean("isFromNotesFlow", this.isFromNotesFlow)
        result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
        result.putBoolean("isFromClassFeedbackFlow", this.isFromClassFeedbackFlow)
        result.putBoolean("isDoubtsFromSummary", this.isDoubtsFromSummary)
        // `topics` may be null here too, in which case the key holds null.
        result.putStringArray("topics", this.topics)
        // Defaults to 1 for doubts, while the quiz action defaults `difficultyLevel` to 2.
        result.putInt("difficultyLevel", this.difficultyLevel)
        result.putInt("quizFlow", this.quizFlow)
        result.putInt("contextualFlow", this.contextualFlow)
        result.putInt("plan_type", this.planType)
        result.putInt("daily_talktime", this.dailyTalktime)
        result.putInt("monthly_talktime", this.monthlyTalktime)
        result.putInt("monthly_messages", this.monthlyMessages)
        result.putInt("daily_messages", this.dailyMessages)
        result.putString("selectedLanguage", this.selectedLanguage)
        // The class-type flags use the keys `isPlusClass`, `isOfflineClass` and `isSpecialClass`;
        // the quiz action stores similar flags under `is_plus`, `is_offline` and `is_special`, so
        // the two destinations read different keys.
        result.putBoolean("isPlusClass", this.isPlusClass)
        result.putBoolean("isOfflineClass", this.isOfflineClass)
        result.putBoolean("isSpecialClass", this.isSpecialClass)
        return result
      }
  }

  /**
   * Arguments for the loader-to-quiz action. `goalId`, `goalSlug` and `classUid` have no defaults
   * and must be passed; `classUid` may be passed as null but cannot be left out.
   */
  data class ActionLoaderToQuiz(
    public val goalId: String,
    public val goalSlug: String,
    public val classUid: String?,
    public val topics: Array<String>? = null,
    public val difficultyLevel: Int = 2,
    public val quizFlow: Int = 1,
    public val contextualFlow: Int = 0,
    public val isFromQuizFlow: Boolean = false,
    public val isFromPracticeFlow: Boolean = false,
    public val isClassFeedbackFlow: Boolean = false,
    public val isFromUnaHome: Boolean = false,
    public val planType: Int = 0,
    public val dailyTalktime: Int = 0,
    public val monthlyTalktime: Int = 0,
    public val monthlyMessages: Int = 0,
    public val dailyClassSummaryAvailable: Int = 0,
    public val monthlyClassSummaryAvailable: Int = 0,
    public val monthlyClassSummaryRequestAvailable: Int = 0,
    public val lessonUid: String? = null,
    public val isPlus: Boolean = false,
    public val dailyMessages: Int = 0,
    public val selectedLanguage: String = "",
    public val isSpecial: Boolean = false,
    public val lessonTitle: String? = null,
    public val isOffline: Boolean = false,
    public val isObsClass: Boolean = false,
    public val educatorId: String? = null,
    public val educatorUsername: String? = null,
    public val educatorName: String? = null
  ) : NavDirections {
    /**
     * This is the only action whose constructor requires goal identifiers; the others default them
     * to "".
     */
    public override val actionId: Int = R.id.action_loader_to_quiz

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The required goal fields are non-null, so these keys always hold real strings. That is
        // not so for `classUid` just below, which may be null.
        result.putString("goal_id", this.goalId)
        result.putString("goal_slug", this.goalSlug)
        result.putString("classUid", this.classUid)
        result.putStringArray("topics", this.topics)
        // Unless the caller overrides it, the value stored here is 2.
        result.putInt("difficultyLevel", this.difficultyLevel)
        result.putInt("quizFlow", this.quizFlow)
        result.putInt("contextualFlow", this.contextualFlow)
        result.putBoolean("isFromQuizFlow", this.isFromQuizFlow)
        result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
        result.putBoolean("isClassFeedbackFlow", this.isClassFeedbackFlow)
        result.putBoolean("is_from_una_home", this.isFromUnaHome)
        result.putInt("plan_type", this.planType)
        result.putInt("daily_talktime", this.dailyTalktime)
        result.putInt("monthly_talktime", this.monthlyTalktime)
        result.putInt("monthly_messages", this.monthlyMessages)
        result.putInt("daily_class_summary_available", this.dailyClassSummaryAvailable)
        result.putInt("monthly_class_summary_available", this.monthlyClassSummaryAvailable)
        result.putInt("monthly_class_summary_request_available",
            this.monthlyClassSummaryRequestAvailable)
        // The lesson and educator fields are nullable and default to null, so these keys may carry
        // null values.
        result.putString("lesson_uid", this.lessonUid)
        result.putBoolean("is_plus", this.isPlus)
        result.putInt("daily_messages", this.dailyMessages)
        result.putString("selectedLanguage", this.selectedLanguage)
        result.putBoolean("is_special", this.isSpecial)
        result.putString("lesson_title", this.lessonTitle)
        result.putBoolean("is_offline", this.isOffline)
        // Stored under snake_case `is_obs_class`; this flag appears only on the quiz action.
        result.putBoolean("is_obs_class", this.isObsClass)
        result.putString("educator_id", this.educatorId)
        result.putString("educator_username", this.educatorUsername)
        result.putString("educator_name", this.educatorName)
        return result
      }
  }

  /**
   * Arguments for the loader-to-home action. It carries only goal identity and an error string,
   * and all three default to empty strings.
   */
  data class ActionLoaderToHome(
    public val goalSlug: String = "",
    public val goalId: String = "",
    public val quizError: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loader_to_home

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("goal_slug", this.goalSlug)
        result.putString("goal_id", this.goalId)
        // `quizError` is camelCase while the goal keys beside it are snake_case, and the home
        // destination must read this exact spelling.
        result.putString("quizError", this.quizError)
        return result
      }
  }

  /**
   * Every factory declares `NavDirections` as its return type. Callers get an object they can pass
   * to navigation but cannot read its fields without casting to the concrete class.
   */
  public companion object {
    /**
     * Passes the parameters by position, so their order must match `ActionLoaderToTtu`'s
     * constructor exactly. Many neighbouring parameters share the type `Int` or `Boolean`, so a
     * reordering on one side would still compile but would silently move values between fields.
     */
    public fun actionLoaderToTtu(
      isFromQuizFlow: Boolean = false,
      isFromUnaHome: Boolean = false,
      isFromPracticeFlow: Boolean = false,
      isFromTestDetailsPage: Boolean = false,
      wsArgs: WebSocketArgs,
      topics: Array<String>? = null,
      selectedLanguage: String = "",
      source: String = "",
      quizFlow: Int = 1,
      planType: Int = 0,
      dailyTalktime: Int = 0,
      monthlyTalktime: Int = 0,
      monthlyMessages: Int = 0,
      dailyClassSummaryAvailable: Int = 0,
      monthlyClassSummaryAvailable: Int = 0,
      monthlyClassSummaryRequestAvailable: Int = 0,
      dailyMessages: Int = 0,
      goalId: String = "",
      goalSlug: String = "",
      isFromTestAnalysis: Boolean = false
    ): NavDirections = ActionLoaderToTtu(
      isFromQuizFlow,
      isFromUnaHome,
      isFromPracticeFlow,
      isFromTestDetailsPage,
      wsArgs,
      topics,
      selectedLanguage,
      source,
      quizFlow,
      planType,
      dailyTalktime,
      monthlyTalktime,
      monthlyMessages,
      dailyClassSummaryAvailable,
      monthlyClassSummaryAvailable,
      monthlyClassSummaryRequestAvailable,
      dailyMessages,
      goalId,
      goalSlug,
      isFromTestAnalysis
    )

    /**
     * Builds `ActionLoaderToDoubts` from 40 positional arguments, in the constructor's declared
     * order. The defaults repeat the constructor's, so both must be changed together to keep
     * calling through the factory equivalent to calling the constructor directly.
     */
    public fun actionLoaderToDoubts(
      dailyClassSummaryAvailable: Int = 0,
      monthlyClassSummaryAvailable: Int = 0,
      monthlyClassSummaryRequestAvailable: Int = 0,
      goalSlug: String = "",
      isFromUnaHome: Boolean = false,
      goalId: String = "",
      questionText: String = "",
      questionImage: String = "",
      noteType: String? = null,
      noteUid: String? = null,
      noteTopic: String? = null,
      noteTitle: String? = null,
      questionImageUrl: String = "",
      chosenAnswerImageUrl: String = "",
      correctAnswerImageUrl: String = "",
      chosenAnswerText: String = "",
      chosenAnswerImage: String = "",
      correctAnswerText: String = "",
      correctAnswerImage: String = "",
      askuna: Boolean = false,
      isClassSummaryFlow: Boolean = false,
      isAIDoubtsFlow: Boolean = false,
      isFromTestDetailsPage: Boolean = false,
      isFromNotesFlow: Boolean = false,
      isFromPracticeFlow: Boolean = false,
      isFromClassFeedbackFlow: Boolean = false,
      isDoubtsFromSummary: Boolean = false,
      topics: Array<String>? = null,
      difficultyLevel: Int = 1,
      quizFlow: Int = 1,
      contextualFlow: Int = 0,
      planType: Int = 0,
      dailyTalktime: Int = 0,
      monthlyTalktime: Int = 0,
      monthlyMessages: Int = 0,
      dailyMessages: Int = 0,
      selectedLanguage: String = "",
      isPlusClass: Boolean = false,
      isOfflineClass: Boolean = false,
      isSpecialClass: Boolean = false
    ): NavDirections = ActionLoaderToDoubts(
      dailyClassSummaryAvailable,
      monthlyClassSummaryAvailable,
      monthlyClassSummaryRequestAvailable,
      goalSlug,
      isFromUnaHome,
      goalId,
      questionText,
      questionImage,
      noteType,
      noteUid,
      noteTopic,
      noteTitle,
      questionImageUrl,
      chosenAnswerImageUrl,
      correctAnswerImageUrl,
      chosenAnswerText,
      chosenAnswerImage,
      correctAnswerText,
      correctAnswerImage,
      askuna,
      isClassSummaryFlow,
      isAIDoubtsFlow,
      isFromTestDetailsPage,
      isFromNotesFlow,
      isFromPracticeFlow,
      isFromClassFeedbackFlow,
      isDoubtsFromSummary,
      topics,
      difficultyLevel,
      quizFlow,
      contextualFlow,
      planType,
      dailyTalktime,
      monthlyTalktime,
      monthlyMessages,
      dailyMessages,
      selectedLanguage,
      isPlusClass,
      isOfflineClass,
      isSpecialClass
    )

    /**
     * Keeps the constructor's three required parameters, and the trailing comma after
     * `educatorName` is legal Kotlin. For example, `actionLoaderToQuiz("g1", "slug", null)` yields
     * a quiz action with `difficultyLevel` 2, `quizFlow` 1 and a null `classUid`.
     */
    public fun actionLoaderToQuiz(
      goalId: String,
      goalSlug: String,
      classUid: String?,
      topics: Array<String>? = null,
      difficultyLevel: Int = 2,
      quizFlow: Int = 1,
      contextualFlow: Int = 0,
      isFromQuizFlow: Boolean = false,
      isFromPracticeFlow: Boolean = false,
      isClassFeedbackFlow: Boolean = false,
      isFromUnaHome: Boolean = false,
      planType: Int = 0,
      dailyTalktime: Int = 0,
      monthlyTalktime: Int = 0,
      monthlyMessages: Int = 0,
      dailyClassSummaryAvailable: Int = 0,
      monthlyClassSummaryAvailable: Int = 0,
      monthlyClassSummaryRequestAvailable: Int = 0,
      lessonUid: String? = null,
      isPlus: Boolean = false,
      dailyMessages: Int = 0,
      selectedLanguage: String = "",
      isSpecial: Boolean = false,
      lessonTitle: String? = null,
      isOffline: Boolean = false,
      isObsClass: Boolean = false,
      educatorId: String? = null,
      educatorUsername: String? = null,
      educatorName: String? = null,
    ): NavDirections = ActionLoaderToQuiz(
      goalId,
      goalSlug,
      classUid,
      topics,
      difficultyLevel,
      quizFlow,
      contextualFlow,
      isFromQuizFlow,
      isFromPracticeFlow,
      isClassFeedbackFlow,
      isFromUnaHome,
      planType,
      dailyTalktime,
      monthlyTalktime,
      monthlyMessages,
      dailyClassSummaryAvailable,
      monthlyClassSummaryAvailable,
      monthlyClassSummaryRequestAvailable,
      lessonUid,
      isPlus,
      dailyMessages,
      selectedLanguage,
      isSpecial,
      lessonTitle,
      isOffline,
      isObsClass,
      educatorId,
      educatorUsername,
      educatorName
    )

    /**
     * With no arguments this returns a home action whose bundle maps `goal_slug`, `goal_id` and
     * `quizError` to "".
     */
    public fun actionLoaderToHome(
      goalSlug: String = "",
      goalId: String = "",
      quizError: String = ""
    ): NavDirections = ActionLoaderToHome(goalSlug, goalId, quizError)
  }
}
