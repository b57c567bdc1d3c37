/*
 * Data holder for the scholarship test card: nullable headings, footer and the CTA list whose
 * first entry drives the card's button.
 */
package com.quadator.presubscription.model

import com.quadator.consumption.entitiesModule.preSubscriptionModel.CtaListItem

class TakeScholarShipTest(
    val heading: String?,
    val subHeading: String?,
    private val noOfQuestions: String?,
    private val duration: String?,
    val footer: String?,
    val ctaList: List<CtaListItem>?

)
