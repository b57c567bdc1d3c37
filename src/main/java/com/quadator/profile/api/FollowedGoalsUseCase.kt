/*
 * get exposes a Flow of nullable TopologyNode lists, set accepts such a list, and invoke is a
 * suspend call with no arguments.
 */
package com.quadator.profile.api

import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import kotlinx.coroutines.flow.Flow

interface FollowedGoalsUseCase {


    fun get(): Flow<List<TopologyNode>?>

    fun set(followedGoals: List<TopologyNode>?)

    suspend operator fun invoke()
}
