/*
 * Turns user actions into named analytics events sent through an injected IAnalyticsManager; the
 * actions cover offline centres, their cards and banners, booking a visit, and checkout. Every
 * event method builds its own fresh HashMap and first copies in the goal and learner properties
 * from getCommonProps. Most methods then add the centre properties from
 * getCommonCurrentCentreProps, followed by their own keys. The map is wrapped with
 * AnalyticsData().with and passed to send under a fixed event name. No state is kept between calls
 * except the manager reference, so the methods may be called in any order. Later puts replace
 * earlier ones, so a method's own key wins whenever it reuses a name from the shared maps.
 */
package com.quadator.presubscription.offlineCentre.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreUserLocationData
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface

/**
 * Implements OfflineCentreEventsInterface, so callers reach these methods through that interface.
 * The only collaborator is the manager given at construction, and every override sends exactly one
 * event per call.
 */
class OfflineCentreEvents(private val analyticsManager: IAnalyticsManager) : OfflineCentreEventsInterface {
    companion object {
        const val EVENT_VALUE_TTU_BATCH_GROUP_TYPE = "Offline"
        const val EVENT_VALUE_CENTRE_GOAL_BANNER = "centre_goal_banner"
    }

    /**
     * Builds a new map on each call, so callers may add to the result without touching other
     * events. Goal and user are read through safe calls, so a null goal or user passes null into
     * sanitized for the affected keys instead of throwing. The tab value is the constant HOME for
     * every event, whichever method calls this.
     */
    fun getCommonProps(goal: CurrentGoal?, user: PrivateUser?): HashMap<String, Any?> {
        return hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "language" to goal?.language.sanitized(),
                "tab" to "HOME".sanitized(),
                "learner_uid" to user?.uid.sanitized(),
                "learner_username" to user?.username.sanitized()
        )
    }

    /**
     * Adds four location and identity keys for a centre. With a null centre every key is still
     * present, fed by a null through sanitized, so the set of keys sent does not depend on whether
     * a centre is known. None of these keys collide with getCommonProps, so the order of the two
     * putAll calls does not matter.
     */
    fun getCommonCurrentCentreProps(centre: Centre?) = hashMapOf(
            "city" to centre?.city.sanitized(),
            "state" to centre?.state.sanitized(),
            "centre_name" to centre?.name.sanitized(),
            "centre_type" to centre?.centreType.sanitized()
    )

    /**
     * The centre comes before the user in this parameter list, as in demoVideoPlayed,
     * downloadBrochureClicked and batchFilterClicked. The distinct parameter types stop a swapped
     * goal, centre or user argument from compiling.
     */
    override fun centrePageLanded(goal: CurrentGoal?, centre: Centre?, user: PrivateUser?, pageLandedSource: String?, clickSource: String?) {
        // The map is filled inside also before with receives it, so AnalyticsData gets the
        // complete property set at once. The same build-then-wrap shape repeats in every method
        // below.
        analyticsManager.send("Offline Centres - Page Landed", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["page_landed_source"] = pageLandedSource.sanitized()
            it["click_source"] = clickSource.sanitized()
        }))
    }

    /**
     * The nullable isDefault flag goes through sanitized like the strings, so a null flag is still
     * put under the default key.
     */
    override fun selectCentreLocation(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, isDefault: Boolean?, defaultCity: String?) {
        analyticsManager.send("Offline - Select Centre Location", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["default"] = isDefault.sanitized()
            it["default_city"] = defaultCity.sanitized()
        }))
    }

    /**
     * locationPermissionType is the one non-null input here. The four location fields are read
     * from data with safe calls, so a null data still puts all four keys, each from null through
     * sanitized.
     */
    override fun locationPermissionSelected(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, locationPermissionType: String, data: OfflineCentreUserLocationData?) {
        analyticsManager.send("Offline - Location Permission Selected", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["location_permission_type"] = locationPermissionType.sanitized()
            // learner_location carries whatever learnerLocationLatLong holds, handed to sanitized
            // without any parsing in this method.
            it["learner_location"] = data?.learnerLocationLatLong.sanitized()
            it["city_predicted"] = data?.cityPredicted.sanitized()
            it["state_predicted"] = data?.statePredicted.sanitized()
            it["country_predicted"] = data?.countryPredicted.sanitized()
        }))
    }

    override fun centreImageViewed(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?) {
        analyticsManager.send("Offline - Centre Image Viewed", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    override fun getDirectionClicked(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?) {
        analyticsManager.send("Offline - Get Directions Clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    override fun demoVideoPlayed(goal: CurrentGoal?, centre: Centre?, user: PrivateUser?) {
        analyticsManager.send("Offline - Demo Video Played", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            // The source key is a fixed literal put directly, not through sanitized, unlike the
            // caller-supplied values.
            it["demovideo_source"] = "centre_goal_page"
        }))
    }

    override fun downloadBrochureClicked(goal: CurrentGoal?, centre: Centre?, user: PrivateUser?) {
        analyticsManager.send("Offline - Download Brochure", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            // The flow type key is put between the two shared maps. Neither shared map has this
            // key, so the insertion order changes nothing in the sent properties.
            it["download_brochure_flow_type"] = "centreInfoApp"
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    override fun batchFilterClicked(goal: CurrentGoal?, batchFiltered: String?, centre: Centre?, user: PrivateUser?) {
        analyticsManager.send("Offline - Batch Filter Clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            // As with the brochure flow type, batch_filtered sits before the centre properties
            // without any key overlap.
            it["batch_filtered"] = batchFiltered.sanitized()
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    override fun upcomingBatchSelected(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, batchTitle: String?, batchDuration: String?, classText: String?, language: String?) {
        analyticsManager.send("Offline - Upcoming Batch Selected", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["batch_title"] = batchTitle.sanitized()
            it["batch_duration"] = batchDuration.sanitized()
            it["class_text"] = classText.sanitized()
            // getCommonProps already put the goal's language under language. This assignment runs
            // later and replaces it, so the event carries the caller's language argument even when
            // that argument is null. For example, a goal language of X with a language argument of
            // Y sends Y.
            it["language"] = language.sanitized()
        }))
    }

    override fun videoTourPlayed(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?) {
        analyticsManager.send("Offline - Video Tour Played", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    override fun viewScholarShipDetails(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?) {
        analyticsManager.send("Offline - View Scholarship Details", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    /**
     * Card events omit the centre properties entirely, so they carry only the goal and learner
     * keys plus the card fields. The four String? parameters share a type, so swapping cardType,
     * offerDisplayed, deeplink or classStartDate at a call site still compiles and puts values
     * under the wrong keys.
     */
    override fun offlineCardViewed(cardType: String?, offerDisplayed: String?, deeplink: String?, classStartDate: String?, goal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send("Offline - Card Viewed", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it["card_type"] = cardType.sanitized()
            it["class_start_date"] = classStartDate.sanitized()
            it["offer_displayed"] = offerDisplayed.sanitized()
            it["deeplink"] = deeplink.sanitized()
        }))
    }

    /**
     * Sends exactly the same keys as offlineCardViewed and differs only in event name, so the
     * viewed and clicked events can be compared key for key.
     */
    override fun offlineCardClicked(cardType: String?, offerDisplayed: String?, deeplink: String?, classStartDate: String?, goal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send("Offline - Card Clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it["card_type"] = cardType.sanitized()
            it["class_start_date"] = classStartDate.sanitized()
            it["offer_displayed"] = offerDisplayed.sanitized()
            it["deeplink"] = deeplink.sanitized()
        }))
    }

    override fun offlineCentresKnowMoreClicked(cardType: String?, offerDisplayed: String?, deeplink: String?, classStartDate: String?, goal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send("Offline Centres - Know More", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it["card_type"] = cardType.sanitized()
            it["class_start_date"] = classStartDate.sanitized()
            it["offer_displayed"] = offerDisplayed.sanitized()
            it["deeplink"] = deeplink.sanitized()
            // The same card keys again, plus a flow type fixed to app_card_offline_home and put as
            // a raw literal rather than through sanitized.
            it["know_more_flow_type"] = "app_card_offline_home"
        }))
    }

    /**
     * city_select_flow is also sent by checkoutDurationSelected, so the two checkout events share
     * that key name.
     */
    override fun checkoutCitySelected(goal: CurrentGoal?, user: PrivateUser?, selectedCity: String?, citySelectFlow: String?, centre: Centre?) {
        analyticsManager.send("Checkout - City Selected", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["selected_city"] = selectedCity.sanitized()
            it["city_select_flow"] = citySelectFlow.sanitized()
        }))
    }

    /**
     * Banner views carry no centre keys. Banner clicks in the next method add the centre keys
     * along with the banner number.
     */
    override fun sendOfflineBannerViewedEvent(goal: CurrentGoal?, user: PrivateUser?, bannerTitle: String?, bannerType: String?) {
        analyticsManager.send("Banner - Banner Viewed", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it["banner_title"] = bannerTitle.sanitized()
            it["banner_type"] = bannerType.sanitized()
        }))
    }

    override fun sendOfflineBannerClickedEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, bannerTitle: String?, bannerType: String?, bannerNumber: Int?) {
        analyticsManager.send("Banner - Banner Clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["banner_title"] = bannerTitle.sanitized()
            it["banner_type"] = bannerType.sanitized()
            // bannerNumber is an Int? and goes through sanitized in the same way as the strings.
            it["banner_number_from_default"] = bannerNumber.sanitized()
        }))
    }

    /**
     * position must be non-null at the call site, unlike most event-specific arguments in this
     * class.
     */
    override fun sendOnlineLearningClickedEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, position: String) {
        analyticsManager.send("Learn Online - Clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["position"] = position.sanitized()
        }))
    }

    /**
     * The selection values arrive as separate strings alongside the centre object and are not
     * checked against it. selected_centre can therefore name a different centre than the centre
     * properties when a caller passes both.
     */
    override fun sendOfflineBookVisitClickedEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, selectedGoal: String?, selectedCentre: String?, selectedSlot: String?, visitSlot: String?) {
        analyticsManager.send("Offline Book Visit - Clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["selected_goal"] = selectedGoal.sanitized()
            it["selected_centre"] = selectedCentre.sanitized()
            it["selected_slot"] = selectedSlot.sanitized()
            it["visit_slot"] = visitSlot.sanitized()
        }))
    }

    /**
     * Sends every key of the booking click event plus gmap_link and centre_address, so the click
     * and success events line up except for those two keys.
     */
    override fun sendOfflineBookVisitSuccessfulEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, selectedGoal: String?, selectedCentre: String?, selectedSlot: String?, visitSlot: String?, gmapLink: String?, centreAddress: String?) {
        analyticsManager.send("Offline Book Visit - Successful", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["selected_goal"] = selectedGoal.sanitized()
            it["selected_centre"] = selectedCentre.sanitized()
            it["selected_slot"] = selectedSlot.sanitized()
            it["visit_slot"] = visitSlot.sanitized()
            it["gmap_link"] = gmapLink.sanitized()
            it["centre_address"] = centreAddress.sanitized()
        }))
    }

    /**
     * Carries only the shared goal, learner and centre keys. The goal, centre and slot selection
     * events that follow add one or two keys on top of this same base.
     */
    override fun sendOfflineBookVisitSlotsShownEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?) {
        analyticsManager.send("Offline Book Visit - Slots shown", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    override fun sendOfflineBookVisitGoalSelected(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, selectedGoal: String?) {
        analyticsManager.send("Offline Book Visit - Goal selected", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["selected_goal"] = selectedGoal.sanitized()
        }))
    }

    override fun sendOfflineBookVisitCentreSelected(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, selectedCentre: String?) {
        analyticsManager.send("Offline Book Visit - Centre selected", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["selected_centre"] = selectedCentre.sanitized()
        }))
    }

    /**
     * Uses the same pair of slot key names as the booking click and success events, so all three
     * report the slot identically.
     */
    override fun sendOfflineBookVisitSlotSelected(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, selectedSlot: String?, visitSlot: String?) {
        analyticsManager.send("Offline Book Visit - Slot selected", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["selected_slot"] = selectedSlot.sanitized()
            it["visit_slot"] = visitSlot.sanitized()
        }))
    }

    /**
     * Cancel carries no booking selections, only the shared keys, so this event does not record
     * which slot or centre was being booked.
     */
    override fun sendOfflineBookCancelClickedEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?) {
        analyticsManager.send("Offline Book Visit - Cancel clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    override fun sendOfflineApplyScholarshipEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?) {
        analyticsManager.send("Offline - Apply Scholarship Clicked", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
        }))
    }

    /**
     * block_position is the caller's value passed through sanitized, and no shared key uses that
     * name.
     */
    override fun sendOfflineVisitCentreEvent(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, blockPosition: String?) {
        analyticsManager.send("Offline - Visit the centre", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["block_position"] = blockPosition.sanitized()
        }))
    }

    override fun checkoutDurationSelected(goal: CurrentGoal?, user: PrivateUser?, centre: Centre?, citySelectFlow: String?, batchTitle: String?, batchGroupType: String?) {
        analyticsManager.send("Checkout - Duration Selected", AnalyticsData().with(hashMapOf<String, Any?>().also {
            it.putAll(getCommonProps(goal, user))
            it.putAll(getCommonCurrentCentreProps(centre))
            it["city_select_flow"] = citySelectFlow.sanitized()
            it["batch_title"] = batchTitle.sanitized()
            // batch_group_type comes only from the argument, and no default is filled in here. A
            // null argument is therefore sent as whatever sanitized makes of null.
            it["batch_group_type"] = batchGroupType.sanitized()
        }))
    }
}
