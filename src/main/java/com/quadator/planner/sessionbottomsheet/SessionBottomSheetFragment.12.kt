package com.quadator.planner.sessionbottomsheet

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.ui.DailyLimitExceededBottomSheet
import com.quadator.aimentor.ui.UnaSubscriptionExpireBottomSheet
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.ExceededSheetResponse
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.planner.R
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.workers.helper.ClassSummaryAction
import com.quadator.planner.workers.helper.ClassSummaryButtonState
import com.quadator.planner.workers.helper.getRemainingQuota

/**
 * Holds one planner session's sheet: class-summary button state, quota-driven upgrade sheets and
 * the class-summary request event.
 */
class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_INITIAL_SESSION_DETAILS = "session_initial_items"

        fun newInstance(
            initialSessionDetails: InitialSessionItemDetails,
            onBookmarkAction: ((String, Boolean) -> Unit)? = null,
            onDismissCallback: (() -> Unit)? = null,
        ): SessionBottomSheetFragment {
            // Only initialSessionDetails goes into the arguments bundle. The rank and both
            // callbacks live in plain fields, so they are null on an instance the system recreates
            // from arguments.
            val fragment = SessionBottomSheetFragment()
            val bundle = bundleOf(
                ARG_INITIAL_SESSION_DETAILS to initialSessionDetails
            )
            fragment.arguments = bundle
            fragment.sessionRank = initialSessionDetails.rank
            fragment.bookmarkAction = onBookmarkAction
            fragment.onDismissCallback = onDismissCallback
            return fragment
        }
    }

    private var onDismissCallback: (() -> Unit)? = null
    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    private var sessionRank: Int? = null

    private var sessionDetails: SessionItemDetails? = null
    private var quotaDetails: QuotaDetailsModel? = null

    private var classSummaryStatus: ClassSummaryStatusModel? = null

    fun handleClassSummaryButtonClick(
        action: ClassSummaryAction,
        showClassSummary: () -> Unit,
        upgradePlan: () -> Unit,
        requestClassSummary: () -> Unit
    ) {
        // Any other action is ignored.
        when (action) {
            ClassSummaryAction.SHOW_SUMMARY -> showClassSummary()
            ClassSummaryAction.SHOW_UPGRADE_SCREEN -> upgradePlan()
            ClassSummaryAction.REQUEST_SUMMARY -> requestClassSummary()
            else -> {} // Do nothing
        }
    }

    fun updateClassSummaryUI(
        buttonState: ClassSummaryButtonState,
        isFromLoad: Boolean
    ) {
        viewBinding.run {
            // title
            sessionBsClassSummaryTitle.text = if (isFromLoad)
                // After a load the server header is shown, with null becoming empty text.
                // Otherwise the local title resource is used, which is null if the fragment has no
                // context.
                classSummaryStatus?.header.orEmpty()
            else
                context?.getString(R.string.class_summary_title)

            // description
            sessionBsClassSummaryDetails.text = buttonState.buttonText

            // icon
            // Choose icon based on state
            val iconUrl = if (buttonState.isEnabled) {
                classSummaryStatus?.icon
            } else {
                // A disabled button prefers the grey icon and falls back to the normal icon when
                // no grey one is given.
                classSummaryStatus?.greyIcon ?: classSummaryStatus?.icon
            }

            // A null or empty URL skips Glide entirely. For a URL that fails to load, the bundled
            // drawable also serves as placeholder and error image.
            if (!iconUrl.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(iconUrl)
                    .error(R.drawable.una_class_summary)
                    .fallback(R.drawable.una_class_summary)
                    .placeholder(R.drawable.una_class_summary)
                    .into(sessionBsClassSummaryImage)
            } else {
                sessionBsClassSummaryImage.setImageResource(R.drawable.una_class_summary)
            }

            // right arrow
            sessionBsClassSummaryRightArrow.isVisible =
                quotaDetails?.planType == 0 && buttonState.action == ClassSummaryAction.SHOW_UPGRADE_SCREEN

            // ALPHA + COLORS
            sessionBsClassSummary.apply {
                isEnabled = buttonState.isEnabled
                // A disabled button is dimmed to 60% opacity and uses the secondary text colour.
                alpha = if (buttonState.isEnabled) 1f else 0.6f
            }

            val textColor = if (buttonState.isEnabled)
                R.attr.colorTextPrimary
            else
                R.attr.colorTextSecondary

            sessionBsClassSummaryTitle.setTextColor(
                requireContext().getColorFromAttr(textColor)
            )
        }
    }

    fun showUpgradeScreen() {

        val upgradeSheetResponse = calculateLimitDetails(
            planType = quotaDetails?.planType,
            quotaType = QuotaType.SummaryQuota.value,
            quotaResponse = quotaDetails?.quotaDetails,
            null
        )

        // Missing sheet fields become empty strings, so the sheet never receives null text.
        val data = DailyLimitSheetData(
            header = upgradeSheetResponse.data?.header ?: "",
            body = upgradeSheetResponse.data?.body ?: "",
            ctaText = upgradeSheetResponse.data?.ctaText ?: "",
            icon = upgradeSheetResponse.data?.icon ?: ""
        )

        val response = ExceededSheetResponse(
            data = data,
            isSheetReadyToShow = true,
            planType = quotaDetails?.planType,
        )

        openSubscriptionExpiredBs(response)
    }

    fun requestClassSummary() {
        val goalId = sessionDetails?.programme?.goal?.uid
        val goalExam = sessionDetails?.programme?.goal?.name
        // Only planType 1 is reported as "Paid". Every other value, including null, is "Free".
        val planType = if (quotaDetails?.planType == 1) "Paid" else "Free"

        val messageDaily = getRemainingQuota(
            quotaDetails?.quotaDetails?.messageDetails?.usages,
            freqType = FreqType.DAILY.value,
            lifeTime = FreqType.LIFETIME.value
        )
        val talkDaily = getRemainingQuota(
            quotaDetails?.quotaDetails?.talktimeDetails?.usages,
            freqType = FreqType.DAILY.value,
            lifeTime = FreqType.LIFETIME.value
        )
        val talkMonthly = getRemainingQuota(
            quotaDetails?.quotaDetails?.talktimeDetails?.usages,
            freqType = FreqType.MONTHLY.value,
            lifeTime = FreqType.LIFETIME.value
        )
        val messageMonthly = getRemainingQuota(
            quotaDetails?.quotaDetails?.messageDetails?.usages,
            freqType = FreqType.MONTHLY.value,
            lifeTime = FreqType.LIFETIME.value
        )
        val currentGoal = viewModel.currentGoal.value as? CurrentGoal
        val goal = currentGoal?.name
        val language = currentGoal?.language
        val classSummaryDaily = getRemainingQuota(
            quotaDetails?.quotaDetails?.classSummaryAccessDetails?.usages,
            freqType = FreqType.DAILY.value,
            lifeTime = FreqType.LIFETIME.value
        )
        val classSummaryMonthly = getRemainingQuota(
            quotaDetails?.quotaDetails?.classSummaryAccessDetails?.usages,
            freqType = FreqType.MONTHLY.value,
            lifeTime = FreqType.LIFETIME.value
        )
        val isPro = (quotaDetails?.planType == PlanType.PRO.value)
        // The pro request quota is reported only for PRO plans. Other plans send null for it.
        val classSummaryRequest = if (isPro)
            getRemainingQuota(
                quotaDetails?.quotaDetails?.classSummaryRequestDetails?.usages,
                freqType = FreqType.MONTHLY.value,
                lifeTime = FreqType.LIFETIME.value
            ) else
            null
        // The event needs a non-null class id, so a missing id is sent as a single space. The
        // request itself is only made when a real id exists.
        val classId = data?.id ?: " "
        val specialClass = sessionDetails?.programme?.isSpecial ?: false
        // Counts as a video class only when it is neither special nor offline. A null isOffline
        // counts as not offline.
        val normalClass = (specialClass || sessionDetails?.isOffline == true).not()
        val isOffline = sessionDetails?.isOffline ?: false
        val className = data?.title
        aiMentorEvents.aiMentorClassSummaryRequested(
            screen = "Class Details",
            planType = planType,
            dailyLimit = null,
            dailyVoiceMinutesRemaining = talkDaily,
            dailyTextMessagesRemaining = messageDaily,
            monthlyVoiceMinutesRemaining = talkMonthly,
            monthlyTextMessagesRemaining = messageMonthly,
            studyWith = goal,
            language = language,
            classId = classId,
            isVideoClass = normalClass,
            isSpecialClass = specialClass,
            className = className,
            isOfflineClass = isOffline,
            source = goalExam,
            goalId = goalId,
            freeClassSummaryRemaining = classSummaryDaily,
            classSummaryMonthly = classSummaryMonthly,
            proClassSummaryMonthly = classSummaryRequest
        )

        data?.id?.let { classId ->
            viewModel.requestClassSummary(classId)
        }
    }

    fun openSubscriptionExpiredBs(it: ExceededSheetResponse) {
        val fm = parentFragmentManager
        // Any plan type other than PRO, including null, gets the subscription-expired sheet. The
        // limit text built in showUpgradeScreen reaches the screen only for PRO.
        if (it.planType != PlanType.PRO.value) {
            val sheet = UnaSubscriptionExpireBottomSheet()
            // Posting defers show() to a later main-looper pass rather than running it inside the
            // current call. The fragment manager is captured first, while this fragment is still
            // attached.
            Handler(Looper.getMainLooper()).post {
                sheet.show(fm, "UnaSubscriptionExpireBottomSheet")
            }
        } else {
            val sheet = DailyLimitExceededBottomSheet(
                header = it.data?.header ?: "",
                icon = it.data?.icon ?: "",
                body = it.data?.body ?: "",
                ctaText = it.data?.ctaText ?: ""
            )

            Handler(Looper.getMainLooper()).post {
                sheet.show(fm, "DailyLimitExceededBottomSheet")
            }
        }
    }

}
