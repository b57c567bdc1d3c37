/*
 * Turns a DailyScholarshipTestResponse into the data behind each scholarship-test card state
 * (completed, reattempt, resume, won, take now), and builds ImpressionTrackingData for scholarship
 * cards and blocks. Every card mapper reads only the first CTA of extraBlockInfo and the first
 * item of dstDataList, so later entries never reach a card. Missing header text falls back to
 * string resources where a Context is passed, and to empty strings otherwise. A missing quiz uid
 * becomes "NA" in the reattempt, resume and take-now mappers. The impression builders share fixed
 * labels and differ only in which field keys the entity uid and how pageNo and carouselNo are
 * derived.
 */
package com.quadator.discover.helper

import android.content.Context
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.discover.data.local.DiscoveryApiBlocks
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.presubscription.api.data.ScholarshipResultType
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.presubscription.api.epoxy.CompletedScholarShipTest
import com.quadator.presubscription.api.epoxy.ReattemptScholarShip
import com.quadator.presubscription.api.epoxy.ScholarshipResume
import com.quadator.presubscription.api.epoxy.ScholarshipWon
import com.quadator.presubscription.api.epoxy.TakeScholarShipTest

/**
 * Session uid, quiz uid and CTA label stay null when extraBlockInfo or its CTA list is null or
 * empty. Header and subheader instead fall back to localized strings from the presubscription
 * module, so this card always has text.
 */
fun DailyScholarshipTestResponse.mapToCompletedScholarshipTestData(context: Context): CompletedScholarShipTest.Data {
    val sessionUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.sessionUid
    val quizUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid
    val header = extraBlockInfo?.header ?: context.getString(com.quadator.presubscription.api.R.string.fetching_scholarship_test_results)
    val subHeader = extraBlockInfo?.subHeader ?: context.getString(com.quadator.presubscription.api.R.string.notify_once_announced)
    val ctaButtonText = extraBlockInfo?.ctaList?.firstOrNull()?.label
    return CompletedScholarShipTest.Data(
        sessionUid = sessionUid,
        quizUid = quizUid,
        header = header,
        subHeader = subHeader,
        ctaLabel= ctaButtonText
    )
}
/**
 * noOfCtas counts every CTA, while the other CTA fields come only from the first one. testName and
 * scholarshipCode come from the first dstDataList item and stay null when it is missing. The
 * constructor is called positionally, so argument order must match its parameters.
 */
fun DailyScholarshipTestResponse.mapToReattemptScholarshipTestData(): ReattemptScholarShip.ReattemptScholarshipTestData {
    val header = extraBlockInfo?.header ?: ""
    val subHeader = extraBlockInfo?.subHeader ?: ""
    val testName = dstDataList?.firstOrNull()?.additionalInfo
    val noOfCtas = extraBlockInfo?.ctaList?.size.orZero()
    val classPreference = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.classPreference.orEmpty()
    val quizUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid ?: "NA"
    val label = extraBlockInfo?.ctaList?.firstOrNull()?.label
    val scholarshipCode = dstDataList?.firstOrNull()?.scholarshipCodeDetails?.code
    return ReattemptScholarShip.ReattemptScholarshipTestData(header, subHeader, testName, noOfCtas, classPreference, quizUid, label, scholarshipCode)
}

/**
 * finishTime is passed through unformatted as validTill. classPref becomes an empty string when
 * the first CTA has no class preference.
 */
fun DailyScholarshipTestResponse.mapToResumeScholarshipTestData(): ScholarshipResume.Data {
    val header = extraBlockInfo?.header ?: ""
    val classPreference = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.classPreference
    val quizUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid ?: "NA"
    val label = extraBlockInfo?.ctaList?.firstOrNull()?.label
    val finishTime = dstDataList?.firstOrNull()?.finishTime
    return ScholarshipResume.Data(header = header,
        ctaLabel = label,
        validTill = finishTime,
        classPref = classPreference ?: "",
        quizUid = quizUid)
}

/**
 * discount goes through orZero, but ctaCount keeps a null when the CTA list is null. Arguments are
 * positional, with validTill placed before code.
 */
fun DailyScholarshipTestResponse.mapToScholarshipWonData(): ScholarshipWon.ScholarshipWonData {
    val header = extraBlockInfo?.header ?: ""
    val content = extraBlockInfo?.subHeader ?: ""
    val ctaCount = extraBlockInfo?.ctaList?.size
    val ctaText = extraBlockInfo?.ctaList?.firstOrNull()?.label
    val discountPercentage = dstDataList?.firstOrNull()?.scholarshipCodeDetails?.discountPercentage
    val discount = discountPercentage.orZero()
    val code = dstDataList?.firstOrNull()?.scholarshipCodeDetails?.code
    val validTill = dstDataList?.firstOrNull()?.scholarshipCodeDetails?.validTill
    val resultGenerationTimeStamp = dstDataList?.firstOrNull()?.resultGenerationTimestamp
    return ScholarshipWon.ScholarshipWonData(header, content, ctaCount, ctaText, discount, validTill, code, resultGenerationTimeStamp)
}

