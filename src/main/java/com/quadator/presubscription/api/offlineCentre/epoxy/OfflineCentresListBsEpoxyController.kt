/*
 * Builds the bottom-sheet list of offline centres: an optional ask-location header, an optional
 * city divider, then one row per centre. Changing the centre list, either loading flag or Play
 * Services availability requests an asynchronous rebuild. Callbacks, selectedCentreUid and
 * askLocation are only read on the next build. Rows are city-selection items when isGloList is
 * set, and otherwise upcoming or selectable action items chosen by status. The ask-location model
 * is the sticky header, and the setup and teardown hooks hide or show a tagged divider view and
 * report this through onDividerStickyChanged.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy

import android.view.View

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.util.CentreStatus

class OfflineCentresListBsEpoxyController(
    private val showLocationDivider: Boolean = true,
    private val isGloList: Boolean = false
) : AsyncEpoxyController() {

    /**
     * Null builds no models at all; an empty list still builds the header and divider when their
     * conditions hold.
     */
    var centresListResponse: List<Centre>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isListLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isLocationFetchLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var onAskLocationClick: (() -> Unit)? = null

    var onCentreClick: ((Centre?) -> Unit)? = null

    var onSelectedCentreClick: (() -> Unit)? = null

    var onDividerStickyChanged: ((Boolean) -> Unit)? = null

    /**
     * Has no rebuilding setter, so changing it from outside affects row selection only once some
     * other change requests a build.
     */
    var selectedCentreUid: String? = null

    var isPlayServicesAvailable: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    var askLocation: Boolean = true

    /**
     * Only the ask-location model sticks; if the position lookup throws, the base implementation
     * decides.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            adapter.getModelAtPosition(position) is OfflineCentreAskLocationBsItem
        } catch (e: Exception) {
            super.isStickyHeader(position)
        }
    }

    /**
     * A view tagged as the centre divider is hidden while it is the sticky header and the listener
     * gets true; teardown shows it again and reports false.
     */
    override fun setupStickyHeaderView(stickyHeader: View) {
        if (stickyHeader.tag == CENTRE_DIVIDER_ITEM_TAG) {
            stickyHeader.hide()
            onDividerStickyChanged?.invoke(true)
        }
        super.setupStickyHeaderView(stickyHeader)
    }

    private fun addItemModels() {
        centresListResponse?.forEach { itemDetail ->
            if (isGloList) {
                OfflineCentreListCitySelectionItem_()
                    .id("offline_centre_glo_action_item_${itemDetail.uid}")
                    .centreDetail(itemDetail)
                    .isSelected(itemDetail.uid == (selectedCentreUid.orEmpty()))
                    .onCentreClick {
                        // The selection is stored and a rebuild is requested here, because
                        // selectedCentreUid does not rebuild on its own; without this the selected
                        // row would not change on screen.
                        selectedCentreUid = itemDetail.uid
                        requestModelBuild()
                        onSelectedCentreClick?.invoke()
                    }
                    .addTo(this)
            } else if (itemDetail.status == CentreStatus.UPCOMING.type) {
                OfflineCentreUpcomingCentreEpoxyItem_()
                    .id("offline_centre_bs_upcoming_centre_item_${itemDetail.uid}")
                    .centreDetail(itemDetail)
                    .addTo(this)
            } else {
                OfflineCentreListBottomSheetActionItem_()
                    .id("offline_centre_bs_action_item_${itemDetail.uid}")
                    .centreDetail(itemDetail)
                    .isSelected(itemDetail.uid == (selectedCentreUid.orEmpty()))
                    .onCentreClick(onCentreClick)
                    .addTo(this)
            }
        }
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
        if (stickyHeader.tag == CENTRE_DIVIDER_ITEM_TAG) {
            stickyHeader.show()
            onDividerStickyChanged?.invoke(false)
        }
        super.teardownStickyHeaderView(stickyHeader)
    }

    /**
     * The header is added first so it leads the list and can stick, followed by the divider and
     * then the centres.
     */
    override fun buildModels() {
        addAskLocationItemModel()
        addDividerItemModel()
        addItemModels()
    }

    private fun addAskLocationItemModel() {
        if (centresListResponse != null) {
            OfflineCentreAskLocationBsItem_()
                .id("offline_centre_bs_location_action_item")
                .isLoading(isLocationFetchLoading)
                .onAskLocationClick(onAskLocationClick)
                .showLocationDivider(showLocationDivider)
                .addIf(
                    askLocation && isPlayServicesAvailable,
                    this
                )
        }
    }

    private fun addDividerItemModel() {
        if (centresListResponse != null) {
            OfflineCentreCityDividerEpoxyItem_()
                .id(OFFLINE_CITY_DIVIDER_ID)
                .isLoading(isListLoading)
                .addIf(
                    !showLocationDivider,
                    this
                )
        }
    }

    companion object {
        private const val OFFLINE_CITY_DIVIDER_ID = "offline_centre_bs_city_divider_epoxy_item"
        private const val CENTRE_DIVIDER_ITEM_TAG = "centre_divider_epoxy_item"
    }
}
