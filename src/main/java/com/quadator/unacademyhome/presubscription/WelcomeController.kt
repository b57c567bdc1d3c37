/*
 * Turns the WelcomeData results into an Epoxy list of welcome-screen blocks, choosing a model for
 * each result by its type string and wiring the host's callbacks and flags into it. The host fills
 * the public properties and welcomeData, and a build then walks the results in order. Only
 * assigning currentGoal starts a rebuild by itself, so values set after that assignment show up
 * only once another build is requested. Whether the Talk-to-Quadator block and its top CTA appear
 * is worked out from the TTU status, the questions, the suppression flag and the experiment
 * version.
 */
package com.quadator.unacademyhome.presubscription

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.HeaderData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialsData
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.welcomeModel.WelcomeData
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.presubscription.model.AvailableSubscriptionWelcomeBlock_
import com.quadator.unacademyhome.presubscription.model.DividerModelWithBackground_
import com.quadator.unacademyhome.presubscription.model.ExceptionalEducatorsWelcomeBlock_
import com.quadator.unacademyhome.presubscription.model.GetSubscriptionValueProps_
import com.quadator.unacademyhome.presubscription.model.GroupLearningWelcomeBlock_
import com.quadator.unacademyhome.presubscription.model.HeaderModel_
import com.quadator.unacademyhome.presubscription.model.InstantConnectModel_
import com.quadator.unacademyhome.presubscription.model.OffersWelcomeHomeModel_
import com.quadator.unacademyhome.presubscription.model.ProfileStatsWelcomeBlock_
import com.quadator.unacademyhome.presubscription.model.SelfStudyWelcomeBlock_
import com.quadator.unacademyhome.presubscription.model.TTUModel_
import com.quadator.unacademyhome.presubscription.model.UltimatePlannerWelcomeBlock_
import com.quadator.unacademyhome.presubscription.model.VideoTestimonialsModel_
import java.util.UUID

/**
 * AsyncEpoxyController builds and diffs its models off the main thread. The only use of
 * lmpSalesEvents is the instant-connect click handler below.
 */
