/*
 * Wraps one LessonDownloadMetaData under meta_json, its only property, which cannot be null.
 */
package com.quadator.download.entity

data class ReplayTokenData(
    val meta_json: LessonDownloadMetaData
)
