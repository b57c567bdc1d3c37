/*
 * Shows the confirmation screen after a payment: a header, the order ID, a success animation, a
 * contact link, a list of purchased items and one or two call-to-action buttons. Purchase data
 * comes either from the navigation arguments, which render at once in onViewCreated, or from the
 * view model's fetch started in onCreate, whose LOADED state renders through the purchaseData
 * observer. Both paths end in setupUi, which stores the purchase and phone in fields that every
 * later setup step and click handler reads. Button clicks and list-item clicks all go through
 * onClicked, which picks a destination from the click type and the purchase's processor name and
 * content type. Two activity-result launchers bring data back from other screens into the list
 * controller.
 */
package com.quadator.payment.ui.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.payment.R
import com.quadator.payment.api.data.local.ExternalSubscriptionIntentData
import com.quadator.payment.api.data.remote.purchase.PurchaseData
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.payment.data.local.ExternalSubscriptionData
import com.quadator.payment.databinding.FragmentThankYouBinding
import com.quadator.payment.epoxy.controllers.postPayment.ThankYouPageController
import com.quadator.payment.interfaces.ThankYouClickTypes
import com.quadator.payment.interfaces.ThankYouFragmentClickInterface
import com.quadator.payment.ui.activity.ExternalSubscriptionActivationActivity
import com.quadator.payment.utils.GoalSwitchStates
import com.quadator.payment.utils.ThankyouPageUtils
import com.quadator.payment.viewModel.PurchaseDataState
import com.quadator.payment.viewModel.ThankYouViewModel
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.util.TestSeriesDetailsPageType

import javax.inject.Inject

class ThankYouFragment : UnAnalyticsFragment(), ThankYouFragmentClickInterface {
    /**
     * Holds the view binding only while a view exists: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentThankYouBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!

    /**
     * Injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var miscHelperInterface: MiscHelperInterface

    @Inject
    lateinit var paymentNavigation: PaymentNavigation

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var testFeatureNavigation: TestFeatureNavigation

    @Inject
    lateinit var viewModel: ThankYouViewModel

    @Inject
    lateinit var controller: ThankYouPageController

    /**
     * Set only by setupUi and read by setUpHeader, setupOrderData, setupEpoxy, setupListeners and
     * onClicked, so setupUi must assign it before calling those helpers.
     */
    private var purchaseData: PurchaseData? = null
    private var userPhone: String? = null

    val args: ThankYouFragmentArgs by navArgs()

    /**
     * Whether automatic tracing runs for this screen depends on a remote config flag read at call
     * time.
     */
    override fun shouldAutoTrace(): Boolean = firebaseRemoteConfig.getBoolean("payment_load_remote_trace")

