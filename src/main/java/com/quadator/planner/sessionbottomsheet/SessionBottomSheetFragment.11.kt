package com.quadator.planner.sessionbottomsheet

import android.content.DialogInterface
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.consumption.basestylemodule.BaseActivity
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SlideDetails
import com.quadator.planner.data.remote.SessionState
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.workers.helper.ClassSummaryButtonState
import com.quadator.planner.workers.helper.checkIfClassDidNotHappen

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    private var sessionDetails: SessionItemDetails? = null
    private var quotaDetails: QuotaDetailsModel? = null
    private var classSummaryStatus: ClassSummaryStatusModel? = null
    private var sessionRank: Int? = null
    private var userName: String = ""
    private var onDismissCallback: (() -> Unit)? = null

    fun setupClassPdfDownloadOptions(details: SlideDetails) {
        // The single download button is replaced by a container holding one entry per available
        // PDF variant.
        viewBinding.sessionBsClassPdfDownload.hide()
        viewBinding.sessionBsClassPdfDownloadOptionsContainer.show()

        details.withAnnotation?.let { withAnnotation ->
            viewBinding.withAnnotations.downloadOptionLabel.text = getString(R.string.with)
            viewBinding.withAnnotations.downloadOptionSubText.text = getString(R.string.annotations)
            viewBinding.withAnnotations.root.setOnClickListener {
                sendPdfDownloadStartedEvent("with_annotations")
                viewModel.gotoPdfActivity(requireContext(), sessionDetails?.name ?: "",
                        withAnnotation, true)
            }
            viewBinding.withAnnotations.downloadOptionContainer.appearWithFadeAndBounce()
        } ?: viewBinding.withAnnotations.downloadOptionContainer.hide()

        details.withoutAnnotation?.let { withoutAnnotation ->

            // Space the second option away from the first when both are shown
            if (details.withAnnotation != null) {
                (viewBinding.withoutAnnotations.downloadOptionContainer.layoutParams as LinearLayout.LayoutParams)
                        .marginStart = requireContext().dpToPx(8f)
                // Reassigning the same params object makes the view request a new layout, so the
                // margin set just above takes effect.
                viewBinding.withoutAnnotations.downloadOptionContainer.layoutParams = viewBinding.withoutAnnotations
                        .downloadOptionContainer.layoutParams
            }

            viewBinding.withoutAnnotations.downloadOptionLabel.text = getString(R.string.without)
            viewBinding.withoutAnnotations.downloadOptionSubText.text = getString(R.string.annotations)
            viewBinding.withoutAnnotations.root.setOnClickListener {
                sendPdfDownloadStartedEvent("without_annotations")
                viewModel.gotoPdfActivity(requireContext(), sessionDetails?.name ?: "",
                        withoutAnnotation, false)
            }
            viewBinding.withoutAnnotations.downloadOptionContainer.appearWithFadeAndBounce()
        } ?: viewBinding.withoutAnnotations.downloadOptionContainer.hide()
    }

    fun setDrawable(view: ImageView, drawable: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawable))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the dialog is dismissed, on every dismissal path.
        onDismissCallback?.invoke()
    }

    fun showClassSummariseBottomSheet() {
        val topic = viewBinding.sessionBsTitleText.text.toString()
        val nameOfClass = viewBinding.sessionBsTopicText.text.toString()
        val totalWatchTime = viewBinding.sessionBsTimeText.text.toString()
        // Any other state, including null, is reported as upcoming.
        val status = when (sessionDetails?.state) {
            SessionState.LIVE.mode -> {
                "live"
            }
            SessionState.COMPLETED.mode -> {
                "completed"
            }
            else -> {
                "upcoming"
            }
        }
        val sessionRankInt = getString(R.string.session_rank_int, sessionRank)
        // Trimming drops the stray space when one name part is missing; with both missing this
        // yields an empty string.
        val teacherName = sessionDetails?.programme?.author?.run {
            ((firstName ?: "") + " " + (lastName ?: ""))
                    .trim()
        } ?: ""
        val goalUid = sessionDetails?.programme?.goal?.uid
        val goalName = sessionDetails?.programme?.goal?.name
        val slideId = data?.id ?: " "
        val videoUrl = sessionDetails?.videoUrl
                ?: ""
        // Null flags count as false, so a class is live unless it is special or offline.
        val isCurrentClassLive = sessionDetails?.programme?.isSpecial != true &&
                sessionDetails?.isOffline != true
        val isSpecial = sessionDetails?.programme?.isSpecial ?: false
        val isOffline = sessionDetails?.isOffline ?: false
        aimNavigationInterfce.openSessionSummaryBottomSheet(parentFragmentManager, topic, nameOfClass,
                totalWatchTime, status, teacherName, sessionRankInt, userName, slideId, videoUrl,
                isCurrentClassLive, isSpecial, isOffline, goalUid, goalName)
        // Allows state loss so dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss()
    }

    fun setUpClassSummaryCard() {

        var classSummaryButtonState: ClassSummaryButtonState? = null
        val isOfflineClass = sessionDetails?.isOffline.orFalse()
        // A missing streaming flag counts as enabled, so only an explicit false marks an offline
        // class as live-offline.
        val isLiveOfflineClass = isOfflineClass && sessionDetails?.isStreamingEnabled.orTrue().not()
        // True when a recording exists, or when the class is neither completed nor an offline
        // class without streaming.
        val areWeSeeingCancelledClass = sessionDetails?.videoUrl != null || !(
                sessionDetails?.state == SessionState.COMPLETED.mode || isLiveOfflineClass)
        // Same mapping as the summary launcher; the upcoming case feeds the button state.
        val viewState = when (sessionDetails?.state) {
            SessionState.LIVE.mode -> {
                "live"
            }
            SessionState.COMPLETED.mode -> {
                "completed"
            }
            else -> {
                "upcoming"
            }
        }
        // Without secondsBeforeLive the class counts as held; a missing liveAt or state is passed
        // as 0.
        val classNotHappened = sessionDetails?.secondsBeforeLive?.let {
            checkIfClassDidNotHappen(sessionDetails?.liveAt ?: 0L, it.toLong(), sessionDetails?.state
                    ?: 0)
        } ?: false

        classSummaryButtonState = viewModel.getClassSummaryButtonState(classNotHappened, viewState == "upcoming",
                quotaDetails, classSummaryStatus, areWeSeeingCancelledClass, requireContext())
        viewBinding.sessionBsClassSummary.show()
        viewBinding.sessionItemDivider5.show()
        updateClassSummaryUI(classSummaryButtonState, areWeSeeingCancelledClass)
        viewBinding.sessionBsClassSummary.setOnClickListener {
            // Checked before the button is disabled, so an offline tap leaves it clickable.
            if (!viewModel.isConnected()) {
                (activity as? BaseActivity)?.failureToast(getString(R.string.plan_ut_offline_message))
                return@setOnClickListener
            }
            // Disabled while a tap is handled, so repeated taps do not open screens twice.
            viewBinding.sessionBsClassSummary.isEnabled = false
            if (classSummaryButtonState?.value == ClassSummaryButtonState.UPSELL.value) {
                // The upsell opens on the topmost fragment's manager; this sheet is dismissed only
                // when such a fragment exists.
                getTopmostFragment((requireActivity().supportFragmentManager))?.let {
                    viewModel.openUpsellFragment(it.parentFragmentManager, this)
                    dismissAllowingStateLoss()

                }
            } else if (classSummaryButtonState?.value == ClassSummaryButtonState.PROCESSING.value) {
                (activity as? BaseActivity)?.failureToast(getString(R.string.quiz_processing_error))
            } else {
                // A missing availability flag counts as available; only an explicit false shows
                // the error dialog.
                if (!sessionDetails?.isVideoAvailable.orTrue()) {
                    showErrorRequestVideoPlayDialog()
                    return@setOnClickListener
                }
                showClassSummariseBottomSheet()
            }
            viewBinding.sessionBsClassSummary.isEnabled = true

        }
    }
}
