/*
 * Plan type, quota type and QuotaDetail are kept private; only equality and toString expose them.
 */
package com.quadator.aimentor.ui

data class LimitReachedData(
    private val plan_type: Int,
    private val quota_type: String,
    private val quota_details: QuotaDetail,
)