    /**
     * Shared by onCreate and setupUi so sendParentAppLink runs at most once for this fragment
     * instance, even when both paths see a qualifying purchase. The flag is a plain field, so a
     * new instance starts again at false.
     */
    private var isParentAppLinkSent = false

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started. The ExternalSubscriptionActivationActivity launched from onClicked
     * returns its result here.
     */
    private val externalSubscriptionActivationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val extras = result.data?.extras
            val externalSubscriptionData = extras?.getParcelable<ExternalSubscriptionData?>(
                "external_subscription_success_data",
            )
            // The returned data is merged only into list data that already exists. An empty or
            // null list is left as it is, so nothing is built from the result alone.
            val currentData = controller.data
            if (!currentData.isNullOrEmpty() && externalSubscriptionData != null) {
                controller.data =
                    ThankyouPageUtils.updateExternalAppThankYouPageEpoxyData(
                        currentData,
                        externalSubscriptionData,
                    )
                controller.requestModelBuild()
            }
        }
    }
    /**
     * Receives the phone number entered on the parent-link screen opened by
     * launchMobileEnterActivity. A cancelled result, missing data or an empty number leaves the
     * controller's phone unchanged.
     */
    private val parentAppLinkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val extras = result.data?.extras
            val phoneNo = extras?.getString("PARENT_MOBILE_NUMBER")
            if (!phoneNo.isNullOrEmpty()) {
                controller.updatedPhoneNo = phoneNo
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val giftLoc = args.purchaseData
        val bundle = arguments

        // A purchase passed in the arguments may trigger the parent app link here, before any view
        // exists. The flag set on the next line stops setupUi from sending it a second time.
        if (giftLoc != null && ThankyouPageUtils.isK12GoalPurchased(giftLoc) && !isParentAppLinkSent) {
            isParentAppLinkSent = true
            viewModel.sendParentAppLink()
        }
        // Without purchase data in the arguments, the details are fetched by order ID and store
        // purchase token. The result arrives through the purchaseData observer added in
        // onViewCreated.
        if (giftLoc == null && bundle != null) {
            val purchaseId = bundle.getString("order_id")
            val playPurchaseToken = args.playPurchaseToken

            // A missing order_id is sent as the literal "NA" instead of null.
            viewModel.fetchPurchaseDetails(purchaseId ?: "NA", playPurchaseToken)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are added before the argument path renders, so a fetch started in onCreate is
     * picked up as soon as its state changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
        val giftLoc = args.purchaseData
        if (giftLoc != null) {
            setupUi(args.purchaseData, args.userPhone)
        }
    }

    /**
     * Makes the scroll area, divider and CTA visible. It runs first in setupUi, so neither render
     * path shows content before data is ready.
     */
    fun showUi() {
        binding.apply {
            nestedSv.show()
            dividerBtn.show()
            startLearning.show()
        }
    }

    fun setupUi(purchaseData: PurchaseData?, userPhone: String?) {
        showUi()
        this.purchaseData = purchaseData
        this.userPhone = userPhone

        // Repeats the check from onCreate for purchases that arrive through the fetch path.
        if (purchaseData != null &&
            ThankyouPageUtils.isK12GoalPurchased(purchaseData) &&
            !isParentAppLinkSent
        ) {
            isParentAppLinkSent = true
            viewModel.sendParentAppLink()
        }

        setUpHeader()
        setupOrderData()
        startAnimation()
        setupContactUs()
        setupEpoxy()
        // Computed once and passed to both setupListeners and setupCtaButton, so the number of
        // buttons and the listener slots always agree. A null or empty appInvoiceUrl gives false.
        val hasInvoiceUrl = purchaseData?.appInvoiceUrl.isNullOrEmpty().not()
        setupListeners(hasInvoiceUrl)

        setupCtaButton(purchaseData, hasInvoiceUrl)
    }

    /**
     * With no invoice this shows one primary button. With an invoice it shows two: download
     * invoice at the start as secondary, and the main action at the end as primary. The main
     * action's label is "add address" whenever triggerAddressFlow is true, whatever the processor.
     */
    fun setupCtaButton(data: PurchaseData?, hasInvoiceUrl: Boolean) {
        val ctaText = if (data?.triggerAddressFlow.isTrue()) {
            getString(R.string.add_address)
        } else {
            getString(R.string.start_learning)
        }
        if (!hasInvoiceUrl) {
            binding.startLearning.setData(
                UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        text = ctaText,
                        type = UnButtonNew.ButtonType.PRIMARY,
                    ),
                ),
            )
        } else {
            binding.startLearning.setData(
                UnComboButtonData.Double(
                    buttonStart = UnButtonData(
                        text = getString(R.string.download_invoice),
                        type = UnButtonNew.ButtonType.SECONDARY,
                    ),
                    buttonEnd = UnButtonData(
                        text = ctaText,
                        type = UnButtonNew.ButtonType.PRIMARY,
                    ),
                ),
            )
        }
    }

    fun setUpHeader() {
        // Only the exact processor name StoreSubscriptionBased gets the purchase-complete header.
        // Any other value, or a missing subscription, gets the subscription-active header.
        if (purchaseData?.userSubscription?.subscription?.processorName == "StoreSubscriptionBased") {
            binding.thankYouHeader.text =
                requireContext().getString(R.string.your_purchase_is_complete_now)
        } else {
            binding.thankYouHeader.text =
                requireContext().getString(R.string.your_subscription_is_now_active)
        }
    }

    fun setupListeners(hasInvoiceUrl: Boolean) {
        val processorName = purchaseData?.userSubscription?.subscription?.processorName
        // Content type 506 is handled as a K12 purchase
        val isK12 = purchaseData?.userSubscription?.subscription?.contentTypeId?.toInt() == 506
        // Branches are checked in order, so the content-type check wins over any processor name.
        // For example, processorName StoreBundle with triggerAddressFlow true and contentTypeId
        // 500 goes to address collection, while the same purchase with triggerAddressFlow false
        // opens the item page. Unknown or null processors reset to home.
        val primaryCtaClick: (_: UnButtonNew) -> Unit = when {
            isK12 -> {
                {
                    onClicked<String>(
                        ThankYouClickTypes.RESET_TO_UNA_HOME,
                        null,
                    )
                }
            }

            processorName == "StoreBundle" &&
                purchaseData?.triggerAddressFlow.isTrue() -> {
                {
                    onClicked<String>(
                        ThankYouClickTypes.GOTO_ADDRESS_COLLECTION_FLOW,
                        null,
                    )
                }
            }

            processorName == "StoreSubscriptionBased" ||
                processorName == "StoreBundle" -> {
                { onClicked<String>(ThankYouClickTypes.GOTO_STORE_ITEM_PDP, null) }
            }

            else -> {
                { onClicked<String>(ThankYouClickTypes.RESET_TO_HOME, null) }
            }
        }
        // Checks the invoice URL again at click time and sends the download event only when a URL
        // exists, so clicking with no URL does nothing.
        val secondaryCtaClick: (_: UnButtonNew) -> Unit = {
            if (!purchaseData?.appInvoiceUrl.isNullOrEmpty()) {
                navigation.appNavigation.goToPdfViewer(
                    requireActivity(),
                    "Invoice pdf",
                    purchaseData?.appInvoiceUrl.orEmpty(),
                    false,
                    true,
                    true,
                    true,
                    null,
                    null,
                    false,
                    true,
                )
                viewModel.sendDownloadInvoiceClickedEvent(
                    playPurchaseToken = args.playPurchaseToken,
                )
            }
        }
        // Matches the layout from setupCtaButton. With an invoice, the start slot downloads it and
        // the end slot runs the main action. Without one, the single start button runs the main
        // action.
        if (hasInvoiceUrl) {
            binding.startLearning.setStartButtonClickListener(secondaryCtaClick)
            binding.startLearning.setEndButtonClickListener(primaryCtaClick)
        } else {
            binding.startLearning.setStartButtonClickListener(primaryCtaClick)
        }
    }

    fun setupContactUs() {
        val context = requireContext()
        val clickableText = getString(R.string.contact_us)

        // The same clickable substring gets two spans: a foreground color span and a ClickableSpan
        // whose draw state also sets bold and underline.
        val spannableString =
            SpannableString(getString(R.string.for_question_related_to_your_subscription))
        setContactUsSpan(
            spannableString,
            clickableText,
            ForegroundColorSpan(
                context.getColorFromAttr(R.attr.colorTextPrimary),
            ),
        )
        setContactUsSpan(
            spannableString,
            clickableText,
            object : ClickableSpan() {
                override fun onClick(v: View) = onContactUsClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.getColorFromAttr(R.attr.colorTextPrimary)
                    ds.typeface = Typeface.DEFAULT_BOLD
                    ds.isUnderlineText = true
                }
            },
        )

        binding.subHeading.text = spannableString
        // LinkMovementMethod is what routes touches to the ClickableSpan. Without it the link
        // would be drawn but never fire onContactUsClick.
        binding.subHeading.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Spans only the first occurrence of text. The text must occur in the spannable: otherwise
     * indexOf returns -1, and setSpan rejects the negative start.
     */
    fun setContactUsSpan(spannable: SpannableString, text: String, span: Any) {
        spannable.setSpan(
            span,
            spannable.indexOf(text),
            spannable.indexOf(text) + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    fun onContactUsClick() = navigation.reactNativeNavigation.goToFaqScreeen(requireContext())

    fun setupOrderData() {
        val orderId = purchaseData?.orderId
        // A null order ID appears in the template as the text "null".
        binding.orderId.text = "Your order ID is $orderId"
    }

    fun startAnimation() {
        binding.successAnimation.playAnimation()
    }

    /**
     * Prepares the RecyclerView, reports the screen as loaded once its layout is done, then hands
     * the purchase-derived list data to the controller and asks it to build models.
     */
    fun setupEpoxy() {
        binding.epoxyGoalsRv.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        val subscriptions = purchaseData?.bundleUserSubscriptions
        // Padding is removed only when bundle subscriptions exist. Otherwise the padding from the
        // layout is kept.
        if (!subscriptions.isNullOrEmpty()) {
            binding.epoxyGoalsRv.setPadding(0, 0, 0, 0)
        }

        // Clearing the item animator turns off change animations when the controller rebuilds, for
        // example after the external subscription result updates the data.
        binding.epoxyGoalsRv.itemAnimator = null
        binding.epoxyGoalsRv.setController(controller)

        binding.epoxyGoalsRv.apply {
            // If the view is already laid out with no layout pending, it reports now. Otherwise a
            // one-shot listener reports after the next layout and removes itself, so
            // trackScreenAsLoaded runs once per setupEpoxy call.
            if (this.isLaidOut && !this.isLayoutRequested) {
                trackScreenAsLoaded() // Execute as layout already done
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
                        oldBottom: Int,
                    ) {
                        removeOnLayoutChangeListener(this)
                        trackScreenAsLoaded() // Perform operation when layout is completed
                    }
                })
            }
        }
        // A missing phone is passed on as an empty string.
        val phoneNumber = userPhone ?: ""
        val validText = getString(R.string.valid_till)
        val summaryText = getString(R.string.valid_for)
        controller.data =
            ThankyouPageUtils.getThankYouPageEpoxyData(
                purchaseData,
                phoneNumber,
                validText,
                summaryText,
            )
        // The toggle flag is set before requestModelBuild, so the build that follows uses both the
        // new data and the new flag.
        controller.isToggelEnabled = ThankyouPageUtils.isToggleEnabled(purchaseData)
        controller.requestModelBuild()
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed. LiveData
     * then replays the latest value to the new observers after the view is recreated, which lets a
     * LOADED purchase render again.
     */
    fun addObservers() {
        viewModel.goalSwitchStates.observe(viewLifecycleOwner) { goalSwitchStates ->
            if (goalSwitchStates is GoalSwitchStates.Success) {
                onSuccessHomeSwitchGoal(goalSwitchStates.goalUid)
            } else if (goalSwitchStates is GoalSwitchStates.Error) {
                onFailHomeSwitchGoal()
            }
        }
        viewModel.purchaseData.observe(viewLifecycleOwner) { data ->
            when (data?.state) {
                // Only LOADED triggers setupUi. Any other state, or a null value, just stops the
                // loader.
                PurchaseDataState.LOADING -> binding.loader.playAnimation()

                PurchaseDataState.LOADED -> {
                    binding.loader.stopAnimation()
                    setupUi(data.purchaseData, data.phoneNo)
                }

                else -> {
                    binding.loader.stopAnimation()
                }
            }
        }
    }

    /**
     * Whether home opens on the icons view depends on the selected goal. After navigating, the
     * view model is asked to reset the goal-switch state.
     */
    fun onSuccessHomeSwitchGoal(goalUid: String) {
        miscHelperInterface.gotoHomePostPayment(
            requireContext(),
            viewModel.commonRepository.shouldRedirectToIcons(goalUid),
        )
        viewModel.resetGotoHomeAndSwitchGoal()
    }

    /**
     * On failure it shows a short toast, then asks the view model to reset the switch state, the
     * same as on success.
     */
    fun onFailHomeSwitchGoal() {
        Toast.makeText(
            requireContext(),
            getString(R.string.something_went_wrong_try_again),
            Toast.LENGTH_SHORT,
        ).show()
        viewModel.resetGotoHomeAndSwitchGoal()
    }

    fun gotoHomeSwitchGoal(goalUid: String) {
        viewModel.gotoHomeAndSwitchGoal(goalUid = goalUid)
    }

    /**
     * If the parent link was sent successfully, it opens the phone-entry screen and waits for its
     * result in parentAppLinkLauncher. Otherwise it opens the parent app, or its store listing.
     */
    fun launchMobileEnterActivity() {
        if (viewModel.isParentAppLinkSendSuccessfully) {
            val intent = miscHelperInterface.getGetParentAppLinkActivityIntent(context = requireContext())
            parentAppLinkLauncher.launch(intent)
        } else {
            openAppOrRedirectToPlayStore(
                packageName = "com.quadator.unacademyparentapp",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.quadator.unacademyparentapp",
            )
        }
    }

    /**
     * Tries three steps in order. First it opens the installed app through its launch intent.
     * Failing that, it opens the market URI. If no activity handles that,
     * ActivityNotFoundException falls through to the web store URL. The web fallback itself is not
     * wrapped in a try.
     */
    fun openAppOrRedirectToPlayStore(packageName: String, playStoreUrl: String) {
        val context = requireContext()
        val packageManager = requireContext().packageManager
        val launchIntent: Intent? = packageManager.getLaunchIntentForPackage(packageName)

        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            try {
                val marketIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl))
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(webIntent)
            }
        }
    }

    /**
     * The binding is cleared before super, so the binding property throws if anything touches it
     * after the view is gone.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun <T : Any> onClicked(type: ThankYouClickTypes, extra: T?) {
        when (type) {
            ThankYouClickTypes.RESET_TO_HOME -> {
                // A selected list item takes priority. If it is selected but has a null goalUid,
                // nothing happens, and the purchase's redirection goal is not tried.
                val goalUid = if (controller.selectedData != null) {
                    controller.selectedData?.goalUid
                } else {
                    ThankyouPageUtils.getRedirectionGoalId(purchaseData)
                }
                if (goalUid != null) {
                    gotoHomeSwitchGoal(goalUid = goalUid)
                }
            }

            ThankYouClickTypes.GOTO_ADDRESS_COLLECTION_FLOW -> {
                // Returns early with no navigation when the subscription or its objectUid is
                // missing. The same objectUid is passed both as the object ID and as the name.
                val subscription = purchaseData?.userSubscription?.subscription ?: return
                val objectUid = subscription.objectUid ?: return
                val goalId = purchaseData?.goalDetails?.uid
                val goalName = purchaseData?.goalDetails?.name
                val sellable = subscription.isSellable.orFalse()
                val name = subscription.objectUid
                val title = subscription.title
                val subEntities = subscription.subEntities
                // Null labels are dropped and the rest are joined with ", ". For example, labels
                // Physics, null and Chemistry give "Physics, Chemistry". Null subEntities give
                // null.
                val subjects = subEntities?.mapNotNull { it?.label }?.joinToString()

                miscHelperInterface.goToAddressCollectionPostPayment(
                    requireContext(),
                    objectUid,
                    goalId,
                    goalName,
                    sellable,
                    name,
                    title,
                    subjects,
                )
            }

            ThankYouClickTypes.GOTO_STORE_ITEM_PDP -> {
                // The batch screen receives objectUid as it is, possibly null. The test-series and
                // notes screens receive an empty string when it is null.
                val objectUid = purchaseData?.userSubscription?.subscription?.objectUid
                // Content types: 500 batch, 501 test series, 600 notes
                when (purchaseData?.userSubscription?.subscription?.contentTypeId) {
                    500L -> miscHelperInterface.gotoBatchPostPayment(
                        requireContext(),
                        objectUid,
                        false,
                    )

                    501L -> testFeatureNavigation.openTestSeriesDetail(
                        requireContext(),
                        objectUid ?: "",
                        TestSeriesDetailsPageType.STORE_TEST_SERIES_DETAILS_PAGE,
                        showFullSchedule = true,
                    )

                    600L -> miscHelperInterface.goToNoteDetailPostPayment(
                        requireContext(),
                        objectUid ?: "",
                    )

                    else -> { /* No action */ }
                }
            }

            ThankYouClickTypes.RESET_TO_UNA_HOME -> {
                // Uses the goal currently held by the shared repository, not the purchase's goal.
                // A null current goal means no navigation.
                val goalUid =
                    viewModel.commonRepository.currentGoalFlow.value?.uid
                if (goalUid != null) {
                    gotoHomeSwitchGoal(goalUid = goalUid)
                }
            }

            ThankYouClickTypes.LAUNCH_MOBILE_ENTER_ACTIVITY -> launchMobileEnterActivity()
            // The extra must be a String, and it is used as the web fallback URL. Any other extra
            // type is ignored.
            ThankYouClickTypes.LAUNCH_EXTERNAL_APP -> {
                if (extra is String) {
                    openAppOrRedirectToPlayStore("com.prepladder.medicalprep", extra)
                }
            }

            // Only ExternalSubscriptionIntentData extras are handled. The activity also receives
            // the user's email and its verification state, and its result comes back through
            // externalSubscriptionActivationLauncher, which merges it into the list.
            ThankYouClickTypes.LAUNCH_EXTERNAL_SUBSCRIPTION_ACTIVITY -> {
                if (extra is ExternalSubscriptionIntentData) {
                    val intent = Intent(
                        requireContext(),
                        ExternalSubscriptionActivationActivity::class.java,
                    )
                    intent.putExtra("external_subscription_data", extra)
                    intent.putExtra(
                        "me_email",
                        viewModel.meEmail,
                    )
                    intent.putExtra(
                        "is_email_verified",
                        viewModel.isEmailVerified,
                    )
                    externalSubscriptionActivationLauncher.launch(intent)
                }
            }

            else -> { /* No action */ }
        }
    }

    /**
     * Returns a fixed screen name, independent of the purchase shown.
     */
    override fun getScreenNameForFragment(): String {
        return "Thankyou screen"
    }
}
