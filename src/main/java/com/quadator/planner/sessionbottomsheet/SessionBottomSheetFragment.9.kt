package com.quadator.planner.sessionbottomsheet

import android.widget.LinearLayout
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.appearWithFadeAndBounce
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.setEducatorLevelTextWithGoal
import com.quadator.consumption.entitiesModule.commonModels.LevelInfo
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.download.LessonDownloadOptions
import com.quadator.download.VideoOption
import com.quadator.planner.R
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.databinding.DownloadVideoOptionItemBinding
import com.quadator.planner.databinding.PlannerSessionBottomsheetBinding
import com.quadator.planner.workers.helper.getAvatarForEducator

class SessionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var viewBinding: PlannerSessionBottomsheetBinding
    private var isDownloadCancelled = false
    private var lessonDownloadOptions: LessonDownloadOptions? = null
    lateinit var viewModel: SessionBottomSheetViewModel


    private var sessionDetails: SessionItemDetails? = null

    fun sendAppUpdateNudgeDismissedEvent() {
        forceUpdateEvents.appUpdateNudgeDismissed(
            goalUid = sessionDetails?.programme?.goal?.uid,
            goalName = sessionDetails?.programme?.goal?.name,
            topicId = data?.topicId,
            gtpChapterId = null,
            classType = null,
            isAutoTrigger = null,
            sessionUid = sessionDetails?.uid,
            sessionName = sessionDetails?.name,
            educatorUid = sessionDetails?.programme?.author?.uid,
            educatorName = sessionDetails?.programme?.author?.username,
            shouldTriggerAckEvent = true,
            isSpecial = sessionDetails?.programme?.isSpecial,
            isTopicLevelSyllabus = !sessionDetails?.programme?.isSpecial.orFalse()
        )
    }

    fun setupRecordingInProgress(isClass: Boolean) {
        viewBinding.sessionBsClassContainer.show()
        // Not clickable, since there is nothing to play yet.
        viewBinding.sessionBsClassContainer.isClickable = false
        if (isClass) {
            setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_icon_centre_recording)
            viewBinding.sessionBsClassTitle.setTextColor(
                MaterialColors.getColor(
                    viewBinding.sessionBsClassTitle,
                    R.attr.colorTextSecondary
                )
            )
        } else {
            setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_recording_in_progress)
        }
        viewBinding.sessionBsClassDetails.text = getString(R.string.recording_in_progress)

    }

    fun setupUpcomingClass(upcomingMessage: String?) {
        viewBinding.sessionBsClassContainer.show()
        viewBinding.sessionBsClassContainer.isClickable = false
        setDrawable(viewBinding.sessionBsClassImage, R.drawable.ic_play_unavailable)
        viewBinding.sessionBsClassDetails.text = upcomingMessage
    }

    fun setupAuthorInfo(
        it: SessionItemDetails,
    ) {
        // GTP syllabus lessons show no educator block.
        if (isGtpSyllabusLesson) {
            viewBinding.sessionBsEducatorContainer.root.hide()
        } else {
            viewBinding.sessionBsEducatorContainer.root.show()
            it.programme?.author?.apply {
                val levelId = levelInfo?.levelId
                val avatar = getAvatarForEducator(avatarV1, avatar)

                // A missing config or level id leaves levelData null, so the avatar gets no badge.
                val levelsData = viewModel.educatorLevelsConfig.value
                val levelData = levelsData?.get(levelId)
                setEducatorAvatar(levelData, avatar)

                val educatorName = getName(firstName, lastName)
                // A blank name leaves the name view in its current visibility.
                if (!educatorName.isNullOrBlank()) {
                    viewBinding.sessionBsEducatorContainer.educatorName.show()
                    viewBinding.sessionBsEducatorContainer.educatorName.text = educatorName
                }
                setEducatorLevelText(levelInfo, levelData)
            }
        }
    }

    fun setEducatorAvatar(levelData: LevelData?, avatar: String?) {
        val levelCustomColor = levelData?.color?.primary
        // The badge needs both level data and a primary colour, otherwise none is set.
        val customBadge =
            if (levelData != null && levelCustomColor != null) EducatorLevelData(
                ImageSource.UrlSource(levelData.asset?.badge),
                levelCustomColor
            ) else null
        viewBinding.sessionBsEducatorContainer.avatar.setData(
            com.quadator.designsystem.platform.educator.Data(
                ImageSource.UrlSource(avatar), customBadge
            )
        )
    }

    fun setEducatorLevelText(levelInfo: LevelInfo?, levelData: LevelData?) {
        val color = levelData?.color?.primary
        val level = levelData?.name
        val levelInfoMessage = levelInfo?.goal?.name
        // The level line is shown only when colour, level name and goal name are all present.
        if (color != null && level != null && levelInfoMessage != null) {
            val textView = viewBinding.sessionBsEducatorContainer.educatorDetails
            textView.setEducatorLevelTextWithGoal(color, level, levelInfoMessage)
            textView.show()
        }
    }

    fun setupDownloadOptions(lessonDownloadOptions: LessonDownloadOptions?) {
        // Clears earlier buttons so repeated calls do not stack duplicate options.
        viewBinding.sessionBsClassDownloadOptionsLayout.removeAllViews()
        viewBinding.sessionBsShowVideoOptions.hide()
        viewBinding.sessionBsInitiateDownloadProgressBar.hide()
        // The layout is cleared before this check, so after a cancel no stale options stay on
        // screen.
        if (isDownloadCancelled) return
        viewBinding.sessionBsClassDownloadOptionsLayout.show()
        lessonDownloadOptions?.listOfOptions?.forEachIndexed { index, option ->
            val btnBinding = DownloadVideoOptionItemBinding.inflate(
                layoutInflater,
                viewBinding.sessionBsClassDownloadOptionsLayout,
                true
            )
            val context = btnBinding.root.context
            // A "Download" option starts the download at once and stops building the option list
            option.resolution?.equals("Download", true)?.let { isSD ->
                if (isSD) {
                    startDownload(option)
                    // This return leaves setupDownloadOptions itself, not just this item, so no
                    // later options are built.
                    return
                }
            }

            btnBinding.tvVideoLabel.text = option.resolution?.uppercase()
            option.size?.let {
                if (it > 0) {
                    // Whole megabytes are taken first and 20 is added, so a 157,286,400-byte file
                    // (150 MB) shows as 170 MB.
                    val sizeinMB = Math.round(((it / 1024 / 1024) + 20).toDouble())
                    btnBinding.tvVideoFileSize.text =
                        sizeinMB.toString().plus(" ").plus(context.getString(R.string.storage_mb))
                }
            } ?: with(btnBinding) {
                tvVideoFileSize.hide()
            }
            // Every option but the last gets an 8dp end gap. With a null list the bound is -1 and
            // no option matches.
            if (index != (lessonDownloadOptions.listOfOptions?.size ?: 0) - 1) {
                (btnBinding.llVideoOption.layoutParams as LinearLayout.LayoutParams).marginEnd =
                    requireContext().dpToPx(8f)
                // Setting the params again makes the view lay out with the new margin.
                btnBinding.llVideoOption.layoutParams = (btnBinding.llVideoOption.layoutParams)
            }
            btnBinding.llVideoOption.setOnClickListener {
                startDownload(option)
            }
            btnBinding.llVideoOption.appearWithFadeAndBounce()
        }
    }

    fun startDownload(option: VideoOption) {
        // With no data, neither the event nor the download is sent.
        data?.let { data ->
            sendDownloadStartedEvent(option)
            // Metadata comes from the field, not from the list passed to setupDownloadOptions.
            viewModel.downloadLesson(data.id, option.file, lessonDownloadOptions?.metaData)
        }
    }
}
