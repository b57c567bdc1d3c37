/*
 * Exposes the self-study menu data as a Flow that callers collect over time.
 */
package com.quadator.selfstudy.api

import com.quadator.selfstudy.api.model.SelfStudyItemsData
import kotlinx.coroutines.flow.Flow

interface SelfStudyInfoGetUseCase {
    val menuInfo: Flow<SelfStudyItemsData>
}
