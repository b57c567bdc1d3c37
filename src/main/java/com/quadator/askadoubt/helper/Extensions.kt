/*
 * Helpers for the doubt screens that turn question, doubt and doubt-solution models into
 * ReactLessonData for playback, and that build or show info bottom sheets for network errors and
 * for daily or pending doubt limits. They also bind an expandable-text list row and open selection
 * or submit bottom sheets. The two limit helpers check pending slots before the daily count, so a
 * user who is blocked on both sees the pending message. The row binder and setTextWithReadMore
 * pass the attachment text to makeTextViewResizable, which registers the shared
 * ExpandableTextGlobalLayoutListener on the view tree so the listener can act after layout.
 * Several sheet helpers first check that the fragment is attached before they touch resources or
 * fragment managers.
 */
package com.quadator.askadoubt.helper

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.MyDoubtsDataWithText
import com.quadator.askadoubt.data_models.SolutionItemData
import com.quadator.askadoubt.databinding.ListViewWithExpandableTextAndTimestampBinding
import com.quadator.askadoubt.event.ReactLessonData
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation
import com.quadator.askadoubt.model.QuestionItem
import com.quadator.askadoubt.model.TopicItem
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.ui.fragments.doubtsolution.DoubtSubmitToEducatorBs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.tag.TagData
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit

/**
 * A topic counts as enabled only when its first subtitle text is present and does not start with
 * the character '0'. For example, "0 lessons" gives false and "12 lessons" gives true, and a null
 * receiver gives false.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun TopicItem?.isEnabled(): Boolean {
    this ?: return false
    // This is a plain let, not ?.let, so a null subtitle list still reaches the block, where the
    // null slot makes the result false.
    val hasLessonSlots = this.subTitles?.get(0).let {
        val slot = it?.text
        !(slot.isNullOrEmpty() || slot[0] == '0')
    }
    return hasLessonSlots
}

/**
 * Copies the question's own ids, titles, solution video URL, duration and doubt image, and takes
 * every exercise, goal, subject and analytics field from the parameters. The last four parameters
 * default to null, so callers that lack them can leave them out.
 */
inline fun QuestionItem?.toReactLessonData(
    exerciseName: String?,
    entityId: String?,
    exerciseOffset: Int?,
    goalUid: String?,
    solutionCategory: String?,
    solutionViewType: String?,
    goalName: String?,
    subjectName: String?,
    doubtType: String?,
    educatorName: String? = null,
    questionNo : Int? = null,
    topic: String? = null,
    difficulty: String? = null
): ReactLessonData? {
    // The result is null exactly when the receiver is null. flowType is always "NonDemo" here.
    val item = this
    return item?.run {
        ReactLessonData(
            id = id,
            uId = uId,
            title = title,
            subtitle = subtitle,
            type = type,
            doubtId = doubtId,
            solutionId = solutionId,
            solutionVideoUrl = solutionVideoUrl,
            solutionDuration = solutionDuration,
            doubtImageUrl = doubtImageUrl,
            flowType = "NonDemo",
            solutionViewType = solutionViewType,
            exerciseName = exerciseName,
            entityId = entityId,
            goalUid = goalUid,
            exerciseOffset = exerciseOffset,
            goalName = goalName,
            subjectName = subjectName,
            solutionCategory = solutionCategory,
            topic = topic,
            educatorName = educatorName,
            questionNo = questionNo,
            difficulty = difficulty,
            doubtType = doubtType
        )
    }
}

/**
 * Builds playback data for one chosen solution of the doubt, with solutionUid selecting the
 * solution by uid. A null uid, a null receiver or no matching uid each give null.
 */
