/*
 * Navigation contract for the address setup screens. Most parameters are optional with defaults,
 * and the two screens that take a nullable Context and unitText can be called with little setup.
 */
package com.quadator.setup.api

import android.content.Context
import com.quadator.setup.api.data.local.StoreEventData

interface AddressNavigation {
    fun goToAddressFormInputScreen(
        context: Context?,
        unitText: String?,
        title: String? = null,
        subjectTitle: String? = null,
        isPlcExperiment: Boolean = false,
        storeEventData: StoreEventData? = null
    )

    fun goToAddressSetupOnboardingScreen(
        context: Context?,
        unitText: String?,
        title: String? = null,
        storeEventData: StoreEventData? = null
    )

    /**
     * Unlike the other two methods, this one takes a non-null Context and requires a goalUid.
     */
    fun gotoAddressCollectionSummaryScreen(
        context: Context,
        goalUid: String,
        subjectUid: String? = null,
        sessionId: String? = null,
        storeEventData: StoreEventData? = null
    )
}
