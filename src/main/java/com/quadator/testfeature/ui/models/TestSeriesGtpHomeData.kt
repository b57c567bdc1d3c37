/*
 * Holds attempt-now and coming-soon GtpTest lists, both defaulting to null.
 */
package com.quadator.testfeature.ui.models

import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest

data class TestSeriesGtpHomeData(
    val attemptNowTests: List<GtpTest>? = null,
    val comingSoonTests: List<GtpTest>? = null,
)
