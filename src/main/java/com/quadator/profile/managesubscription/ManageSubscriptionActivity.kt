/*
 * Renders the subscription-management screen for the view model's current goal: a summary card, a
 * timeline of subscription rows, an upgrade or Iconic banner, goal preferences and a
 * registration-form entry. onCreate inflates the binding, attaches LiveData observers and starts
 * the view-model fetches, and each emission of profileCurrentSubLiveData drives most rendering.
 * That emission either fills the summary views directly or clears plusSubscriptionDetail and
 * appends rows through handlingBatchGroup, handlingCore and handlingTopology, in that order. The
 * nullable binding and the indexSize counter are shared across these helpers. EventBus
 * registration, kept between onCreate and onDestroy, lets a ResetPendingPayment event reach the
 * view model.
 */
package com.quadator.profile.managesubscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.subscriptionStatus.LowestPriceDetails
import com.quadator.consumption.entitiesModule.subscriptionStatus.SubscriptionProfileData
import com.quadator.consumption.entitiesModule.subscriptionStatus.SubscriptionStatusData
import com.quadator.consumption.entitiesModule.subscriptionStatus.UserSubscriptionTimeline
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.tintBackground
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.home.api.data.Benefit
import com.quadator.home.api.data.ResetPendingPayment
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.profile.R
import com.quadator.profile.api.data.remote.ProfileUserFormDataResponse
import com.quadator.profile.databinding.ActivityManageSubscriptionBinding
import com.quadator.profile.databinding.CoreSubscriptionDividerBinding
import com.quadator.profile.databinding.ManageGoalDividerBinding
import com.quadator.profile.databinding.ManageIconicCardDiscountBinding
import com.quadator.profile.databinding.ManageIconicCardItemBinding
import com.quadator.profile.databinding.ManageSubscriptionHeadingBinding
import com.quadator.profile.databinding.ManageSubscriptionPlanItemBinding
import com.quadator.profile.databinding.UpgradeSubscriptionValuePropBinding
import com.quadator.profile.managesubscription.gloquestion.GLOQuestionBottomSheet
import com.quadator.setup.api.glo.SubscriptionForUI

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Activity whose screen name is returned by getScreenNameForActivity and which calls
 * trackScreenAsLoaded after each subscription render; all view work goes through the viewbinding
 * field and all data comes from the injected viewModel.
 */
class ManageSubscriptionActivity : UnAnalyticsAppCompatActivity() {
    /**
     * Set in onCreate and cleared in onDestroy; every access uses safe calls, so a callback
     * arriving after destruction touches no views.
     */
    private var viewbinding: ActivityManageSubscriptionBinding? = null
    /**
     * Last index of the BatchGroupPlatform profile list, written by handlingBatchGroup (size minus
     * one, or -1 when the list is null). inflateGetSubscriptionExtendItem adds a divider only
     * while position is below it, so with 3 profiles (indexSize 2) positions 0 and 1 get a divider
     * and position 2 does not. It keeps its last value, starting at 0, when no batch-group entry
     * is present.
     */
    private var indexSize = 0

    /**
     * Bus handler, only active between registerEvent and unregisterEvent; an event with reset
     * false is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onEvent(data: ResetPendingPayment) {
        if (data.reset) {
            viewModel.resetPendingPayment()
        }
    }

    /**
     * EventBus rejects registering the same subscriber twice, so the isRegistered check makes
     * repeated calls harmless.
     */
    fun registerEvent() {
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    /**
     * Mirror of registerEvent; the check avoids unregistering a subscriber the bus does not know.
     */
    fun unregisterEvent() {

        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    @Inject
    lateinit var commonEvents: CommonEventsInterface

    @Inject
    lateinit var dateHelper: PreSubDateHelper

    @Inject
    lateinit var textHelper: ManageSubscriptionTextHelper

    @Inject
    lateinit var navigation: NavigationInterface

    /**
     * Source of the current goal, goalUid, user, subscription details and every LiveData this
     * screen observes; all lateinit fields must be injected before onCreate runs, since onCreate
     * reads them immediately.
     */
    @Inject
    lateinit var viewModel: ManageSubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any observer or listener below runs, because they all
        // write into it.
        viewbinding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(viewbinding?.root)
        // Attached before the fetches so that a form submission reported later triggers a re-fetch
        // of the registration data.
        setupObservers()
        // These fetches deliver their results through LiveData observed in setUpSubscriptionBlock
        // and setupPreferenceBlock; LiveData hands the latest value to observers added afterwards,
        // so registering them after these calls still renders the result.
        viewModel.fetchSubscriptionInfo()
        viewModel.getPreferences()
        setUpSubscriptionBlock()
        setUpTitleBLock()
        setClickListeners()
        // Runs only when a current goal exists and is not a platform goal; a null goal skips the
        // preference block.
        if (viewModel.currentGoal?.isPlatformGoal == false) {
            setupPreferenceBlock()
        }

        // Kept hidden until a Success state whose data.show is true reaches
        // setupRegistrationDetailsBlock.
        viewbinding?.registrationDetailsCard?.root?.hide()
        viewModel.getUserFormResponseData()
        viewModel.registrationFormDetails.observe(this) {
            // Loading starts the shared loader, Success stops it and renders the card only when
            // show is true; every other state is ignored.
            when (it) {
                is ApiState.Loading -> {
                    viewbinding?.progressBarContainer?.startLoader()
                }
                is ApiState.Success -> {
                    viewbinding?.progressBarContainer?.stopLoader()
                    if (it.data.show == true) {
                        setupRegistrationDetailsBlock(it.data)
                    }
                }
                else -> {
                }
            }
        }

        viewbinding?.apply {
            // Stopped again when profileCurrentSubLiveData emits or the registration data
            // succeeds.
            progressBarContainer.startLoader()
            // The toolbar divider stays visible while the scroll view can still scroll down and
            // disappears at the bottom.
            scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                toolbarDivider.showIf(scrollView.canVerticallyScrollDown())
            }
        }
        // From here on, ResetPendingPayment events reach onEvent.
        registerEvent()
    }

