/*
 * Plain value holding total and used amounts, their unit and a quota_id.
 */
package com.quadator.aimentor.ui

data class TalktimeDetail(
    val total: Int,
    val used: Int,
    val unit: String,
    val quota_id: Int
)
