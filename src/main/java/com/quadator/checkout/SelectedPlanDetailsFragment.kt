/*
 * Shows a chosen subscription plan at checkout, lets the user add or remove a combo bundle and
 * apply a referral, and then hands off to payment. onCreate reads the navigation args into
 * CheckoutViewModel and either requests combos or queues a preselected bundle. onViewCreated
 * attaches the Epoxy controller and starts observing the view model's LiveData. Each observer
 * copies plan, combo, referral and credit state onto the controller and triggers a rebuild. Clicks
 * from the list and the combo bottom sheet come back through onClicked. That method changes the
 * selection, saves the chosen plan in the view model and sends analytics events.
 */
package com.quadator.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.quadator.checkout.bottomsheets.ComboBs
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.Referral
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import com.quadator.checkout.databinding.FragmentSelectedPlanDetailsBinding
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.checkout.epoxycontrollers.ComboBsController
import com.quadator.checkout.epoxycontrollers.SelectedPlanController
import com.quadator.checkout.eventbus.UpdateUserStateEvent
import com.quadator.checkout.events.CheckoutEvents
import com.quadator.checkout.interfaces.CheckoutClickListener
import com.quadator.checkout.navigationhelpers.PreSubscriptionNavigator
import com.quadator.checkout.viewmodel.CheckoutViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil
import com.quadator.designsystem.platform.utils.show
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectedPlanDetailsFragment : UnAnalyticsFragment(), CheckoutClickListener, ComboBs.CallBacks {

    override fun getScreenNameForFragment(): String = "Checkout Plan Detail"

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside the view lifecycle.
     */
    private var _binding: FragmentSelectedPlanDetailsBinding? = null
    val binding: FragmentSelectedPlanDetailsBinding get() = _binding!!
    /**
     * The navArgs delegate reads the fragment arguments on first access, which here is in
     * onCreate.
     */
    val args: SelectedPlanDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var controller: SelectedPlanController

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModel: CheckoutViewModel

    @Inject
    lateinit var navigator: PreSubscriptionNavigator

    @Inject
    lateinit var checkoutEvents: CheckoutEvents

    private var shouldIncrementIds = false
    /**
     * A one-shot flag set in onCreate when the args carry both combo data and an offer bundle. The
     * first comboDataLive emission clears it and selects selectedCombo.
     */
    private var setDefaultSelectedCombo: Boolean = false
    private var selectedCombo: BundleAddOn? = null
    /**
     * When this is non-empty, it is used instead of the user's platformUnlock referral code for
     * the automatic referral apply.
     */
    private var autoReferral: String? = null
    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Ensures the automatic referral apply in the comboDataLive observer runs at most once.
     * onCreate sets it early when an offer bundle is preselected, so that path applies no
     * automatic referral.
     */
    private var autoApplyReferralDone: Boolean = false
    /**
     * Non-null only while a sheet made by initializeComboBs is alive. onDestroyComboBs clears it,
     * and onBundleSelected dismisses the sheet through it.
     */
    private var comboBs: ComboBs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val selectSubscriptionPlanData = args.getUserSelectedPlanDetails()
        val goalDetails = args.getGoalData()
        val comboData = args.getComboData()
        autoReferral = args.getAutoReferral()
        selectedCombo = args.getOfferSelectedBundle()
        viewModel.setGoalDetailsData(goalDetails)
        // All view-model seeding below is skipped when no plan was passed. Plan data is only
        // stored when the args hold a plan, and the combo handling also needs its uid.
        selectSubscriptionPlanData?.let {
            viewModel.setUserSelectedPlanData(it)


            selectSubscriptionPlanData.uid?.let { uid ->
                if (comboData != null && selectedCombo != null) {
                    // With both combo data and an offer bundle supplied, no combos are fetched
                    // here. The bundle is selected once combo data is observed.
                    autoApplyReferralDone = true
                    setDefaultSelectedCombo = true
                } else {
                    // Asks the view model for the combos of this plan's uid. The observers
                    // registered in addObservers react to what it publishes.
                    viewModel.fetchCombos(uid, 0, null)
                }
            }
        }
        // Runs only when the fragment is created. onCreateView may switch this animation off again
        // when the view is rebuilt after the referral screen.
        controller.showCreditAnimation = true
        // Starts as "No". The combo select and remove clicks change it to "Added" or "Removed",
        // and the checkout events report it.
        viewModel.comboStatusForEvent = "No"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // resetAnimations is set before navigating to the referral screen. When the view is
        // recreated on return, onCreate does not run again, so the credit and combo discount
        // animations are turned off here and the flag is consumed.
        if (viewModel.resetAnimations) {
            controller.showCreditAnimation = false
            controller.showComboDiscountAnimation = false
            viewModel.resetAnimations = false
        }
        // Inflated without the container, since Fragment attaches the returned root view itself.
        _binding = FragmentSelectedPlanDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be attached and seeded before the observers start, because they call
        // requestModelBuild on it.
        setupEpoxy()
        // The loading state stays on until an observer clears it: a model-build request, combo
        // data without a pending referral apply, a referral result or a referral error.
        binding.rootUn.setLoading(true)
        addObservers()
        // Registered here and unregistered in onDestroyView, so user-state events are received
        // only while the view exists.
        registerEvent()
        addRecyclerViewScrollListener()
    }

    /**
     * Called each time a plan is saved through setupPayButton. Setting a new listener replaces the
     * previous one.
     */
    fun setupOnClick() {
        binding.pay.setOnClickListener {
            // True when the user's state is null or empty. It is passed on so the next screen can
            // ask for it.
            val shouldAskForState = viewModel.privateUserData?.state.isNullOrEmpty()
            // "-" is sent when no referral has been applied.
            val mentorReferralCode = viewModel.referralDataLive.value?.referral?.code ?: "-"

            // Becomes the boolean flag below: true only for a positive amount, and false when the
            // amount is 0 or missing.
            val comboAmount = viewModel.comboDataLive.value?.primaryDetails?.subscription?.redeemableCreditAmount

            // Navigation needs a goal uid. The proceed-to-payment event below is sent even when
            // the goal uid is null.
            viewModel.goalUid?.let { goalUid ->
                navigator.gotoPlanSelectionRedirectionScreen(
                    goalUid, mentorReferralCode,
                    comboAmount?.let { it > 0L }
                        ?: false, viewModel.shouldReinitReact,
                    shouldAskForState
                )
            }
            onClicked(item = ClickTypes.SEND_PROCEED_TO_PAYMENT_EVENT, data = null)
        }
    }

    fun registerEvent() {
        // The isRegistered check makes repeated calls harmless, because EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * There is no threadMode, so EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    fun onEvent(event: UpdateUserStateEvent) {
        viewModel.updateUserLocal(event.state)
    }

    fun addRecyclerViewScrollListener() {
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once the first visible row index is above 4 (for example 5), the discount
                // animation is switched off and the list is rebuilt. If the layout manager is
                // missing or is not linear, the index counts as 0 and nothing changes.
                if (((binding.epoxyRv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: 0) > 4
                ) {
                    // This check means the rebuild happens once, on the switch from shown to
                    // hidden, and not on every scroll callback.
                    if (controller.showDiscountAnimation) {
                        controller.showDiscountAnimation = false
                        controller.requestModelBuild()
                    }
                }
            }
        }
        binding.epoxyRv.addOnScrollListener(recyclerViewScrollListener!!)
    }

    fun addObservers() {
        // LiveData redelivers its last value to a new observer, such as the one added after the
        // view is recreated. Resetting the flag after handling it stops the same true value from
        // triggering again.
        viewModel.requestModelBuild.observe(viewLifecycleOwner) {
            if (it) {
                binding.rootUn.setLoading(false)
                if (viewModel.comboDataLive.value?.bundleAddOns?.isNotEmpty() == true) {
                    controller.shouldShowComboMode = true
                }
                controller.requestModelBuild()
                viewModel.resetRequestModelBuild()
            }
        }
        viewModel.comboDataLive.observe(viewLifecycleOwner) {
            // An explicit automatic referral from the args takes priority. Otherwise the user's
            // platform-unlock referral code is used, if there is one.
            val referral = if (autoReferral.isNullOrEmpty()) {
                viewModel.privateUserData?.platformUnlock?.referralCode
            } else autoReferral
            var isComboApplied = false
            if (it?.primaryDetails != null) {
                // Saving the primary plan also reveals and wires the pay button.
                saveUserSelectedPlan()
                // When a referral is applied here, loading stays on. The referral observers clear
                // it when the result or the error arrives.
                if (!referral.isNullOrEmpty() && !autoApplyReferralDone) {
                    autoApplyReferralDone = true
                    it.primaryDetails?.subscription?.uid?.let { uid ->
                        if (it.bundleAddOns?.isNotEmpty() == true) {
                            // With add-ons present, the referral is applied to the primary plan
                            // and the combos together. isComboApplied then stops combo mode from
                            // being enabled below, and comboDataReferralLive enables it instead
                            // when the referral combos arrive.
                            viewModel.applyReferralOnPrimaryAndCombo(0, uid, referral)
                            isComboApplied = true
                        } else {
                            viewModel.applyReferral(0, uid, referral)
                        }
                    }
                } else {
                    // There is no referral to apply, or it was already applied, so the screen is
                    // ready now.
                    binding.rootUn.setLoading(false)
                    controller.requestModelBuild()
                }
            }
            // If there is no primary subscription or no amount, the credit amount is 0.
            val redeemableCreditAmount = it?.primaryDetails?.subscription?.redeemableCreditAmount
                ?: 0L
            controller.redeemableCreditAmount = redeemableCreditAmount
            val userSelectedComboAmount = controller.redeemableCreditAmount
            val userSelectedComboCompareAmount =
                controller.userSelectedComboData?.subscription?.redeemableCreditAmount
            // A combo already chosen on the controller takes priority. For example, with a primary
            // credit of 500 and a selected combo credit of 800, the controller shows 800 and skips
            // the credit animation.
            if (userSelectedComboCompareAmount != null) {
                if (userSelectedComboAmount != userSelectedComboCompareAmount) {
                    controller.showCreditAnimation = false
                    controller.redeemableCreditAmount = userSelectedComboCompareAmount
                }
            }

            if (it?.bundleAddOns?.isNotEmpty() == true && !isComboApplied) {
                controller.shouldShowComboMode = true
            }

            // When a referral exists, the rebuild comes from the branch above or from the referral
            // observers instead.
            if (referral.isNullOrEmpty()) {
                controller.requestModelBuild()
            }

            // Runs after the combo data is in place, so onBundleSelected can look up the combo's
            // non-referral data.
            if (setDefaultSelectedCombo) {
                setDefaultSelectedCombo = false
                selectedCombo?.let { bundleAddOn -> onBundleSelected(bundleAddOn) }
            }
        }
        viewModel.comboDataReferralLive.observe(viewLifecycleOwner) {
            // Carries the combos priced with a referral. initializeComboBs also prefers this list
            // when it is non-empty.
            if (it?.bundleAddOns?.isNotEmpty() == true) {
                controller.shouldShowComboMode = true
                controller.requestModelBuild()
            }
        }
        viewModel.referralDataLive.observe(viewLifecycleOwner) {
            // The result usually follows typing a code, so the keyboard is hidden whether the
            // apply succeeded or was cleared.
            KeyboardUtil.hideSoftKeyboard(binding.rootUn)
            if (it != null) {
                binding.rootUn.setLoading(false)
                // A non-null value means a referral is active. The plan is saved with the referral
                // subscription and code, and the controller shows the discounted price with its
                // animation.
                saveUserSelectedPlanWithReferral(it.subscription, it.referral)
                controller.showDiscountAnimation = true
                controller.subscriptionDataWithReferral = it.subscription
                controller.referral = it.referral
            } else {
                controller.showDiscountAnimation = false
                // A null value means the referral was cleared. The stored plan falls back to the
                // selected combo's subscription, or to the primary plan when no combo is chosen,
                // and is saved without any referral data.
                val primarySubscriptionData =
                    viewModel.selectionPlanDataForRn?.let { data -> data }
                val subscription =
                    viewModel.userSelectedComboData?.subscription
                        ?: primarySubscriptionData
                if (subscription != null) {
                    // type 6 is a combo plan
                    if (subscription.type != 6) {
                        viewModel.setUserSelectedPlan(subscription, null, null)
                    } else {
                        // For a combo, the combo data and the primary plan are passed along with
                        // it, so both stay linked in the stored selection.
                        viewModel.setUserSelectedPlan(
                            subscription, null, null,
                            viewModel.userSelectedComboData,
                            primarySubscriptionData
                        )
                    }
                }
                controller.subscriptionDataWithReferral = null
                controller.referral = null
            }
            controller.requestModelBuild()
        }
        viewModel.referralErrorDataLive.observe(viewLifecycleOwner) {
            // Loading is cleared only for a real error. The rebuild always runs so the list can
            // show the error or remove it.
            if (it != null) {
                binding.rootUn.setLoading(false)
            }
            controller.requestModelBuild()
        }
        viewModel.subscriptionBenefitsLive.observe(viewLifecycleOwner) { result ->
            controller.subscriptionBenefits = result
            controller.requestModelBuild()
        }
    }

    /**
     * Runs on every view creation, so coming back from the referral screen restores a chosen combo
     * from the view model.
     */
    fun setupEpoxy() {
        binding.epoxyRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.epoxyRv.setController(controller)
        val comboSelectedItem = viewModel.userSelectedComboData
        controller.primarySubscriptionData = viewModel.userSelectedPlan

        // With a combo chosen, the price shown is that combo's variant without a referral, looked
        // up by uid, which can be null. Without a combo it is the primary plan.
        val subscriptionData = if (comboSelectedItem != null) {
            comboSelectedItem.subscription?.uid?.let { uid -> viewModel.getComboDataWithoutReferral(uid)?.subscription }
        } else {
            viewModel.userSelectedPlan
        }
        controller.subscriptionData =
            subscriptionData

        // An empty name is used when no goal details exist.
        controller.goalName = viewModel.goalDetails?.name.orEmpty()
        controller.goalIcon = viewModel.goalDetails?.icon
        controller.requestModelBuild()
    }

    /**
     * Saves the primary plan with no add-on or referral, then shows the pay button. Nothing
     * happens when the primary plan data is missing.
     */
    fun saveUserSelectedPlan() {
        viewModel.selectionPlanDataForRn?.apply {
            viewModel.setUserSelectedPlan(this, null, null)
            setupPayButton()
        }
    }

    /**
     * Applies a combo choice, whether it comes from the sheet, a click, or the offer bundle queued
     * in onCreate. It updates the credit amount, the view-model selection and the controller, then
     * saves the plan.
     */
    fun onBundleSelected(selectedItem: BundleAddOn) {
        val comboDataWithoutReferral =
            selectedItem.subscription?.uid?.let { viewModel.getComboDataWithoutReferral(it) }
        val redeemableCreditAmount = controller.redeemableCreditAmount
        val selectedItemCompareAmount = selectedItem.subscription?.redeemableCreditAmount
        // This matches the comboDataLive observer: a different credit amount on the chosen combo
        // replaces the shown amount without animating.
        if (selectedItemCompareAmount != null) {
            if (redeemableCreditAmount != selectedItemCompareAmount) {
                controller.showCreditAnimation = false
                controller.redeemableCreditAmount = selectedItemCompareAmount
            }
        }

        // A referral-priced combo is stored in the view model as its non-referral variant. Its
        // referral price and code go to the controller only.
        viewModel.userSelectedComboData = if (selectedItem.referral != null) {
            comboDataWithoutReferral
        } else {
            selectedItem
        }
        controller.showDiscountAnimation = false
        if (selectedItem.subscription != null && selectedItem.referral != null) {
            controller.subscriptionDataWithReferral = selectedItem.subscription
            controller.referral = selectedItem.referral
        }
        controller.userSelectedComboData = selectedItem
        controller.subscriptionData = comboDataWithoutReferral?.subscription
        // A combo without a saved amount shows a discount of 0.
        controller.bundleAddOnDiscount = selectedItem.subscription?.bundleSavedAmount?.toLong() ?: 0L
        controller.showComboDiscountAnimation = true
        controller.requestModelBuild()

        val referralResponse = viewModel.referralDataLive.value
        val referralCode = referralResponse?.referral?.code
        // The plan saved for the next step is the non-referral subscription when the item carries
        // a referral, and otherwise the item's own subscription.
        val subDataForRN = when {
            selectedItem.referral != null -> {
                comboDataWithoutReferral?.subscription
            }

            else -> selectedItem.subscription
        }

        val primarySubscriptionData = viewModel.selectionPlanDataForRn
        val subscription = subDataForRN
        // The add-on and referral are attached only when a referral code is active in
        // referralDataLive. A referral-priced item with no active code is saved as its plain
        // variant.
        val addOn = if (referralCode.isNullOrEmpty()) null else selectedItem.subscription
        val referral = if (referralCode.isNullOrEmpty()) null else selectedItem.referral
        // Nothing is saved when no subscription could be resolved.
        subscription?.apply {
            viewModel.setUserSelectedPlan(this, addOn, referral, comboDataWithoutReferral, primarySubscriptionData)
        }
        // When the call did not come from an open sheet, comboBs is null and no dismiss is called.
        comboBs?.dismiss()
    }

    /**
     * Stores the active referral against the current selection. Without the needed combo or
     * primary data, nothing is saved.
     */
    fun saveUserSelectedPlanWithReferral(
        userReferralSubscriptionData: SubscriptionData?,
        referral: Referral?
    ) {
        val primarySubscriptionData = viewModel.selectionPlanDataForRn
        // type 6 is a combo plan
        if (userReferralSubscriptionData?.type == 6) {
            // The chosen combo's subscription is the main plan and the referral subscription is
            // the add-on. If no combo is selected, nothing is saved.
            viewModel.userSelectedComboData?.subscription?.let { addOn ->
                viewModel.setUserSelectedPlan(
                    addOn,
                    userReferralSubscriptionData,
                    referral,
                    viewModel.userSelectedComboData,
                    viewModel.selectionPlanDataForRn
                )
            }
        } else {
            primarySubscriptionData?.let { subscription ->
                viewModel.setUserSelectedPlan(
                    subscription,
                    userReferralSubscriptionData,
                    referral
                )
            }
        }
    }

    override fun onDestroyView() {
        // The binding is released first so the destroyed view is not kept alive. Event delivery
        // then stops with the view.
        _binding = null
        unregisterEvent()
        super.onDestroyView()
    }

    /**
     * A callback from the sheet when it is destroyed. Clearing the reference makes the later
     * dismiss call in onBundleSelected a no-op.
     */
    override fun onDestroyComboBs() {
        comboBs = null
    }

    /**
     * Builds a new sheet on every call, with its own controller that receives this fragment.
     */
    fun initializeComboBs() {
        comboBs = ComboBs.newInstance()
        comboBs?.let {
            val controller = ComboBsController(this, imageLoader)
            val comboData = viewModel.comboDataLive.value
            it.primarySelectedGoal = comboData?.primaryDetails?.subscription

            // Referral-priced combos are preferred when there are any. Otherwise the plain combo
            // list is used.
            val data = if (viewModel.comboDataReferralLive.value?.bundleAddOns?.isNotEmpty() == true) {
                viewModel.comboDataReferralLive.value?.bundleAddOns
            } else {
                comboData?.bundleAddOns
            }
            it.controller = controller
            // The sheet gets a mutable copy of the list, and its controller gets the list itself.
            it.comboData = data?.toMutableList()
            controller.combos = data
            controller.primarySelectedGoal = comboData?.primaryDetails?.subscription
            it.callBacks = this
            it.show(childFragmentManager, "COMBO_BS")
        }
    }

    fun setupPayButton() {
        binding.payContainer.show()
        setupOnClick()
    }

    /**
     * Handles click types from the list controller and the combo sheet. Unlisted types are
     * ignored.
     */
    override fun <T> onClicked(item: ClickTypes, data: T) {
        when (item) {
            ClickTypes.OPEN_COMBO_BS -> {
                initializeComboBs()
                checkoutEvents.checkoutViewAddOnGoalClicked(
                    viewModel.currentGoal,
                    viewModel.privateUserData,
                    viewModel.goalDetails,
                    viewModel.userSelectedItemForRn?.userSubscriptionData?.type == 5,
                    viewModel.userSelectedItemForRn?.userReferralSubscriptionData
                        ?: viewModel.userSelectedItemForRn?.userSubscriptionData,
                    !viewModel.referralDataLive.value?.referral?.code.isNullOrEmpty(),
                )
            }

            ClickTypes.NAVIGATE_TO_APPLY_REFERRAL_FRAGMENT -> {
                viewModel.clearReferralErrorData()
                viewModel.resetAnimations = true
                shouldIncrementIds = true
                val navController = findNavController()
                val currentDestinationId = navController.currentDestination?.id
                // The current destination is checked first because a second tap after navigating
                // would try this action from the referral screen, and NavController throws when an
                // action is missing there.
                if (currentDestinationId == R.id.selectedPlanDetailsFragment) {
                    navController.navigate(R.id.action_selectedPlanDetailsFragment_to_applyReferralFragment)
                }
            }

            ClickTypes.SELECT_COMBO_PLAN -> {
                // Any other payload type is ignored. The status is set before the selection so the
                // added event reports "Added".
                if (data is BundleAddOn) {
                    viewModel.comboStatusForEvent = "Added"
                    onBundleSelected(data)
                    sendComboGoalAddedEvent()
                }
            }

            ClickTypes.CLEAR_REFERRAL_DATA -> {
                viewModel.clearReferralData()
            }

            ClickTypes.REMOVE_COMBO_PLAN -> {
                viewModel.comboStatusForEvent = "Removed"
                // The combo is captured before it is cleared so the removed event can report it.
                val selectedComboItem =
                    viewModel.userSelectedComboData
                viewModel.userSelectedComboData = null
                viewModel.clearReferralData()
                // The credit amount goes back to the primary plan's value. A null amount leaves
                // the controller's current value unchanged.
                viewModel.selectionPlanDataForRn?.apply {
                    redeemableCreditAmount?.let {
                        controller.redeemableCreditAmount = it
                    }
                }
                controller.userSelectedComboData = null
                controller.bundleAddOnDiscount = 0L
                controller.subscriptionData = viewModel.userSelectedPlan
                controller.requestModelBuild()
                // The primary plan is saved again with no add-on or referral, matching what is
                // shown after the combo is removed.
                viewModel.selectionPlanDataForRn?.apply {
                    viewModel.setUserSelectedPlan(this, null, null)
                }
                sendComboGoalRemovedEvent(selectedComboItem)
            }

            ClickTypes.SEND_BENEFITS_SECTION_VIEWED_EVENT -> {
                // The payload must be a String, which is passed on to the event unchanged.
                if (data is String) {
                    checkoutEvents.checkoutBenefitsSectionViewed(
                        viewModel.currentGoal,
                        viewModel.privateUserData,
                        viewModel.goalDetails,
                        viewModel.userSelectedItemForRn?.userSubscriptionData?.type == 5,
                        viewModel.comboStatusForEvent,
                        viewModel.userSelectedItemForRn?.userReferralSubscriptionData
                            ?: viewModel.userSelectedItemForRn?.userSubscriptionData,
                        !viewModel.referralDataLive.value?.referral?.code.isNullOrEmpty(),
                        data
                    )
                }
            }

            ClickTypes.SEND_PROCEED_TO_PAYMENT_EVENT -> {
                // The boolean argument is true when a referral code is active. The code itself, or
                // null, is also sent.
                checkoutEvents.checkoutProceedToPayment(
                    viewModel.currentGoal,
                    viewModel.privateUserData,
                    viewModel.goalDetails,
                    viewModel.userSelectedItemForRn?.userSubscriptionData?.type == 5,
                    viewModel.comboStatusForEvent,
                    viewModel.userSelectedItemForRn?.userReferralSubscriptionData
                        ?: viewModel.userSelectedItemForRn?.userSubscriptionData,
                    !viewModel.referralDataLive.value?.referral?.code.isNullOrEmpty(),
                    viewModel.referralDataLive.value?.referral?.code
                )
            }

            else -> {}
        }
    }

    fun sendComboGoalAddedEvent() {
        // Called after onBundleSelected, so the newly chosen combo in the view model is reported.
        checkoutEvents.checkoutComboGoalAdded(
            viewModel.currentGoal,
            viewModel.privateUserData,
            viewModel.goalDetails,
            viewModel.userSelectedItemForRn?.userSubscriptionData?.type == 5,
            viewModel.comboStatusForEvent,
            viewModel.userSelectedItemForRn?.userReferralSubscriptionData
                ?: viewModel.userSelectedItemForRn?.userSubscriptionData,
            !viewModel.referralDataLive.value?.referral?.code.isNullOrEmpty(),
            viewModel.userSelectedComboData
        )
    }

    /**
     * Receives the combo captured before removal, because the view model no longer holds it.
     */
    fun sendComboGoalRemovedEvent(selectedCombo: BundleAddOn?) {
        checkoutEvents.checkoutComboGoalRemoved(
            viewModel.currentGoal,
            viewModel.privateUserData,
            viewModel.goalDetails,
            viewModel.userSelectedItemForRn?.userSubscriptionData?.type == 5,
            viewModel.comboStatusForEvent,
            viewModel.userSelectedItemForRn?.userReferralSubscriptionData
                ?: viewModel.userSelectedItemForRn?.userSubscriptionData,
            !viewModel.referralDataLive.value?.referral?.code.isNullOrEmpty(),
            selectedCombo
        )
    }
}