inline fun DoubtSolution?.toReactLessonData(
    solutionUid: String?,
    isDemo: Boolean?,
    doubtType: String,
    rank: Int?,
    solutionViewType: String,
    goalUid: String,
    isFastDoubt: Boolean?,
    solutionTypes: String?,
    goalName: String?
): ReactLessonData? {
    solutionUid ?: return null
    // The let on the non-null uid only names it. find returns the first solution whose uid
    // matches, so duplicate uids resolve to the earlier entry.
    val solutionVideo = solutionUid.let {
        this?.solutions?.find { result -> result.uid == it }
    }?.let { solution ->
        val content = solution.attachments?.find { it?.contentType == "VIDEO" }?.content
        // Built by string interpolation, so a value of 5 and a unit of min give "5 min". A missing
        // video or duration still yields a string, with "null" in place of each absent part.
        val durationStr = "${content?.duration?.value} ${content?.duration?.unit}"
        val videoUrl = content?.url
        // True whenever the user's feedback intent differs from the positive type. A missing
        // feedback object gives a null intent, which also counts as differing.
        val isFeedbackRequired =
            solution.userFeedback?.intent != UserFeedback.POSITIVE.type
        val isFeedbackOpen = solution.shouldAskForFeedback
        // Only an explicit true marks the flow as Demo; false and null both give NonDemo.
        val limitType = if (isDemo == true) "Demo" else "NonDemo"
        // The question image comes from the doubt's own first IMAGE attachment, not from the
        // solution.
        val doubtImgUrl =
            this?.attachments?.firstOrNull { it.contentType == "IMAGE" }?.content
        // featureVersion is fixed at 2, and id, subtitle and solutionId are left null. The
        // solution uid goes into uId and the doubt uid into doubtId.
        ReactLessonData(
            id = null,
            uId = solutionUid,
            title = solution.title,
            subtitle = null,
            type = "",
            doubtId = this?.uid,
            solutionId = null,
            solutionVideoUrl = videoUrl,
            solutionDuration = durationStr,
            negativeFeedbackSubmitted = isFeedbackRequired,
            shouldAskForFeedback = isFeedbackOpen,
            doubtImageUrl = doubtImgUrl,
            flowType = limitType,
            featureVersion = 2,
            doubtType = doubtType,
            goalUid = goalUid,
            isFastDoubt = isFastDoubt,
            solutionRank = rank,
            solutionViewType = solutionViewType,
            solutionTypes = solutionTypes,
            goalName = goalName
        )
    }
    return solutionVideo
}

/**
 * Works like the DoubtSolution mapping, but reads the video from the solution's first attachment
 * whatever its content type. It names the solution after that attachment's rank, so rank 2 gives
 * "Solution 2".
 */
inline fun Doubt?.toReactLessonData(
    solutionUid: String?,
    isDemo: Boolean?,
    doubtType: String,
    subjectName: String?,
    topicName: String?,
    goalUid: String?
): ReactLessonData? {
    solutionUid ?: return null
    val solutionVideo = solutionUid.let {
        this?.solutions?.find { result -> result.uid == it }
    }?.let { solution ->
        val attachment = solution.attachments?.get(0)
        val solutionTitle = "Solution ${attachment?.rank}"
        val courseUid = solutionUid
        val content = attachment?.content
        val durationStr = "${content?.duration?.value} ${content?.duration?.unit}"
        val videoUrl = content?.url
        val isFeedbackRequired =
            solution.userFeedback?.intent != UserFeedback.POSITIVE.type
        val isFeedbackOpen = solution.shouldAskForFeedback
        val limitType = if (isDemo == true) "Demo" else "NonDemo"
        val doubtImgUrl =
            this?.attachments?.firstOrNull { it.contentType == "IMAGE" }?.content
        // Unlike the DoubtSolution mapping, this passes the subject and topic but sets no rank,
        // fast-doubt flag, view type, solution types or goal name.
        ReactLessonData(
            id = null,
            uId = courseUid,
            title = solutionTitle,
            subtitle = null,
            type = "",
            doubtId = this?.uid,
            solutionId = null,
            solutionVideoUrl = videoUrl,
            solutionDuration = durationStr,
            negativeFeedbackSubmitted = isFeedbackRequired,
            shouldAskForFeedback = isFeedbackOpen,
            doubtImageUrl = doubtImgUrl,
            flowType = limitType,
            featureVersion = 2,
            doubtType = doubtType,
            goalUid = goalUid,
            subjectName = subjectName,
            topic = topicName
        )
    }
    return solutionVideo
}

