/*
 * Turns checkout screen actions into analytics events. Each public method gathers the goal, user
 * and subscription inputs, derives a price string and a plan type, and merges them with the shared
 * map from getCommonEventProps. It then hands the result to the injected IAnalyticsManager under a
 * fixed event name. Nothing is stored between calls, so the methods can run in any order. The
 * referral, add-on, combo, payment and benefits events read the credit-adjusted tax breakdown,
 * while the plan, subscription type, duration and comparison events read the plain breakdown.
 * Proceeding to payment is the only action that also posts a second, server-side event.
 */
package com.quadator.checkout.events

import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

/**
 * Holds only the analytics manager, and every method builds a fresh map on each call, so one
 * instance carries no data from one event into the next.
 */
class CheckoutEvents(
    private val analyticsManager: IAnalyticsManager
) {
    /**
     * Reports a referral code being applied. The referralCode argument ends up under referral_code
     * and replaces the value getCommonEventProps took from the user's platform unlock, because the
     * event-specific puts run after putAll.
     */
    fun checkoutApplyReferral(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        goal: Goal?,
        isIconicSelectionType: Boolean,
        subscriptionData: SubscriptionData?,
        isReferralSuccessful: Boolean?,
        referralCode: String?,
    ) {
        // Plan type 6 is the combo plan
        val isCombo = subscriptionData?.type == 6

        // Takes the amount of the first breakdown entry whose label is exactly "Total"
        // (case-sensitive) and turns it into text. If the breakdown is null, has no such entry, or
        // that entry has no amount, the string "NA" is used instead. For entries Subtotal 900 and
        // Total 1062, the price is the text of 1062.
        val subscriptionPrice = subscriptionData?.taxBreakdownWithCredits
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        // EventsHelper maps the raw type code to a plan type; a null subscriptionData passes null
        // in.
        val planType = EventsHelper.getPlanType(subscriptionData?.type)

        // The lambda returns the filled map, since apply yields its receiver.
        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                // Common properties go in first so that any event-specific put with the same key
                // overwrites them; in this method only referral_code overlaps.
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                // price holds the total string computed above, while subscription_price below
                // takes the raw price field of subscriptionData, so the two values can differ.
                put("price", subscriptionPrice.sanitized())
                // is_emi is a fixed false in every checkout event that carries it.
                put("is_emi", false)
                put("is_combo", isCombo.sanitized())
                // isReferralSuccessful may be null; sanitized() has to give a non-null value here,
                // because the map is typed HashMap<String, Any>.
                put("is_referral_successful", isReferralSuccessful.sanitized())
                put("subscription_duration", subscriptionData?.duration.sanitized())
                put("subscription_price", subscriptionData?.price.sanitized())
                put("subscription_type", planType.sanitized())
                put("referral_code", referralCode.sanitized())
            }
        }

        analyticsManager.send("Checkout - Referral Code Applied", props)
    }

    /**
     * Reports opening the add-on goals view. It sends no is_combo and no caller-supplied referral
     * code, so referral_code here stays the user's platform-unlock code from the common map.
     */
    fun checkoutViewAddOnGoalClicked(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        goal: Goal?,
        isIconicSelectionType: Boolean,
        subscriptionData: SubscriptionData?,
        isReferralSuccessful: Boolean?
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdownWithCredits
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val planType = EventsHelper.getPlanType(subscriptionData?.type)

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_emi", false)
                put("is_referral_successful", isReferralSuccessful.sanitized())
                put("subscription_duration", subscriptionData?.duration.sanitized())
                put("subscription_price", subscriptionData?.price.sanitized())
                put("subscription_type", planType.sanitized())
            }
        }

        analyticsManager.send("Checkout - View Add-On Goals Clicked", props)
    }

    /**
     * Reports the removal of a combo goal. comboAddOn is passed on as given, while combo_uid and
     * combo_name come from the goal inside selectedComboGoal.
     */
    fun checkoutComboGoalRemoved(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        goal: Goal?,
        isIconicSelectionType: Boolean,
        comboAddOn: String?,
        subscriptionData: SubscriptionData?,
        isReferralSuccessful: Boolean?,
        selectedComboGoal: BundleAddOn?,
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdownWithCredits
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val isCombo = subscriptionData?.type == 6
        val planType = EventsHelper.getPlanType(subscriptionData?.type)
        // Null when no combo goal is selected or the add-on has no goal; the safe calls for
        // combo_uid and combo_name then pass null to sanitized() instead of throwing.
        val comboGoal = selectedComboGoal?.goal

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_emi", false)
                put("combo_add_on", comboAddOn.sanitized())
                put("is_combo", isCombo.sanitized())
                put("is_referral_successful", isReferralSuccessful.sanitized())
                put("subscription_duration", subscriptionData?.duration.sanitized())
                put("subscription_price", subscriptionData?.price.sanitized())
                put("subscription_type", planType.sanitized())
                put("combo_uid", comboGoal?.uid.sanitized())
                put("combo_name", comboGoal?.name.sanitized())
            }
        }

        analyticsManager.send("Checkout - Combo Goal Removed", props)
    }

    /**
     * Builds the same property set as checkoutComboGoalRemoved and differs only in the event name.
     * The two bodies are separate copies, so a change to one does not reach the other.
     */
    fun checkoutComboGoalAdded(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        goal: Goal?,
        isIconicSelectionType: Boolean,
        comboAddOn: String?,
        subscriptionData: SubscriptionData?,
        isReferralSuccessful: Boolean?,
        selectedComboGoal: BundleAddOn?,
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdownWithCredits
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val isCombo = subscriptionData?.type == 6
        val planType = EventsHelper.getPlanType(subscriptionData?.type)
        val comboGoal = selectedComboGoal?.goal

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_emi", false)
                put("combo_add_on", comboAddOn.sanitized())
                put("is_combo", isCombo.sanitized())
                put("is_referral_successful", isReferralSuccessful.sanitized())
                put("subscription_duration", subscriptionData?.duration.sanitized())
                put("subscription_price", subscriptionData?.price.sanitized())
                put("subscription_type", planType.sanitized())
                put("combo_uid", comboGoal?.uid.sanitized())
                put("combo_name", comboGoal?.name.sanitized())
            }
        }

        analyticsManager.send("Checkout - Combo Goal Added", props)
    }

    /**
     * Reports the move to payment, then posts a second event through sendEventServerEvent, in that
     * order. Both events reuse the same subscriptionPrice and planType, so they agree on amount
     * and type.
     */
    fun checkoutProceedToPayment(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        goal: Goal?,
        isIconicSelectionType: Boolean,
        comboAddOn: String?,
        subscriptionData: SubscriptionData?,
        isReferralSuccessful: Boolean?,
        referralCode: String?
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdownWithCredits
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val isCombo = subscriptionData?.type == 6
        val planType = EventsHelper.getPlanType(subscriptionData?.type)

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_emi", false)
                put("combo_add_on", comboAddOn.sanitized())
                put("is_combo", isCombo.sanitized())
                put("is_referral_successful", isReferralSuccessful.sanitized())
                put("subscription_duration", subscriptionData?.duration.sanitized())
                put("subscription_price", subscriptionData?.price.sanitized())
                put("subscription_type", planType.sanitized())
                // Replaces the common referral_code with the code the caller passed.
                put("referral_code", referralCode.sanitized())
            }
        }

        analyticsManager.send("Checkout - Proceed To Payment Selected", props)

        // The server event uses its own title-cased key names and a smaller set, with no combo,
        // language or end-date fields. Has Referral Code carries isReferralSuccessful, not whether
        // a code was entered. Amount is the same total string that was sent as price.
        analyticsManager.sendEventServerEvent(
            "Plus: Proceed Payment",
            hashMapOf(
                "Amount" to subscriptionPrice.sanitized(),
                "Goal Id" to goal?.uid.sanitized(),
                "Goal Name" to goal?.name.sanitized(),
                "Has Referral Code" to isReferralSuccessful.sanitized(),
                "Learner Id" to privateUser?.uid.sanitized(),
                "Learner Username" to privateUser?.username.sanitized(),
                "Referral Code" to referralCode.sanitized(),
                "Subscription Duration" to subscriptionData?.duration.sanitized(),
                "Subscription Type" to planType.sanitized()
            ),
        )
    }

    /**
     * Reports that the benefits section was viewed. It adds benefitsSectionType, under the literal
     * key benifits_section_type, to the usual combo and referral properties.
     */
    fun checkoutBenefitsSectionViewed(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        goal: Goal?,
        isIconicSelectionType: Boolean,
        comboAddOn: String?,
        subscriptionData: SubscriptionData?,
        isReferralSuccessful: Boolean?,
        benefitsSectionType: String?,
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdownWithCredits
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val isCombo = subscriptionData?.type == 6
        val planType = EventsHelper.getPlanType(subscriptionData?.type)

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_emi", false)
                put("combo_add_on", comboAddOn.sanitized())
                put("is_combo", isCombo.sanitized())
                put("is_referral_successful", isReferralSuccessful.sanitized())
                put("subscription_duration", subscriptionData?.duration.sanitized())
                put("subscription_price", subscriptionData?.price.sanitized())
                put("subscription_type", planType.sanitized())
                put("benifits_section_type", benefitsSectionType.sanitized())
            }
        }

        analyticsManager.send("Checkout - Benefits Section Viewed", props)
    }

    /**
     * Reports a plan type choice. Its parameter order puts goal before privateUser, unlike the
     * methods above, so positional calls must follow each signature. The call to
     * getCommonEventProps uses named arguments and is not affected.
     */
    fun checkoutPlanTypeSelected(
        currentGoal: CurrentGoal?,
        goal: Goal?,
        privateUser: PrivateUser?,
        isIconicSelectionType: Boolean,
        subscriptionData: SubscriptionData?
    ) {
        // Reads taxBreakdown, not taxBreakdownWithCredits, so this total can differ from the one
        // the referral and combo events report for the same subscriptionData.
        val subscriptionPrice = subscriptionData?.taxBreakdown
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val planType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_emi", false)
                // This method takes no referral input, so it always reports is_referral_successful
                // as false.
                put("is_referral_successful", false)
                put("subscription_duration", subscriptionDuration.sanitized())
                // subscription_price repeats the computed total here instead of
                // subscriptionData.price, so price and subscription_price are always equal in this
                // event.
                put("subscription_price", subscriptionPrice.sanitized())
                put("subscription_type", planType.sanitized())
            }
        }

        analyticsManager.send("Checkout - Plan Type Selected", props)
    }

    /**
     * Uses the same inputs and price source as checkoutPlanTypeSelected, but its property set
     * leaves out is_emi; the event name and that key are the only differences.
     */
    fun checkoutSubscriptionTypeSelected(
        currentGoal: CurrentGoal?,
        goal: Goal?,
        privateUser: PrivateUser?,
        isIconicSelectionType: Boolean,
        subscriptionData: SubscriptionData?
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdown
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val planType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_referral_successful", false)
                put("subscription_duration", subscriptionDuration.sanitized())
                put("subscription_price", subscriptionPrice.sanitized())
                put("subscription_type", planType.sanitized())
            }
        }

        analyticsManager.send("Checkout - Subscription Type Selected", props)
    }

    /**
     * Has the same body as checkoutSubscriptionTypeSelected apart from the event name.
     */
    fun checkoutDurationSelected(
        currentGoal: CurrentGoal?,
        goal: Goal?,
        privateUser: PrivateUser?,
        isIconicSelectionType: Boolean,
        subscriptionData: SubscriptionData?
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdown
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val planType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_referral_successful", false)
                put("subscription_duration", subscriptionDuration.sanitized())
                put("subscription_price", subscriptionPrice.sanitized())
                put("subscription_type", planType.sanitized())
            }
        }

        analyticsManager.send("Checkout - Duration Selected", props)
    }

    /**
     * Also matches the subscription type and duration events except for its name. None of the four
     * plan events takes a referral flag or any combo input.
     */
    fun checkoutPlansCompared(
        currentGoal: CurrentGoal?,
        goal: Goal?,
        privateUser: PrivateUser?,
        isIconicSelectionType: Boolean,
        subscriptionData: SubscriptionData?
    ) {
        val subscriptionPrice = subscriptionData?.taxBreakdown
            ?.find {
                it.label == "Total"
            }?.amount?.toString() ?: "NA"

        val planType = EventsHelper.getPlanType(subscriptionData?.type)
        val subscriptionDuration = subscriptionData?.duration

        val props = AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(
                    getCommonEventProps(
                        currentGoal = currentGoal,
                        privateUser = privateUser,
                        goal = goal,
                        isIconicSelectionType = isIconicSelectionType
                    )
                )

                put("price", subscriptionPrice.sanitized())
                put("is_referral_successful", false)
                put("subscription_duration", subscriptionDuration.sanitized())
                put("subscription_price", subscriptionPrice.sanitized())
                put("subscription_type", planType.sanitized())
            }
        }

        analyticsManager.send("Checkout - Plans Compared", props)
    }

    /**
     * Builds the properties shared by every event in this class from the goal and the user only;
     * it does not use subscriptionData. It is public, so other callers can reuse the same map.
     */
    fun getCommonEventProps(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        goal: Goal?,
        isIconicSelectionType: Boolean
    ): HashMap<String, Any> {
        val goalName = goal?.name
        val goalUid = goal?.uid
        // Null when goal or its uid is null; otherwise true for any subscription type other than
        // FREE.
        val isSubscriptionActive = goal?.uid?.let {
            privateUser?.getSubscriptionType(it) != SubscriptionType.FREE
        }
        // Comes from the user's platform unlock; the referral and payment events overwrite it with
        // the caller's code.
        val referralCode = privateUser?.platformUnlock?.referralCode
        // Uses the two-argument top-level getSubscriptionType from the analytics module, and its
        // result fills purchase_type.
        val subscriptionType = getSubscriptionType(goalUid, privateUser)
        // The upgrade check takes isIconicSelectionType into account along with the goal uid; a
        // null user gives null before sanitized() runs.
        val isUpgrade = privateUser?.isUpgrade(goalUid, isIconicSelectionType).sanitized()

        // recommended_plan_type is the constant "NA" in every event, and subscription_end_date is
        // looked up by goal uid, which may be null.
        return hashMapOf(
            "goal_name" to goalName.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "is_subscription_active" to isSubscriptionActive.sanitized(),
            "is_upgrade" to isUpgrade.sanitized(),
            "language" to currentGoal?.language.sanitized(),
            "purchase_type" to subscriptionType.sanitized(),
            "referral_code" to referralCode.sanitized(),
            "recommended_plan_type" to "NA",
            "subscription_end_date" to privateUser?.getSubscriptionEndDate(goalUid).sanitized()
        )
    }
}
