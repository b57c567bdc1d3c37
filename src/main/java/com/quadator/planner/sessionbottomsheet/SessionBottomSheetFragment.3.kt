package com.quadator.planner.sessionbottomsheet

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quadator.aimentor.Model.ClassSummaryStatusModel
import com.quadator.aimentor.Model.QuotaDetailsModel
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.centreModel.Types
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.data.remote.SessionState
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.R
import java.util.Date
import org.greenrobot.eventbus.EventBus

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private var bookmarkAction: ((String, Boolean) -> Unit)? = null
    private var classSummaryStatus: ClassSummaryStatusModel? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var quotaDetails: QuotaDetailsModel? = null
    private var sessionDetails: SessionItemDetails? = null
    private lateinit var viewBinding: PlannerSessionBottomsheetBinding

    // Class type of a recorded session
    private val RECORDED_SESSION: Int

    override fun onDetach() {
        super.onDetach()
        viewModel.unRegisterToDownloadProgress()
    }

    override fun onDestroy() {
        // Both callbacks are dropped here, so nothing can invoke them after destruction.
        bookmarkAction = null
        onDismissCallback = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun setupUi(details: SessionItemDetails) {
        setupSessionTime(details)
        setColorForDownloadLoaders()
        setupAuthorInfo(details)
        setupSessionInfo(details)
        setupBookmark(details)
        // A null flag counts as false, so course navigation stays visible unless the flag is
        // explicitly true.
        if (data?.hideCourseNavigation == true) {
            viewBinding.sessionSeeAllContainer.hide()
        } else {
            setupProgrammeTouchPoint(details)
        }
        setupMyClassDoubtsCard(details)
        setUpCentreRoomDetail(details)
        // The class summary card appears only when both status and quota are loaded and neither
        // error holds a value; otherwise the card and its divider are hidden and one toast shows,
        // with the status error taking precedence over the quota error.
        if (classSummaryStatus != null && quotaDetails != null &&
            viewModel.classSummaryStatusError.value == null &&
            viewModel.quotaDetailsError.value == null
        ) {
            setUpClassSummaryCard()
        } else {
            viewBinding.sessionBsClassSummary.hide()
            viewBinding.sessionItemDivider5.hide()
            val message = viewModel.classSummaryStatusError.value ?: viewModel.quotaDetailsError.value
            message?.let { showToast(it) }
        }
    }

    fun setUpCentreRoomDetail(details: SessionItemDetails) {
        // The room row needs an offline class in its primary centre batch with non-empty room,
        // centre and city names; in every other case the row, the empty view and the live tag are
        // all hidden.
        if (details.isOffline == true &&
            details.offlineClassDetails?.centreDetails != null &&
            !details.offlineClassDetails?.centreDetails?.room?.name.isNullOrEmpty() &&
            !details.offlineClassDetails?.centreDetails?.name.isNullOrEmpty() &&
            !details.offlineClassDetails?.centreDetails?.city?.name.isNullOrEmpty() &&
            details.isPrimaryCentreBatch.isTrue()
        ) {
            viewBinding.sessionRoomDetailContainer.show()
            viewBinding.emptyView.show()
            val view = viewBinding.sessionRoomDetailContainer.findViewById<ImageView>(R.id.img_start)!!
            val centreRoomData = getCentreRoomData(view)
            viewBinding.sessionRoomDetailContainer.setData(centreRoomData)
            // An offline class without streaming is never tagged as live
            val isOfflineOnly = details.isOffline.orFalse() && !details.isStreamingEnabled.orTrue()
            // A null streaming flag counts as enabled, so only an explicit false suppresses the
            // live tag.
            if (details.state != SessionState.LIVE.mode || isOfflineOnly) {
                viewBinding.tagLive.hide()
                return
            }
            viewBinding.tagLive.show()
            return
        }
        viewBinding.sessionRoomDetailContainer.hide()
        viewBinding.emptyView.hide()
        viewBinding.tagLive.hide()
    }

    fun getCentreRoomData(view: ImageView): ListItem.Medium {
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        if (drawable != null) {
            val isCompleted =
                sessionDetails?.offlineClassDetails?.offlineClassState == Types.COMPLETED.value
            // Tint priority is grey for a completed offline class, then the topic group colour,
            // then fully transparent; Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse.
            val color = if (isCompleted) {
                ContextCompat.getColor(requireContext(), R.color.room_gray)
            } else if (!sessionDetails?.topicGroup?.color.isNullOrEmpty()) {
                Color.parseColor(sessionDetails?.topicGroup?.color)
            } else {
                Color.parseColor("#00000000")
            }
            DrawableCompat.setTint(drawable, color)
        }
        view.background = drawable
        val centreDetails = sessionDetails?.offlineClassDetails?.centreDetails
        val name = centreDetails?.room?.name ?: ""
        // Produces the formatted area and centre strings joined by a bullet, such as "<area> •
        // <city centre>".
        val secondaryText = getString(R.string.area, centreDetails?.name) + " \u2022 " +
            getString(R.string.centre, centreDetails?.city?.name)
        return ListItem.Medium(
            primaryText = name,
            secondaryText = secondaryText,
            imageSource = ImageSource.DrawableSource(R.drawable.ic_room_door)
        )
    }

    fun hideDownloadForRecordedContent(details: SessionItemDetails?) {
        if (details != null) {
            // This only ever sets the flag to true and never resets it; null details leave it
            // unchanged.
            if (details.classType == RECORDED_SESSION || isRecordedSyllabusLesson()) {
                data?.hideDownloadLessonButton = true
            }
        }
    }

    fun setupMyClassDoubtsCard(details: SessionItemDetails) {
        // Missing doubt progress counts as zero, which hides the card and its divider, but the
        // plural text is still set.
        val doubtsCount = details.doubtsProgress?.totalDoubtsAsked ?: 0
        viewBinding.sessionBsClassDoubtContainer.showIf(doubtsCount > 0)
        viewBinding.sessionItemDividerClassDoubt.showIf(doubtsCount > 0)
        viewBinding.sessionBsClassDoubtNoOfDoubts.text =
            resources.getQuantityString(R.plurals.doubts, doubtsCount, doubtsCount)
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.circle)
        if (drawable != null) {
            // Completed sessions use the theme primary colour; others use a colour derived from
            // the topic, with an empty topic when none is set.
            val tint = if (data?.status == "Completed") {
                requireContext().getColorFromAttr(R.attr.colorPrimary)
            } else {
                ContextCompat.getColor(requireContext(), getColorForText(data?.topic ?: ""))
            }
            DrawableCompat.setTint(drawable, tint)
        }
        viewBinding.sessionBsClassDoubtImage.background = drawable
    }

    fun setupSessionTime(details: SessionItemDetails) {
        // The time line is hidden for GTP syllabus lessons, recorded sessions and recorded
        // syllabus lessons.
        if (!isGtpSyllabusLesson() && details.classType != RECORDED_SESSION && !isRecordedSyllabusLesson()) {
            viewBinding.sessionBsTimeText.show()
            // Course type 2 takes its start date from the fragment data; other courses convert
            // liveAt from epoch milliseconds.
            val date: Date? = if (data?.courseType == 2) {
                data?.startDate
            } else {
                details.liveAt?.let { Date(it) }
            }
            date?.let {
                viewBinding.sessionBsTimeText.text =
                    "${date.getFormattedDate(showDay = true)} \u2022 ${
                        date.getTimeString()
                    } ${date.getAMPMString()}"
            }
            return
        }
        viewBinding.sessionBsTimeText.hide()
    }
}
