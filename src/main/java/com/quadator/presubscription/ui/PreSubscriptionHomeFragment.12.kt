package com.quadator.presubscription.ui

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment
import com.quadator.consumption.basestylemodule.utils.YoutubePlayerActivity
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.HomeCallback
import com.quadator.home.api.data.TabItemType
import com.quadator.home.api.unlock.UnlockEventsInterface
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.data.compete.CompeteHomeCardType
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.interfaces.ClassTypeItem
import com.quadator.presubscription.interfaces.PreSubCardTypes
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.model.GenericBannerEventData
import com.quadator.presubscription.util.PreSubYoutubePlayerActivity

class PreSubscriptionHomeFragment :
    UnAnalyticsTabFragment(), TtuLmpBsFragment.TtuClickHandler, UnlockEventsInterface, PreSubVisibilityChangeListener,
    PreSubClickListener,
    PreSubscriptionViewImpressionListener {

    override val lPSForFragment: String
        get() = "Home"

    override fun getScreenNameForFragment(): String {
        return "Start Learning Tab"
    }

    /**
     * Must be set before any visibility or click callback runs, or access throws.
     */
    lateinit var preSubEvents: PreSubscriptionEvents

    var currentGoal: CurrentGoal? = null
    var userData: PrivateUser? = null

    /**
     * The metadata is serialised to JSON and then URL-encoded so it can be passed as a single
     * string value. Any failure, including requireContext() on a detached fragment, is caught and
     * only printed.
     */
    fun openClass(item: ClassTypeItem, data: ClassMetaData) {
        try {
            navigation.reactNativeNavigation.goToClassRedirectionScreen(
                requireContext(),
                item.lessonUid,
                null,
                isDepricated = false,
                isDemo = true,
                goalUid = item.uid,
                metaData = Uri.encode(
                    moshi.adapter(
                        ClassMetaData::class.java
                    ).toJson(data)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val viewedCards = mutableListOf<Int>()
    /**
     * Card types whose viewed event has already been sent. It lives as long as this fragment
     * instance, so each type is reported at most once per instance.
     */
    override fun <T> onVisibilityStateChanged(item: PreSubCardTypes?, state: Int, data: T) {
        // State 5: card counted as viewed, reported once per card type
        if (state == 5) {
            // A null item never matches and is never added, so it re-enters this branch on every
            // state 5 without sending anything.
            if (!viewedCards.contains(item?.type)) {
                when (item) {
                    PreSubCardTypes.FEEDBACK_CARD -> {
                        preSubEvents.sendRatingCardViewedEvent(currentGoal, null)
                    }

                    PreSubCardTypes.TAKE_SCHOLARSHIP_CARD -> {
                        preSubEvents.sendScholarshipTestCardViewedEvent(
                            currentGoal,
                            null,
                            isOngoing = false,
                            isRetake = false
                        )
                    }

                    PreSubCardTypes.RE_TAKE_SCHOLARSHIP_CARD -> {
                        preSubEvents.sendScholarshipTestCardViewedEvent(
                            currentGoal,
                            null,
                            isOngoing = false,
                            isRetake = true
                        )
                    }

                    PreSubCardTypes.RESUME_SCHOLARSHIP_CARD -> {
                        preSubEvents.sendScholarshipTestCardViewedEvent(
                            currentGoal,
                            null,
                            isOngoing = true,
                            isRetake = false
                        )
                    }

                    PreSubCardTypes.FOCUSED_ACTIVATION_CARD -> {
                        preSubEvents.sendFocusedActivationGetSubscriptionViewed(
                            currentGoal,
                            userData
                        )
                    }

                    PreSubCardTypes.GENERIC_BANNER_CARD -> {
                        (data as? GenericBannerEventData)?.let {
                            preSubEvents.sendGenericBannerViewedEvent(
                                currentGoal,
                                userData,
                                it.bannerHeading,
                                it.bannerUid
                            )
                        }
                    }

                    PreSubCardTypes.COMPETE_BANNER_CARD -> {
                        (data as? CompeteBannerData)?.let {
                            preSubEvents.sendCompeteBannerViewedEvent(
                                currentGoal,
                                userData,
                                it.heading
                            )
                        }
                    }

                    else -> {
                        //no-op
                    }
                }
                // Recorded for every non-null item, including types handled by the no-op branch.
                item?.type?.let {
                    viewedCards.add(it)
                }
            }
        }
        // Runs on every state change, independent of the once-per-type check above.
        when (item) {
            PreSubCardTypes.OPEN_HOUSE_CARD -> {
                // State 0 starts the learner count refresh, state 1 stops it
                when (state) {
                    0 -> viewModel.startRefreshingOpenHouseLearnerCount()
                    1 -> viewModel.stopRefreshingOpenHouseLearnerCount()
                }
            }

            else -> {
                //no-op
            }
        }
    }

    /**
     * Each register call needs the matching unregister on the same receiver. Both use
     * requireContext(), so they must run while the fragment is attached.
     */
    fun registerOHOnboardingBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            broadcastReceiver,
            IntentFilter("open_house_onboarding_complete")
        )
    }

    fun registerOpenHouseSessionUpdateBroadcast() {
        LocalBroadcastManager
            .getInstance(requireContext()).registerReceiver(
                updateBroadcastReceiver,
                IntentFilter("open_house_session_update")
            )
    }

    fun unregisterOpenHouseSessionUpdateBroadcast() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(updateBroadcastReceiver)
    }

    fun unregisterOHOnboardingBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    fun sendBatchClickedEvent(datum: Datum) {
        batchGroupEvents.batchClicked(
            goalModel = currentGoal,
            datum = datum,
            userData = userData,
            isFromFO = !datum.trialInfo?.text.isNullOrEmpty() && datum.trialInfo?.type != null,
            clxEntityModel = null,
            sourcePage = "Platform Home - Upcoming Batches"
        )
    }

    fun sendCompeteBannerClickedEvent(data: CompeteBannerData) {
        preSubEvents.sendCompeteBannerClickedEvent(currentGoal, userData, data.heading)
    }

    fun navigateToCompeteLandingPage(data: CompeteBannerData) {
        // Only the SYLLABUS_LAUNCH card opens the template variant.
        val isForTemplate = data.typeOfCard == CompeteHomeCardType.SYLLABUS_LAUNCH
        competeNav.openCompeteLandingPage(
            requireContext(),
            currentGoal?.uid ?: "",
            isForTemplate
        )
        // The click event is sent after navigation has been requested.
        sendCompeteMoreDetailsClickEvent(data)
    }

    fun sendCompeteMoreDetailsClickEvent(data: CompeteBannerData) {
        preSubEvents.sendCompeteMoreDetailsClickedEvent(currentGoal, userData, data)
    }

    fun playCompeteVideo(videoUrl: String?) {
        // Null or empty URLs do not open the player.
        if (videoUrl.isNullOrEmpty()) return
        requireContext().startActivity(
            Intent(requireContext(), YoutubePlayerActivity::class.java).apply {
                putExtra(
                    "video_url",
                    videoUrl
                )
                putExtra(
                    "play_directly",
                    true
                )
                putExtra("portrait_mode", true)
                putExtra("finish_on_end", true)
            }
        )
    }

    fun openBrowse(title: String?) {
        (activity as HomeCallback).goToTab(TabItemType.PLATFORM_BROWSE, title)
    }

    fun <T> sendClxClickedEvent(item: T, name: String?, isfromRow: Boolean?) {
        batchGroupEvents.sendClxClickedEvent(currentGoal, null, userData, null, item, name, isfromRow)
    }

    fun playPreview(item: Datum?) {
        var url = item?.introVideo
        if (!url.isNullOrEmpty()) {
            // Only URLs without a distribution_key query parameter go to the in-app preview
            // player. Keyed URLs open batch details instead, which needs a non-null batch uid.
            if (Uri.parse(url).getQueryParameter("distribution_key").isNullOrEmpty()) {
                val mediaIntent = Intent(context, PreSubYoutubePlayerActivity::class.java).apply {
                    putExtra("video_url", url)
                    putExtra("batch_uid", item?.uid)
                }
                // Uses the nullable context, so nothing starts if the fragment is detached.
                context?.startActivity(mediaIntent)
            } else {
                item?.uid?.let { batchUid ->
                    startActivity(
                        navigation.batchesNavigation.gotoBatchDetails(
                            requireContext(),
                            batchUid,
                            videoUrl = url
                        )
                    )
                }

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PreSubscriptionHomeFragment =
            PreSubscriptionHomeFragment()
    }
}
