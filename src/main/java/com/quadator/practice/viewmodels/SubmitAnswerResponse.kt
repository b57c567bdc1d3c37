/*
 * Submits an answer and returns the body paired with the repository's response.
 */
package com.quadator.practice.viewmodels

import com.quadator.practice.api.data.request.PracticeSubmitAnswerBody

internal suspend fun PracticeViewModel.submitAnswerResponse(
    submitAnswerBody: PracticeSubmitAnswerBody
) = submitAnswerBody to practiceFeatureRepository.submitPracticeAnswer(submitAnswerBody)
