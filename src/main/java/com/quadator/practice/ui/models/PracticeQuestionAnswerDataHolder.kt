/*
 * Holds one practice question with its answer data in a chosen language, and grades it. The
 * companion's from() turns a session response item into this immutable record and resolves all
 * language-dependent text once. Option, correct-answer and submitted-answer UIDs stay private. The
 * other methods turn those UIDs into positions in the option list. getCurrentQuestionStatus
 * combines the answered and skipped flags with a per-type check (UID comparison for multiple
 * choice, a range test for numeric) to produce CORRECT, INCORRECT or SKIPPED_OR_UNATTEMPTED.
 */
package com.quadator.practice.ui.models

import androidx.collection.ArraySet
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.utils.PracticeQuestionDifficultyLevel
import com.quadator.practice.utils.PracticeQuestionStatus
import com.quadator.practice.utils.PracticeQuestionType

/**
 * This class is used to store the data of the practice question answer.
 */
data class PracticeQuestionAnswerDataHolder(
    val questionUID: String,
    val questionContent: String? = null,
    private val language: Int? = null,
    val questionType: PracticeQuestionType? = null,
    private val answerOptions: List<PracticeSessionResponse.Option>? = null,
    private val correctAnswerUIDs: List<String>? = null,
    val lowerBound: String? = null,
    val upperBound: String? = null,
    private val submittedAnswersUIDs: List<String>? = null,
    val hint: String? = null,
    val solution: String? = null,
    private val isSaved: Boolean? = null,
    val solutionVideoLink: String? = null,
    val isVideoSolutionWatched: Boolean = false,
    val pyqTag: String? = null,
    val difficultyLevel: PracticeQuestionDifficultyLevel? = null,
    val solutionVideoLanguageTag: String? = null,
    val solutionVideoLength: String? = null,
    val isSubmitButtonClicked: Boolean = false,
    val isQuestionAnswered: Boolean = false,
    val isQuestionSkipped: Boolean = false,
) {

    companion object {

        /**
         * This function is used to convert [PracticeSessionResponse.QuestionAndAnswer] into [PracticeQuestionAnswerDataHolder]
         * @param practiceQuestionAnswer [PracticeSessionResponse.QuestionAndAnswer]
         * @param [language] current selected question language
         */
        fun from(
            practiceQuestionAnswer: PracticeSessionResponse.QuestionAndAnswer,
            language: Int? = null
        ): PracticeQuestionAnswerDataHolder {
            // isSubmitButtonClicked is not set here, so records built by from() always start with
            // it false.
            val isQuestionAnswered = practiceQuestionAnswer.isAnswered()
            val isQuestionSkipped = practiceQuestionAnswer.isSkipped()
            val questionUID = practiceQuestionAnswer.question?.uid.orEmpty()
            val questionType =
                PracticeQuestionType.from(practiceQuestionAnswer.question?.type)
            val questionContent = getQuestionContent(practiceQuestionAnswer, language)
            val lowerBound = practiceQuestionAnswer.answer?.getLowerBound(language)
            val upperBound = practiceQuestionAnswer.answer?.getUpperBound(language)
            val answerOptions = practiceQuestionAnswer.question?.options
            val submittedAnswerUIDs = practiceQuestionAnswer.submittedAnswer?.attemptList
            val hint = practiceQuestionAnswer.hint(language)
            val solutionExplanation = practiceQuestionAnswer.answer?.getSolutionExplanation(language)
            // This list may hold nulls, which are dropped by filterNotNull when the record is
            // built, so the grading methods only compare non-null UIDs.
            val correctAnswerUIDs = practiceQuestionAnswer.answer?.correctAnswersList
            val solutionVideoLink = practiceQuestionAnswer.answer?.videoSolution
            val isVideoSolutionWatched = practiceQuestionAnswer.isSolutionVideoWatched
            // Only the first exam entry becomes the tag. A null or empty exam list leaves pyqTag
            // null, and hasValidTags then depends on difficultyLevel alone.
            val pyqTag = (practiceQuestionAnswer.exams)?.firstOrNull()
            val isSaved = practiceQuestionAnswer.isSaved
            val difficultyLevel = PracticeQuestionDifficultyLevel.from(practiceQuestionAnswer.question?.difficultyLevel)
            return PracticeQuestionAnswerDataHolder(
                questionUID = questionUID,
                questionContent = questionContent,
                language = language,
                questionType = questionType,
                answerOptions = answerOptions,
                correctAnswerUIDs = correctAnswerUIDs?.filterNotNull(),
                lowerBound = lowerBound,
                upperBound = upperBound,
                submittedAnswersUIDs = submittedAnswerUIDs,
                hint = hint,
                solution = solutionExplanation,
                isSaved = isSaved,
                solutionVideoLink = solutionVideoLink,
                isVideoSolutionWatched = isVideoSolutionWatched,
                pyqTag = pyqTag,
                difficultyLevel = difficultyLevel,
                isQuestionAnswered = isQuestionAnswered,
                isQuestionSkipped = isQuestionSkipped
            )
        }

        fun getQuestionContent(
            practiceQuestionAnswer: PracticeSessionResponse.QuestionAndAnswer,
            language: Int?
        ): String? {
            // Any comprehension passage is put in front of the question text with no separator.
            // For example, comprehension "P" and question "Q" give "PQ". When the comprehension is
            // null or empty, the question content is returned unchanged.
            val comprehension = practiceQuestionAnswer.question?.getComprehension(language)
            val question = practiceQuestionAnswer.question?.getContent(language)
            return if (comprehension.isNullOrEmpty()) question else "${comprehension}${question}"
        }
    }

    fun hasValidCorrectAnswersAndOptions(): Boolean {
        val (listOfOptions, listOfCorrectAnswers) = listOfOptionsAndCorrectAnswersIndex()
        // This is true only if both lists are non-empty, so options without any matching correct
        // answer do not count.
        return listOfOptions.isNotEmpty() && listOfCorrectAnswers.isNotEmpty()
    }

    /**
     * The two lists share one ordering, the order of answerOptions. Option texts default to ""
     * when missing, and each correct UID becomes the position of its option. Correct UIDs that
     * match no option are skipped, so the index list can be shorter than correctAnswerUIDs.
     */
    fun listOfOptionsAndCorrectAnswersIndex(): Pair<List<String>, List<Int>> {
        val listOfOptions = answerOptions?.map { it.getOptionContent(language).orEmpty() }.orEmpty()
        val listOfOptionsUIDs = getOptionsUIDs()
        val listOfCorrectAnswers = mutableListOf<Int>()
        correctAnswerUIDs?.forEach { uid ->
            if (listOfOptionsUIDs.contains(uid))
                // indexOf returns the first match, so options that share a UID, including several
                // options without a UID (all mapped to ""), resolve to the earliest position. A
                // repeated correct UID adds a repeated index.
                listOfCorrectAnswers.add(listOfOptionsUIDs.indexOf(uid))
        }
        return Pair(listOfOptions, listOfCorrectAnswers)
    }

    /**
     * This function is used to get submitted answer option index
     */
    fun getSubmittedAnswersIndexes(): ArraySet<Int> {
        // An ArraySet is used, so a UID submitted twice still yields one index.
        val submittedAnswersIndexes = ArraySet<Int>()
        val listOfOptionsUIDs = answerOptions?.map { it.uid?:"" }.orEmpty()
        //submitted answer index
        submittedAnswersUIDs?.forEach { uid ->
            if (listOfOptionsUIDs.contains(uid))
                submittedAnswersIndexes.add(listOfOptionsUIDs.indexOf(uid))
        }
        return submittedAnswersIndexes
    }

    /**
     * This function is used to get submitted answer for integer type question
     */
    fun getIntegerSubmittedAnswer(): Float? {
        return if (questionType == PracticeQuestionType.NUMERIC_STRING)
            // For numeric questions the first submitted entry holds the typed value, not an option
            // UID. Text that does not parse as a float gives null.
            submittedAnswersUIDs?.firstOrNull()?.toFloatOrNull()
        else null
    }

    /**
     * This function is used to get correct answer for integer type question
     */
    fun getCorrectAnswerForIntegerTypeQuestion(): Float? {
        return if (questionType == PracticeQuestionType.NUMERIC_STRING)
            correctAnswerUIDs?.firstOrNull()?.toFloatOrNull()
        else null
    }

    /**
     * Missing option UIDs become "", which keeps this list the same length and order as
     * answerOptions.
     */
    fun getOptionsUIDs() = answerOptions?.map {it.uid?:"" }.orEmpty()

    /**
     * This is true only when every listed UID is known and at least one submitted UID is not among
     * the correct ones. When correctAnswerUIDs is null the safe call yields null, so the result is
     * false.
     */
    fun isAnsweredAtLeastOneWrongOption() = isQuestionAnswered && correctAnswerUIDs?.containsAll(submittedAnswersUIDs.orEmpty())?.not() == true

    /**
     * Sizes are compared to catch partial answers. A null submitted list never equals a non-null
     * size, so it gives false.
     */
    fun isNoOfSubmittedAnswersAreEqualWithCorrectAnswerLength() = correctAnswerUIDs != null && correctAnswerUIDs?.size == submittedAnswersUIDs?.size

    fun getCurrentQuestionStatus(): PracticeQuestionStatus {
        return when {
            // A question flagged both answered and skipped is treated as skipped.
            isQuestionAnswered && !isQuestionSkipped -> when (getCurrentQuestionType()) {
                // Both checks are needed. For example, correct [a, b] with submitted [a] has no
                // wrong option but differs in size, so it is INCORRECT. Submitted [a, c] contains
                // c, so it is INCORRECT as well.
                PracticeQuestionType.MCQ_MULTI, PracticeQuestionType.MCQ_SINGLE -> if (!isAnsweredAtLeastOneWrongOption() && isNoOfSubmittedAnswersAreEqualWithCorrectAnswerLength()) PracticeQuestionStatus.CORRECT else PracticeQuestionStatus.INCORRECT
                // A null result (missing answer or bounds) counts as INCORRECT, not as skipped.
                PracticeQuestionType.NUMERIC_STRING -> if (isIntegerAnsweredCorrect() == true) PracticeQuestionStatus.CORRECT else PracticeQuestionStatus.INCORRECT
            }

            else -> PracticeQuestionStatus.SKIPPED_OR_UNATTEMPTED
        }
    }

    fun isIntegerAnsweredCorrect(): Boolean? {
        val isCorrect: Boolean?
        val exactAnswer = getCorrectAnswerForIntegerTypeQuestion()
        val submittedAnswer = getIntegerSubmittedAnswer()
        // Each missing or unparseable bound falls back to the exact answer. For example,
        // lowerBound "2.5", no upperBound and correct "3" give the range 2.5..3.0, so a submitted
        // 2.8 is correct. With no bounds, only an exact match passes.
        val bottomBoundary = lowerBound?.toFloatOrNull() ?: exactAnswer
        val upperBoundary = upperBound?.toFloatOrNull() ?: exactAnswer
        if(bottomBoundary != null && upperBoundary != null && submittedAnswer != null){
            // If the lower bound exceeds the upper bound, the range is empty and every answer is
            // false.
            isCorrect = (bottomBoundary..upperBoundary).contains(submittedAnswer)
        }else {
            isCorrect=null
        }
        return isCorrect
    }
    /**
     * This function returns the current question type, MCQ_SINGLE when it is unknown.
     */
    fun getCurrentQuestionType(): PracticeQuestionType {
        // A null type is graded as single-choice by getCurrentQuestionStatus.
        return questionType ?: PracticeQuestionType.MCQ_SINGLE
    }

    /**
     * This function checks if we have solution text or solution video
     */
    fun hasValidSolutionData() = !solutionVideoLink.isNullOrBlank() || !solution.isNullOrEmpty()

    /**
     * This function checks if we have the pyq tag or the difficulty level
     */
    fun hasValidTags() = !pyqTag.isNullOrBlank() || difficultyLevel!=null
}
