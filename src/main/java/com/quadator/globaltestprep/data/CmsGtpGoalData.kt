/*
 * Models the mobile goal-screen JSON as nested data classes: a root holding one Mobile object that
 * groups four sections. Every property is nullable, so absent or null keys never fail construction
 * and readers must check each one.
 */
package com.quadator.globaltestprep.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized under the single key "mobile", which matches the property name.
 */
@JsonClass(generateAdapter = true)
data class CmsGtpGoalData(
    @Json(name = "mobile") val mobile: Mobile?
) {
    @JsonClass(generateAdapter = true)
    data class Mobile(
        val introSection: IntroSection?,
        val specialClassesSection: SpecialClassesSection?,
        val browseSection: BrowseSection?,
        val practiceSection: PracticeSection?
    ) {
        @JsonClass(generateAdapter = true)
        data class IntroSection(
            val image: String?,
            val title: String?,
            val description: String?,
            val valueProps: List<ValueProp>?
        ) {
            /**
             * Each value prop pairs an optional icon string with optional text, and the list that
             * holds them may itself be null.
             */
            @JsonClass(generateAdapter = true)
            data class ValueProp(
                val icon: String?,
                val text: String?
            )
        }

        /**
         * A missing isVisible stays null here rather than defaulting to false.
         */
        @JsonClass(generateAdapter = true)
        data class SpecialClassesSection(
            val isVisible: Boolean?,
            val title: String?,
            val description: String?
        )

        @JsonClass(generateAdapter = true)
        data class BrowseSection(
            val isVisible: Boolean?,
            val title: String?,
            val image: String?
        )

        @JsonClass(generateAdapter = true)
        data class PracticeSection(
            val isVisible: Boolean?,
            val title: String?,
            val description: String?,
            val subtitle: String?,
            val image: String?
        )
    }
}
