/*
 * Shows one question of a quiz response inside a full-screen themed surface, converting the
 * question at the current index into a QuizQuestion and passing it to QuizScreen. The caller owns
 * all state: the index, selected answer, hint and error visibility and loading flags come in as
 * parameters, and user actions leave through the callbacks. Nothing is drawn when the response is
 * null, its quiz list is null or empty, the question text or options are null, or totalQuestions
 * is null.
 */
package com.quadator.aimentor.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quadator.aimentor.data.QuizCreateResponse
import com.quadator.core.designsystem.component.una.quiz.QuizQuestion
import com.quadator.core.designsystem.component.una.quiz.QuizScreen
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun AIMQuizMode(
    response: QuizCreateResponse?,
    currentQuestionIndex: Int,
    onOptionSelected: (Int) -> Unit,
    onHintClick: () -> Unit,
    onNextClick: () -> Unit,
    onCloseClick: () -> Unit,
    onQuizCompleted: () -> Unit,
    selectedAnswerIndex: Int? = null,
    showCorrectAnswer: Boolean = false,
    showHint: Boolean=false,
    onHintDismiss: () -> Unit={},
    hintAudioData: String? = null,
    isHintButtonLoading: Boolean = false,
    onExplainClick: () -> Unit={},
    isNextButtonLoading: Boolean = false,
    error:String?=null,
    onErrorDismiss:()->Unit={},
    errorTimeoutMillis: Long = 3000,
    timeOutHint:Long=5000
) {
    BlendiarmusTheme(false) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BlendiarmusTheme.colors.divider
        ) {
            response?.let {
                if (it.quizData?.isNotEmpty() == true) {
                   // The list is indexed directly, so currentQuestionIndex must lie within
                   // quizData or this throws.
                   val questionData= it.quizData!![currentQuestionIndex]
                    // The last question is judged from totalQuestions, not the list size: with 5
                    // questions, index 4 is last, and with a null total the index is compared
                    // against -1, so no question counts as last.
                    val isLastQuiz =
                        currentQuestionIndex == (response.totalQuestions ?: 0) - 1
                    // The finish controls appear only on the last question and only after an
                    // answer has been chosen.
                    var showFinishButton = isLastQuiz && selectedAnswerIndex != null
                    val options = questionData.options?.map { it.text.orEmpty() } ?: emptyList()
                    val totalQuestions=response.totalQuestions
                    // The question is built only when the total, the question text and the options
                    // are all non-null.
                    val quiz = totalQuestions?.let { questionData.question?.let { questionText ->
                        questionData.options?.let { questionOptions ->
                            QuizQuestion(
                                id = "quiz_${currentQuestionIndex}",
                                questionNumber = currentQuestionIndex + 1,
                                totalQuestions =  totalQuestions,
                                questionText = questionText,
                                options = options,
                                correctAnswerIndex = questionOptions.indexOfFirst { it.isCorrect == true },
                                selectedAnswerIndex = selectedAnswerIndex,

                                showCorrectAnswer = showCorrectAnswer,
                                hint = questionData.hint
                            )
                        }
                    } }

                    quiz?.let {
                        // Next is offered only after an answer on a question that is not the last,
                        // so it never shows together with the finish controls.
                        var showNextButton = selectedAnswerIndex != null && !isLastQuiz
                        // On the last question, the next action calls onQuizCompleted instead of
                        // onNextClick, so both next and end-quiz can finish the quiz.
                        QuizScreen(
                            question = it,
                            onOptionSelected = onOptionSelected,
                            onHintClick = onHintClick,
                            onNextClick = {
                                if (!isLastQuiz) onNextClick() else onQuizCompleted()
                            },
                            onCloseClick = onCloseClick,
                            onExplainClick = { onExplainClick() },
                            onEndQuizClick = { onQuizCompleted() },
                            showNextButton = showNextButton,
                            showExplainAndEndQuizOnly = showFinishButton,
                            showHint = showHint,
                            onHintDismiss = onHintDismiss,
                            hintAudioData=hintAudioData,
                            isNextButtonLoading = isNextButtonLoading,
                            isHintButtonLoading = isHintButtonLoading,
                            error = error,
                            onErrorDismiss = onErrorDismiss,
                            errorTimeoutMillis = errorTimeoutMillis,
                            timeOutHint = timeOutHint
                        )

                    }
                }


            }
        }
    }
}
