/*
 * Holds the nullable inputs for the won-scholarship card; a null field leaves its part of the card
 * blank, hidden or unresponsive.
 */
package com.quadator.presubscription.model

import com.quadator.consumption.entitiesModule.preSubscriptionModel.CtaListItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipCodeDetails

class ScholarshipWonData(
    val heading: String?,
    val subHeading: String?,
    val scholarshipCodeDetails: ScholarshipCodeDetails?,
    val ctaList: List<CtaListItem>?,
    val resultGenerationTime: String?,
)
