/*
 * Hosts the post-session feed screen: it reads a goal uid, goal name and reinit flag from the
 * launching intent, stores them on the injected view model and asks it to fetch the feed. A
 * spinner shows until the view model's feedData emits non-null data, which is handed to the Epoxy
 * controller to build the list. Clicks from the feed come back through onClicked, which routes
 * each click type to a navigator and usually sends an analytics event. The view binding exists
 * only from onCreate until onDestroy.
 */
package com.quadator.unacademyhome.lmp

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.data.ScreenNavData
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.PostSessionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import com.quadator.home.api.lmpsales.ClickTypes
import com.quadator.home.api.lmpsales.LmpClickListener
import com.quadator.home.api.lmpsales.UpdateLatestSession
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.presubscription.api.data.ResetTtuLmpBs
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubEvents
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.unacademyhome.databinding.ActivityPostLmpFeedBinding
import com.quadator.unacademyhome.lmp.controller.PostLmpFeedController
import com.quadator.unacademyhome.lmp.viewModel.LmpFeedViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class PostLmpFeed : DaggerAppCompatActivity(), LmpClickListener {

    /**
     * Nullable backing field; the binding getter below throws if it is read before inflation in
     * onCreate or after onDestroy clears it.
     */
    private var _binding: ActivityPostLmpFeedBinding? = null
    val binding: ActivityPostLmpFeedBinding get() = _binding!!

    /**
     * GOAL_UID, GOAL_NAME and SHOULD_REINIT_REACT are intent extra keys. BASE_URL prefixes batch
     * links and DEFAULT_PDF_NAME prefixes PDF titles.
     */
    companion object {
        const val SCREEN_NAME = "PostLmpFeed"
        const val GOAL_UID = "goal_uid"
        const val GOAL_NAME = "goal_name"
        const val SHOULD_REINIT_REACT = "should_reinit_react"
        const val BASE_URL = "https://quadator.com"
        const val DEFAULT_PDF_NAME = "Quadator counselling"
    }

    /**
     * These injected fields are filled by dagger-android inside super.onCreate, so nothing may
     * read them before that call.
     */
    @Inject
    lateinit var viewModel: LmpFeedViewModel

    @Inject
    lateinit var controller: PostLmpFeedController

    @Inject
    lateinit var preSubEvents: PreSubEvents

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var preSubNavigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var livementorshipApi: LivementorshipApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPostLmpFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to an empty uid and a false flag. The empty uid is still passed
        // to fetchFeed.
        val goalUid = intent.getStringExtra(GOAL_UID) ?: ""
        val shouldReinitReact = intent.getBooleanExtra(SHOULD_REINIT_REACT, false)
        viewModel.goalUid = goalUid
        viewModel.goalName = intent.getStringExtra(GOAL_NAME) ?: ""
        viewModel.shouldReinitReact = shouldReinitReact

        viewModel.fetchFeed(goalUid)
        binding.rootUn.setNavigationIconType(NavigationIconType.CROSS)
        // Loading stays on until the observer gets non-null data, so a null emission leaves the
        // spinner showing.
        binding.rootUn.setLoading(true)
        binding.rootUn.setOnBackPress {
            finish()
        }
        addObservers()
        // Both events are posted on the default EventBus with the flag true, once per onCreate.
        EventBus.getDefault().post(UpdateLatestSession(true))
        EventBus.getDefault().post(ResetTtuLmpBs(true))
    }

    fun addObservers(){
        // Null emissions are ignored. Each non-null one clears loading and rebuilds the list. It
        // also sends the brochure-shown event whenever the brochure URL is non-empty, so repeated
        // emissions send that event again.
        viewModel.feedData.observe(this) {
            it?.let { data ->
                binding.rootUn.setLoading(false)
                setupEpoxy(data)
                val hasBrochure = !viewModel.brochureDataLocal?.brochureUrl.isNullOrEmpty()
                if (hasBrochure) {
                    sendDownloadBrochureShownEvent()
                }
            }
        }
    }

    fun setupEpoxy(data : PostSessionData) {
        // The data must be set before requestModelBuild so the build reads the new session. The
        // layout manager and controller are reassigned on every call.
        controller.sessionData = data
        binding.epoxyRv.layoutManager = LinearLayoutManager(this)
        binding.epoxyRv.setController(controller)
        controller.requestModelBuild()
    }

    fun sendDownloadBrochureEvent() {
        // Both brochure events take the same arguments. The mentor uid is null when the brochure
        // data or its mentor is absent.
        livementorshipApi.sendDownloadBrochureEvent(
            viewModel.goalUid,
            viewModel.goalName,
            viewModel.privateUserLocal,
            "",
            viewModel.sessionUid,
            viewModel.brochureDataLocal?.mentor?.uid
        )
    }
    fun sendDownloadBrochureShownEvent() {
        livementorshipApi.sendDownloadBrochureShown(
            viewModel.goalUid,
            viewModel.goalName,
            viewModel.privateUserLocal,
            "",
            viewModel.sessionUid,
            viewModel.brochureDataLocal?.mentor?.uid
        )
    }
    override fun onDestroy() {
        // Cleared before super.onDestroy so no view references outlive the activity through the
        // binding.
        _binding = null
        super.onDestroy()
    }

    fun gotoPdfActivity(
        context: Context,
        name: String,
        url: String,
        shouldRotate: Boolean,
        showDownloadButton: Boolean = true,
        hideNetworkCall: Boolean = false
    ) {
        navigation.appNavigation.goToPdfViewer(
            context,
            name,
            url,
            shouldRotate,
            showDownloadButton,
            hideNetworkCall
        )
    }

    /**
     * The data argument is generic, so each branch checks its type. A wrong type or an unlisted
     * click type does nothing.
     */
    override fun <T> onClicked(item: ClickTypes, data: T) {
        when (item) {
            ClickTypes.VIEW_OFFER -> {
                // Navigation needs a non-null goalUid, but the offers-viewed event is sent either
                // way.
                viewModel.goalUid?.let { goalUid ->
                    preSubNavigator.goToSubscriptionOffersActivity(this,goalUid)
                }
                commonEvents.offersViewed(viewModel.currentGoal,"NA",source = SCREEN_NAME)
            }
            ClickTypes.BATCH_SEE_ALL -> viewModel.goalUid?.let { goalUid ->
                preSubNavigator.gotoBatchesHomeFeedSeeAllScreen(this,"batched",goalUid,viewModel.shouldReinitReact)
            }
            ClickTypes.BATCH_DETAILS -> {
                // For a batch with uid "abc", this opens BASE_URL/batch/abc. The click event is
                // sent even when the uid is null and no screen opens.
                if (data is Datum) {
                    val batch = data
                    batch.uid?.let {
                        navigation.appNavigation.goToScreenWithURL(
                            this,
                            ScreenNavData(url = "$BASE_URL/batch/$it")
                        )
                    }
                    preSubEvents.batchCardClicked(viewModel.currentGoal,batch,source = SCREEN_NAME)
                }
            }
            ClickTypes.DOWNLOAD_PDF -> {
                // Anything other than a String skips both the viewer and the event.
                val brochureUrl = data as? String
                brochureUrl?.let {
                    // For a goal name "Physics" this gives "Quadator counselling_Physics". A null
                    // or empty name gives "Quadator counselling".
                    val name = viewModel.goalName.takeIf { goalName -> !goalName.isNullOrEmpty() }
                        ?.let { goalName -> "${DEFAULT_PDF_NAME}_$goalName" } ?: DEFAULT_PDF_NAME
                    // Opens without rotation, with the download button shown and the network call
                    // not hidden, then records the download.
                    gotoPdfActivity(this, name, it, false)
                    sendDownloadBrochureEvent()
                }
            }
            // Unlike VIEW_OFFER, both the navigation and the subscription event are skipped when
            // goalUid is null.
            ClickTypes.GET_SUBSCRIPTION -> viewModel.goalUid?.let { goalUid ->
                preSubNavigator.gotoPlanSelectionScreen(
                    context = this,
                    goalId = goalUid,
                    isFromHome = viewModel.shouldReinitReact,
                    fromPage = SCREEN_NAME
                )
                commonEvents.getSubscriptionClicked(
                    viewModel.currentGoal,
                    viewModel.privateUserLocal,
                    false,
                    source = SCREEN_NAME
                )
            }
            else -> {}
        }
    }
}
