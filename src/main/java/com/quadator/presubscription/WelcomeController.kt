/*
 * Builds the welcome screen as an Epoxy list by walking welcomeData.results in order and turning
 * each result's type string into at most one block, sometimes preceded by a divider or header.
 * Callers set the public data, flags and callback lambdas before a build. Only the currentGoal and
 * isCompletePayment setters request a rebuild, so changes to other fields appear only after the
 * next build is requested some other way. Whether a block appears depends on lmpData, the TTU
 * helper checks, currentGoal flags or goalFeaturesData. Callbacks are either handed to models at
 * build time or read from the controller when a click happens.
 */
package com.quadator.presubscription

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.InstantConnectModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.HeaderData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialsData
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.home.api.data.Benefit
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.helper.TtuHelper
import com.quadator.presubscription.model.AvailableSubscriptionWelcomeBlock_
import com.quadator.presubscription.model.ExceptionalEducatorsWelcomeBlock_
import com.quadator.presubscription.model.GetSubscriptionValueProps_
import com.quadator.presubscription.model.GroupLearningWelcomeBlock_
import com.quadator.presubscription.model.HeaderModel_
import com.quadator.presubscription.model.OffersWelcomeHomeModel_
import com.quadator.unacademyhome.presubscription.model.ProfileStatsWelcomeBlock_
import com.quadator.presubscription.model.SelfStudyWelcomeBlock_
import com.quadator.presubscription.model.UltimatePlannerWelcomeBlock_
import com.quadator.presubscription.model.VideoTestimonialsModel_
import java.util.UUID

/**
 * Extends AsyncEpoxyController, so buildModels may run off the main thread. The context is used
 * only to resolve the complete-payment string.
 */
