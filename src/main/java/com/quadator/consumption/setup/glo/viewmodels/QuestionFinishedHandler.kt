/*
 * Builds the callback used when the questions are finished. It runs onQuestionsFinished on
 * success, or posts an error paired with a retry. The retry calls handleOnQuestionFinished again
 * with the same arguments, so a failure can be repeated until it succeeds.
 */
package com.quadator.consumption.setup.glo.viewmodels

import androidx.lifecycle.viewModelScope
import com.quadator.consumption.entitiesModule.goalModel.GoalItem
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class QuestionFinishedHandler(
    private val currentItem: GoalItem?,
    private val shallUpdateButtonLoadingState: Boolean,
    private val viewModel: GLOViewModel,
    private val onQuestionsFinished: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isSuccessful: Boolean) {
        // With a non-null item the callback does nothing at all.
        if (currentItem == null) {
            if (!shallUpdateButtonLoadingState) {
                viewModel.buttonLoadingStateLiveData.postValue(false)
            }
            if (isSuccessful) {
                // onQuestionsFinished is launched on Main, so UI work inside it runs on the main
                // thread even when this callback is invoked elsewhere.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    onQuestionsFinished()
                }
            } else {
                viewModel.errorData.postValue(NetworkResponse.ErrorData() to {
                    viewModel.handleOnQuestionFinished(
                        onQuestionsFinished,
                        shallUpdateButtonLoadingState
                    )
                })
            }
        }
    }
}

/**
 * The callback given to setDefaultGoalId once the questions are finished.
 */
internal fun defaultGoalIdCallback(
    currentItem: GoalItem?,
    shallUpdateButtonLoadingState: Boolean,
    viewModel: GLOViewModel,
    onQuestionsFinished: () -> Unit,
): (Boolean) -> Unit = QuestionFinishedHandler(currentItem, shallUpdateButtonLoadingState, viewModel, onQuestionsFinished)
