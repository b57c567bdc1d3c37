/*
 * Starts AddressCaptureActivity from three entry points, each packing the caller's ids and
 * StoreEventData into Intent extras under fixed string keys that the activity must read back under
 * the same names. The methods differ only in which extras they set. The onboarding call sets no
 * flag extras. The summary call adds "isFromMenu" and "physical_notes_uid". The form call adds
 * "is_new" and "from_pending_store_address_flow" on top of those.
 */
package com.quadator.consumption.setup.addresscapture

import android.content.Context
import android.content.Intent

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.data.local.StoreEventData

class AddressNavigationImpl : AddressNavigation {
    override fun goToAddressSetupOnboardingScreen(
        context: Context?,
        goalUid: String?,
        notesBundleUid: String?,
        data: StoreEventData?,
    ) {
        // A null context makes this call a silent no-op: nothing is started and no error is
        // raised.
        context?.let { ctx ->
            ctx.startActivity(
                Intent(ctx, AddressCaptureActivity::class.java).apply {
                    // Null ids are still written, so the key is present with a null value.
                    putExtra("goal_uid", goalUid)
                    putExtra("notes_bundle_uid", notesBundleUid)
                    putExtra("store_events_data", data)
                },
            )
        }
    }

    /**
     * Unlike the other two methods, context and goalUid are non-null here, so there is no null
     * guard.
     */
    override fun gotoAddressCollectionSummaryScreen(context: Context, goalUid: String, notesBundleUid: String?, physicalNotesUid: String?, data: StoreEventData?) {
        context.startActivity(
            Intent(context, AddressCaptureActivity::class.java).apply {
                putExtra("goal_uid", goalUid)
                putExtra("isFromMenu", true)
                putExtra("notes_bundle_uid", notesBundleUid)
                putExtra("physical_notes_uid", physicalNotesUid)
                putExtra("store_events_data", data)
            },
        )
    }

    override fun goToAddressFormInputScreen(
        context: Context?,
        goalUid: String?,
        notesBundleUid: String?,
        physicalNotesUid: String?,
        fromPendingStoreAddressFlow: Boolean,
        data: StoreEventData?,
    ) {
        context?.let { ctx ->
            ctx.startActivity(
                Intent(ctx, AddressCaptureActivity::class.java).apply {
                    putExtra("goal_uid", goalUid)
                    putExtra("isFromMenu", true)
                    putExtra("is_new", true)
                    putExtra("notes_bundle_uid", notesBundleUid)
                    // Stored as a boolean extra, so the reader must use a boolean getter for this
                    // key.
                    putExtra("from_pending_store_address_flow", fromPendingStoreAddressFlow)
                    putExtra("physical_notes_uid", physicalNotesUid)
                    putExtra("store_events_data", data)
                },
            )
        }
    }
}
