/*
 * Holds an analytics event name plus test and goal attributes; its var fields are assigned after
 * construction, as TestUtils does through apply.
 */
package com.quadator.globaltestprep.util

data class TestFeatureEventData(val eventName: String? = null) {
    var testTab: String? = null
    var testComponentId: String? = null
    var testCtaButtonTitle: String? = null
    val filterType: String? = null
    val filterValue: String? = null
    val lastPrimarySourceSection: String? = null
    var language: String? = null
    var goalId: String? = null
    var goalName: String? = null
}
