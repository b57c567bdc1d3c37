package com.quadator.planner.sessionbottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Looper

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.download.DownloadLessonInterface
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.sessionbottomsheet.analytics.ForceUpdateEvents
import javax.inject.Inject

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    @Inject
    lateinit var forceUpdateEvents: ForceUpdateEvents
    private var downloadLesson: DownloadLessonInterface? = null

    private var isDownloadCancelled = false
    private var shouldShowAppUpdateBottomsheet: Boolean = false

    var sessionDetails: SessionItemDetails? = null


    /**
     * Shows the class row and picks one of three download states: in progress, downloaded, or not
     * downloaded with an options button.
     */
    fun setupCompletedClass() {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = true

        sessionDetails?.let {
            val circleDrawable =
                AppCompatResources.getDrawable(requireContext(), R.drawable.circle)?.apply {
                    DrawableCompat.setTint(
                        this,
                        if (sessionDetails?.programme?.isSpecial.isTrue()) {
                            requireContext().resources.getColor((R.color.red_variant))
                        } else {
                            ContextCompat.getColor(
                                requireContext(),
                                getColorForText(data?.topic ?: "")
                            )
                        }
                    )
                }
            viewBinding.sessionBsClassImage.background = circleDrawable
            viewBinding.sessionBsClassImage.setDrawable(R.drawable.ic_play_session)
        }

        // While a download runs, the options button stays hidden so a second download cannot be
        // started.
        if (downloadLesson?.isDownloading() == true) {
            viewBinding.sessionBsClassDetails.text =
                viewBinding.root.context.getString(R.string.download_in_progress)
            viewBinding.sessionBsShowVideoOptions.hide()
        } else if (downloadLesson?.isDownloaded() == true) {
            viewBinding.sessionBsShowVideoOptions.hide()
            setVideoDurationText()
        } else {
            // The flag is read once here; the click handler uses this value
            val shouldShowUpdate = shouldShowAppUpdateBottomsheet
            // A null flag counts as false, so the button is shown unless it is explicitly hidden.
            if (data?.hideDownloadLessonButton != true) {
                viewBinding.sessionBsShowVideoOptions.apply {
                    show()
                    setOnClickListener {
                        if (shouldShowUpdate) {
                            showUpdateBottomsheet()
                            // The last argument is the negated isSpecial value, with null read as
                            // false, so a missing flag reports true.
                            forceUpdateEvents.appUpdateNudgeViewed(
                                sessionDetails?.programme?.goal?.uid,
                                sessionDetails?.programme?.goal?.name,
                                data?.topicId,
                                null,
                                null,
                                null,
                                sessionDetails?.uid,
                                sessionDetails?.name,
                                sessionDetails?.programme?.author?.uid,
                                sessionDetails?.programme?.author?.username,
                                true,
                                sessionDetails?.programme?.isSpecial,
                                sessionDetails?.programme?.isSpecial.orFalse().not()
                            )
                        } else {
                            sessionDetails?.let {
                                // Cleared before each new request so an earlier cancel does not
                                // affect this download.
                                isDownloadCancelled = false
                                viewModel.getVideoDownloadOptionsInfo(
                                    it.uid,
                                    it.videoUrl,

                                    )
                                viewBinding.sessionBsInitiateDownloadProgressBar.appearWithFadeAndBounce()
                                // Hidden while the progress bar shows, so repeated taps cannot
                                // request the options again.
                                hide()
                            }
                        }
                    }
                }
            }
            setVideoDurationText()
        }
    }

    /**
     * Replaces this sheet with an update nudge. This sheet is dismissed at the end, so the nudge's
     * listeners must not reach back into it.
     */
    fun showUpdateBottomsheet() {
        InfoBottomSheetFragment.make(
            InfoBottomSheetFragment.Data(
                getString(R.string.update_app_bs_title),
                getString(R.string.update_app_bs_description),
                ImageSource.DrawableSource(R.drawable.force_update),
                UnComboButtonData.Double(
                    UnButtonData(
                        getString(R.string.update_app_bs_btn1),
                        UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        getString(R.string.update_app_bs_btn2),
                        UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        ).apply {
            // These are read now because the listeners run after this fragment is dismissed, when
            // requireActivity() would throw and context can be null.
            val fgManager = this@SessionBottomSheetFragment.requireActivity().supportFragmentManager
            val packageName = this@SessionBottomSheetFragment.context?.packageName ?: ""
            val contextVal = this@SessionBottomSheetFragment.context

            setStartButtonClickListener {
                // Reopens a new copy of this sheet with the same data. This throws if data is
                // null.
                newInstance(this@SessionBottomSheetFragment.data!!).show(fgManager, "SessionBottomSheetFragment")
                sendAppUpdateNudgeDismissedEvent()
            }

            setEndButtonClickListener {

                forceUpdateEvents.appUpdateNudgeClicked(
                    sessionDetails?.programme?.goal?.uid,
                    sessionDetails?.programme?.goal?.name,
                    this@SessionBottomSheetFragment.data?.topicId,
                    null,
                    null,
                    null,
                    sessionDetails?.uid,
                    sessionDetails?.name,
                    sessionDetails?.programme?.author?.uid,
                    sessionDetails?.programme?.author?.username,
                    true,
                    sessionDetails?.programme?.isSpecial,
                    sessionDetails?.programme?.isSpecial.orFalse().not()
                )

                try {
                    // startActivity throws when no app can open the link. The error is swallowed,
                    // so the tap then does nothing.
                    contextVal?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id="
                                        + packageName
                            )
                        )
                    )
                } catch (_: Exception) {

                }
            }

            show(fgManager, "InfoBottomSheetFragment")

            val handler =
                android.os.Handler(Looper.getMainLooper())

            // The sheet's dialog is only available after it has been shown
            handler.postDelayed(Runnable {
                // If the dialog is still null after the delay, no dismiss listener is set here.
                val dialog = this.dialog
                dialog?.setOnDismissListener {
                    sendAppUpdateNudgeDismissedEvent()
                }
            }, 1000)
        }

        // Runs straight after show() on the nudge, so the nudge replaces this sheet on screen.
        this.dismiss()
    }
}
