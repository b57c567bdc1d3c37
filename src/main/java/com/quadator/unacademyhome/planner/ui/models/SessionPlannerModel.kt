/*
 * Renders one planner session card in an Epoxy list and resets its views from the model's fields
 * on every bind. The holder caches the card's child views. bind first works out an effective
 * status: the stored status, or Cancelled when checkIfClassDidNotHappen reports the class did not
 * take place. It then styles text, the play icon, the live or tag state, the educator avatar,
 * attachments and the enabled state in that order. Later steps overwrite earlier ones: special
 * overrides the title and icon, and renderLiveUI replaces the icon and description. Every branch
 * sets the views it owns, so a recycled holder does not keep a previous card's look.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.RipplePulseLayout
import com.quadator.consumption.basestylemodule.UaEducatorAvatar
import com.quadator.consumption.basestylemodule.UaImageStack
import com.quadator.consumption.basestylemodule.UnConstraintLayoutWithDisableSupport
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getAMPMString
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getTimeString
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.consumption.basestylemodule.extensions.setViewAndChildrenEnabled
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.extensions.strikeThrough
import com.quadator.consumption.entitiesModule.commonModels.SessionState
import com.quadator.consumption.entitiesModule.plannerModel.NotesAttachment
import com.quadator.consumption.entitiesModule.plannerModel.PlannerAttachmentStatus
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus
import com.quadator.consumption.entitiesModule.plannerModel.QuizAttachment
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkIfClassDidNotHappen
import java.util.Calendar

/**
 * Callers fill the fields before bind runs. bind always reads calendar, status, title, subTitle
 * and descriptionText, so these lateinit fields must be set or it throws. educatorName and
 * educatorAvatarUrl are read only when imageLoader is non-null. endDate is read only when the
 * earlier live conditions pass.
 */
