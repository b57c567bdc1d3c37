/*
 * Adapter that implements LmpSalesEventsInterface by passing every argument, nulls included,
 * unchanged and in the same order to LmpSalesEvents.sendSalesConnectForFreeClicked.
 */
package com.quadator.livementorship.lmpsales.event

import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.livementorship.api.LmpSalesEventsInterface

class LmpSalesEventImpl(private val lmpSalesEvents: LmpSalesEvents) :
    LmpSalesEventsInterface {
    override fun sendSalesConnectForFreeClicked(
        sessionSlug: String?,
        sessionTitle: String?,
        educator: PrivateUser?,
        pageName: String?,
        pageSource: String?
    ) {
        lmpSalesEvents.sendSalesConnectForFreeClicked(
            sessionSlug,
            sessionTitle,
            educator,
            pageName,
            pageSource
        )
    }
}
