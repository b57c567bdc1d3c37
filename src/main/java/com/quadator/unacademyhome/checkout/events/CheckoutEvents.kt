/*
 * Turns checkout screen actions into analytics events. Each public method takes the goal, the user
 * and the chosen subscription. It derives a price string, a combo flag and a plan type label, then
 * sends one named event through the injected IAnalyticsManager. Every event starts from the map
 * built by getCommonEventProps and then adds its own keys, so an event-specific key replaces a
 * common key with the same name. The class keeps no state besides the manager, so calls can come
 * in any order and each one stands alone; only checkoutProceedToPayment also sends a second,
 * server-side event.
 */
package com.quadator.unacademyhome.checkout.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.presubscription.helper.EventsHelper

/**
 * The manager is the only field, and every event method ends by sending through it.
 */
class CheckoutEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * Sends the referral-applied event. The referralCode argument is put after the common props,
     * so when both exist the code being applied replaces the referral code that
     * getCommonEventProps read from the user's platformUnlock.
     */
    fun checkoutApplyReferral(currentGoal: CurrentGoal?, privateUser: PrivateUser?, goal: Goal?, isIconicSelectionType: Boolean, subscriptionData: SubscriptionData?, isReferralSuccessful: Boolean?, referralCode: String?) {
        // subscription type 6 is a combo (bundle) plan
        val isCombo = subscriptionData?.type == 6
        // Takes the first breakdown row whose label is exactly "Total" (case-sensitive) and turns
        // its amount into a string. With rows Subtotal 1000 and Total 1180 the price is "1180". A
        // missing subscription, breakdown list, Total row or amount gives "NA". The checkout
        // events read taxBreakdownWithCredits, while the four selection events further down read
        // taxBreakdown.
        val price = subscriptionData?.taxBreakdownWithCredits?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        // The label comes from EventsHelper, which maps the numeric type. The result feeds
        // subscription_type in every event and "Subscription Type" in the server event.
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)

        val analyticsData = AnalyticsData()
        // AnalyticsData.with receives the map produced by this block, which is the HashMap
        // returned by apply.
        analyticsData.with {
            HashMap<String, Any>().apply {
                // Common props go in first so that the event-specific putAll below wins on shared
                // keys such as referral_code. Swapping the two calls would let the user's stored
                // code overwrite the code being applied.
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "is_emi" to false,
                        "is_combo" to sanitized(isCombo),
                        "is_referral_successful" to sanitized(isReferralSuccessful),
                        "subscription_duration" to sanitized(subscriptionData?.duration),
                        "subscription_price" to sanitized(subscriptionData?.price),
                        "subscription_type" to sanitized(throughType),
                        "referral_code" to sanitized(referralCode)
                ))
            }
        }
        // Each call sends exactly one event, and nothing here deduplicates, so two calls send two
        // events.
        analyticsManager.send("Checkout - Referral Code Applied", analyticsData)
    }

    /**
     * Has the same shape as the referral event but without is_combo, combo_add_on or
     * referral_code. Here referral_code therefore comes only from the common props, that is, from
     * the user's stored code.
     */
    fun checkoutViewAddOnGoalClicked(currentGoal: CurrentGoal?, privateUser: PrivateUser?, goal: Goal?, isIconicSelectionType: Boolean, subscriptionData: SubscriptionData?, isReferralSuccessful: Boolean?) {
        val price = subscriptionData?.taxBreakdownWithCredits?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "is_emi" to false,
                        "is_referral_successful" to sanitized(isReferralSuccessful),
                        "subscription_duration" to sanitized(subscriptionData?.duration),
                        "subscription_price" to sanitized(subscriptionData?.price),
                        "subscription_type" to sanitized(throughType)
                ))
            }
        }
        analyticsManager.send("Checkout - View Add-On Goals Clicked", analyticsData)
    }

    /**
     * Removal and addition build identical property maps and differ only in the event name.
     * comboAddOn is passed through as given, while combo_uid and combo_name are read from the
     * nested goal of selectedComboGoal.
     */
    fun checkoutComboGoalRemoved(currentGoal: CurrentGoal?, privateUser: PrivateUser?, goal: Goal?, isIconicSelectionType: Boolean, comboAddOn: String?, subscriptionData: SubscriptionData?, isReferralSuccessful: Boolean?, selectedComboGoal: BundleAddOn?) {
        val price = subscriptionData?.taxBreakdownWithCredits?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val isCombo = subscriptionData?.type == 6
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)
        // Both values are null when no combo goal is passed or it carries no goal, and they are
        // then passed through sanitized like the other optional values.
        val comboGoalUid= selectedComboGoal?.goal?.uid
        val comboName= selectedComboGoal?.goal?.name

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "is_emi" to false,
                        "combo_add_on" to sanitized(comboAddOn),
                        "is_combo" to sanitized(isCombo),
                        "is_referral_successful" to sanitized(isReferralSuccessful),
                        "subscription_duration" to sanitized(subscriptionData?.duration),
                        "subscription_price" to sanitized(subscriptionData?.price),
                        "subscription_type" to sanitized(throughType),
                        "combo_uid" to sanitized(comboGoalUid),
                        "combo_name" to sanitized(comboName)
                ))
            }
        }
        analyticsManager.send("Checkout - Combo Goal Removed", analyticsData)
    }

    /**
     * Builds the same keys as checkoutComboGoalRemoved under the "Combo Goal Added" event name, so
     * a key changed in one should be changed in the other to keep the two events comparable.
     */
    fun checkoutComboGoalAdded(currentGoal: CurrentGoal?, privateUser: PrivateUser?, goal: Goal?, isIconicSelectionType: Boolean, comboAddOn: String?, subscriptionData: SubscriptionData?, isReferralSuccessful: Boolean?, selectedComboGoal: BundleAddOn?) {
        val price = subscriptionData?.taxBreakdownWithCredits?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val isCombo = subscriptionData?.type == 6
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)
        val comboGoalUid= selectedComboGoal?.goal?.uid
        val comboName= selectedComboGoal?.goal?.name

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "is_emi" to false,
                        "combo_add_on" to sanitized(comboAddOn),
                        "is_combo" to sanitized(isCombo),
                        "is_referral_successful" to sanitized(isReferralSuccessful),
                        "subscription_duration" to sanitized(subscriptionData?.duration),
                        "subscription_price" to sanitized(subscriptionData?.price),
                        "subscription_type" to sanitized(throughType),
                        "combo_uid" to sanitized(comboGoalUid),
                        "combo_name" to sanitized(comboName)
                ))
            }
        }
        analyticsManager.send("Checkout - Combo Goal Added", analyticsData)
    }

    /**
     * The one method that reports twice. It first sends the analytics event with snake_case keys,
     * merged over the common props. It then sends a server event whose Title Case keys are built
     * directly, with no common props.
     */
    fun checkoutProceedToPayment(currentGoal: CurrentGoal?, privateUser: PrivateUser?, goal: Goal?, isIconicSelectionType: Boolean, comboAddOn:String?, subscriptionData: SubscriptionData?, isReferralSuccessful: Boolean?, referralCode: String?) {
        val price = subscriptionData?.taxBreakdownWithCredits?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)

        val isCombo = subscriptionData?.type == 6

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "is_emi" to false,
                        "combo_add_on" to sanitized(comboAddOn),
                        "is_combo" to sanitized(isCombo),
                        "is_referral_successful" to sanitized(isReferralSuccessful),
                        "subscription_duration" to sanitized(subscriptionData?.duration),
                        "subscription_price" to sanitized(subscriptionData?.price),
                        "subscription_type" to sanitized(throughType),
                        "referral_code" to sanitized(referralCode)
                ))
            }
        }
        // The analytics event is sent before the server event; neither call depends on the other's
        // result.
        analyticsManager.send("Checkout - Proceed To Payment Selected", analyticsData)
        // Only a subset of values is sent here, under different names. "Has Referral Code" carries
        // isReferralSuccessful, not whether referralCode is non-null. "Amount" is the same
        // Total-derived string, so it is "NA" when no Total row exists. Goal Id and Goal Name come
        // from goal, not currentGoal.
        analyticsManager.sendEventServerEvent("Plus: Proceed Payment", hashMapOf(
                "Learner Id" to sanitized(privateUser?.uid),
                "Learner Username" to sanitized(privateUser?.username),
                "Subscription Duration" to sanitized(subscriptionData?.duration),
                "Subscription Type" to sanitized(throughType),
                "Has Referral Code" to sanitized(isReferralSuccessful),
                "Goal Id" to sanitized(goal?.uid),
                "Goal Name" to sanitized(goal?.name),
                "Amount" to sanitized(price),
                "Referral Code" to sanitized(referralCode)
        ))
    }

    /**
     * benefitsSectionType is passed through unchanged under the benifits_section_type key. The
     * other keys match checkoutProceedToPayment except referral_code, which here comes only from
     * the common props.
     */
    fun checkoutBenefitsSectionViewed(currentGoal: CurrentGoal?, privateUser: PrivateUser?, goal: Goal?, isIconicSelectionType: Boolean, comboAddOn: String?, subscriptionData: SubscriptionData?, isReferralSuccessful: Boolean?, benefitsSectionType: String?) {
        val price = subscriptionData?.taxBreakdownWithCredits?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)

        val isCombo = subscriptionData?.type == 6

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "is_emi" to false,
                        "combo_add_on" to sanitized(comboAddOn),
                        "is_combo" to sanitized(isCombo),
                        "is_referral_successful" to sanitized(isReferralSuccessful),
                        "subscription_duration" to sanitized(subscriptionData?.duration),
                        "subscription_price" to sanitized(subscriptionData?.price),
                        "subscription_type" to sanitized(throughType),
                        "benifits_section_type" to sanitized(benefitsSectionType)
                ))
            }
        }
        analyticsManager.send("Checkout - Benefits Section Viewed", analyticsData)
    }

    /**
     * The four selection events take goal before privateUser, the reverse of the checkout events
     * above. They reorder the two when calling getCommonEventProps, and because the types differ,
     * a swapped argument fails to compile.
     */
    fun checkoutPlanTypeSelected(currentGoal: CurrentGoal?, goal: Goal?, privateUser: PrivateUser?, isIconicSelectionType: Boolean, subscriptionData: SubscriptionData?) {
        // Reads taxBreakdown, a different list from the taxBreakdownWithCredits used by the
        // checkout events. For the same subscription the two can therefore report different
        // prices.
        val price = subscriptionData?.taxBreakdown?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                // subscription_price reuses the Total string instead of subscriptionData.price, so
                // price and subscription_price are always equal in the four selection events.
                // is_referral_successful is fixed to false whatever the user did. Of the four,
                // only this event also sends is_emi.
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "subscription_duration" to sanitized(subscriptionDuration),
                        "subscription_price" to sanitized(price),
                        "subscription_type" to sanitized(throughType),
                        "is_emi" to false,
                        "is_referral_successful" to false
                ))
            }
        }
        analyticsManager.send("Checkout - Plan Type Selected", analyticsData)

    }

    /**
     * Sends the same keys as checkoutPlanTypeSelected except is_emi.
     */
    fun checkoutSubscriptionTypeSelected(currentGoal: CurrentGoal?, goal: Goal?, privateUser: PrivateUser?, isIconicSelectionType: Boolean, subscriptionData: SubscriptionData?) {
        val price = subscriptionData?.taxBreakdown?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "subscription_duration" to sanitized(subscriptionDuration),
                        "subscription_price" to sanitized(price),
                        "subscription_type" to sanitized(throughType),
                        "is_referral_successful" to false
                ))
            }
        }
        analyticsManager.send("Checkout - Subscription Type Selected", analyticsData)
    }

    /**
     * Identical to checkoutSubscriptionTypeSelected apart from the event name; duration and price
     * are read from whatever subscriptionData the caller passes at that moment.
     */
    fun checkoutDurationSelected(currentGoal: CurrentGoal?, goal: Goal?, privateUser: PrivateUser?, isIconicSelectionType: Boolean, subscriptionData: SubscriptionData?) {
        val price = subscriptionData?.taxBreakdown?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "subscription_duration" to sanitized(subscriptionDuration),
                        "subscription_price" to sanitized(price),
                        "subscription_type" to sanitized(throughType),
                        "is_referral_successful" to false
                ))
            }
        }
        analyticsManager.send("Checkout - Duration Selected", analyticsData)
    }

    /**
     * Identical to checkoutDurationSelected apart from the event name.
     */
    fun checkoutPlansCompared(currentGoal: CurrentGoal?, goal: Goal?, privateUser: PrivateUser?, isIconicSelectionType: Boolean, subscriptionData: SubscriptionData?) {
        val price = subscriptionData?.taxBreakdown?.find { it.label == "Total" }?.amount?.toString() ?: "NA"
        val throughType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val analyticsData = AnalyticsData()
        analyticsData.with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, privateUser, goal, isIconicSelectionType))
                putAll(hashMapOf(
                        "price" to sanitized(price),
                        "subscription_duration" to sanitized(subscriptionDuration),
                        "subscription_price" to sanitized(price),
                        "subscription_type" to sanitized(throughType),
                        "is_referral_successful" to false
                ))
            }
        }
        analyticsManager.send("Checkout - Plans Compared", analyticsData)
    }

    /**
     * Builds the keys shared by every event from the goal being viewed and the signed-in user. It
     * returns a new map on each call, so the event methods can merge into their own maps without
     * affecting later calls.
     */
    fun getCommonEventProps(currentGoal: CurrentGoal?, privateUser: PrivateUser?, goal: Goal?, isIconicSelectionType: Boolean): HashMap<String, Any> {
        val goalName = goal?.name
        val goalUid = goal?.uid
        // Stays null when the goal has no uid, which skips the subscription lookup. With a null
        // user the safe call also gives null.
        val isActiveSubscription = if (goalUid != null) privateUser?.isGoalSubscribed(goalUid) else null
        val referralCode = privateUser?.platformUnlock?.referralCode
        // getSubscriptionType, isUpgrade and getSubscriptionEndDate all receive goalUid even when
        // it is null.
        val subscriptionType = getSubscriptionType(goalUid, privateUser)
        // The upgrade flag is sanitized here and then passed through sanitized again when it is
        // put in the map below.
        val isUpgrade = sanitized(privateUser?.isUpgrade(goalUid, isIconicSelectionType))
        // recommended_plan_type is the literal "NA" in every event. referral_code here is the
        // user's stored code, and events that pass their own referralCode replace it.
        return hashMapOf(
                "goal_name" to sanitized(goalName),
                "goal_uid" to sanitized(goalUid),
                "is_subscription_active" to sanitized(isActiveSubscription),
                "is_upgrade" to sanitized(isUpgrade),
                "language" to sanitized(currentGoal?.language),
                "purchase_type" to sanitized(subscriptionType),
                "recommended_plan_type" to "NA",
                "subscription_end_date" to sanitized(privateUser?.getSubscriptionEndDate(goalUid)),
                "referral_code" to sanitized(referralCode)
        )
    }
}
