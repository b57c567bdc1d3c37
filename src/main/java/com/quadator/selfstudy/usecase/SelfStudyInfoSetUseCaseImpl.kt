/*
 * Writes menu info into the data source whose menuInfoFlow the get use case reads.
 */
package com.quadator.selfstudy.usecase

import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase
import com.quadator.selfstudy.api.model.SelfStudyItemsData
import com.quadator.selfstudy.data.SelfStudyInfoDataSource

class SelfStudyInfoSetUseCaseImpl(
    private val dataSource: SelfStudyInfoDataSource
) : SelfStudyInfoSetUseCase {

    /**
     * Replaces the value that menuInfo collectors receive.
     */
    override fun setMenuInfo(data: SelfStudyItemsData?) {
        // Null is stored, but menuInfo's filterNotNull hides it from collectors.
        dataSource.menuInfoFlow.value = data
    }
}
