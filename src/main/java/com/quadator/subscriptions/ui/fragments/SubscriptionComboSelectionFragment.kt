/*
 * Shows a chosen subscription plan with optional add-on combos, a bottom purchase bar with the
 * subtotal, and a referral strip, then hands the chosen plan and code to payment navigation.
 * Navigation args seed the view model and the first list; ComboSelectionUtils.getEpoxyData turns
 * combo data into SubscriptionComboControllerData items, and setupEpoxyData pushes each new list
 * to the controller and refreshes the price bar and referral strip. Clicks from the list and from
 * the fragment's own views all go through onClicked, which rebuilds the list, navigates or logs
 * analytics. A referral picked on the referral screen comes back as a fragment result, goes
 * through viewModel.applyReferral, and returns on appliedReferralData, where the observer rebuilds
 * the list with referral prices. The controller's epoxyData and selectedItem, together with
 * viewModel.appliedReferralCode, are the state every step reads and writes.
 */
package com.quadator.subscriptions.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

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
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.subscriptions.R
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.data.local.ComboHeadingType
import com.quadator.subscriptions.data.local.ReferralFragmentData
import com.quadator.subscriptions.data.local.ReferralNavigationType
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData
import com.quadator.subscriptions.databinding.FragmentSubscriptionComboSelectionBinding
import com.quadator.subscriptions.epoxy.controllers.SubscriptionComboController
import com.quadator.subscriptions.interfaces.ComboClickHandler
import com.quadator.subscriptions.interfaces.ComboClickTypes
import com.quadator.subscriptions.utils.ComboSelectionUtils
import com.quadator.subscriptions.utils.DurationSelectionUtils
import com.quadator.subscriptions.utils.ReferralUtils
import com.quadator.subscriptions.utils.TypeSelectionUtils
import com.quadator.subscriptions.utils.getComboSubscriptionPrice
import com.quadator.subscriptions.utils.isReferralApplied
import com.quadator.subscriptions.viewModel.ComboReferralResponse
import com.quadator.subscriptions.viewModel.ComboViewModel

class SubscriptionComboSelectionFragment : UnAnalyticsFragment(), ComboClickHandler {

    /**
     * Backing field for binding; set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentSubscriptionComboSelectionBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it. Reading it outside that window
     * throws.
     */
    val binding get() = _binding!!
    val args by navArgs<SubscriptionComboSelectionFragmentArgs>()
    /**
     * True when the nav args carry a non-empty bundle add-on uid. It is passed as isComboSelected
     * to every getEpoxyData call, and only onCreate sets it.
     */
    var isFromComboFlow = false
        private set

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    /**
     * Holds the current list (epoxyData) and the chosen plan (selectedItem) that this fragment
     * reads back. It is a fragment field, not a view field, so its data outlives onDestroyView,
     * and onViewCreated checks for that.
     */
    @Inject
    lateinit var controller: SubscriptionComboController

    @Inject
    lateinit var subscriptionFlowEvents: SubscriptionFlowEvents

    /**
     * Holds the referral state (applied code, max discount), the combo data without referral used
     * to undo a referral or combo, and the isComboEverRemoved flag read at checkout.
     */
    @Inject
    lateinit var viewModel: ComboViewModel

