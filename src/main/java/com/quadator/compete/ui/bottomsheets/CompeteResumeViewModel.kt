/*
 * Passes the resume sheet's two requests straight to CompeteRepository: a one-time suspend fetch
 * of the session, which may return null, and a Flow of quiz statuses for the same uid.
 */
package com.quadator.compete.ui.bottomsheets

import androidx.lifecycle.ViewModel
import com.quadator.compete.data.models.response.CompeteSessionResponse
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.utils.CompeteQuizStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CompeteResumeViewModel @Inject constructor(
    private val competeRepository: CompeteRepository
) : ViewModel() {
    suspend fun getQuizSession(quizUid: String): CompeteSessionResponse? {
        return competeRepository.getQuizSession(quizUid)
    }

    suspend fun listenForQuizStatus(quizUid: String): Flow<CompeteQuizStatus?> {
        return competeRepository.listenForQuizStatus(quizUid)
    }
}
