/*
 * Carries analytics properties for a test feature event: the event name is fixed at construction
 * and the other fields are set afterwards.
 */
package com.quadator.testfeature.util

/**
 * Only eventName is a constructor property, so equals, hashCode, toString and copy ignore every
 * field declared in the body.
 */
data class TestFeatureEventData(
    val eventName: String? = null
) {
    var testComponentId: String? = null
    var goalId: String? = null
    var goalName: String? = null
    var lastPrimarySourceSection: String? = null
    var language: String? = null
    var testTab: String? = null
    /**
     * This setter, like those of filterValue and programType, is private, so code outside the
     * class cannot assign these three.
     */
    var filterType: String? = null
        private set
    var filterValue: String? = null
        private set
    var testCtaButtonTitle: String? = null
    var quizId: String? = null
    var testSeriesId: String? = null
    var testSeriesTitle: String? = null
    var isLive: String? = null
    var testType: String? = null
    var programType: String? = null
        private set
    var isEnrolled: String? = null
    var isReattempt: String? = null
    var testEligibilityType: String? = null
    var isSellable: Boolean? = null
    var saveContentType: String? = null
    var saveContentUid: String? = null
    var saveContentTitle: String? = null
    var searchSection: String? = null
    var version: Int? = null
}
