/*
 * Holds the content of one scholarship-test card, including its texts and an optional
 * call-to-action list.
 */
package com.quadator.recorded.epoxy.model

import com.quadator.recorded.data.remote.Cta

class TakeScholarShipTest(
    val heading: String?,
    val subHeading: String?,
    private val noOfQuestions: String?,
    private val duration: String?,
    val footer: String?,
    val ctaList: List<Cta>?
)
