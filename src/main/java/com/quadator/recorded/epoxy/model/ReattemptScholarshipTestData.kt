/*
 * Holds the texts, scholarship code details and CTA list for a reattempt scholarship test prompt;
 * every field is nullable.
 */
package com.quadator.recorded.epoxy.model

import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipCodeDetails
import com.quadator.recorded.data.remote.Cta

class ReattemptScholarshipTestData(
    val heading: String?,
    val subHeading: String?,
    private val footer: String?,
    val scholarShipCodeDetails: ScholarshipCodeDetails?,
    val ctaList: List<Cta>?
)
