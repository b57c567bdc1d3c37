/*
 * Starts listening to one quiz's status and pipes every update through a QuizStatusCollector into
 * the caller's producer scope.
 */
package com.quadator.compete.data.repository

import com.quadator.compete.utils.CompeteQuizStatus
import kotlinx.coroutines.channels.ProducerScope

internal class QuizStatusListener (
    private val quizUID: String?, 
    private val repository: CompeteRepository
) {
    suspend operator fun invoke(scope: ProducerScope<CompeteQuizStatus?>) {
        // A null uid reports an error and returns without collecting anything.
        if (quizUID == null) {
            repository.error("Quiz uid is null")
            return
        }

        repository.firebaseRepository.listenForQuizStatus(quizUID)
            .collect(QuizStatusCollector(repository, scope))
    }
}