    /**
     * Copies the args into the view model before any view exists, because setupReferralData and
     * the click handlers read maxDiscountPercent, appliedReferralCode and comboDataWithoutReferral
     * from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromComboFlow = !args.bundleAddOnSubscriptionUid.isNullOrEmpty()
        viewModel.maxDiscountPercent = args.maxDiscountPercent
        viewModel.appliedReferralCode = args.referralCode
        viewModel.comboDataWithoutReferral = args.comboDataWithoutReferral
        // The key and the "combo_referral_data" extra must match what the referral screen sets.
        // The listener only starts a request; the rebuilt list arrives later through
        // appliedReferralData.
        setFragmentResultListener("referral_fragment_combo_result_key") { _, bundle ->
            val response = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("combo_referral_data", ComboReferralResponse::class.java)
            } else {
                bundle.getParcelable<Parcelable>("combo_referral_data") as? ComboReferralResponse
            }
            response?.let {
                // A result with an empty code counts as no referral, and the list stays as it is.
                if (it.referralCode.isNotEmpty()) {
                    viewModel.applyReferral(it, args.goalUid, args.goalName)
                }
            }
        }
    }

    /**
     * Builds the first list from the args. Referral-priced data wins when the args carry it.
     * Otherwise the plain data is used, with the add-on named by bundleAddOnSubscriptionUid
     * preselected.
     */
    fun setupInitialUiData() {
        val epoxyData: List<SubscriptionComboControllerData>?

        val comboDataWithReferral = args.comboDataWithReferral
        if (comboDataWithReferral != null) {
            epoxyData = ComboSelectionUtils.getEpoxyData(
                response = comboDataWithReferral,
                isComboSelected = isFromComboFlow,
            )
        } else {
            val bundleAddOnSubscriptionUid = args.bundleAddOnSubscriptionUid
            // A null or empty uid means no add-on is preselected, so the list opens with only the
            // primary plan chosen.
            val bundleSku = if (bundleAddOnSubscriptionUid.isNullOrEmpty()) {
                null
            } else {
                ComboSelectionUtils.getBundleAddOn(
                    response = args.comboDataWithoutReferral,
                    bundleSubscriptionUid = bundleAddOnSubscriptionUid
                )
            }

            epoxyData = ComboSelectionUtils.getEpoxyData(
                response = args.comboDataWithoutReferral,
                subscriptionBundleAddOn = bundleSku,
                isComboSelected = isFromComboFlow,
            )
        }
        setupEpoxyData(epoxyData)
    }