/**
 * Shows the error as an info sheet with a single Try again button that runs tryAgain. The sheet
 * title and subtitle come straight from the error.
 */
fun UnAnalyticsFragment.showError(
    error : NetworkResponse.ErrorData,
    tryAgain: () -> Unit
) {
    // Only an exact match with NetworkResponse.NO_INTERNET_ERROR_MSG picks the no-internet icon;
    // any other message, null included, gets the generic icon.
    val bsIcon = when (error.errorMessage) {
        NetworkResponse.NO_INTERNET_ERROR_MSG -> R.drawable.ic_error_bs_icon
        else -> R.drawable.ic_spot_bs_something_went_wrong
    }

    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = error.errorMessage,
            subTitle = error.errorMessageDesc,
            iconImage = ImageSource.DrawableSource(bsIcon),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = getString(R.string.try_again),
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        ),
        startButtonClickListener = tryAgain
    )
}

/**
 * Chooses at most one limit sheet and hands its state and content to callback instead of showing
 * it. The result is Unit when a case matched and callback is non-null, and null when nothing
 * matched or callback is null.
 */
fun UnAnalyticsFragment.getInfoBsDataForDoubt(
    remainingDailyDoubts: Int?,
    remainingPendingSlots: Int?,
    maxDailyDoubts: Int?,
    numberOfPendingDoubts: Int?,
    callback: ((BsState, InfoBottomSheetFragment.Data) -> Unit)?
): Unit? {
    return when {
        // Pending slots are checked first, so 0 pending slots together with 0 daily doubts gives
        // TOO_MANY_PENDING, not LIMIT_REACHED. A null count skips its own case.
        remainingPendingSlots != null && remainingPendingSlots <= 0 -> {
            callback?.invoke(
                BsState.TOO_MANY_PENDING,
                InfoBottomSheetFragment.Data(
                    title = getString(R.string.wait_until_the_pending_doubts_are_solved),
                    subTitle = getString(
                        R.string.wait_until_the_pending_doubts_are_solved_desc,
                        numberOfPendingDoubts ?: 0
                    ),
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_too_many_pending_items),
                    comboButtonData =
                    UnComboButtonData.Single(
                        UnButtonData(
                            text = getString(R.string.got_it),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )
            )
        }
        // A null maxDailyDoubts is shown as 0 in the description.
        remainingDailyDoubts != null && remainingDailyDoubts <= 0 -> {
            callback?.invoke(
                BsState.LIMIT_REACHED,
                InfoBottomSheetFragment.Data(
                    title = getString(R.string.daily_limit_reached),
                    subTitle = getString(R.string.daily_limit_reached_desc, maxDailyDoubts ?: 0),
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_daily_limit_reached),
                    comboButtonData =
                    UnComboButtonData.Single(
                        UnButtonData(
                            text = getString(R.string.got_it),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )
            )
        }
        // Exactly one doubt left gives LAST_ONE, with Cancel and Continue buttons so the caller
        // can let the user go on. Two or more, or null, fall through to null.
        remainingDailyDoubts != null && remainingDailyDoubts == 1 -> {
            callback?.invoke(
                BsState.LAST_ONE,
                InfoBottomSheetFragment.Data(
                    title = getString(R.string.last_doubt_of_the_day),
                    subTitle = getString(R.string.last_doubt_of_the_day_desc),
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_last_doubt_of_the_day),
                    comboButtonData =
                        UnComboButtonData.Double(
                            UnButtonData(
                                text = getString(R.string.cancel),
                                type = UnButtonNew.ButtonType.SECONDARY
                            ),
                            UnButtonData(
                                text = getString(R.string.aad_continue),
                                type = UnButtonNew.ButtonType.PRIMARY
                            )
                        )
                )
            )
        }
        else -> null
    }
}

/**
 * Uses the same pending check as getInfoBsDataForDoubt, but has no last-doubt case.
 */
fun UnAnalyticsFragment.getLimitingBSDataForDoubt(
    remainingDailyDoubts: Int?,
    remainingPendingSlots: Int?,
    numberOfPendingDoubts: Int?,
    callback: ((BsState, InfoBottomSheetFragment.Data) -> Unit)?,
    specialClassConsumptionLimit: SpecialClassConsumptionLimit,
    childFragmentManager: FragmentManager,
    offeringType: String
): Unit? {
    return when {
        remainingPendingSlots != null && remainingPendingSlots <= 0 -> {
            callback?.invoke(
                BsState.TOO_MANY_PENDING,
                InfoBottomSheetFragment.Data(
                    title = getString(R.string.wait_until_the_pending_doubts_are_solved),
                    subTitle = getString(
                        R.string.wait_until_the_pending_doubts_are_solved_desc,
                        numberOfPendingDoubts ?: 0
                    ),
                    iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_too_many_pending_items),
                    comboButtonData =
                    UnComboButtonData.Single(
                        UnButtonData(
                            text = getString(R.string.got_it),
                            type = UnButtonNew.ButtonType.PRIMARY
                        )
                    )
                )
            )
        }
        // When the daily count is used up, this shows the fragment that
        // specialClassConsumptionLimit returns for offeringType and never calls callback. Because
        // show returns Unit, this case yields Unit whether or not callback is set.
        remainingDailyDoubts != null && remainingDailyDoubts <= 0 -> {
            specialClassConsumptionLimit.getSpecialClassConsumptionBlockedFragment(offeringType)
                .show(childFragmentManager, null)
        }
        else -> null
    }
}

