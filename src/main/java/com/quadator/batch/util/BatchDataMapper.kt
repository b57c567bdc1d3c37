/*
 * Merges batch detail models so that batch content and per-user data can be updated separately.
 * mapUserDataToBatchDetailData lays the enrolment, next item, continue watching, live now and
 * primary centre fields over existing batch details. mapDetailDataV3ToBatchDetailData refreshes
 * the batch fields from a V3 response and keeps those user fields from the previous object. With
 * no previous object, it builds a new one from V3 alone, with all five user fields null and
 * channel and additionalFeatures taken from V3. Both functions return new objects and leave their
 * inputs unchanged.
 */
package com.quadator.batch.util

import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailDataV3
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchUserDetailData

/**
 * Holds no state, so each result depends only on the arguments passed in.
 */
object BatchDataMapper {
    /**
     * Returns null when data is null, so user details that arrive before any batch details are not
     * kept. A V3 refresh made after a successful merge keeps the user fields set here.
     */
    fun mapUserDataToBatchDetailData(data: BatchDetailData?, userDetailData: BatchUserDetailData): BatchDetailData? {
        // copy keeps every field not named here at data's value, so batch content such as channel
        // and additionalFeatures is left untouched.
        return data?.copy(
            isEnrolled = userDetailData.isEnrolled,
            nextItem = userDetailData.nextItem,
            continueWatching = userDetailData.continueWatching,
            liveNow = userDetailData.liveNow,
            isPrimaryCentreBatch = userDetailData.isPrimaryCentreBatch
        )
    }

    /**
     * Refreshes the batch fields from the V3 data while keeping previousData's user-specific fields:
     * enrolment, next item, continue watching, live now and the primary centre flag.
     */
    fun mapDetailDataV3ToBatchDetailData(previousData: BatchDetailData?, data: BatchDetailDataV3): BatchDetailData {
        // On this copy path, channel and additionalFeatures are not taken from V3 and keep previousData's
        // values.
        return previousData?.copy(
            uid = data.uid,
            name = data.name,
            description = data.description,
            goal = data.goal,
            batchTemplate = data.batchTemplate,
            startsAt = data.startsAt,
            completedAt = data.completedAt,
            state = data.state,
            introVideo = data.introVideo,
            createdAt = data.createdAt,
            updatedAt = data.updatedAt,
            testSeriesCount = data.testSeriesCount,
            topicGroups = data.topicGroups,
            authors = data.authors,
            languages = data.languages,
            allTopicsCovered = data.allTopicsCovered,
            slug = data.slug,
            permalink = data.permalink,
            coverPhoto = data.coverPhoto,
            quizzesCount = data.quizzesCount,
            lessonsCount = data.lessonsCount,
            insights = data.insights,
            timeType = data.timeType,
            batchType = data.batchType,
            tag = data.tag,
            coverPhotoV1 = data.coverPhotoV1,
            coverPhotoV2 = data.coverPhotoV2,
            isSellable = data.isSellable,
            subjects = data.subjects,
            brochure = data.brochure,
            numberOfLiveClasses = data.numberOfLiveClasses,
            numberOfRecordedClasses = data.numberOfRecordedClasses,
            numberOfMockTests = data.numberOfMockTests,
            numberOfPractice = data.numberOfPractice,
            classFrequencyType = data.classFrequencyType,
            mockTestFrequencyType = data.mockTestFrequencyType,
            syllabusTag = data.syllabusTag,
            contentTypeId = data.contentTypeId,
            contentType = data.contentType,
            educatorType = data.educatorType,
            isStoreExclusive = data.isStoreExclusive
        ) ?: BatchDetailData(
            uid = data.uid,
            name = data.name,
            description = data.description,
            goal = data.goal,
            batchTemplate = data.batchTemplate,
            startsAt = data.startsAt,
            completedAt = data.completedAt,
            state = data.state,
            introVideo = data.introVideo,
            createdAt = data.createdAt,
            updatedAt = data.updatedAt,
            testSeriesCount = data.testSeriesCount,
            topicGroups = data.topicGroups,
            authors = data.authors,
            languages = data.languages,
            allTopicsCovered = data.allTopicsCovered,
            isEnrolled = null,
            slug = data.slug,
            permalink = data.permalink,
            coverPhoto = data.coverPhoto,
            channel = data.channel,
            quizzesCount = data.quizzesCount,
            lessonsCount = data.lessonsCount,
            insights = data.insights,
            timeType = data.timeType,
            nextItem = null,
            continueWatching = null,
            liveNow = null,
            batchType = data.batchType,
            tag = data.tag,
            coverPhotoV1 = data.coverPhotoV1,
            coverPhotoV2 = data.coverPhotoV2,
            isSellable = data.isSellable,
            subjects = data.subjects,
            brochure = data.brochure,
            numberOfLiveClasses = data.numberOfLiveClasses,
            numberOfRecordedClasses = data.numberOfRecordedClasses,
            numberOfMockTests = data.numberOfMockTests,
            numberOfPractice = data.numberOfPractice,
            classFrequencyType = data.classFrequencyType,
            mockTestFrequencyType = data.mockTestFrequencyType,
            syllabusTag = data.syllabusTag,
            contentTypeId = data.contentTypeId,
            contentType = data.contentType,
            educatorType = data.educatorType,
            isStoreExclusive = data.isStoreExclusive,
            additionalFeatures = data.additionalFeatures,
            isPrimaryCentreBatch = null
        )
    }
}