    /**
     * Rebuilds the list from the comboData of the controller's current selected item and keeps its
     * selected combo. This way, coming back to a recreated view keeps the user's choice instead of
     * resetting to the args. Both branches pass the same value that it.selectedCombo holds.
     */
    fun setupExistingEpoxy() {
        (controller.epoxyData?.firstOrNull {
            it is SubscriptionComboControllerData.SubscriptionSelectedItem
        } as? SubscriptionComboControllerData.SubscriptionSelectedItem)?.let {
            val epoxyData = if (it.selectedCombo != null) {
                ComboSelectionUtils.getEpoxyData(
                    response = it.comboData,
                    subscriptionBundleAddOn = it.selectedCombo,
                    isComboSelected = isFromComboFlow,
                )
            } else {
                ComboSelectionUtils.getEpoxyData(
                    response = it.comboData,
                    subscriptionBundleAddOn = null,
                    isComboSelected = isFromComboFlow,
                )
            }
            // The selected item is stored before setupEpoxyData, so setupBottomSubscriptionItem
            // gets it directly and takes the price from this list.
            updateSelectedItem(epoxyData)
            setupEpoxyData(epoxyData)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSubscriptionComboSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every change replaces the whole list, so item change animations are turned off to redraw
        // each rebuild at once.
        binding.epoxyRv.itemAnimator = null

        // The layout manager and controller are attached before any data is pushed. Observers are
        // registered last, so a referral result rebuilds on top of the initial list instead of
        // being overwritten by it.
        setupEpoxy()
        setupOnClickListeners()
        // A non-null item means the controller still holds data from an earlier view of this
        // fragment, for example after returning from the referral screen.
        if (getFilteredSubscriptionItem() != null) {
            setupExistingEpoxy()
        } else {
            setupInitialUiData()
        }
        setupObservers()
    }

    /**
     * Each non-null appliedReferralData emission rebuilds the list from the referral-priced data
     * and stores the applied code. clearReferralData is called as soon as a value is read, before
     * the rebuild.
     */
    fun setupObservers() {
        viewModel.appliedReferralData.observe(viewLifecycleOwner) {
            it?.let {
                val selectedItem = controller.epoxyData?.firstOrNull { controllerData ->
                    controllerData is SubscriptionComboControllerData.SubscriptionSelectedItem
                }
                viewModel.clearReferralData()
                // When a selected item exists and the response names a selected add-on, that
                // add-on stays selected in the new list. Otherwise the list is rebuilt with no
                // add-on selected.
                if (selectedItem is SubscriptionComboControllerData.SubscriptionSelectedItem &&
                    !it.selectedAddOnSubscriptionUid.isNullOrEmpty()
                ) {
                    viewModel.appliedReferralCode = it.referralCode
                    // Add-ons are matched by subscription uid. If none matches, bundleAddOn is
                    // null and no combo is preselected.
                    val bundleAddOn = it.data.bundleAddOns?.firstOrNull { bundleAddOnItem ->
                        bundleAddOnItem.subscription?.uid ==
                                it.selectedAddOnSubscriptionUid
                    }
                    val epoxyData = ComboSelectionUtils.getEpoxyData(
                        response = it.data,
                        subscriptionBundleAddOn = bundleAddOn,
                        isComboSelected = isFromComboFlow,
                    )
                    updateSelectedItem(epoxyData)
                    setupEpoxyData(epoxyData)
                    // Returns from the observer lambda only, so the fallback rebuild below does
                    // not run a second time.
                    return@observe
                }
                viewModel.appliedReferralCode = it.referralCode
                val epoxyData = ComboSelectionUtils.getEpoxyData(
                    response = it.data,
                    isComboSelected = isFromComboFlow,
                )
                updateSelectedItem(epoxyData)
                setupEpoxyData(epoxyData)
            }
        }
    }

    /**
     * Every list change passes through here: it stores the list, asks the controller to rebuild
     * models, updates the price bar, then the referral strip. The referral comes from the selected
     * combo if one exists, otherwise from the selected item itself. Example: a selected combo
     * whose referral is applied with discountPercent 20 gives setupReferralData(true, 20). With no
     * selected item, the call is setupReferralData(false, 0).
     */
    fun setupEpoxyData(list: List<SubscriptionComboControllerData>?) {
        controller.epoxyData = list
        controller.requestModelBuild()
        // Callers usually set controller.selectedItem through updateSelectedItem first. If it is
        // still null, setupBottomSubscriptionItem takes it from the list.
        setupBottomSubscriptionItem(controller.selectedItem, list)
        val selectedItem =
            list?.firstOrNull {
                it is SubscriptionComboControllerData.SubscriptionSelectedItem
            }
        val referral = if (selectedItem is SubscriptionComboControllerData.SubscriptionSelectedItem) {
            (if (selectedItem.selectedCombo != null)
                selectedItem.selectedCombo.referral else selectedItem.referral)
        } else {
            null
        }
        setupReferralData(
            referral?.isReferralApplied() ?: false,
            referral?.discountPercent ?: 0
        )
    }

    /**
     * Always hides the slash price and shows the subtotal label. The price comes from the selected
     * combo's subscription, or "" if that combo has none; without a combo it comes from the
     * primary SKU. When no selected item is passed, the first one in the list is used and also
     * stored on the controller. If neither exists, the price text is left unchanged.
     */
    fun setupBottomSubscriptionItem(
        selectedItem: SubscriptionComboControllerData.SubscriptionSelectedItem?,
        list: List<SubscriptionComboControllerData>?,
    ) {
        binding.purchaseCta.slashPrice.hide()
        binding.purchaseCta.durationText.text = getString(R.string.subscription_sub_total_text)
        if (selectedItem != null) {
            binding.purchaseCta.finalPrice.text =
                if (selectedItem.selectedCombo != null) {
                    selectedItem.selectedCombo.subscription?.getComboSubscriptionPrice() ?: ""
                } else {
                    selectedItem.primarySku.getComboSubscriptionPrice()
                }
        } else {
            (list?.firstOrNull {
                it is SubscriptionComboControllerData.SubscriptionSelectedItem
            } as? SubscriptionComboControllerData.SubscriptionSelectedItem)?.let {
                controller.selectedItem = it
                binding.purchaseCta.finalPrice.text =
                    if (it.selectedCombo != null) {
                        it.selectedCombo.subscription?.getComboSubscriptionPrice() ?: ""
                    } else {
                        it.primarySku.getComboSubscriptionPrice()
                    }
            }
        }
    }

    /**
     * Vertical, non-reversed layout. The controller is attached once, and each later
     * requestModelBuild fills this RecyclerView.
     */
    fun setupEpoxy() {
        with(binding.epoxyRv) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setController(controller)
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so nothing uses it while the view is being torn
        // down.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Stores the first SubscriptionSelectedItem of the list on the controller. A null list, or one
     * without such an item, leaves the previous selectedItem in place.
     */
    fun updateSelectedItem(list: List<SubscriptionComboControllerData>?) {
        (list?.firstOrNull {
            it is SubscriptionComboControllerData.SubscriptionSelectedItem
        } as? SubscriptionComboControllerData.SubscriptionSelectedItem)?.let {
            controller.selectedItem = it
        }
    }

    /**
     * true sets the greyed look: divider background, secondary tint and the disabled icon. false
     * sets the green background, green tint and the active icon. Nothing changes while the
     * fragment has no context.
     */
    fun setReferralStripDisabled(isDisabled: Boolean = true) {
        if (isDisabled) {
            context?.let {
                with(binding.referralBlock) {
                    root.setBackgroundColor(it.getColorFromAttr(R.attr.supportingColorDivider))
                    creativeEnd.setColorTint(R.attr.colorTextSecondary)
                    creativeItem.setImageSource(
                        ImageSource.DrawableSource(R.drawable.ic_referral_discount_disabled)
                    )
                }
            }
        } else {
            context?.let {
                with(binding.referralBlock) {
                    root.setBackgroundColor(ContextCompat.getColor(it, R.color.plus_green_10))
                    creativeEnd.setColorTint(R.attr.colorGreen)
                    creativeItem.setImageSource(
                        ImageSource.DrawableSource(R.drawable.ic_referral_discount)
                    )
                }
            }
        }
    }


    /**
     * Chooses one of three strip states. With no code and a positive maxDiscountPercent, it shows
     * an invitation with the maximum discount; for example, 30 becomes the "30%" format argument.
     * With no code and no positive maximum, it shows a plain "have a code / apply" prompt. With a
     * code, it shows success text with the discount and code when isReferralApplied is true,
     * otherwise failure text on a disabled strip.
     */
    fun setupReferralData(
        isReferralApplied: Boolean,
        discount: Int,
    ) {
        val maxDiscountPercent = viewModel.maxDiscountPercent
        context?.let { context ->
            with(binding.referralBlock) {
                if (maxDiscountPercent.isPositive() &&
                    viewModel.appliedReferralCode.isNullOrEmpty()
                ) {
                    setReferralStripDisabled(false)
                    discountPercentTv.show()
                    heading.text = getString(R.string.subscription_save_more_with_referral_codes)
                    discountPercentTv.text =
                        getString(R.string.referral_upto_off, "$maxDiscountPercent%")
                    creativeEnd.setImageResource(R.drawable.ic_right_arrow_16)
                    heading.typeface =
                        ResourcesCompat.getFont(context, R.font.averta_regular)
                } else {
                    if (viewModel.appliedReferralCode.isNullOrEmpty()) {
                        setReferralStripDisabled(false)
                        heading.text = getString(R.string.subscription_have_a_referral_code)
                        discountPercentTv.show()
                        discountPercentTv.text = getString(R.string.subscription_apply)
                        creativeEnd.setImageResource(R.drawable.ic_right_arrow_16)
                        heading.typeface =
                            ResourcesCompat.getFont(context, R.font.averta_regular)
                    } else {
                        // discount is only shown on success. On failure only the code is formatted
                        // into the message.
                        heading.text = if (isReferralApplied) {
                            getString(
                                R.string.subscription_referral_success,
                                discount.toString(),
                                viewModel.appliedReferralCode
                            )
                        } else {
                            getString(
                                R.string.subscription_referral_fail,
                                viewModel.appliedReferralCode
                            )
                        }

                        discountPercentTv.hide()
                        if (isReferralApplied) {
                            setReferralStripDisabled(false)
                            heading.typeface =
                                ResourcesCompat.getFont(context, R.font.averta_semibold)
                        } else {
                            setReferralStripDisabled()
                            heading.typeface = ResourcesCompat.getFont(context, R.font.averta_regular)
                        }
                        // The cross icon matches the click rule in setupOnClickListeners: while a
                        // code is set, tapping the strip removes it instead of opening the
                        // referral screen.
                        creativeEnd.setImageResource(R.drawable.subscription_prop_cross)
                    }
                }
            }
            }
        }

    /**
     * The purchase button and referral strip feed the same onClicked dispatcher as list items. The
     * strip's action depends on whether a code is currently set.
     */
    fun setupOnClickListeners() {
        with(binding) {
            purchaseCta.cta.setOnClickListener {
                onClicked(ComboClickTypes.ON_CONTINUE_CLICKED, null)
            }

            referralBlock.root.setOnClickListener {
                if (viewModel.appliedReferralCode.isNullOrEmpty()) {
                    onClicked(ComboClickTypes.GOTO_REFERRAL_SCREEN, null)
                } else {
                    onClicked(ComboClickTypes.ON_REFERRAL_REMOVE, null)
                }
            }
        }
    }

    /**
     * Builds a new list from the current one. The card whose subscription uid equals the added one
     * is hidden and all other cards are shown. The selected item takes item.data as its combo. A
     * non-clickable header stays visible only when numberOfAddOns is above 1; for example, with
     * one add-on the header hides once it is added. Uids are compared as nullable values, so a
     * card with no uid is also hidden when the added item has none.
     */
    fun onComboAdd(item: SubscriptionComboControllerData.SubscriptionComboItem) {
        val newControllerData = controller.epoxyData?.map { controllerData ->
            when (controllerData) {
                is SubscriptionComboControllerData.SubscriptionComboItem -> {
                    controllerData.copy(
                        shouldShow = controllerData.data.subscription?.uid != item.data.subscription?.uid
                    )
                }
                is SubscriptionComboControllerData.SubscriptionSelectedItem -> {
                    controllerData.copy(selectedCombo = item.data)
                }
                is SubscriptionComboControllerData.ComboHeaderItem -> {
                    when (controllerData.headingType) {
                        ComboHeadingType.HEADER_NON_CLICKABLE_ITEM -> {
                            controllerData.copy(shouldShow = controllerData.numberOfAddOns > 1)
                        }
                        else -> {
                            controllerData.copy()
                        }
                    }
                }
                is SubscriptionComboControllerData.SpacingItem -> {
                    controllerData.copy()
                }
            }
        }
        updateSelectedItem(newControllerData)
        setupEpoxyData(newControllerData)
    }

    /**
     * Returns the first SubscriptionSelectedItem in the controller's current list, or null when
     * there is no list or no such item.
     */
    fun getFilteredSubscriptionItem(): SubscriptionComboControllerData.SubscriptionSelectedItem? {
        return controller.epoxyData?.firstOrNull {
            it is SubscriptionComboControllerData.SubscriptionSelectedItem
        } as? SubscriptionComboControllerData.SubscriptionSelectedItem
    }

    /**
     * A single handler for all click types. data is only read for ON_COMBO_ADD; every other type
     * ignores it.
     */
    override fun <T> onClicked(type: ComboClickTypes, data: T?) {
        when (type) {
            ComboClickTypes.ON_COMBO_ADD -> {
                // Any other payload type is ignored, and neither the list nor analytics changes.
                if (data is SubscriptionComboControllerData.SubscriptionComboItem) {
                    onComboAdd(data)
                    // Read after onComboAdd, so the event reports the combo just added. The
                    // combo's subscription counts only when its uid is non-empty; otherwise the
                    // primary SKU is reported.
                    val filteredSubscriptionItem = getFilteredSubscriptionItem()
                    val subscription =
                        if (!filteredSubscriptionItem?.selectedCombo?.subscription?.uid.isNullOrEmpty()) {
                            filteredSubscriptionItem?.selectedCombo?.subscription
                        } else {
                            filteredSubscriptionItem?.primarySku
                        }
                    subscriptionFlowEvents.sendCheckoutComboGoalAddedEvent(
                        goalUid = args.goalUid,
                        goalName = args.goalName,
                        subscriptionType = subscription?.type,
                        referralCode = viewModel.appliedReferralCode,
                        learner = viewModel.privateUser,
                        subscriptionDuration = subscription?.duration,
                        planUid = subscription?.uid,
                        price = ReferralUtils.getSubPrice(subscription?.taxBreakdown),
                    )
                }
            }
            // Removing a combo also drops any referral: the list is rebuilt from the non-referral
            // data with no add-on, and the code is cleared. If that data is null, nothing happens
            // at all, and no event is sent.
            ComboClickTypes.ON_COMBO_REMOVE -> {
                val comboData = viewModel.comboDataWithoutReferral
                if (comboData != null) {
                    viewModel.appliedReferralCode = null
                    val epoxyData = ComboSelectionUtils.getEpoxyData(
                        response = comboData,
                        isComboSelected = isFromComboFlow,
                    )
                    updateSelectedItem(epoxyData)
                    setupEpoxyData(epoxyData)

                    // Read after the rebuild, so the event reports the primary SKU and a null
                    // referral code.
                    val filteredSubscriptionItem = getFilteredSubscriptionItem()
                    val subscription =
                        if (!filteredSubscriptionItem?.selectedCombo?.subscription?.uid.isNullOrEmpty()) {
                            filteredSubscriptionItem?.selectedCombo?.subscription
                        } else {
                            filteredSubscriptionItem?.primarySku
                        }
                    subscriptionFlowEvents.sendCheckoutComboGoalRemovedEvent(
                        goalUid = args.goalUid,
                        goalName = args.goalName,
                        subscriptionType = subscription?.type,
                        referralCode = viewModel.appliedReferralCode,
                        learner = viewModel.privateUser,
                        price = ReferralUtils.getSubPrice(subscription?.taxBreakdown),
                        subscriptionDuration = subscription?.duration,
                        planUid = subscription?.uid
                    )
                    // This flag is never reset here, so a later checkout still reports that a
                    // combo was removed at some point.
                    viewModel.isComboEverRemoved = true
                }
            }
            // Removing a referral keeps the chosen add-on by looking its uid up in the
            // non-referral data. The previous item must be read before the rebuild replaces it.
            // With no add-on chosen, the lookup compares against null and only matches an add-on
            // whose subscription or uid is null.
            ComboClickTypes.ON_REFERRAL_REMOVE -> {
                val previousFilteredSubscriptionItem = getFilteredSubscriptionItem()
                val comboData = viewModel.comboDataWithoutReferral
                if (comboData != null) {
                    val comboBundleAddOn =
                        comboData.bundleAddOns?.firstOrNull {
                            it.subscription?.uid == previousFilteredSubscriptionItem?.selectedCombo?.subscription?.uid
                        }
                    viewModel.appliedReferralCode = null
                    val epoxyData = ComboSelectionUtils.getEpoxyData(
                        response = comboData,
                        subscriptionBundleAddOn = comboBundleAddOn,
                        isComboSelected = isFromComboFlow,
                    )
                    updateSelectedItem(epoxyData)
                    setupEpoxyData(epoxyData)
                }
            }
            // Navigates only while this fragment is the current destination and a selected item
            // exists, so a second tap after navigation has started does nothing here. The referral
            // screen gets the primary SKU uid (or "" when null), args.goalUid and the selected
            // combo's uid.
            ComboClickTypes.GOTO_REFERRAL_SCREEN -> {
                val navController = findNavController()
                val item = controller.epoxyData?.firstOrNull {
                    it is SubscriptionComboControllerData.SubscriptionSelectedItem
                }
                if (navController.currentDestination?.id == R.id.subscriptionComboSelectionFragment &&
                    item is SubscriptionComboControllerData.SubscriptionSelectedItem
                ) {
                    val goalSlug = item.primarySku.uid ?: ""
                    val goalName = args.goalUid
                    val isUpgrade = DurationSelectionUtils.isUpgrade(item.primarySku)
                    val subscriptionType =
                        TypeSelectionUtils.getSubscriptionType(item.primarySku.type)
                    val comboGoalSlug = item.selectedCombo?.subscription?.uid
                    navController.safeNavigate(
                        SubscriptionComboSelectionFragmentDirections.actionSubscriptionComboSelectionFragmentToSubscriptionReferralFragment(
                            null,
                            fragmentData = ReferralFragmentData(
                                subscriptionUid = goalSlug,
                                goalUid = goalName,
                                subscriptionType = subscriptionType,
                                isIconicAvailable = false,
                                isUpgrade = isUpgrade,
                                selectedComboUid = comboGoalSlug,
                            ),
                            navigationType = ReferralNavigationType.COMBO_REFERRAL,
                            isRecommendedReferralExperiment = false,
                        )
                    )
                    // The event reports the combo subscription when its uid is non-empty,
                    // otherwise the primary SKU, along with the max discount and the coupon codes
                    // from the args.
                    val subscription =
                        if (!item.selectedCombo?.subscription?.uid.isNullOrEmpty()) {
                            item.selectedCombo?.subscription
                        } else {
                            item.primarySku
                        }
                    subscriptionFlowEvents.sendReferralCodeStartedEvent(
                        goalName = args.goalName,
                        goalUid = args.goalUid,
                        subscriptionType = subscription?.type,
                        learner = viewModel.privateUser,
                        referralCode = viewModel.appliedReferralCode,
                        planUid = subscription?.uid,
                        price = ReferralUtils.getSubPrice(subscription?.taxBreakdown),
                        maximumDiscount = viewModel.maxDiscountPercent,
                        codeAvailable = args.availableCouponCodes
                    )
                }
            }
            // Pays for the combo when its uid is non-empty, otherwise for the primary SKU (or ""
            // if that has no uid). For example, with a combo selected, the combo's uid is sent,
            // not the primary one. A null referral code is passed as "". Without a selected item,
            // the tap does nothing.
            ComboClickTypes.ON_CONTINUE_CLICKED -> {
                (controller.epoxyData?.firstOrNull {
                    it is SubscriptionComboControllerData.SubscriptionSelectedItem
                } as? SubscriptionComboControllerData.SubscriptionSelectedItem)?.let {
                    val comboUid = it.selectedCombo?.subscription?.uid
                    val primaryUid = it.primarySku.uid ?: ""
                    val id = if (comboUid.isNullOrEmpty()) primaryUid else comboUid
                    paymentNavigation.gotoPaymentsHomeActivity(
                        requireContext(),
                        id,
                        0,
                        "",
                        viewModel.appliedReferralCode ?: "",
                        true,
                    )

                    val subscription =
                        if (!it.selectedCombo?.subscription?.uid.isNullOrEmpty()) {
                            it.selectedCombo?.subscription
                        } else {
                            it.primarySku
                        }

                    // isComboRemoved is derived from the sticky isComboEverRemoved flag and
                    // whether a combo is selected right now.
                    subscriptionFlowEvents.sendCheckoutProceedToPaymentSelectedEvent(
                        goalUid = args.goalUid,
                        goalName = args.goalName,
                        isComboRemoved = SubscriptionFlowEvents.comboAddOn(viewModel.isComboEverRemoved, !it.selectedCombo?.subscription?.uid.isNullOrEmpty()),
                        subscriptionType = subscription?.type,
                        referralCode = viewModel.appliedReferralCode,
                        learner = viewModel.privateUser,
                        price = ReferralUtils.getSubPrice(subscription?.taxBreakdown),
                        subscriptionDuration = subscription?.duration,
                        planUid = subscription?.uid,
                        entityTitle = subscription?.title,
                    )
                }
            }
            // Logs the current plan's duration and type, then pops back to the previous screen
            // without changing the list.
            ComboClickTypes.CHANGE_DURATION -> {
                val filteredSubscriptionItem = getFilteredSubscriptionItem()
                val subscription =
                    if (!filteredSubscriptionItem?.selectedCombo?.subscription?.uid.isNullOrEmpty()) {
                        filteredSubscriptionItem?.selectedCombo?.subscription
                    } else {
                        filteredSubscriptionItem?.primarySku
                    }
                subscriptionFlowEvents.sendCheckoutChangeDurationEvent(
                    goalUid = args.goalUid,
                    goalName = args.goalName,
                    learner = viewModel.privateUser,
                    subscriptionDuration = subscription?.duration,
                    subscriptionType = subscription?.type,
                )
                findNavController().popBackStack()
            }
        }
    }

    override fun getScreenNameForFragment(): String = "Subscription Combo Selection Screen"
}
