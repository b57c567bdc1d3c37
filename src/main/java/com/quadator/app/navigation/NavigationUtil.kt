package com.quadator.app.navigation

import com.mibezo.openhouse.IOpenHouseLessonData
import com.mibezo.openhouse.IUserModel

fun mapLessonData(
    lesson: com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
): IOpenHouseLessonData {
    // Every getter reads through to lesson on each access, so later changes to lesson show up here
    // rather than a snapshot. A null uid becomes an empty string.
    return object : IOpenHouseLessonData {
        override val id get() = lesson.id
        override val uid get() = lesson.uid ?: ""
        override val title get() = lesson.title
        override val startTime get() = lesson.startTime
        override val duration get() = lesson.duration
        override val description get() = lesson.description
        /**
         * The educator list is mapped again on every read, so each access returns new wrapper
         * objects.
         */
        override val educator get() = lesson.educator.map { mapUserData(it) }
        override val goalUid get() = lesson.goalUid
        override val goalName get() = lesson.goalName
    }
}

fun mapUserData(
    user: com.quadator.consumption.basestylemodule.openHouse.IUserModel
): IUserModel {
    // Each getter forwards to user on every access, nulls included.
    return object : IUserModel {
        override val uid: String? get() = user.uid
        override val username: String? get() = user.username
        override val firstName: String? get() = user.firstName
        override val lastName: String? get() = user.lastName
        override val bio: String? get() = user.bio
        override val avatar: String? get() = user.avatar
        override val role: String? get() = user.role
        override val isVerifiedEducator: Boolean? get() = user.isVerifiedEducator
        override val subscriptionType: String? get() = user.subscriptionType
    }
}