    override fun onDestroy() {
        // Unregistered before the binding is cleared so the bus no longer holds this destroyed
        // activity as a subscriber.
        unregisterEvent()
        viewbinding=null
        super.onDestroy()

    }

    /**
     * Observes isPendingPayment and rewrites the CTA text on each emission. hasExpired is true
     * when timeRemaining is zero, negative or missing; setupManageExtendCta uses the passed text
     * only in that case. Example: pending true with timeRemaining 0 shows complete_payment;
     * pending false with timeRemaining 0 shows getSubCtaText, or get_subscription when that is
     * empty; any positive timeRemaining shows extend_text either way.
     */
    fun setupPendingPayment() {
        viewModel.isPendingPayment.observe(this) {
            if (it) {
                setupManageExtendCta(
                    ((viewModel.getProfileCurrentSubscription()?.plusSubscription?.timeRemaining
                        ?: 0) <= 0),
                    getString(R.string.complete_payment)
                )
            } else
                setupManageExtendCta(
                    ((viewModel.getProfileCurrentSubscription()?.plusSubscription?.timeRemaining
                        ?: 0) <= 0),
                    viewModel.getSubCtaText
                )
        }
    }

    /**
     * Feeds preferences and languages from the view model into a PreferenceController and wires
     * its callbacks; the heading appears only once the controller reports rendered content.
     */
    fun setupPreferenceBlock() {
        val controller = PreferenceController().apply {
            onContentRender = {
                viewbinding?.preferenceHeading?.show()
            }
        }
        viewModel.gloPreferencesLiveData.observe(this) {
            controller.preferences = it
        }
        viewModel.languagesLiveData.observe(this) {
            controller.languages = it
        }
        // Each preference click opens a GLOQuestionBottomSheet for that preference under a fixed
        // fragment tag.
        controller.onPreferenceClick = {
            GLOQuestionBottomSheet.newInstance(it)
                .show(supportFragmentManager, "glo_bs_tag")
        }

        // Runs the language sheet action for this controller, then asks the controller to rebuild
        // its models.
        controller.onClickLanguage = {
            ShowGloSheetAction(controller, this)()
            controller.requestModelBuild()
        }
        viewbinding?.preferenceList?.setController(controller)
    }

    /**
     * Reveals the heading, spacer and card together and fills the card with the form's meta
     * subtitle, or an empty title when it is missing; tapping the card starts the form flow with
     * the same response object.
     */
    fun setupRegistrationDetailsBlock(formDataResponse: ProfileUserFormDataResponse) {
        viewbinding?.apply{
            registrationDetailsHeading.show()
            registrationBottomSpace.show()
            registrationDetailsCard.root.show()
            registrationDetailsCard.root.setData(
                ListItem.Medium(
                    title = formDataResponse.data?.meta?.subtitle.orEmpty(),
                    imageStart = ImageSource.DrawableSource(R.drawable.ic_registration),
                    imageEnd = ImageSource.DrawableSource(R.drawable.ic_right_chevron_24)
                )
            )
            registrationDetailsCard.root.setOnClickListener {
                fetchAndOpenFeatureActivationUserResponseFormFLow(
                    this@ManageSubscriptionActivity,
                    formDataResponse
                )
            }
        }
    }

    /**
     * launchWhenResumed runs the view-model call only while the activity is at least resumed and
     * suspends it otherwise; the returned Job lets a caller cancel it, though the click listener
     * above discards it.
     */
    fun fetchAndOpenFeatureActivationUserResponseFormFLow(
        context: Context,
        formData: ProfileUserFormDataResponse
    ): Job {
        return lifecycleScope.launchWhenResumed {
            viewModel.fetchAndOpenFeatureActivationFormUserResponseFLow(
                context,
                viewModel.currentGoal,
                formData
            )
        }
    }

    /**
     * Each emission of the form-submit flow re-fetches registration data, which the observer in
     * onCreate then renders; collection is tied to lifecycleScope and ends with the activity.
     */
    fun setupObservers() {
        viewModel.getFormSubmitCheck().onEach {
            viewModel.getUserFormResponseData()
        }.launchIn(lifecycleScope)
    }

    fun setClickListeners() {
        // Only a goal whose isPlatformGoal is true goes to the batch group screen; false or a
        // missing goal opens the pricing screen and logs the click.
        viewbinding?.manageExtend?.setOnClickListener {
            if (viewModel.currentGoal?.isPlatformGoal == true) {
                navigation.batchGroupNavigation.goToBatchGroup(
                    this,
                    viewModel.goalUid
                )
            } else {
                navigation.reactNativeNavigation.goToSubscriptionPricingScreen(
                    this,
                    viewModel.goalUid
                )

                commonEvents.getSubscriptionClicked(
                    viewModel.currentGoal,
                    viewModel.privateUser
                )
            }
        }

        // Always opens the pricing screen; the analytics call passes true as its third argument,
        // unlike the manageExtend path.
        viewbinding?.manageIconicUpgrade?.setOnClickListener {
            navigation.reactNativeNavigation.goToSubscriptionPricingScreen(
                this,
                viewModel.goalUid
            )

            commonEvents.getSubscriptionClicked(
                viewModel.currentGoal,
                viewModel.privateUser,
                true
            )
        }
    }