fun DailyScholarshipTestResponse.mapToTakeScholarShipNowTest(context: Context): TakeScholarShipTest.TakeScholarShipTestData {
    val testData = dstDataList?.firstOrNull()
    val questionCount = testData?.questionCount
    val timeString = testData?.testDuration
    // Both subtexts are formatted only when the first test item has both a question count and a
    // duration. If either is missing, both become empty strings, so one is never shown without the
    // other. For example, a questionCount of 20 is inserted as the text "20", while the duration
    // first goes through DiscoverDateHelper.getTimeString.
    val (formattedDuration, formattedQuestions) = if (questionCount != null && timeString != null) {
        val formattedQuestions = context.getString(com.quadator.discover.R.string.discover_attempt_questions, questionCount.toString())
        val formattedDuration = context.getString(com.quadator.discover.R.string.discover_attempt_duration, DiscoverDateHelper.getTimeString(timeString, context))
        Pair(formattedDuration, formattedQuestions)
    } else {
        Pair("", "")
    }
    val header = extraBlockInfo?.header.orEmpty()
    val subHeader = extraBlockInfo?.subHeader
        ?: context.getString(com.quadator.discover.R.string.discover_scholarship_applies_directly)
    val belowCtaText = dstDataList?.firstOrNull()?.noOfQuestion
    val belowCtaQuestion = dstDataList?.firstOrNull()?.duration
    // footer reads the raw subheader and stays null when it is absent, unlike subHeader above,
    // which falls back to a localized string.
    val footer = extraBlockInfo?.subHeader
    val ctaText = extraBlockInfo?.ctaList?.firstOrNull()?.label
    val classPreference = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.classPreference.orEmpty()
    val quizUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid ?: "NA"
    // Duration comes first, matching the order of the destructured Pair, followed by the question
    // count.
    val ctaSubText = listOf(formattedDuration, formattedQuestions)
    return TakeScholarShipTest.TakeScholarShipTestData(header, subHeader, belowCtaText, belowCtaQuestion, footer, ctaText,classPreference, quizUid, ctaSubText)
}

/**
 * Here pageNo is the position after sanitized rather than divided by five. The entity uid embeds
 * the total card count, and no carousel number is set.
 */
fun DailyScholarshipTestResponse.DstResponseItem.mapToImpressionData(position: Int?, totalBlockCardCount: Int?, pageNumber: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Daily Scholarship Test",
        entityUid = "Daily Scholarship Test ${totalBlockCardCount.sanitized()}",
        cardType = "card",
        pageNo = position.sanitized(),
        lpss = "Daily Scholarship Test",
        blockNumber = pageNumber
    )
}

/**
 * pageNo groups positions in fives by integer division: position 12 gives 2 and position 4 gives
 * 0. This builder passes the card count through sanitized before using it as carouselNo.
 */
fun TakeScholarShipTestType.mapToImpressionData(position: Int?, totalBlockCardCount: Int?, pageNumber: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Daily Scholarship Test",
        entityUid = "Daily Scholarship Test ${quizId.sanitized()}",
        cardType = "card",
        pageNo = position.orZero() / 5,
        carouselNo = totalBlockCardCount.sanitized(),
        lpss = "Daily Scholarship Test",
        blockNumber = pageNumber
    )
}

/**
 * Same shape as the take-test builder, except that carouselNo receives the card count exactly as
 * passed, without sanitized.
 */
fun ScholarshipResultType.mapToImpressionData(position: Int?, totalBlockCardCount: Int?, pageNumber: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Daily Scholarship Test",
        entityUid = "Daily Scholarship Test ${quizId.sanitized()}",
        cardType = "card",
        pageNo = position.orZero() / 5,
        carouselNo = totalBlockCardCount,
        lpss = "Daily Scholarship Test",
        blockNumber = pageNumber
    )
}


/**
 * The entity uid is keyed by the referral code, so blocks with the same code report the same uid.
 */
fun DiscoveryApiBlocks.GetScholarshipNow.mapToImpressionData(position: Int?, totalBlockCardCount: Int?, pageNumber: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Daily Scholarship Test",
        entityUid = "Daily Scholarship Test ${reffaralCode.sanitized()}",
        cardType = "card",
        pageNo = (position.orZero() / 5),
        carouselNo = totalBlockCardCount,
        lpss = "Daily Scholarship Test",
        blockNumber = pageNumber
    )
}

/**
 * No card count is taken, so carouselNo is left unset. The entity uid is keyed by the leaderboard
 * generation date.
 */
fun DiscoveryApiBlocks.ViewSchloarshipLeaderboard.mapToImpressionData(position: Int?, pageNumber: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Daily Scholarship Test",
        entityUid = "Daily Scholarship Test ${leaderBoardGenerationDate.sanitized()}",
        cardType = "card",
        pageNo = (position.orZero() / 5),
        lpss = "Daily Scholarship Test",
        blockNumber = pageNumber)
}

/**
 * Keyed by the scholarship code, with the same five-per-page division for pageNo as the other
 * block builders.
 */
fun DiscoveryApiBlocks.CopyToClipBoard.mapToImpressionData(position: Int?, pageNumber: Int?): ImpressionTrackingData {
    return ImpressionTrackingData(
        entityType = "Daily Scholarship Test",
        entityUid = "Daily Scholarship Test ${scholarshipCode.sanitized()}",
        cardType = "card",
        pageNo = (position.orZero() / 5),
        lpss = "Daily Scholarship Test",
        blockNumber = pageNumber)
}
