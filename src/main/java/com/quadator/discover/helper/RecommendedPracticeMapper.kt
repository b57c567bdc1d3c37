/*
 * Maps feature-recommendation items into the recommended practice card model, and builds the
 * section header, carousel padding and impression records for this block and related feature
 * cards. toUIDataModel starts from local defaults and overwrites some of them according to the
 * item's type, then builds one card data object. Fields a branch does not set keep their defaults:
 * empty text, zero counts, and null colour and texts. Subscription status for goalUid is computed
 * once; it changes the topic card's progress text and is also passed to the card.
 */
package com.quadator.discover.helper

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.getName
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.discover.R
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.FeatureIntroResponse
import com.quadator.discover.data.remote.FeatureRecommendationResponse
import com.quadator.discover.data.remote.HowItWorksCardResponse
import com.quadator.discover.epoxy.model.RecommendedPracticeCardModel

fun FeatureRecommendationResponse.FeatureRecommendationItem.toUIDataModel(
    context: Context,
    privateUser: PrivateUser?,
    goalUid: String,
): RecommendedPracticeCardModel.Data {
    var description = ""
    var topicGroup = ""
    var subTopic = ""
    var startText: String? = null
    var solvedQuestion = 0
    var totalQuestion = 0
    var topologyUid = ""
    var onGoingText: String? = null
    var examUid: String? = null
    var tagColor: String? = null
    var sessionProgress = 0.01f
    // A null user counts as not subscribed, because only an explicit true passes this comparison.
    val isSubscriptionAvailable = privateUser?.isSubscriptionActive(goalUid) == true

    // Type 1: topic, 2: exam, 4: custom card; any other type is a class recommendation
    if (type == 1) {
        topologyUid = uid.orEmpty()
        topicGroup = parent?.name.orEmpty()
        subTopic = name.orEmpty()
        description = cardText.orEmpty()

        val topologyQuestionAttempted = totalQuestionsAttempted.orZero()
        val topologyTotalQuestion = totalQuestionCount.orZero()
        // The progress goal is the smaller of the threshold and the question count, with nulls as
        // 0. For a threshold of 20 and a count of 50, numQuestions is 20.
        val numQuestions = minOf(
            totalQuestionThreshold.orZero(),
            totalQuestionCount.orZero()
        )
        solvedQuestion = totalQuestionsAttempted.orZero()
        totalQuestion = totalQuestionCount.orZero()
        tagColor = parent?.iconColor
        sessionProgress =
            ((totalQuestionsAttempted.orZero().toFloat() / numQuestions.toFloat()).coerceIn(
                0.0f,
                1.0f
            ))
        onGoingText =
            if (isSubscriptionAvailable) {
                // The cases are checked in order. With 50 questions in total and a goal of 20, 50
                // attempted gives the complete text, 25 gives the bonus text, and 12 gives the
                // 12-of-20 progress text. An item with zero questions counts as complete, because
                // 0 >= 0.
                when {
                    topologyQuestionAttempted >= topologyTotalQuestion -> context.getString(R.string.discovery_q_bank_complete)
                    topologyQuestionAttempted > numQuestions -> context.getString(R.string.discovery_bonus_q)
                    else -> context.getString(
                        R.string.discovery_q_complete,
                        totalQuestionsAttempted,
                        numQuestions
                    )
                }
            }else {
                // Without a subscription, the free and total counts are passed to the format
                // without the orZero handling used above.
                context.getString(
                    R.string.discovery_q_available,
                    freeQuestionCount,
                    totalQuestionCount
                )
            }
        startText =
            when {
                topologyQuestionAttempted >= topologyTotalQuestion -> context.getString(R.string.discovery_text_reattempt)
                topologyQuestionAttempted == 0 -> context.getString(R.string.discover_practice_feature_text_start)
                else -> context.getString(R.string.discover_practice_feature_text_resume)
            }
        examUid = null
    }else if (type == 2) {
        // An exam item uses the exam's topology uids as the card uid and keeps examUid. The plural
        // form is chosen by the question count, with null treated as 0.
        topologyUid = examData?.topologyUids.orEmpty()
        examUid = examData?.uid
        topicGroup = name.orEmpty()
        subTopic = examData?.name.orEmpty()
        description = context.getString(R.string.discovery_feature_year_range, this.yearStart, this.yearEnd)
        onGoingText = context.resources.getQuantityString(R.plurals.discovery_total_questions,
            totalQuestionCount.orZero(),totalQuestionCount)
        startText = context.getString(R.string.discover_practice_feature_text_start)
        tagColor = iconColor
    }else if (type == 4) {
        topicGroup = headerText.orEmpty()
        // For this type, the card's uid field carries cardType rather than a topology uid.
        topologyUid = cardType.orEmpty()
        subTopic = this.title.orEmpty()
        description = this.description.orEmpty()
        startText = this.itemInfo?.ctaText
    }else {
        // Class recommendations take names and colour from classDetails, build the description
        // from the educator's first and last name via getName, and take question counts from
        // sessionDetails. Missing values become empty text or 0.
        topologyUid = uid.orEmpty()
        topicGroup = classDetails?.topicGroupName.orEmpty()
        subTopic = classDetails?.className.orEmpty()
        description = getName(educatorDetails?.firstName, educatorDetails?.lastName)
        solvedQuestion = sessionDetails?.solvedQuestions.orZero()
        totalQuestion = sessionDetails?.numQuestions.orZero()
        tagColor = classDetails?.topicColor
        onGoingText = totalQuizAttempts
    }

    // educatorAvatar, status and sessionUid are read from the item whatever its type, so they are
    // filled whenever the response includes them. status falls back to 0.
    return RecommendedPracticeCardModel.Data(
        uid = topologyUid,
        goalUid = goalUid,
        topicGroup = topicGroup,
        title = subTopic,
        description = description,
        solvedQuestions = solvedQuestion,
        educatorAvatar = educatorDetails?.avatar,
        totalQuestions = totalQuestion,
        status = sessionDetails?.status.orZero(),
        sessionUid = sessionDetails?.sessionUid,
        totalQuizAttemptsText = onGoingText,
        hasGoalSubscription = isSubscriptionAvailable,
        topicGroupColor = tagColor
    )
}