/**
 * Fills one row with the title and optional subtext, a title color from the item type, the subject
 * image with a blurred copy, a divider and the attachment text.
 */
fun ListViewWithExpandableTextAndTimestampBinding.bindData(
    data: MyDoubtsDataWithText,
    transformation: BlurTransformation?,
    expandableTextLayoutListener: ExpandableTextGlobalLayoutListener
) {
    tvTitle.text = data.title
    tvSubtext.setTextIfNotEmptyOrNull(data.subText)
    // MaterialColors resolves the attribute against tvTitle's theme. With no item type or
    // attribute, the text color is left as it was before this call.
    data.itemType?.colorAttrRes?.let {
        tvTitle.setTextColor(MaterialColors.getColor(tvTitle, it))
    }
    if (data.imageStart != null) {
        doubtSubjectImgGroup.show()
        doubtSubjectImage.setImageSource(data.imageStart)

        // The blur transformation is applied only when one is given; otherwise the blurred image
        // is set with null transformations.
        val transformations = transformation?.let { listOf(it) }
        doubtSubjectBlurImage.setImageSource(
            data.imageStartBlurred,
            transformations = transformations
        )
    } else {
        doubtSubjectImgGroup.hide()
    }

    // The top divider shows only for non-empty attachment text on a row that has no start image.
    if (!data.attachmentText.isNullOrEmpty() && data.imageStart == null) {
        dividerTxtTop.show()
    } else {
        dividerTxtTop.hide()
    }
    setTextWithReadMore(this, data.attachmentText, expandableTextLayoutListener)
    // Tapping show less hides the show-less group, then sets the same text again and re-registers
    // the same listener for the next layout.
    tvShowLess.setOnClickListener {
        groupShowLess.hide()
        setTextWithReadMore(this, data.attachmentText, expandableTextLayoutListener)
    }
}
/**
 * Sets the attachment text, then registers the listener through makeTextViewResizable using its
 * defaults of two lines and expandable true.
 */
fun setTextWithReadMore(
    binding: ListViewWithExpandableTextAndTimestampBinding,
    text: String?,
    listener: ExpandableTextGlobalLayoutListener
) {
    binding.tvTextAttachment.setTextIfNotEmptyOrNull(text)
    binding.tvTextAttachment.makeTextViewResizable(expandableTextLayoutListener = listener)
}

