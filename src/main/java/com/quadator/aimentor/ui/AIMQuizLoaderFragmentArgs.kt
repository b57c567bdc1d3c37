/*
 * Holds the typed arguments for a quiz loader screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each field under its own key, in constructor order, and falls back to the
 * constructor's default when a key is absent. Three non-null strings reject an explicit null with
 * IllegalArgumentException, while the nullable strings and the topics array let null through. The
 * result is built positionally, so the read order and the constructor order must stay aligned.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property has a default, and fromBundle repeats those defaults as literals, so changing one
 * here means changing its fallback there to keep them equal.
 */
data class AIMQuizLoaderFragmentArgs(
  val isFromQuizFlow: Boolean = false,
  val isFromPracticeFlow: Boolean = false,
  val isClassFeedbackFlow: Boolean = false,
  val goalSlug: String = "",
  val isFromUnaHome: Boolean = false,
  val goalId: String = "",
  val topics: Array<String>? = null,
  val difficultyLevel: Int = 1,
  val quizFlow: Int = 1,
  val contextualFlow: Int = 0,
  val planType: Int = 0,
  val dailyTalktime: Int = 0,
  val monthlyTalktime: Int = 0,
  val monthlyMessages: Int = 0,
  val dailyClassSummaryAvailable: Int = 0,
  val monthlyClassSummaryAvailable: Int = 0,
  val monthlyClassSummaryRequestAvailable: Int = 0,
  val lessonUid: String? = null,
  val isPlus: Boolean = false,
  val dailyMessages: Int = 0,
  val selectedLanguage: String = "",
  val isSpecial: Boolean = false,
  val lessonTitle: String? = null,
  val isOffline: Boolean = false,
  val isObsClass: Boolean = false,
  val educatorId: String? = null,
  val educatorUsername: String? = null,
  val educatorName: String? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AIMQuizLoaderFragmentArgs {
      // This is set before any read so that values unparceled from the bundle resolve against this
      // class's loader.
      bundle.setClassLoader(AIMQuizLoaderFragmentArgs::class.java.classLoader)
      val __isFromQuizFlow : Boolean
      // Boolean flags fall back to false when their key is missing; getBoolean would also give
      // false, but the explicit branch keeps every field in one pattern.
      if (bundle.containsKey("isFromQuizFlow")) {
        __isFromQuizFlow = bundle.getBoolean("isFromQuizFlow")
      } else {
        __isFromQuizFlow = false
      }
      val __isFromPracticeFlow : Boolean
      if (bundle.containsKey("isFromPracticeFlow")) {
        __isFromPracticeFlow = bundle.getBoolean("isFromPracticeFlow")
      } else {
        __isFromPracticeFlow = false
      }
      val __isClassFeedbackFlow : Boolean
      if (bundle.containsKey("isClassFeedbackFlow")) {
        __isClassFeedbackFlow = bundle.getBoolean("isClassFeedbackFlow")
      } else {
        __isClassFeedbackFlow = false
      }
      val __goalSlug : String?
      if (bundle.containsKey("goal_slug")) {
        __goalSlug = bundle.getString("goal_slug")
        // A key that is present but mapped to null is rejected rather than defaulted: a bundle
        // holding goal_slug = null throws, while a bundle with no goal_slug yields an empty
        // string.
        if (__goalSlug == null) {
          throw IllegalArgumentException("Argument \"goal_slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __goalSlug = ""
      }
      val __isFromUnaHome : Boolean
      if (bundle.containsKey("is_from_una_home")) {
        __isFromUnaHome = bundle.getBoolean("is_from_una_home")
      } else {
        __isFromUnaHome = false
      }
      val __goalId : String?
      if (bundle.containsKey("goal_id")) {
        __goalId = bundle.getString("goal_id")
        if (__goalId == null) {
          throw IllegalArgumentException("Argument \"goal_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __goalId = ""
      }
      // topics stays null both when the key is absent and when it is stored as null, so callers
      // must handle a null array, not just an empty one.
      val __topics : Array<String>?
      if (bundle.containsKey("topics")) {
        __topics = bundle.getStringArray("topics")
      } else {
        __topics = null
      }
      val __difficultyLevel : Int
      // The containsKey check matters for ints with a non-zero default: with no difficultyLevel
      // key this yields 1, whereas a bare getInt would give 0; a stored 3 yields 3.
      if (bundle.containsKey("difficultyLevel")) {
        __difficultyLevel = bundle.getInt("difficultyLevel")
      } else {
        __difficultyLevel = 1
      }
      val __quizFlow : Int
      if (bundle.containsKey("quizFlow")) {
        __quizFlow = bundle.getInt("quizFlow")
      } else {
        __quizFlow = 1
      }
      val __contextualFlow : Int
      if (bundle.containsKey("contextualFlow")) {
        __contextualFlow = bundle.getInt("contextualFlow")
      } else {
        __contextualFlow = 0
      }
      val __planType : Int
      // Keys mix camelCase and snake_case (plan_type here against quizFlow above), so a sender
      // must use exactly these strings, or the value silently falls back to 0.
      if (bundle.containsKey("plan_type")) {
        __planType = bundle.getInt("plan_type")
      } else {
        __planType = 0
      }
      val __dailyTalktime : Int
      if (bundle.containsKey("daily_talktime")) {
        __dailyTalktime = bundle.getInt("daily_talktime")
      } else {
        __dailyTalktime = 0
      }
      val __monthlyTalktime : Int
      if (bundle.containsKey("monthly_talktime")) {
        __monthlyTalktime = bundle.getInt("monthly_talktime")
      } else {
        __monthlyTalktime = 0
      }
      val __monthlyMessages : Int
      if (bundle.containsKey("monthly_messages")) {
        __monthlyMessages = bundle.getInt("monthly_messages")
      } else {
        __monthlyMessages = 0
      }
      val __dailyClassSummaryAvailable : Int
      if (bundle.containsKey("daily_class_summary_available")) {
        __dailyClassSummaryAvailable = bundle.getInt("daily_class_summary_available")
      } else {
        __dailyClassSummaryAvailable = 0
      }
      val __monthlyClassSummaryAvailable : Int
      if (bundle.containsKey("monthly_class_summary_available")) {
        __monthlyClassSummaryAvailable = bundle.getInt("monthly_class_summary_available")
      } else {
        __monthlyClassSummaryAvailable = 0
      }
      val __monthlyClassSummaryRequestAvailable : Int
      if (bundle.containsKey("monthly_class_summary_request_available")) {
        __monthlyClassSummaryRequestAvailable =
            bundle.getInt("monthly_class_summary_request_available")
      } else {
        __monthlyClassSummaryRequestAvailable = 0
      }
      val __lessonUid : String?
      if (bundle.containsKey("lesson_uid")) {
        // Nullable strings such as lesson_uid take whatever getString returns, so a stored null
        // and a missing key both give null.
        __lessonUid = bundle.getString("lesson_uid")
      } else {
        __lessonUid = null
      }
      val __isPlus : Boolean
      if (bundle.containsKey("is_plus")) {
        __isPlus = bundle.getBoolean("is_plus")
      } else {
        __isPlus = false
      }
      val __dailyMessages : Int
      if (bundle.containsKey("daily_messages")) {
        __dailyMessages = bundle.getInt("daily_messages")
      } else {
        __dailyMessages = 0
      }
      val __selectedLanguage : String?
      if (bundle.containsKey("selectedLanguage")) {
        __selectedLanguage = bundle.getString("selectedLanguage")
        // selectedLanguage is the third non-null string and follows the same rule as goal_slug and
        // goal_id: explicit null throws, absence gives an empty string.
        if (__selectedLanguage == null) {
          throw IllegalArgumentException("Argument \"selectedLanguage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedLanguage = ""
      }
      val __isSpecial : Boolean
      if (bundle.containsKey("is_special")) {
        __isSpecial = bundle.getBoolean("is_special")
      } else {
        __isSpecial = false
      }
      val __lessonTitle : String?
      if (bundle.containsKey("lesson_title")) {
        __lessonTitle = bundle.getString("lesson_title")
      } else {
        __lessonTitle = null
      }
      val __isOffline : Boolean
      if (bundle.containsKey("is_offline")) {
        __isOffline = bundle.getBoolean("is_offline")
      } else {
        __isOffline = false
      }
      val __isObsClass : Boolean
      if (bundle.containsKey("is_obs_class")) {
        __isObsClass = bundle.getBoolean("is_obs_class")
      } else {
        __isObsClass = false
      }
      // The three educator fields are read independently, and nothing here requires them to be
      // present together.
      val __educatorId : String?
      if (bundle.containsKey("educator_id")) {
        __educatorId = bundle.getString("educator_id")
      } else {
        __educatorId = null
      }
      val __educatorUsername : String?
      if (bundle.containsKey("educator_username")) {
        __educatorUsername = bundle.getString("educator_username")
      } else {
        __educatorUsername = null
      }
      val __educatorName : String?
      if (bundle.containsKey("educator_name")) {
        __educatorName = bundle.getString("educator_name")
      } else {
        __educatorName = null
      }
      // Values are passed by position in declaration order; adding a field to the class without
      // adding it at the same place here would shift values into the wrong parameters, and
      // same-typed neighbours such as the int counts would still compile.
      return AIMQuizLoaderFragmentArgs(__isFromQuizFlow, __isFromPracticeFlow,
          __isClassFeedbackFlow, __goalSlug, __isFromUnaHome, __goalId, __topics, __difficultyLevel,
          __quizFlow, __contextualFlow, __planType, __dailyTalktime, __monthlyTalktime,
          __monthlyMessages, __dailyClassSummaryAvailable, __monthlyClassSummaryAvailable,
          __monthlyClassSummaryRequestAvailable, __lessonUid, __isPlus, __dailyMessages,
          __selectedLanguage, __isSpecial, __lessonTitle, __isOffline, __isObsClass, __educatorId,
          __educatorUsername, __educatorName)
    }
  }
}
