/*
 * Builds analytics event payloads for the address-collection setup flow and the store
 * order-tracking screens, and hands each one to an injected IAnalyticsManager. Each public send
 * method creates a fresh HashMap of its own caller-supplied fields and passes every value through
 * sanitized. Most of them then merge in the shared store properties from getCommonEventProps. The
 * map is returned from the lambda given to AnalyticsData().with, and the result goes to one
 * analyticsManager.send call under a fixed event name. The class keeps no state between calls, so
 * the methods can be called in any order.
 */
package com.quadator.consumption.setup.addresscapture.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.setup.api.data.local.StoreEventData

/**
 * The only field is the injected manager; every method forwards exactly one event to it and
 * returns nothing, so no payload is kept after a call.
 */
class AddressCaptureEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * Returns a new map on each call, so callers can add to or merge it without affecting other
     * events; it is public and can also be used outside this class.
     */
    fun getCommonEventProps(storeEventData: StoreEventData?): HashMap<String,Any?>{
        // The four keys are present even when storeEventData is null, because each safe call
        // yields null and that null still goes through sanitized. For example,
        // getCommonEventProps(null) gives four entries, each holding sanitized(null).
        return hashMapOf<String,Any?>(
            "is_sellable" to sanitized(storeEventData?.isSellable),
            "entity_uid" to sanitized(storeEventData?.entityUid),
            "entity_title" to sanitized(storeEventData?.entityTitle),
            "entity_content_subtype" to sanitized(storeEventData?.entityContentSubtype)
        )
    }

    /**
     * Sends the event for the start of address setup, combining four flow fields with the four
     * store fields into one eight-key payload.
     */
    fun sendAddressCollectionSetupEvent(goalName: String?,
                                        goalUid: String?,
                                        lastPrimarySourceSection: String?,
                                        isOnboardingFlow: Boolean?,
                                        storeEventData: StoreEventData?) {
        // The event name is a literal, so any change to it or to a key below changes what
        // downstream reports receive.
        analyticsManager.send(
            "Address Collection - Set Up Started",
            AnalyticsData().with {
                // The map must be mutable, which hashMapOf provides, because the store properties
                // are added to it in the next step.
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                    "is_onboarding_flow" to sanitized(isOnboardingFlow)
                )
                // putAll runs after the flow keys are set, so a common key with the same name
                // would overwrite the flow value. The key sets are disjoint today, so nothing is
                // lost.
                map.putAll(getCommonEventProps(storeEventData))
                // As the last expression of the lambda, the map is its return value, and that
                // value is what with receives. Dropping this line would make the lambda return
                // Unit instead.
                map
            }
        )
    }

    /**
     * Uses the same payload shape as the setup-started event; only the event name differs.
     */
    fun sendDoItLaterEvent(goalName: String?,
                                        goalUid: String?,
                                        lastPrimarySourceSection: String?,
                                        isOnboardingFlow: Boolean?,
                                        storeEventData: StoreEventData?) {
        analyticsManager.send(
            "Address Collection - Do it Later Clicked",
            AnalyticsData().with {
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                    "is_onboarding_flow" to sanitized(isOnboardingFlow)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }

    /**
     * Sends the continue event from the address form, with the same eight-key payload as the other
     * address-collection events.
     */
    fun sendAddressFormContinueClickedEvent(goalName: String?,
                                       goalUid: String?,
                                       lastPrimarySourceSection: String?,
                                       isOnboardingFlow: Boolean?,
                                       storeEventData: StoreEventData?) {
            analyticsManager.send(
                "Address Collection - Address Fill Continue Clicked",
                AnalyticsData().with {
                    val map = hashMapOf<String, Any?>(
                        "goal_name" to sanitized(goalName),
                        "goal_uid" to sanitized(goalUid),
                        "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                        "is_onboarding_flow" to sanitized(isOnboardingFlow)
                    )
                    map.putAll(getCommonEventProps(storeEventData))
                    map
                }
            )
        }

    /**
     * Sends a failure event under the continue-failed name. No error detail is included, only the
     * flow and store fields.
     */
    fun sendAddressFormSaveFailedEvent(goalName: String?,
                                            goalUid: String?,
                                            lastPrimarySourceSection: String?,
                                            isOnboardingFlow: Boolean?,
                                            storeEventData: StoreEventData?) {
        analyticsManager.send(
            "Address Collection - Address Fill Continue Failed",
            AnalyticsData().with {
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                    "is_onboarding_flow" to sanitized(isOnboardingFlow)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }

    /**
     * Takes no StoreEventData, so this payload has only the four flow keys.
     */
    fun sendNotesPreferencesEvent(goalName: String?,
                                  goalUid: String?,
                                  lastPrimarySourceSection: String?,
                                  isOnboardingFlow: Boolean?) {
        analyticsManager.send(
            "Address Collection - Preference Next Clicked",
            AnalyticsData().with {
                // The map is built directly as the last expression of the lambda, since nothing
                // else is merged into it.
                hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                    "is_onboarding_flow" to sanitized(isOnboardingFlow)
                )
            }
        )
    }

    /**
     * Sends the confirm-click event with the flow fields plus the store fields.
     */
    fun sendAddressConfirmClickedEvent(goalName: String?,
                                       goalUid: String?,
                                       lastPrimarySourceSection: String?,
                                       isOnboardingFlow: Boolean?,
                                       storeEventData: StoreEventData?
    ) {
        analyticsManager.send(
            "Address Collection - Address Confirm Clicked",
            AnalyticsData().with {
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                    "is_onboarding_flow" to sanitized(isOnboardingFlow)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }


    /**
     * Sends the back-click event from the confirmation step, with a payload built the same way as
     * the confirm-click event.
     */
    fun sendAddressConfirmedBackClicked(goalName: String?,
                                            goalUid: String?,
                                            lastPrimarySourceSection: String?,
                                            isOnboardingFlow: Boolean?,
                                            storeEventData: StoreEventData?
    ) {
        analyticsManager.send(
            "Address Collection - Address Back Clicked",
            AnalyticsData().with {
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                    "is_onboarding_flow" to sanitized(isOnboardingFlow)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }



    /**
     * Sends the event for the final next click after confirmation, with the standard eight-key
     * payload.
     */
    fun sendAddressFinalConfirmationEvent(goalName: String?,
                                       goalUid: String?,
                                       lastPrimarySourceSection: String?,
                                       isOnboardingFlow: Boolean?,
                                       storeEventData: StoreEventData?) {
        analyticsManager.send(
            "Address Collection - Address Confirmed Next Clicked",
            AnalyticsData().with {
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "last_primary_source_section" to sanitized(lastPrimarySourceSection),
                    "is_onboarding_flow" to sanitized(isOnboardingFlow)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }

    /**
     * Belongs to the store tracking screens rather than address collection. trackingId and
     * orderStatus take the place of the source-section and onboarding keys, giving eight keys in
     * total.
     */
    fun sendTrackButtonClickedEvent(goalName: String?,
                                    goalUid: String?,
                                    trackingId: String?,
                                    orderStatus: String?,
                                    storeEventData: StoreEventData?) {
        analyticsManager.send(
            "Examplecorp Store - Track Button Clicked",
            AnalyticsData().with {
                // There is no is_onboarding_flow key here, so reports that filter on it will not
                // match tracking events.
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "tracking_id" to sanitized(trackingId),
                    "order_status" to sanitized(orderStatus)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }

    /**
     * Records a tracking failure with the caller's error text under the key error, next to the
     * goal and store fields. With a null error and null store data the payload still has seven
     * keys, each holding a sanitized null.
     */
    fun trackingFailedEvent(goalName: String?,
                                goalUid: String?,
                                error: String?,
                                storeEventData: StoreEventData?) {
        analyticsManager.send(
            "Examplecorp Store - Tracking Failed",
            AnalyticsData().with {
                // Only three caller keys are set here; the store fields that follow bring the
                // total to seven.
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                    "error" to sanitized(error)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }

    /**
     * The page-view event carries only the goal identifiers and the four store fields, six keys in
     * total.
     */
    fun trackingPageViewedEvent(
        goalName: String?,
        goalUid: String?,
        storeEventData: StoreEventData?) {
        analyticsManager.send(
            "Examplecorp Store - Page Viewed",
            AnalyticsData().with {
                val map = hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid)
                )
                map.putAll(getCommonEventProps(storeEventData))
                map
            }
        )
    }

    /**
     * Has the smallest payload, just the goal name and uid, with no flow flags or store data. The
     * trailing comma after goalUid is valid Kotlin.
     */
    fun addNotesPreferencesEvent(goalName: String?,
                   goalUid: String?,
    ) {
        analyticsManager.send(
            "Address Collection - Examplecorp Store Add Preferences Started",
            AnalyticsData().with {
                // With only two entries and no merge step, the map is returned straight from the
                // lambda.
                hashMapOf<String, Any?>(
                    "goal_name" to sanitized(goalName),
                    "goal_uid" to sanitized(goalUid),
                )
            }
        )
    }

}
