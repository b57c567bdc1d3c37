package com.quadator.discover.helper

import com.quadator.discover.data.remote.CentresVisitResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineBookAVisitCardModel

/**
 * Fields are copied as they are, and isEnabled comes only from the caller.
 */
fun CentresVisitResponse.mapToVisitBlockData(isEnabled: Boolean): OfflineBookAVisitCardModel =
    OfflineBookAVisitCardModel(
        title = this.title,
        modulesInfo = this.visitCardProperties,
        ctaText = this.ctaText,
        footerText = this.footerText,
        isEnabled = isEnabled
    )
