/*
 * Converts a stored GenericPlannerItem row into a PlannerItem, turning its JSON itemDetails string
 * into the typed details object that matches its itemType. The when picks a Moshi adapter for each
 * card type and parses the string. The other fields are copied across unchanged, except status,
 * which is mapped through PlannerItemStatus.getByValue.
 */
@file:JvmName("ExtentionsKt")

package com.quadator.consumption.databaseModule.converters

import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItem
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus

fun GenericPlannerItem.toPlannerItem(moshi: Moshi): PlannerItem {
    // Stays null for the cards without details and for any itemType not listed, since the when has
    // no else branch.
    var itemDetails: PlannerItemDetails? = null
    // this.itemDetails is the receiver's JSON string, which the local variable of the same name
    // shadows. For example, an itemType equal to PlannerCardTypes.TEST.type parses the string with
    // the TestDetails adapter. Moshi's fromJson returns null for a JSON null and throws on
    // malformed input, so a bad string fails the whole conversion.
    when (itemType) {
        PlannerCardTypes.SESSION.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.SessionDetails::class.java).fromJson(this.itemDetails)

        PlannerCardTypes.TEST.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.TestDetails::class.java).fromJson(this.itemDetails)

        PlannerCardTypes.QUIZ.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.QuizDetails::class.java).fromJson(this.itemDetails)

        PlannerCardTypes.COMBAT.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.CombatDetails::class.java).fromJson(this.itemDetails)

        PlannerCardTypes.GREETINGS.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.GreetingsDetails::class.java)
                .fromJson(this.itemDetails)
        // RENEWAL_CARD is parsed here, although isGenericCard and isStaticCard do not list it.
        PlannerCardTypes.RENEWAL_CARD.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.RenewalDetails::class.java).fromJson(this.itemDetails)

        PlannerCardTypes.LIVE_MENTORING.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.LiveMentoringSessionDetails::class.java)
                .fromJson(this.itemDetails)

        // These cards carry no details
        PlannerCardTypes.DAY.type,
        PlannerCardTypes.FREE_TIME.type,
        PlannerCardTypes.MESSAGE_FROM_EDUCATOR_CARD.type,
        PlannerCardTypes.FEEDBACK_CARD.type,
        PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type -> {

        }

        PlannerCardTypes.EMPTY_CARD.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.EmptyPlannerDetails::class.java)
                .fromJson(this.itemDetails)

        PlannerCardTypes.FEATURE_INTRO_CARD.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.FeatureIntroDetails::class.java)
                .fromJson(this.itemDetails)

        PlannerCardTypes.FREE_TRIAL_CARD.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.FreeTrialDetails::class.java)
                .fromJson(this.itemDetails)

        PlannerCardTypes.TOP_GENERIC_CARD.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.TopGenericCardDetails::class.java)
                .fromJson(this.itemDetails)

        PlannerCardTypes.FEATURE_GENERIC_CARD.type -> itemDetails =
            moshi.adapter(PlannerItemDetails.FeatureGenericCardDetails::class.java)
                .fromJson(this.itemDetails)
    }
    // The arguments are positional and must stay in PlannerItem's constructor order.
    return PlannerItem(
        this.itemUid,
        this.itemType,
        this.goalUid,
        this.isOriginal,
        itemDetails,
        this.duration,
        this.isActive,
        PlannerItemStatus.getByValue(this.status),
        this.startDate,
        this.endDate,
        this.courseType
    )
}
