/*
 * Holds the display values for one solution entry: text fields, Int icon values, and a tag colour
 * and text; every field is nullable and defaults to null, so any subset can be given.
 */
package com.quadator.askadoubt.data_models

data class SolutionItemData(
    val title: String? = null,
    val subtitle: String? = null,
    val languageTagIcon: Int? = null,
    val durationText: String? = null,
    val accuracyText: String? = null,
    val newTagColor: String? = null,
    val newTagText: String? = null,
    val playIcon: Int? = null,
    val solutionMethod: String? = null,
)
