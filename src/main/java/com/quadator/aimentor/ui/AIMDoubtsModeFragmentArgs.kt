/*
 * Carries the arguments a navigation destination receives and rebuilds them from an Android
 * Bundle. A caller hands a Bundle to fromBundle, which reads each key in constructor order. It
 * uses the constructor default when a key is absent and rejects a present but null value for the
 * non-null string properties. The result is an immutable value whose equals and hashCode are
 * written out field by field, in constructor order, so both must be kept in step whenever a
 * property is added, removed or reordered.
 */
package com.quadator.aimentor.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so an instance built with no arguments matches what fromBundle
 * yields for an empty Bundle. Text properties default to an empty string rather than null, except
 * the four note properties, which may be null; topics may also be null. The integer defaults are
 * 0, except difficultyLevel and quizFlow, which start at 1.
 */
data class AIMDoubtsModeFragmentArgs(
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
) : NavArgs {
    // Compares each property in declaration order and returns false at the first difference, so an
    // early mismatch ends the scan without reading the remaining properties.
    override fun equals(other: Any?): Boolean {
        // The is check also rejects null, because null is not an instance of any class, and it
        // smart-casts other so its properties can be read directly below.
        if (other is AIMDoubtsModeFragmentArgs) {
            // Integer counts compare by value, so a default of 0 on one side and an explicit 0 on
            // the other are equal.
            if (this.dailyClassSummaryAvailable != other.dailyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryAvailable != other.monthlyClassSummaryAvailable) return false
            if (this.monthlyClassSummaryRequestAvailable !=
                    other.monthlyClassSummaryRequestAvailable) return false
            // Non-null strings compare by content through String.equals, so two distinct String
            // objects holding the same characters are equal.
            if (this.goalSlug != other.goalSlug) return false
            if (this.isFromUnaHome != other.isFromUnaHome) return false
            if (this.goalId != other.goalId) return false
            if (this.questionText != other.questionText) return false
            if (this.questionImage != other.questionImage) return false
            // The nullable note properties use Kotlin's null-aware equality: two nulls count as
            // equal, and a null never equals an empty string.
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
            // The topics array is compared by reference, as a data class does.
            if (this.topics != other.topics) return false
            // difficultyLevel defaults to 1, so an instance built without it equals one where 1
            // was passed explicitly.
            if (this.difficultyLevel != other.difficultyLevel) return false
            if (this.quizFlow != other.quizFlow) return false
            if (this.contextualFlow != other.contextualFlow) return false
            if (this.planType != other.planType) return false
            if (this.dailyTalktime != other.dailyTalktime) return false
            if (this.monthlyTalktime != other.monthlyTalktime) return false
            if (this.monthlyMessages != other.monthlyMessages) return false
            if (this.dailyMessages != other.dailyMessages) return false
            // selectedLanguage defaults to an empty string, so an instance built without a
            // language equals one whose language was set to empty.
            if (this.selectedLanguage != other.selectedLanguage) return false
            if (this.isPlusClass != other.isPlusClass) return false
            if (this.isOfflineClass != other.isOfflineClass) return false
            if (this.isSpecialClass != other.isSpecialClass) return false
            // Reached only when every property matched.
            return true
        }
        // Any other type, and null, is never equal.
        return false
    }

    // Folds the properties together with the multiply-by-31-and-add pattern, in the same order as
    // equals. A property compared in equals may be left out of the hash without harm, but any
    // property folded in here must also be compared in equals, or equal instances could hash
    // differently.
    override fun hashCode(): Int {
        // Worked example: with dailyClassSummaryAvailable 1, monthlyClassSummaryAvailable 2 and
        // monthlyClassSummaryRequestAvailable 0, the running value goes 1, then 31 * 1 + 2 = 33,
        // then 31 * 33 + 0 = 1023, before the strings are folded in.
        var result = dailyClassSummaryAvailable
        result = 31 * result + monthlyClassSummaryAvailable
        result = 31 * result + monthlyClassSummaryRequestAvailable
        result = 31 * result + goalSlug.hashCode()
        // Boolean hashCode on the JVM gives 1231 for true and 1237 for false, so flipping one flag
        // changes the value added at that step by 6, which later multiplications by 31 then
        // spread.
        result = 31 * result + isFromUnaHome.hashCode()
        result = 31 * result + goalId.hashCode()
        result = 31 * result + questionText.hashCode()
        result = 31 * result + questionImage.hashCode()
        // hashCode on a nullable String returns 0 for null, so a null note property adds nothing
        // beyond the multiplication by 31.
        result = 31 * result + noteType.hashCode()
        result = 31 * result + noteUid.hashCode()
        result = 31 * result + noteTopic.hashCode()
        result = 31 * result + noteTitle.hashCode()
        result = 31 * result + questionImageUrl.hashCode()
        result = 31 * result + chosenAnswerImageUrl.hashCode()
        result = 31 * result + correctAnswerImageUrl.hashCode()
        result = 31 * result + chosenAnswerText.hashCode()
        result = 31 * result + chosenAnswerImage.hashCode()
        result = 31 * result + correctAnswerText.hashCode()
        result = 31 * result + correctAnswerImage.hashCode()
        result = 31 * result + askuna.hashCode()
        result = 31 * result + isClassSummaryFlow.hashCode()
        result = 31 * result + isAIDoubtsFlow.hashCode()
        result = 31 * result + isFromTestDetailsPage.hashCode()
        result = 31 * result + isFromNotesFlow.hashCode()
        result = 31 * result + isFromPracticeFlow.hashCode()
        result = 31 * result + isFromClassFeedbackFlow.hashCode()
        result = 31 * result + isDoubtsFromSummary.hashCode()
        // Arrays.hashCode hashes the array's contents and returns 0 for a null array. Because
        // equals compares topics by reference, two equal instances share one array and so share
        // this hash. Two instances holding different arrays with the same strings hash alike but
        // are not equal, which the hashCode contract allows.
        result = 31 * result + java.util.Arrays.hashCode(topics)
        result = 31 * result + difficultyLevel
        result = 31 * result + quizFlow
        result = 31 * result + contextualFlow
        result = 31 * result + planType
        result = 31 * result + dailyTalktime
        result = 31 * result + monthlyTalktime
        result = 31 * result + monthlyMessages
        result = 31 * result + dailyMessages
        result = 31 * result + selectedLanguage.hashCode()
        result = 31 * result + isPlusClass.hashCode()
        result = 31 * result + isOfflineClass.hashCode()
        result = 31 * result + isSpecialClass.hashCode()
        // Int arithmetic wraps on overflow without error, so the running value can roll over into
        // negative numbers; the hash may be any Int.
        return result
    }

    // Holds the factory that builds this class from a Bundle; every read checks containsKey first,
    // so an absent key and a key holding a default-like value are told apart.
    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method on the class itself, so Java callers
         * need not go through Companion. For a non-null string property, an absent key yields an
         * empty string. A key that is present but holds null throws IllegalArgumentException
         * naming that key. The four note keys and topics instead pass null through unchanged.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AIMDoubtsModeFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any read, so
            // any unparcelling the reads below trigger resolves classes through that loader.
            bundle.classLoader = AIMDoubtsModeFragmentArgs::class.java.classLoader
            // Arguments are passed by position, so each read must stay in constructor order;
            // monthly_messages is read before daily_messages to match monthlyMessages before
            // dailyMessages. Bundle keys do not always match property names. Some are snake_case,
            // such as goal_slug, plan_type and daily_talktime, while others, such as questionText
            // and isAIDoubtsFlow, match the property name exactly. The containsKey check matters
            // for difficultyLevel and quizFlow, whose default of 1 differs from the 0 that getInt
            // returns for a missing key.
            return AIMDoubtsModeFragmentArgs(
                if (bundle.containsKey("daily_class_summary_available"))
                    bundle.getInt("daily_class_summary_available") else 0,

                    if (bundle.containsKey("monthly_class_summary_available"))
                            bundle.getInt("monthly_class_summary_available") else 0,

                    if (bundle.containsKey("monthly_class_summary_request_available"))
                            bundle.getInt("monthly_class_summary_request_available") else 0,

                    if (bundle.containsKey("goal_slug"))
                            bundle.getString("goal_slug") ?: throw IllegalArgumentException(
                                    "Argument \"goal_slug\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("is_from_una_home"))
                            bundle.getBoolean("is_from_una_home") else false,

                    if (bundle.containsKey("goal_id"))
                            bundle.getString("goal_id") ?: throw IllegalArgumentException(
                                    "Argument \"goal_id\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("questionText"))
                            bundle.getString("questionText") ?: throw IllegalArgumentException(
                                    "Argument \"questionText\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("questionImage"))
                            bundle.getString("questionImage") ?: throw IllegalArgumentException(
                                    "Argument \"questionImage\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("note_type"))
                            bundle.getString("note_type") else null,

                    if (bundle.containsKey("note_uid"))
                            bundle.getString("note_uid") else null,

                    if (bundle.containsKey("note_topic"))
                            bundle.getString("note_topic") else null,

                    if (bundle.containsKey("note_title"))
                            bundle.getString("note_title") else null,

                    if (bundle.containsKey("questionImageUrl"))
                            bundle.getString("questionImageUrl") ?: throw IllegalArgumentException(
                                    "Argument \"questionImageUrl\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("chosenAnswerImageUrl"))
                            bundle.getString("chosenAnswerImageUrl") ?: throw IllegalArgumentException(
                                    "Argument \"chosenAnswerImageUrl\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("correctAnswerImageUrl"))
                            bundle.getString("correctAnswerImageUrl") ?: throw IllegalArgumentException(
                                    "Argument \"correctAnswerImageUrl\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("chosenAnswerText"))
                            bundle.getString("chosenAnswerText") ?: throw IllegalArgumentException(
                                    "Argument \"chosenAnswerText\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("chosenAnswerImage"))
                            bundle.getString("chosenAnswerImage") ?: throw IllegalArgumentException(
                                    "Argument \"chosenAnswerImage\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("correctAnswerText"))
                            bundle.getString("correctAnswerText") ?: throw IllegalArgumentException(
                                    "Argument \"correctAnswerText\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("correctAnswerImage"))
                            bundle.getString("correctAnswerImage") ?: throw IllegalArgumentException(
                                    "Argument \"correctAnswerImage\" is marked as non-null but was passed a null value.")
                    else "",

                    if (bundle.containsKey("askuna"))
                            bundle.getBoolean("askuna") else false,

                    if (bundle.containsKey("isClassSummaryFlow"))
                            bundle.getBoolean("isClassSummaryFlow") else false,

                    if (bundle.containsKey("isAIDoubtsFlow"))
                            bundle.getBoolean("isAIDoubtsFlow") else false,

                    if (bundle.containsKey("isFromTestDetailsPage"))
                            bundle.getBoolean("isFromTestDetailsPage") else false,

                    if (bundle.containsKey("isFromNotesFlow"))
                            bundle.getBoolean("isFromNotesFlow") else false,

                    if (bundle.containsKey("isFromPracticeFlow"))
                            bundle.getBoolean("isFromPracticeFlow") else false,

                    if (bundle.containsKey("isFromClassFeedbackFlow"))
                            bundle.getBoolean("isFromClassFeedbackFlow") else false,

                    if (bundle.containsKey("isDoubtsFromSummary"))
                            bundle.getBoolean("isDoubtsFromSummary") else false,

                    if (bundle.containsKey("topics"))
                            bundle.getStringArray("topics") else null,

                    if (bundle.containsKey("difficultyLevel"))
                            bundle.getInt("difficultyLevel") else 1,

                    if (bundle.containsKey("quizFlow"))
                            bundle.getInt("quizFlow") else 1,

                    if (bundle.containsKey("contextualFlow"))
                            bundle.getInt("contextualFlow") else 0,

                    if (bundle.containsKey("plan_type"))
                            bundle.getInt("plan_type") else 0,

                    if (bundle.containsKey("daily_talktime"))
                            bundle.getInt("daily_talktime") else 0,

                    if (bundle.containsKey("monthly_talktime"))
                            bundle.getInt("monthly_talktime") else 0
            ,
                    if (bundle.containsKey("monthly_messages"))
                            bundle.getInt("monthly_messages") else 0,

                    if (bundle.containsKey("daily_messages"))
                            bundle.getInt("daily_messages") else 0,

                    if (bundle.containsKey("selectedLanguage"))
                            bundle.getString("selectedLanguage") ?: throw IllegalArgumentException(
                                    "Argument \"selectedLanguage\" is marked as non-null but was passed a null value.")
                    else "",


                    if (bundle.containsKey("isPlusClass"))
                            bundle.getBoolean("isPlusClass") else false,

                    if (bundle.containsKey("isOfflineClass"))
                            bundle.getBoolean("isOfflineClass") else false,

                    if (bundle.containsKey("isSpecialClass"))
                            bundle.getBoolean("isSpecialClass") else false

            )
        }
    }
}
