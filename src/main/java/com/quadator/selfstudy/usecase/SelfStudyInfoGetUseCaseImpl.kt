package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.selfstudy.data.SelfStudyInfoDataSource

import kotlinx.coroutines.flow.Flow

class SelfStudyInfoGetUseCaseImpl(
    private val dataSource: SelfStudyInfoDataSource
) : SelfStudyInfoGetUseCase {

    /**
     * Returns the shared flow that setMenuInfo writes to; null values reach collectors too.
     */
    override fun getMenuInfo(): Flow<SelfStudyItemsData?> {
        return dataSource.menuInfoFlow
    }
}
