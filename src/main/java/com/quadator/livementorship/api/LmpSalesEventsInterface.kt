/*
 * Declares a single sales-connect callback; LivementorshipApi declares an identical method, so one
 * override serves both.
 */
package com.quadator.livementorship.api

import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface LmpSalesEventsInterface {
    fun sendSalesConnectForFreeClicked(
        sourceScreen: String?, type: String?, user: PrivateUser?, goalUid: String?, source: String?
    )
}
