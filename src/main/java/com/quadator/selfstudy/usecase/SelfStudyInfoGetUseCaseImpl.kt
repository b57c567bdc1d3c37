package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.selfstudy.data.SelfStudyInfoDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class SelfStudyInfoGetUseCaseImpl(
    private val dataSource: SelfStudyInfoDataSource
) : SelfStudyInfoGetUseCase {

    /**
     * Returns the shared flow that setMenuInfo writes to; the null it starts with (no data yet) is skipped.
     */
    override val menuInfo: Flow<SelfStudyItemsData> get() {
        return dataSource.menuInfoFlow.filterNotNull()
    }
}
