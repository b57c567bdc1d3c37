/*
 * Builds navigation requests that leave the home screen for four destinations. Each request is an
 * androidx.navigation NavDirections that pairs a fixed action resource id with a Bundle of
 * arguments. Callers use the companion factory functions, which pass their parameters by position
 * to a nested action class. That class keeps the values in private read-only fields and writes
 * them into a new Bundle each time arguments is read. Each action class also defines equals,
 * hashCode and toString over the same fields. The Bundle keys are the contract with the receiving
 * screens, and goal_slug, goal_id and is_from_una_home recur across actions with the same
 * spelling.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quadator.aimentor.data.WebSocketArgs
import com.quadator.aimentoruna.R
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor means no instance of the outer class can be made, so it serves only as a
 * namespace for the companion factories and the nested action classes; those nested classes are
 * public and can also be built directly.
 */
class AIMentorHomeFragmentDirections private constructor() {

    /**
     * Each factory returns the NavDirections interface type rather than the concrete class, so
     * callers depend only on actionId and arguments.
     */
    companion object {
        /**
         * Both strings default to empty, so a caller that passes nothing still gets a Bundle with
         * both goal keys present.
         */
        fun actionHomeToProfile(goalSlug: String = "", goalId: String = ""): NavDirections {
            return ActionHomeToProfile(goalSlug, goalId)
        }

        /**
         * Takes forty arguments, all with defaults, so callers normally name only the ones they
         * set. difficultyLevel and quizFlow default to 1 while every other Int defaults to 0, and
         * the four note strings and topics default to null rather than empty.
         */
        fun actionHomeToDoubts(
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
        ): NavDirections {
            // Arguments are passed by position, so this list must follow the constructor order
            // exactly. Many neighbours share a type (runs of Int, String and Boolean), so swapping
            // two of them would still compile but would send each value under the other's key.
            return ActionHomeToDoubts(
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
        }

        /**
         * wsArgs is the only parameter without a default, so every call must supply it. Where
         * names overlap with the doubts factory, the defaults are the same (including quizFlow =
         * 1), but the order differs, which matters only to positional callers.
         */
        fun actionHomeToTtu(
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
        ): NavDirections {
            // Same positional hand-off as the doubts factory, so this order must track the
            // ActionHomeToTtu constructor.
            return ActionHomeToTtu(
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
        }

        /**
         * The single flag reaches the destination under is_from_una_home, the same key the doubts
         * and ttu actions use.
         */
        fun actionHomeToFeedbackScreen(isFromUnaHome: Boolean = false): NavDirections {
            return ActionHomeToFeedbackScreen(isFromUnaHome)
        }
    }

    /**
     * Carries the two goal identifiers to the profile destination. The fields are private vals, so
     * an instance never changes after construction, and its equals and hashCode stay stable while
     * it sits in a hash-based collection.
     */
    class ActionHomeToProfile(
        private val goalSlug: String = "",
        private val goalId: String = ""
    ) : NavDirections {
        /**
         * Every instance returns the same resource id; only arguments varies between instances.
         */
        override val actionId: Int
            get() = R.id.action_home_to_profile
        /**
         * This is a custom getter, not a stored property, so every read builds a new Bundle from
         * the fields; a caller that edits the returned Bundle changes neither this object nor
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiver must read goal_slug and goal_id with exactly this spelling, because
                // a read under any other key will not find these values.
                result.putString("goal_slug", this.goalSlug)
                result.putString("goal_id", this.goalId)
                return result
            }

        /**
         * Identity short-circuits first, then any object that is not an ActionHomeToProfile is
         * unequal. The class is not open, so the is-check also rules out subclasses that carry
         * extra fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionHomeToProfile) return false
            if (this.goalSlug != other.goalSlug) return false
            if (this.goalId != other.goalId) return false
            return true
        }

        /**
         * Folds the fields with a multiplier of 31 in the same order as equals, so two instances
         * that compare equal always hash equal. For example, if goalSlug hashes to 5 and goalId to
         * 7, the result is 31 * 5 + 7 = 162.
         */
        override fun hashCode(): Int {
            var result = this.goalSlug.hashCode()
            result = 31 * result + this.goalId.hashCode()
            return result
        }

        /**
         * Prints the raw field values without quoting them.
         */
        override fun toString(): String {
            return "ActionHomeToProfile(goalSlug=${this.goalSlug}, goalId=${this.goalId})"
        }
    }

    /**
     * Carries forty values to the doubts destination: usage counters, goal identifiers, question
     * and answer text and images, note details, origin flags, topics and class-type flags. Five
     * fields are nullable (the four note strings and topics); the rest are non-null and fall back
     * to the defaults listed here when the class is built directly.
     */
    class ActionHomeToDoubts(
        private val dailyClassSummaryAvailable: Int = 0,
        private val monthlyClassSummaryAvailable: Int = 0,
        private val monthlyClassSummaryRequestAvailable: Int = 0,
        private val goalSlug: String = "",
        private val isFromUnaHome: Boolean = false,
        private val goalId: String = "",
        private val questionText: String = "",
        private val questionImage: String = "",
        private val noteType: String? = null,
        private val noteUid: String? = null,
        private val noteTopic: String? = null,
        private val noteTitle: String? = null,
        private val questionImageUrl: String = "",
        private val chosenAnswerImageUrl: String = "",
        private val correctAnswerImageUrl: String = "",
        private val chosenAnswerText: String = "",
        private val chosenAnswerImage: String = "",
        private val correctAnswerText: String = "",
        private val correctAnswerImage: String = "",
        private val askuna: Boolean = false,
        private val isClassSummaryFlow: Boolean = false,
        private val isAIDoubtsFlow: Boolean = false,
        private val isFromTestDetailsPage: Boolean = false,
        private val isFromNotesFlow: Boolean = false,
        private val isFromPracticeFlow: Boolean = false,
        private val isFromClassFeedbackFlow: Boolean = false,
        private val isDoubtsFromSummary: Boolean = false,
        private val topics: Array<String>? = null,
        private val difficultyLevel: Int = 1,
        private val quizFlow: Int = 1,
        private val contextualFlow: Int = 0,
        private val planType: Int = 0,
        private val dailyTalktime: Int = 0,
        private val monthlyTalktime: Int = 0,
        private val monthlyMessages: Int = 0,
        private val dailyMessages: Int = 0,
        private val selectedLanguage: String = "",
        private val isPlusClass: Boolean = false,
        private val isOfflineClass: Boolean = false,
        private val isSpecialClass: Boolean = false
    ) : NavDirections {
        // The target action is fixed; only the arguments below vary.
        override val actionId: Int
            get() = R.id.action_home_to_doubts
        // Writes each of the forty fields exactly once, in constructor order, into a new Bundle on
        // every read. Adding a field therefore means adding a put here as well as a step in
        // equals, hashCode and toString.
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The three class-summary counters go in as plain Ints under snake_case keys, the
                // same keys ActionHomeToTtu uses for the same values.
                result.putInt(
                    "daily_class_summary_available",
                    this.dailyClassSummaryAvailable
                )
                result.putInt(
                    "monthly_class_summary_available",
                    this.monthlyClassSummaryAvailable
                )
                result.putInt(
                    "monthly_class_summary_request_available",
                    this.monthlyClassSummaryRequestAvailable
                )
                // Key styles are mixed in this getter: goal and note keys are snake_case, while
                // question, answer and flow keys are camelCase. Each key must match the receiving
                // argument's name character for character.
                result.putString("goal_slug", this.goalSlug)
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                result.putString("goal_id", this.goalId)
                result.putString("questionText", this.questionText)
                result.putString("questionImage", this.questionImage)
                // Bundle.putString accepts null, so a null note field is still stored under its
                // key with a null value.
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
                // askuna and the is... flags that follow go in as independent Booleans, and
                // nothing here prevents several of them from being true at once.
                result.putBoolean("askuna", this.askuna)
                result.putBoolean("isClassSummaryFlow", this.isClassSummaryFlow)
                result.putBoolean("isAIDoubtsFlow", this.isAIDoubtsFlow)
                result.putBoolean("isFromTestDetailsPage", this.isFromTestDetailsPage)
                result.putBoolean("isFromNotesFlow", this.isFromNotesFlow)
                result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
                result.putBoolean("isFromClassFeedbackFlow", this.isFromClassFeedbackFlow)
                result.putBoolean("isDoubtsFromSummary", this.isDoubtsFromSummary)
                // A null topics array is stored as a null entry under topics, the same way as the
                // nullable note strings.
                result.putStringArray("topics", this.topics)
                result.putInt("difficultyLevel", this.difficultyLevel)
                result.putInt("quizFlow", this.quizFlow)
                result.putInt("contextualFlow", this.contextualFlow)
                // The plan and quota counters use snake_case keys (plan_type, daily_talktime and
                // so on), while difficultyLevel, quizFlow and contextualFlow above use camelCase.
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

        // Compares the fields one by one in declaration order and returns false at the first
        // difference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionHomeToDoubts) return false
            if (this.dailyClassSummaryAvailable != other.dailyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryAvailable != other.monthlyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryRequestAvailable != other.monthlyClassSummaryRequestAvailable) return false
            if (this.goalSlug != other.goalSlug) return false
            if (this.isFromUnaHome != other.isFromUnaHome) return false
            if (this.goalId != other.goalId) return false
            if (this.questionText != other.questionText) return false
            if (this.questionImage != other.questionImage) return false
            // The note fields are String?, and Kotlin's != on nullable strings treats two nulls as
            // equal and treats null versus any string as different.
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
            if (this.askuna != other.askuna) return false
            if (this.isClassSummaryFlow != other.isClassSummaryFlow) return false
            if (this.isAIDoubtsFlow != other.isAIDoubtsFlow) return false
            if (this.isFromTestDetailsPage != other.isFromTestDetailsPage) return false
            if (this.isFromNotesFlow != other.isFromNotesFlow) return false
            if (this.isFromPracticeFlow != other.isFromPracticeFlow) return false
            if (this.isFromClassFeedbackFlow != other.isFromClassFeedbackFlow) return false
            if (this.isDoubtsFromSummary != other.isDoubtsFromSummary) return false
            if (this.topics != other.topics) return false
            if (this.difficultyLevel != other.difficultyLevel) return false
            if (this.quizFlow != other.quizFlow) return false
            if (this.contextualFlow != other.contextualFlow) return false
            if (this.planType != other.planType) return false
            if (this.dailyTalktime != other.dailyTalktime) return false
            if (this.monthlyTalktime != other.monthlyTalktime) return false
            if (this.monthlyMessages != other.monthlyMessages) return false
            if (this.dailyMessages != other.dailyMessages) return false
            if (this.selectedLanguage != other.selectedLanguage) return false
            if (this.isPlusClass != other.isPlusClass) return false
            if (this.isOfflineClass != other.isOfflineClass) return false
            if (this.isSpecialClass != other.isSpecialClass) return false
            return true
        }

        // Folds all forty fields in the same order as equals using result = 31 * result +
        // fieldHash, and Int overflow wraps silently. For example, with only the first two fields,
        // a dailyClassSummaryAvailable of 2 and a monthlyClassSummaryAvailable of 3 give 31 * 2 +
        // 3 = 65 before the third field is folded in.
        override fun hashCode(): Int {
            // Each Int field contributes its own value as its hash, so the seed is simply the
            // first counter.
            var result = this.dailyClassSummaryAvailable
            result = 31 * result + this.monthlyClassSummaryAvailable
            result = 31 * result + this.monthlyClassSummaryRequestAvailable
            result = 31 * result + this.goalSlug.hashCode()
            result = 31 * result + this.isFromUnaHome.hashCode()
            result = 31 * result + this.goalId.hashCode()
            result = 31 * result + this.questionText.hashCode()
            result = 31 * result + this.questionImage.hashCode()
            // A null note field contributes 0, which keeps the hash defined for every mix of null
            // and non-null notes.
            result = 31 * result + if (this.noteType == null) 0 else this.noteType.hashCode()
            result = 31 * result + if (this.noteUid == null) 0 else this.noteUid.hashCode()
            result = 31 * result + if (this.noteTopic == null) 0 else this.noteTopic.hashCode()
            result = 31 * result + if (this.noteTitle == null) 0 else this.noteTitle.hashCode()
            result = 31 * result + this.questionImageUrl.hashCode()
            result = 31 * result + this.chosenAnswerImageUrl.hashCode()
            result = 31 * result + this.correctAnswerImageUrl.hashCode()
            result = 31 * result + this.chosenAnswerText.hashCode()
            result = 31 * result + this.chosenAnswerImage.hashCode()
            result = 31 * result + this.correctAnswerText.hashCode()
            result = 31 * result + this.correctAnswerImage.hashCode()
            // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so each flag
            // changes the hash even when it is false.
            result = 31 * result + this.askuna.hashCode()
            result = 31 * result + this.isClassSummaryFlow.hashCode()
            result = 31 * result + this.isAIDoubtsFlow.hashCode()
            result = 31 * result + this.isFromTestDetailsPage.hashCode()
            result = 31 * result + this.isFromNotesFlow.hashCode()
            result = 31 * result + this.isFromPracticeFlow.hashCode()
            result = 31 * result + this.isFromClassFeedbackFlow.hashCode()
            result = 31 * result + this.isDoubtsFromSummary.hashCode()
            // Arrays.hashCode hashes topics by content, element by element, and a null array
            // contributes 0.
            result = 31 * result + (if (this.topics != null) Arrays.hashCode(this.topics) else 0)
            result = 31 * result + this.difficultyLevel
            result = 31 * result + this.quizFlow
            result = 31 * result + this.contextualFlow
            result = 31 * result + this.planType
            result = 31 * result + this.dailyTalktime
            result = 31 * result + this.monthlyTalktime
            result = 31 * result + this.monthlyMessages
            result = 31 * result + this.dailyMessages
            result = 31 * result + this.selectedLanguage.hashCode()
            result = 31 * result + this.isPlusClass.hashCode()
            result = 31 * result + this.isOfflineClass.hashCode()
            result = 31 * result + this.isSpecialClass.hashCode()
            return result
        }

        // Arrays.toString lists the topics element by element and prints null for a null array,
        // whereas plain interpolation of the array would print only its type and identity hash.
        override fun toString(): String {
            return "ActionHomeToDoubts(" +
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
                "topics=${Arrays.toString(this.topics)}, " +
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
     * Carries twenty values to the ttu destination, including the non-null WebSocketArgs, the
     * topics, the language, the source and the same quota counters as the doubts action.
     */
    class ActionHomeToTtu(
        private val isFromQuizFlow: Boolean = false,
        private val isFromUnaHome: Boolean = false,
        private val isFromPracticeFlow: Boolean = false,
        private val isFromTestDetailsPage: Boolean = false,
        private val wsArgs: WebSocketArgs,
        private val topics: Array<String>? = null,
        private val selectedLanguage: String = "",
        private val source: String = "",
        private val quizFlow: Int = 1,
        private val planType: Int = 0,
        private val dailyTalktime: Int = 0,
        private val monthlyTalktime: Int = 0,
        private val monthlyMessages: Int = 0,
        private val dailyClassSummaryAvailable: Int = 0,
        private val monthlyClassSummaryAvailable: Int = 0,
        private val monthlyClassSummaryRequestAvailable: Int = 0,
        private val dailyMessages: Int = 0,
        private val goalId: String = "",
        private val goalSlug: String = "",
        private val isFromTestAnalysis: Boolean = false
    ) : NavDirections {
        /**
         * The target action id is fixed; only arguments differs between instances.
         */
        override val actionId: Int
            get() = R.id.action_home_to_ttu
        /**
         * Builds a new Bundle on every read. Unlike the other actions, this getter can throw,
         * because wsArgs must be stored through one of two Bundle methods chosen at run time.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromQuizFlow", this.isFromQuizFlow)
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                result.putBoolean("isFromPracticeFlow", this.isFromPracticeFlow)
                result.putBoolean("isFromTestDetailsPage", this.isFromTestDetailsPage)
                // Checks the declared class WebSocketArgs rather than the runtime object, so every
                // instance takes the same branch. Parcelable wins when the type implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(WebSocketArgs::class.java)) {
                    result.putParcelable("wsArgs", this.wsArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebSocketArgs::class.java)) {
                    result.putSerializable("wsArgs", this.wsArgs as Serializable)
                } else {
                    // The exception surfaces when arguments is read, not when the action is
                    // constructed, so building an ActionHomeToTtu never fails for this reason.
                    throw UnsupportedOperationException("${WebSocketArgs::class.java.name} must implement Parcelable or Serializable or must " + "be an Enum.")
                }
                // topics may be null, and a null array is stored as a null entry.
                result.putStringArray("topics", this.topics)
                result.putString("selectedLanguage", this.selectedLanguage)
                result.putString("source", this.source)
                result.putInt("quizFlow", this.quizFlow)
                result.putInt("plan_type", this.planType)
                result.putInt("daily_talktime", this.dailyTalktime)
                result.putInt("monthly_talktime", this.monthlyTalktime)
                result.putInt("monthly_messages", this.monthlyMessages)
                // These counter keys match those of ActionHomeToDoubts (plan_type, daily_talktime,
                // daily_class_summary_available and the rest), so both actions deliver quota
                // values under one set of names.
                result.putInt("daily_class_summary_available", this.dailyClassSummaryAvailable)
                result.putInt(
                    "monthly_class_summary_available",
                    this.monthlyClassSummaryAvailable
                )
                result.putInt(
                    "monthly_class_summary_request_available",
                    this.monthlyClassSummaryRequestAvailable
                )
                result.putInt("daily_messages", this.dailyMessages)
                // goal_id and goal_slug use the same keys as the profile and doubts actions.
                result.putString("goal_id", this.goalId)
                result.putString("goal_slug", this.goalSlug)
                result.putBoolean("isFromTestAnalysis", this.isFromTestAnalysis)
                return result
            }

        /**
         * Compares the fields one by one like the other actions. wsArgs is compared through
         * WebSocketArgs.equals, so equality of two ttu actions depends on how that type defines
         * equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionHomeToTtu) return false
            if (this.isFromQuizFlow != other.isFromQuizFlow) return false
            if (this.isFromUnaHome != other.isFromUnaHome) return false
            if (this.isFromPracticeFlow != other.isFromPracticeFlow) return false
            if (this.isFromTestDetailsPage != other.isFromTestDetailsPage) return false
            if (this.wsArgs != other.wsArgs) return false
            if (this.topics != other.topics) return false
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
         * Uses the same multiplier-31 fold as the doubts action over these twenty fields, in
         * equals order. For example, with only the first two flags and both true: 31 * 1231 + 1231
         * = 39392.
         */
        override fun hashCode(): Int {
            var result = this.isFromQuizFlow.hashCode()
            result = 31 * result + this.isFromUnaHome.hashCode()
            result = 31 * result + this.isFromPracticeFlow.hashCode()
            result = 31 * result + this.isFromTestDetailsPage.hashCode()
            // wsArgs is non-null, so its hashCode is called directly with no null branch, unlike
            // topics on the next line.
            result = 31 * result + this.wsArgs.hashCode()
            result = 31 * result + (if (this.topics == null) 0 else Arrays.hashCode(this.topics))
            result = 31 * result + this.selectedLanguage.hashCode()
            result = 31 * result + this.source.hashCode()
            result = 31 * result + this.quizFlow
            result = 31 * result + this.planType
            result = 31 * result + this.dailyTalktime
            result = 31 * result + this.monthlyTalktime
            result = 31 * result + this.monthlyMessages
            result = 31 * result + this.dailyClassSummaryAvailable
            result = 31 * result + this.monthlyClassSummaryAvailable
            result = 31 * result + this.monthlyClassSummaryRequestAvailable
            result = 31 * result + this.dailyMessages
            result = 31 * result + this.goalId.hashCode()
            result = 31 * result + this.goalSlug.hashCode()
            result = 31 * result + this.isFromTestAnalysis.hashCode()
            return result
        }

        /**
         * wsArgs appears through its own toString, while topics uses Arrays.toString so that its
         * contents print.
         */
        override fun toString(): String {
            return "ActionHomeToTtu(" +
                "isFromQuizFlow=${this.isFromQuizFlow}, " +
                "isFromUnaHome=${this.isFromUnaHome}, " +
                "isFromPracticeFlow=${this.isFromPracticeFlow}, " +
                "isFromTestDetailsPage=${this.isFromTestDetailsPage}, " +
                "wsArgs=${this.wsArgs}, " +
                "topics=${Arrays.toString(this.topics)}, " +
                "selectedLanguage=${this.selectedLanguage}, " +
                "source=${this.source}, " +
                "quizFlow=${this.quizFlow}, " +
                "planType=${this.planType}, " +
                "dailyTalktime=${this.dailyTalktime}, " +
                "monthlyTalktime=${this.monthlyTalktime}, " +
                "monthlyMessages=${this.monthlyMessages}, " +
                "dailyClassSummaryAvailable=${this.dailyClassSummaryAvailable}, " +
                "monthlyClassSummaryAvailable=${this.monthlyClassSummaryAvailable}, " +
                "monthlyClassSummaryRequestAvailable=${this.monthlyClassSummaryRequestAvailable}, " +
                "dailyMessages=${this.dailyMessages}, " +
                "goalId=${this.goalId}, " +
                "goalSlug=${this.goalSlug}, " +
                "isFromTestAnalysis=${this.isFromTestAnalysis})"
        }
    }

    /**
     * The smallest action, which sends one flag to the feedback screen under is_from_una_home.
     */
    class ActionHomeToFeedbackScreen(
        private val isFromUnaHome: Boolean = false
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_home_to_feedback_screen
        /**
         * Each read returns a new Bundle holding just the one Boolean.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_from_una_home", this.isFromUnaHome)
                return result
            }

        /**
         * Two instances are equal exactly when both are ActionHomeToFeedbackScreen with the same
         * flag.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionHomeToFeedbackScreen) return false
            if (this.isFromUnaHome != other.isFromUnaHome) return false
            return true
        }

        /**
         * With one field, the hash is the flag's own hash: 1231 when true and 1237 when false, so
         * the two possible values never collide.
         */
        override fun hashCode(): Int {
            return this.isFromUnaHome.hashCode()
        }

        override fun toString(): String {
            return "ActionHomeToFeedbackScreen(isFromUnaHome=${this.isFromUnaHome})"
        }
    }
}