    /**
     * Fills the upgrade card for the given banner type: heading, sub-heading, CTA text, image,
     * button target and a list of benefit rows, then optional starting-price and discount lines.
     * benefits is keyed by SubscriptionType.type values. The value-prop container is emptied first
     * so repeated emissions do not stack rows.
     */
    fun setupUpgradeBlock(
        benefits: Map<Int, Benefit>,
        upgradeType: UpgradeBannerType
    ) {
        viewbinding?.apply {
            upgradeCard.valuePropsContainer.removeAllViews()
            // Defaults stay empty for any banner type not matched below, leaving the card with
            // blank texts and no benefits.
            var heading = ""
            var ctaText = ""
            var subHeading = ""
            var benefitsList = listOf<String>()
            when (upgradeType) {
                UpgradeBannerType.ICONIC -> {
                    // Iconic banner lists every Iconic benefit from the map, or none when the
                    // Iconic entry is missing.
                    heading = getString(R.string.boost_your_preparation_with_a_plan, "Iconic")
                    subHeading = getString(R.string.iconic_sub_str)
                    ctaText = getString(R.string.upgrade_to_iconic)
                    upgradeCard.btn.setOnClickListener {
                        gotoExtendUpgrade(
                            isPlus = false,
                            isLite = false,
                            isIconic = true,
                            autoApply = true
                        )
                    }
                    upgradeCard.image.setImageSource(
                        ImageSource.DrawableSource(
                            drawable = R.drawable.ic_available_to_subscribers_iconic
                        )
                    )
                    benefitsList = benefits[SubscriptionType.ICONIC.type]?.benefits?.toList()
                        .orEmpty()

                }
                // PLUS and TRIAL_PLUS share the Plus image, sub-heading, benefits and button
                // target and differ only in heading and CTA text.
                UpgradeBannerType.PLUS, UpgradeBannerType.TRIAL_PLUS -> {
                    if (upgradeType == UpgradeBannerType.PLUS) {
                        heading = getString(R.string.boost_your_preparation_with_a_plan, "Plus")
                        ctaText = getString(R.string.upgrade_to_plus)
                    } else {
                        heading = getString(R.string.boost_your_preparation_with_a_sub)
                        ctaText = getString(R.string.get_subscription)
                    }

                    subHeading = getString(R.string.plus_sub_str)
                    upgradeCard.btn.setOnClickListener {
                        gotoExtendUpgrade(
                            isPlus = true,
                            isLite = false,
                            isIconic = false,
                            autoApply = true
                        )
                    }
                    upgradeCard.image.setImageSource(
                        ImageSource.DrawableSource(
                            drawable = R.drawable.ic_available_to_subscribers_plus
                        )
                    )
                    benefitsList = benefits[SubscriptionType.PLUS.type]?.benefits?.toList()
                        .orEmpty()
                }
                // Both generic types send the button to the Iconic path of gotoExtendUpgrade even
                // though the card describes Iconic and Plus together.
                UpgradeBannerType.GENERIC, UpgradeBannerType.TRIAL_GENERIC -> {
                    if (upgradeType == UpgradeBannerType.GENERIC) {
                        heading = getString(R.string.boost_your_preparation_with_a_plan, "an upgraded")
                        ctaText = getString(R.string.view_upgrade_plans)
                    } else {
                        heading = getString(R.string.boost_your_preparation_with_a_sub)
                        ctaText = getString(R.string.get_subscription)
                    }
                    subHeading = getString(R.string.iconic_plus_sub_str)
                    upgradeCard.btn.setOnClickListener {
                        gotoExtendUpgrade(
                            isPlus = false,
                            isLite = false,
                            isIconic = true,
                            autoApply = true
                        )
                    }
                    upgradeCard.image.setImageSource(
                        ImageSource.DrawableSource(
                            drawable = R.drawable.ic_available_to_subscribers
                        )
                    )
                    val iconicBenefits =
                        benefits[SubscriptionType.ICONIC.type]?.benefits?.take(2)
                    val plusBenefits = benefits[SubscriptionType.PLUS.type]?.benefits?.take(2)
                    // The list is built only when both Iconic and Plus have benefits; otherwise it
                    // stays empty. Example: Iconic [a, b, c] and Plus [d] give [all-plus line, a,
                    // b, d], where the first line depends on showLMPAwarenessChanges.
                    if (!iconicBenefits.isNullOrEmpty() && !plusBenefits.isNullOrEmpty()) {
                        val listToShow = mutableListOf<String>()
                        if (viewModel.currentGoal?.showLMPAwarenessChanges == true) {
                            listToShow.add(getString(R.string.all_plus_benefits_lmp))
                        } else {
                            listToShow.add(getString(R.string.all_plus_benefits))
                        }
                        listToShow.addAll(iconicBenefits)
                        listToShow.addAll(plusBenefits)
                        benefitsList = listToShow.toList()
                    }
                }
                else -> {

                }
            }
            upgradeCard.heading.text = heading
            upgradeCard.subHeading.text = subHeading
            upgradeCard.btn.setText(ctaText)

            for (benefit in benefitsList) {
                // Inflated against the container for layout params but not attached, then added
                // explicitly so each benefit becomes one row.
                val valuePropBinding = UpgradeSubscriptionValuePropBinding.inflate(
                    LayoutInflater.from(this@ManageSubscriptionActivity),
                    upgradeCard.valuePropsContainer,
                    false
                )
                valuePropBinding.benefitText.text = benefit
                upgradeCard.valuePropsContainer.addView(valuePropBinding.root)
            }
            // The price line is written only when the amount, currency and unit are all present;
            // otherwise the previous text is left as it is. The text is "Starts", a newline, then
            // currency symbol, formatted amount and unit joined with no spaces.
            val subscriptionInfo = viewModel.getTopologySubscriptionItem()
            val lowestPrice =
                subscriptionInfo?.objectDetails?.lowestPrice?.lowestPrice
            val currency =
                subscriptionInfo?.objectDetails?.lowestPrice?.currency.orEmpty()
            val unit =
                subscriptionInfo?.objectDetails?.lowestPrice?.unit.orEmpty()
            if (lowestPrice != null && currency.isNotEmpty() && unit.isNotEmpty()) {
                val amount =
                    TextHelper.convertToInrFormat(lowestPrice.toString())
                upgradeCard.lowestPrice.text =
                    "Starts\n" + TextHelper.getCurrencySymbol(currency) + amount + unit
            }
            // Picks the first status entry whose value equals 2; the discount row appears only
            // when that entry exists and its refundAmount is above zero, and is hidden in every
            // other case.
            val usedSubscription =
                subscriptionInfo?.subscriptionStatus?.firstOrNull {
                    it.value == 2
                }
            val refundAmount =
                usedSubscription?.metaInfo?.refundAmount
            if (usedSubscription != null && refundAmount != null && refundAmount > 0) {
                upgradeCard.discountItem.show()
                val formattedAmount =
                    TextHelper.convertToInrFormat(refundAmount.toString())
                upgradeCard.discountText.text =
                    "\u20B9" + formattedAmount + " off for remaining subscription"
            } else {
                upgradeCard.discountItem.hide()
            }
        }
    }

