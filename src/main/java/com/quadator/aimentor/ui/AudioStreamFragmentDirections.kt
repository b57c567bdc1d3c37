/*
 * Describes two navigation actions out of the audio-stream screen: one to a quiz screen carrying
 * many goal, plan-quota, lesson and educator values, and one to a feedback screen carrying a
 * single flag. Each action is a data class implementing NavDirections, whose arguments getter
 * copies its fields into a Bundle under fixed string keys. Callers obtain instances through the
 * companion factories, and NavDirections consumers read actionId and arguments from them.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.aimentoruna.R

/**
 * The private constructor keeps the outer class from being instantiated; it only groups the action
 * classes and the companion factories.
 */
class AudioStreamFragmentDirections private constructor() {
    /**
     * Every parameter has a default, so a caller passes only the values that differ; as a data
     * class with an Array field, its equals and hashCode compare topics by array reference, not by
     * contents.
     */
    data class ActionAiTtuToQuizFragment(
        val goalSlug: String = "",
        val isFromUnaHome: Boolean = false,
        val goalId: String = "",
        val topics: Array<String>? = null,
        val difficultyLevel: Int = 1,
        val quizFlow: Int = 1,
        val contextualFlow: Int = 0,
        val isFromQuizFlow: Boolean = false,
        val isFromPracticeFlow: Boolean = false,
        val isClassFeedbackFlow: Boolean = false,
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
    ) : NavDirections {
        /**
         * Resource id of the navigation action; which destination it reaches is set by that action
         * in the navigation graph, not by this class.
         */
        override val actionId: Int = R.id.action_ai_ttu_to_quiz_fragment

        /**
         * Rebuilt on every read, so edits to a returned Bundle do not carry into later reads;
         * every field is written, defaults and nulls included.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys mix snake_case and camelCase; each must match the argument name the
                // receiving destination reads, so renaming a key here alone stops that value from
                // arriving.
                result.putString("goal_slug", this.goalSlug)
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                result.putString("goal_id", this.goalId)
                // A null topics array is stored as a null entry under the key rather than being
                // left out.
                result.putStringArray("topics", this.topics)
                // difficultyLevel and quizFlow default to 1 while the other Int fields default to
                // 0, so an action built with no arguments sends difficultyLevel=1, quizFlow=1 and
                // plan_type=0.
                result.putInt("difficultyLevel", this.difficultyLevel)
                result.putInt("quizFlow", this.quizFlow)
                result.putInt("contextualFlow", this.contextualFlow)
                result.putBoolean("isFromQuizFlow", this.isFromQuizFlow)
                result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
                result.putBoolean("isClassFeedbackFlow", this.isClassFeedbackFlow)
                result.putInt("plan_type", this.planType)
                result.putInt("daily_talktime", this.dailyTalktime)
                result.putInt("monthly_talktime", this.monthlyTalktime)
                result.putInt("monthly_messages", this.monthlyMessages)
                result.putInt("daily_class_summary_available", this.dailyClassSummaryAvailable)
                result.putInt("monthly_class_summary_available", this.monthlyClassSummaryAvailable)
                result.putInt("monthly_class_summary_request_available",
                        this.monthlyClassSummaryRequestAvailable)
                // lesson_uid, lesson_title and the three educator strings may be null and are put
                // into the Bundle as null values.
                result.putString("lesson_uid", this.lessonUid)
                result.putBoolean("is_plus", this.isPlus)
                result.putInt("daily_messages", this.dailyMessages)
                result.putString("selectedLanguage", this.selectedLanguage)
                result.putBoolean("is_special", this.isSpecial)
                result.putString("lesson_title", this.lessonTitle)
                result.putBoolean("is_offline", this.isOffline)
                result.putBoolean("is_obs_class", this.isObsClass)
                result.putString("educator_id", this.educatorId)
                result.putString("educator_username", this.educatorUsername)
                result.putString("educator_name", this.educatorName)
                return result
            }
    }

    /**
     * Carries only the is_from_una_home flag, under the same key the quiz action uses.
     */
    data class ActionTtuToFeedbackScreen(
        val isFromUnaHome: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_ttu_to_feedbackScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                return result
            }
    }

    /**
     * Both factories return the NavDirections interface type, so callers see only actionId and
     * arguments, not the concrete data class.
     */
    companion object {
        public
        /**
         * Forwards each argument by name to the data class with identical defaults, so omitted
         * parameters give the same values as the class defaults.
         */
        fun actionAiTtuToQuizFragment(
            goalSlug: String = "",
            isFromUnaHome: Boolean = false,
            goalId: String = "",
            topics: Array<String>? = null,
            difficultyLevel: Int = 1,
            quizFlow: Int = 1,
            contextualFlow: Int = 0,
            isFromQuizFlow: Boolean = false,
            isFromPracticeFlow: Boolean = false,
            isClassFeedbackFlow: Boolean = false,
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
        ): NavDirections = ActionAiTtuToQuizFragment(
                goalSlug = goalSlug,
                isFromUnaHome = isFromUnaHome,
                goalId = goalId,
                topics = topics,
                difficultyLevel = difficultyLevel,
                quizFlow = quizFlow,
                contextualFlow = contextualFlow,
                isFromQuizFlow = isFromQuizFlow,
                isFromPracticeFlow = isFromPracticeFlow,
                isClassFeedbackFlow = isClassFeedbackFlow,
                planType = planType,
                dailyTalktime = dailyTalktime,
                monthlyTalktime = monthlyTalktime,
                monthlyMessages = monthlyMessages,
                dailyClassSummaryAvailable = dailyClassSummaryAvailable,
                monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
                monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable,
                lessonUid = lessonUid,
                isPlus = isPlus,
                dailyMessages = dailyMessages,
                selectedLanguage = selectedLanguage,
                isSpecial = isSpecial,
                lessonTitle = lessonTitle,
                isOffline = isOffline,
                isObsClass = isObsClass,
                educatorId = educatorId,
                educatorUsername = educatorUsername,
                educatorName = educatorName
        )

        /**
         * Unlike the class, which defaults isFromUnaHome to false, this factory requires the flag
         * to be passed explicitly.
         */
        public
        fun actionTtuToFeedbackScreen(isFromUnaHome: Boolean): NavDirections =
                ActionTtuToFeedbackScreen(isFromUnaHome)
    }
}