abstract class SessionPlannerModel : EpoxyModelWithHolder<SessionPlannerModel.SessionPlannerViewHolder>() {
    /**
     * Caches the card's child views once per holder, so bind does not search the hierarchy again
     * on each rebind.
     */
    inner class SessionPlannerViewHolder : EpoxyHolder() {
        lateinit var container: UnConstraintLayoutWithDisableSupport
        lateinit var timeTextView: TextView
        lateinit var hourOfDay: TextView
        lateinit var titleTextView: TextView
        lateinit var subTitleTextView: TextView
        lateinit var descriptionTextView: TextView
        lateinit var educatorAvatar: UaEducatorAvatar
        lateinit var learnerAvatar: UaImageStack
        lateinit var moretext: TextView
        lateinit var imageView: ImageView
        lateinit var rippleBackground: RipplePulseLayout
        lateinit var tagImage: AppCompatImageView
        lateinit var liveTagContainer: LinearLayout
        lateinit var attachmentSeparator: View
        lateinit var practiceAttachmentsGroup: Group
        lateinit var practicefrontView: ImageView
        lateinit var practiceRadioBtn: AppCompatImageView
        lateinit var notesAttachmentsGroup: Group
        lateinit var notesfrontView: ImageView
        lateinit var notesRadioBtn: AppCompatImageView

        /**
         * Looks up each view by id in the layout returned by getDefaultLayout. These ids must
         * exist in that layout for the lateinit fields to hold real views.
         */
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.session_container)
            timeTextView = itemView.findViewById(R.id.planner_date_hour)
            hourOfDay = itemView.findViewById(R.id.planner_date_am_pm)
            titleTextView = itemView.findViewById(R.id.session_title)
            subTitleTextView = itemView.findViewById(R.id.session_subtitle)
            descriptionTextView = itemView.findViewById(R.id.session_description)
            imageView = itemView.findViewById(R.id.session_logo)
            educatorAvatar = itemView.findViewById(R.id.session_educator)
            learnerAvatar = itemView.findViewById(R.id.session_group_avatars)
            moretext = itemView.findViewById(R.id.session_group_moretext)
            rippleBackground = itemView.findViewById(R.id.ripple_background)
            tagImage = itemView.findViewById(R.id.tag_image)
            liveTagContainer = itemView.findViewById(R.id.session_live_tag_container)
            attachmentSeparator = itemView.findViewById(R.id.session_bottom_seperator)
            notesfrontView = itemView.findViewById(R.id.session_notes_front)
            notesRadioBtn = itemView.findViewById(R.id.session_notes_radio)
            notesAttachmentsGroup = itemView.findViewById(R.id.session_notes_group)
            practicefrontView = itemView.findViewById(R.id.session_practice_front)
            practiceRadioBtn = itemView.findViewById(R.id.session_practice_radio)
            practiceAttachmentsGroup = itemView.findViewById(R.id.session_practice_group)
        }
    }

    /**
     * Start time of the session. It is shown as time and AM/PM text, passed to
     * checkIfClassDidNotHappen, and compared with the current time in the recorded-class live
     * check.
     */
    lateinit var calendar: Calendar
    lateinit var status: PlannerItemStatus
    lateinit var title: String
    lateinit var subTitle: String
    lateinit var descriptionText: String
    var imageLoader: ImageLoader? = null
    var clickListener: View.OnClickListener? = null
    /**
     * Per-item accent colour. It tints the title for Missed and Upcomming items and the circle
     * behind the play icon for Missed items. It also tints the front image of any attachment not
     * yet done.
     */
    var hashedColor: Int? = null
    var goLive: Boolean = false
    var videoUrl: String? = null
    var learnerAvatarList: List<Source>? = null
    val drawable: Drawable? = null
    var special: Boolean = false
    /**
     * Enabled state for every item that is not cancelled.
     */
    var currentlyActive = true
    lateinit var educatorName: String
    lateinit var educatorAvatarUrl: Source
    /**
     * A null value is passed as 0 to checkIfClassDidNotHappen, but is read as 10000 in the live
     * check, so a null value never passes the under-600 test.
     */
    var secondsBeforeLive: Long? = null
    lateinit var endDate: Calendar
    var state: Int? = null
    /**
     * A value of 1 selects the upcoming/live branch and 2 the completed-with-video branch. Any
     * other value always falls to the tag branch.
     */
    var courseType: Int = 1
    var quizAttachment: List<QuizAttachment>? = null
    var notesAttachment: List<NotesAttachment>? = null
    /**
     * Taken from the container on every bind; renderLiveUI and bindAttachmentView read it, so they
     * are only valid after bind has set it.
     */
    lateinit var context: Context

    override fun bind(view: SessionPlannerViewHolder) {
        super.bind(view)
        context = view.container.context
        // A local copy lets the cancelled override change the display without changing the stored
        // status.
        var currentStatus = status
        // Treat a class that did not happen as cancelled
        if (checkIfClassDidNotHappen(calendar.timeInMillis, (secondsBeforeLive ?: 0), (state ?: SessionState.CREATED.mode))) {
            currentStatus = PlannerItemStatus.Cancelled
        }
        // A cancelled item is struck through and disabled
        val isStatusCancelled = (currentStatus == PlannerItemStatus.Cancelled)

        // color
        if (currentStatus in listOf(PlannerItemStatus.Missed, PlannerItemStatus.Upcomming)) {
            // When hashedColor is null, no colour is set on this path.
            hashedColor?.let { view.titleTextView.setTextColor(it) }
        } else {
            view.titleTextView.setTextColor(context.getColorFromAttr(R.attr.colorTextOnBase))
        }
        val timeText = calendar.getTimeString()
        view.timeTextView.text = timeText
        val hourOfDay = calendar.getAMPMString()
        view.hourOfDay.text = hourOfDay
        view.titleTextView.text = title
        view.subTitleTextView.text = subTitle
        // Example: a Completed item whose descriptionText is "Algebra" shows its status name, a
        // bullet, then "Algebra". A Cancelled item shows only its status name, and every other
        // status shows the text unchanged.
        val descriptionText =
            if (currentStatus in listOf(
                    PlannerItemStatus.Completed,
                    PlannerItemStatus.Missed
                )
            ) {
                "${currentStatus.name} • ${this.descriptionText}"
            } else if (currentStatus == PlannerItemStatus.Cancelled) {
                currentStatus.name
            } else {
                this.descriptionText
            }
        // Only the time, AM/PM and subtitle are struck through; the title and description are not.
        view.hourOfDay.strikeThrough(isStatusCancelled)
        view.timeTextView.strikeThrough(isStatusCancelled)
        view.subTitleTextView.strikeThrough(isStatusCancelled)
        view.descriptionTextView.text = descriptionText
        // Completed shows a plain completed-play icon. Missed shows a play icon on a circle tinted
        // with hashedColor, or with 0 when it is null. Upcomming and Cancelled clear both layers.
        // Any other status leaves the image as it was.
        when (currentStatus) {
            PlannerItemStatus.Completed -> {
                view.imageView.apply {
                    background = null
                    setDrawable(R.drawable.ic_planner_completed_play, this@SessionPlannerModel.context)
                }
            }
            PlannerItemStatus.Missed -> {
                view.imageView.apply {
                    val mDrawable = AppCompatResources.getDrawable(this@SessionPlannerModel.context, R.drawable.circle)
                    mDrawable?.let {
                        DrawableCompat.setTint(
                            it,
                            hashedColor ?: 0
                        )
                    }
                    background = mDrawable
                    setDrawable(R.drawable.ic_play_session, this@SessionPlannerModel.context)
                }
            }
            PlannerItemStatus.Upcomming, PlannerItemStatus.Cancelled -> {
                view.imageView.background = null
                view.imageView.setImageDrawable(null)
            }
            else -> {
            }
        }
        // Runs after the colour and icon steps, so it replaces the title text and colour they set.
        // A Completed special card falls back to the base text colour and the completed icon.
        // Every other special card gets a red circle and an empty description.
        if (special) {
            view.titleTextView.text = "FREE LIVE CLASS"
            view.titleTextView.setTextColor(context.resources.getColor(R.color.red_variant))
            if (currentStatus in listOf(PlannerItemStatus.Completed)) {
                view.titleTextView.setTextColor(context.getColorFromAttr(R.attr.colorTextOnBase))
                view.imageView.background = null
                view.imageView.setDrawable(R.drawable.ic_planner_completed_play, context)
                view.descriptionTextView.text = status.name
            } else {
                view.imageView.apply {
                    background = AppCompatResources.getDrawable(this@SessionPlannerModel.context, R.drawable.circle)
                    background?.let {
                        DrawableCompat.setTint(
                            it,
                            this@SessionPlannerModel.context.resources.getColor(R.color.red_variant)
                        )
                    }
                    setDrawable(R.drawable.ic_play_session, this@SessionPlannerModel.context)
                }
                view.descriptionTextView.text = ""
            }
        }

        // Show the live UI for classes that are live or about to start
        if (
                courseType == 1                                    &&
                (state == SessionState.LIVE.mode                  ||
                state == SessionState.CREATED.mode                )  &&
                ((secondsBeforeLive ?: 10000) < 600)               &&
                videoUrl == null                                   &&
                !checkIfClassDidNotHappen(
                    calendar.timeInMillis,
                    (secondsBeforeLive ?: 0),
                    (state ?: 0) )                                 &&
                System.currentTimeMillis() < endDate.time.time + 3600000 // give delay of 1 hour to remove Live state

        ) {
            // Example: courseType 1, state LIVE, secondsBeforeLive 300, no videoUrl, and an end
            // time 20 minutes ago. The class has not been flagged as not happening, so the live UI
            // and tag are shown. A negative secondsBeforeLive also passes the under-600 test.
            renderLiveUI(view)
        } else if (
                courseType == 2                                    &&
                state == SessionState.COMPLETED.mode              &&
                ((calendar.time.time - System.currentTimeMillis()) / 1000 <= 600 &&
                (calendar.time.time - System.currentTimeMillis()) / 1000 >= 0)    &&
                videoUrl != null                                  &&
                System.currentTimeMillis() < endDate.time.time + 3600000 // give delay of 1 hour to remove Live state
        ) {
            // Shows the live styling for a recorded session but keeps the live tag hidden.
            renderLiveUI(view, true)
        } else {
            // Hides the tag and stops the ripple and learner avatars, so a holder reused from a
            // live card drops that state. Special cards never get the check or cross tag.
            view.liveTagContainer.hide()
            if (currentStatus == PlannerItemStatus.Completed && !special) {
                view.tagImage.show()
                view.tagImage.setDrawable(R.drawable.ic_check_planner, context)
            } else if (currentStatus == PlannerItemStatus.Cancelled && !special) {
                view.tagImage.show()
                view.tagImage.setDrawable(R.drawable.ic_planner_cross, context)
            } else {
                view.tagImage.hide()
            }
            view.rippleBackground.stopRippleAnimation()
            view.learnerAvatar.visibility = View.GONE
            view.moretext.visibility = View.GONE
        }

        // Without an imageLoader, the educator avatar is left untouched.
        imageLoader?.let {
            view.educatorAvatar.setEducatorName(educatorName)
            view.educatorAvatar.load(educatorAvatarUrl, imageLoader = it)
        }

        if (currentStatus == PlannerItemStatus.Completed ||
            currentStatus == PlannerItemStatus.Missed) {
            // Only finished or missed sessions can show their practice and notes attachments.
            bindAttachmentView(view)
        } else {
            hideAttachmentView(view)
        }

        // click listener
        view.container.setOnClickListener(clickListener)

        // Cancelled items are always disabled, others follow currentlyActive
        if (currentStatus == PlannerItemStatus.Cancelled) {
            view.container.setViewAndChildrenEnabled(false)
        } else {
            view.container.setViewAndChildrenEnabled(currentlyActive)
        }
        view.container.setDisabled(isStatusCancelled)
        // Cancelled cards are drawn at 75% opacity; all others at full opacity.
        view.container.alpha = if (isStatusCancelled) 0.75f else 1.0f
    }

    override fun unbind(holder: SessionPlannerViewHolder) {
        super.unbind(holder)
        // Clears the listener so a recycled view does not keep calling this model's listener.
        holder.container.setOnClickListener(null)
    }

    /**
     * Called only from bind, after context is set. It overwrites the play icon with a red circle
     * and hides the check or cross tag. It also resets the description to the raw descriptionText
     * field, replacing any status prefix or the empty text set for special cards. hideLiveTag
     * keeps the tag container hidden for recorded sessions.
     */
    fun renderLiveUI(view: SessionPlannerViewHolder, hideLiveTag: Boolean = false) {
        if (learnerAvatarList != null && imageLoader != null) {
            view.learnerAvatar.visibility = View.VISIBLE
            // The full list is passed to the image stack; the extra-count label is computed from
            // the list size.
            view.learnerAvatar.load(learnerAvatarList!!, imageLoader!!)
            // Example: 7 learner avatars make the label read "+3". With 4 or fewer avatars, no
            // label is shown.
            if (learnerAvatarList!!.size > 4) {
                view.moretext.show()
                view.moretext.text = "+${learnerAvatarList!!.size - 4}"
            } else {
                view.moretext.hide()
            }
        } else {
            view.learnerAvatar.visibility = View.GONE
            view.moretext.visibility = View.GONE
        }
        view.imageView.apply {
            background = AppCompatResources.getDrawable(this@SessionPlannerModel.context, R.drawable.circle)
            background?.let {
                DrawableCompat.setTint(
                    it,
                    view.container.context.resources.getColor(R.color.red)
                )
            }
            setDrawable(R.drawable.ic_play_session, this@SessionPlannerModel.context)
        }
        view.tagImage.hide()
        if (hideLiveTag) {
            view.liveTagContainer.hide()
        } else {
            view.liveTagContainer.show()
        }
        view.descriptionTextView.text = descriptionText
        view.rippleBackground.startRippleAnimation()
    }

    /**
     * Shows at most one practice row and one notes row, each taken from the first element of its
     * list. When both lists are null or empty, everything is hidden through hideAttachmentView.
     * Otherwise the separator shows, and each row is hidden when its own list is null or empty.
     */
    fun bindAttachmentView(view: SessionPlannerViewHolder) {
        if (quizAttachment.isNullOrEmpty() && notesAttachment.isNullOrEmpty()) {
            hideAttachmentView(view)
            return
        }
        view.attachmentSeparator.visibility = View.VISIBLE
        // Resolved once and shared by both rows. It is used for done items, and for all items when
        // hashedColor is null.
        val mergedDefaultTintColor = context.getColorFromAttr(R.attr.colorIconSecondary)
        quizAttachment?.firstOrNull()?.let {
            view.practiceAttachmentsGroup.visibility = View.VISIBLE
            // An attachment counts as done only when its status equals
            // PlannerAttachmentStatus.DONE's status value. A done attachment selects the radio
            // button.
            val isQuizAttempted = it.status == PlannerAttachmentStatus.DONE.status
            view.practiceRadioBtn.isSelected = isQuizAttempted
            view.practiceRadioBtn.setColorTint(R.attr.colorIconSecondary)

            // Example: with hashedColor set, an unattempted quiz shows the accent colour and an
            // attempted one shows the secondary icon colour. With hashedColor null, both show the
            // secondary colour.
            val frontViewColor = hashedColor?.run {
                if (isQuizAttempted) mergedDefaultTintColor else this
            } ?: mergedDefaultTintColor
            view.practicefrontView.setColorFilter(frontViewColor, PorterDuff.Mode.SRC_IN)
        } ?: run {
            view.practiceAttachmentsGroup.visibility = View.GONE
        }
        notesAttachment?.firstOrNull()?.let {
            view.notesAttachmentsGroup.visibility = View.VISIBLE
            val isNotesAttempted = it.status == PlannerAttachmentStatus.DONE.status
            view.notesRadioBtn.isSelected = isNotesAttempted
            view.notesRadioBtn.setColorTint(R.attr.colorIconSecondary)

            // Same colour rule as the practice row: hashedColor for notes not yet done, and the
            // secondary icon colour otherwise.
            val frontViewColor = hashedColor?.run {
                if (isNotesAttempted) mergedDefaultTintColor else this
            } ?: mergedDefaultTintColor
            view.notesfrontView.setColorFilter(frontViewColor, PorterDuff.Mode.SRC_IN)
        } ?: run {
            view.notesAttachmentsGroup.visibility = View.GONE
        }
    }

    /**
     * Hides the separator and both attachment rows together, so none of them stays visible on a
     * recycled card.
     */
    fun hideAttachmentView(view: SessionPlannerViewHolder) {
        view.attachmentSeparator.visibility = View.GONE
        view.practiceAttachmentsGroup.visibility = View.GONE
        view.notesAttachmentsGroup.visibility = View.GONE
    }

    /**
     * The layout whose ids bindView looks up.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.planner_session_card
    }

}