    /**
     * A goal whose isPlatformGoal is false always counts as purchased. Otherwise the result is
     * true only when purchaseItems is non-empty and one item's goalUid equals the current goal's
     * uid.
     */
    fun hasPurchasedItems(status: SubscriptionForUI): Boolean {
        return if (viewModel.currentGoal?.isPlatformGoal == false) {
            true
        } else {
            status.purchaseItems?.isNotEmpty() == true &&
                status.purchaseItems?.firstOrNull { viewModel.currentGoal?.uid == it.goal?.goalUid } != null
        }
    }

    /**
     * Rebuilds the Iconic card's benefit rows from scratch, after choosing the first point's text
     * by the LMP flag. With isUpgrade true it also appends a discount row for each Topology
     * profile that has a status of value 2 with a positive refund; the refund is cut to a Long
     * before formatting, so any fraction is dropped.
     */
    fun setUpIconicBlock(
        benefits: List<String>,
        isUpgrade: Boolean = false
    ) {
        viewbinding?.apply {
            if (viewModel.currentGoal?.showLMPAwarenessChanges == true) {
                manageIconicPoint1.text = resources.getText(R.string.all_plus_benefits_lmp)
            } else {
                manageIconicPoint1.text = resources.getText(R.string.all_plus_benefits)
            }
            benefitsContainer.removeAllViews()
            for (benefit in benefits) {
                val benefitBinding = ManageIconicCardItemBinding.inflate(
                    LayoutInflater.from(this@ManageSubscriptionActivity),
                    benefitsContainer,
                    false
                )
                benefitBinding.benefitText.text = benefit
                benefitsContainer.addView(benefitBinding.root)
            }
            if (isUpgrade) {
                viewModel.subscriptionDetails?.userSubscriptionDetails?.firstOrNull {
                    it.contentTypeLabel.equals(
                        "Topology",
                        ignoreCase = true
                    )
                }?.subscriptionProfile?.forEach {
                    val usedSubscription =
                        it.subscriptionStatus?.firstOrNull { status ->
                            status.value == 2
                        }
                    val refundAmount =
                        usedSubscription?.metaInfo?.refundAmount
                    if (usedSubscription != null && refundAmount != null && refundAmount > 0) {
                        val benefitBinding =
                            ManageIconicCardDiscountBinding.inflate(
                                LayoutInflater.from(this@ManageSubscriptionActivity),
                                benefitsContainer,
                                false
                            )
                        val amount =
                            TextHelper.convertToInrFormat(refundAmount.toLong().toString())
                        benefitBinding.discountText.text =
                            getString(R.string.discount_on_plus_upgrade, amount)
                        benefitsContainer.addView(benefitBinding.root)
                    }
                }
            }
        }
    }

