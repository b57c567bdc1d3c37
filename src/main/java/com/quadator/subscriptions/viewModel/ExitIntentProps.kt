/*
 * Moshi model with one nullable string list under key data.
 */
package com.quadator.subscriptions.viewModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitIntentProps(
    val data: List<String>?
)
