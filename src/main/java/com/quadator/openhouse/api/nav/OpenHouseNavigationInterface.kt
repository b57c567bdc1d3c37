/*
 * Declares the open house navigation entry points: opening an open house by id, its landing
 * screen, and a details bottom sheet shown through a caller-supplied FragmentManager.
 */
package com.quadator.openhouse.api.nav

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quadator.openhouse.api.OpenHouseBSClickListener
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails

interface OpenHouseNavigationInterface {
    fun goToOpenHouse(
        context: Context?,
        openHouseId: String?,
        showQA: Boolean?,
        openHouseSource: String?
    )

    fun goToOpenHouseLanding(context: Context?, openHouseId: String?, openHouseSource: String?)

    /**
     * clickListener defaults to null, so callers may leave it out.
     */
    fun openOpenHouseDetailsBS(
        childFragmentManager: FragmentManager,
        openHouseDetails: InitialOpenHouseItemDetails,
        source: String,
        clickListener: OpenHouseBSClickListener? = null
    )
}