class WelcomeController(
    private var context: Context,
    val lmpSalesEvents: LmpSalesEventsInterface,
    val commonEvents: CommonEventsInterface,
    val liveMentorshipNavigation: LivementorshipNavigation
) : AsyncEpoxyController() {

    /**
     * buildModels returns early while this is unset, so nothing is shown until it is assigned.
     * Assigning it does not request a build on its own.
     */
    lateinit var welcomeData: WelcomeData
    /**
     * Keyed by the subscription type int. The available_subscription block appears only when the
     * PLUS entry has a non-empty benefits list.
     */
    var goalFeaturesData: Map<Int, Benefit>? = null
    var featureHeadingAndSubHeading: Map<Int, Pair<String, String>>? = null
    var ttuStatusData: TtuStatus? = null
    var lmpData: LmpData? = null
    var ttuQuestionsData: List<TtuQuestion>? = null
    var getSub: (() -> Unit)? = null
    var gotoTalkToUA: (() -> Unit)? = null

    /**
     * this controls visibility of TTU button only. use shouldSupressTtu variable to control weather topTTU can be shown
     * We are keeping this separate bcoz there are TTU cards in welcomeData also
     */
    private fun canShowTTUCtaTop(): Boolean {
        // All three conditions must hold. For example, any freeTrialExpVersion other than
        // "Control" hides the top CTA even when the helper allows TTU.
        val topTTUExp = !shouldSupressTtu && TtuHelper.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData) && freeTrialExpVersion == "Control"
        return topTTUExp
    }
    /**
     * Affects only the top CTA passed to the subscription_benefits block. The talk_to_quadator
     * block checks the helper directly and ignores this flag.
     */
    var shouldSupressTtu = false
    var gotoOffersActivity: (() -> Unit)? = null
    var testimonialCardSeen: (() -> Unit)? = null
    var testimonialVideoPlayed: ((String, String) -> Unit)? = null
    var getSubCtaText: String? = null
    var onCloseActivity: (() -> Unit)? = null
    var freeTrialClicked: ((goalUid: String?) -> Unit)? = null
    /**
     * Compared with "Control" for the top TTU CTA and also passed unchanged to the value-props
     * model.
     */
    var freeTrialExpVersion = "Control"
    var shouldShowFreeTrialButton = true
    var tryFreeBtnLoading = false

    var user: PrivateUser? = null
    /**
     * Requests a rebuild on every assignment, even when the same goal is set again.
     */
    var currentGoal: CurrentGoal? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Rebuilds only when the value changes. Setting true twice in a row triggers a single build.
     */
    var isCompletePayment: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        // Guards the lateinit access. Reading welcomeData before it is assigned would throw.
        if (!::welcomeData.isInitialized) {
            return
        }

        // Computed once per build and shared by the subscription_benefits and
        // available_subscription blocks.
        val ctaText: String? = if (isCompletePayment) {
            context.getString(R.string.complete_payment)
        } else {
            getSubCtaText
        }

        // The index is folded into most ids, so repeated types get distinct ids, such as "0
        // self_study" and "3 self_study". Types not listed in the when add nothing.
        welcomeData.results?.forEachIndexed { index, result ->
            when (result.type) {
                "talk_to_quadator" -> {
                    // A local copy lets the compiler smart-cast the mutable property after the
                    // null check.
                    val lmpData = this.lmpData
                    if (lmpData != null && lmpData.lmpAvailable) {
                        InstantConnectModel_()
                            .id("instant_connect")
                            .goalName(currentGoal?.name)
                            .timeout(lmpData.timeout)
                            .livementorshipNavigation(liveMentorshipNavigation)
                            .sendConnectEvent {
                                // The lambda reads currentGoal and user when the event fires, not
                                // when the model is built.
                                lmpSalesEvents.sendSalesConnectForFreeClicked(
                                    currentGoal?.uid,
                                    currentGoal?.name,
                                    user,
                                    currentGoal?.language,
                                    "Interstitial"
                                )
                            }
                            .goalUid(currentGoal?.uid)
                            .addTo(this)
                    } else {
                        // Reached when lmpData is null or reports LMP as unavailable. If the
                        // helper also refuses, this result adds nothing.
                        if (TtuHelper.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
                            TTUModel_()
                                .id("$index talk_to_quadator")
                                .gotoTalkToUA(gotoTalkToUA)
                                .ttuData(ttuStatusData)
                                .commonEvents(commonEvents)
                                .screenName("welcome-feed")
                                .addTo(this)
                        }
                    }
                }
                "group_learning" -> {
                    // Comparing with false means a null currentGoal hides the block as well as a
                    // recorded goal does.
                    if (currentGoal?.isRecordedGoal == false) {
                        GroupLearningWelcomeBlock_()
                            .id("$index group_learning")
                            .groupLearningData(result.extraBlockInfo)
                            .addTo(this)
                    }
                }
                "self_study" -> {
                    SelfStudyWelcomeBlock_()
                        .id("$index self_study")
                        .selfStudyData(result)
                        .addTo(this)
                }
                "profile_stats" -> {
                    ProfileStatsWelcomeBlock_()
                        .id("$index profile_stats")
                        .addTo(this)
                }
                "planner" -> {
                    // Same gate as group_learning: the block needs a non-null goal that is not
                    // recorded.
                    if (currentGoal?.isRecordedGoal == false) {
                        UltimatePlannerWelcomeBlock_()
                            .id("$index planner")
                            .addTo(this)
                    }
                }
                "subscription_benefits" -> {
                    // getSub and onCloseActivity are passed as the values they hold at build time.
                    // The try-free click reads freeTrialClicked and currentGoal only when the
                    // click happens.
                    GetSubscriptionValueProps_()
                        .id("$index subscription_benefits")
                        .getSub(getSub)
                        .gotoTalkToUA(gotoTalkToUA)
                        .freeTrialExpVersion(freeTrialExpVersion)
                        .shouldFreeTrialButtonVisible(shouldShowFreeTrialButton)
                        .onTryQuadatorClick {
                            freeTrialClicked?.invoke(currentGoal?.uid)
                        }
                        .tryFreeBtnLoadingState(tryFreeBtnLoading)
                        .canShowTalkToQuadator(canShowTTUCtaTop())
                        .valuePropsData(result)
                        .onCloseActivity(onCloseActivity)
                        .getSubCtaText(ctaText)
                        .addTo(this)
                }
                "video_testimonial" -> {
                    // Null or empty data skips both the divider and the testimonials model.
                    val testimonialDataItems = result.data
                    if (!testimonialDataItems.isNullOrEmpty()) {
                        // A random UUID gives the divider a new id on every build, so Epoxy never
                        // matches it with the previous build's divider.
                        val testimonialDividerId = UUID.randomUUID().toString()
                        addDivider(testimonialDividerId)

                        // Copies each item's fields into a VideoTestimonialItem for the model's
                        // data object.
                        val testimonialData = testimonialDataItems.map {
                            VideoTestimonialItem(
                                reviewer = it.reviewer,
                                statement = it.statement,
                                subscriptionType = it.subscriptionType,
                                uid = it.uid,
                                topologyInfo = it.topologyInfo,
                                videoUrl = it.videoUrl
                            )
                        }

                        // Uses a fixed id with no index, unlike most blocks.
                        VideoTestimonialsModel_()
                            .id("video_testimonials")
                            .data(
                                VideoTestimonialsData(
                                    testimonialData,
                                    HeaderData(
                                        result.extraBlockInfo?.header
                                    ),
                                    result.type
                                )
                            )
                            .testimonialVideoPlayed(testimonialVideoPlayed)
                            .testimonialCardSeen(testimonialCardSeen)
                            .addTo(this)
                    }
                }
                "exceptional_educator" -> {
                    // The divider and header appear only when pageHeader is non-null and
                    // non-empty. The educator block below is added in every case.
                    result.extraBlockInfo?.pageHeader?.let {
                        if (it.isNotEmpty()) {
                            val headerDividerId = UUID.randomUUID().toString()
                            addDivider(headerDividerId)

                            HeaderModel_()
                                .id("$index page_header")
                                .layouType(1)
                                .headerText(it)
                                .addTo(this)
                        }
                    }
                    ExceptionalEducatorsWelcomeBlock_()
                        .id("$index exceptional_educator")
                        .educatorData(result)
                        .addTo(this)
                }
                "available_subscription" -> {
                    // With a null map, a missing PLUS entry or null benefits, isNullOrEmpty is
                    // true and the block is skipped.
                    if (!goalFeaturesData?.get(SubscriptionType.PLUS.type)?.benefits.isNullOrEmpty()) {
                        val dividerId = UUID.randomUUID().toString()
                        addDivider(dividerId)
                        AvailableSubscriptionWelcomeBlock_()
                            .id("$index available_subscription")
                            .getSub(getSub)
                            .getSubCtaText(ctaText)
                            .showLMPAwarenessChanges(
                                currentGoal?.showLMPAwarenessChanges ?: false
                            )
                            .k12Goal(currentGoal?.isK12Goal ?: false)
                            .subData(result.extraBlockInfo)
                            .goalFeaturesData(goalFeaturesData)
                            .addTo(this)
                    }
                }
                "available_offers" -> {
                    // Unconditional: every available_offers result adds a divider and the offers
                    // block.
                    val dividerId = UUID.randomUUID().toString()
                    addDivider(dividerId)
                    OffersWelcomeHomeModel_()
                        .id("$index offers")
                        .gotoOffersActivity {
                            // Reads gotoOffersActivity at click time, so a callback assigned after
                            // the build is still used.
                            gotoOffersActivity?.invoke()
                        }
                        .extraBlockInfo(result.extraBlockInfo)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Prefixes the id with "divider" to separate it from block ids. Callers pass a random UUID
     * each time.
     */
    private fun addDivider(id: String) {
        DividerModelWithBackground_()
            .id("divider$id")
            .addTo(this)
    }
}
