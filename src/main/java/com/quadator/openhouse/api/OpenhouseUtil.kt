/*
 * Adapts open-house entities, educators and the signed-in user to the IOpenHouseLessonData and
 * IUserModel interfaces through anonymous objects. Values are not copied; each getter reads the
 * wrapped source again on every access. mapLessonData calls mapEducatorData for each educator.
 * Missing text becomes "", and a missing duration becomes 0.
 */
package com.quadator.openhouse.api

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
import com.quadator.consumption.basestylemodule.openHouse.IUserModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.openHouseModel.Educator
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItemEntity

fun mapLessonData(
    currentGoal: CurrentGoal?,
    openHouseDetails: OpenHouse
): IOpenHouseLessonData {
    return object : IOpenHouseLessonData {
        /**
         * Built with toString, so the id is always converted to text on read.
         */
        override val id: String
            get() = openHouseDetails.id.toString()
        override val uid: String
            get() = openHouseDetails.uid ?: ""
        override val title: String?
            get() = openHouseDetails.title
        override val startTime: String
            get() = openHouseDetails.startTime ?: ""
        override val duration: Int
            get() = openHouseDetails.duration ?: 0
        override val description: String?
            get() = openHouseDetails.description
        override val educator: List<IUserModel>
            get() = openHouseDetails.educators?.map { mapEducatorData(it) } ?: emptyList()
        /**
         * currentGoal may be null, so the nullable uid and name go through sanitized to meet the
         * non-null String type.
         */
        override val goalUid: String
            get() = currentGoal?.uid.sanitized()
        override val goalName: String
            get() = currentGoal?.name.sanitized()
    }
}

/**
 * For educators, role and subscriptionType always return null, and the other fields pass straight
 * through.
 */
fun mapEducatorData(educator: Educator): IUserModel {
    return object : IUserModel {
        override val uid: String?
            get() = educator.uid
        override val username: String?
            get() = educator.username
        override val firstName: String?
            get() = educator.firstName
        override val lastName: String?
            get() = educator.lastName
        override val bio: String?
            get() = educator.bio
        override val avatar: String?
            get() = educator.avatar
        override val isVerifiedEducator: Boolean?
            get() = educator.isVerifiedEducator
        override val role: String?
            get() = null

        override val subscriptionType: String?
            get() = null
    }
}

/**
 * The goal, purchases and free type are captured only so that subscriptionType can be worked out
 * when it is read.
 */
fun mapUserData(
    user: PrivateUser,
    goalUid: String,
    purchaseItems: List<UserSubscriptionItemEntity>?,
    freeSubscriptionType: SubscriptionType,
    isPlatformGoal: Boolean
): IUserModel {
    return object : IUserModel {
        override val uid: String?
            get() = user.uid
        override val username: String?
            get() = user.username
        override val firstName: String?
            get() = user.firstName
        override val lastName: String?
            get() = user.lastName
        override val bio: String?
            get() = user.bio
        override val avatar: String?
            get() = user.avatar

        /**
         * A user built here is never marked as a verified educator.
         */
        override val isVerifiedEducator: Boolean?
            get() = false
        override val role: String?
            get() = null

        override val subscriptionType: String?
            get() = user.getSubscriptionType(goalUid, purchaseItems, freeSubscriptionType, isPlatformGoal).name
    }
}
