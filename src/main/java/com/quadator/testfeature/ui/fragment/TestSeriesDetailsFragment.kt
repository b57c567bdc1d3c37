/*
 * Shows one test series' details screen. It reads a uid and several flags from the fragment
 * arguments and the host activity's intent, and asks the view model to load the details. It then
 * reacts to the view model through LiveData observers registered in onViewCreated. A successful
 * load fills a collapsing header, a pager of two or three tabs backed by three epoxy controllers,
 * and a bottom call to action. That call to action is chosen from the user's access state: an
 * enroll button, a subscription button, a store price strip with a countdown, or nothing. Enroll
 * results and store SKU refreshes re-run parts of that choice, and onDestroyView tears down the
 * view-bound pieces (binding, timer, tab mediator, page callback).
 */
package com.quadator.testfeature.ui.fragment

import javax.inject.Inject
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.data.StoreSkuPurchaseViewData
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.TestUserState
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.ActionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.testfeature.R
import com.quadator.testfeature.adapter.TestSeriesDetailsTabAdapter
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.databinding.FragmentTestSeriesDetailsBinding
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailSyllabusController
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsAboutController
import com.quadator.testfeature.epoxy.controller.TestSeriesDetailsScheduleController
import com.quadator.testfeature.ui.views.TestSeriesDetailsHeaderItemView
import com.quadator.testfeature.ui.views.TestSeriesDetailsHeaderView
import com.quadator.testfeature.util.TestFeatureEvents
import com.quadator.testfeature.util.TestSeriesDetailsPageType
import com.quadator.testfeature.viewmodel.TestSeriesDetailViewModel
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import kotlin.math.abs

/**
 * onCreate already uses the injected controllers and view model, so field injection must be
 * complete before that callback runs.
 */
class TestSeriesDetailsFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why every observer is tied to viewLifecycleOwner.
     */
    private var _binding: FragmentTestSeriesDetailsBinding? = null
    @Inject
    lateinit var webNavigation: WebNavigation
    private val binding
        get() = _binding!!

    /**
     * The last successfully loaded details. It stays null until the first Success, so clicks and
     * SKU refreshes that arrive earlier skip their events or fall back to a user count of 0.
     */
    private var testSeriesDetails: TestSeriesDetails? = null
    /**
     * Kept, with the page callback below, so onDestroyView can detach and unregister them from the
     * pager.
     */
    private var mediator: TabLayoutMediator? = null
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    @Inject
    lateinit var testSeriesDetailsAboutController: TestSeriesDetailsAboutController
    @Inject
    lateinit var testSeriesDetailsScheduleController: TestSeriesDetailsScheduleController
    @Inject
    lateinit var testSeriesDetailsSyllabusController: TestSeriesDetailSyllabusController

    @Inject
    lateinit var testSeriesDetailsTabAdapter: TestSeriesDetailsTabAdapter

    /**
     * One-shot request taken from the arguments; showData clears it the first time it acts on it,
     * so later reloads don't navigate again.
     */
    private var shouldNavigateToFullSchedule = false

    @Inject
    lateinit var mViewModel: TestSeriesDetailViewModel

    /**
     * At most one countdown runs; setupTimer cancels any previous one before it starts another.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var events: TestFeatureEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: the tab adapter is built from the controllers, the web-view flags are
        // set from the intent, and then the load starts. The load begins before the view exists,
        // and its result reaches the UI only once onViewCreated subscribes.
        super.onCreate(savedInstanceState)
        // The tabs show the controllers that this fragment fills (the injected adapter's are others).
        testSeriesDetailsTabAdapter = TestSeriesDetailsTabAdapter(testSeriesDetailsAboutController, testSeriesDetailsScheduleController, testSeriesDetailsSyllabusController)
        setupViewModelInitialData()
        fetchTestSeriesDetail()
    }

    override fun shouldAutoTrace(): Boolean {
        // Screen tracing is switched by a remote config key; a key with no value reads as false.
        return firebaseRemoteConfig.getBoolean("test_series_details_load_remote_trace")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTestSeriesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        onClicks()
    }

    /**
     * Reads the host activity's intent, not the arguments. isAppEligible is true for any
     * link_through value other than "internal_deep_link", including when that extra is absent,
     * because a null string compares unequal.
     */
    private fun setupViewModelInitialData() = with(requireActivity()) {
        mViewModel.setIsWebViewRedirectionFlag(
            hasTAC = intent.getBooleanExtra("coming_from_deeplink", false),
            hasTAV = intent.getBooleanExtra("test_series_show_full_schedule", false),
            isAppEligible = intent.getStringExtra("link_through") != "internal_deep_link"
        )
    }

    /**
     * Every argument is optional. Without a uid no request starts and the header never leaves its
     * initial state. The error retry calls this again, so all fields are re-read from the same
     * arguments.
     */
    private fun fetchTestSeriesDetail() {
        arguments?.getString("extra_test_series_uid")?.let { uid ->
            mViewModel.getTestSeriesDetails(uid)
        }
        arguments?.getSerializable("test_series_detail_page_type")?.let {
            // isFromStorePurchase is set only when the page-type argument is present; otherwise
            // the view model keeps whatever value it already had.
            mViewModel.isFromStorePurchase = (it is TestSeriesDetailsPageType && it == TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE)
        }
        arguments?.let {
            // getBoolean returns false when the key is missing, so a screen opened without this
            // argument never jumps to the full schedule.
            shouldNavigateToFullSchedule = it.getBoolean("test_series_show_full_schedule")
        }
        arguments?.getString("last_primary_source_section")?.let { lss ->
            mViewModel.lpss = lss
        }
        arguments?.getString("referral_code")?.let {
            mViewModel.referralCode = it
        }
    }

    /**
     * Wires the controller callbacks and the toolbar. The primary menu icon starts as a share
     * button, and showEnrolledUI later repoints it to the overflow menu.
     */
    private fun onClicks() {
        // The schedule tab's "see full schedule" link and the one-shot deep-link flag both lead to
        // the same navigation.
        testSeriesDetailsScheduleController.onSeeFullScheduleClick = {
            navigateToFullSchedule()
        }
        testSeriesDetailsAboutController.onDownloadBrochureClicked = { fileLink ->
            navigation.appNavigation.goToPdfViewer(
                requireContext(),
                getString(R.string.test_series_brochure),
                fileLink,
                false
            )
            testSeriesDetails?.let {
                sendTestSeriesEvents(it, "Test Series Brochure Downloaded")
            }
        }

        binding.testSeriesHeader.toolbarBinding?.menuIconPrimary?.apply {
            show()
            setImageSource(ImageSource.DrawableSource(R.drawable.ic_share_24))
            setOnClickListener {
                shareTestSeries()
            }
        }

        testSeriesDetailsScheduleController.onScheduleClick = {
            handleOnScheduleClick(it)
        }
    }

    private fun navigateToFullSchedule() {
        // isIconic and isSpecial fall back to false while the view model has no details. The uid
        // is passed as null when this fragment has not stored a successful load.
        findNavController().safeNavigate(
            direction = TestSeriesDetailsFragmentDirections.actionDetailsToFullScheduleScreen(
                testSeriesDetails?.uid,
                mViewModel.storeSkuData,
                mViewModel.isFromStorePurchase,
                mViewModel.testSeriesDetailsData?.isIconic ?: false,
                mViewModel.testSeriesDetailsData?.isSpecial ?: false,
                mViewModel.hasTSAccess,
            )
        )
    }

    private fun setUpUI(testSeriesDetails: TestSeriesDetails) {
        addCollapsibleHeaderData(testSeriesDetails)
        // The header model is built a second time here, and the sanitized series name is handed to
        // the collapse listener. That name appears in the toolbar only while the header is
        // collapsed.
        setHeaderTitle(mViewModel.getTestSeriesHeaderUIModel(testSeriesDetails).seriesName.sanitized())
    }

    private fun addObservers() {
        // When the view model asks for the web redirection and a uid argument exists, the web page
        // opens and this activity is finished. A true value with no uid does nothing.
        mViewModel.redirectToWebView.observe(viewLifecycleOwner) {
            if (it)
                arguments?.getString("extra_test_series_uid")?.let { uid ->
                    gotoTestSeriesWebView(
                        uid
                    )
                }
        }

        // Loading shows the header's loader. Error hides it and shows an error whose retry re-runs
        // fetchTestSeriesDetail. A Success carrying null data, or a null state, changes nothing.
        mViewModel.testDetailLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Error -> {
                    binding.testSeriesHeader.setLoading(false)
                    showError(apiState.error) { fetchTestSeriesDetail() }
                }
                ApiState.Loading -> {
                    binding.testSeriesHeader.setLoading(true)
                }
                is ApiState.Success -> {
                    apiState.data?.let { showData(it) }
                    // The viewed event is sent after showData, so the enrollment and purchase
                    // flags it reads reflect the state just rendered.
                    apiState.data?.let { sendTestSeriesViewedEvent(it) }
                }
                null -> {}
            }
        }


        // Each SKU data emission rebuilds only the call to action, from the last stored details.
        // The schedule controller keeps the SKU data it received in showData.
        mViewModel.storeSkuDataLive.observe(viewLifecycleOwner) {
            // Null emissions are skipped. resetStoreSkuLiveData is called before the call to
            // action is rebuilt.
            it?.let {
                mViewModel.resetStoreSkuLiveData()
                val isEnrolled = mViewModel.isEnrolled
                // The details may still be null if SKU data arrives first; the user count then
                // defaults to 0.
                val userCount = testSeriesDetails?.userCount ?: 0
                val isFree = testSeriesDetails?.isFree().isTrue()
                setupCta(isEnrolled, userCount, isFree, testSeriesDetails?.isIconic.isTrue())
            }
        }

        // A Success whose data is true shows the enrolled UI. Any other Success, including false
        // or null data, shows the unenrolled UI with the last known user count. Loading is
        // ignored.
        mViewModel.enrollStateLive.observe(viewLifecycleOwner) {
            when {
                it is ApiState.Success -> {
                    if (it.data.isTrue()) {
                        showToast(R.string.test_feature_test_enrolled_successfully)
                        showEnrolledUI()
                    } else {
                        showToast(R.string.test_feature_test_unenrolled_successfully)
                        showUnEnrolledUI(testSeriesDetails?.userCount ?: 0)
                    }
                }
                it is ApiState.Error -> {
                    showToast(R.string.something_went_wrong)
                }
            }
        }
    }

    private fun clearCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Picks one of three strip texts from the milliseconds left until priceEffectiveTill. For
     * example, 90,000,000 ms left (25 h) is above 86,400,000, so an offer date is shown. 3,600,000
     * ms left (1 h) starts a per-second countdown. Zero or a past deadline clears the strip.
     */
    private fun setupTimer(priceEffectiveTill: String) {
        clearCountDownTimer()
        val difference =
            DateHelper.getMillisFromIso(priceEffectiveTill) - System.currentTimeMillis()
        // Evaluates to 86,400,000. It is an Int but is compared against the Long difference, so no
        // overflow occurs.
        val oneDayMs = 60 * 60 * 24 * 1000
        if (difference > oneDayMs) {
            // more than a day left: show the end date
            binding.skuPurchase.setDiscountStripText(
                DateHelper.getStoreSkuOfferString(
                    DateHelper.getCalendarFromIso(
                        priceEffectiveTill
                    )
                )
            )
        } else if (difference >= 1) {
            // The countdown runs for exactly the remaining time, with one tick every 1000 ms.
            countDownTimer = object : CountDownTimer(difference, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // run every second in UI thread
                    val timerFormat = DateHelper.getTimerString(millisUntilFinished)
                    binding.skuPurchase.setDiscountStripText("${getString(R.string.offer_string)} $timerFormat")
                }

                override fun onFinish() {
                    // refresh the status
                    binding.skuPurchase.setDiscountStripText("")
                    // Asking for fresh SKU data at expiry leads back through storeSkuDataLive to
                    // setupCta, which can replace the discounted offer with the current state.
                    mViewModel.refreshStoreSkuData()
                    countDownTimer?.cancel()
                }
            }.start()
        } else {
            binding.skuPurchase.setDiscountStripText("")
        }
    }

    /**
     * Hides both call-to-action bars and drops their listeners, so a hidden button cannot fire an
     * outdated action.
     */
    private fun clearAllCta() {
        binding.skuPurchaseContainer.hide()
        binding.joinCta.root.hide()
        binding.skuPurchase.setOnClickListener(null)
        binding.joinCta.join.setOnClickListener(null)
    }

    /**
     * Does nothing when the view model has no goal uid. Otherwise it opens plan selection and logs
     * a checkout start, with the string values passed as they stand.
     */
    private fun gotoSkuSelectionScreen() {
        mViewModel.goalUid?.let { goalUid ->
            navigation.reactNativeNavigation.goToPlanSelectionScreen(requireContext(), goalUid, false)

            commonEvents.checkoutStarted(
                testSeriesDetails?.goalUid,
                testSeriesDetails?.goal?.name,
                mViewModel.privateUser,
                null,
                "Topology",
                testSeriesDetails?.uid,
                testSeriesDetails?.name,
                "Plus",
                null,
                null,
                null,
                null,
                false,
                null,
            )
        }
    }

    /**
     * Shows the enroll button, and adds a social-proof line only from 100 enrolled users upward.
     * For example, 100 shows "100 have enrolled", while 99 hides the line.
     */
    private fun setupEnrollCta(userCount: Int) {
        binding.skuPurchaseContainer.hide()
        binding.joinCta.root.show()
        binding.joinCta.join.setData(
            data = UnButtonData(
                text = getString(R.string.test_feature_test_enroll),
                type = UnButtonNew.ButtonType.PRIMARY,
                drawable = R.drawable.add_to_lists
            )
        )
        if (userCount >= 100) {
            binding.joinCta.proof.show()
            binding.joinCta.proofText.text = "$userCount have enrolled"
        } else {
            binding.joinCta.proof.hide()
        }
        // Enrolling goes through the view model; its outcome comes back through enrollStateLive,
        // which toasts and swaps the UI.
        binding.joinCta.join.setOnClickListener {
            mViewModel.changeEnrollForTestSeries(
                mViewModel.testSeriesUID,
                true
            )
        }
    }

    /**
     * The URL is the view model's web base URL plus the store slug path and the uid.
     */
    private fun gotoTestSeriesWebView(uid: String) {
        webNavigation.openUrlInWebView(
            context = requireContext(),
            webNavData = WebNavData(
                "${mViewModel.getWebBaseUrl()}/store/test-series/slug/$uid",
                "",
                false,
                true
            )
        )
        // The activity is finished right after the web view opens, so the native details screen is
        // left behind.
        requireActivity().finish()
    }

    /**
     * A subscription-style button with no icon (drawable 0) and no social proof; a tap leads to
     * plan selection.
     */
    private fun setupGetSubscriptionCta(text: String) {
        binding.skuPurchaseContainer.hide()
        binding.joinCta.root.show()
        binding.joinCta.proof.hide()
        binding.joinCta.join.setData(
            data = UnButtonData(
                text = text,
                type = UnButtonNew.ButtonType.PRE_SUB,
                drawable = 0
            )
        )
        binding.joinCta.join.setOnClickListener {
            gotoSkuSelectionScreen()
        }
    }

    /**
     * For a free series the user gets the same enroll button as setupEnrollCta. A paid series
     * leads to plan selection: the button reads "renew" if a Plus subscription was ever bought,
     * and "get subscription" otherwise.
     */
    private fun setupFreeUserCta(
        userCount: Int,
        isFree: Boolean,
    ) {
        binding.skuPurchaseContainer.hide()
        binding.skuPurchase.setOnClickListener(null)
        binding.joinCta.root.show()
        // A null SKU state or a null answer counts as never purchased, because only an explicit
        // true takes the renew branch.
        val hasEverPurchasedPlusSubscription =
            mViewModel.storeSkuData?.hasEverPurchasedPlusSubscription()
        if (isFree) {
            binding.joinCta.join.setData(
                data = UnButtonData(
                    text = getString(R.string.test_feature_test_enroll),
                    type = UnButtonNew.ButtonType.PRIMARY,
                    drawable = R.drawable.add_to_lists
                )
            )
            if (userCount >= 100) {
                binding.joinCta.proof.show()
                binding.joinCta.proofText.text = "$userCount have enrolled"
            } else {
                binding.joinCta.proof.hide()
            }
            binding.joinCta.join.setOnClickListener {
                mViewModel.changeEnrollForTestSeries(
                    mViewModel.testSeriesUID,
                    true
                )
            }
        } else {
            if (hasEverPurchasedPlusSubscription == true) {
                binding.joinCta.join.setData(
                    data = UnButtonData(
                        text = getString(R.string.test_feature_renew_subscription),
                        type = UnButtonNew.ButtonType.PRE_SUB
                    )
                )
                binding.joinCta.proof.hide()
                binding.joinCta.join.setOnClickListener {
                    gotoSkuSelectionScreen()
                }
            } else {
                binding.joinCta.join.setData(
                    data = UnButtonData(
                        text = getString(R.string.test_feature_get_subscription),
                        type = UnButtonNew.ButtonType.PRE_SUB
                    )
                )
                binding.joinCta.proof.hide()
                binding.joinCta.join.setOnClickListener {
                    gotoSkuSelectionScreen()
                }
            }
        }
    }

    /**
     * Opens the payment flow for the chosen SKU package, passing the view model's referral code.
     * It then logs proceed-to-payment and checkout-started events with the offer's price data. The
     * maximum retail price is logged as "NA" when absent.
     */
    private fun gotoStoreSkuPage(
        selectedSkuPkgUid: String,
        freeUserStore: TestUserState.FreeUserStore?
    ) {

        paymentNavigation.gotoPaymentMethodHome(
            requireContext(),
            selectedSkuPkgUid,
            mViewModel.referralCode
        )
        commonEvents.sendProceedToPaymentSelected(
            testSeriesDetails?.goalUid,
            testSeriesDetails?.goal?.name,
            mViewModel.privateUser,
            freeUserStore?.maxRetailPrice?.toString() ?: "NA",
            "Test Series",
            testSeriesDetails?.uid,
            testSeriesDetails?.name,
            "Store Subscription",
            freeUserStore?.priceEffectiveTill,
            freeUserStore?.price,
            mViewModel.referralCode,
            null,
            false,
            null,
            isFirstTime = false,
        )

        commonEvents.checkoutStarted(
            testSeriesDetails?.goalUid,
            testSeriesDetails?.goal?.name,
            mViewModel.privateUser,
            freeUserStore?.maxRetailPrice?.toString() ?: "NA",
            "Test Series",
            testSeriesDetails?.uid,
            testSeriesDetails?.name,
            "Store Subscription",
            freeUserStore?.priceEffectiveTill,
            freeUserStore?.price,
            null,
            null,
            false,
            null,
        )
    }

    /**
     * Shows the store purchase bar instead of the join bar. Its texts come from the offer: the
     * price prefixed with the currency symbol and followed by " only", a discount such as "20%
     * off" when discountPercentage is 20 (empty when null), and the maximum retail price when
     * present.
     */
    private fun setupStoreSkuCta(freeUserStore: TestUserState.FreeUserStore) {
        val currency = TextHelper.getCurrencySymbol(freeUserStore.currency)
        binding.skuPurchaseContainer.show()
        binding.joinCta.root.hide()
        binding.joinCta.join.setOnClickListener(null)
        val maxPrice = freeUserStore.maxRetailPrice
        val skuPurchaseData = StoreSkuPurchaseViewData(
            "",
            getString(R.string.buy_test_series),
            "$currency${
                TextHelper.convertToInrFormat(freeUserStore.price.orEmpty())
            } only",
            if (freeUserStore.discountPercentage != null) "${freeUserStore.discountPercentage}% off" else "",
            maxPrice?.let { "$currency${TextHelper.convertToInrFormat(it.toString())}" }
                ?: "",
        )
        binding.skuPurchase.setData(skuPurchaseData)
        // Tapping buy passes the offer's uid, or an empty string when it is null, to the payment
        // flow.
        binding.skuPurchase.joinButtonClickListener = {
            gotoStoreSkuPage(freeUserStore.uid.orEmpty(), freeUserStore)
        }
        // A non-empty deadline starts setupTimer. A null or empty one clears the strip instead,
        // because takeIf yields null and setupTimer returns Unit, so the elvis applies only when
        // there is no deadline.
        freeUserStore.priceEffectiveTill?.takeIf { it.isNotEmpty() }?.let {
            setupTimer(it)
        } ?: binding.skuPurchase.setDiscountStripText("")
    }

    /**
     * Chooses the call to action. Any access reported by hasTSAccess clears it first. Otherwise
     * the SKU data's access state decides: store-purchased clears it, subscribed users branch on
     * subscription type, and free users get a store or free-user call to action. A null SKU state
     * or any other state clears it.
     */
    private fun setupCta(
        isEnrolled: Boolean,
        userCount: Int,
        isFree: Boolean,
        isIconic: Boolean,
    ) {
        if (mViewModel.hasTSAccess.isTrue()) {
            with(binding) { clearAllCta() }
        } else
            when (val test = mViewModel.storeSkuData?.getUserTestAccessState()) {
                is TestUserState.StorePurchased -> {
                    with(binding) { clearAllCta() }
                }
                is TestUserState.SubPurchased -> {
                    when (mViewModel.storeSkuData?.getSubscriptionType()) {
                        is SubscriptionType.LITE, is SubscriptionType.PLUS, is SubscriptionType.FREE_TRIAL -> {
                            if (isIconic) {
                                setupGetSubscriptionCta(getString(R.string.test_feature_upgrade_subscription))
                            } else {
                                if (isEnrolled) {
                                    showEnrolledUI()
                                } else {
                                    setupEnrollCta(userCount)
                                }
                            }
                        }
                        is SubscriptionType.ICONIC -> {
                            if (isEnrolled) {
                                showEnrolledUI()
                            } else {
                                showUnEnrolledUI(userCount)
                            }
                        }
                        else -> {
                            // Any other subscription type, or a null one, is offered a
                            // subscription, except offline centre learners, who get the enroll
                            // flow directly.
                            if (mViewModel.isOfflineCentreLearner
                                    .not()
                            ) setupGetSubscriptionCta(getString(R.string.test_feature_get_subscription))
                            else {
                                if (isEnrolled) {
                                    showEnrolledUI()
                                } else {
                                    showUnEnrolledUI(userCount)
                                }
                            }
                        }
                    }
                }
                is TestUserState.FreeUserStore -> {
                    // The priced store bar is shown only when the screen was opened from the
                    // store; the same free-store state otherwise falls back to the free-user call
                    // to action.
                    if (mViewModel.isFromStorePurchase) {
                        setupStoreSkuCta(test)
                    } else {
                        setupFreeUserCta(userCount, isFree)
                    }
                }
                is TestUserState.FreeUser -> {
                    setupFreeUserCta(userCount, isFree)
                }
                else -> {
                    with(binding) { clearAllCta() }
                }
            }
    }

    /**
     * Stores the details before anything else, because the page callback, click handlers and later
     * SKU refreshes read this.testSeriesDetails. It then fills the header and tabs, gives each
     * controller its data before requesting a model build, and sets the call to action.
     */
    private fun showData(testSeriesDetails: TestSeriesDetails) {
        binding.testSeriesHeader.setLoading(false)
        this.testSeriesDetails = testSeriesDetails
        setUpUI(testSeriesDetails)
        setUpTabs(testSeriesDetails)
        // set details
        testSeriesDetailsAboutController.details = testSeriesDetails
        testSeriesDetailsAboutController.requestModelBuild()
        testSeriesDetailsScheduleController.details = testSeriesDetails
        // The schedule controller gets the SKU data held now; later SKU emissions rebuild only the
        // call to action, not this controller.
        testSeriesDetailsScheduleController.storeSkuData = mViewModel.storeSkuData
        testSeriesDetailsScheduleController.isFromStorePurchase = mViewModel.isFromStorePurchase
        testSeriesDetailsScheduleController.requestModelBuild()
        testSeriesDetailsSyllabusController.details = testSeriesDetails
        testSeriesDetailsSyllabusController.requestModelBuild()
        // cta
        val isEnrolled = mViewModel.isEnrolled
        val userCount = testSeriesDetails.userCount ?: 0
        val isFree = testSeriesDetails.isFree()

        setupCta(isEnrolled, userCount, isFree, testSeriesDetails.isIconic.isTrue())

        // The deep-link full-schedule jump happens here, after the first successful load, so the
        // navigation arguments carry the loaded uid and flags; the flag is cleared first so the
        // jump is not repeated.
        if (shouldNavigateToFullSchedule) {
            shouldNavigateToFullSchedule = false
            sendTestSeriesScheduleScreenViewedEvent(testSeriesDetails)
            navigateToFullSchedule()
        }
    }

    /**
     * With three tabs the pages are About, Schedule and Syllabus; without full syllabus there are
     * two, and the position-2 title is never requested. offscreenPageLimit 3 keeps every page
     * alive, so controllers filled in showData stay bound while the user swipes.
     */
    private fun setUpTabs(details: TestSeriesDetails) {
        binding.apply {
            testSeriesDetailsTabAdapter.setTabCount(
                if (mViewModel.isFullSyllabusTestSeries(details)) 3 else 2
            )
            viewPager.adapter = testSeriesDetailsTabAdapter
            viewPager.offscreenPageLimit = 3
            onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                // Only position 1, the schedule tab, sends an event, and only once details are
                // stored.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        1 -> {
                            testSeriesDetails?.let {
                                sendTestSeriesEvents(
                                    testSeriesDetails = it,
                                    eventName = "Test Series Schedule Viewed"
                                )
                            }
                        }
                    }
                    super.onPageSelected(position)
                }
            }.also {
                viewPager.registerOnPageChangeCallback(it)
            }
            // Tab titles are assigned by position when the mediator attaches, which also syncs tab
            // selection with the pager.
            mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text = getString(R.string.test_series_about)
                    1 -> tab.text = getString(R.string.test_series_schedule)
                    2 -> tab.text = getString(R.string.test_series_syllabus)
                }
            }.also { it.attach() }
        }
    }

    /**
     * Fills the collapsing header from the view model's header model, and marks the screen as
     * loaded once the item container has been laid out.
     */
    private fun addCollapsibleHeaderData(testSeriesDetails: TestSeriesDetails) = with(binding) {
        val headerUIModel = mViewModel.getTestSeriesHeaderUIModel(testSeriesDetails)

        headerView.setData(
            data = TestSeriesDetailsHeaderView.Item(
                syllabusTitle = headerUIModel.seriesSyllabusType,
                title = headerUIModel.seriesName,
                avatar = headerUIModel.avatar,
            )
        )

        testSeriesDetailsHeaderContainer.show()

        testSeriesHeader.show()

        // track screen as loaded
        with(headerItemViewContainer) {
            // Already laid out with no pending layout means the screen can be tracked at once.
            // Otherwise a one-shot listener removes itself on the first layout pass and tracks
            // then.
            if (isLaidOut && !isLayoutRequested) {
                trackScreenAsLoaded()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)

                        trackScreenAsLoaded()
                    }
                })
            }
            // Cleared first, so a reload replaces the items instead of appending to them.
            removeAllViews()
            headerUIModel.headerDetailsItemList?.forEach {
                addView(
                    TestSeriesDetailsHeaderItemView(requireContext()).apply {
                        setData(
                            TestSeriesDetailsHeaderItemView.Item(
                                title = it.description,
                                description = it.title,
                                avatar = it.avatar,
                                shouldHighlightTitle = it.shouldHighlightTitle,
                            )
                        )
                    }
                )
            }
            // Hidden when the item list is null or empty, and shown otherwise.
            showIf(!headerUIModel.headerDetailsItemList.isNullOrEmpty())
        }
    }

    /**
     * Shows the series name in the toolbar only while the app bar is fully collapsed. scrollRange
     * and isShow are captured by the listener and persist across offset callbacks.
     */
    private fun setHeaderTitle(title: String) = with(binding) {
        var scrollRange = 0
        var isShow = false
        val toolbar =
            binding.testSeriesHeader.findViewById<MaterialToolbar>(R.id.toolBarWrapper)
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (scrollRange == 0) {
                scrollRange = binding.headerView.height
            }
            // For example, with a 400 px header, an offset of -400 collapses it: the title is set
            // and faded in. An offset of -399 clears the title and re-arms the fade.
            if (abs(verticalOffset) >= scrollRange) {
                testSeriesHeader.setTitle(title)
                // fade the title in once when the header collapses
                if (!isShow) {
                    isShow = true
                    val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                        duration = 300L
                    }
                    toolbar.startAnimation(alphaAnimation)
                }
            } else {
                isShow = false
                testSeriesHeader.setTitle("")
            }
        })
    }

    /**
     * Shares the view model's text through the system chooser; the share event is sent only when
     * details have loaded.
     */
    private fun shareTestSeries() {
        ShareCompat.IntentBuilder(requireActivity())
            .setType("text/plain")
            .setChooserTitle("Share")
            .setText(mViewModel.getShareString())
            .startChooser()
        testSeriesDetails?.let {
            sendTestSeriesEvents(it, "Test Series Shared")
        }
    }

    /**
     * Sent only for the deep-link jump to the full schedule. Educator and language come from the
     * first author and first available language, and are null when those lists are null or empty.
     */
    private fun sendTestSeriesScheduleScreenViewedEvent(testSeriesDetails: TestSeriesDetails) {
        events.sendTestSeriesSchedulePageViewedEvent(
            goalId = testSeriesDetails.goalUid,
            goalName = testSeriesDetails.goal?.name,
            testSeriesUid = testSeriesDetails.uid,
            title = testSeriesDetails.name,
            startDate = testSeriesDetails.startsAt,
            endDate = testSeriesDetails.endsAt,
            educatorUid = testSeriesDetails.authors?.firstOrNull()?.uid,
            educatorUsername = testSeriesDetails.authors?.firstOrNull()?.username,
            language = testSeriesDetails.availableLanguages?.firstOrNull()?.displayName,
            isEnrolled = mViewModel.isEnrolled,
            isSellable = testSeriesDetails.isSellable,
            isPurchased = mViewModel.isStorePurchased(),
            lpss = mViewModel.getLpssForEvents(),
            isSubscriptionActive = mViewModel.isSubscriptionActive(),
            userSubscriptionPlan = mViewModel.getUserSubscriptionPlan()
        )
    }

    /**
     * Carries the same fields as the schedule event, but is sent on each successful details load.
     */
    private fun sendTestSeriesViewedEvent(testSeriesDetails: TestSeriesDetails) {
        events.onTestSeriesViewed(
            goalId = testSeriesDetails.goalUid,
            goalName = testSeriesDetails.goal?.name,
            testSeriesUid = testSeriesDetails.uid,
            title = testSeriesDetails.name,
            startDate = testSeriesDetails.startsAt,
            endDate = testSeriesDetails.endsAt,
            educatorUid = testSeriesDetails.authors?.firstOrNull()?.uid,
            educatorUsername = testSeriesDetails.authors?.firstOrNull()?.username,
            language = testSeriesDetails.availableLanguages?.firstOrNull()?.displayName,
            isEnrolled = mViewModel.isEnrolled,
            isSellable = testSeriesDetails.isSellable,
            isPurchased = mViewModel.isStorePurchased(),
            lpss = mViewModel.getLpssForEvents(),
            isSubscriptionActive = mViewModel.isSubscriptionActive(),
            userSubscriptionPlan = mViewModel.getUserSubscriptionPlan()
        )
    }

    /**
     * The generic detail event used for brochure, share and schedule-tab actions. Unlike the two
     * events above, it sends no lpss or subscription fields.
     */
    internal fun sendTestSeriesEvents(
        testSeriesDetails: TestSeriesDetails,
        eventName: String
    ) {
        events.sendTestSeriesDetailsEvent(
            eventName = eventName,
            goalId = testSeriesDetails.goalUid,
            goalName = testSeriesDetails.goal?.name,
            testSeriesUid = testSeriesDetails.uid,
            title = testSeriesDetails.name,
            startDate = testSeriesDetails.startsAt,
            endDate = testSeriesDetails.endsAt,
            educatorUid = testSeriesDetails.authors?.firstOrNull()?.uid,
            educatorUsername = testSeriesDetails.authors?.firstOrNull()?.username,
            language = testSeriesDetails.availableLanguages?.firstOrNull()?.displayName,
            isEnrolled = mViewModel.isEnrolled,
            isSellable = testSeriesDetails.isSellable,
            isPurchased = mViewModel.isStorePurchased(),
        )
    }

    /**
     * Ignores schedule rows with no uid. A test row always opens the test detail screen, tagged
     * with whether this page came from the store. A class row is checked for access first.
     */
    private fun handleOnScheduleClick(data: TestSeriesFullScheduleListResponse.Schedule?) {
        data?.value?.uid?.let { slug ->
            when {
                data.isTest() -> {
                    navigation.testSeriesNavigation.goToTestDetailScreen(
                        requireContext(),
                        slug,
                        bundleOf(
                            requireContext().getString(R.string.test_feature_key_coming_from) to
                                if (mViewModel.isFromStorePurchase) "STORE_TEST_SERIES_DETAILS_PAGE" else "TEST_SERIES_DETAILS_PAGE"
                        )
                    )
                }
                data.isClass() -> {
                    val userTestAccessState = mViewModel.storeSkuData?.getUserTestAccessState()
                    // A class opens only if the series is free, or the store path grants access,
                    // or the user is subscription- or store-purchased. Otherwise the click returns
                    // silently with no message.
                    if ((mViewModel.isTestSeriesFree() || mViewModel.isFromStoreAndHasAccess() || userTestAccessState is TestUserState.SubPurchased || userTestAccessState is TestUserState.StorePurchased)
                        .not()
                    ) {
                        return
                    }
                    // A class that is not live and lies in the future gets a "not live" toast
                    // instead of navigation; live or past classes open the class redirection
                    // screen.
                    if (data.isLive.isTrue().not() && data.isInFuture()) {
                        getToastMessage(data)?.let { showToast(it) }
                    } else {
                        navigation.reactNativeNavigation.goToClassRedirectionScreen(
                            requireContext(),
                            slug,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Picks the "not live" message by row type, and returns null for a row that is neither a test
     * nor a class, so no toast is shown.
     */
    private fun getToastMessage(data: TestSeriesFullScheduleListResponse.Schedule): String? {
        return if (data.isTest()) {
            getString(R.string.test_series_test_not_live_message)
        } else if (data.isClass()) {
            getString(R.string.test_series_class_not_live_message)
        } else
            null
    }

    /**
     * Fixed source label and screen name used by the analytics base class.
     */
    override fun getLPSForFragment(): String {
        return "Test Series"
    }

    override fun getScreenNameForFragment(): String {
        return "Test Series Details"
    }

    /**
     * The sheet's single action is recognised by comparing its title with the unenroll string. A
     * match unenrolls through the view model; any other item does nothing.
     */
    private fun showMoreActionBottomSheet() {
        ActionBottomSheetDialogFragment.make(
            title = getString(R.string.test_series_manage_test),
            actionItemList = getActionListForMoreOptions(),
            function = {
                if (it.title == getString(R.string.test_series_unenroll_info)) {
                    mViewModel.changeEnrollForTestSeries(mViewModel.testSeriesUID, false)
                }
            }).show(parentFragmentManager, "ActionBottomSheetDialogFragment")
    }

    /**
     * Hides the call-to-action bars, moves share to the secondary icon and turns the primary icon
     * into the manage menu that holds unenroll.
     */
    private fun showEnrolledUI() {
        clearAllCta()
        binding.testSeriesHeader.toolbarBinding?.menuIconSecondary?.apply {
            show()
            setImageSource(ImageSource.DrawableSource(R.drawable.ic_share_24))
            setOnClickListener {
                shareTestSeries()
            }
        }
        binding.testSeriesHeader.toolbarBinding?.menuIconPrimary?.apply {
            setImageSource(ImageSource.DrawableSource(R.drawable.ic_menu_dots_24))
            setOnClickListener {
                showMoreActionBottomSheet()
            }
        }
        binding.testSeriesHeader.toolbarBinding?.menuIconSecondary?.show()
        binding.testSeriesHeader.toolbarBinding?.menuIconPrimary?.show()
    }

    /**
     * Undoes showEnrolledUI: the enroll button returns, the primary icon goes back to sharing and
     * the secondary icon is hidden.
     */
    private fun showUnEnrolledUI(userCount: Int) {
        setupEnrollCta(userCount)
        binding.testSeriesHeader.toolbarBinding?.menuIconPrimary?.apply {
            show()
            setImageSource(ImageSource.DrawableSource(R.drawable.ic_share_24))
            setOnClickListener {
                shareTestSeries()
            }
        }
        binding.testSeriesHeader.toolbarBinding?.menuIconSecondary?.hide()
        binding.testSeriesHeader.toolbarBinding?.menuIconPrimary?.show()
    }

    /**
     * Builds a one-item list whose icon tint is the theme's colorPrimary, resolved against the
     * binding root, so the view must exist when this runs.
     */
    private fun getActionListForMoreOptions(): List<ListItem.Small> {
        val items = mutableListOf<ListItem.Small>()
        items.add(
            ListItem.Small(
                title = getString(R.string.test_series_unenroll_info),
                imageStart = ImageSource.DrawableSource(
                    drawable = R.drawable.ic_test_series_unenroll,
                    tintColor = MaterialColors.getColor(binding.root, R.attr.colorPrimary)
                )
            ),
        )
        return items
    }

    /**
     * The timer is cancelled first because its ticks write to the binding. The mediator and page
     * callback are released before the adapter is cleared. _binding is nulled last, just before
     * the superclass call, so nothing holds the destroyed view.
     */
    override fun onDestroyView() {
        clearCountDownTimer()
        mediator?.detach()
        mediator = null
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = null
        binding.viewPager.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
