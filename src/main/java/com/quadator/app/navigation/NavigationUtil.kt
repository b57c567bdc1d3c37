/*
 * Converts open-house lesson and user models from the basestylemodule package into the
 * com.mibezo.openhouse interfaces. Each source object is wrapped in an anonymous implementation
 * whose getters read the source on every call, so nothing is copied up front.
 */
package com.quadator.app.navigation

import com.mibezo.openhouse.IOpenHouseLessonData
import com.mibezo.openhouse.IUserModel

fun mapLessonData(
    lesson: com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
): IOpenHouseLessonData {
    return object : IOpenHouseLessonData {
        override fun getId() = lesson.id
        /**
         * Only uid is coalesced: a null source uid comes back as an empty string.
         */
        override fun getUid() = lesson.uid ?: ""
        override fun getTitle() = lesson.title
        override fun getStartTime() = lesson.startTime
        override fun getDuration() = lesson.duration
        override fun getDescription() = lesson.description
        /**
         * Each call maps the educator list again through mapUserData, so it returns fresh wrappers
         * every time.
         */
        override fun getEducator() = lesson.educator.map { mapUserData(it) }
        override fun getGoalUid() = lesson.goalUid
        override fun getGoalName() = lesson.goalName
    }
}

fun mapUserData(
    user: com.quadator.consumption.basestylemodule.openHouse.IUserModel
): IUserModel {
    return object : IUserModel {
        override fun getUid(): String? = user.uid
        override fun getUsername(): String? = user.username
        override fun getFirstName(): String? = user.firstName
        override fun getLastName(): String? = user.lastName
        override fun getBio(): String? = user.bio
        override fun getAvatar(): String? = user.avatar
        override fun getRole(): String? = user.role
        override fun isVerifiedEducator(): Boolean? = user.isVerifiedEducator
        override fun getSubscriptionType(): String? = user.subscriptionType
    }
}
