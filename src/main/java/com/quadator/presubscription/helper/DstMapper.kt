/*
 * Extension functions on Result turn one pre-subscription result into the data object for each
 * scholarship card state: resume, completed, take today, reattempt and won. Each mapper reads only
 * the first entry of extraBlockInfo's ctaList and the first entry of data. When a value is
 * missing, it falls back to an empty string, DEFAULT_STRING, a string resource or zero, or it
 * stays null. The mappers share no state and can be called in any order. Only the completed and
 * take-today mappers need a Context, and take-today also needs a PreSubDateHelper to format the
 * test duration.
 */
package com.quadator.presubscription.helper

import android.content.Context

import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.epoxy.CompletedScholarShipTest
import com.quadator.presubscription.api.epoxy.ScholarshipWon
import com.quadator.presubscription.api.epoxy.TakeScholarShipTestToday
import com.quadator.presubscription.api.interfaces.PreSubDateHelper

/**
 * Fallback quiz id used by the resume, take-today and reattempt mappers when the first CTA has no
 * quizUid.
 */
const val DEFAULT_STRING = "NA"

/**
 * validTill is the finishTime of the first data item. ctaLabel stays null when there is no CTA,
 * while header and classPref fall back to an empty string.
 */
fun Result.mapToResumeScholarshipTestData() = com.quadator.presubscription.api.epoxy.ScholarshipResume.Data(
    header = extraBlockInfo?.header ?: "",
    classPref = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.classPreference ?: "",
    quizUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid ?: DEFAULT_STRING,
    ctaLabel = extraBlockInfo?.ctaList?.firstOrNull()?.label,
    validTill = data?.firstOrNull()?.finishTime
)

/**
 * Unlike the other mappers, header and subHeader fall back to localized resource text instead of
 * an empty string. sessionUid and quizUid stay null when absent instead of using DEFAULT_STRING.
 */
fun Result.mapToCompletedScholarshipTestData(context: Context) =
    CompletedScholarShipTest.Data(
        sessionUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.sessionUid,
        quizUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid,
        header = extraBlockInfo?.header ?: context.getString(R.string.fetching_scholarship_test_results),
        subHeader = extraBlockInfo?.subHeader ?: context.getString(R.string.notify_once_announced),
        ctaLabel = extraBlockInfo?.ctaList?.firstOrNull()?.label
    )

fun Result.mapToTakeScholarShipTestData(
    context: Context,
    dateHelper: PreSubDateHelper
): TakeScholarShipTestToday.TakeScholarShipTest {
    // questionCount and testDuration are read into locals because the footer is built only when
    // both are non-null. noOfQuestions below comes from the separate noOfQuestion field, not from
    // questionCount.
    val questionCount = data?.firstOrNull()?.questionCount
    val testDuration = data?.firstOrNull()?.testDuration
    return TakeScholarShipTestToday.TakeScholarShipTest(
        heading = extraBlockInfo?.header,
        subHeading = extraBlockInfo?.subHeader,
        noOfQuestions = data?.firstOrNull()?.noOfQuestion,
        duration = data?.firstOrNull()?.duration as String?,
        footer = if (questionCount != null && testDuration != null) {
            // The question count is passed as text and the duration goes through
            // dateHelper.getTimeString. For example, questionCount 10 becomes "10" in the
            // formatted string. If either value is null, the footer is "".
            context.getString(
                R.string.attempt_quick_questions,
                questionCount.toString(),
                dateHelper.getTimeString(testDuration, context)
            )
        } else "",
        ctaLabel = extraBlockInfo?.ctaList?.firstOrNull()?.label,
        classPreference = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.classPreference ?: "",
        quizId = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid ?: DEFAULT_STRING
    )
}

/**
 * ctaSize is the number of CTAs, and orZero turns a missing list or extraBlockInfo into 0.
 * discountCode comes from the first data item's scholarshipCodeDetails.
 */
fun Result.mapToReattemptScholarshipTestData(): com.quadator.presubscription.api.epoxy.ReattemptScholarShip.ReattemptScholarshipTestData =
    com.quadator.presubscription.api.epoxy.ReattemptScholarShip.ReattemptScholarshipTestData(
        heading = extraBlockInfo?.header ?: "",
        subHeading = extraBlockInfo?.subHeader ?: "",
        footer = data?.firstOrNull()?.additionalInfo,
        ctaSize = extraBlockInfo?.ctaList?.size.orZero(),
        classPref = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.classPreference ?: "",
        quizUid = extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid ?: DEFAULT_STRING,
        ctaLabel = extraBlockInfo?.ctaList?.firstOrNull()?.label,
        discountCode = data?.firstOrNull()?.scholarshipCodeDetails?.code
    )

/**
 * Here ctaSize stays null when there is no CTA list, unlike the reattempt mapper. discountPercent
 * falls back to zero through orZero.
 */
fun Result.mapToScholarshipWonData() = ScholarshipWon.ScholarshipWonData(
    heading = extraBlockInfo?.header ?: "",
    subHeading = extraBlockInfo?.subHeader ?: "",

    ctaSize = extraBlockInfo?.ctaList?.size,
    ctaLabel = extraBlockInfo?.ctaList?.firstOrNull()?.label,

    discountPercent = data?.firstOrNull()?.scholarshipCodeDetails?.discountPercentage.orZero(),
    scholarshipValidTill = data?.firstOrNull()?.scholarshipCodeDetails?.validTill,
    scholarshipCode = data?.firstOrNull()?.scholarshipCodeDetails?.code,
    resultGenerationTime = data?.firstOrNull()?.resultGenerationTimestamp
)