    fun setUpTitleBLock() {
        // Toolbar navigation behaves exactly like the system back action.
        viewbinding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Despite the name, the argument picks the direction: true, the default, hides the six summary
     * views, and false shows them.
     */
    fun hideFreeUserSubscriptionInfo(shouldShow: Boolean = true) {
        viewbinding?.apply {
            manageGoalImage.showIf(!shouldShow)
            manageSubsName.showIf(!shouldShow)
            manageDivider.showIf(!shouldShow)
            manageValid.showIf(!shouldShow)
            manageDate.showIf(!shouldShow)
            manageExtend.showIf(!shouldShow)
        }
    }

    /**
     * Appends one plan row per timeline entry of this profile. Timelines passed with isBatchgroup
     * or isBatchgroupPlatform set (from handlingTopology and handlingCore) take their completed
     * index from the whole timeline list and colour each row by its own index. Others (from
     * handlingBatchGroup) compute it per entry and colour every row by the profile's position.
     * Each flagged profile ends with a single closing row.
     */
    fun setupPlusSubscriptionDetail(
        data: SubscriptionProfileData,
        position: Int,
        isBatchgroup: Boolean,
        isBatchgroupPlatform: Boolean
    ) {
        data.userSubscriptionTimeline?.onEachIndexed { index, userSubscriptionTimeline ->
            val completedSubIndex = if (!(isBatchgroup || isBatchgroupPlatform)) {
                textHelper.getCompletedSubIndex(position, userSubscriptionTimeline)
            } else {
                textHelper.getCompletedSubIndexTopology(
                    data.userSubscriptionTimeline
                        ?: listOf()
                )
            }
            // Converts the completed count to the last completed position: 3 gives 2, while 0 or
            // below gives -1 so no row counts as completed.
            val posn = if (completedSubIndex <= 0) -1 else completedSubIndex - 1
            val planBinding = ManageSubscriptionPlanItemBinding.inflate(
                layoutInflater,
                viewbinding?.plusSubscriptionDetail,
                false
            )
            // Only horizontal padding is set so consecutive rows join into one continuous
            // timeline.
            planBinding.root.setPadding(
                resources.getDimensionPixelSize(R.dimen.spacing_16),
                0,
                resources.getDimensionPixelSize(R.dimen.spacing_16),
                0
            )
            // Both start hidden; setupProgressbar may show the full bar again.
            planBinding.subBtn.hide()
            planBinding.progressBarFull.hide()
            // Batch group timelines are positioned by their own index, others by the profile position
            setupProgressbar(
                if (isBatchgroup || isBatchgroupPlatform) index else position,
                posn,
                planBinding
            )
            // Shows the start date formatted from its ISO string, or hides the date view when
            // startedAt is missing.
            userSubscriptionTimeline.startedAt?.let {
                val calTime = dateHelper.getCalendarFromIso(it)
                val strTime = dateHelper.getTimeWithDateYearFormat(calTime)
                planBinding.dateTxt.setText(strTime)
            } ?: run {
                planBinding.dateTxt.hide()
            }
            val goalType = userSubscriptionTimeline.type
            // With no current goal name the goal text is hidden. Otherwise flagged-as-batch-group
            // rows use textHelper with the profile name and timeline type, and other rows join
            // goal name, profile name and the centre-subscription suffix.
            viewModel.currentGoal?.name?.let {
                planBinding.goalTxt.text = if (isBatchgroup) {
                    data.name?.let { dataName ->
                        textHelper.getGoalWithType(dataName, goalType, this)
                    }
                } else {
                    "$it ${data.name} " + getString(
                        R.string.profile_centre_subscription
                    )
                }
            } ?: run {
                planBinding.goalTxt.hide()
            }
            viewbinding?.plusSubscriptionDetail?.addView(planBinding.root)
            // Profiles whose bussinessPlatform is "platform" get a closing row after every
            // timeline row, not only after the last one.
            if (isPlatform(data)) {
                inflateGetSubscriptionExtendItem(
                    data,
                    userSubscriptionTimeline,
                    position
                )
            }
        }
        // For either flag, one closing row is appended after all timeline rows, using the last
        // timeline entry (null for an empty list) and position 0.
        if (isBatchgroup || isBatchgroupPlatform) {
            inflateGetSubscriptionExtendItem(
                data,
                if (!data.userSubscriptionTimeline.isNullOrEmpty()) {
                    data.userSubscriptionTimeline?.last()
                } else {
                    null
                },
                0
            )
        }
    }

    /**
     * Picks the connector state for a row. position at or below posn shows the full bar; exactly
     * one past posn shows the partial bar; anything later hides the bar and greys the bulb.
     * Example with posn 2: rows 0 to 2 are full, row 3 partial, rows 4 and up grey. With posn -1,
     * row 0 is partial and the rest grey.
     */
    fun setupProgressbar(
        position: Int,
        posn: Int,
        planBinding: ManageSubscriptionPlanItemBinding
    ) {
        if (position <= posn) {
            planBinding.progressBarFull.show()
        } else if (position - 1 == posn) {
            planBinding.progressBar.show()
        } else {
            planBinding.progressBar.hide()
            planBinding.bulb.tintBackground(getColorFromAttr(R.attr.supportingColorDivider))
        }
    }

    /**
     * isIconic wins over the other flags and opens the plain pricing screen; otherwise the alias
     * screen receives isPlus and isLite. Both paths log the click with autoApply as the extra
     * argument.
     */
    fun gotoExtendUpgrade(
        isPlus: Boolean,
        isLite: Boolean,
        isIconic: Boolean,
        autoApply: Boolean = false
    ) {
        if (isIconic) {
            navigation.reactNativeNavigation.goToSubscriptionPricingScreen(
                this,
                viewModel.goalUid,
                null,
                autoApply
            )

            commonEvents.getSubscriptionClicked(
                viewModel.currentGoal,
                viewModel.privateUser,
                autoApply
            )
        } else {
            navigation.reactNativeNavigation
                .goToSubscriptionPricingScreenAlias(
                    this,
                    viewModel.goalUid,
                    isPlus,
                    isLite,
                    null,
                    autoApply
                )
            commonEvents.getSubscriptionClicked(
                viewModel.currentGoal,
                viewModel.privateUser,
                autoApply
            )
        }
    }

    /**
     * Builds the closing row of a timeline: an end date, an end label and an optional extend or
     * upgrade button. Its connector bars are hidden and its bulb greyed, marking it as the final
     * node. When position is below indexSize for a platform profile, a divider follows it.
     */
    fun inflateGetSubscriptionExtendItem(
        data: SubscriptionProfileData,
        lastTimeline: UserSubscriptionTimeline?,
        position: Int,
    ) {
        val planBinding = ManageSubscriptionPlanItemBinding.inflate(
            layoutInflater,
            viewbinding?.plusSubscriptionDetail,
            false
        )

        planBinding.root.setPadding(
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            0,
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            0
        )
        planBinding.subBtn.hide()
        // The button is shown only when the view model reports the profile as extendable; a trial
        // profile gets the upgrade-plans label, any other gets extend.
        if (viewModel.isExtend(data)) {
            planBinding.subBtn.show()
            if (viewModel.hasTrial(data))
                planBinding.subBtn.text = getString(R.string.view_upgrade_plans)
            else
                planBinding.subBtn.text = getString(R.string.extend)
            planBinding.subBtn.setOnClickListener {
                // The user's subscription type for this goal picks the pricing target: FREE_TRIAL
                // opens the Plus alias with autoApply true, LITE the Lite alias, PLUS the Plus
                // alias and ICONIC the Iconic screen; any other or null type does nothing.
                val type =
                    viewModel.privateUser?.getSubscriptionType(
                        viewModel.goalUid
                    )
                when (type) {
                    SubscriptionType.FREE_TRIAL -> {
                        gotoExtendUpgrade(true, false, false, true)
                    }
                    SubscriptionType.LITE -> {
                        gotoExtendUpgrade(false, true, false)
                    }
                    SubscriptionType.PLUS -> {
                        gotoExtendUpgrade(true, false, false)
                    }
                    SubscriptionType.ICONIC -> {
                        gotoExtendUpgrade(false, false, true)
                    }
                    else -> {
                    }
                }
            }
        }
        // A null timeline or missing expiredAt hides the date view.
        lastTimeline?.expiredAt?.let {
            val calTime = dateHelper.getCalendarFromIso(it)
            val strTime = dateHelper.getTimeWithDateYearFormat(calTime)
            planBinding.dateTxt.setText(strTime)
        } ?: run {
            planBinding.dateTxt.hide()
        }
        // Label precedence is trial first, then platform, then a plain subscription end.
        planBinding.goalTxt.setText(
            if (viewModel.hasTrial(data))
                getString(R.string.trial_ends)
            else if (isPlatform(data))
                getString(R.string.access_ends)
            else
                getString(R.string.sub_ends)
        )
        planBinding.progressBar.hide()
        planBinding.progressBarBack.hide()
        val layoutParam = planBinding.textContainer.layoutParams
        // textContainer must sit inside a ConstraintLayout; the cast throws otherwise. The 16dp
        // left margin shifts the closing row's text.
        val params: ViewGroup.MarginLayoutParams = layoutParam as ConstraintLayout.LayoutParams
        params.setMargins(CommonUtils.dpToPix(16f), 0, 0, 0)
        planBinding.textContainer.layoutParams = params
        planBinding.bulb.tintBackground(getColorFromAttr(R.attr.supportingColorDivider))
        viewbinding?.plusSubscriptionDetail?.addView(planBinding.root)
        if (isPlatform(data) && position < indexSize) {
            viewbinding?.plusSubscriptionDetail?.addView(dividerSubscription())
        }
    }

    /**
     * Visibility depends only on iconicLowestPrice; currency and unit fall back to empty strings
     * and are joined straight onto the formatted amount.
     */
    fun setIconicCardPrice(lowestPrice: LowestPriceDetails?) {
        val currency =
            lowestPrice?.currency.orEmpty()
        val price =
            lowestPrice?.iconicLowestPrice
        val unit =
            lowestPrice?.unit.orEmpty()
        if (price != null) {
            val amount =
                TextHelper.convertToInrFormat(price.toString())
            viewbinding?.manageIconicPrice?.show()
            viewbinding?.manageIconicPrice?.text =
                getString(
                    R.string.starts_at_iconic,
                    TextHelper.getCurrencySymbol(currency) + amount + unit
                )
        } else {
            viewbinding?.manageIconicPrice?.hide()
        }
    }

    /**
     * Iconic title gradient runs between two fixed colour resources.
     */
    fun applyGradient() {
        viewbinding?.manageIconicTitle?.setGradientColors(
            ContextCompat.getColor(
                this@ManageSubscriptionActivity,
                R.color.iconic_color_1
            ),
            ContextCompat.getColor(this@ManageSubscriptionActivity, R.color.iconic_color_2)
        )
    }

    /**
     * An active subscription always shows extend_text. An expired one shows the given text, or
     * get_subscription when that is null or empty.
     */
    fun setupManageExtendCta(hasExpired: Boolean, manageSubCtaText: String?) {
        viewbinding?.manageExtend?.text =
            if (hasExpired) {
                if (manageSubCtaText.isNullOrEmpty()) {
                    getString(R.string.get_subscription)
                } else {
                    manageSubCtaText
                }
            } else {
                getString(R.string.extend_text)
            }
    }

    fun setUpSubscriptionBlock() {
        // Only K12 goals take this price text; setIconicCardPrice writes the same view, so the
        // latest write is what shows.
        viewModel.iconicPrice.observe(this) {
            if (viewModel.currentGoal?.isK12Goal == true) {
                viewbinding?.manageIconicPrice?.text =
                    getString(R.string.starts_from_a_mo, it)
            }
        }
        viewModel.profileCurrentSubLiveData.observe(this) {
            // The emission pairs the current subscription info with the benefit map keyed by
            // subscription type.
            val (subscriptionInfo, benefits) = it
            // Loader and scroll view are updated on every emission, even when subscriptionInfo is
            // null and nothing else renders.
            viewbinding?.progressBarContainer?.stopLoader()
            viewbinding?.scrollView?.show()
            viewbinding?.apply {
                subscriptionInfo?.apply {
                    val expiryDate = plusSubscription?.expiresAt
                    // isExpired and isFree come out the same: true when plusSubscription is null
                    // or its timeRemaining is zero or negative.
                    val isExpired =
                        (plusSubscription?.timeRemaining ?: 0) <= 0
                    val isFree = if (plusSubscription != null) {
                        plusSubscription!!.timeRemaining <= 0
                    } else {
                        true
                    }
                    val manageSubCtaText = viewModel.getSubCtaText
                    // This local flag differs from the isPlatform(data) method. It is true for K12
                    // goals, when subscription details are null or empty, or when
                    // hasPurchasedItems is false, and selects the simple summary instead of the
                    // timeline.
                    val isPlatform =
                        viewModel.currentGoal?.isK12Goal == true || (viewModel.subscriptionDetails == null || viewModel.subscriptionDetails?.userSubscriptionDetails.isNullOrEmpty()) || !hasPurchasedItems(
                            subscriptionInfo
                        )
                    if (isPlatform) {
                        hideFreeUserSubscriptionInfo(false)
                        // Offline centre learners get the summary but no extend CTA.
                        if ((viewModel.isOfflineCentreLearner)) viewbinding?.manageExtend?.hide()
                        // First match wins: platform goal shows no batches, no subscription shows
                        // the free plan, expired shows the expired text, otherwise the expiry
                        // string (empty when expiresAt is null); the first three also hide the
                        // validity label.
                        manageDate.text =
                            when {
                                viewModel.currentGoal?.isPlatformGoal == true -> {
                                    manageValid.hide()
                                    getString(R.string.no_batches_enrolled)
                                }
                                plusSubscription == null -> {
                                    manageValid.hide()
                                    getString(R.string.free_plan_text)
                                }
                                isExpired -> {
                                    manageValid.hide()
                                    getString(R.string.expired_text)
                                }
                                else -> {
                                    dateHelper.getSubscriptionTimeStr(expiryDate ?: "")
                                }
                            }
                    } else {
                        // The container is cleared before rebuilding, and the three handlers run
                        // in a fixed order. Batch-group rows come first, then core rows, the
                        // core-topology divider and topology rows.
                        viewbinding?.plusSubscriptionDetail?.removeAllViews()
                        handlingBatchGroup(expiryDate)
                        handlingCore(expiryDate)
                        handlingTopology(expiryDate)
                    }
                    // The CTA gets its text first; setupPendingPayment then attaches an observer
                    // that rewrites it whenever isPendingPayment emits.
                    setupManageExtendCta(isExpired, manageSubCtaText)
                    setupPendingPayment()
                    // Platform goals show only the goal name. Otherwise the name is formatted with
                    // the goal name and, unless isFree, a newline plus the subscription type name,
                    // with type 1 assumed when the type is missing.
                    manageSubsName.text =
                        if (viewModel.currentGoal?.isPlatformGoal == true) {
                            goalName
                        } else {
                            getString(
                                R.string.a_b_space_subscription,
                                goalName,
                                if (isFree) {
                                    ""
                                } else {
                                    "\n${
                                        SubscriptionType.getSubscriptionType(
                                            plusSubscription?.subscription?.type
                                                ?: 1
                                        ).name
                                    }"
                                }
                            )
                        }

                    toolbar.title = getString(R.string.manage_space_a, goalName)

                    // Falls back to the goal placeholder while loading or when icon is null.
                    manageGoalImage.setImageSource(
                        ImageSource.UrlSource(
                            url = icon.orEmpty(),
                            placeHolderDrawable = R.drawable.ic_placeholder_goal
                        )
                    )

                    // Offline centre learners never see an upgrade card or the Iconic card.
                    if (viewModel.isOfflineCentreLearner) {
                        upgradeCard.root.hide()
                        iconicContainer.hide()
                    } else {
                        // K12 goals never show the upgrade card. The Iconic card is decided only
                        // when a subscription exists, so a null plusSubscription leaves
                        // iconicContainer and divider2 in their current state. ICONIC, FREE_TRIAL
                        // and LITE hide it; other types show it only when Iconic is available, the
                        // plan is active and benefits are present.
                        if (viewModel.currentGoal?.isK12Goal == true) {
                            upgradeCard.root.hide()
                            if (plusSubscription != null) {
                                if (plusSubscription?.subscription?.type == SubscriptionType.ICONIC.type || plusSubscription?.subscription?.type == SubscriptionType.FREE_TRIAL.type || plusSubscription?.subscription?.type == SubscriptionType.LITE.type) {
                                    iconicContainer.hide()
                                    divider2.hide()
                                } else {
                                    if (plusSubscription?.subscription?.value?.isIconicAvailable == true && !isExpired && !benefits.isNullOrEmpty()) {
                                        iconicContainer.show()
                                        divider2.show()
                                        benefits[SubscriptionType.ICONIC.type]?.benefits?.let { mBenefits ->
                                            setUpIconicBlock(mBenefits)
                                        }
                                        applyGradient()
                                    } else {
                                        iconicContainer.hide()
                                        divider2.hide()
                                    }
                                }
                            }
                        } else {
                            // Non-K12 goals never show the Iconic card. The upgrade card needs
                            // both the view-model permission and a non-null upgrade type.
                            iconicContainer.hide()
                            val upgradeType =
                                viewModel.getUpgradeTypePermitted(viewModel.subscriptionDetails?.userSubscriptionDetails)
                            if (viewModel.shouldShowUpgradeBanner() && upgradeType != null) {
                                // setIconicCardPrice runs once per Topology profile, so the last
                                // profile's price is the one left showing.
                                viewModel.subscriptionDetails?.userSubscriptionDetails?.firstOrNull {
                                    it.contentTypeLabel.equals(
                                        "Topology",
                                        ignoreCase = true
                                    )
                                }?.subscriptionProfile?.forEach { subscriptionProfile ->
                                    val lowestPrice =
                                        subscriptionProfile.objectDetails?.lowestPrice
                                    setIconicCardPrice(lowestPrice)
                                }
                                upgradeCard.root.show()
                                divider2.show()
                                // benefits must be non-null whenever the banner is permitted; the
                                // non-null assertion throws otherwise.
                                setupUpgradeBlock(benefits!!, upgradeType)
                                applyGradient()
                            } else {
                                upgradeCard.root.hide()
                                divider2.hide()
                            }
                        }
                    }
                }
            }
            // Reported after every emission, including ones where subscriptionInfo is null.
            trackScreenAsLoaded()
        }
    }

