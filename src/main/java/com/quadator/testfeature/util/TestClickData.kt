/*
 * Bundles the details of a tapped test call-to-action into one value, usually built through the
 * companion's from so callers pass only the fields they know. Nearly all fields are nullable and
 * default to null or false.
 */
package com.quadator.testfeature.util

/**
 * The event data parameter is a private property, so only code inside this class can read or
 * reassign it.
 */
data class TestClickData (
    val ctaType: TestCtaType?,
    val testId: String?,
    val testSeriesId: String?,
    val educatorId: String?,
    val educatorUserName: String?,
    val componentId: String?,
    val isTestLive: Boolean? = false,
    val isTestSeriesCard: Boolean? = false,
    val testAttemptSessionId: String? = null,
    val testName: String? = null,
    private var testEventData: TestFeatureEventData? = null,
    val testSubjectiveTestState: SubjectiveTestState? = null,
    val programmeType: Int? = null
) {
    companion object {
        /**
         * Passes every argument positionally in constructor order, so adding or reordering a
         * constructor parameter needs the same change here.
         */
        fun from(
            ctaType: TestCtaType? = null,
            testId: String? = null,
            testSeriesId: String? = null,
            educatorId: String? = null,
            educatorUserName: String? = null,
            componentId: String? = null,
            isTestLive: Boolean? = false,
            isTestSeriesCard: Boolean? = false,
            testAttemptSessionId: String? = null,
            testName: String? = null,
            testEventData: TestFeatureEventData? = null,
            testSubjectiveTestState: SubjectiveTestState? = null,
            programmeType: Int? = null
        ) = TestClickData(ctaType, testId, testSeriesId, educatorId, educatorUserName, componentId, isTestLive, isTestSeriesCard, testAttemptSessionId, testName, testEventData, testSubjectiveTestState, programmeType)
    }
}
