/*
 * Exposes the data source's flowMenuOpen, which setMenuOpen writes to, typed as a plain Flow for
 * callers.
 */
package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SelfStudyOpenGetUseCase
import com.quadator.selfstudy.data.SelfStudyOpenDataSource

import kotlinx.coroutines.flow.Flow

class SelfStudyOpenGetUseCaseImpl(
    private val dataSource: SelfStudyOpenDataSource
) : SelfStudyOpenGetUseCase {

    override val menuOpen: Flow<Boolean> get() {
        return dataSource.flowMenuOpen
    }
}
