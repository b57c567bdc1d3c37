/*
 * Defines the navigation actions that lead away from the quiz loader screen: to the TTU screen, to
 * doubt mode with question context, to the feedback screen and to home. Each action is an
 * immutable data class that implements NavDirections. It exposes a fixed destination id and builds
 * a fresh Bundle from its fields under string keys, which the receiving screen must read back
 * under the same keys. The companion factory functions are the intended entry point: they fill in
 * defaults and pass every value positionally to the matching class. Equality, hashing and printing
 * are written by hand so that the topics array is compared, hashed and shown by its contents.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentoruna.R
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * classes and the companion factories.
 */
class AIMQuizLoaderFragmentDirections private constructor() {
    /**
     * Describes the move to the TTU screen. wsArgs is the only field without a default, so it must
     * always be supplied. All other fields fall back to false, empty, null, 0, or 1 for quizFlow.
     */
    data class ActionQuizToTtu(
        val isFromQuizFlow: Boolean = false,
        val isFromUnaHome: Boolean = false,
        val isFromPracticeFlow: Boolean = false,
        val isFromTestDetailsPage: Boolean = false,
        val wsArgs: WebSocketArgs,
        val topics: Array<String>? = null,
        val selectedLanguage: String = "",
        val source: String = "",
        val quizFlow: Int = 1,
        val planType: Int = 0,
        val dailyTalktime: Int = 0,
        val monthlyTalktime: Int = 0,
        val monthlyMessages: Int = 0,
        val dailyClassSummaryAvailable: Int = 0,
        val monthlyClassSummaryAvailable: Int = 0,
        val monthlyClassSummaryRequestAvailable: Int = 0,
        val dailyMessages: Int = 0,
        val goalId: String = "",
        val goalSlug: String = "",
        val isFromTestAnalysis: Boolean = false,
    ) : NavDirections {
        /**
         * Fixed destination id for this action; it is the same for every instance whatever the
         * field values.
         */
        override val actionId: Int = R.id.action_quiz_to_ttu

        /**
         * The getter builds a new Bundle on every read, so changing a field is not possible and
         * each read yields an independent copy of the keys below.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromQuizFlow", this.isFromQuizFlow)
                // The Bundle key is is_from_una_home, not the property name. The receiving side
                // must use this exact snake_case key, as it must for the plan and quota keys
                // further down.
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
                result.putBoolean("isFromTestDetailsPage", this.isFromTestDetailsPage)
                // The check is made on the declared class WebSocketArgs, not on the runtime
                // instance, so the same branch is taken for every call. If the type implemented
                // both interfaces, Parcelable would win because it is tested first.
                if (Parcelable::class.java.isAssignableFrom(WebSocketArgs::class.java)) {
                    result.putParcelable("wsArgs", this.wsArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebSocketArgs::class.java)) {
                    result.putSerializable("wsArgs", this.wsArgs as Serializable)
                } else {
                    // Reached only when WebSocketArgs implements neither interface. The exception
                    // is thrown when arguments is read, not when the action is constructed.
                    throw UnsupportedOperationException("${WebSocketArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null topics array is stored as a null value under the key, so the key is still
                // present in the Bundle.
                result.putStringArray("topics", this.topics)
                result.putString("selectedLanguage", this.selectedLanguage)
                result.putString("source", this.source)
                result.putInt("quizFlow", this.quizFlow)
                // plan_type and the quota counts below keep their raw Int values. No range check
                // is applied, so negative numbers pass through unchanged.
                result.putInt("plan_type", this.planType)
                result.putInt("daily_talktime", this.dailyTalktime)
                result.putInt("monthly_talktime", this.monthlyTalktime)
                result.putInt("monthly_messages", this.monthlyMessages)
                result.putInt("daily_class_summary_available", this.dailyClassSummaryAvailable)
                result.putInt("monthly_class_summary_available", this.monthlyClassSummaryAvailable)
                result.putInt("monthly_class_summary_request_available", this.monthlyClassSummaryRequestAvailable)
                result.putInt("daily_messages", this.dailyMessages)
                result.putString("goal_id", this.goalId)
                result.putString("goal_slug", this.goalSlug)
                result.putBoolean("isFromTestAnalysis", this.isFromTestAnalysis)
                return result
            }

        /**
         * equals is overridden because a data class would compare the topics array by reference.
         * Here two actions with equal topic contents are equal. Every field is checked, and the
         * method returns false at the first mismatch.
         */
        @Suppress("SimplifyBooleanWithConstants")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionQuizToTtu) return false
            if (this.isFromQuizFlow != other.isFromQuizFlow) return false
            if (this.isFromUnaHome != other.isFromUnaHome) return false
            if (this.isFromPracticeFlow != other.isFromPracticeFlow) return false
            if (this.isFromTestDetailsPage != other.isFromTestDetailsPage) return false
            // wsArgs is compared with its own equals, so how it defines equality decides this
            // step.
            if (this.wsArgs != other.wsArgs) return false
            // contentEquals on nullable arrays treats two nulls as equal and a null versus a
            // non-null array as unequal. An empty array is therefore not equal to null.
            if (!this.topics.contentEquals(other.topics)) return false
            if (this.selectedLanguage != other.selectedLanguage) return false
            if (this.source != other.source) return false
            if (this.quizFlow != other.quizFlow) return false
            if (this.planType != other.planType) return false
            if (this.dailyTalktime != other.dailyTalktime) return false
            if (this.monthlyTalktime != other.monthlyTalktime) return false
            if (this.monthlyMessages != other.monthlyMessages) return false
            if (this.dailyClassSummaryAvailable != other.dailyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryAvailable != other.monthlyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryRequestAvailable != other.monthlyClassSummaryRequestAvailable) return false
            if (this.dailyMessages != other.dailyMessages) return false
            if (this.goalId != other.goalId) return false
            if (this.goalSlug != other.goalSlug) return false
            if (this.isFromTestAnalysis != other.isFromTestAnalysis) return false
            return true
        }

        /**
         * Combines every field equals uses, in declaration order, using the 31-multiplier scheme.
         * A Boolean adds 1231 for true and 1237 for false. For example, with the first two flags
         * false: 1237, then 31*1237+1237 = 39584. Int overflow wraps silently, which is consistent
         * between calls.
         */
        override fun hashCode(): Int {
            var result = (if (this.isFromQuizFlow) 1231 else 1237)
            result = 31 * result + (if (this.isFromUnaHome) 1231 else 1237)
            result = 31 * result + (if (this.isFromPracticeFlow) 1231 else 1237)
            result = 31 * result + (if (this.isFromTestDetailsPage) 1231 else 1237)
            result = 31 * result + (this.wsArgs.hashCode())
            // A null topics array adds 0. Otherwise the element-based contentHashCode keeps this
            // consistent with the contentEquals check above.
            result = 31 * result + (this.topics?.contentHashCode() ?: 0)
            result = 31 * result + (this.selectedLanguage.hashCode())
            result = 31 * result + (this.source.hashCode())
            // Int fields are added as-is, so for example quizFlow=1 adds 1 after the running total
            // is multiplied by 31.
            result = 31 * result + (this.quizFlow)
            result = 31 * result + (this.planType)
            result = 31 * result + (this.dailyTalktime)
            result = 31 * result + (this.monthlyTalktime)
            result = 31 * result + (this.monthlyMessages)
            result = 31 * result + (this.dailyClassSummaryAvailable)
            result = 31 * result + (this.monthlyClassSummaryAvailable)
            result = 31 * result + (this.monthlyClassSummaryRequestAvailable)
            result = 31 * result + (this.dailyMessages)
            result = 31 * result + (this.goalId.hashCode())
            result = 31 * result + (this.goalSlug.hashCode())
            result = 31 * result + (if (this.isFromTestAnalysis) 1231 else 1237)
            return result
        }

        /**
         * contentToString prints the topic elements, or "null" when the array is null, instead of
         * an array identity. Field order matches the constructor.
         */
        override fun toString(): String = "ActionQuizToTtu(isFromQuizFlow=${this.isFromQuizFlow}, isFromUnaHome=${this.isFromUnaHome}, isFromPracticeFlow=${this.isFromPracticeFlow}, isFromTestDetailsPage=${this.isFromTestDetailsPage}, wsArgs=${this.wsArgs}, topics=${this.topics.contentToString()}, selectedLanguage=${this.selectedLanguage}, source=${this.source}, quizFlow=${this.quizFlow}, planType=${this.planType}, dailyTalktime=${this.dailyTalktime}, monthlyTalktime=${this.monthlyTalktime}, monthlyMessages=${this.monthlyMessages}, dailyClassSummaryAvailable=${this.dailyClassSummaryAvailable}, monthlyClassSummaryAvailable=${this.monthlyClassSummaryAvailable}, monthlyClassSummaryRequestAvailable=${this.monthlyClassSummaryRequestAvailable}, dailyMessages=${this.dailyMessages}, goalId=${this.goalId}, goalSlug=${this.goalSlug}, isFromTestAnalysis=${this.isFromTestAnalysis})"
    }

    /**
     * Describes the move into doubt mode with context about a question, note or class. Every field
     * has a default, so a caller may pass only what applies to its flow. The note fields are
     * nullable, and difficultyLevel and quizFlow default to 1.
     */
    data class ActionQuizToDoubtModeWithContext(
        val dailyClassSummaryAvailable: Int = 0,
        val monthlyClassSummaryAvailable: Int = 0,
        val monthlyClassSummaryRequestAvailable: Int = 0,
        val goalSlug: String = "",
        val isFromUnaHome: Boolean = false,
        val goalId: String = "",
        val questionText: String = "",
        val questionImage: String = "",
        val noteType: String? = null,
        val noteUid: String? = null,
        val noteTopic: String? = null,
        val noteTitle: String? = null,
        val questionImageUrl: String = "",
        val chosenAnswerImageUrl: String = "",
        val correctAnswerImageUrl: String = "",
        val chosenAnswerText: String = "",
        val chosenAnswerImage: String = "",
        val correctAnswerText: String = "",
        val correctAnswerImage: String = "",
        val askuna: Boolean = false,
        val isClassSummaryFlow: Boolean = false,
        val isAIDoubtsFlow: Boolean = false,
        val isFromTestDetailsPage: Boolean = false,
        val isFromNotesFlow: Boolean = false,
        val isFromPracticeFlow: Boolean = false,
        val isFromClassFeedbackFlow: Boolean = false,
        val isDoubtsFromSummary: Boolean = false,
        val topics: Array<String>? = null,
        val difficultyLevel: Int = 1,
        val quizFlow: Int = 1,
        val contextualFlow: Int = 0,
        val planType: Int = 0,
        val dailyTalktime: Int = 0,
        val monthlyTalktime: Int = 0,
        val monthlyMessages: Int = 0,
        val dailyMessages: Int = 0,
        val selectedLanguage: String = "",
        val isPlusClass: Boolean = false,
        val isOfflineClass: Boolean = false,
        val isSpecialClass: Boolean = false,
    ) : NavDirections {
        // Fixed destination id for the doubt-mode action.
        override val actionId: Int = R.id.action_quiz_to_doubtModeWithContext

        // Builds a new Bundle on each read with one entry per field. Keys mix snake_case
        // (goal_slug, note_type, plan_type) and camelCase (questionText, isPlusClass), and readers
        // must match each one exactly.
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("daily_class_summary_available", this.dailyClassSummaryAvailable)
                result.putInt("monthly_class_summary_available", this.monthlyClassSummaryAvailable)
                // The call's closing parenthesis sits on the next line; the value stored is
                // monthlyClassSummaryRequestAvailable under
                // monthly_class_summary_request_available.
                result.putInt("monthly_class_summary_request_available", this.monthlyClassSummaryRequestAvailable
                )
                result.putString("goal_slug", this.goalSlug)
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                result.putString("goal_id", this.goalId)
                result.putString("questionText", this.questionText)
                result.putString("questionImage", this.questionImage)
                // The four note fields may be null. A null is stored as a null String entry under
                // its key rather than leaving the key out.
                result.putString("note_type", this.noteType)
                result.putString("note_uid", this.noteUid)
                result.putString("note_topic", this.noteTopic)
                result.putString("note_title", this.noteTitle)
                result.putString("questionImageUrl", this.questionImageUrl)
                result.putString("chosenAnswerImageUrl", this.chosenAnswerImageUrl)
                result.putString("correctAnswerImageUrl", this.correctAnswerImageUrl)
                result.putString("chosenAnswerText", this.chosenAnswerText)
                result.putString("chosenAnswerImage", this.chosenAnswerImage)
                result.putString("correctAnswerText", this.correctAnswerText)
                result.putString("correctAnswerImage", this.correctAnswerImage)
                // askuna is stored under a key spelled exactly like the property.
                result.putBoolean("askuna", this.askuna)
                result.putBoolean("isClassSummaryFlow", this.isClassSummaryFlow)
                result.putBoolean("isAIDoubtsFlow", this.isAIDoubtsFlow)
                result.putBoolean("isFromTestDetailsPage", this.isFromTestDetailsPage)
                result.putBoolean("isFromNotesFlow", this.isFromNotesFlow)
                result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
                result.putBoolean("isFromClassFeedbackFlow", this.isFromClassFeedbackFlow)
                result.putBoolean("isDoubtsFromSummary", this.isDoubtsFromSummary)
                result.putStringArray("topics", this.topics)
                // difficultyLevel defaults to 1 in the constructor and the factory, so it is 1 in
                // the Bundle unless a caller overrides it.
                result.putInt("difficultyLevel", this.difficultyLevel)
                result.putInt("quizFlow", this.quizFlow)
                result.putInt("contextualFlow", this.contextualFlow)
                result.putInt("plan_type", this.planType)
                result.putInt("daily_talktime", this.dailyTalktime)
                result.putInt("monthly_talktime", this.monthlyTalktime)
                result.putInt("monthly_messages", this.monthlyMessages)
                result.putInt("daily_messages", this.dailyMessages)
                result.putString("selectedLanguage", this.selectedLanguage)
                result.putBoolean("isPlusClass", this.isPlusClass)
                result.putBoolean("isOfflineClass", this.isOfflineClass)
                result.putBoolean("isSpecialClass", this.isSpecialClass)
                return result
            }

        // Compares all 40 fields, grouped as Int and Boolean, then String, then the array. The
        // order differs from the declaration but does not change the result, since every field
        // must match. The first mismatch returns false.
        @Suppress("SimplifyBooleanWithConstants")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionQuizToDoubtModeWithContext) return false

            // Compare primitive fields
            if (this.dailyClassSummaryAvailable != other.dailyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryAvailable != other.monthlyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryRequestAvailable != other.monthlyClassSummaryRequestAvailable) return false
            if (this.isFromUnaHome != other.isFromUnaHome) return false
            if (this.askuna != other.askuna) return false
            if (this.isClassSummaryFlow != other.isClassSummaryFlow) return false
            if (this.isAIDoubtsFlow != other.isAIDoubtsFlow) return false
            if (this.isFromTestDetailsPage != other.isFromTestDetailsPage) return false
            if (this.isFromNotesFlow != other.isFromNotesFlow) return false
            if (this.isFromPracticeFlow != other.isFromPracticeFlow) return false
            if (this.isFromClassFeedbackFlow != other.isFromClassFeedbackFlow) return false
            if (this.isDoubtsFromSummary != other.isDoubtsFromSummary) return false
            if (this.difficultyLevel != other.difficultyLevel) return false
            if (this.quizFlow != other.quizFlow) return false
            if (this.contextualFlow != other.contextualFlow) return false
            if (this.planType != other.planType) return false
            if (this.dailyTalktime != other.dailyTalktime) return false
            if (this.monthlyTalktime != other.monthlyTalktime) return false
            if (this.monthlyMessages != other.monthlyMessages) return false
            if (this.dailyMessages != other.dailyMessages) return false
            if (this.isPlusClass != other.isPlusClass) return false
            if (this.isOfflineClass != other.isOfflineClass) return false
            if (this.isSpecialClass != other.isSpecialClass) return false

            // Compare string fields
            if (this.goalSlug != other.goalSlug) return false
            if (this.goalId != other.goalId) return false
            if (this.questionText != other.questionText) return false
            if (this.questionImage != other.questionImage) return false
            // The nullable note fields use ==, which counts two nulls as equal and null versus
            // text as unequal.
            if (this.noteType != other.noteType) return false
            if (this.noteUid != other.noteUid) return false
            if (this.noteTopic != other.noteTopic) return false
            if (this.noteTitle != other.noteTitle) return false
            if (this.questionImageUrl != other.questionImageUrl) return false
            if (this.chosenAnswerImageUrl != other.chosenAnswerImageUrl) return false
            if (this.correctAnswerImageUrl != other.correctAnswerImageUrl) return false
            if (this.chosenAnswerText != other.chosenAnswerText) return false
            if (this.chosenAnswerImage != other.chosenAnswerImage) return false
            if (this.correctAnswerText != other.correctAnswerText) return false
            if (this.correctAnswerImage != other.correctAnswerImage) return false
            if (this.selectedLanguage != other.selectedLanguage) return false

            // Compare array fields
            if (!this.topics.contentEquals(other.topics)) return false

            return true
        }

        // Starts from dailyClassSummaryAvailable itself and folds in every field in declaration
        // order with multiplier 31. This order differs from equals, which is harmless because only
        // the set of fields must agree. For example, daily=2 and monthly=3 give 2*31+3 = 65 before
        // the third field.
        override fun hashCode(): Int {
            var result = this.dailyClassSummaryAvailable
            result = 31 * result + this.monthlyClassSummaryAvailable
            result = 31 * result + this.monthlyClassSummaryRequestAvailable
            result = 31 * result + this.goalSlug.hashCode()
            result = 31 * result + if (this.isFromUnaHome) 1231 else 1237
            result = 31 * result + this.goalId.hashCode()
            result = 31 * result + this.questionText.hashCode()
            result = 31 * result + this.questionImage.hashCode()
            // Each nullable note field adds 0 when null. Otherwise it adds its String hash.
            result = 31 * result + (this.noteType?.hashCode() ?: 0)
            result = 31 * result + (this.noteUid?.hashCode() ?: 0)
            result = 31 * result + (this.noteTopic?.hashCode() ?: 0)
            result = 31 * result + (this.noteTitle?.hashCode() ?: 0)
            result = 31 * result + this.questionImageUrl.hashCode()
            result = 31 * result + this.chosenAnswerImageUrl.hashCode()
            result = 31 * result + this.correctAnswerImageUrl.hashCode()
            result = 31 * result + this.chosenAnswerText.hashCode()
            result = 31 * result + this.chosenAnswerImage.hashCode()
            result = 31 * result + this.correctAnswerText.hashCode()
            result = 31 * result + this.correctAnswerImage.hashCode()
            result = 31 * result + if (this.askuna) 1231 else 1237
            result = 31 * result + if (this.isClassSummaryFlow) 1231 else 1237
            result = 31 * result + if (this.isAIDoubtsFlow) 1231 else 1237
            result = 31 * result + if (this.isFromTestDetailsPage) 1231 else 1237
            result = 31 * result + if (this.isFromNotesFlow) 1231 else 1237
            result = 31 * result + if (this.isFromPracticeFlow) 1231 else 1237
            result = 31 * result + if (this.isFromClassFeedbackFlow) 1231 else 1237
            result = 31 * result + if (this.isDoubtsFromSummary) 1231 else 1237
            // Null topics adds 0. Otherwise contentHashCode hashes the elements, matching the
            // contentEquals used by equals.
            result = 31 * result + (this.topics?.contentHashCode() ?: 0)
            result = 31 * result + this.difficultyLevel
            result = 31 * result + this.quizFlow
            result = 31 * result + this.contextualFlow
            result = 31 * result + this.planType
            result = 31 * result + this.dailyTalktime
            result = 31 * result + this.monthlyTalktime
            result = 31 * result + this.monthlyMessages
            result = 31 * result + this.dailyMessages
            result = 31 * result + this.selectedLanguage.hashCode()
            result = 31 * result + if (this.isPlusClass) 1231 else 1237
            result = 31 * result + if (this.isOfflineClass) 1231 else 1237
            result = 31 * result + if (this.isSpecialClass) 1231 else 1237
            return result
        }

        // Lists every field in declaration order. topics is printed through contentToString so the
        // element values appear, or "null".
        override fun toString(): String {
            return "ActionQuizToDoubtModeWithContext(" +
                    "dailyClassSummaryAvailable=${this.dailyClassSummaryAvailable}, " +
                    "monthlyClassSummaryAvailable=${this.monthlyClassSummaryAvailable}, " +
                    "monthlyClassSummaryRequestAvailable=${this.monthlyClassSummaryRequestAvailable}, " +
                    "goalSlug=${this.goalSlug}, " +
                    "isFromUnaHome=${this.isFromUnaHome}, " +
                    "goalId=${this.goalId}, " +
                    "questionText=${this.questionText}, " +
                    "questionImage=${this.questionImage}, " +
                    "noteType=${this.noteType}, " +
                    "noteUid=${this.noteUid}, " +
                    "noteTopic=${this.noteTopic}, " +
                    "noteTitle=${this.noteTitle}, " +
                    "questionImageUrl=${this.questionImageUrl}, " +
                    "chosenAnswerImageUrl=${this.chosenAnswerImageUrl}, " +
                    "correctAnswerImageUrl=${this.correctAnswerImageUrl}, " +
                    "chosenAnswerText=${this.chosenAnswerText}, " +
                    "chosenAnswerImage=${this.chosenAnswerImage}, " +
                    "correctAnswerText=${this.correctAnswerText}, " +
                    "correctAnswerImage=${this.correctAnswerImage}, " +
                    "askuna=${this.askuna}, " +
                    "isClassSummaryFlow=${this.isClassSummaryFlow}, " +
                    "isAIDoubtsFlow=${this.isAIDoubtsFlow}, " +
                    "isFromTestDetailsPage=${this.isFromTestDetailsPage}, " +
                    "isFromNotesFlow=${this.isFromNotesFlow}, " +
                    "isFromPracticeFlow=${this.isFromPracticeFlow}, " +
                    "isFromClassFeedbackFlow=${this.isFromClassFeedbackFlow}, " +
                    "isDoubtsFromSummary=${this.isDoubtsFromSummary}, " +
                    "topics=${this.topics.contentToString()}, " +
                    "difficultyLevel=${this.difficultyLevel}, " +
                    "quizFlow=${this.quizFlow}, " +
                    "contextualFlow=${this.contextualFlow}, " +
                    "planType=${this.planType}, " +
                    "dailyTalktime=${this.dailyTalktime}, " +
                    "monthlyTalktime=${this.monthlyTalktime}, " +
                    "monthlyMessages=${this.monthlyMessages}, " +
                    "dailyMessages=${this.dailyMessages}, " +
                    "selectedLanguage=${this.selectedLanguage}, " +
                    "isPlusClass=${this.isPlusClass}, " +
                    "isOfflineClass=${this.isOfflineClass}, " +
                    "isSpecialClass=${this.isSpecialClass})"
        }
    }

    /**
     * Describes the move to the feedback screen, carrying one flag that defaults to false.
     */
    data class ActionQuizToFeedbackScreen(
        val isFromUnaHome: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_quiz_to_feedback_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored under is_from_una_home, the same key used by the other actions in this
                // file.
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                return result
            }

        @Suppress("SimplifyBooleanWithConstants")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionQuizToFeedbackScreen) return false
            if (this.isFromUnaHome != other.isFromUnaHome) return false
            return true
        }

        /**
         * The hash depends only on the flag: 1231 when true, 1237 when false. So two instances
         * with the same flag hash alike, as equals requires.
         */
        override fun hashCode(): Int {
            val result = (if (this.isFromUnaHome) 1231 else 1237)
            return result
        }

        override fun toString(): String = "ActionQuizToFeedbackScreen(isFromUnaHome=${this.isFromUnaHome})"
    }

    /**
     * Describes the move to home, carrying an error text and the goal identifiers, all non-null
     * Strings that default to empty.
     */
    data class ActionQuizToHome(
        val quizError: String = "",
        val goalSlug: String = "",
        val goalId: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_quiz_to_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // quizError keeps its camelCase key, while the goal values use goal_slug and
                // goal_id.
                result.putString("quizError", this.quizError)
                result.putString("goal_slug", this.goalSlug)
                result.putString("goal_id", this.goalId)
                return result
            }

        /**
         * All three fields are non-null Strings, so plain != is enough and the method returns
         * false on the first differing field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionQuizToHome) return false
            if (this.quizError != other.quizError) return false
            if (this.goalSlug != other.goalSlug) return false
            if (this.goalId != other.goalId) return false
            return true
        }

        /**
         * Folds the three String hashes in declaration order. For example, "a", "b", "c" give 97,
         * then 31*97+98 = 3105, then 31*3105+99 = 96354.
         */
        override fun hashCode(): Int {
            var result = (this.quizError.hashCode())
            result = 31 * result + (this.goalSlug.hashCode())
            result = 31 * result + (this.goalId.hashCode())
            return result
        }

        override fun toString(): String = "ActionQuizToHome(quizError=${this.quizError}, goalSlug=${this.goalSlug}, goalId=${this.goalId})"
    }

    /**
     * The factories return the NavDirections interface, so a caller gets an action with its id and
     * Bundle without naming the concrete class.
     */
    companion object {
        /**
         * wsArgs is the only required argument. Values are handed to the constructor by position,
         * so the order here must match the constructor exactly. Several neighbours share a type,
         * so a swap would still compile but would send values under the wrong keys.
         */
        fun actionQuizToTtu(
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
            isFromTestAnalysis: Boolean = false,
        ): NavDirections = ActionQuizToTtu(
            isFromQuizFlow, isFromUnaHome, isFromPracticeFlow, isFromTestDetailsPage, wsArgs,
            topics, selectedLanguage, source, quizFlow, planType, dailyTalktime, monthlyTalktime,
            monthlyMessages, dailyClassSummaryAvailable, monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable, dailyMessages, goalId, goalSlug, isFromTestAnalysis,
        )

        /**
         * Passes all 40 values to the constructor by position. Many adjacent parameters are Int,
         * Boolean or String, so reordering either list would compile yet mix up values. The
         * defaults here mirror the constructor's, including 1 for difficultyLevel and quizFlow.
         */
        fun actionQuizToDoubtModeWithContext(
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
            isSpecialClass: Boolean = false,
        ): NavDirections = ActionQuizToDoubtModeWithContext(
            dailyClassSummaryAvailable, monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable, goalSlug, isFromUnaHome, goalId, questionText,
            questionImage, noteType, noteUid, noteTopic, noteTitle, questionImageUrl,
            chosenAnswerImageUrl, correctAnswerImageUrl, chosenAnswerText, chosenAnswerImage,
            correctAnswerText, correctAnswerImage, askuna, isClassSummaryFlow, isAIDoubtsFlow,
            isFromTestDetailsPage, isFromNotesFlow, isFromPracticeFlow, isFromClassFeedbackFlow,
            isDoubtsFromSummary, topics, difficultyLevel, quizFlow, contextualFlow, planType,
            dailyTalktime, monthlyTalktime, monthlyMessages, dailyMessages, selectedLanguage,
            isPlusClass, isOfflineClass, isSpecialClass,
        )

        /**
         * Unlike the constructor, this factory gives isFromUnaHome no default, so every caller
         * must pass the flag explicitly.
         */
        fun actionQuizToFeedbackScreen(isFromUnaHome: Boolean): NavDirections =
            ActionQuizToFeedbackScreen(isFromUnaHome)

        /**
         * Every argument is optional; with none given, the Bundle holds empty Strings for
         * quizError, goal_slug and goal_id.
         */
        fun actionQuizToHome(
            quizError: String = "",
            goalSlug: String = "",
            goalId: String = "",
        ): NavDirections = ActionQuizToHome(quizError, goalSlug, goalId)
    }
}
