/*
 * Turns a stored GenericPlannerItem into a PlannerItem by parsing its itemDetails JSON with a
 * Moshi adapter chosen by itemType. The when block tests itemType against PlannerCardTypes values
 * in order, and the first match wins. Several card types share FeatureGenericCardDetails, some
 * types carry no details by design, and any type not listed also yields null details. The
 * remaining fields are copied across, and status is mapped through PlannerItemStatus.getByValue.
 */
package com.quadator.planner.api.data.local

import com.squareup.moshi.Moshi
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails

/**
 * moshi is passed in rather than held here, so the caller decides which adapters and settings
 * parse the detail JSON.
 */
fun GenericPlannerItem.toPlannerItem(moshi: Moshi): PlannerItem {
    // Nullable because fromJson returns null for a JSON null literal, and several branches return
    // null on purpose. For example, a SESSION item whose itemDetails is the text null gets null
    // details. Malformed JSON is not caught here, so the fromJson exception reaches the caller.
    val plannerItemDetails: PlannerItemDetails? = when {
        this.itemType == PlannerCardTypes.SESSION.type ->
            moshi.adapter(PlannerItemDetails.SessionDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.TEST.type ->
            moshi.adapter(PlannerItemDetails.TestDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.QUIZ.type ->
            moshi.adapter(PlannerItemDetails.QuizDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.COMBAT.type ->
            moshi.adapter(PlannerItemDetails.CombatDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.GREETINGS.type ->
            moshi.adapter(PlannerItemDetails.GreetingsDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.RENEWAL_CARD.type ->
            moshi.adapter(PlannerItemDetails.RenewalDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.LIVE_MENTORING.type ->
            moshi.adapter(PlannerItemDetails.LiveMentoringSessionDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.OPEN_HOUSE.type ->
            moshi.adapter(PlannerItemDetails.OpenHouseDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.LIVE_PRACTICE.type ->
            moshi.adapter(PlannerItemDetails.LivePracticeDetails::class.java)
                .fromJson(this.itemDetails)
        // These four types never read itemDetails; the resulting PlannerItem always has null
        // details for them.
        this.itemType == PlannerCardTypes.DAY.type ||
            this.itemType == PlannerCardTypes.FREE_TIME.type ||
            this.itemType == PlannerCardTypes.MESSAGE_FROM_EDUCATOR_CARD.type ||
            this.itemType == PlannerCardTypes.FEEDBACK_CARD.type -> null
        this.itemType == PlannerCardTypes.FEEDBACK_CARD_V2.type ->
            moshi.adapter(PlannerItemDetails.FeedbackCardDetails::class.java)
                .fromJson(this.itemDetails)
        // PLAYSTORE_FEEDBACK_CARD items also get null details, whatever their itemDetails text
        // holds.
        this.itemType == PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type -> null
        this.itemType == PlannerCardTypes.EMPTY_CARD.type ->
            moshi.adapter(PlannerItemDetails.EmptyPlannerDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.FEATURE_INTRO_CARD.type ->
            moshi.adapter(PlannerItemDetails.FeatureIntroDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.FREE_TRIAL_CARD.type ->
            moshi.adapter(PlannerItemDetails.FreeTrialDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.TOP_GENERIC_CARD.type ->
            moshi.adapter(PlannerItemDetails.TopGenericCardDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.PLANNER_COMPETE_CARD.type ->
            moshi.adapter(PlannerItemDetails.CompeteEventCardDetails::class.java)
                .fromJson(this.itemDetails)
        // Generic feature cards and practice reminder cards share the FeatureGenericCardDetails
        // shape. DAILY_PRACTICE below parses into a different class.
        this.itemType == PlannerCardTypes.FEATURE_GENERIC_CARD.type || this.itemType == PlannerCardTypes.PRACTICE_REMINDER_CARD.type ->
            moshi.adapter(PlannerItemDetails.FeatureGenericCardDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.DAILY_PRACTICE.type ->
            moshi.adapter(PlannerItemDetails.PracticeReminderQuestionDetails::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.PLANNER_DE_CLUTTER_CARD.type ->
                moshi.adapter(PlannerItemDetails.DeClutterCardResponse::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.PLANNER_BATCH_RATING_CARD.type ->
            moshi.adapter(PlannerItemDetails.BatchRatingCardResponse::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type ->
            moshi.adapter(PlannerItemDetails.BatchEnrolmentCardResponse::class.java)
                .fromJson(this.itemDetails)
        this.itemType == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type ->
            moshi.adapter(PlannerItemDetails.BatchEnrolmentBannerResponse::class.java)
                .fromJson(this.itemDetails)
        // The two trial subscription cards and the browse educator card also parse into
        // FeatureGenericCardDetails. So do the paid intro and paid trial subscription type
        // branches that follow.
        this.itemType == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ENDS_CARD.type || this.itemType == PlannerCardTypes.PLANNER_TRIAL_SUBSCRIPTION_ACTIVE_CARD.type || this.itemType == PlannerCardTypes.PLANNER_BROWSE_EDUCATOR_CARD.type ->
            moshi.adapter(PlannerItemDetails.FeatureGenericCardDetails::class.java)
                .fromJson(this.itemDetails)

        this.itemType == PlannerCardTypes.PLANNER_PAID_INTRO_CARD.type ->
            moshi.adapter(PlannerItemDetails.FeatureGenericCardDetails::class.java)
                .fromJson(this.itemDetails)


        // This is the last explicit branch. Any itemType not matched above falls to else and gets
        // null details, so a new card type needs its own branch to keep its details.
        this.itemType == PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD.type ->
            moshi.adapter(PlannerItemDetails.FeatureGenericCardDetails::class.java)
                .fromJson(this.itemDetails)

        else -> null
    }
    // goalUid becomes goalId and itemType becomes type. status is converted from its Int by
    // PlannerItemStatus.getByValue, so what an unknown Int maps to depends on that function.
    return PlannerItem(
        uid = this.itemUid,
        type = this.itemType,
        goalId = this.goalUid,
        isOriginal = this.isOriginal,
        itemDetails = plannerItemDetails,
        duration = this.duration,
        isActive = this.isActive,
        status = PlannerItemStatus.getByValue(this.status),
        startDate = this.startDate,
        endDate = this.endDate,
        courseType = this.courseType
    )
}