class WelcomeController constructor(
    val lmpSalesEvents: LmpSalesEvents,
) : AsyncEpoxyController() {

    /**
     * Assigning this does not start a build on its own. buildModels checks isInitialized, so a
     * build that runs before assignment adds no models.
     */
    lateinit var welcomeData: WelcomeData

    /**
     * When this is non-null and lmpAvailable is true, a "talk_to_quadator" result becomes the
     * instant-connect card instead of the TTU card.
     */
    var lmpData: LmpData? = null
    /**
     * Only affects the TTU CTA inside the subscription-benefits block, through canShowTTUCtaTop;
     * the standalone TTU card ignores it.
     */
    var shouldSupressTtu: Boolean = false
    var ttuQuestionsData: List<TtuQuestion>? = null
    var ttuStatusData: TtuStatus? = null
    /**
     * Every assignment, including the same value or null, requests a new model build.
     */
    var currentGoal: CurrentGoal? = null
    set(value) {
        field = value
        requestModelBuild()
    }
    /**
     * Receives the current goal's uid, or null when no goal is set.
     */
    var freeTrialClicked: ((String?) -> Unit)? = null
    var getSubCtaText: String? = null
    var gotoTalkToUA: (() -> Unit)? = null
    var getSub: (() -> Unit)? = null
    var user: PrivateUser? = null
    var onCloseActivity: (() -> Unit)? = null
    var testimonialVideoPlayed: ((statement: String, uid: String) -> Unit)? = null
    var testimonialCardSeen: (() -> Unit)? = null
    var gotoOffersActivity: (() -> Unit)? = null
    var shouldShowFreeTrialButton: Boolean = true
    /**
     * Compared by exact string: only "Control" lets the top TTU CTA show. The value is also passed
     * unchanged to the value-props block.
     */
    var freeTrialExpVersion: String = "Control"
    var tryFreeBtnLoading: Boolean = false

    // True only when the TTU status is SHOW and there are questions to ask
    private fun canShowTalkToQuadator(): Boolean {
        // Each step can end the chain with null, so a null status, any state other than SHOW, or a
        // null or empty question list all fall through to false.
        return ttuStatusData?.let { status ->
            status.state.takeIf { it == TTUState.SHOW }?.let {
                ttuQuestionsData?.takeIf { it.isNotEmpty() }?.let {
                    true
                }
            }
        } ?: false
    }

    /**
     * Example: with suppression false, state SHOW, two questions and version "Control", the result
     * is true. Any other version string, or suppression true, gives false.
     */
    private fun canShowTTUCtaTop(): Boolean {
        return (shouldSupressTtu.not()
                && canShowTalkToQuadator()
                && (freeTrialExpVersion == "Control")
                )
    }

    override fun buildModels() {
        // Without this guard, reading the lateinit property before it is set would throw.
        if (!this::welcomeData.isInitialized) return
        // A null results list returns from buildModels itself, not just from run, so no models are
        // added.
        val welcomeBlocks = welcomeData.run {
            results ?: return
        }

        // The list index is put into most ids so that repeated types stay unique; for example, two
        // "self_study" results at positions 0 and 3 get "0 self_study" and "3 self_study". A null
        // type or a type not listed below adds nothing.
        welcomeBlocks.forEachIndexed { index, result ->
                result.type?.let {
                    when (it) {
                        "group_learning" -> {
                            GroupLearningWelcomeBlock_()
                                .id("$index group_learning")
                                .groupLearningData(result.extraBlockInfo)
                                .addTo(this)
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
                            UltimatePlannerWelcomeBlock_()
                                .id("$index planner")
                                .addTo(this)
                        }
                        "talk_to_quadator" -> {
                            // This id has no index, unlike most of the other blocks.
                            lmpData.let { data ->
                                if (data != null && data.lmpAvailable) {
                                    InstantConnectModel_()
                                        .id("instant_connect")
                                        .goalName(currentGoal?.name)
                                        .sendConnectEvent {
                                            lmpSalesEvents.sendSalesConnectForFreeClicked(
                                                currentGoal?.uid,
                                                currentGoal?.name,
                                                user,
                                                currentGoal?.language,
                                                "Interstitial"
                                            )
                                        }
                                        .timeout(data.timeout)
                                        .goalUid(currentGoal?.uid)
                                        .addTo(this)
                                } else {
                                    // The TTU card is added only when status and questions allow
                                    // it, so this result type can produce no model at all.
                                    if (canShowTalkToQuadator()) {
                                        TTUModel_()
                                            .id("$index talk_to_quadator")
                                            .gotoTalkToUA(gotoTalkToUA)
                                            .screenName("welcome-feed")
                                            .addTo(this)
                                    }
                                }
                            }
                        }
                        "subscription_benefits" -> {
                            // The canShowTalkToQuadator setter gets the stricter top-CTA check,
                            // which also considers suppression and the experiment version.
                            GetSubscriptionValueProps_()
                                .id("$index subscription_benefits")
                                .getSub(getSub)
                                .gotoTalkToUA(gotoTalkToUA)
                                .freeTrialExpVersion(freeTrialExpVersion)
                                .shouldFreeTrialButtonVisible(shouldShowFreeTrialButton)
                                .onTryQuadatorClick { freeTrialClicked?.invoke(currentGoal?.uid) }
                                .tryFreeBtnLoadingState(tryFreeBtnLoading)
                                .canShowTalkToQuadator(canShowTTUCtaTop())
                                .valuePropsData(result)
                                .onCloseActivity(onCloseActivity)
                                .getSubCtaText(getSubCtaText)
                                .addTo(this)
                        }
                        "available_offers" -> {
                            // A fresh random id is made on every build, so Epoxy sees a new
                            // divider item each time rather than matching the previous one.
                            val divId = UUID.randomUUID().toString()
                            addDivider(divId)
                            OffersWelcomeHomeModel_()
                                .id("$index offers")
                                .gotoOffersActivity {
                                    gotoOffersActivity?.invoke()
                                }
                                .extraBlockInfo(result.extraBlockInfo)
                                .addTo(this)
                        }
                        "video_testimonial" -> {
                            val data = result.data
                            // A null or empty testimonial list skips both the divider and the
                            // carousel.
                            if (data.isNullOrEmpty().not()) {
                                val divId = UUID.randomUUID().toString()
                                addDivider(divId)
                                // Each source item is copied field by field into a
                                // VideoTestimonialItem; reviewer, statement, subscription type,
                                // uid, topology info and video URL keep their order.
                                val videoTestimonialData = result.data?.map {
                                    VideoTestimonialItem(
                                        it.reviewer,
                                        it.statement,
                                        it.subscriptionType,
                                        it.uid,
                                        it.topologyInfo,
                                        it.videoUrl
                                    )
                                }
                                // Fixed id, with no index, unlike most of the other blocks.
                                VideoTestimonialsModel_()
                                    .id("video_testimonials")
                                    .data(
                                        VideoTestimonialsData(
                                            videoTestimonialData,
                                            HeaderData(result.extraBlockInfo?.header),
                                            result.type
                                        )
                                    )
                                    .testimonialVideoPlayed(testimonialVideoPlayed)
                                    .testimonialCardSeen(testimonialCardSeen)
                                    .addTo(this)
                            }

                        }
                        "exceptional_educator" -> {
                            // Elvis binds tighter than <=, so a null or empty header skips the
                            // header. For example, an empty header adds nothing here, while a
                            // one-character header adds a divider and a header.
                            if (result?.extraBlockInfo?.pageHeader == null || result?.extraBlockInfo?.pageHeader?.length ?: 0 <= 0) {
                            } else if (result.extraBlockInfo?.pageHeader != null) {
                                val header = result.extraBlockInfo?.pageHeader
                                val divId = UUID.randomUUID().toString()
                                addDivider(divId)
                                HeaderModel_()
                                    .id("$index page_header")
                                    .layouType(1)
                                    .headerText(header)
                                    .addTo(this)
                            }
                            // Added whether or not a header was shown above it.
                            ExceptionalEducatorsWelcomeBlock_()
                                .id("$index exceptional_educator")
                                .educatorData(result)
                                .addTo(this)
                        }
                        "available_subscription" -> {
                            // Each available-subscription block is preceded by its own divider
                            // with a random id.
                            val divId = UUID.randomUUID().toString()
                            addDivider(divId)
                            AvailableSubscriptionWelcomeBlock_()
                                .id("$index available_subscription")
                                .getSub(getSub)
                                .getSubCtaText(getSubCtaText)
                                .showLMPAwarenessChanges(currentGoal?.showLMPAwarenessChanges ?: false)
                                .k12Goal(currentGoal?.isK12Goal ?: false)
                                .subData(result.extraBlockInfo)
                                .addTo(this)
                        }
                    }
                }
            }

    }

    /**
     * The id is the caller's value with "divider" in front; each caller here passes a new random
     * UUID.
     */
    private fun addDivider(uuid: String){
        DividerModelWithBackground_()
            .id("divider$uuid")
            .addTo(this)
    }

}
