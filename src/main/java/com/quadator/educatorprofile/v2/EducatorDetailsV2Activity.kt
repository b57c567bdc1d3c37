/*
 * Shows an educator's profile in Compose and chooses which educator to load from the launching
 * intent. parseDeeplinkIntent works out a username, either from a deep-link path or from a plain
 * extra, and passes it to setupData. setupData stores the name on the injected view model and
 * starts the header and initial-data fetches. The header collector is then restarted. The view
 * model gets this activity as its ContextLauncherHelper only between onStart and onStop. Menu
 * actions open bottom sheets held in nullable fields that are cleared when those sheets close, and
 * list clicks go to batch navigation or the view model.
 */
package com.quadator.educatorprofile.v2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.core.util.getName
import com.quadator.discover.api.epoxy.model.DiscoveryBatchCardV2Model
import com.quadator.educatorprofile.ui.EducatorProfileAboutBSFragment
import com.quadator.educatorprofile.ui.EducatorProfileReportProfileBSFragment
import com.quadator.educatorprofile.ui.EducatorProfileSettingsBSFragment
import com.quadator.educatorprofile.ui.EducatorProfileUnfollowEducatorBSFragment
import com.quadator.educatorprofile.v2.components.CourseCardData
import com.quadator.educatorprofile.v2.components.FreeClassCardData
import com.quadator.educatorprofile.v2.epoxy.EducatorBatchClickListener
import com.quadator.educatorprofile.v2.states.EducatorProfileAction
import com.quadator.educatorprofile.v2.states.Screen
import com.quadator.educatorprofile.v2.utils.ContextLauncherHelper
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the click listener for batch cards and as the launcher helper that the view model calls
 * back into.
 */
