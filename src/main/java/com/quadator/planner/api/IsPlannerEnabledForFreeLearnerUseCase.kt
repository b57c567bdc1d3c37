/*
 * A non-suspending callable that returns a Boolean from a nullable group uid, plan id and private
 * user.
 */
package com.quadator.planner.api

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface IsPlannerEnabledForFreeLearnerUseCase {
    operator fun invoke(
        featureVisibilityGroupUid: String?,
        planId: Int?,
        privateUser: PrivateUser?
    ): Boolean
}
