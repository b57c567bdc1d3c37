package com.quadator.aimentor.utils

import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.ExceededSheetResponse
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.LimitExceededCtaDetails
import com.quadator.aimentor.data.QuotaDetails
import com.quadator.aimentor.data.QuotaInfo
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.data.UsageDetail

/**
 * Checks one quota of the learner's plan. The quota type picks the usages (talk time, messages,
 * class summary access or class summary requests); the limit is exceeded when a daily, monthly or
 * lifetime usage has nothing left (used >= total). durationLimit names the period that ran out
 * ("daily", "monthly" or "lifetime"), and data is the sheet text of the limit-exceeded CTA for that
 * quota type (the first CTA when none names it).
 */
fun calculateLimitDetails(
    planType: Int?,
    quotaType: Int?,
    quotaDetails: QuotaDetails?,
    limitExceededCtaDetails: List<LimitExceededCtaDetails>?
): ExceededSheetResponse {
    val quotaInfo: QuotaInfo? = when (quotaType) {
        QuotaType.TalkTime.value -> quotaDetails?.talktimeDetails
        QuotaType.Message.value -> quotaDetails?.messageDetails
        QuotaType.SummaryQuota.value -> quotaDetails?.classSummaryAccessDetails
        QuotaType.SummaryRequestQuota.value -> quotaDetails?.classSummaryRequestDetails
        else -> null
    }
    val usages = quotaInfo?.usages.orEmpty()
    val exhausted: UsageDetail? = listOf(FreqType.DAILY, FreqType.MONTHLY, FreqType.LIFETIME)
        .firstNotNullOfOrNull { freq ->
            usages.firstOrNull { it.freqType == freq.value && (it.used ?: 0) >= (it.total ?: 0) }
        }
    if (exhausted == null) {
        return ExceededSheetResponse(data = null, isLimitExceeded = false, quotaType = quotaType)
    }
    val durationLimit = when (exhausted.freqType) {
        FreqType.DAILY.value -> "daily"
        FreqType.MONTHLY.value -> "monthly"
        else -> "lifetime"
    }
    val cta = limitExceededCtaDetails?.firstOrNull { it.quotaType == quotaType }
        ?: limitExceededCtaDetails?.firstOrNull()
    return ExceededSheetResponse(
        data = cta?.let { DailyLimitSheetData(it.header, it.body, it.ctaText, it.icon) },
        isLimitExceeded = true,
        durationLimit = durationLimit,
        quotaType = quotaType
    )
}

/** The same check with the plan type as receiver. */
@JvmName("calculateLimitDetailsForPlan")
fun Int?.calculateLimitDetails(
    quotaType: Int?,
    quotaDetails: QuotaDetails?,
    limitExceededCtaDetails: List<LimitExceededCtaDetails>?
): ExceededSheetResponse = calculateLimitDetails(this, quotaType, quotaDetails, limitExceededCtaDetails)
