/*
 * Flattens one QuestionAndAnswer of the solutions response into a value for a list item, then
 * derives what the item shows from it. from picks language-specific texts and keeps option and
 * answer UIDs. The members below turn UIDs into option positions and grade the attempt. Choice
 * questions are graded by comparing UID lists; numeric ones are graded by parsing the first stored
 * string as a Float and testing it against the bounds.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.CompeteSolutionResponse
import com.quadator.compete.utils.CompeteSolutionQuestionStatus
import com.quadator.compete.utils.CompeteSolutionQuestionType

/**
 * The data of one question of the compete solutions list, as its list item shows it.
 */
data class CompeteSolutionQuestionAnswerDataHolder(
    val questionUID: String,
    val questionContent: String? = null,
    private val language: Int? = null,
    val questionType: CompeteSolutionQuestionType? = null,
    private val answerOptions: List<CompeteSolutionResponse.Option>? = null,
    private val correctAnswerUIDs: List<String>? = null,
    val lowerBound: String? = null,
    val upperBound: String? = null,
    private val submittedAnswersUIDs: List<String>? = null,
    val solution: String? = null,
    val solutionVideoLink: String? = null,
    private val videoSolutionWatched: Boolean = false,
    val pyqTag: String? = null,
    val solutionVideoLanguageTag: String? = null,
    val solutionVideoLength: String? = null,
    val isQuestionAnswered: Boolean = false,
    val isQuestionSkipped: Boolean = false,
) {

    companion object {

        fun from(
            questionAnswer: CompeteSolutionResponse.QuestionAndAnswer,
            language: Int? = null
        ): CompeteSolutionQuestionAnswerDataHolder {
            val comprehension = questionAnswer.question?.getComprehension(language)
            // A non-empty comprehension is joined to the question with no separator, e.g.
            // "Passage" and "Q1" give "PassageQ1"; otherwise only the question is kept.
            val question = questionAnswer.question?.getContent(language)
            return CompeteSolutionQuestionAnswerDataHolder(
                questionUID = questionAnswer.question?.uid.orEmpty(),
                questionContent = if (comprehension.isNullOrEmpty()) question else "${comprehension}${question}",
                language = language,
                questionType = CompeteSolutionQuestionType.from(questionAnswer.question?.type),
                answerOptions = questionAnswer.question?.options,
                correctAnswerUIDs = questionAnswer.answer?.correctAnswersList,
                lowerBound = questionAnswer.answer?.getLowerBound(language),
                upperBound = questionAnswer.answer?.getUpperBound(language),
                submittedAnswersUIDs = questionAnswer.submittedAnswer?.attemptList,
                solution = questionAnswer.answer?.getSolutionExplanation(language),
                solutionVideoLink = questionAnswer.answer?.videoSolution,
                videoSolutionWatched = questionAnswer.isSolutionVideoWatched,
                // Only the first exam tag is kept.
                pyqTag = questionAnswer.exams?.firstOrNull(),
                isQuestionAnswered = questionAnswer.isAnswered(),
                isQuestionSkipped = questionAnswer.isSkipped()
            )
        }
    }

    fun isVideoSolutionWatched(): Boolean = videoSolutionWatched

    /**
     * Both lists come from answerOptions in its order, so each index in the second points into the
     * first, and with no options both are empty. E.g. option UIDs [a, b, c] with correct [c, x]
     * give [2], since x is dropped.
     */
    fun listOfOptionsAndCorrectAnswersIndex(): Pair<List<String>, List<Int>> {
        val listOfOptions = answerOptions?.map { it.getOptionContent(language).orEmpty() }.orEmpty()
        val listOfOptionsUIDs = getOptionsUIDs()
        // indexOf gives the first position, so options sharing a UID all map to the first of them.
        val listOfCorrectAnswers = correctAnswerUIDs?.filter { listOfOptionsUIDs.contains(it) }
            ?.map { listOfOptionsUIDs.indexOf(it) }.orEmpty()
        return Pair(listOfOptions, listOfCorrectAnswers)
    }

    /**
     * The indexes of the options the user submitted.
     */
    val submittedAnswersIndexes: List<Int>
        get() {
            val listOfOptionsUIDs = getOptionsUIDs()
            // Unlike the correct indexes, repeats are removed: options [a, b, c] with submitted
            // [b, b, z] give [1].
            return submittedAnswersUIDs?.filter { listOfOptionsUIDs.contains(it) }
                ?.map { listOfOptionsUIDs.indexOf(it) }?.distinct().orEmpty()
        }

    /**
     * The submitted answer of a numeric question, null for other types.
     */
    val integerSubmittedAnswer: Float?
        get() = if (questionType == CompeteSolutionQuestionType.NUMERIC_STRING)
            /**
             * Only the first stored answer is parsed: "12.5" becomes 12.5, while text that is not
             * a number gives null.
             */
            submittedAnswersUIDs?.firstOrNull()?.toFloatOrNull()
        else null

    /**
     * The correct answer of a numeric question, null for other types.
     */
    val correctAnswerForIntegerTypeQuestion: Float?
        get() = if (questionType == CompeteSolutionQuestionType.NUMERIC_STRING)
            correctAnswerUIDs?.firstOrNull()?.toFloatOrNull()
        else null

    /**
     * A null uid becomes an empty string, so the list keeps one entry per option and stays aligned
     * with the option texts.
     */
    fun getOptionsUIDs() = answerOptions?.map { it.uid ?: "" }.orEmpty()

    val currentQuestionStatus: CompeteSolutionQuestionStatus
        get() = when {
            // An answered question that is also flagged skipped is graded as skipped, and a
            // missing type is graded like MCQ_SINGLE. Because this when is exhaustive, a new
            // question type stops the build until it gets a branch.
            isQuestionAnswered && !isQuestionSkipped -> when (questionType ?: CompeteSolutionQuestionType.MCQ_SINGLE) {
                // Order does not matter but count does: correct [a, c] with submitted [c, a] is
                // CORRECT, with [a] it is INCORRECT. A null correct or submitted list is
                // INCORRECT.
                CompeteSolutionQuestionType.MCQ_MULTI, CompeteSolutionQuestionType.MCQ_SINGLE ->
                    if (correctAnswerUIDs != null && correctAnswerUIDs.containsAll(submittedAnswersUIDs.orEmpty()) &&
                        correctAnswerUIDs.size == submittedAnswersUIDs?.size
                    ) CompeteSolutionQuestionStatus.CORRECT else CompeteSolutionQuestionStatus.INCORRECT

                // When isIntegerAnsweredCorrect returns null because there is nothing to compare,
                // the question counts as INCORRECT.
                CompeteSolutionQuestionType.NUMERIC_STRING ->
                    if (isIntegerAnsweredCorrect() == true) CompeteSolutionQuestionStatus.CORRECT else CompeteSolutionQuestionStatus.INCORRECT
            }

            else -> CompeteSolutionQuestionStatus.SKIPPED_OR_UNATTEMPTED
        }

    /**
     * The submitted numeric answer lies within the bounds (the exact answer where a bound is
     * missing); null when there is nothing to compare.
     */
    fun isIntegerAnsweredCorrect(): Boolean? {
        val exactAnswer = correctAnswerForIntegerTypeQuestion
        val submittedAnswer = integerSubmittedAnswer
        // Each bound falls back to the exact answer on its own. Lower "2", upper "3" and submitted
        // 2.5 give true. No bounds, exact 7 and submitted 7.0 give the range 7.0..7.0, also true.
        val bottomBoundary = lowerBound?.toFloatOrNull() ?: exactAnswer
        val upperBoundary = upperBound?.toFloatOrNull() ?: exactAnswer
        // The range is closed, so both ends count. For a non-numeric type the submitted value is
        // null, so the result is always null.
        return if (bottomBoundary != null && upperBoundary != null && submittedAnswer != null) {
            (bottomBoundary..upperBoundary).contains(submittedAnswer)
        } else null
    }

    /**
     * This function checks if we have solution text or solution video
     */
    fun hasValidSolutionData() = !solutionVideoLink.isNullOrBlank() || !solution.isNullOrEmpty()
}
