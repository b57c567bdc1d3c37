/*
 * Adapts the app's own open house lesson and user models to the same-named interfaces in
 * com.mibezo.openhouse. Each adapter is an anonymous object whose getters read the wrapped model
 * on every call rather than copying its fields, and a lesson converts its educators through
 * mapUserData.
 */
package com.quadator.consumption.unacademyapp.navigation

import com.mibezo.openhouse.IOpenHouseLessonData
import com.mibezo.openhouse.IUserModel

fun mapLessonData(lesson: com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData): IOpenHouseLessonData {
    return object : IOpenHouseLessonData {
        override fun getId(): String? {
            return lesson.id
        }

        override fun getUid(): String {
            // The target interface wants a non-null uid, so a null lesson uid becomes an empty
            // string.
            return lesson.uid ?: ""
        }

        override fun getTitle(): String? {
            return lesson.title
        }

        override fun getStartTime(): String? {
            return lesson.startTime
        }

        override fun getDuration(): Int {
            return lesson.duration
        }

        override fun getDescription(): String? {
            return lesson.description
        }

        override fun getEducator(): List<IUserModel> {
            // A new list of new user adapters is built on every call, so two calls never return
            // the same instances.
            return lesson.educator.map { userData ->
                mapUserData(userData)
            }
        }

        override fun getGoalUid(): String? {
            return lesson.goalUid
        }

        override fun getGoalName(): String? {
            return lesson.goalName
        }
    }
}

fun mapUserData(user: com.quadator.consumption.basestylemodule.openHouse.IUserModel): IUserModel {
    return object : IUserModel {
        override fun getUid(): String? {
            return user.uid
        }

        override fun getUsername(): String? {
            return user.username
        }

        override fun getFirstName(): String? {
            return user.firstName
        }

        override fun getLastName(): String? {
            return user.lastName
        }

        override fun getBio(): String? {
            return user.bio
        }

        override fun getAvatar(): String? {
            return user.avatar
        }

        override fun getRole(): String? {
            return user.role
        }

        override fun isVerifiedEducator(): Boolean? {
            // Nullability passes through: a null flag stays null rather than becoming false.
            return user.isVerifiedEducator
        }

        override fun getSubscriptionType(): String? {
            return user.subscriptionType
        }
    }
}
