/*
 * Header title, subtitle and answered count built by the class-rating mappers.
 */
package com.quadator.askadoubt.classrating.utils

data class FeedbackHeaderData(
    val title: String?,
    val subTitle: String?,
    val count: Int?
)
