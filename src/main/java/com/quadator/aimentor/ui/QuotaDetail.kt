/*
 * Groups talktime, message and limit-exceeded call-to-action details, all required and non-null.
 */
package com.quadator.aimentor.ui

data class QuotaDetail(
    val talktime_details: TalktimeDetail,
    val message_details: MessageDetail,
    val limit_exceeded_cta_details: LimitExceededCtaDetail,
)
