/*
 * Renders one past mentorship session as an Epoxy list item, showing mentor details, a subtitle,
 * the mentor's notes and recording and detail buttons. bind() derives display values from the
 * session attribute and hands them to setData() as a Data instance. setData() also reads session
 * and showExpandedText directly, so both must be set before binding. Each Holder keeps its own
 * delayed "notes viewed" job; bind() starts it and unbind() cancels it.
 */
package com.quadator.livementorship.epoxy_models.notes

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.enum_.RecordingStatus
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.enum_.isCancelled
import com.quadator.livementorship.api.data.enum_.hasLearnerCancelled
import com.quadator.livementorship.api.data.enum_.hasMentorCancelled
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getRoot
import com.quadator.livementorship.databinding.ItemGenericSessionWithNotesBinding
import com.quadator.livementorship.util.DateHelper
import com.quadator.livementorship.util.parseHtmlText
import com.quadator.livementorship.util.ThemeHelper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * GlobalScope is used for the delayed notes-viewed callback, so the opt-in is required. That job
 * lives beyond the view and is stopped only by the explicit cancels in bind() and unbind().
 */
@OptIn(DelicateCoroutinesApi::class)
@EpoxyModelClass
abstract class PastSessionModel : EpoxyModelWithHolder<PastSessionModel.Holder>() {

    /**
     * Not read during binding; it is used only as a non-null guard in readMoreToggleListener.
     */
    @EpoxyAttribute
    var data: Data? = null

    /**
     * DoNotHash keeps these lambdas out of Epoxy's equality check, so swapping a callback alone
     * does not trigger a rebind. It must be assigned before the button is tapped, or the lateinit
     * access throws.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onRecordingButtonClick: () -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onDetailButtonClick: () -> Unit

    /**
     * Hashed, so flipping it makes Epoxy rebind, and setData() then reapplies it to the notes text
     * view.
     */
    @EpoxyAttribute
    var showExpandedText: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onExpandClicked: ((Boolean) -> Unit)? = null

    /**
     * Receives the educator uid, educator username and notes id, in that order, with empty strings
     * for any missing value.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onNotesViewed: ((String, String, String) -> Unit)? = null

    @EpoxyAttribute
    lateinit var session: Session

    /**
     * Offset passed to isLive() so that liveness is judged against server time rather than the
     * device clock.
     */
    @EpoxyAttribute
    var serverTimeDiff: Long = 0L

    override fun getDefaultLayout(): Int = R.layout.item_generic_session_with_notes

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A recycled holder may still hold a pending job from an earlier session, so it is
        // cancelled before any new one starts.
        holder.notesViewedJob?.cancel()
        if (session.notesDetails?.text.isNullOrEmpty().not()) {
            // Report the notes as viewed after a short delay
            holder.notesViewedJob = GlobalScope.launch(Dispatchers.Main) {
                // If the row is unbound within these 2000 ms, unbind() cancels the job and nothing
                // is reported.
                delay(2000)
                onNotesViewed?.invoke(session.educator?.uid.orEmpty(), session.educator?.username.orEmpty(), session.notesDetails?.id.orEmpty())
            }
        }
        val isLiveSession = session.isLive(serverTimeDiff)
        // Any of the three cancellation checks marks the session cancelled for every rule below.
        val isSessionCancelled = session.isCancelled() || session.hasLearnerCancelled() || session.hasMentorCancelled()
        val isSessionRefunded = session.isRefunded ?: false
        val isWelcomeSession = session.isWelcomeSession.orFalse()
        val sessionDate = DateHelper.getDateMonth(session.slot?.startTime.orEmpty())
        val sessionTime = DateHelper.getTime(session.slot?.startTime.orEmpty())
        val parent = session.vertical?.getRoot()
        val sessionSubtitleList = mutableListOf<String>()
        // Parts are added in a fixed order: date, time, then the welcome label or root vertical
        // title, then "Cancelled". For a past, uncancelled session this gives "date • time •
        // title".
        if (isLiveSession.not() && sessionDate != null) sessionSubtitleList.add(sessionDate)
        // The time is dropped for cancelled sessions, so a cancelled, unrefunded session reads
        // "date • title • Cancelled".
        if (isSessionCancelled.orFalse().not() && isLiveSession.orFalse().not() && sessionTime != null) sessionSubtitleList.add(sessionTime)
        session.educator?.let {
            // The label is skipped only when the session is both cancelled and refunded; either
            // flag alone still allows it.
            if (isSessionCancelled.not() || isSessionRefunded.not()) {
                if (isWelcomeSession) {
                    sessionSubtitleList.add(holder.binding.sessionNotesHeader.tvSessionSubtitle.context.getString(R.string.welcome_session))
                } else {
                    parent?.let { sessionSubtitleList.add(parent.title) }
                }
            }
        }
        if (isSessionCancelled.orFalse()) sessionSubtitleList.add("Cancelled")
        // An empty list joins to an empty string.
        val sessionSubTitle = sessionSubtitleList.joinToString(" \u2022 ")