    /**
     * For each entry labelled exactly "BatchGroupPlatform" (case-sensitive), appends its header,
     * records indexSize for the divider rule and renders its profiles with both flags false.
     */
    fun handlingBatchGroup(expiryDate: String?) {
        viewModel.subscriptionDetails?.userSubscriptionDetails?.onEach {
            if (it.contentTypeLabel.equals("BatchGroupPlatform", false)) {
                it.header?.let { header ->
                    viewbinding?.plusSubscriptionDetail?.addView(
                        subscriptionHeading(
                            header
                        )
                    )
                }
                indexSize = it.subscriptionProfile?.size.orZero() - 1
                setupSubscriptionProfile(it, expiryDate, false, false)

            }
        }
    }

    /**
     * Entries labelled exactly "Topology" are rendered with isBatchgroup true, which selects the
     * whole-list completed index and the batch-group goal text.
     */
    fun handlingTopology(expiryDate: String?) {
        viewModel.subscriptionDetails?.userSubscriptionDetails?.forEach {
            if (it.contentTypeLabel.equals(
                    "Topology", false
                )
            ) {
                setupSubscriptionProfile(it, expiryDate, true, false)
            }
        }
    }

    /**
     * Renders "Standalone centre" entries with isBatchgroupPlatform true while noting whether a
     * "Topology" entry exists. Both labels match case-sensitively.
     */
    fun handlingCore(expiryDate: String?) {
        var hasCore = false
        var hasTopology = false
        viewModel.subscriptionDetails?.userSubscriptionDetails?.onEach {
            if (it.contentTypeLabel.equals(
                    "Standalone centre", false
                )
            ) {
                setupSubscriptionProfile(it, expiryDate, false, true)
                hasCore = true
            } else if (it.contentTypeLabel.equals(
                    "Topology", false
                )
            ) {
                hasTopology = true
            }
        }
        // The divider lands after the core rows and, since handlingTopology runs next, before the
        // topology rows.
        if (hasCore && hasTopology) {
            viewbinding?.plusSubscriptionDetail?.addView(dividerCoreSubscription())
        }
    }

