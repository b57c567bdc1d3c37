/*
 * Converts practice API responses into models for the UI. A session's practice type picks finite
 * or infinite. Daily-practice items and home cards are flattened into epoxy data models, with null
 * strings replaced by empty ones and null counts and statuses run through orZero. Both mappers ask
 * the optional user whether the goal's subscription is active. A small helper runs an action only
 * on non-empty strings.
 */
package com.quadator.practice.utils

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.practice.api.data.response.PracticeSessionResponse
import com.quadator.practice.data.models.response.DailyPracticeItem
import com.quadator.practice.data.models.response.DppHomeResponse
import com.quadator.practice.epoxy.model.DppHomeModel
import com.quadator.practice.epoxy.model.EducatorProfileDPPItemDataModel

/**
 * Only the exact string "1" gives FINITE; null, "01" or any other value gives INFINITE.
 */
fun PracticeSessionResponse.getSessionType(): SessionTypes {
    return if (this.practiceType == "1") SessionTypes.FINITE else SessionTypes.INFINITE
}

fun DailyPracticeItem.toUIDataModel(user: PrivateUser?): EducatorProfileDPPItemDataModel {
    // With a null user the safe call yields null, and comparing with true turns that into false,
    // so the flag is never null. When value is missing, the goal uid passed in is null.
    val isSubscriptionActive = user?.isSubscriptionActive(this.value?.goalUid) == true
    return EducatorProfileDPPItemDataModel(
        uid = this.value?.uid ?: "",
        topicGroup = this.value?.classDetails?.topicGroup ?: "",
        title = this.value?.classDetails?.className ?: "",
        description = this.value?.courseName ?: "",
        solvedQuestions = (this.value?.sessionDetails?.solvedQuestions).orZero(),
        totalQuestions = (this.value?.sessionDetails?.numQuestions).orZero(),
        educatorAvatar = this.value?.educatorDetails?.avatar,
        status = (this.value?.sessionDetails?.status).orZero(),
        sessionUid = this.value?.sessionDetails?.sessionUid,
        goalUid = this.value?.goalUid ?: "",
        hasGoalSubscription = isSubscriptionActive,
        topicGroupColor = this.value?.classDetails?.topicColor

    )
}

/**
 * Unlike the item mapper, the goal uid comes from the caller, not from the card. chapterTopic
 * holds the educator name built by getName from first and last name, not a topic.
 */
fun DppHomeResponse.DppCard.toUIDataModel(user: PrivateUser?, goalUid: String): DppHomeModel.Data {
    val isSubscriptionActive = user?.isSubscriptionActive(goalUid) == true
    return DppHomeModel.Data(
        uid = this.uid ?: "",
        subject = this.classDetails?.topicGroupName ?: "",
        chapter = this.classDetails?.className ?: "",
        chapterTopic = getName(
            this.educatorDetails?.firstName,
            this.educatorDetails?.lastName
        ),
        solvedQuestions = (this.sessionDetails?.solvedQuestions).orZero(),
        numberOfQuestions = (this.sessionDetails?.numQuestions).orZero(),
        img = this.educatorDetails?.avatar,
        dppStatus = (this.sessionDetails?.status).orZero(),
        dppSessionUid = this.sessionDetails?.sessionUid,
        goalUid = goalUid,
        isSubscriptionActive = isSubscriptionActive,
        topicColor = this.classDetails?.topicColor,
        totalQuizAttempts = this.totalQuizAttempts
    )
}

/**
 * Both null and "" skip the action, but a blank string such as " " still runs it. Inside the if,
 * the smart cast lets this be passed as a non-null String.
 */
fun String?.doOnValidContent(action: (String) -> Unit) {
    if (!this.isNullOrEmpty()) {
        action(this)
    }
}
