/*
 * Adapts two API session shapes, and their user entries, into anonymous IOpenHouseLessonData and
 * IUserModel objects. Both lesson mappers read the same fields from their session and fill
 * nullable text with an empty string. They default a missing duration to 0, take goal fields from
 * the optional Goal, and pass each user through mapEducatorData.
 */
package com.quadator.community.utils

import com.quadator.community.api.data.Goal
import com.quadator.community.api.data.OpenHouseLiveEvent
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.User
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.openHouse.IOpenHouseLessonData
import com.quadator.consumption.basestylemodule.openHouse.IUserModel

fun mapOpenHouseLessonData(goal: Goal?, sessionData: OpenHouseSessionData) =
    object : IOpenHouseLessonData {
        override val id = ""
        override val uid = sessionData.uid.orEmpty()
        override val startTime = sessionData.startTime.orEmpty()
        override val duration = sessionData.duration ?: 0
        override val title = sessionData.title
        override val description = sessionData.description
        // Null entries are dropped before mapping, and a null list becomes an empty list, so users
        // [a, null] yields one educator.
        override val educator = sessionData.users?.filterNotNull()?.map { mapEducatorData(it) } ?: listOf()
        override val goalUid = goal?.uid.sanitized()
        override val goalName = goal?.name.sanitized()
    }

fun mapOpenHouseLiveEventData(goal: Goal?, sessionData: OpenHouseLiveEvent.OpenHouseEventData) =
    object : IOpenHouseLessonData {
        override val id = ""
        override val uid = sessionData.uid
        override val startTime = sessionData.startTime.orEmpty()
        override val duration = sessionData.duration ?: 0
        override val title = sessionData.title
        override val description = sessionData.description
        // Unlike the other mapper, entries are not filtered for null here; only a null list falls
        // back to empty.
        override val educator = sessionData.users?.map { mapEducatorData(it) } ?: listOf()
        override val goalUid = goal?.uid.sanitized()
        override val goalName = goal?.name.sanitized()
    }

fun mapEducatorData(educator: User) =
    object : IUserModel {
        override val uid = educator.uid
        override val username = educator.username
        override val firstName = educator.firstName
        override val lastName = educator.lastName
        override val avatar = educator.avatar
        // The fields from here down have no source in User and are always null.
        override val bio: String? = null
        override val role: String? = null
        override val subscriptionType: String? = null
        override val isVerifiedEducator: Boolean? = null
    }
