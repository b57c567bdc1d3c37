/*
 * Sends a language change for the current goal and stores in _isLanguageSaved whether it
 * succeeded.
 */
package com.quadator.practice.viewmodels

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.data.models.request.PracticeLanguageChangeRequest
import com.quadator.practice.data.models.response.PracticeLanguagesResponse

internal suspend fun PracticeViewModel.updatePracticeLanguage(language: PracticeLanguagesResponse.AvailableLanguage?) =
    language?.let {
        practiceFeatureRepository.updatePracticeLanguage(
            PracticeLanguageChangeRequest(
                currentGoalFlow.value?.uid ?: "",
                it.code
            )
        ).let { response ->
            _isLanguageSaved.value = response is NetworkResponse.Success
        }
    }
