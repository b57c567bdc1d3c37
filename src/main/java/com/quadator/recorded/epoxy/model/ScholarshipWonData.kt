/*
 * Holds heading, subheading, scholarship code details, CTAs and a result-generation time string as
 * read-only, nullable fields, with no behaviour of its own.
 */
package com.quadator.recorded.epoxy.model

import com.quadator.consumption.entitiesModule.preSubscriptionModel.ScholarshipCodeDetails
import com.quadator.recorded.data.remote.Cta

class ScholarshipWonData(
        val heading:String?,
        val subHeading:String?,
        val scholarshipCodeDetails: ScholarshipCodeDetails?,
        val ctaList: List<Cta>?,
        val resultGenerationTime: String?
)
