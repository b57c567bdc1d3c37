package com.quadator.presubscription.api.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Visibility is written through the suspend invoke and read back as a Flow.
 */
interface TtuBsVisibilityUseCase {
    suspend operator fun invoke(isVisible: Boolean)
    fun get(): Flow<Boolean>
}
