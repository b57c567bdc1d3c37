/*
 * Runs the checkout plan-details screen: onCreate copies the navigation arguments into the
 * injected CheckoutViewModel and may start a combo fetch, then onViewCreated binds
 * SelectedPlanController to the RecyclerView and observes the view model's combo, referral,
 * referral-error and benefits LiveData. Taps from the list and the combo bottom sheet come back
 * through onClicked, which opens the referral screen or the sheet, adds or removes a combo, or
 * reports analytics through CheckoutEvents. The fragment and controller share mutable state, such
 * as credit amount, referral pricing, the selected combo and animation flags, and every change to
 * it is followed by requestModelBuild so the list redraws. The pay button stays hidden until a
 * primary plan has been saved into the view model.
 */
package com.quadator.unacademyhome.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.PaymentsCommonRepository
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.Referral
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.BottomSheets.ComboBs
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.epoxyControllers.ComboBsController
import com.quadator.unacademyhome.checkout.epoxyControllers.SelectedPlanController
import com.quadator.unacademyhome.checkout.eventBus.UpdateUserStateEvent
import com.quadator.unacademyhome.checkout.events.CheckoutEvents
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.checkout.sharedPref.CheckoutSharedPref
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel
import com.quadator.unacademyhome.databinding.FragmentSelectedPlanDetailsBinding
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements CheckoutClickListener so that the Epoxy controllers can send user actions back here
 * as ClickTypes values.
 */
class SelectedPlanDetailsFragment: UnAnalyticsFragment(), CheckoutClickListener {


    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is read
     * while no view exists, for example from a late LiveData or scroll callback.
     */
    private var _binding: FragmentSelectedPlanDetailsBinding? = null
    val binding: FragmentSelectedPlanDetailsBinding
        get() = _binding!!

    private var shouldIncrementIds: Boolean = false
    /**
     * The bundle passed in as offerSelectedBundle; the first comboDataLive emission applies it
     * when setDefaultSelectedCombo is true.
     */
    private var selectedCombo: BundleAddOn? = null

    val args: SelectedPlanDetailsFragmentArgs by navArgs()

    private var recyclerViewScrollListener: RecyclerView.OnScrollListener? = null

    @Inject
    lateinit var navigator: PreSubscriptionNavigator
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var viewModel: CheckoutViewModel
    @Inject
    lateinit var paymentsCommonRepo: PaymentsCommonRepository
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var controller: SelectedPlanController

    /**
     * One-shot guard for applying the user's stored referral code automatically; onCreate sets it
     * in advance when a combo and a selected bundle both arrive as arguments, which skips the
     * auto-apply.
     */
    var autoApplyReferralDone = false

    /**
     * One-shot flag that the comboDataLive observer reads and then clears, so the preselected
     * bundle is applied once and not on every later emission.
     */
    var setDefaultSelectedCombo = false

    @Inject
    lateinit var checkoutEvents: CheckoutEvents
    @Inject
    lateinit var checkoutSharedPref: CheckoutSharedPref