    /**
     * Inflated against the container only for layout params and not attached; the caller adds it.
     * Unlike the rows, it also gets bottom padding. The binding root must be a LinearLayout for
     * this return type.
     */
    fun subscriptionHeading(header: String): LinearLayout {
        val headingBinding = ManageSubscriptionHeadingBinding.inflate(
            layoutInflater,
            viewbinding?.plusSubscriptionDetail,
            false
        )
        headingBinding.root.setPadding(
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            0,
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            resources.getDimensionPixelSize(R.dimen.spacing_16)
        )
        headingBinding.subscrptionHeading.text = header
        return headingBinding.root
    }

    /**
     * Separator placed after a platform profile's closing row, subject to the indexSize check.
     */
    fun dividerSubscription(): LinearLayout {
        val dividerBinding = ManageGoalDividerBinding.inflate(
            layoutInflater,
            viewbinding?.plusSubscriptionDetail,
            false
        )
        dividerBinding.root.setPadding(
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            0,
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            0
        )
        return dividerBinding.root
    }

    /**
     * Separator between the core block and the topology block, added only when both exist.
     */
    fun dividerCoreSubscription(): LinearLayout {
        val dividerBinding = CoreSubscriptionDividerBinding.inflate(
            layoutInflater,
            viewbinding?.plusSubscriptionDetail,
            false
        )
        dividerBinding.root.setPadding(
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            0,
            resources.getDimensionPixelSize(R.dimen.spacing_16),
            0
        )
        return dividerBinding.root
    }

