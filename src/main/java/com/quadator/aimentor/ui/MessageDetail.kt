/*
 * Value holder for a quota: total, used amount, unit and quota_id.
 */
package com.quadator.aimentor.ui

data class MessageDetail(
    val total: Int,
    val used: Int,
    val unit: String,
    val quota_id: Int,
)