    /**
     * The most recently opened combo sheet; each OPEN_COMBO_BS click replaces it, and
     * onBundleSelected dismisses it after a pick.
     */
    private var comboBs: ComboBs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userSelectedPlanDetails = args.userSelectedPlanDetails
        val goalData = args.goalData
        val comboData = args.comboData
        selectedCombo = args.offerSelectedBundle
        viewModel.goalDetailsData = goalData
        // Without plan details nothing is stored and no combos are fetched, so only
        // goalDetailsData is set on the view model.
        if (userSelectedPlanDetails != null) {
            viewModel.setUserSelectedPlanData(userSelectedPlanDetails)
            userSelectedPlanDetails?.uid?.let {
                // When both the combo list and a chosen bundle come in as arguments, no fetch is
                // made. The flags instead tell the observer to select that bundle and to skip the
                // referral auto-apply.
                if (comboData != null && selectedCombo != null) {
                    setDefaultSelectedCombo = true
                    autoApplyReferralDone = true
                } else {
                    // Fetches combos for the chosen plan's uid with no referral code; the result
                    // comes back through comboDataLive.
                    viewModel.fetchCombos(it, 0, null)
                }
            }
        }
        // Runs only when the fragment is created. onCreateView can switch the animation off again
        // when the view is rebuilt after a return from the referral screen.
        controller.showCreditAnimation = true
        // Analytics combo status. It starts as "No", and the select and remove handlers in
        // onClicked change it to "Added" or "Removed" before sending events.
        viewModel.comboStatusForEvent = "No"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The reset flag is set just before navigating to the referral screen. When the view is
        // recreated on return, the credit and combo-discount animations are turned off once and
        // the flag is cleared, so they do not replay.
        if (viewModel.getResetAnimations()){
            controller.showCreditAnimation = false
            controller.showComboDiscountAnimation = false
            viewModel.setResetAnimations(false)
        }
        _binding = FragmentSelectedPlanDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must be attached and seeded before the observers run, because they write
        // to it and request builds. The loader stays on until a combo, referral or referral-error
        // result turns it off.
        setupEpoxy()
        binding.rootUn.setLoading(true)
        addObservers()
        registerEvent()
        addRecyclerViewScrollListener()
    }

    /**
     * Called each time a primary plan is saved. setOnClickListener replaces any earlier listener,
     * so repeated calls leave a single handler.
     */
    fun setupOnClick(){
        binding.pay.setOnClickListener {
            val state = viewModel.privateUserData?.state
            // A null or empty user state is sent to the next screen as a flag.
            val isNoState = state.isNullOrEmpty()

            // The fallback "-" is sent when no referral is applied.
            val currentCode = viewModel.referralDataLive.value?.referral?.code ?: "-"
            val redeemableAmount = viewModel.comboDataLive.value?.primaryDetails
                ?.subscription?.redeemableCreditAmount
            // Only a positive amount counts, so a credit of 0 or null gives false and a credit of
            // 150 gives true.
            val hasRedeemableCredit = redeemableAmount != null && redeemableAmount > 0

            // Navigation needs a goal uid, but the proceed-to-payment event below is still sent
            // when the uid is null.
            viewModel.goalUid?.let {
                navigator.gotoPlanSelectionRedirectionScreen(
                    it, currentCode, hasRedeemableCredit,
                    viewModel.getShouldReinitReact(), isNoState
                )
            }
            onClicked(ClickTypes.SEND_PROCEED_TO_PAYMENT_EVENT, null)
        }
    }


    /**
     * The isRegistered check matters because onViewCreated can run again for the same fragment
     * instance, and greenrobot EventBus rejects a second register of the same subscriber.
     */
    fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    fun unregisterEvent() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posts the event. The new
     * state is only stored on the view model.
     */
    @Subscribe
    fun onEvent(updateUserStateEvent: UpdateUserStateEvent){
        viewModel.updateUserLocal(updateUserStateEvent.state)
    }

    /**
     * Turns the referral discount animation off for good once the user scrolls past the top of the
     * list. For example, a first visible position of 5 clears the flag and rebuilds once; later
     * scrolls find the flag false and do nothing.
     */
    fun addRecyclerViewScrollListener() {
        recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition =
                    (binding.epoxyRv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != null) {
                    if (firstVisibleItemPosition > 4) {
                        if (controller.showDiscountAnimation) {
                            controller.showDiscountAnimation = false
                            controller.requestModelBuild()
                        }
                    }
                }
            }
        }
        binding.epoxyRv.addOnScrollListener(recyclerViewScrollListener!!)
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they detach in onDestroyView and attach
     * again when the view is recreated.
     */
    fun addObservers(){
        viewModel.comboDataLive.observe(viewLifecycleOwner) {
            val referralCodeFromUser =
                viewModel.privateUserData?.platformUnlock?.referralCode
            // Set when combos are refetched with the user's referral code
            var combosFetchedWithReferral = false
            // A response without primary details skips plan saving and the loader and referral
            // handling, but it still updates credit, combo mode and the preselected bundle below.
            if (it?.primaryDetails != null) {
                saveUserSelectedPlan()
                // First response for a user who has a stored referral code: the code is applied to
                // the primary subscription, and combos are fetched again with it if any exist. The
                // loader stays on until referralDataLive or referralErrorDataLive reports back.
                if (!referralCodeFromUser.isNullOrEmpty() && !autoApplyReferralDone) {
                    autoApplyReferralDone = true
                    it?.primaryDetails?.subscription?.uid?.let { it1 ->
                        viewModel.applyReferral(0, it1, referralCodeFromUser)
                        if (!it?.bundleAddOns.isNullOrEmpty()){
                            viewModel.fetchCombos(it1, 0, referralCodeFromUser)
                            combosFetchedWithReferral = true
                        }
                    }
                } else {
                    // The referral was already handled or there is no code, so the loader is
                    // hidden and the list is built right away.
                    binding.rootUn.setLoading(false)
                    controller.requestModelBuild()
                }
            }

            // The primary plan's credit is written first, and then a selected combo's credit
            // replaces it when the two differ. For example, primary 100 with combo 250 ends at 250
            // with the credit animation off, while primary 100 with combo 100 stays at 100 and
            // leaves the animation as it was.
            val rzp = it?.primaryDetails?.subscription?.redeemableCreditAmount ?: 0L
            controller.redeemableCreditAmount = rzp
            val creditAfterRefresh = controller.redeemableCreditAmount
            val redeemableCredit = controller.userSelectedComboData?.subscription
                ?.redeemableCreditAmount
            if (redeemableCredit != null) {
                if (creditAfterRefresh != redeemableCredit) {
                    controller.showCreditAnimation = false
                    controller.redeemableCreditAmount = redeemableCredit
                }
            }
            // Combo mode is not switched on from this list when combos were just fetched again
            // with a referral; the comboDataReferralLive observer switches it on from the new
            // list.
            it?.bundleAddOns?.let { combos ->
                if (combos.isNotEmpty() && !combosFetchedWithReferral) {
                    controller.shouldShowComboMode = true
                }
            }
            // With a referral code present, this build is left out; it has already happened in the
            // branch above or will follow the referral response.
            if(referralCodeFromUser.isNullOrEmpty()){
                controller.requestModelBuild()
            }
            if(setDefaultSelectedCombo){
                setDefaultSelectedCombo = false
                // Applies the preselected bundle as if the user had picked it, so the controller,
                // view model and sheet go through the same path as a manual pick.
                selectedCombo?.let { combo ->
                    onBundleSelected(combo)
                }
            }
        }


        // Referral-priced combos only turn combo mode on. A null or empty list changes nothing, so
        // an earlier combo mode setting stays.
        viewModel.comboDataReferralLive.observe(viewLifecycleOwner) {
            it?.bundleAddOns?.let { combos ->
                if (combos.isNotEmpty()) {
                    controller.shouldShowComboMode = true
                    controller.requestModelBuild()
                }
            }
        }
        // The keyboard is hidden on every emission, because a referral result usually follows
        // typing a code. A non-null value stores the referral-priced plan and shows the discount
        // animation; null removes the referral pricing from both controller and view model.
        viewModel.referralDataLive.observe(viewLifecycleOwner) {
            KeyboardUtil.hideSoftKeyboard(binding.rootUn)
            if (it != null) {
                binding.rootUn.setLoading(false)
                saveUserSelectedPlanWithReferral(it?.subscription, it?.referral)
                controller.showDiscountAnimation = true
                controller.subscriptionDataWithReferral = it?.subscription
                controller.referral = it?.referral
            } else {
                controller.showDiscountAnimation = false
                val legacyPlanData = viewModel.selectionPlanDataForRn
                val comboData = viewModel.userSelectedComboData?.subscription
                // The selected combo's subscription is preferred over the plain plan, so a chosen
                // combo stays selected after the referral is removed.
                val comboBundleSubData = comboData ?: legacyPlanData
                if (comboBundleSubData != null) {
                    // Type 6 keeps the combo record and the plain plan alongside the subscription;
                    // other types store only the subscription.
                    if (comboBundleSubData.type == 6) {
                        viewModel.setUserSelectedPlan(
                            comboBundleSubData,
                            null,
                            null,
                            viewModel.userSelectedComboData,
                            legacyPlanData
                        )
                    } else {
                        viewModel.setUserSelectedPlan(comboBundleSubData, null, null)
                    }
                }
                controller.subscriptionDataWithReferral = null
                controller.referral = null
            }
            controller.requestModelBuild()
        }
        // Turns off the loader that the auto-apply branch left running. The list is rebuilt even
        // for a null value so that any shown error can be cleared.
        viewModel.referralErrorDataLive.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.rootUn.setLoading(false)
            }
            controller.requestModelBuild()
        }

        viewModel.subscriptionBenefitsLive.observe(viewLifecycleOwner) {
            controller.subscriptionBenefits = it
            controller.requestModelBuild()
        }
    }

    /**
     * Seeds the controller from whatever the view model already holds, which is what a recreated
     * view shows before new LiveData arrives. With a combo selected, the list shows that combo's
     * non-referral version, looked up by uid; this is null if the uid is missing or the lookup
     * finds nothing.
     */
    fun setupEpoxy() {
        binding.epoxyRv.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.epoxyRv.setController(controller)
        val updatedComboPlanData = viewModel.userSelectedComboData
        controller.primarySubscriptionData = viewModel.getUserSelectedPlan()
        controller.subscriptionData =
            if (updatedComboPlanData != null)
                updatedComboPlanData.subscription?.uid?.let {
                    viewModel.getComboDataWithoutReferral(it)?.subscription
                }
            else
                viewModel.getUserSelectedPlan()
        controller.goalName = viewModel.goalDetails?.name ?: ""
        controller.goalIcon = viewModel.goalDetails?.icon
        controller.requestModelBuild()
    }

    /**
     * Stores the plain plan with no referral and shows the pay button. If selectionPlanDataForRn
     * is null, nothing is saved and the button stays hidden.
     */
    fun saveUserSelectedPlan(){
        val defaultPlanData = viewModel.selectionPlanDataForRn
        if (defaultPlanData != null) {
            viewModel.setUserSelectedPlan(defaultPlanData, null, null)
            setupPayButton()
        }
    }

    /**
     * data may be a referral-priced combo. Its non-referral version is looked up by uid so the
     * view model always keeps the plain combo, while the controller can still show the referral
     * price.
     */
    fun onBundleSelected(data: BundleAddOn?){
        val comboWithoutReferral = data?.subscription?.uid?.let {
            viewModel.getComboDataWithoutReferral(it)
        }
        val rzp = controller.redeemableCreditAmount
        val newRzp = data?.subscription?.redeemableCreditAmount
        if (newRzp != null) {
            if (rzp != newRzp) {
                controller.showCreditAnimation = false
                controller.redeemableCreditAmount = newRzp
            }
        }
        // A combo without a referral is stored as it is; one with a referral is replaced by the
        // version found by lookup, which may be null.
        viewModel.userSelectedComboData = if (data?.referral == null) data else comboWithoutReferral
        controller.showDiscountAnimation = false
        // Referral pricing on the controller is only set here and never cleared, so a combo
        // without a referral leaves the earlier referral values in place.
        if (data?.subscription != null && data.referral != null) {
            controller.subscriptionDataWithReferral = data?.subscription
            controller.referral = data?.referral
        }
        controller.userSelectedComboData = data
        controller.subscriptionData = comboWithoutReferral?.subscription
        // A missing saved amount counts as no discount, 0.
        controller.bundleAddOnDiscount = data?.subscription?.bundleSavedAmount?.toLong() ?: 0L
        controller.showComboDiscountAnimation = true
        controller.requestModelBuild()
        // The referral subscription and referral are saved only while a code is applied in
        // referralDataLive. Without a code, a referral-priced combo is saved with only its plain
        // subscription.
        val referralCode = viewModel.referralDataLive.value?.referral?.code
        val comboSubscription =
            if (data?.referral != null)
                comboWithoutReferral?.subscription
            else
                data?.subscription
        val legacyPlanData = viewModel.selectionPlanDataForRn
        // If no subscription could be resolved, the view model keeps its previous plan. The sheet
        // is still dismissed below.
        if (comboSubscription != null) {
            viewModel.setUserSelectedPlan(
                comboPlanSubscriptionData = comboSubscription,
                userReferralSubscriptionData = if (!referralCode.isNullOrEmpty())
                    data?.subscription else null,
                referral = if (!referralCode.isNullOrEmpty())
                    data?.referral else null,
                comboData = comboWithoutReferral,
                selectionLegacyPlanSubscriptionData = legacyPlanData
            )
        }
        comboBs?.dismiss()
    }

    /**
     * Chooses the base subscription that the referral price sits on: the selected combo for type
     * 6, otherwise the plain plan. When the needed base is null, nothing is saved.
     */
    fun saveUserSelectedPlanWithReferral(
        userReferralSubscriptionData: SubscriptionData?,
        referral: Referral?
    ){
        val legacyPlanData = viewModel.selectionPlanDataForRn
        if (userReferralSubscriptionData?.type == 6) {
            val comboBundleSubData = viewModel.userSelectedComboData?.subscription
            if(comboBundleSubData != null){
                viewModel.setUserSelectedPlan(
                comboPlanSubscriptionData = comboBundleSubData,
                userReferralSubscriptionData = userReferralSubscriptionData,
                referral = referral,
                comboData = viewModel.userSelectedComboData,
                legacyPlanData
                )
            }
        } else {
            if(legacyPlanData != null){
                viewModel.setUserSelectedPlan(
                comboPlanSubscriptionData = legacyPlanData,
                userReferralSubscriptionData = userReferralSubscriptionData,
                referral = referral
                )
            }
        }
    }

    /**
     * Clears the binding and the EventBus registration together with the view, which matches the
     * registration made in onViewCreated.
     */
    override fun onDestroyView() {
        _binding = null
        unregisterEvent()
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Checkout Plan Detail"
    }

    override fun <T> onClicked(item: ClickTypes, data: T?) {
        when (item) {
            // Clears stale referral errors and marks the animations to be reset when returning.
            // The destination check stops a second tap from calling navigate after the first has
            // already left this screen; from another destination the action would not resolve and
            // navigate would throw.
            ClickTypes.NAVIGATE_TO_APPLY_REFERRAL_FRAGMENT -> {
                viewModel.clearReferralErrorData()
                viewModel.setResetAnimations(true)
                shouldIncrementIds = true
                val navController =  findNavController()
                val currentDestinationId = navController.currentDestination?.id
                if(currentDestinationId == R.id.selectedPlanDetailsFragment) {
                    navController.navigate(R.id.action_selectedPlanDetailsFragment_to_applyReferralFragment)
                }
            }
            ClickTypes.CLEAR_REFERRAL_DATA -> {
                viewModel.clearReferralData()
            }
            // The sheet is shown before the analytics event. The event reports the referral-priced
            // subscription when one exists, otherwise the base one, and whether the primary
            // subscription is of type 5.
            ClickTypes.OPEN_COMBO_BS -> {
                initializeComboBs()
                val referralCode = viewModel.referralDataLive.value?.referral?.code
                val isReferralApplied = !referralCode.isNullOrEmpty()
                val itemSelectedForRn = viewModel.userSelectedItemForRn
                val primaryUserSubscriptionData = itemSelectedForRn?.userSubscriptionData
                val secondaryUserSubscriptionData =
                    if (itemSelectedForRn?.userReferralSubscriptionData != null)
                        itemSelectedForRn.userReferralSubscriptionData
                    else
                        itemSelectedForRn?.userSubscriptionData
                val currentGoal = viewModel.getCurrentGoal()

                val privateUserData = viewModel.getPrivateUserData()
                val goalDetails = viewModel.goalDetails
                checkoutEvents.checkoutViewAddOnGoalClicked(
                    currentGoal, privateUserData, goalDetails,
                    (primaryUserSubscriptionData?.type == 5),
                    secondaryUserSubscriptionData,
                    isReferralApplied
                )
            }
            ClickTypes.SELECT_COMBO_PLAN -> {
                // Other payload types are ignored. The status is set before the event is sent so
                // that the event carries "Added".
                if (data is BundleAddOn){
                    viewModel.comboStatusForEvent = "Added"
                    onBundleSelected(data)
                    sendComboGoalAddedEvent()
                }
            }
            ClickTypes.REMOVE_COMBO_PLAN -> {
                viewModel.comboStatusForEvent = "Removed"
                // The combo is captured before it is cleared so that the removal event can still
                // report it.
                val selectedComboData = viewModel.userSelectedComboData
                viewModel.userSelectedComboData = null
                // Removing a combo also drops any applied referral, and then the credit, combo and
                // discount on the controller go back to the plain plan's values.
                viewModel.clearReferralData()
                val primaryPlanSubscriptionData = viewModel.selectionPlanDataForRn
                val primaryRedeemableCredit =
                    primaryPlanSubscriptionData?.redeemableCreditAmount
                if (primaryRedeemableCredit != null) {
                    controller.redeemableCreditAmount =
                        primaryRedeemableCredit
                }
                controller.userSelectedComboData = null
                controller.bundleAddOnDiscount = 0L
                controller.subscriptionData = viewModel.getUserSelectedPlan()
                controller.requestModelBuild()

                // Saves the plain plan again with no referral, so that payment uses it.
                if(primaryPlanSubscriptionData != null) {
                    viewModel.setUserSelectedPlan(primaryPlanSubscriptionData, null, null)
                }
                sendComboGoalRemovedEvent(selectedComboData)
            }
            ClickTypes.SEND_BENEFITS_SECTION_VIEWED_EVENT -> {
                // The String payload is passed to the event as its last argument; other payload
                // types send nothing.
                if (data is String){
                    val referralCode = viewModel.referralDataLive.value?.referral?.code
                    val isReferralApplied = !referralCode.isNullOrEmpty()
                    val itemSelectedForRn = viewModel.userSelectedItemForRn
                    val primaryUserSubscriptionData = itemSelectedForRn?.userSubscriptionData
                    val secondaryUserSubscriptionData =
                        if (itemSelectedForRn?.userReferralSubscriptionData != null)
                            itemSelectedForRn.userReferralSubscriptionData
                        else
                            itemSelectedForRn?.userSubscriptionData
                    val currentGoal = viewModel.getCurrentGoal()

                    val privateUserData = viewModel.getPrivateUserData()
                    val goalDetails = viewModel.goalDetails
                    checkoutEvents.checkoutBenefitsSectionViewed(
                        currentGoal, privateUserData, goalDetails,
                        (primaryUserSubscriptionData?.type == 5),
                        viewModel.comboStatusForEvent,
                        secondaryUserSubscriptionData,
                        isReferralApplied,
                        data
                    )
                }

            }
            // Built from the same view-model values as the other events, with the applied referral
            // code added.
            ClickTypes.SEND_PROCEED_TO_PAYMENT_EVENT -> {
                val referralCode = viewModel.referralDataLive.value?.referral?.code
                val isReferralApplied = !referralCode.isNullOrEmpty()
                val currentReferralCode = viewModel.referralDataLive.value?.referral?.code
                val itemSelectedForRn = viewModel.userSelectedItemForRn
                val primaryUserSubscriptionData = itemSelectedForRn?.userSubscriptionData
                val secondaryUserSubscriptionData =
                    if (itemSelectedForRn?.userReferralSubscriptionData != null)
                        itemSelectedForRn.userReferralSubscriptionData
                    else
                        itemSelectedForRn?.userSubscriptionData
                val currentGoal = viewModel.getCurrentGoal()

                val privateUserData = viewModel.getPrivateUserData()
                val goalDetails = viewModel.goalDetails
                checkoutEvents.checkoutProceedToPayment(
                    currentGoal, privateUserData, goalDetails,
                    (primaryUserSubscriptionData?.type == 5),
                    viewModel.comboStatusForEvent,
                    secondaryUserSubscriptionData,
                    isReferralApplied,
                    currentReferralCode
                )
            }
            else -> {}
        }
    }

    /**
     * Sent after onBundleSelected, so it reports the combo the view model now stores; that is the
     * non-referral version when the picked combo carried a referral.
     */
    fun sendComboGoalAddedEvent() {
        val referralCode = viewModel.referralDataLive.value?.referral?.code
        val isReferralApplied = !referralCode.isNullOrEmpty()
        val itemSelectedForRn = viewModel.userSelectedItemForRn
        val primaryUserSubscriptionData = itemSelectedForRn?.userSubscriptionData
        val secondaryUserSubscriptionData =
            if (itemSelectedForRn?.userReferralSubscriptionData != null)
                itemSelectedForRn.userReferralSubscriptionData
            else
                itemSelectedForRn?.userSubscriptionData
        val currentGoal = viewModel.getCurrentGoal()

        val privateUserData = viewModel.getPrivateUserData()
        val goalDetails = viewModel.goalDetails
        checkoutEvents.checkoutComboGoalAdded(
            currentGoal, privateUserData, goalDetails,
            (primaryUserSubscriptionData?.type == 5),
            viewModel.comboStatusForEvent,
            secondaryUserSubscriptionData,
            isReferralApplied,
            viewModel.userSelectedComboData
        )
    }

    /**
     * Takes the removed combo as a parameter because the view model's selection is already null
     * when this runs.
     */
    fun sendComboGoalRemovedEvent(selectedCombo: BundleAddOn?) {
        val referralCode = viewModel.referralDataLive.value?.referral?.code
        val isReferralApplied = !referralCode.isNullOrEmpty()
        val itemSelectedForRn = viewModel.userSelectedItemForRn
        val primaryUserSubscriptionData = itemSelectedForRn?.userSubscriptionData
        val secondaryUserSubscriptionData =
            if (itemSelectedForRn?.userReferralSubscriptionData != null)
                itemSelectedForRn.userReferralSubscriptionData
            else
                itemSelectedForRn?.userSubscriptionData
        val currentGoal = viewModel.getCurrentGoal()

        val privateUserData = viewModel.getPrivateUserData()
        val goalDetails = viewModel.goalDetails
        checkoutEvents.checkoutComboGoalRemoved(
            currentGoal, privateUserData, goalDetails,
            (primaryUserSubscriptionData?.type == 5),
            viewModel.comboStatusForEvent,
            secondaryUserSubscriptionData,
            isReferralApplied,
            selectedCombo
        )
    }


    /**
     * Builds a new sheet on each call. The list shown is the referral-priced combo list when it is
     * non-empty, otherwise the plain list from comboDataLive.
     */
    fun initializeComboBs(){
        comboBs = ComboBs.newInstance()
        with(comboBs){
            this?.let { innerComboBs ->
                val comboBsController = ComboBsController(this@SelectedPlanDetailsFragment, imageLoader)
                innerComboBs.primarySelectedGoal = viewModel.comboDataLive.value?.primaryDetails
                    ?.subscription
                innerComboBs.controller = comboBsController
                val combos =
                    if (viewModel.comboDataReferralLive.value?.bundleAddOns?.isNotEmpty() == true)
                        viewModel.comboDataReferralLive.value?.bundleAddOns
                    else
                        viewModel.comboDataLive.value?.bundleAddOns
                innerComboBs.comboData = combos
                comboBsController.combos =  combos
                comboBsController.primarySelectedGoal = viewModel.comboDataLive.value
                    ?.primaryDetails?.subscription
                // The sheet is added to the child fragment manager, so its lifetime is tied to
                // this fragment.
                innerComboBs.show(childFragmentManager, "COMBO_BS")
            }
        }
    }

    /**
     * Reached only through saveUserSelectedPlan, so the pay button appears, and its click handler
     * is attached, only after a primary plan is stored.
     */
    fun setupPayButton(){
        with(binding.payContainer) {
            show()
        }
        setupOnClick()
    }
}
