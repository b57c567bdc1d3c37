/*
 * Hosts the referral home screen. It shows a paged referral feed and a share button, and it routes
 * every click from the list, the share sheet and the back button to navigation, sharing or
 * analytics. Data is fetched once in onCreate. View observers wired in onViewCreated then push the
 * ViewModel's LiveData into the Epoxy controller and the button views. Scrolling to the end of the
 * list and pull-to-refresh both drive paging through the ViewModel's next cursor. A single
 * backPressCount is shared by the system back callback and the BACK_BUTTON_LISTENER click, so the
 * exit-intent sheet appears at most once per fragment instance.
 */
package com.quadator.referral

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.zipLiveData
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.referral.analytics.ReferralEvents
import com.quadator.referral.api.data.ReferralSharingData
import com.quadator.referral.data.local.ShareAppType
import com.quadator.referral.data.local.ShareData
import com.quadator.referral.data.remote.ExitIntentPostData
import com.quadator.referral.data.remote.ExitIntentStatus
import com.quadator.referral.databinding.FragmentReferralDetailsBinding
import com.quadator.referral.datamodel.ReferralButtonData
import com.quadator.referral.datamodel.ReferralLeaderboardIntentData
import com.quadator.referral.datamodel.UserData
import com.quadator.referral.epoxy.controller.ReferralDetailsFragmentController
import com.quadator.referral.epoxy.customRv.LeaderboardCarouselModel_
import com.quadator.referral.ui.activity.ReferralLeaderboardActivity
import com.quadator.referral.ui.bottomSheets.ReferralExitIntentBs
import com.quadator.referral.utils.LeaderboardUtils
import com.quadator.referral.utils.ReferralClickTypes
import com.quadator.referral.utils.ReferralDetailListener
import com.quadator.referral.utils.ReferralListener
import com.quadator.referral.utils.ReferralsUtils
import com.quadator.referral.viewmodel.ReferralViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReferralDetailsFragment : UnAnalyticsFragment(), ReferralDetailListener, ReferralListener {

    /**
     * Builds the list models; it is attached to rvList in onViewCreated and is also used to look
     * up model positions when scrolling to the carousel.
     */
    @Inject
    lateinit var controller: ReferralDetailsFragmentController

    /**
     * Holds all screen data and the paging state (next, referralDetailFeed,
     * referralDetailIsLoading) that this fragment reads and resets.
     */
    @Inject
    lateinit var viewModel: ReferralViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var crashlytics: FirebaseCrashlyticsInterface

    @Inject
    lateinit var referralEvents: ReferralEvents

    /**
     * Passed to ReferralsUtils.getLocalBitmapUri when building the image URI for reward sharing.
     */
    @Inject
    lateinit var applicationId: String

    /**
     * Kept in a field after it is created in addRecyclerViewScrollListener; this class only adds
     * it and never removes it.
     */
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null

    private var _binding: FragmentReferralDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!

    /**
     * Read from the activity intent in onCreate and forwarded unchanged when opening the chat
     * screen.
     */
    private var shouldReinitReact = false
    /**
     * Counts back presses that passed the exit-intent check; once it is 1, every later back press
     * finishes the activity.
     */
    private var backPressCount = 0

    /**
     * Injected activity instance used for finishing the screen, registering the back callback and
     * generating share links.
     */
    @Inject
    lateinit var referralActivity: ReferralActivity

    /**
     * Reads the flag from Remote Config each time it is called; a key with no fetched or default
     * value reads as false, so the trace is then off.
     */
    override fun shouldAutoTrace(): Boolean {
        return firebaseRemoteConfig
            .getBoolean("referral_home_page_load_trace")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created here and cleared in onDestroyView, which sets the window in which
        // the binding getter is valid.
        _binding = FragmentReferralDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a shared flag on LeaderboardUtils each time a view is created, so it is true again
        // after the view is recreated.
        LeaderboardUtils.shouldPlayConfetti = true
        binding.loader.playAnimation()
        binding.rvList.setController(controller)
        // This is a static Epoxy setting. Passing null removes the default snap helper for every
        // Carousel created afterwards, not only the ones on this screen.
        Carousel.setDefaultGlobalSnapHelperFactory(null)
        setupObservers()
        setUpCallbackObserver()
        addRecyclerViewScrollListener()
        binding.swipeRefreshReferralFeed.apply {
            setOnRefreshListener {
                // The spinner is cleared at once instead of after the fetch. This keeps the
                // isRefreshing guard in the scroll listener from blocking pagination.
                isRefreshing = false
                resetReferralData()
            }
        }
    }

    fun setUpCallbackObserver() {
        // The observer's owner is the view lifecycle, so it is removed when the view is
        // destroyed. A result set while the view was gone is delivered when it is created again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("referral_contact_permission_result")
            ?.observe(viewLifecycleOwner) { shouldShowRequestRationale ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("referral_contact_permission_result")
                // The key is removed before the event is sent, so the same result is not logged
                // again when the entry's LiveData is observed later. The value sent is Allow only
                // when isTrue() holds and Disallow otherwise.
                val contactSharingPermissionValue = if (shouldShowRequestRationale.isTrue()) {
                    "Allow"
                } else {
                    "Disallow"
                }
                referralEvents.referContactPermissionSelected(
                    viewModel.getReferralCommonEventData(),
                    contactSharingPermissionValue,
                )
            }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they are added again each time the view is
     * created and the latest LiveData values are delivered again then.
     */
    fun setupObservers() {
        zipLiveData(viewModel.referralCodeBtnData,
            viewModel.singularReferralLinkStatus)
            .observe(viewLifecycleOwner) { detailAndButtonData ->
                val buttonData = detailAndButtonData.first
                // Only the first element of the zipped pair is used here. The link status is read
                // straight from the ViewModel when sharing.
                setUpReferralButton(buttonData)
                // Called on every emission; each call replaces the earlier click listener on
                // referralBtn, so only one listener is ever set.
                setUpShareBottomSheet()
            }

        viewModel.referralHomePageData.observe(viewLifecycleOwner) { referralHomePageData ->
            binding.loader.stopAnimation()
            binding.loader.visibility = View.GONE
            referralEvents.referralHomePageViewed(
                viewModel.currentGoal,
                viewModel.privateUser,
                viewModel.totalReferral,
                viewModel.voucherAmount,
                viewModel.extensionAmount,
                viewModel.userType,
            )
            // doOnLayout runs its block once, after the next layout pass, or at once if rvList is
            // already laid out. So the screen is marked loaded only after the list has been
            // measured.
            binding.rvList.doOnLayout {
                trackScreenAsLoaded()
            }
            // Setting this property on the controller is how new home data reaches the list.
            controller.referralHomePageData = referralHomePageData
        }

        viewModel.noRewardReasonsLiveData
            .observe(viewLifecycleOwner) { noRewardReasons ->
                viewModel.noRewardReasons = noRewardReasons
            }
    }

    /**
     * Restarts paging from scratch. Setting next to 0 clears the end-of-list marker (-1) checked
     * by the scroll listener, and nulling the feed drops loaded pages. Both happen before the
     * fetch so that it sees the cleared state.
     */
    fun resetReferralData() {
        viewModel.next = 0
        viewModel.referralDetailFeed = null
        viewModel.fetchReferralDetailData()
    }

    override fun getLPSForFragment() = "Referral home"

    override fun getScreenNameForFragment() = "Referral Home Page"

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding after super so that no later access outlives the destroyed view; any
        // access after this throws through the binding getter.
        _binding = null
    }

    override fun onDestroy() {
        // Removes any activity-owned observers of the permission result.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("referral_contact_permission_result")
            ?.removeObservers(requireActivity())
        super.onDestroy()
    }

    /**
     * Chooses one of two sheet layouts based on whether the tapped user has reward details. Both
     * layouts share the title, the subtitle and the icon.
     */
    override fun onClickReferralList(userData: UserData) {
        val userBeneficiaryType = viewModel.userType
        referralEvents.referralRewardInfoClick(
            viewModel.currentGoal,
            viewModel.privateUser,
            true,
            userBeneficiaryType,
        )
        // With no reward items, the sheet shows the cached no-reward header and reasons. If those
        // have not arrived yet, it falls back to an empty header and an empty list.
        if (userData.rewardsDetail.isEmpty()) {
            RewardsDetailsBottomSheetFragment.make(
                RewardsDetailsBottomSheetFragment.Data(
                    userData.user_name,
                    binding.root.context.getString(
                        R.string.bs_sub_title,
                        userData.goal_name,
                        userData.duration,
                        userData.price,
                    ),
                    userData.icon_url,
                    viewModel.noRewardReasons?.header ?: "",
                    viewModel.noRewardReasons?.reasons
                        ?: emptyList(),
                ),
            ).show(childFragmentManager, "RewardsBottomSheetFragment")
        } else {
            // With reward items, the header comes from reward_text formatted with the user's
            // referralType, and the items are passed as rewardItemList.
            val data = RewardsDetailsBottomSheetFragment.Data(
                userData.user_name,
                binding.root.context.getString(
                    R.string.bs_sub_title,
                    userData.goal_name,
                    userData.duration,
                    userData.price,
                ),
                userData.icon_url,
                binding.root.context.getString(
                    R.string.reward_text,
                    userData.referralType,
                ),
                rewardItemList = userData.rewardsDetail,
            )
            RewardsDetailsBottomSheetFragment.make(data).show(
                childFragmentManager,
                "RewardsBottomSheetFragment",
            )
        }
    }

    /**
     * Shares a bundled image with the referral code text through the system chooser.
     */
    fun shareRewardListener() {
        val shareText =
            binding.root.context.getString(R.string.share_your_reward, viewModel.referralCode)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.laptop_won1)
        // decodeResource returns null when the drawable cannot be decoded, and in that case
        // nothing is shared and no chooser opens.
        bitmap?.let {
            // The URI is built only while the fragment has a context; otherwise uri is null and
            // the intent carries a null stream extra.
            val uri = context?.let { ReferralsUtils.getLocalBitmapUri(bitmap, applicationId, it) }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            startActivity(Intent.createChooser(intent, "share rewards"))
        }
    }

    fun setUpReferralButton(referralButtonData: ReferralButtonData) {
        // Makes the button row and divider visible once button data exists, then fills in the code
        // and label.
        binding.btnLayout.show()
        binding.divider.show()
        binding.referralCode.text = referralButtonData.referral_code
        binding.referralBtn.setText(referralButtonData.label)
    }

    fun setUpShareBottomSheet() {
        binding.referralBtn.setOnClickListener {
            showReferBs()
        }
    }

    fun addRecyclerViewScrollListener() {
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1) && viewModel.next != -1 && !binding.swipeRefreshReferralFeed.isRefreshing) {
                    viewModel.fetchReferralDetailData()
                }
                // The check comes after the fetch call, so a fetch started just above can show the
                // loader in the same callback if the ViewModel has already marked it as loading.
                if (viewModel.referralDetailIsLoading) {
                    binding.loader.visibility = View.VISIBLE
                    binding.loader.playAnimation()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        }

        // The cast is needed only because the field is nullable; it was assigned just above.
        binding.rvList.addOnScrollListener(recyclerViewScrollListener as RecyclerView.OnScrollListener)
    }

    fun showToast(message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * Central click router used by the list, the share sheet and the back-button click type. The
     * userType value read here is passed to most branches' events and navigation.
     */
    override fun <T : Any> onClicked(clickTypes: ReferralClickTypes, data: T?) {
        val userBeneficiaryType = viewModel.userType
        when (clickTypes) {
            ReferralClickTypes.GOTO_CONTACTS_SCREEN -> {
                val referralCode = viewModel.referralCodeBtnData.value?.referral_code
                // Without a referral code the flow stops with a toast, and no event is logged and
                // no navigation happens.
                if (referralCode.isNullOrEmpty()) {
                    showToast(getString(R.string.something_wrong))
                    return
                }
                referralEvents.referContactSharingClicked(viewModel.getReferralCommonEventData())
                // Fills the template's placeholder. For example, the template "Use
                // <referral_code>" with code "AB12" gives "Use AB12". The result is null when the
                // ViewModel has no template.
                val shareMessage = viewModel.referralShareMessage?.replace(
                    "<referral_code>",
                    referralCode,
                )
                // Navigating only from referral_details avoids running an action from a
                // destination that does not define it. The Navigation component throws in that
                // case, for example after a fast second tap once the first navigation has
                // happened.
                findNavController().currentDestination?.let { dest ->
                    if (dest.id == R.id.referral_details) {
                        val directions =
                            ReferralDetailsFragmentDirections.actionReferralDetailsToReferralContactsFragment(
                                ReferralSharingData(
                                    shareMessage,
                                    referralCode,
                                    viewModel.currentGoal?.name,
                                    viewModel.currentGoal?.uid,
                                    viewModel.privateUser?.uid,
                                    userBeneficiaryType,
                                    viewModel.privateUser?.firstName,
                                    viewModel.privateUser?.lastName,
                                    viewModel.singularReferralLinkStatus.value == true,
                                ),
                            )
                        findNavController().navigate(directions)
                    }
                }
            }
            ReferralClickTypes.SHARE_REFERRAL_LINK -> {
                val referralCode = viewModel.referralCodeBtnData.value?.referral_code
                if (referralCode.isNullOrEmpty()) {
                    showToast(getString(R.string.something_wrong))
                    return
                }
                // The share event is logged before any link is built, so it is recorded even when
                // link generation then fails.
                referralEvents.referralCodeShared(
                    goal = viewModel.currentGoal,
                    user = viewModel.privateUser,
                    referralCode = referralCode,
                    referralType = userBeneficiaryType,
                    lpss = "Referral Home",
                )
                val shareMessage = viewModel.referralShareMessage?.replace(
                    "<referral_code>",
                    referralCode,
                )
                // Link generation runs only when the filled message still holds the
                // "<appsflyer_link>" placeholder. A null message or a message without it goes to
                // the "<referral_link>" fallback.
                if (shareMessage != null && shareMessage.contains("<appsflyer_link>")) {
                    try {
                        // The link status chooses the generator. Only a value of true selects the
                        // Singular path, and false or null selects the AppsFlyer path.
                        if (viewModel.singularReferralLinkStatus.value == true) {
                            referralActivity.generateSingularLinks(
                                referralCode = referralCode,
                                data = shareMessage,
                                goalName = viewModel.currentGoal?.name,
                                goalUid = viewModel.currentGoal?.uid,
                                referrerUid = viewModel.privateUser?.uid,
                                referralType = userBeneficiaryType,
                                firstName = viewModel.privateUser?.firstName,
                                lastName = viewModel.privateUser?.lastName,
                                shareData = ShareData(
                                    ShareAppType.SHARE_BS,
                                ),
                                false,
                            )
                        } else {
                            referralActivity.generateAppsflyerLink(
                                referral_code = referralCode,
                                data = shareMessage,
                                goalName = viewModel.currentGoal?.name,
                                goalUid = viewModel.currentGoal?.uid,
                                referrerUid = viewModel.privateUser?.uid,
                                referralType = userBeneficiaryType,
                                firstName = viewModel.privateUser?.firstName,
                                lastName = viewModel.privateUser?.lastName,
                                ShareData(
                                    shareAppType = ShareAppType.SHARE_BS,
                                ),
                                false,
                            )
                        }
                    } catch (exception: Exception) {
                        // Only exceptions thrown synchronously by the generator calls are caught
                        // here. They are logged and then the placeholder is replaced through the
                        // fallback link.
                        crashlytics.logException(exception)
                        referralActivity.fallbackReferralLink(
                            "<appsflyer_link>",
                            shareMessage,
                            referralCode,
                            viewModel.currentGoal?.name,
                            viewModel.currentGoal?.uid,
                            shareData = ShareData(
                                shareAppType = ShareAppType.SHARE_BS,
                            ),
                        )
                    }
                } else {
                    referralActivity.fallbackReferralLink(
                        "<referral_link>",
                        shareMessage,
                        referralCode,
                        viewModel.currentGoal?.name,
                        viewModel.currentGoal?.uid,
                        shareData = ShareData(
                            shareAppType = ShareAppType.SHARE_BS,
                        ),
                    )
                }
                // Reached on every path after the code check, whichever link path ran.
                viewModel.userHasSharedReferralCode()
            }
            ReferralClickTypes.GOTO_CHAT_SCREEN -> {
                referralEvents.chatWithUsClick(
                    viewModel.currentGoal,
                    viewModel.privateUser,
                    userBeneficiaryType,
                )
                // Passes through the flag read from the launching intent in onCreate.
                navigation.reactNativeNavigation.gotoAiChatbotScreen(
                    requireContext(),
                    shouldReinitReact,
                )
            }
            ReferralClickTypes.SHARE_LAPTOP_WON_REWARD -> {
                referralEvents.shareYourFriendsClick(
                    viewModel.currentGoal,
                    viewModel.privateUser,
                    userBeneficiaryType,
                )
                shareRewardListener()
            }
            ReferralClickTypes.GOTO_REFERRAL_LEADERBOARD_SECTION -> {
                // orZero() turns missing counts and amounts into 0 for the event.
                referralEvents.referralAwarenessCardClick(
                    viewModel.currentGoal,
                    viewModel.privateUser,
                    viewModel.totalReferral.orZero(),
                    viewModel.voucherAmount.orZero(),
                    viewModel.extensionAmount.orZero(),
                    userBeneficiaryType,
                )
                smoothScrollToLaptopWinnerCarousal()
            }
            ReferralClickTypes.GOTO_REFERRAL_LEADERBOARD_PAGE -> {
                // Other payload types are ignored. The cast to Parcelable relies on
                // ReferralLeaderboardIntentData being Parcelable, and it fails at run time if it
                // is not.
                if (data is ReferralLeaderboardIntentData) {
                    val intent = Intent(context, ReferralLeaderboardActivity::class.java)
                    intent.putExtra(
                        "referral_leaderboard_data",
                        data as Parcelable,
                    )
                    // If the fragment is detached, context is null and no activity starts.
                    context?.startActivity(intent)
                }
            }
            ReferralClickTypes.GOTO_REFERRAL_TRACKER_PAGE -> {
                findNavController().currentDestination?.let { dest ->
                    if (dest.id == R.id.referral_details) {
                        val directions =
                            ReferralDetailsFragmentDirections.actionReferralDetailsToReferralTracker(
                                viewModel.noRewardReasons,
                                userBeneficiaryType,
                            )
                        // Here the event is logged only after navigate returns, while the
                        // reward-detail branch logs before navigating.
                        findNavController().navigate(directions)
                        referralEvents.viewReferralTrackerPage(
                            viewModel.currentGoal,
                            viewModel.privateUser,
                            userBeneficiaryType,
                        )
                    }
                }
            }
            ReferralClickTypes.GOTO_SUBSCRIPTION_SCREEN -> {
                navigation.reactNativeNavigation.goToPlanSelectionScreen(
                    requireContext(),
                    viewModel.currentGoal?.uid.orEmpty(),
                )
            }
            ReferralClickTypes.GOTO_REWARD_DETAIL_PAGE -> {
                findNavController().currentDestination?.let { dest ->
                    if (dest.id == R.id.referral_details) {
                        referralEvents.referralKnowMoreClick(
                            viewModel.currentGoal,
                            viewModel.privateUser,
                            userBeneficiaryType,
                            "Referral Home",
                        )
                        val directions =
                            ReferralDetailsFragmentDirections.actionReferralDetailsToRewardsDetailsFragment(
                                userBeneficiaryType,
                            )
                        findNavController().navigate(directions)
                    }
                }
            }
            ReferralClickTypes.BACK_BUTTON_LISTENER -> {
                // Same rule as the system back callback in onCreate, and it shares the same
                // counter: the sheet shows at most once, and after that the activity finishes.
                if (viewModel.showUserExitIntent() && backPressCount == 0) {
                    backPressCount++
                    openReferralExitIntentBs()
                } else {
                    referralActivity.finish()
                }
            }
            else -> {}
        }
    }

    /**
     * Work here runs once per fragment instance rather than once per view, so returning from the
     * back stack does not refetch data or add a second back callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first back press shows the exit-intent sheet once; later ones close the screen
        referralActivity.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.showUserExitIntent() && backPressCount == 0) {
                        backPressCount++
                        openReferralExitIntentBs()
                    } else {
                        referralActivity.finish()
                    }
                }
            },
        )
        // The experiment is set up before the fetches and before any back press, which lets
        // showUserExitIntent() be read from the first press.
        viewModel.initReferralExitIntentExperiment()
        viewModel.fetchReferralDetailData()
        viewModel.fetchSingularReferralLinkStatus()
        // This is false when the activity has no intent or the extra is absent.
        shouldReinitReact = referralActivity.intent?.getBooleanExtra(
            "should_reinit_react",
            false,
        ) ?: false
    }

    fun openReferralExitIntentBs() {
        val exitIntentEventData = ReferralsUtils.getEventData(
            viewModel.currentGoal,
            viewModel.privateUser,
            viewModel.totalReferral,
            viewModel.voucherAmount,
            viewModel.extensionAmount,
            viewModel.userType,
        )
        // The sheet gets the same goal, user, referral and amount data used by the other events on
        // this screen.
        val referralExitIntentBs = ReferralExitIntentBs.make(exitIntentEventData)
        // The sheet's button dismisses it and then finishes the activity, which ends the screen.
        referralExitIntentBs.buttonClickListener = {
            referralExitIntentBs.dismiss()
            referralActivity.finish()
        }
        referralExitIntentBs.setBottomSheetClosedListener {
            // On close, a SKIP status with an empty second field is posted.
            viewModel.postReferralExitIntentData(
                ExitIntentPostData(
                    ExitIntentStatus.SKIP.code,
                    "",
                ),
            )
        }
        referralExitIntentBs.show(childFragmentManager, "REFERRAL_EXIT_INTENT")
    }

    /**
     * Logs the sheet opening, then shows a two-button sheet. Both callbacks reuse onClicked with
     * null data, so they pass through the same referral-code guard as other entry points.
     */
    fun showReferBs() {
        referralEvents.referSharingBsOpened(viewModel.getReferralCommonEventData())
        val infoBsData = InfoBottomSheetFragment.Data(
            getString(R.string.refer_your_friend),
            getString(R.string.referral_bs_sub_text),
            ImageSource.DrawableSource(R.drawable.ic_spot_bs_app_update_promptpt),
            UnComboButtonData.Double(
                UnButtonData(
                    getString(R.string.share_link),
                    UnButtonNew.ButtonType.SECONDARY,
                ),
                UnButtonData(
                    getString(R.string.refer_contacts),
                    UnButtonNew.ButtonType.PRIMARY,
                ),
            ),
        )
        showBottomSheet(
            infoBsData,
            {
                onClicked(ReferralClickTypes.GOTO_CONTACTS_SCREEN, null)
            },
            {
                onClicked(ReferralClickTypes.SHARE_REFERRAL_LINK, null)
            },
        )
    }

    /**
     * Runs in the view lifecycle scope, so destroying the view during the 250 ms delay cancels the
     * scroll. The returned Job lets callers cancel it too.
     */
    fun smoothScrollToLaptopWinnerCarousal(): Job = viewLifecycleOwner.lifecycleScope.launch {
        delay(250L)
        // A throwaway model with the carousel's id is built only to look up the position. The
        // adapter finds a model by id rather than by object identity.
        val laptopWinnerCarousal = LeaderboardCarouselModel_().id(
            "laptop_won_carousel",
        )
        val index = controller.adapter.getModelPosition(laptopWinnerCarousal)
        // A position of -1 means the carousel is not in the current model list, for example before
        // the home data has loaded, and then no scroll happens.
        if (index == -1) return@launch
        binding.rvList.smoothSnapToPosition(index)
    }
}