fun FeatureRecommendationResponse.FeatureRecommendationItem.mapToImpressionData(
    position: Int?,
    horizontalPosition: Int?,
    sectionIndex: Int?
) = ImpressionTrackingData(
    entityType = "Practice",
    entityUid = "Recommended Features - Practice",
    cardType = "carousel",
    pageNo = position.sanitized(),
    carouselNo = horizontalPosition.sanitized(),
    lpss = "Feature Recommendation",
    blockNumber = sectionIndex
)

fun HowItWorksCardResponse.mapToImpressionData(
    position: Int?,
    horizontalPosition: Int?,
    sectionIndex: Int?
) = ImpressionTrackingData(
    entityType = "Feature",
    entityUid = "Recommended Features - Practice",
    cardType = "card",
    pageNo = position.sanitized(),
    carouselNo = horizontalPosition.sanitized(),
    lpss = "Feature Recommendation",
    blockNumber = sectionIndex
)

fun FeatureRecommendationResponse.getCarouselPadding() =
    Carousel.Padding.resource(
        R.dimen.dp_16,
        R.dimen.dp_0,
        R.dimen.dp_16,
        R.dimen.dp_16,
        R.dimen.dp_12
    )

/**
 * A null or empty recommendation list gives a plain title, so the see-all button and seeAllClick
 * are attached only when there are items.
 */
fun FeatureRecommendationResponse.getUnSectionViewData(context: Context, seeAllClick: (() -> Unit)?): UnSectionView.Data =
    if (featureRecommendedData.isNullOrEmpty()) {
        UnSectionView.Data.Title(
            title = context.getString(R.string.discover_recommended_practice),
        )
    }else {
        UnSectionView.Data.TitleButton(
            title = context.getString(R.string.discover_recommended_practice),
            buttonText = context.getString(R.string.see_all),
            onButtonClick = seeAllClick
        )
    }

/**
 * Entity type and uid depend on whether the request carries UIDs: with none, the fixed feature
 * label is used, otherwise the UIDs themselves become the entity uid. pageNo groups positions by
 * five, so position 7 gives page 1. carouselNo is passed unsanitized.
 */
fun DiscoveryApiBlocks.RecommendedPractice.mapToImpressionData(
    position: Int?,
    horizontalPosition: Int?,
    sectionIndex: Int?
) = ImpressionTrackingData(
    entityType = if (practiceSessionRequest?.UIDs.isNullOrEmpty()) "Feature" else "Practice",
    entityUid = if (practiceSessionRequest?.UIDs.isNullOrEmpty()) "Recommended Features - Practice" else practiceSessionRequest?.UIDs,
    cardType = "carousel",
    pageNo = position.orZero() / 5,
    carouselNo = horizontalPosition,
    lpss = "Feature Recommendation",
    blockNumber = sectionIndex
)

/**
 * entityUid is the card's own cardType. pageNo uses the same division by five, with a null
 * position counted as 0.
 */
fun FeatureIntroResponse.mapToImpressionData(
    position: Int?,
    sectionIndex: Int?
) = ImpressionTrackingData(
    entityType = "Feature",
    entityUid = cardType,
    cardType = "card",
    pageNo = position.orZero() / 5,
    lpss = "Feature Introduction",
    blockNumber = sectionIndex
)