        // The Data built here is passed straight to setData(). It does not replace the data
        // attribute.
        setData(
            holder.binding,
            Data(
                mentorName = session.educator?.let { "${it.firstName} ${it.lastName}" },
                mentorImageUrl = session.educator?.avatar,
                sessionSubtitle = sessionSubTitle,
                sessiontype = session.type.orZero(),
                notesText = session.notesDetails?.text.orEmpty(),
                isNew = session.notesDetails?.isNew.orFalse(),
                isRecordingAvailable = session.status == SessionStatus.RECORDING_AVAILABLE.value,
                isSessionCancelled = isSessionCancelled,
            ),
        )
    }

    /**
     * Cancelling before super.unbind means a row scrolled off screen never reports its notes as
     * viewed.
     */
    override fun unbind(holder: Holder) {
        holder.notesViewedJob?.cancel()
        super.unbind(holder)
    }

    private val readMoreToggleListener =
            object : UnReadMoreTextView.OnReadMoreToggleListener {
                // Forwards the negation of the received flag, and does so only when the data
                // attribute is non-null.
                override fun onToggle(isExpanded: Boolean) {
                    data?.let {
                        onExpandClicked?.invoke(isExpanded.not())
                    }
                }
            }

    fun setData(binding: ItemGenericSessionWithNotesBinding, data: Data) {
        binding.run {
            sessionNotesHeader.tvSessionTitle.setTextIfNotEmptyOrNull(data.mentorName)
            sessionNotesHeader.tvSessionSubtitle.setTextIfNotEmptyOrNull(data.sessionSubtitle)
            sessionNotesHeader.ivMentorAvatar.setImageSource(
                ImageSource.UrlSource(
                    data.mentorImageUrl ?: "",
                    R.drawable.ic_educator
                ),
                listOf(CircleCrop())
            )
            sessionNotesHeader.ivSessionType.setImageSource(getSessionTypeIcon(data.sessiontype))
            // The note title shows only when notes exist and none of the three cancellation flags
            // is set.
            tvMentorNoteTitle.showIf(session.notesDetails != null && !session.hasMentorCancelled() && !session.isCancelled() && !session.hasLearnerCancelled())
            tvMentorNoteTitle.text = session.notesDetails?.title.orEmpty()
            // The "notes soon" view is shown either for notes that exist with empty text or for
            // any cancelled session. The cancelled case gets its own text and icon below.
            tvNotesSoonShared.showIf(((session.notesDetails != null && session.notesDetails?.text.isNullOrEmpty()) || data.isSessionCancelled))
            val set = ConstraintSet()
            // The cloned constraints are applied only in the non-cancelled branch; the cancelled
            // branch changes margins alone.
            set.clone(rootLayout)
            // A stopped session with no notes hides the title.
            if (session.status.orZero() == SessionStatus.STOPPED.value && session.notesDetails == null) {
                tvMentorNoteTitle.hide()
            }
            if (data.isSessionCancelled || session.hasMentorCancelled() || session.hasLearnerCancelled()) {
                tvNotesSoonShared.text = tvNotesSoonShared.context.getString(R.string.session_cancelled)
                // The info icon is wrapped and tinted with the theme's secondary text color, then
                // placed at the start with 8dp padding.
                AppCompatResources.getDrawable(tvNotesSoonShared.context, R.drawable.ic_info_24)?.let {
                    DrawableCompat.wrap(it).let { drawable ->
                        DrawableCompat.setTint(
                            drawable,
                            tvNotesSoonShared.context.getColorFromAttr(R.attr.colorTextSecondary)
                        )
                        tvNotesSoonShared.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        tvNotesSoonShared.compoundDrawablePadding = tvNotesSoonShared.dpToPx(8f)
                    }
                }
                detailsBtn.margin(R.dimen.dp_0, R.dimen.spacing_16, R.dimen.dp_0, R.dimen.dp_0)
                tvMentorNoteTitle.hide()
                notesLayout.hide()
            } else {
                // Attaches the details button's start to the end of the button layout, so it sits
                // beside the recording button area.
                set.connect(R.id.details_btn, ConstraintSet.START, R.id.button_layout, ConstraintSet.END)
                detailsBtn.margin(R.dimen.spacing_16, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0)
                set.applyTo(rootLayout)
                notesLayout.showIf(session.notesDetails != null)
            }
            // Session type 2 hides the button row, bottom view and details button. A null type
            // keeps them visible.
            buttonLayout.showIf(session.type == null || session.type != 2)
            bottomView.showIf(session.type == null || session.type != 2)
            detailsBtn.showIf(session.type == null || session.type != 2)
            newTag.showIf(data.isNew)
            // Shown only when the status equals RECORDING_AVAILABLE and the session is not
            // cancelled.
            recordingBtn.showIf(data.isRecordingAvailable && data.isSessionCancelled.not())
            tvRecordingToBeAvailable.showIf(session.status == SessionStatus.STOPPED.value && (session.type == null || session.type != 2))
            tvRecordingToBeAvailable.text = tvRecordingToBeAvailable.context.getString(
                when (session.recordingStatus) {
                    RecordingStatus.LEARNER_DID_NOT_JOIN.value -> R.string.learner_not_joined
                    RecordingStatus.RECORDING_NOT_AVAILABLE.value -> R.string.recording_not_available
                    else -> R.string.recording_available_shortly
                },
            )
            // In night mode the recording button is given the secondary style and a white icon.
            // Otherwise this method leaves its data unchanged.
            if (ThemeHelper.isNightModeActive(recordingBtn.context)) {
                recordingBtn.setData(
                    UnPillButtonData(
                        recordingBtn.context.getString(R.string.recording_btn_txt),
                        UnPillButton.ButtonType.SECONDARY,
                        R.drawable.ic_session_recording_white,
                    ),
                )
            }
            binding.recordingBtn.setOnClickListener { onRecordingButtonClick() }
            binding.detailsBtn.setOnClickListener { onDetailButtonClick() }
            notesContentTv.run {
                val text = data.notesText
                // Empty notes skip HTML parsing. Otherwise the parsed result is trimmed of leading
                // and trailing whitespace.
                val textParsed = if (text.isEmpty()) {
                    ""
                } else {
                    parseHtmlText(data.notesText).trim()
                }
                this.text = textParsed
                this.showExpanded(showExpandedText)
                this.setOnReadMoreToggleListener(readMoreToggleListener)
                // The text view itself is always shown; whether it is visible depends on
                // notesLayout above.
                this.show()
            }
        }
    }

    /**
     * Maps 2 to the mentor-call icon and 3 to the doubt-session icon; any other value, including
     * the zero that bind() passes for a null type, gets the personal-session icon.
     */
    fun getSessionTypeIcon(type: Int): ImageSource.DrawableSource {
        return when (type) {
            2 -> ImageSource.DrawableSource(R.drawable.ic_mentor_call)
            3 -> ImageSource.DrawableSource(R.drawable.ic_doubt_session)
            else -> ImageSource.DrawableSource(R.drawable.ic_personal_mentor_session)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: ItemGenericSessionWithNotesBinding
        /**
         * Holds the per-row delayed callback, so cancelling it affects only this row's view.
         */
        var notesViewedJob: Job? = null

        override fun bindView(itemView: View) {
            binding = ItemGenericSessionWithNotesBinding.bind(itemView)
        }
    }

    /**
     * Carries the values bind() derives from the session into setData(). The flags default to
     * false when they are not passed.
     */
    data class Data(
        val mentorName: String?,
        val mentorImageUrl: String?,
        val sessionSubtitle: String?,
        val sessiontype: Int,
        val notesText: String,
        val isNew: Boolean = false,
        val isRecordingAvailable: Boolean = false,
        val isSessionCancelled: Boolean = false,
    )
}
