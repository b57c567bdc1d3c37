/*
 * Builds and dispatches analytics events for the subscription checkout flow through an injected
 * IAnalyticsManager. Each public method gathers goal, learner, referral and plan details into a
 * HashMap with snake_case keys, wraps it in AnalyticsData and passes it to send under a fixed
 * event name, mostly taken from the companion constants. Values go through sanitized() before they
 * are stored, and numeric subscription types become labels through getSubscriptionType. The class
 * holds no state apart from the manager, so the methods can be called in any order.
 * sendCheckoutProceedToPaymentSelectedEvent also calls sendProceedPaymentEvent, which reports
 * through sendEventServerEvent using a differently keyed map.
 */
package com.quadator.subscriptions.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

/**
 * The only dependency is the manager passed in, and every event leaves through it. Each call
 * builds a new map, so nothing carries over between events and concurrent calls do not share
 * mutable data here.
 */
class SubscriptionFlowEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * Reports that checkout has started, then sends a goal-specific marketing copy and forwards
     * the same data to the legacy AppsFlyer and Facebook add-to-cart calls. The optional
     * parameters default to null, so callers may pass only the goal and learner.
     */
    fun getSubscriptionClicked(
        goalId: String?,
        goalName: String?,
        learner: PrivateUser?,
        isUpgrade: Boolean = false,
        lastPrimarySourceSection: String? = null,
        sessionType: String? = null,
        referralCode: String? = null
    ) {
        // The map built inside the lambda is the payload handed to AnalyticsData.with. Keys are
        // snake_case strings, and downstream reports depend on these exact spellings.
        val checkoutData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalId.sanitized())
                put("goal_name", goalName.sanitized())
                // The purchase type is computed per goal by the learner. With a null learner the
                // safe call yields null, and that null reaches sanitized() instead of causing a
                // crash.
                put("purchase_type", learner?.getPurchaseType(goalId).sanitized())
                put("is_upgrade", isUpgrade.sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                put("session_type", sessionType.sanitized())
                put("referral_code", referralCode.sanitized())
                // The common checkout properties are added last, so any key they share with the
                // entries above replaces the value set earlier in this method.
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
            }
        }
        // The main event is sent outside the try block, so it is recorded before, and whatever
        // happens in, the extra sends below.
        analyticsManager.send("Checkout - Started", checkoutData)
        // Any Exception from the marketing event or the legacy forwarders is swallowed, so
        // checkout-start tracking never throws to the caller. If the marketing send throws, the
        // AppsFlyer and Facebook calls after it are skipped.
        try {
            // The event name embeds the sanitized goal id. For example, goal id "g1" gives the
            // name "Checkout- Started g1 Marketing", so each goal produces a distinct event name.
            analyticsManager.send("Checkout- Started " + goalId.sanitized() + " Marketing", checkoutData)
            analyticsManager.legacyEventManager.sendAddToCartToAppsFlyer(checkoutData)
            analyticsManager.legacyEventManager.sendAddToCartToFacebook(checkoutData)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sends the plans-compared event. The referral, subscription-active and upgrade flags are
     * fixed at false here instead of being derived from the arguments.
     */
    fun sendCheckoutPlansComparedClickedEvent(
        goalUid: String?,
        goalName: String?,
        learner: PrivateUser?,
        referralCode: String?
    ) {
        val checkoutPlansComparedValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put("is_referral_successful", false)
                put("is_subscription_active", false)
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("referral_code", referralCode.sanitized())
            }
        }
        analyticsManager.send(CHECKOUT_PLANS_COMPARED, checkoutPlansComparedValue)
    }

    /**
     * Sends the duration-selected event with the plan, price and duration the learner picked. The
     * numeric subscription type is converted to a label by getSubscriptionType.
     */
    fun sendCheckoutDurationSelectedEvent(
        goalUid: String?,
        goalName: String?,
        learner: PrivateUser?,
        referralCode: String?,
        price: Long?,
        planUid: String?,
        subscriptionType: Int?,
        subscriptionDuration: Long?
    ) {
        val durationSelectedValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                // is_referral_successful only checks that a code is present and does not validate
                // it. null or "" gives false, and "ABC" gives true.
                put(
                    "is_referral_successful", if (referralCode.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                )
                put("is_subscription_active", false)
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("referral_code", referralCode.sanitized())
                put("price", price.sanitized())
                put("subscription_type", getSubscriptionType(subscriptionType))
                // Unlike the other fields, planUid is not sanitized. A null value falls back to
                // the literal "NA", and any other value, including an empty string, is kept as it
                // is.
                put("subscription_price", planUid ?: "NA")
                put("subscription_duration", subscriptionDuration.sanitized())
            }
        }
        analyticsManager.send(CHECKOUT_DURATION_SELECTED, durationSelectedValue)
    }

    /**
     * Sends the change-duration event. It carries no referral or price fields, only the goal,
     * learner, duration and type label.
     */
    fun sendCheckoutChangeDurationEvent(
        goalUid: String?,
        goalName: String?,
        learner: PrivateUser?,
        subscriptionDuration: Long?,
        subscriptionType: Int?
    ) {
        val changeDurationValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("subscription_duration", subscriptionDuration.sanitized())
                put("subscription_type", getSubscriptionType(subscriptionType))
            }
        }
        analyticsManager.send(CHECKOUT_CHANGE_DURATION, changeDurationValue)
    }

    /**
     * Sends the combo-goal-added event, with the combo and referral flags derived from the
     * arguments.
     */
    fun sendCheckoutComboGoalAddedEvent(
        goalUid: String?,
        goalName: String?,
        subscriptionType: Int?,
        referralCode: String?,
        learner: PrivateUser?,
        subscriptionDuration: Long?,
        planUid: String?,
        price: Long?
    ) {
        val comboAddedValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put(
                    "is_combo", if (subscriptionType == SubscriptionType.BUNDLE.type) {
                        true
                    } else {
                        false
                    }
                )
                put(
                    "is_referral_successful", if (referralCode.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                )
                put("is_subscription_active", false)
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("subscription_duration", subscriptionDuration.sanitized())
                // The plan uid is reported under the subscription_price key, as it is in the other
                // checkout events.
                put("subscription_price", planUid.sanitized())
                put("subscription_type", getSubscriptionType(subscriptionType))
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("price", price.sanitized())
                put("referral_code", referralCode.sanitized())
            }
        }
        analyticsManager.send(CHECKOUT_COMBO_GOAL_ADDED, comboAddedValue)
    }

    /**
     * Sends the combo-goal-removed event. The payload matches the combo-added one except that it
     * adds is_emi fixed at false and leaves out is_subscription_active.
     */
    fun sendCheckoutComboGoalRemovedEvent(
        goalUid: String?,
        goalName: String?,
        subscriptionType: Int?,
        referralCode: String?,
        learner: PrivateUser?,
        price: Long?,
        subscriptionDuration: Long?,
        planUid: String?
    ) {
        val comboRemoveValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put(
                    "is_combo", if (subscriptionType == SubscriptionType.BUNDLE.type) {
                        true
                    } else {
                        false
                    }
                )
                put("is_emi", false)
                put(
                    "is_referral_successful", if (referralCode.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                )
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("price", price.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("referral_code", referralCode.sanitized())
                put("subscription_duration", subscriptionDuration.sanitized())
                put("subscription_price", planUid.sanitized())
                put("subscription_type", getSubscriptionType(subscriptionType))
            }
        }
        analyticsManager.send(CHECKOUT_COMBO_GOAL_REMOVED, comboRemoveValue)
    }

    /**
     * Sends the proceed-to-payment event and then the server-side proceed-payment event, so one
     * call produces two events. They go through different manager methods and use different key
     * naming.
     */
    fun sendCheckoutProceedToPaymentSelectedEvent(
        goalUid: String?,
        goalName: String?,
        isComboRemoved: String?,
        subscriptionType: Int?,
        referralCode: String?,
        learner: PrivateUser?,
        price: Long?,
        subscriptionDuration: Long?,
        planUid: String?,
        entityTitle: String?
    ) {
        val checkoutPaymentSelectedValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                // The isComboRemoved string is stored as it is under combo_add_on, so callers
                // supply a ready-made label such as the "Added", "Removed" or "No" returned by
                // comboAddOn.
                put("combo_add_on", isComboRemoved.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put(
                    "is_combo", if (subscriptionType == SubscriptionType.BUNDLE.type) {
                        true
                    } else {
                        false
                    }
                )
                put("is_emi", false)
                put(
                    "is_referral_successful", if (referralCode.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                )
                put("is_subscription_active", false)
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("price", price.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("referral_code", referralCode.sanitized())
                put("subscription_duration", subscriptionDuration.sanitized())
                put("subscription_price", planUid.sanitized())
                put("subscription_type", getSubscriptionType(subscriptionType))
            }
        }
        analyticsManager.send(CHECKOUT_PROCEED_TO_PAYMENT_SELECTED, checkoutPaymentSelectedValue)

        // Runs after the checkout event has been sent, and takes the same learner, goal, referral,
        // type, duration and price values plus entityTitle. If this second send throws, the first
        // event has already gone out.
        sendProceedPaymentEvent(
            learner, goalUid, goalName, referralCode, subscriptionType, subscriptionDuration, entityTitle, price
        )
    }

    /**
     * Sends the referral-code-applied event with the same derived combo and referral flags as the
     * combo events.
     */
    fun sendCheckoutReferralCodeAppliedEvent(
        goalUid: String?,
        goalName: String?,
        subscriptionType: Int?,
        referralCode: String?,
        learner: PrivateUser?,
        price: Long?,
        subscriptionDuration: Long?,
        planUid: String?
    ) {
        val referralCodeAppliedValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put(
                    "is_combo", if (subscriptionType == SubscriptionType.BUNDLE.type) {
                        true
                    } else {
                        false
                    }
                )
                put(
                    "is_referral_successful", if (referralCode.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                )
                put("is_subscription_active", false)
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("referral_code", referralCode.sanitized())
                put("price", price.sanitized())
                put("subscription_type", getSubscriptionType(subscriptionType))
                put("subscription_price", planUid.sanitized())
                put("subscription_duration", subscriptionDuration.sanitized())
            }
        }
        analyticsManager.send(CHECKOUT_REFERRAL_CODE_APPLIED, referralCodeAppliedValue)
    }

    /**
     * Sends the referral-code-started event, which adds the maximum discount and the number of
     * available codes to the usual checkout fields.
     */
    fun sendReferralCodeStartedEvent(
        goalName: String?,
        goalUid: String?,
        subscriptionType: Int?,
        learner: PrivateUser?,
        referralCode: String?,
        planUid: String?,
        price: Long?,
        maximumDiscount: Int?,
        codeAvailable: Int?
    ) {
        val referralCodeStartedValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put(
                    "is_combo", if (subscriptionType == SubscriptionType.BUNDLE.type) {
                        true
                    } else {
                        false
                    }
                )
                put(
                    "is_referral_successful", if (referralCode.isNullOrEmpty()) {
                        false
                    } else {
                        true
                    }
                )
                put("is_upgrade", false)
                put("is_subscription_active", false)
                put("language", learner?.language.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("referral_code", referralCode.sanitized())
                put("subscription_price", planUid.sanitized())
                put("price", price.sanitized())
                // Unlike the other events, subscription_type here is not the
                // "Plus"/"Iconic"/"Combo" label. The code is looked up through
                // SubscriptionType.getSubscriptionType, with null replaced by 0, and the matched
                // entry's numeric type is sent.
                put(
                    "subscription_type", SubscriptionType.getSubscriptionType(subscriptionType
                        ?: 0).type
                        .sanitized()
                )
                put("maximum_discount", maximumDiscount.sanitized())
                put("codes_available", codeAvailable.sanitized())
            }
        }
        analyticsManager.send(CHECKOUT_REFERRAL_CODE_STARTED, referralCodeStartedValue)
    }

    /**
     * Sends the subscription-type-selected event. is_referral_successful is fixed at false even
     * when a referral code is passed.
     */
    fun sendCheckoutSubscriptionTypeSelectedEvent(
        goalId: String?,
        goalName: String?,
        learner: PrivateUser?,
        referralCode: String?,
        subscriptionType: Int?
    ) {
        val selectedTypeValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalId.sanitized())
                put("goal_name", goalName.sanitized())
                put("is_referral_successful", false)
                put("is_subscription_active", false)
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalId).sanitized())
                put("referral_code", referralCode.sanitized())
                put("subscription_type", getSubscriptionType(subscriptionType))
            }
        }
        analyticsManager.send(CHECKOUT_SUBSCRIPTION_TYPE_SELECTED, selectedTypeValue)
    }

    /**
     * Sends the talk-to-us click event, classifying the learner from the TTU status before the
     * payload is built.
     */
    fun sendTtuClickedEvent(
        goalId: String?,
        goalName: String?,
        learner: PrivateUser?,
        ttuStatus: TtuStatus?
    ) {
        val isRepeatUser = ttuStatus?.isRepeatUser
        val state = ttuStatus?.state
        var ttuType: String? = null
        // A learner counts as new only when not marked as a repeat user and state is exactly 0. A
        // null ttuStatus makes state null, so the result is false.
        val ttuNewUser = isRepeatUser != true && state != null && state == 0
        // Repeat status wins over new. isRepeatUser true gives "repeat". isRepeatUser null or
        // false with state 0 gives "new". Any other state leaves ttuType null.
        if (isRepeatUser == true) {
            ttuType = REPEAT_USER
        } else if (ttuNewUser) {
            ttuType = NEW_USER
        }
        val platformUnlock = learner?.platformUnlock
        // The referral code comes from the learner's platformUnlock, not from a parameter. Either
        // being null yields null.
        val referralCode = platformUnlock?.referralCode
        val city = learner?.state
        val learnerState = learner?.state
        val checkoutData = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("user_ttu_status", ttuType.sanitized())
                put("city", city.sanitized())
                put("referral_code", referralCode.sanitized())
                put("state", learnerState.sanitized())
                put("goal_uid", goalId.sanitized())
                put("goal_name", goalName.sanitized())
                put("is_sellable", false)
                put("is_purchased", false)
                // Entity fields describe the goal itself: its id and name are reused as entity uid
                // and title, and the content type is fixed to "Topology".
                put("entity_content_subtype", "NA")
                put("entity_uid", goalId.sanitized())
                put("entity_title", goalName.sanitized())
                put("entity_content_type", "Topology")
            }
        }
        analyticsManager.send("TTU - Talk to Examplecorp Clicked", checkoutData)
    }

    /**
     * Sends the explainer-screen-viewed event with the same base fields as the plans-compared
     * event, and the same flags fixed at false.
     */
    fun sendCheckoutExplainerScreenViewedEvent(
        goalUid: String?, goalName: String?, learner: PrivateUser?, referralCode: String?
    ) {
        val explainerScreenViewedValue = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put("is_referral_successful", false)
                put("is_subscription_active", false)
                put("is_upgrade", false)
                put("language", learner?.language.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("referral_code", referralCode.sanitized())
            }
        }
        analyticsManager.send(CHECKOUT_EXPLAINER_SCREEN_VIEWED, explainerScreenViewedValue)
    }

    /**
     * Maps a numeric subscription type to the label used in event payloads. PLUS gives "Plus",
     * ICONIC gives "Iconic" and BUNDLE gives "Combo", while null or any unmatched code gives "NA".
     */
    fun getSubscriptionType(subscriptionType: Int?): String {
        return when (subscriptionType) {
            SubscriptionType.PLUS.type -> {
                "Plus"
            }
            SubscriptionType.ICONIC.type -> {
                "Iconic"
            }
            SubscriptionType.BUNDLE.type -> {
                "Combo"
            }
            else -> "NA"
        }
    }

    /**
     * Sends the exit-intent-viewed event. lastPrimarySourceSection defaults to null but sits
     * before required parameters, so callers skipping it must use named arguments for the rest.
     */
    fun sendOnExitIntentShown(
            learner: PrivateUser?,
            goalUid : String?,
            goalName : String?,
            lastPrimarySourceSection: String? = null,
            entityUid: String?,
            entityTitle: String?
    ) {
        val exitIntentShown = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                // Here the common properties go in first, so the explicit goal, purchase-type,
                // source and entity values below override any matching keys. This is the reverse
                // of the order used in getSubscriptionClicked.
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                put("entity_uid", entityUid.sanitized())
                put("entity_title", entityTitle.sanitized())
            }
        }
        analyticsManager.send("Checkout - Exit intent viewed", exitIntentShown)
    }

    /**
     * Sends the exit-intent-submitted event with the learner's selected options and free-text
     * feedback, using the same merge order as the viewed event.
     */
    fun sendOnExitIntentSubmitted(
            learner: PrivateUser?,
            goalUid : String?,
            goalName : String?,
            optionsSelected: String?,
            feedback: String?,
            lastPrimarySourceSection: String? = null,
            entityUid : String?,
            entityTitle : String?
    ) {
        val exitIntentSubmitted = AnalyticsData().with {
            HashMap<String, Any?>().apply {
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
                put("goal_uid", goalUid.sanitized())
                put("goal_name", goalName.sanitized())
                put("purchase_type", learner?.getPurchaseType(goalUid).sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
                put("options_selected", optionsSelected.sanitized())
                put("feedback", feedback.sanitized())
                put("entity_uid", entityUid.sanitized())
                put("entity_title", entityTitle.sanitized())
            }
        }
        analyticsManager.send("Checkout - Exit intent submitted", exitIntentSubmitted)
    }

    /**
     * Reports the payment step through sendEventServerEvent instead of send, using a raw map with
     * Title Case keys rather than AnalyticsData.
     */
    fun sendProceedPaymentEvent(
        learner: PrivateUser?,
        goalId: String?,
        goalName: String?,
        referralCode: String?,
        subscriptionType: Int?,
        subscriptionDuration: Long?,
        entityTitle: String?,
        price: Long?
    ) {
        // The map's value type is non-null Any, so each sanitized() result stored here must be
        // non-null for this to compile. "Has Referral Code" is a constant false in this map.
        val proceedForPayment = hashMapOf<String, Any>().apply {
            put("Amount", price.sanitized())
            put("Goal Id", goalId.sanitized())
            put("Goal Name", goalName.sanitized())
            put("Has Referral Code", false)
            put("Learner Id", learner?.uid.sanitized())
            put("Learner Username", learner?.username.sanitized())
            put("Referral Code", referralCode.sanitized())
            put("Subscription Duration", subscriptionDuration.sanitized())
            // Subscription Type is the raw numeric code passed through sanitized(), not the label
            // from getSubscriptionType.
            put("Subscription Type", subscriptionType.sanitized())
            put("Entity Title", entityTitle.sanitized())
            put("Entity Content Type", "Topology")
        }
        analyticsManager.sendEventServerEvent("Plus: Proceed Payment", proceedForPayment)
    }

    /**
     * The event names below are passed to send. The checkout-started, TTU and exit-intent events
     * use inline string literals instead.
     */
    companion object {
        const val CHECKOUT_CHANGE_DURATION = "Checkout - Change Duration"
        const val CHECKOUT_COMBO_GOAL_ADDED = "Checkout - Combo Goal Added"
        const val CHECKOUT_COMBO_GOAL_REMOVED = "Checkout - Combo Goal Removed"
        const val CHECKOUT_DURATION_SELECTED = "Checkout - Duration Selected"
        const val CHECKOUT_EXPLAINER_SCREEN_VIEWED = "Checkout - Explainer Screen Viewed"
        const val CHECKOUT_PLANS_COMPARED = "Checkout - Plans Compared"
        const val CHECKOUT_PROCEED_TO_PAYMENT_SELECTED = "Checkout - Proceed To Payment Selected"
        const val CHECKOUT_REFERRAL_CODE_APPLIED = "Checkout - Referral Code Applied"
        const val CHECKOUT_REFERRAL_CODE_STARTED = "Checkout - Referral Code Started"
        const val CHECKOUT_SUBSCRIPTION_TYPE_SELECTED = "Checkout - Subscription Type Selected"

        /**
         * Screen-name strings kept next to the event names; no method in this class reads them.
         */
        const val SUBSCRIPTION_REFERRAL_SCREEN = "Subscription Referral Screen"
        const val SUBSCRIPTION_VALUE_PROPS_SCREEN = "Subscription Value Props Screen"
        const val SUBSCRIPTION_DURATION_SELECTION_SCREEN = "Subscription Duration Selection Screen"
        const val SUBSCRIPTION_TYPE_SELECTION_SCREEN = "Subscription Type Selection Screen"
        const val SUBSCRIPTION_COMPARE_PLAN_SELECTION_SCREEN = "Subscription Compare Plan Selection Screen"
        const val SUBSCRIPTION_COMBO_SELECTION_SCREEN = "Subscription Combo Selection Screen"
        const val SUBSCRIPTION_COMBO_REDIRECTION_SCREEN = "Subscription Combo Redirection Screen"

        /**
         * Values written to user_ttu_status by sendTtuClickedEvent.
         */
        const val NEW_USER = "new"
        const val REPEAT_USER = "repeat"

        /**
         * Builds the combo add-on label. Added takes precedence: (false, true) and (true, true)
         * both give "Added", (true, false) gives "Removed", and (false, false) gives "No".
         */
        fun comboAddOn(isComboRemoved: Boolean, isComboAdded: Boolean): String {
            return when {
                isComboAdded -> "Added"
                isComboRemoved -> "Removed"
                else -> "No"
            }
        }
    }
}
