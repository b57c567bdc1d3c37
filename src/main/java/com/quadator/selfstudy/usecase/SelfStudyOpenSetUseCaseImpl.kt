/*
 * Sets the menu-open state by writing isOpen into flowMenuOpen, which SelfStudyOpenGetUseCaseImpl
 * exposes to collectors.
 */
package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SelfStudyOpenSetUseCase
import com.quadator.selfstudy.data.SelfStudyOpenDataSource

class SelfStudyOpenSetUseCaseImpl(
    private val dataSource: SelfStudyOpenDataSource
) : SelfStudyOpenSetUseCase {

    override fun setMenuOpen(isOpen: Boolean) {
        dataSource.flowMenuOpen.value = isOpen
    }
}
