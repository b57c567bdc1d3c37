/*
 * Holds the headings, scholarship code details and CTA list for a scholarship test reattempt;
 * every field is nullable.
 */
package com.quadator.presubscription.model

import com.quadator.consumption.entitiesModule.preSubscriptionModel.CtaListItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipCodeDetails

class ReattemptScholarshipTestData(
    val heading: String?,
    val subHeading: String?,
    private val footer: String?,
    val scholarShipCodeDetails: ScholarshipCodeDetails?,
    val ctaList: List<CtaListItem?>?
)
