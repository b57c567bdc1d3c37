/*
 * Maps TestSeriesDetails into the fields shown in a test series's about section. Both counts pass
 * through orZero, and available languages are joined into one display string. equals, hashCode and
 * toString cover all five fields.
 */
package com.quadator.testfeature.ui.models

import com.quadator.core.util.orZero
import com.quadator.testfeature.data.TestSeriesDetails

class TestSeriesDetailAboutUIModel(
    val noOfMockTests: Int?,
    val noOfDoubtsClass: Int?,
    val testSeriesLanguages: String?,
    val testSeriesDescription: String?,
    val brochurePdfLink: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestSeriesDetailAboutUIModel) return false
        if (noOfMockTests != other.noOfMockTests) return false
        if (noOfDoubtsClass != other.noOfDoubtsClass) return false
        if (testSeriesLanguages != other.testSeriesLanguages) return false
        if (testSeriesDescription != other.testSeriesDescription) return false
        if (brochurePdfLink != other.brochurePdfLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = noOfMockTests?.hashCode() ?: 0
        result = 31 * result + (noOfDoubtsClass?.hashCode() ?: 0)
        result = 31 * result + (testSeriesLanguages?.hashCode() ?: 0)
        result = 31 * result + (testSeriesDescription?.hashCode() ?: 0)
        result = 31 * result + (brochurePdfLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TestSeriesDetailAboutUIModel(noOfMockTests=$noOfMockTests, noOfDoubtsClass=$noOfDoubtsClass, " +
            "testSeriesLanguages=$testSeriesLanguages, testSeriesDescription=$testSeriesDescription, " +
            "brochurePdfLink=$brochurePdfLink)"
    }

    companion object {
        fun from(details: TestSeriesDetails): TestSeriesDetailAboutUIModel {
            // Languages whose display names are English and Hindi become "English, Hindi". A null
            // language list stays null, while an empty list gives an empty string.
            return TestSeriesDetailAboutUIModel(
                noOfMockTests = details.testCount.orZero(),
                noOfDoubtsClass = details.classCount.orZero(),
                testSeriesLanguages = details.availableLanguages?.map { it.displayName }?.joinToString(", "),
                testSeriesDescription = details.description,
                brochurePdfLink = details.brochure
            )
        }
    }
}
