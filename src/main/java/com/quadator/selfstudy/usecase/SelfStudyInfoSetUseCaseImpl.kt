package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.selfstudy.data.SelfStudyInfoDataSource

class SelfStudyInfoSetUseCaseImpl(
    private val dataSource: SelfStudyInfoDataSource
) : SelfStudyInfoSetUseCase {

    /**
     * Null is stored as is, not skipped; getMenuInfo collectors receive it.
     */
    override fun setMenuInfo(data: SelfStudyItemsData?) {
        dataSource.menuInfoFlow.value = data
    }
}
