package com.quadator.discover.helper

import com.quadator.discover.data.remote.CentresVisitResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineBookAVisitCardModel

/**
 * Fields are copied as they are, and isButtonLoading comes only from the caller.
 */
fun CentresVisitResponse.mapToVisitBlockData(isButtonLoading: Boolean): OfflineBookAVisitCardModel =
    OfflineBookAVisitCardModel(
        cardTitle = this.title,
        visitCardProperties = this.visitCardProperties,
        buttonCtaText = this.ctaText,
        footerText = this.footerText,
        isButtonLoading = isButtonLoading
    )