@WebDeepLink
class EducatorDetailsV2Activity : UnAnalyticsAppCompatActivity(), EducatorBatchClickListener,
    ContextLauncherHelper {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    @Inject
    lateinit var batchNavigation: BatchDetailsNavigationInterface

    @Inject
    lateinit var navigationHelper: NavigationInterface

    @Inject
    lateinit var viewModel: EducatorV2ViewModel

    /**
     * Bottom sheets are kept in fields so that later handlers can dismiss the sheet currently
     * shown; null means none is tracked.
     */
    private var aboutBottomSheet: EducatorProfileAboutBSFragment? = null
    private var optionsBottomSheet: EducatorProfileSettingsBSFragment? = null
    private var unfollowEducatorBottomSheet: EducatorProfileUnfollowEducatorBSFragment? = null
    private var reportProfileBottomSheet: EducatorProfileReportProfileBSFragment? = null
    /**
     * Holds the running header collector so that a new intent can cancel it before starting
     * another.
     */
    private var profileInfoJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BlendiarmusTheme {
                EducatorDetailsV2Screen()
            }
        }
        // Runs after the content is set, so the first fetch starts with the screen already
        // composed.
        parseDeeplinkIntent(intent)
        // The viewed event is sent once per creation; onNewIntent does not send it again.
        viewModel.sendEducatorProfileViewedEvent()
    }

    /** The whole profile screen: the surface with the collapsing header, the tabs and their lists. */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class, ExperimentalPagerApi::class)
    @Composable
    fun EducatorDetailsV2Screen() {
        // Builds the surface for this activity and invokes the result at once as the composable
        // content.
        EducatorDetailsSurface(this)()
    }

    override fun onStart() {
        super.onStart()
        // Gives the view model a launcher only while the activity is started.
        viewModel.setContextLauncherHelper(this)
    }

    override fun onStop() {
        super.onStop()
        // Clearing it here leaves the view model with no launcher while the activity is stopped.
        viewModel.setContextLauncherHelper(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Retrieve the deeplink URI from the new intent
        parseDeeplinkIntent(intent)
    }

    fun parseDeeplinkIntent(intent: Intent) {
        with(viewModel) {
            // Defaults to false when the extra is missing, which sends control to the
            // plain-username branches.
            isDeepLinkFlag = intent.getBooleanExtra(IS_DEEP_LINK_FLAG, false)
            setLpss(intent.getStringExtra(LPSS))
            if (isDeepLinkFlag) {
                setDeepLinkUri(intent.getStringExtra(DEEP_LINK_URI))
                // Only the URI path is used. Host and query do not affect which educator is
                // loaded.
                val pathSegments = Uri.parse(getDeepLinkUri()).pathSegments
                // A single segment is the username itself, for example path "/@Name" gives "Name"
                // once "@" is removed.
                if (pathSegments?.size == 1) {
                    setupData(pathSegments.firstOrNull()?.replace("@", "") ?: "")
                } else if (pathSegments?.isNotEmpty() == true && pathSegments.firstOrNull()
                        ?.contains("educator") == true && pathSegments.size > 1
                ) {
                    // For a path such as "/educator/@Name/", the segments are ["educator",
                    // "@Name"], so the second one, without "@", is the username. Any other
                    // multi-segment path loads nothing.
                    setupData(pathSegments[1].replace("@", ""))
                }
            } else if (intent.getBooleanExtra(IS_FROM_ANDROID, false)) {
                // Without the deep-link flag, the username comes straight from the extra.
                setupData(intent.getStringExtra(PROFILE_USER_NAME).toString())
            } else {
                setupData(intent.getStringExtra(PROFILE_USER_NAME).toString())
            }
        }
        // Each call replaces the previous collector, and both onCreate and onNewIntent reach this line.
        observeForProfileInfo()
    }
    fun observeForProfileInfo() {
        // Cancelling first keeps a single collector alive, even after repeated intents.
        profileInfoJob?.cancel()
        profileInfoJob = lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again when it
            // returns, so header updates arrive only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectProfileInfo()
            }
        }
    }

    suspend fun collectProfileInfo() {
        // collectLatest drops the handling of an older header value as soon as a newer one is
        // emitted.
        viewModel.getEducatorHeaderDataState().collectLatest(
            ObserveEducatorHeaderCollector(
                this
            )
        )
    }

    fun fetchEducatorV2ProfileDetails() {
        with(viewModel) {
            // The header is requested before the initial data, and both use the userName set in
            // setupData.
            fetchProfileHeader()
            fetchInitialData()
        }
    }
    fun setupData(username: String) {
        // With no intent, neither name is stored and nothing is fetched.
        if (intent != null) {
            viewModel.apply {
                // dedicationUserName keeps the original casing. userName is lowercased with the
                // root locale, so "Name" becomes "name".
                setDedicationUserName(username)
                userName = username.lowercase(Locale.ROOT)
            }
            fetchEducatorV2ProfileDetails()
        }
    }

    fun handleUnfollowEducatorCancelButtonClick() {
        // Dismisses the sheet and drops its reference so that a later tap builds a new one.
        unfollowEducatorBottomSheet?.dismiss()
        unfollowEducatorBottomSheet = null
    }

    fun handleReportProfileCancelButtonClick() {
        reportProfileBottomSheet?.dismiss()
        reportProfileBottomSheet = null
    }

    fun handleUnfollowEducatorUnfollowButtonClick() {
        // The confirmation sheet is closed before the event and the unfollow request are sent.
        unfollowEducatorBottomSheet?.dismiss()
        unfollowEducatorBottomSheet = null
        viewModel.apply {
            sendEducatorUnfollowedEvent()
            unfollowEducator()
        }
    }

    fun handleUnfollowEducatorClick() {
        // The options sheet is closed first because this action is started from it.
        optionsBottomSheet?.dismiss()
        optionsBottomSheet = null

        // With community off, no confirmation is shown and the unfollow goes ahead at once.
        if (viewModel.isCommunityEnabled()) {
            unfollowEducatorBottomSheet =
                EducatorProfileUnfollowEducatorBSFragment.make()?.apply {
                    setOnCancelButtonClick { handleUnfollowEducatorCancelButtonClick() }
                    setOnUnfollowButtonClick { handleUnfollowEducatorUnfollowButtonClick() }
                }

            unfollowEducatorBottomSheet?.show(
                supportFragmentManager,
                "EducatorProfileUnfollowEducatorBSFragment"
            )
        } else {
            handleUnfollowEducatorUnfollowButtonClick()
        }
    }

    fun handleReportProfileClick() {
        optionsBottomSheet?.dismiss()
        optionsBottomSheet = null

        viewModel.apply {
            // The report options are requested before the sheet is shown.
            sendReportProfileClickedEvent()
            fetchReportProfileOptions()
        }

        reportProfileBottomSheet =
            EducatorProfileReportProfileBSFragment.make().apply {
                // Only cancel is wired here, so the report sheet's reference is cleared through
                // this callback.
                onCancelButtonClick = { handleReportProfileCancelButtonClick() }
            }

        reportProfileBottomSheet?.show(
            supportFragmentManager,
            "EducatorProfileReportProfileBSFragment"
        )
    }

    fun handleShareProfileClick() {
        optionsBottomSheet?.dismiss()
        optionsBottomSheet = null

        viewModel.sendEducatorProfileSharedEvent()

        val educatorHeaderResponse =
            viewModel.getEducatorHeaderDataState().value
        val educatorName =
            getName(educatorHeaderResponse?.firstName, educatorHeaderResponse?.lastName)
        val educatorUserName = educatorHeaderResponse?.username

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Follow $educatorName\n\nhttps://learning-portal.example/educator/$educatorUserName/"
        )
        // A null chooser title lets the system pick its default heading.
        startActivity(Intent.createChooser(intent, null))
    }

    fun openMenu() {
        // Each menu entry dismisses this sheet before running its own action.
        optionsBottomSheet =
            EducatorProfileSettingsBSFragment.make().apply {
                setOnUnfollowEducatorClick {
                    handleUnfollowEducatorClick()
                }
                setOnShareProfileClick {
                    handleShareProfileClick()
                }
                setOnReportProfileClick {
                    handleReportProfileClick()
                }
                // The flag is always set to true from this menu.
                setNotShowUnfollow(true)
            }

        optionsBottomSheet?.show(supportFragmentManager, "EducatorProfileSettingsBSFragment")
    }

    fun openAboutBottomSheet() {
        // A new about sheet is created on every call, and the reference is not cleared afterwards.
        aboutBottomSheet = EducatorProfileAboutBSFragment.make()
        aboutBottomSheet?.show(supportFragmentManager, "EducatorProfileAboutBSFragment")
    }

    override fun onViewMoreClick() {
        // View-more on the batch list is sent to the view model as an action aimed at the Batches
        // screen.
        viewModel.action(EducatorProfileAction.OnViewMoreClick(Screen.Batches))
    }

    override fun <T> invoke(
        data: T,
        position: Int?,
        imagePosition: Int?,
        buttonPosition: Int?
    ) {
        // Only batch data carrying a batchUid opens batch details; a null uid is ignored.
        if (data is DiscoveryBatchCardV2Model.Data) {
            data.batchUid?.let { batchUid ->
                startActivity(
                    batchNavigation.gotoBatchDetails(this, batchUid)
                )
            }
        }

        // The two checks are independent, so data matching neither type is ignored, and TTU clicks
        // need batchData to be set.
        if (data is DiscoveryBatchCardV2Model.TTUClickData && data.batchData != null) {
            viewModel.openTTUBS(this, supportFragmentManager)
        }
    }

    override fun handleFreeClassClick(data: FreeClassCardData) {
        // The activity is passed so the view model can launch from it.
        viewModel.handleFreeClassClick(this, data)
    }

     override fun handleCourseClick(data: CourseCardData) {
         viewModel.handleCourseClick(this, data)
     }

    /**
     * The same label serves as both screen name and LPS.
     */
    override fun getScreenNameForActivity() = "Educator Profile"

    override fun getLPSForActivity() = "Educator Profile"

    companion object {
        /**
         * Intent extra keys read by parseDeeplinkIntent.
         */
        const val PROFILE_USER_NAME = "profile_user_name"
        const val IS_DEEP_LINK_FLAG = "is_deep_link_flag"
        const val DEEP_LINK_URI = "deep_link_uri"
        const val LPSS = "lpss"
        const val WATCH_MINS = "Watch mins"
        const val LESSON_VIEWS = "Lesson views"
        const val VISIBILITY_PERCENTAGE = 50
        const val SECONDS = 60
        const val IS_FROM_ANDROID = "is_from_android"
    }
}
