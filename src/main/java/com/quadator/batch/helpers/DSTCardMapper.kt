/*
 * Extension that turns a scholarship test Result into data for a take-test card. It reads the
 * first data entry and the extra block info, with fallbacks for missing values. It also builds two
 * localised detail strings, duration first and then question count.
 */
package com.quadator.batch.helpers

import android.content.Context
import com.quadator.batch.R
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.presubscription.api.epoxy.TakeScholarShipTest
import com.quadator.presubscription.api.interfaces.PreSubDateHelper

fun Result.mapResultToTakeScholarShipNowTest(context: Context, dateHelper: PreSubDateHelper): TakeScholarShipTest.TakeScholarShipTestData {
    // Only the first data item is used, so empty or null data leaves every datum-derived field
    // null.
    val datum = this.data?.firstOrNull()
    val quesCount = datum?.questionCount
    val duration = datum?.testDuration

    // Both strings need both questionCount and testDuration, so if either is null both strings are
    // empty.
    val quesStr = if (quesCount != null && duration != null) {
        context.getString(R.string.batches_discover_attempt_questions, quesCount.toString())
    } else ""
    val durationStr = if (quesCount != null && duration != null) {
        context.getString(R.string.batches_discover_attempt_duration, dateHelper.getTimeString(duration, context))
    } else ""

    // The header falls back to empty, the first subHeader to a default string, the class
    // preference to empty and the quiz id to "NA". The later subHeader stays nullable, and CTA
    // values come only from the first ctaList entry.
    return TakeScholarShipTest.TakeScholarShipTestData(
        this@mapResultToTakeScholarShipNowTest.extraBlockInfo?.header ?: "",
        this@mapResultToTakeScholarShipNowTest.extraBlockInfo?.subHeader ?: context.getString(
            R.string.batches_discover_scholarship_applies_directly
        ),
        datum?.noOfQuestion,
        datum?.duration?.toString(),
        this@mapResultToTakeScholarShipNowTest.extraBlockInfo?.subHeader,
        this@mapResultToTakeScholarShipNowTest.extraBlockInfo?.ctaList?.firstOrNull()?.label,
        this@mapResultToTakeScholarShipNowTest.extraBlockInfo?.ctaList?.firstOrNull()?.meta?.classPreference ?: "",
        this@mapResultToTakeScholarShipNowTest.extraBlockInfo?.ctaList?.firstOrNull()?.meta?.quizUid ?: "NA",
        listOf(
            durationStr, quesStr
        )
    )
}
