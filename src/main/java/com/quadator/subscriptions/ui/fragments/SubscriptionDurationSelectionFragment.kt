/*
 * Shows the subscription duration picker for the goal and subscription type passed as navigation
 * arguments. onCreate asks the view model for the subscription list, and the epoxyData observer
 * renders it through an Epoxy controller. That controller's selectedItem is the selection state
 * that the continue bar, the referral strip, the bundle add-on fetch and the payment hand-off all
 * read. Every user action, plus the outcomes of the comboData observer, goes through onClicked,
 * which ignores input while a combo fetch is in progress. Tapping continue fetches bundle add-ons,
 * and the comboData observer then routes to either the combo selection screen or payment.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.subscriptions.R
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.data.local.PricingBannerData
import com.quadator.subscriptions.data.local.ReferralFragmentData
import com.quadator.subscriptions.data.local.ReferralNavigationType
import com.quadator.subscriptions.data.local.SubscriptionDurationControllerData
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.remote.comboData.CompleteComboData
import com.quadator.subscriptions.data.remote.subscriptions.FilteredSkuData
import com.quadator.subscriptions.databinding.FragmentSubscriptionDurationSelectionBinding
import com.quadator.subscriptions.epoxy.controllers.SubscriptionDurationController
import com.quadator.subscriptions.interfaces.SubscriptionDurationClickTypes
import com.quadator.subscriptions.interfaces.SubscriptionDurationSelectionClickHandler
import com.quadator.subscriptions.utils.DurationSelectionUtils
import com.quadator.subscriptions.utils.ReferralUtils
import com.quadator.subscriptions.viewModel.ReferralResponse
import com.quadator.subscriptions.viewModel.SubscriptionDurationSelectionViewModel
import javax.inject.Inject

class SubscriptionDurationSelectionFragment : UnAnalyticsFragment(), SubscriptionDurationSelectionClickHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the fragment
     * has a view.
     */
    private var _binding: FragmentSubscriptionDurationSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    val binding get() = _binding!!
    /**
     * Holds the goal UID and subscription type; onCreate reads them, so both arguments must be
     * supplied when navigating here.
     */
    val args: SubscriptionDurationSelectionFragmentArgs by navArgs()

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var viewModel: SubscriptionDurationSelectionViewModel

    @Inject
    lateinit var controller: SubscriptionDurationController

    @Inject
    lateinit var subscriptionFlowEvents: SubscriptionFlowEvents

    @Inject
    lateinit var navigator: NavigationInterface

    /** This flag indicates whether TTU was opened. We track this so that the TTU LMP data
     *  is re-fetched when the screen starts again*/
    private var isTtuOpen = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSubscriptionDurationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied into the view model first, because later steps (TTU refetch, referral and combo
        // navigation, analytics) read the goal UID from there.
        viewModel.goalUid = args.goalUid
        // Taken from the hosting activity's intent; it is null when the extra is absent and is
        // passed through to the fetch as is.
        val referralCode = requireActivity().intent.getStringExtra("referral_code")
        // Fetching here rather than in onViewCreated runs it once per fragment instance instead of
        // once per view recreation.
        viewModel.fetchSubscriptions(
            viewModel.goalUid,
            args.subscriptionType,
            referralCode
        )

        // Receives the result posted by the referral screen; the request key and the
        // "subscription_epoxy_data" bundle key must match what that screen sets.
        setFragmentResultListener("referral_fragment_result_key") { _, bundle ->
            val subscriptionEpoxyData: ReferralResponse? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "subscription_epoxy_data",
                        ReferralResponse::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>("subscription_epoxy_data") as? ReferralResponse
                }
            // An empty referral code counts as no referral and applies nothing; the selected plan
            // UID passed on is null when nothing is selected yet.
            subscriptionEpoxyData?.let { referralResponse ->
                if (referralResponse.referralCode.isNotEmpty()) {
                    viewModel.applyReferral(
                        referralResponse.data,
                        referralResponse.referralCode,
                        controller.selectedItem?.subscriptionUid
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupEpoxy runs before setupObservers, so any list delivered by epoxyData finds the
        // controller already attached to the RecyclerView.
        setupHeaderGradient()
        setupEpoxy()
        setupOnClickListeners()
        setupObservers()

    }

    fun setupHeaderGradient() {
        // Only PLUS and ICONIC get a header gradient; other types keep whatever the layout sets.
        when (args.subscriptionType) {
            SubscriptionType.PLUS -> {
                binding.gradientBackground.setImageResource(R.drawable.plus_header_gradient)
            }

            SubscriptionType.ICONIC -> {
                binding.gradientBackground.setImageResource(R.drawable.iconic_header_gradient)
            }

            else -> {}
        }


    }

    fun setupObservers() {
        // Only a Success result renders the list and reveals the content through showUi; Error
        // just stops the loader.
        viewModel.epoxyData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> binding.loader.playAnimation()
                is ApiState.Success -> {
                    binding.loader.stopAnimation()
                    setupEpoxyData(it.data)
                    showUi()
                }

                is ApiState.Error -> binding.loader.stopAnimation()
            }
        }

        // Drives navigation after continue is tapped: missing or empty add-ons go to payment, and
        // add-ons go to the combo screen with the whole result. Error also goes to payment, so a
        // failed combo fetch does not block checkout.
        viewModel.comboData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.continueButton.cta.setLoading(true)
                }

                is ApiState.Success -> {
                    binding.continueButton.cta.setLoading(false)
                    // A null result or a null nonReferralComboData counts as empty, the same as an
                    // empty list.
                    val bundleAddOns = it.data?.nonReferralComboData?.bundleAddOns
                    if (bundleAddOns.isNullOrEmpty()) {
                        onClicked(SubscriptionDurationClickTypes.GOTO_PAYMENT_SCREEN, null)
                    } else {
                        onClicked(
                            SubscriptionDurationClickTypes.GOTO_COMBO_SELECTION_SCREEN, it.data
                        )
                    }
                }

                is ApiState.Error -> {
                    binding.continueButton.cta.setLoading(false)
                    onClicked(SubscriptionDurationClickTypes.GOTO_PAYMENT_SCREEN, null)
                }

                else -> {
                    binding.continueButton.cta.setLoading(false)
                }
            }
        }

        // When TTU is not offered, the click listener is removed as well, so the hidden CTA cannot
        // start the TTU flow.
        viewModel.shouldShowTtu.observe(viewLifecycleOwner) { shouldShowTtu ->
            if (shouldShowTtu) {
                binding.ttuHeaderCta.show()
                binding.ttuHeaderCta.setOnClickListener {
                    onClicked(SubscriptionDurationClickTypes.ON_TTU_CLICK, null)
                }
                when (args.subscriptionType) {
                    SubscriptionType.PLUS -> {
                        binding.ttuHeaderCta.setBackgroundResource(R.drawable.bg_plus_book_a_call)
                    }
                    SubscriptionType.ICONIC -> {
                        binding.ttuHeaderCta.setBackgroundResource(R.drawable.bg_iconic_book_a_call)
                    }
                    else -> {}
                }

            } else {
                binding.ttuHeaderCta.invisible()
                binding.ttuHeaderCta.setOnClickListener(null)
            }
        }
    }

    /**
     * The parameter defaults to true, so calling with no argument switches the strip to its muted
     * look. Nothing changes while the fragment has no context.
     */
    fun setReferralStripDisabled(disabled: Boolean = true) {
        binding.referralBlock.apply {
            if (disabled) {
                context?.let { ctx ->
                    root.setBackgroundColor(ctx.getColorFromAttr(R.attr.supportingColorDivider))
                    creativeEnd.setColorTint(R.attr.colorTextSecondary)
                    creativeItem.setImageSource(
                        ImageSource.DrawableSource(R.drawable.ic_referral_discount_disabled)
                    )
                }
            } else {
                context?.let { ctx ->
                    root.setBackgroundColor(
                        ContextCompat.getColor(
                            ctx, R.color.plus_green_10
                        )
                    )
                    creativeEnd.setColorTint(R.attr.colorGreen)
                    creativeItem.setImageSource(
                        ImageSource.DrawableSource(
                            R.drawable.ic_referral_discount
                        )
                    )
                }
            }
        }
    }

    /**
     * Chooses among three strip states. If the max discount is positive and no code is applied, it
     * shows a "save more" pitch; for example, maxDiscountPercent 20 fills referral_upto_off with
     * "20%". If a code is applied, it shows success or failure text. Otherwise it shows a plain
     * apply prompt. With the default isSuccess of false, an applied code is shown as failed.
     */
    fun setupReferralData(isSuccess: Boolean = false, discountPercent: Int = 0) {
        val maxDiscountPercent = viewModel.maxDiscountPercent
        context?.let { ctx ->
            binding.referralBlock.apply {
                if (maxDiscountPercent.isPositive() && viewModel.appliedReferralCode.isNullOrEmpty()
                ) {
                    setReferralStripDisabled(false)
                    discountPercentTv.show()
                    heading.text = getString(R.string.subscription_save_more_with_referral_codes)
                    discountPercentTv.text = getString(
                        R.string.referral_upto_off, "${maxDiscountPercent}%"
                    )
                    creativeEnd.setImageResource(R.drawable.ic_right_arrow_16)
                    heading.typeface = ResourcesCompat.getFont(ctx, R.font.averta_regular)
                } else if (!viewModel.appliedReferralCode.isNullOrEmpty()) {
                    heading.text = if (isSuccess) {
                        getString(
                            R.string.subscription_referral_success,
                            discountPercent.toString(), viewModel.appliedReferralCode
                        )
                    } else {
                        getString(R.string.subscription_referral_fail, viewModel.appliedReferralCode)
                    }
                    discountPercentTv.hide()
                    // On success the strip keeps the active colours and a semibold heading; on
                    // failure it is muted with a regular heading.
                    if (isSuccess) {
                        setReferralStripDisabled(false)
                        heading.typeface = ResourcesCompat.getFont(ctx, R.font.averta_semibold)
                    } else {
                        heading.typeface = ResourcesCompat.getFont(ctx, R.font.averta_regular)
                        setReferralStripDisabled()
                    }

                    // The cross icon matches the click listener, which removes the referral when a
                    // code is applied.
                    creativeEnd.setImageResource(R.drawable.subscription_prop_cross)
                } else {
                    // No referral code applied and no discount to show -> prompt to apply a code
                    setReferralStripDisabled(false)
                    heading.text = getString(R.string.subscription_have_a_referral_code)
                    discountPercentTv.show()
                    discountPercentTv.text = getString(R.string.subscription_apply)
                    creativeEnd.setImageResource(R.drawable.ic_right_arrow_16)
                    heading.typeface = ResourcesCompat.getFont(ctx, R.font.averta_regular)
                }
            }
        }
    }

    fun setupEpoxy() {
        binding.epoxyRv.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setController(controller)
        }

    }

    /**
     * Rebuilds the list and settles the selection. The default is the first duration item,
     * replaced by the first item with non-empty recommendation text only when its index is above
     * 0. For example, in [header, A, B with a recommendation], indexOfFirst gives 2, so B becomes
     * the default. With no recommendation the index is -1 and A stays the default.
     */
    fun setupEpoxyData(list: List<SubscriptionDurationControllerData>) {
        var defaultSelectedItem =
            list.firstOrNull { it is SubscriptionDurationControllerData.SubscriptionDurationItem }
        val recommendedItem = list.indexOfFirst {
            it is SubscriptionDurationControllerData.SubscriptionDurationItem &&
                    !it.skuRecommendationInfo?.text.isNullOrEmpty()
        }
        (if (recommendedItem > 0) list[recommendedItem] else null)?.let { defaultSelectedItem = it }
        controller.epoxyData = list
        // Captured before any selection is made, so it is true only when nothing was selected
        // before this render.
        val scrollToPos = controller.selectedItem == null
        var selectedItem: SubscriptionDurationControllerData? = null

        // With no applied code, or with an existing selection, it looks up the item whose UID
        // equals the old selection's UID in the new list. With no old selection, the comparison is
        // against a null UID.
        if (viewModel.appliedReferralCode.isNullOrEmpty() || controller.selectedItem != null) {
            val selectedDuration =
                list.firstOrNull { it is SubscriptionDurationControllerData.SubscriptionDurationItem && it.subscriptionUid == controller.selectedItem?.subscriptionUid }
            selectedItem = selectedDuration
        } else {
            // A code is applied and nothing was selected, so the default or recommended item is
            // chosen.
            selectedItem = defaultSelectedItem
        }

        // The plan's referral applicability and discount drive the strip text. For example,
        // isReferralApplicable true with discountPercent 15 produces the success heading
        // containing "15".
        if (selectedItem is SubscriptionDurationControllerData.SubscriptionDurationItem) {
            controller.selectedItem = selectedItem
            setupContinueCta(selectedItem.pricingBannerData)
            setupReferralData(
                isSuccess = controller.selectedItem?.isReferralApplicable.isTrue(),
                controller.selectedItem?.discountPercent ?: 0
            )
        } else if (controller.selectedItem == null && defaultSelectedItem is SubscriptionDurationControllerData.SubscriptionDurationItem) {
            controller.selectedItem = defaultSelectedItem
            setupContinueCta(defaultSelectedItem.pricingBannerData)
            setupReferralData()
        } else if (controller.selectedItem != null) {
            controller.selectedItem?.pricingBannerData?.apply {
                setupContinueCta(this)
            }
            setupReferralData()
        }


        // Called after selectedItem is settled, so the models are built with the final selection.
        controller.requestModelBuild()
        // The flag is kept on the view model, so later renders and recreated views do not scroll
        // again while that view model instance is kept.
        if (scrollToPos && !viewModel.hasScrolledOnce) {
            viewModel.hasScrolledOnce = true
            binding.epoxyRv.scrollToPosition(recommendedItem)
        }

    }

    fun setupOnClickListeners() {
        binding.continueButton.cta.setOnClickListener {
            onClicked(SubscriptionDurationClickTypes.ON_SKU_CONTINUE_CLICKED, null)
        }

        // The same strip either opens the referral screen or removes the applied code, depending
        // on whether a code is set.
        binding.referralBlock.root.setOnClickListener {
            if (viewModel.appliedReferralCode.isNullOrEmpty()) {
                onClicked(SubscriptionDurationClickTypes.GOTO_REFERRAL_SCREEN, null)
            } else {
                onClicked(SubscriptionDurationClickTypes.REMOVE_REFERRAL, null)
            }
        }

        binding.closeBtn.setOnClickListener {
            onClicked(SubscriptionDurationClickTypes.ON_CROSS_CLICKED, null)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * A null or empty slash price hides that view; otherwise it is shown struck through next to
     * the final price.
     */
    fun setupContinueCta(data: PricingBannerData) {
        binding.continueButton.apply {
            if (data.slashPrice.isNullOrEmpty()) {
                slashPrice.hide()
            } else {
                slashPrice.show()
                slashPrice.text = data.slashPrice
                slashPrice.strikeThrough(true)
            }
            durationText.text = data.durationText
            finalPrice.text = data.price
        }

    }

    /**
     * The content sections are revealed only after a successful list load.
     */
    fun showUi() {
        binding.gradientBackground.show()
        binding.topHeader.show()
        binding.epoxyRv.show()
        binding.bottomStickyContainer.show()
    }

    override fun onStart() {
        super.onStart()
        // isTtuOpen is set when TTU is launched and cleared here, so the TTU data is fetched again
        // once per return rather than on every start.
        if (isTtuOpen) {
            isTtuOpen = false
            viewModel.fetchTtuLmpData(viewModel.goalUid)
        }
    }

    /**
     * Handles all actions for this screen. The meaning of data depends on type and is cast
     * separately in each branch; a cast that fails makes that branch do nothing.
     */
    override fun <T> onClicked(
        type: SubscriptionDurationClickTypes,
        data: T?,
    ) {
        // This also blocks the calls made by the comboData observer, so routing after a combo
        // result depends on the view model clearing this flag before it posts the result.
        if(viewModel.comboFetchInProgress){
            return
        }
        when (type) {
            SubscriptionDurationClickTypes.ON_SKU_CONTINUE_CLICKED -> {
                // Does nothing when no plan is selected; the result comes back through the
                // comboData observer.
                controller.selectedItem?.apply {
                    viewModel.fetchBundleAddOns(this.subscriptionUid)
                }
            }

            SubscriptionDurationClickTypes.ON_DURATION_SELECTION -> {
                // Only a SubscriptionDurationItem payload updates the continue bar and sends the
                // analytics event.
                data?.apply {
                    (data as? SubscriptionDurationControllerData.SubscriptionDurationItem)?.apply {
                        setupContinueCta(this.pricingBannerData)
                        subscriptionFlowEvents.sendCheckoutDurationSelectedEvent(
                            goalUid = viewModel.goalUid,
                            goalName = viewModel.skuTopology?.name,
                            learner = viewModel.privateUser,
                            referralCode = viewModel.appliedReferralCode,
                            price = ReferralUtils.getSubPrice(this.subscription?.taxBreakdown),
                            planUid = this.subscription?.uid,
                            subscriptionType = this.subscription?.type,
                            subscriptionDuration = this.subscription?.duration
                        )
                    }
                }
            }

            SubscriptionDurationClickTypes.GOTO_REFERRAL_SCREEN -> {
                findNavController().apply {
                    // The destination check stops a second navigation, for example from a repeated
                    // tap, once this screen is no longer current.
                    if (currentDestination?.id == R.id.subscriptionDurationSelectionFragment) {
                        val rawSubscriptionData = viewModel.rawSubscriptionData
                        val filteredSkuData =
                            FilteredSkuData(rawSubscriptionData)
                        // An empty string is passed when no plan is selected, because
                        // ReferralFragmentData is given a non-null UID here.
                        val subscriptionUid = controller.selectedItem?.subscriptionUid ?: ""
                        val goalUid = viewModel.goalUid
                        val subscriptionType = args.subscriptionType
                        // isTrue turns a null along the chain into false, so a missing goal counts
                        // as not allowing Iconic.
                        val goalAllowsIconic = viewModel.rawSkuData?.goal?.isIconicAvailable.isTrue()
                        val upgrade = controller.selectedItem?.isUpgrade.isTrue()
                        val selectedSubscriptionData =
                            ReferralFragmentData(
                                subscriptionUid,
                                goalUid,
                                subscriptionType,
                                goalAllowsIconic,
                                upgrade,
                            )
                        safeNavigate(
                            SubscriptionDurationSelectionFragmentDirections.actionSubscriptionDurationSelectionFragmentToSubscriptionReferralFragment(
                                filteredSkuData,
                                selectedSubscriptionData,
                                ReferralNavigationType.SKU_REFERRAL,
                                isRecommendedReferralExperiment = viewModel.isRecommendedReferralExperiment
                            )
                        )

                        subscriptionFlowEvents.sendReferralCodeStartedEvent(
                            goalName = viewModel.skuTopology?.name,
                            goalUid = viewModel.goalUid,
                            subscriptionType = controller.selectedItem?.subscription?.type,
                            learner = viewModel.privateUser,
                            referralCode = viewModel.appliedReferralCode,
                            planUid = controller.selectedItem?.subscription?.uid,
                            price = ReferralUtils.getSubPrice(controller.selectedItem?.subscription?.taxBreakdown),
                            maximumDiscount = viewModel.maxDiscountPercent,
                            codeAvailable = viewModel.suggestedCouponCodesResponseData?.size
                        )
                    }
                }
            }
            SubscriptionDurationClickTypes.REMOVE_REFERRAL -> {
                // Only the view model is told; the strip changes when the view model publishes new
                // data.
                viewModel.clearReferralCode()
            }

            SubscriptionDurationClickTypes.GOTO_COMBO_SELECTION_SCREEN -> {
                (data as? CompleteComboData)?.let {
                    findNavController().apply {
                        if (currentDestination?.id == R.id.subscriptionDurationSelectionFragment) {
                            safeNavigate(
                                SubscriptionDurationSelectionFragmentDirections.actionSubscriptionDurationSelectionFragmentToSubscriptionComboSelectionFragment(
                                    comboDataWithoutReferral = it.nonReferralComboData,
                                    comboDataWithReferral = it.referralComboData,
                                    maxDiscountPercent = viewModel.maxDiscountPercent,
                                    referralCode = it.referralCode,
                                    goalUid = viewModel.goalUid,
                                    goalName = viewModel.skuTopology?.name.orEmpty(),
                                    availableCouponCodes = viewModel.suggestedCouponCodesResponseData?.size ?: 0
                                )
                            )
                        }
                    }
                }
                viewModel.resetComboData()
            }

            SubscriptionDurationClickTypes.GOTO_PAYMENT_SCREEN -> {
                // The UID is read before the combo data is reset. Payment starts only when a
                // non-empty UID exists; otherwise only the reset happens.
                val subscriptionId = controller.selectedItem?.subscriptionUid
                viewModel.resetComboData()
                if (!subscriptionId.isNullOrEmpty()) {
                    paymentNavigation.gotoPaymentsHomeActivity(
                        requireContext(),
                        subscriptionId,
                        0,
                        viewModel.goalUid,
                        viewModel.appliedReferralCode.orEmpty(),
                        true
                    )
                    val selectedItem = controller.selectedItem
                    subscriptionFlowEvents.sendCheckoutProceedToPaymentSelectedEvent(
                        goalUid = args.goalUid,
                        goalName = viewModel.skuTopology?.name,
                        isComboRemoved = SubscriptionFlowEvents.comboAddOn(isComboRemoved = false, isComboAdded = false),
                        subscriptionType = selectedItem?.subscription?.type,
                        referralCode = viewModel.appliedReferralCode,
                        learner = viewModel.privateUser,
                        price = ReferralUtils.getSubPrice(selectedItem?.subscription?.taxBreakdown),
                        subscriptionDuration = selectedItem?.subscription?.duration,
                        planUid = selectedItem?.subscription?.uid,
                        entityTitle = selectedItem?.subscription?.title
                    )
                }

            }

            SubscriptionDurationClickTypes.ON_CROSS_CLICKED -> {
                // popBackStack returns false when this is the last entry, and then the whole
                // activity is closed.
                if (!findNavController().popBackStack()) {
                    requireActivity().finish()
                }
            }

            SubscriptionDurationClickTypes.ON_TTU_CLICK -> {
                // Set before launching the TTU flow, so onStart fetches the TTU data again when
                // the user comes back.
                isTtuOpen = true
                navigator.reactNativeNavigation.goToTalkToUA(requireContext(), viewModel.goalUid)
                subscriptionFlowEvents.sendTtuClickedEvent(
                    goalId = viewModel.goalUid,
                    goalName = viewModel.skuTopology?.name,
                    learner = viewModel.privateUser,
                    ttuStatus = viewModel.ttuData
                )
            }
        }
    }

    /**
     * A fixed screen name returned to the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String {
        return "Subscription Duration Selection Screen"
    }

}
