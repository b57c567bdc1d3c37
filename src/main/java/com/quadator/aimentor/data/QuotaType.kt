package com.quadator.aimentor.data

/**
 * Which quota a limit check reads, as quota_type: talk time, messages, class summary access and
 * class summary requests.
 */
enum class QuotaType(val value: Int) {
    TalkTime(1),
    Message(2),
    SummaryQuota(3),
    SummaryRequestQuota(4)
}
