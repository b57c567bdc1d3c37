/*
 * Immutable snapshot of discovery-home data, where each field is nullable and defaults to null.
 */
package com.quadator.discover.data.local

import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus

/**
 * Build an empty instance with no arguments and update fields through copy().
 * isCompletePaymentFlow has three states: true, false, or null when it has not been set.
 */
data class DiscoveryHomeUIPersistingData(
    val educatorLevelConfig: List<LevelData>? = null,
    val ttuStatus: TtuStatus? = null,
    val ttuQuestionsData: List<TtuQuestion>? = null,
    val lmpData: LmpData? = null,
    val pendingPaymentStatus: PendingMethodStatus? = null,
    val isCompletePaymentFlow: Boolean? = null,
    val selectedTopicClassData: Int? = null,
    val ttuCMSData: TTUResponse? = null
)