/**
 * Does no trimming itself. It passes maxLines and expandable to the listener and registers the
 * listener for global layout. Removing before adding keeps a single registration when it is called
 * again for the same view, as the show-less click does.
 */
fun TextView.makeTextViewResizable(
    maxLines: Int = 2,
    expandable: Boolean = true,
    expandableTextLayoutListener: ExpandableTextGlobalLayoutListener
) {

    // tag keeps the first text seen and is not overwritten by later calls here.
    if (tag == null) {
        tag = text
    }
    // A GONE view or empty text skips registration, so the listener's parameters are not updated
    // either.
    if (this.visibility != View.GONE && !text.isNullOrEmpty()) {
        val vto = viewTreeObserver
        expandableTextLayoutListener.setExpandParams(maxLines, expandable)
        vto.removeOnGlobalLayoutListener(expandableTextLayoutListener)
        vto.addOnGlobalLayoutListener(expandableTextLayoutListener)
    }
}

/**
 * Shows a one-button info sheet with the icon and texts the caller provides. A null
 * onPrimaryButtonClick still gives a click listener, which then does nothing.
 */
fun UnAnalyticsFragment.showPrimaryAlertBottomSheet(
    icon: Int,
    title: String,
    errorMessage: String,
    primaryButtonText: String,
    onPrimaryButtonClick: (() -> Unit)?
) {
    showBottomSheet(
        InfoBottomSheetFragment.Data(
            title = title,
            subTitle = errorMessage,
            iconImage = ImageSource.DrawableSource(icon),
            comboButtonData = UnComboButtonData.Single(
                UnButtonData(
                    text = primaryButtonText,
                    type = UnButtonNew.ButtonType.PRIMARY
                )
            )
        ),
        startButtonClickListener = { onPrimaryButtonClick?.invoke() }
    )
}

/**
 * True only while an activity is present and not finishing and the fragment is added. The helpers
 * below check it before calling getString, requireContext or childFragmentManager.
 */
inline fun Fragment.isFragmentAttached(): Boolean {
    return activity != null && isAdded && activity?.isFinishing == false
}

/**
 * Registers a back callback that is enabled from the start and tied to viewLifecycleOwner, so it
 * is removed when the fragment's view is destroyed. While enabled it takes over back handling, so
 * handleBackClick must do any navigation itself. Call it only once the view exists, because
 * viewLifecycleOwner is not available before then.
 */
fun UnAnalyticsFragment.onBackPressedDispatcher(handleBackClick : () -> Unit){
    activity?.onBackPressedDispatcher?.let {
        it.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackClick.invoke()
                }
            })
    }
}

/**
 * Does nothing when the fragment is not attached, so requireContext is never reached in that
 * state.
 */
fun UnAnalyticsFragment.navigateToLmpLiveDoubtBookingSession(livementorshipNavigation: LivementorshipNavigation, verticalUid: String, goalUid: String) {
    if (isFragmentAttached()) {
        livementorshipNavigation.gotoLmBookingWithTopicFlow(requireContext(), goalUid, verticalUid)
    }
}

/**
 * Returns a tag only when both the color and the text are non-empty. Color.parseColor accepts
 * forms such as #RRGGBB and throws IllegalArgumentException for text it cannot parse.
 */
fun SolutionItemData.mapSolutionToNewTagData(): TagData? {
    return if (!newTagColor.isNullOrEmpty() && !newTagText.isNullOrEmpty()) {
        TagData(
            title = newTagText ?: "",
            textColor = Color.parseColor(newTagColor),
            bgColor = null
        )
    } else {
        null
    }
}

/**
 * Fills the daily-limit sheet from a server error, inserting errorData.count as text into the
 * description. Unlike getInfoBsDataForDoubt, its button is secondary and no callback is involved.
 */
