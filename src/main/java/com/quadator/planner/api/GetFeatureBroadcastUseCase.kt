/*
 * Pairs a suspending fetch keyed by a nullable uid with a flow of nullable feature awareness data.
 */
package com.quadator.planner.api

import com.quadator.planner.api.data.remote.FeatureAwarenessData
import kotlinx.coroutines.flow.Flow

interface GetFeatureBroadcastUseCase {

    suspend fun fetchFeatureBroadcastData(uid: String?)
    val featureBroadcastData: Flow<FeatureAwarenessData?>

}
