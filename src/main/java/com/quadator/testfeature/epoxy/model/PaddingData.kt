/*
 * Holds four float paddings (left, top, right, bottom), each defaulting to 0.
 */
package com.quadator.testfeature.epoxy.model

data class PaddingData(
    val leftPadding: Float = 0f,
    val topPadding: Float = 0f,
    val rightPadding: Float = 0f,
    val bottomPadding: Float = 0f
)