fun showDailyLimitsReachedBS(fragment: UnAnalyticsFragment, errorData: NetworkResponse.ErrorData) {
    if (fragment.isFragmentAttached()) {
        fragment.showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = fragment.getString(R.string.daily_limit_reached),
                subTitle = fragment.getString(R.string.daily_limit_reached_desc, errorData.count.toString()),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_daily_limit_reached),
                comboButtonData = UnComboButtonData.Single(
                    UnButtonData(
                        text = fragment.getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.SECONDARY
                    )
                )
            )
        )
    }
}

/**
 * Fills the pending-doubts sheet with the server error's count, and does nothing when the fragment
 * is not attached.
 */
fun showTooManyPendingDoubtsBs(fragment: UnAnalyticsFragment, errorData: NetworkResponse.ErrorData) {
    if (fragment.isFragmentAttached()) {
        fragment.showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = fragment.getString(R.string.wait_until_the_pending_doubts_are_solved),
                subTitle = fragment.getString(R.string.wait_until_the_pending_doubts_are_solved_desc, errorData.count),
                iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_too_many_pending_items),
                comboButtonData = UnComboButtonData.Single(
                    UnButtonData(
                        text = fragment.getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        )
    }
}

/**
 * Shows a single-choice sheet with Cancel and Apply buttons, preselecting item.
 */
fun UnAnalyticsFragment.openFilterBottomSheet(
    bsTitle: String,
    list: List<SelectionItem.Small>?,
    item: SelectionItem?,
    onPrimaryButtonClick: (SelectionItem.Small) -> Unit
) {
    val listItems = list ?: listOf()
    // A null or empty list returns before any sheet is created.
    if (listItems.isEmpty()) {
        return
    }
    if (isFragmentAttached()) {
        // An IllegalStateException thrown while creating or showing the sheet, such as from a
        // transaction after state is saved, is caught and ignored, and no sheet appears.
        try {
                val data = SelectionBottomSheetDialogFragment.make(
                    SelectionBottomSheetDialogFragment.Data.Single(
                        title = bsTitle,
                        items = listItems,
                        preSelection = item,
                        comboButtonData = UnComboButtonData.Double(
                            UnButtonData(
                                text = getString(R.string.cancel),
                                type = UnButtonNew.ButtonType.SECONDARY
                            ),
                            UnButtonData(
                                text = getString(R.string.apply),
                                type = UnButtonNew.ButtonType.PRIMARY
                            )
                        )
                    )
                )
                data.setEndButtonClickListener {
                    // Apply passes on the first selected item, cast to SelectionItem.Small, the
                    // type of the items offered.
                    onPrimaryButtonClick(it[0] as SelectionItem.Small)
                }
                data.show(childFragmentManager, "SelectionBottomSheetDialogFragment")
        } catch (e: IllegalStateException) {
            // do nothing
        } }
}

/**
 * Checks isAdded rather than isFragmentAttached. It returns the shown sheet, or null when the
 * fragment is not added. The end button runs onPrimaryButtonClick and the start button runs
 * onSecondaryButtonClick.
 */
fun UnAnalyticsFragment.showDoubtSubmitToEducator(
    doubtSubmitToEducatorBs: DoubtSubmitToEducatorBs.Data,
    onPrimaryButtonClick: (() -> Unit)? = null,
    onSecondaryButtonClick: (() -> Unit)? = null
): DoubtSubmitToEducatorBs? {
    return if (isAdded) {
        val instance = DoubtSubmitToEducatorBs.make(doubtSubmitToEducatorBs)
        instance.endButtonClickListener = onPrimaryButtonClick
        instance.startButtonClickListener = onSecondaryButtonClick
        instance.show(childFragmentManager, "DoubtSubmitToEducatorBs")
        instance
    } else {
        null
    }
}

/**
 * Maps the solution method to its analytics label; any other value, null included, gives null.
 */
fun getAnalyticsSolutionTypesFromMethod(method: String?): String? {
    return when (method) {
        "INSTANT" -> "Instant Match"
        "MANUAL" -> "Educator Solution"
        else -> null
    }
}
