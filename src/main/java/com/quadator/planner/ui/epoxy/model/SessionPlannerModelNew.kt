/*
 * Renders one planner session card inside an Epoxy list and chooses what the card shows from the
 * bound PlannerItem, its session details and the other model attributes. The holder binds the card
 * layout once per view. bind() then works out the effective status, so a session that
 * checkIfClassDidNotHappen reports as not held is treated as Cancelled, and picks a topic-based or
 * secondary colour. It then runs the render helpers in a fixed order, because later helpers
 * overwrite views that earlier ones set, such as the play icon, the description text and the
 * attachment divider. unbind() clears the click listener that configureContainer set.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.extensions.applyTintColor
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.core.util.getName
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getCentreLiveTagData
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.getLiveTagData
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconSize
import com.quadator.planner.R
import com.quadator.planner.api.data.local.PlannerItem
import com.quadator.planner.api.data.local.PlannerItemStatus
import com.quadator.planner.api.data.remote.plannermodel.PlannerAttachmentStatus
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails
import com.quadator.planner.data.remote.SessionState
import com.quadator.planner.data.remote.plannerModel.SummaryStatus
import com.quadator.planner.databinding.PlannerSessionCardNewBinding
import com.quadator.planner.ui.util.DescriptionFromCourseType
import com.quadator.planner.workers.helper.checkIfClassDidNotHappen
import java.util.Calendar

abstract class SessionPlannerModelNew :
    EpoxyModelWithHolder<SessionPlannerModelNew.SessionPlannerViewHolder>() {

    /**
     * Holds the view binding plus three date views that are looked up by id. They are filled once
     * in bindView and reused on every bind.
     */
    inner class SessionPlannerViewHolder : EpoxyHolder() {
        lateinit var binding: PlannerSessionCardNewBinding
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var dateContainer: View

        /**
         * Epoxy calls this once when the view is created. The lateinit fields are read in bind, so
         * they must be set here first.
         */
        override fun bindView(itemView: View) {
            binding = PlannerSessionCardNewBinding.bind(itemView)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            dateContainer = itemView.findViewById(R.id.planner_date_container)
        }
    }

    /**
     * Entry point for each bind. The render helpers below expect to be called in this order with
     * the values derived here.
     */
    override fun bind(holder: SessionPlannerViewHolder) {
        super.bind(holder)
        // With no data nothing is rebound, and the recycled view keeps whatever it showed before.
        data ?: return
        // Precondition: itemDetails must be SessionDetails. The cast throws for any other details
        // type.
        val details = data?.itemDetails as PlannerItemDetails.SessionDetails
        val status = data!!.status
        val isClassSummaryAvailable =
            data?.summaryStatus == SummaryStatus.CLASSSUMMARYAVAILABLE.value
        // The start time in milliseconds, or 0 when startDate is null, is passed as the first
        // argument to checkIfClassDidNotHappen.
        val secondsBeforeLive = startDate?.timeInMillis ?: 0
        val didClassNotHappen = checkIfClassDidNotHappen(
            secondsBeforeLive,
            details.secondsBeforeLive ?: 0,
            details.state ?: SessionState.CREATED.mode
        )
        // A true result overrides the stored status with Cancelled. Every later helper receives
        // this effective status rather than data.status.
        val plannerStatus = if (didClassNotHappen) PlannerItemStatus.Cancelled else status
        // Strike-through applies only to the Cancelled state, including sessions forced to
        // Cancelled above.
        val isStrikeThrough = plannerStatus == PlannerItemStatus.Cancelled
        // In V2 every status uses the topic colour. Otherwise only Upcomming and Missed use it,
        // and all other statuses fall back to the secondary text colour. getColorForText returns a
        // colour resource id, and a null topic title is looked up as "".
        val newColor = if (isPlannerV2)
            ContextCompat.getColor(
                holder.binding.root.context,
                getColorForText(details.topicGroup?.title ?: "")
            )
        else when (plannerStatus) {
            PlannerItemStatus.Upcomming,
            PlannerItemStatus.Missed -> {
                ContextCompat.getColor(
                    holder.binding.root.context,
                    getColorForText(details.topicGroup?.title ?: "")
                )
            }
            else -> {
                MaterialColors.getColor(holder.binding.root, R.attr.colorTextSecondary)
            }
        }
        renderClassSummaryInfo(holder.binding, isClassSummaryAvailable)
        renderDateInfo(holder, isStrikeThrough)
        // The sixth argument is the didClassNotHappen flag, which lands in the parameter named
        // isCurrentLiveClass.
        renderClassInfo(holder.binding, details, plannerStatus, newColor, isStrikeThrough, didClassNotHappen)
        // renderPlayIcon must run before renderLiveUI, because showLiveUi replaces the icon data
        // and visibility for live sessions.
        renderPlayIcon(holder.binding, plannerStatus, newColor)
        // Runs after renderClassInfo, so for live sessions showLiveUi's description text and start
        // drawable win.
        renderLiveUI(holder.binding, details, didClassNotHappen, plannerStatus)
        renderEducatorInfo(holder.binding, details, plannerStatus)
        // Hides every attachment view unless the status is Missed or Completed. This is why the
        // practice block below must come after it.
        renderAttachmentViews(holder.binding, plannerStatus, details)
        // Practice is shown whenever a quiz exists, whatever the status, and the divider is forced
        // visible with it.
        if(!details.attachments?.quiz.isNullOrEmpty()) {
            holder.binding.divider.show()
            renderPracticeAttachment(holder.binding, details)
        }
        configureContainer(holder.binding, plannerStatus, isStrikeThrough)
    }

    /**
     * Sets enabled state, opacity and the click listener on the card container. It is called last
     * in bind.
     */
    fun configureContainer(
        binding: PlannerSessionCardNewBinding,
        plannerStatus: PlannerItemStatus,
        isStrikeThrough: Boolean
    ) {
        binding.sessionContainer.setDisabled(isStrikeThrough)
        when (plannerStatus) {
            // Cancelled cards are always disabled. Other cards follow data.isActive, and a null
            // value counts as disabled.
            PlannerItemStatus.Cancelled -> binding.sessionContainer.setViewAndChildrenEnabled(false)
            else -> {
                binding.sessionContainer.setViewAndChildrenEnabled(data?.isActive?: false)
            }
        }
        // Since isStrikeThrough is true only for Cancelled, the 0.75 opacity marks cancelled
        // cards. It is reset to 1.0 because views are recycled.
        if (isStrikeThrough) {
            binding.sessionContainer.alpha = 0.75f
        } else {
            binding.sessionContainer.alpha = 1.0f
        }
        binding.sessionContainer.setOnClickListener(clickListener)
    }

    /**
     * Shows summaryStatusText only when summaryStatus equals CLASSSUMMARYAVAILABLE's value, and
     * otherwise hides the container.
     */
    fun renderClassSummaryInfo(
        binding: PlannerSessionCardNewBinding,
        isClassSummaryAvailable: Boolean
    ) {
        if (isClassSummaryAvailable) {
            binding.classSummaryContainer.show()
            binding.classSummaryText.text = data?.summaryStatusText
        } else {
            binding.classSummaryContainer.hide()
        }
    }

    /**
     * Fills the time and AM/PM views from startDate. Both get null text when startDate is null.
     */
    fun renderDateInfo(holder: SessionPlannerViewHolder, isStrikeThrough: Boolean) {
        val context = holder.dateContainer.context
        // The base background is applied only outside V2. V2 cards keep the layout's own
        // background.
        if (!isPlannerV2) holder.dateContainer.setBackgroundColor(
            context.getThemeColor(
                R.attr.colorBase0
            )
        )
        holder.timeTextView.text = startDate?.getTimeString()
        holder.hourOfDay.text = startDate?.getAMPMString()
        holder.hourOfDay.strikeThrough(isStrikeThrough)
        holder.timeTextView.strikeThrough(isStrikeThrough)
    }

    /**
     * Sets or clears the centre door icon to the left of the description. The else branch resets
     * icon and padding so a recycled view does not keep a stale icon.
     */
    fun setSessionDescriptionStartDrawable(
        binding: PlannerSessionCardNewBinding,
        isCentreClass: Boolean
    ) {
        val context = binding.root.context
        if (isCentreClass) {
            binding.sessionDescription.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.centre_door_v2, 0, 0, 0
            )
            binding.sessionDescription.compoundDrawablePadding =
                context.resources.getDimensionPixelSize(com.quadator.designsystem.platform.R.dimen.spacing_4)
        } else {
            binding.sessionDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.sessionDescription.compoundDrawablePadding = 0
        }
    }

    /**
     * A null primaryCentreBatch counts as false.
     */
    fun isPrimaryCentreBatch(): Boolean = primaryCentreBatch == true

    /**
     * True only for an offline class whose roomDetail is neither null nor empty.
     */
    fun isOfflineRoomDetailsAvailable(): Boolean = !roomDetail.isNullOrEmpty() && isOfflineClass

    /**
     * Prefixes the room to the rank text only for a primary centre batch with room details. For
     * example, roomDetail "A1" with rank 3 is formatted through string_dot_string with the
     * session_rank_int text for 3. Any other case yields the rank text alone.
     */
    fun getOfflineClassAddressFormattedDescription(context: Context, details: PlannerItemDetails.SessionDetails): String{
        return if(isPrimaryCentreBatch() && isOfflineRoomDetailsAvailable()) context.getString(R.string.string_dot_string, roomDetail, context.getString(R.string.session_rank_int, details.rank))
        else context.getString(R.string.session_rank_int, details.rank)
    }

    /**
     * Live-state rendering. It replaces the learner avatars, description, play icon and tags set
     * earlier in bind.
     */
    fun showLiveUi(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails,
        isCurrentLiveClass: Boolean
    ) {
        // When groupMembers is null, the image stack and count are left untouched. A null member
        // still adds an entry, with R.drawable.ic_avatar passed alongside its null avatar.
        details.groupMembers?.let {
            val images = mutableListOf<ImageSource.UrlSource>()
            it.iterator().forEach { member ->
                images.add(ImageSource.UrlSource(member?.avatar, R.drawable.ic_avatar))
            }
            binding.joinedLearnersImageStack.show()
            binding.joinedLearnersImageStack.load(images)
            // Shows the overflow beyond four avatars. For example, seven members gives plus_int
            // with 3, and four or fewer members hide the count.
            if (images.size > 4) {
                binding.joinedLearnersCount.show()
                binding.joinedLearnersCount.text =
                    binding.root.context.getString(R.string.plus_int, images.size - 4)
            } else {
                binding.joinedLearnersCount.hide()
            }
        }
        setSessionDescriptionStartDrawable(binding, isOfflineRoomDetailsAvailable())
        binding.sessionDescription.text =
            getOfflineClassAddressFormattedDescription(binding.root.context, details)
        binding.playIcon.setData(UnPlayIconData.Live(UnPlayIconSize.SMALL))
        binding.tagImage.hide()

        // An offline, non-streaming session that is currently live hides the play icon. Otherwise
        // the Live icon stays visible.
        if (isOfflineClass && !isStreamingEnabled && isCurrentLiveClass) {
            binding.playIcon.hide()
        } else {
            binding.playIcon.show()
        }
        // Animation runs only while the session is currently live, and is stopped otherwise so a
        // recycled icon does not keep animating.
        if (isCurrentLiveClass) binding.playIcon.startAnimation() else binding.playIcon.stopAnimation()
        binding.tagLive.showIf(isCurrentLiveClass)
    }

    /**
     * Sets title, subtitle and description from the details and status. The isCurrentLiveClass
     * parameter receives bind's didClassNotHappen flag.
     */
    fun renderClassInfo(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails,
        plannerStatus: PlannerItemStatus,
        newColor: Int,
        isStrikeThrough: Boolean,
        isCurrentLiveClass: Boolean
    ) {
        binding.sessionTitle.setTextColor(newColor)
        binding.sessionTitle.text = details.topicGroup?.title
        binding.sessionSubtitle.text = details.title
        // class description and start location
        var description =
            if (plannerStatus == PlannerItemStatus.Upcomming) getOfflineClassAddressFormattedDescription(
                binding.root.context,
                details
            )
            else binding.root.context.getString(R.string.session_rank_int, details.rank)
        binding.sessionDescription.apply {
            // Missed and Completed join the enum name with the description, for example Completed
            // with the rank text. Cancelled replaces the text with the enum name alone.
            when (plannerStatus) {
                PlannerItemStatus.Missed,
                PlannerItemStatus.Completed -> {
                    description =
                        binding.root.context.getString(R.string.string_dot_string, plannerStatus.name, description)
                }
                PlannerItemStatus.Cancelled -> {
                    description = plannerStatus.name
                }
                else -> {
                }
            }
            text = description
        }

        // Recomputes the live check, so the centre tag choice agrees with renderLiveUI. Only the
        // tag data is set here, and tagLive visibility is decided in showLiveUi or hideLiveUi.
        val isCentreLiveClass = isCurrentLiveClass(details, isCurrentLiveClass)
        if (isOfflineClass && !isStreamingEnabled && isCentreLiveClass) {
            // invisible rather than hide keeps the description's space in the layout while the
            // centre live tag is used.
            binding.sessionDescription.invisible()
            binding.tagLive.setData(binding.tagLive.getCentreLiveTagData(binding.tagLive.context.getString(R.string.live_at_centre)))
        } else {
            binding.sessionDescription.show()
            binding.tagLive.setData(binding.tagLive.getLiveTagData(binding.tagLive.context.getString(R.string.live)))
        }

        // The door icon needs room details, Upcomming status, a non-special programme and
        // streaming enabled, since the negated OR equals non-special AND streaming. For example,
        // an offline upcoming regular class with a room but streaming off shows no icon.
        val shouldShowOfflineClassDrawable = isOfflineRoomDetailsAvailable() && plannerStatus == PlannerItemStatus.Upcomming && !(details.programme?.isSpecial == true || !isStreamingEnabled)
        setSessionDescriptionStartDrawable(
            binding,
            shouldShowOfflineClassDrawable
        )
        binding.sessionSubtitle.strikeThrough(isStrikeThrough)
        // for free class
        when (details.programme?.isSpecial) {
            true -> {
                // When the planner is off for free learners, the topic title is replaced by the
                // free live class label in red_variant.
                if (!plannerEnabledForFreeLearner) {
                    binding.sessionTitle.text = binding.root.context.getString(R.string.free_live_class)
                    binding.sessionTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.red_variant
                        )
                    )
                }

                // Completed special sessions switch the title to the secondary colour, which also
                // overrides the red set just above.
                if (plannerStatus == PlannerItemStatus.Completed) {
                    binding.sessionTitle.setTextColor(
                        MaterialColors.getColor(
                            binding.root,
                            R.attr.colorTextSecondary
                        )
                    )
                    if (plannerEnabledForFreeLearner) {
                        binding.sessionDescription.text =
                            DescriptionFromCourseType.getCourseType(data?.courseType)
                    } else binding.sessionDescription.text = plannerStatus.name
                } else {
                    if (plannerEnabledForFreeLearner) {
                        binding.sessionDescription.text =
                            DescriptionFromCourseType.getCourseType(data?.courseType)
                    } else binding.sessionDescription.text = ""
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sets the play icon for the effective status. Statuses not listed leave the icon as it was.
     * showLiveUi may still replace it for live sessions.
     */
    fun renderPlayIcon(
        binding: PlannerSessionCardNewBinding,
        status: PlannerItemStatus,
        newColor: Int
    ) {
        when (status) {
            PlannerItemStatus.Missed -> {
                // Missed uses the colour computed in bind, which is the topic colour for Missed.
                binding.playIcon.setData(UnPlayIconData.Missed(ColorSource.ColorInteger(newColor), UnPlayIconSize.SMALL))
                binding.playIcon.show()
            }
            PlannerItemStatus.Upcomming,
            PlannerItemStatus.Cancelled,
            PlannerItemStatus.Unknown -> {
                binding.playIcon.hide()
            }
            PlannerItemStatus.Completed -> {
                binding.playIcon.setData(UnPlayIconData.Completed(UnPlayIconSize.SMALL))
                binding.playIcon.show()
            }
            else -> {
            }
        }
    }

    fun renderAttachmentViews(
        binding: PlannerSessionCardNewBinding,
        status: PlannerItemStatus,
        details: PlannerItemDetails.SessionDetails
    ) {
        when (status) {
            PlannerItemStatus.Missed, PlannerItemStatus.Completed -> {
                showAttachments(binding, details)
            }
            else -> {
                hideAttachmentView(binding)
            }
        }
    }

    /**
     * Resets all attachment views first, then reveals notes and doubts independently. The divider
     * shows when at least one of them is present.
     */
    fun showAttachments(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails
    ) {
        hideAttachmentView(binding)
        // A null doubtsProgress counts as zero doubts, which hides the doubt block.
        val noOfDoubts = (details.doubtsProgress?.totalDoubtsAsked ?: 0)
        val showDoubts = noOfDoubts > 0
        val showNotes = !details.attachments?.notes.isNullOrEmpty()
        binding.divider.showIf(showDoubts || showNotes)
        if (showNotes) {
            renderNotesAttachmentView(binding, details)
        }
        if (showDoubts)
            renderDoubtUI(binding, details)
    }

    /**
     * Fills the educator name and image. Avatars are tried in order avatarV1, avatarOldV1, avatar,
     * then a placeholder.
     */
    fun renderEducatorInfo(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails,
        status: PlannerItemStatus
    ) {
        binding.educatorNameTv.text = getName(details.author?.firstName, details.author?.lastName)
        // Holds a colour resource id, not a colour. It is resolved through ContextCompat below.
        // Cancelled uses a fixed background colour and every other status uses the topic colour.
        val newColor: Int = when (status) {
            PlannerItemStatus.Cancelled -> R.color.planner_cancelled_session_bg
            else -> getColorForText(details.topicGroup?.title ?: "")
        }
        binding.educatorBg.applyTintColor(ContextCompat.getColor(binding.root.context, newColor))
        when {
            // avatarV1 goes in the new image view, and the circular view is hidden.
            !details.author?.avatarV1.isNullOrEmpty() -> {
                binding.educatorImageCircular.hide()
                binding.educatorBg.show()
                binding.educatorImageNew.setImageSourceWithVisibility(ImageSource.UrlSource(details.author?.avatarV1))
            }
            !details.author?.avatarOldV1.isNullOrEmpty() -> {
                binding.educatorImageNew.hide()
                binding.educatorBg.show()
                // Only the avatarOldV1 branch adds a top margin of 8. The others reset it to 0
                // because views are recycled.
                binding.educatorImageCircular.margin(0f, 8f, 0f, 0f)
                binding.educatorImageCircular.setImageSourceWithVisibility(
                    ImageSource.UrlSource(details.author?.avatarOldV1)
                )
            }
            !details.author?.avatar.isNullOrEmpty() -> {
                binding.educatorImageNew.hide()
                binding.educatorBg.show()
                binding.educatorImageCircular.margin(0f, 0f, 0f, 0f)
                binding.educatorImageCircular.setImageSourceWithVisibility(
                    ImageSource.UrlSource(details.author?.avatar, null, null, null, true)
                )
            }
            else -> {
                binding.educatorImageNew.hide()
                binding.educatorBg.hide()
                binding.educatorImageCircular.margin(0f, 0f, 0f, 0f)
                binding.educatorImageCircular.setImageSourceWithVisibility(
                    ImageSource.DrawableSource(
                        drawable = R.drawable.ic_educator_small_placeholder
                    )
                )
            }
        }
    }

    /**
     * True only when all of these hold: courseType 1, state LIVE or CREATED, secondsBeforeLive
     * under 600, no video URL, the passed flag false, and now before endDate plus one hour. For
     * example, secondsBeforeLive 300 passes, while null defaults to 10000 and fails. A null
     * endDate compares against 3,600,000 ms, so the check is false.
     */
    fun isCurrentLiveClass(
        details: PlannerItemDetails.SessionDetails,
        isCurrentLiveClass: Boolean
    ): Boolean {
        val data = data ?: return false
        return data.courseType == 1 && (details.state == SessionState.LIVE.mode || details.state == SessionState.CREATED.mode)
                && (details.secondsBeforeLive ?: 10000) < 60 * 10 && details.videoUrl.isNullOrEmpty() && !isCurrentLiveClass
                && System.currentTimeMillis() < (endDate?.time?.time ?: 0) + 3600 * 1000
    }

    /**
     * True only when all of these hold: courseType 2, state COMPLETED, a non-null videoUrl, the
     * start between 0 and 600 seconds from now, and now before endDate plus one hour. For example,
     * a start five minutes ahead gives 300 and passes. Integer division truncates, so up to 999 ms
     * past the start still gives 0. A null startDate gives a negative value and fails.
     */
    fun isCompletedLiveClass(
        details: PlannerItemDetails.SessionDetails
    ): Boolean {
        val data = data ?: return false
        return data.courseType == 2 && details.state == SessionState.COMPLETED.mode &&
                ((startDate?.time?.time ?: 0) - System.currentTimeMillis()) / 1000 in 0..600
                && details.videoUrl != null && System.currentTimeMillis() < (endDate?.time?.time
            ?: 0) + 3600 * 1000
    }

    /**
     * Chooses between the live and non-live tag state. The isCurrentLiveClass parameter is bind's
     * didClassNotHappen flag, and the local of the same name shadows it.
     */
    fun renderLiveUI(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails,
        isCurrentLiveClass: Boolean,
        plannerStatus: PlannerItemStatus
    ) {
        val isCurrentLiveClass = isCurrentLiveClass(details, isCurrentLiveClass)
        val isCompletedLiveClass = isCompletedLiveClass(details)
        if (isCurrentLiveClass || isCompletedLiveClass) {
            showLiveUi(binding, details, isCurrentLiveClass)
        } else {
            hideLiveUi(binding, details, plannerStatus)
        }
    }

    /**
     * Clears every live element, stopping the animation so recycled icons stop too. It then shows
     * a check for Completed or a cross for Cancelled, but only for non-special programmes.
     */
    fun hideLiveUi(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails,
        plannerStatus: PlannerItemStatus
    ) {
        binding.tagLive.hide()
        binding.playIcon.stopAnimation()
        binding.joinedLearnersImageStack.hide()
        binding.joinedLearnersCount.hide()
        when {
            plannerStatus == PlannerItemStatus.Completed && details.programme?.isSpecial != true -> {
                binding.tagImage.setImageSourceWithVisibility(
                    ImageSource.DrawableSource(
                        drawable = R.drawable.ic_check_planner
                    )
                )
            }
            plannerStatus == PlannerItemStatus.Cancelled && details.programme?.isSpecial != true ->{
                binding.tagImage.setImageSourceWithVisibility(
                    ImageSource.DrawableSource(
                        drawable = R.drawable.ic_planner_cross
                    )
                )
            }
            else -> {
                binding.tagImage.hide()
            }
        }
    }

    /**
     * Only the first note's status decides the done state. The notes group is shown in both
     * branches.
     */
    fun renderNotesAttachmentView(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails
    ) {
        val isNotesDone = details.attachments?.notes?.firstOrNull()?.status == PlannerAttachmentStatus.DONE.status
        if (isNotesDone) {
            val context = binding.root.context
            val color = ContextCompat.getColor(
                context,
                getColorForText(details.topicGroup?.title ?: "")
            )
            // Done notes get the selected radio, topic-coloured tint and a white tick. Undone
            // notes are reset to secondary tint with the tick hidden.
            binding.notesRadio.isSelected = true
            binding.notesRadio.applyTintColor(color)
            binding.notesHighlight.applyTintColor(color)
            binding.notesTick.setColorTint(R.attr.colorPureWhite)
            binding.notesTick.show()
        } else {
            binding.notesRadio.isSelected = false
            binding.notesRadio.setColorTint(R.attr.colorIconSecondary)
            binding.notesHighlight.setColorTint(R.attr.colorIconSecondary)
            binding.notesTick.setColorTint(R.attr.colorIconSecondary)
            binding.notesTick.hide()
        }
        binding.notesGroup.show()
    }

    /**
     * Only the first quiz's status decides completion. The caller invokes this only when the quiz
     * list is non-empty.
     */
    fun renderPracticeAttachment(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails
    ) {
        val isPracticeCompleted = details.attachments?.quiz?.firstOrNull()?.status == PlannerAttachmentStatus.DONE.status
        if (isPracticeCompleted) {
            val newColor = ContextCompat.getColor(
                binding.root.context,
                getColorForText(details.topicGroup?.title ?: "")
            )
            if (!isPlannerV2) {
                binding.practiceRadio.applyTintColor(newColor)
                binding.practiceRadio.isSelected = true
            } else {
                // In V2 the radio is removed from the constraint Group's referenced ids. Otherwise
                // practiceGroup.show() below would make the radio visible again.
                binding.practiceRadio.visibility = View.GONE
                binding.practiceGroup.referencedIds = intArrayOf(R.id.practice_highlighter, R.id.practice_text)
            }
            binding.practiceHighlighter.applyTintColor(newColor)
            binding.practiceTick.setColorTint(R.attr.colorPureWhite)
            binding.practiceTick.show()
        } else {
            if (!isPlannerV2) {
                binding.practiceRadio.setColorTint(R.attr.colorIconSecondary)
                binding.practiceRadio.isSelected = false
            } else {
                binding.practiceRadio.visibility = View.GONE
                binding.practiceGroup.referencedIds = intArrayOf(R.id.practice_highlighter, R.id.practice_text)
            }
            binding.practiceTick.setColorTint(R.attr.colorIconSecondary)
            binding.practiceHighlighter.setColorTint(R.attr.colorIconSecondary)
            binding.practiceTick.hide()
        }
        binding.practiceGroup.show()
    }

    fun renderDoubtUI(
        binding: PlannerSessionCardNewBinding,
        details: PlannerItemDetails.SessionDetails
    ) {
        // A null doubtsProgress reads as 0 asked and 0 watched.
        val noOfDoubts = details.doubtsProgress?.totalDoubtsAsked ?: 0
        val doubtsWatchedCount = details.doubtsProgress?.totalDoubtsWatched ?: 0
        // The topic colour marks all asked doubts as watched. For example, 3 asked and 3 watched
        // gives the topic colour, while 3 asked and 1 watched gives the secondary icon colour.
        val newColor = if (noOfDoubts == doubtsWatchedCount) {
            val newColor = ContextCompat.getColor(
                binding.root.context,
                getColorForText(details.topicGroup?.title ?: "")
            )
            newColor
        } else {
            MaterialColors.getColor(binding.root, R.attr.colorIconSecondary)
        }
        binding.doubtsHighlighter.applyTintColor(newColor)
        binding.doubtsCountText.text = noOfDoubts.toString()
        binding.doubtsGroup.show()
    }

    /**
     * practiceTick is hidden on its own, since in V2 it is not among practiceGroup's referenced
     * ids.
     */
    fun hideAttachmentView(binding: PlannerSessionCardNewBinding) {
        binding.divider.hide()
        binding.practiceGroup.hide()
        binding.practiceTick.hide()
        binding.notesGroup.hide()
        binding.doubtsGroup.hide()
    }

    /**
     * Removes the listener set in configureContainer so the recycled view does not keep this
     * model's listener.
     */
    override fun unbind(holder: SessionPlannerViewHolder) {
        super.unbind(holder)
        holder.binding.sessionContainer.setOnClickListener(null)
    }


    /**
     * This layout must match PlannerSessionCardNewBinding and the ids looked up in the holder.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.planner_session_card_new
    }

    @EpoxyAttribute
    var data: PlannerItem? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Drives the displayed time and the isCompletedLiveClass window, and is passed in milliseconds
     * to checkIfClassDidNotHappen.
     */
    @EpoxyAttribute
    var startDate: Calendar? = null

    /**
     * Used only for the one-hour grace period after the end in both live checks.
     */
    @EpoxyAttribute
    var endDate: Calendar? = null

    @EpoxyAttribute
    var primaryCentreBatch: Boolean? = null

    /**
     * Switches bind's colour choice, the date background and practice radio visibility.
     */
    @EpoxyAttribute
    open var isPlannerV2: Boolean = false

    /**
     * Together with isStreamingEnabled, decides the live-at-centre tag, the hidden play icon and
     * room details.
     */
    @JvmField
    @EpoxyAttribute
    var isOfflineClass: Boolean = false

    @JvmField
    @EpoxyAttribute
    var isStreamingEnabled: Boolean = false

    /**
     * Must be non-empty, together with isOfflineClass, for the room prefix and door icon.
     */
    @EpoxyAttribute
    var roomDetail:String? = null

    /**
     * Applies only to special programmes. It picks between the topic title with course-type text
     * and the free live class label.
     */
    @EpoxyAttribute
    var plannerEnabledForFreeLearner:Boolean = false
}