    /**
     * Summary text for a free user: no batches for platform goals, the free-plan text otherwise.
     */
    fun getPlanType(): String {
        return if (viewModel.currentGoal?.isPlatformGoal == true) {
            getString(R.string.no_batches_enrolled)
        } else {
            getString(R.string.free_plan_text)
        }
    }

    /**
     * Case-insensitive match against "platform"; a null profile or null field yields false.
     */
    fun isPlatform(data: SubscriptionProfileData?): Boolean {
        return data?.bussinessPlatform.equals("platform", true)
    }

    /**
     * For each profile, rewrites manageDate, so the last profile's result is what stays visible.
     * Expired profiles show the expired text, and the summary is revealed when the user has no
     * active subscription at all. Free profiles hide or show the summary by the flags. Active
     * profiles add a heading if needed, render their timeline and show the expiry or no-batches
     * text.
     */
    fun setupSubscriptionProfile(
        it: SubscriptionStatusData,
        expiryDate: String?,
        isBatchgroup: Boolean,
        isBatchgroupPlatform: Boolean
    ) {
        it.subscriptionProfile?.onEachIndexed { index, data ->
            viewbinding?.manageDate?.apply {
                text =
                    when {
                        viewModel.isExpired(data) -> {
                            if (viewModel.hasAnyActiveSubscription().not()) {
                                hideFreeUserSubscriptionInfo(false)
                                viewbinding?.manageValid?.hide()
                            }
                            getString(R.string.expired_text)
                        }
                        viewModel.isFreeUserManageTab(data) -> {
                            // The summary is hidden for the isBatchgroupPlatform caller, or for a
                            // platform goal with isBatchgroup; every other free case shows it.
                            hideFreeUserSubscriptionInfo(
                                (viewModel.currentGoal?.isPlatformGoal.orFalse() && isBatchgroup) || isBatchgroupPlatform
                            )
                            viewbinding?.manageValid?.hide()
                            getPlanType()
                        }
                        else -> {
                            if (isBatchgroup || isBatchgroupPlatform) {
                                // Any heading already in the container, including one added by
                                // handlingBatchGroup, stops another from being added, so at most
                                // one heading appears across flagged profiles.
                                val heading = viewbinding?.plusSubscriptionDetail?.findViewById<AppCompatTextView>(R.id.subscrption_heading)
                                if (heading == null) it.header?.let { header ->
                                    viewbinding?.plusSubscriptionDetail?.addView(
                                        subscriptionHeading(
                                            header
                                        )
                                    )
                                }

                            }
                            // Profiles without a timeline still set the date text but add no rows
                            // and leave the summary as it was.
                            if (data.userSubscriptionTimeline != null) {
                                viewbinding?.plusSubscriptionDetail?.show()
                                hideFreeUserSubscriptionInfo()
                                setupPlusSubscriptionDetail(
                                    data,
                                    index,
                                    isBatchgroup,
                                    isBatchgroupPlatform
                                )
                            }
                            if (viewModel.currentGoal?.isPlatformGoal == true) {
                                viewbinding?.manageValid?.hide()
                                getString(R.string.no_batches_enrolled)
                            } else {
                                // A null expiry date is passed as an empty string.
                                dateHelper.getSubscriptionTimeStr(expiryDate.orEmpty())
                            }
                        }
                    }
            }
        }
    }

    /**
     * Fixed screen name handed to the base activity for this screen.
     */
    override fun getScreenNameForActivity(): String {
        return "Profile Goal Management"
    }
}
