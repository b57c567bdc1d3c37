/*
 * Epoxy model that draws one mentorship session card from `session`, with `session`,
 * `onSessionClick` and `onSessionCtaClick` set before `bind` runs, since they are `lateinit`.
 * `bind` sets the subtitle, then picks one of four state handlers from the live check and
 * `session.status`. Each handler writes `tvDuration` text and padding and sets the visibility of
 * the educator name, join button and live tag. `bind` then wires the card click and fills the
 * educator avatar or a placeholder. `unbind` clears both click listeners.
 */
package com.quadator.recorded.epoxy.model

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.api.data.enum_.SessionStatus
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.recorded.R
import com.quadator.recorded.databinding.RecordedLiveMentorshipCardBinding
import com.quadator.livementorship.util.DateHelper

abstract class MentorshipItemModel : EpoxyModelWithHolder<MentorshipItemModel.MentorshipHolder>() {

    lateinit var session: Session

    /**
     * Passed to `session.isLive`, which is the first check in `bind`; it stays 0 unless the caller
     * sets it.
     */
    var serverTimeDiff: Long = 0

    lateinit var onSessionClick: () -> Unit

    lateinit var onSessionCtaClick: () -> Unit

    override fun bind(holder: MentorshipHolder) {
        super.bind(holder)

        val binding = holder.binding

        // Title of the vertical's grandparent, or empty when any link in the chain is null.
        binding.tvSessionSubtitleAc.text =
            session.vertical?.parent?.parent?.title ?: ""
        // Clears strike-through first because holders are reused: `handleRandomSession` may have
        // set it for an earlier session, and it adds the flag back after this line.
        binding.tvSessionSubtitleAc.paintFlags =
            binding.tvSessionSubtitleAc.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        val educator = session.educator

        // Branch order matters: a session that passes `isLive` goes to the live state whatever its
        // status.
        when {
            session.isLive(serverTimeDiff) -> handleLiveSession(educator, binding)
            session.status == SessionStatus.UPCOMING.value -> handleUpcomingSession(
                educator,
                binding,
            )

            // Both stopped and recording-available sessions share the completed layout.
            session.status == SessionStatus.STOPPED.value ||
                session.status == SessionStatus.RECORDING_AVAILABLE.value -> handleCompletedSession(
                educator,
                binding,
            )

            else -> handleRandomSession(educator, binding)
        }

        binding.sessionContainerUclwds.setOnClickListener { onSessionClick.invoke() }

        // Runs after the state handler, so the avatar logic is the same for every state.
        showEducatorDetails(binding, educator)
    }

    fun handleUpcomingSession(
        educator: Educator?,
        binding: RecordedLiveMentorshipCardBinding,
    ) {
        // Duration is shown only when no educator is assigned.
        val minute = session.slot?.durationInfo?.value
        // With an educator, the start time is followed by a " • " separator. Without one, the
        // duration is pluralised, for example 1 gives "1 min" and 45 gives "45 mins", and a
        // missing value gives empty text.
        binding.tvDuration.text = if (educator != null) {
            binding.tvDuration.context.getString(
                R.string.recorded_mentorship_live_time_description,
                DateHelper.getTime(session.slot?.startTime ?: ""),
            ) + " • "
        } else {
            minute?.let { it.toString().trim() + " min${if (it == 1) "" else "s"}" } ?: ""
        }
        // Zero padding undoes the 10dp left padding that `handleLiveSession` may have left on a
        // reused view.
        val padding = binding.root.context.dpToPx(0f)
        binding.tvDuration.setPadding(padding, padding, padding, padding)
        if (educator != null) {
            binding.tvEducatorName.show()
            binding.tvEducatorName.text =
                "${educator.firstName} ${educator.lastName}"
        } else {
            binding.tvEducatorName.show()
            binding.tvEducatorName.text =
                binding.tvEducatorName.context.getString(R.string.recorded_mentorship_unassigned_status)
        }
        binding.btnJoin.hide()
        binding.tvLiveTag.hide()
    }

    fun handleLiveSession(educator: Educator?, binding: RecordedLiveMentorshipCardBinding) {
        // The 10dp left inset applies only in the live state; every other handler resets it to 0.
        val pleft = binding.root.context.dpToPx(10f)
        val padding = binding.root.context.dpToPx(0f)
        binding.tvDuration.setPadding(pleft, padding, padding, padding)
        binding.tvDuration.text = binding.tvDuration.context.getString(
            R.string.recorded_mentorship_live_time_description,
            DateHelper.getTime(session.slot?.startTime ?: ""),
        )
        // The educator name is hidden only while live; the join button and live tag take its
        // place.
        binding.tvEducatorName.hide()
        binding.btnJoin.show()
        // Only the live state sets this listener; `unbind` clears it.
        binding.btnJoin.setOnClickListener { onSessionCtaClick.invoke() }
        binding.tvLiveTag.show()
    }

    fun handleCompletedSession(
        educator: Educator?,
        binding: RecordedLiveMentorshipCardBinding,
    ) {
        binding.tvDuration.text =
            binding.tvDuration.context.getString(R.string.recorded_mentorship_completed_status)
        val padding = binding.root.context.dpToPx(0f)
        binding.tvDuration.setPadding(padding, padding, padding, padding)
        if (educator != null) {
            binding.tvEducatorName.show()
            binding.tvEducatorName.text =
                "${educator.firstName} ${educator.lastName}"
        } else {
            binding.tvEducatorName.show()
            binding.tvEducatorName.text =
                binding.tvEducatorName.context.getString(R.string.recorded_mentorship_unassigned_status)
        }
        binding.btnJoin.hide()
        binding.tvLiveTag.hide()
    }

    fun handleRandomSession(educator: Educator?, binding: RecordedLiveMentorshipCardBinding) {
        // Any status not matched in `bind` is drawn as cancelled, with the subtitle struck
        // through.
        binding.tvSessionSubtitleAc.paintFlags =
            binding.tvSessionSubtitleAc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvDuration.text =
            binding.tvDuration.context.getString(R.string.recorded_cancelled)
        val padding = binding.root.context.dpToPx(0f)
        binding.tvDuration.setPadding(padding, padding, padding, padding)
        if (educator != null) {
            binding.tvEducatorName.show()
            binding.tvEducatorName.text =
                "${educator.firstName} ${educator.lastName}"
        } else {
            binding.tvEducatorName.show()
            binding.tvEducatorName.text =
                binding.tvEducatorName.context.getString(R.string.recorded_mentorship_unassigned_status)
        }
        binding.btnJoin.hide()
        binding.tvLiveTag.hide()
    }

    fun showEducatorDetails(
        binding: RecordedLiveMentorshipCardBinding,
        educator: Educator?,
    ) {
        // The avatar is loaded only when an educator exists and the avatar string does not contain
        // "default.png"; otherwise the placeholder is used.
        if (educator != null &&
            !educator.avatar?.contains("default.png").orFalse()
        ) {
            binding.viewEducatorImage.show()
            binding.imgEducatorCircleImage.setImageSource(
                ImageSource.UrlSource(educator.avatar),
                listOf(
                    CircleCrop(),
                ),
            )
        } else {
            // The placeholder goes on `imgEducatorBg`, a different view from the hidden
            // `viewEducatorImage`.
            binding.viewEducatorImage.hide()
            setDrawable(binding.imgEducatorBg)
        }
    }

    /**
     * Loads the placeholder drawable through `ResourcesCompat` using the view's current theme.
     */
    fun setDrawable(view: ImageView) {
        val context = view.context
        view.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.recorded_ic_placeholder_no_educator_image,
                context.theme,
            ),
        )
    }

    /**
     * Removes the listeners so a reused view does not call back into this model's lambdas.
     */
    override fun unbind(holder: MentorshipHolder) {
        super.unbind(holder)
        holder.binding.sessionContainerUclwds.setOnClickListener(null)
        holder.binding.btnJoin.setOnClickListener(null)
    }

    /**
     * Holds the view binding, created once per item view in `bindView`.
     */
    inner class MentorshipHolder : EpoxyHolder() {
        lateinit var binding: RecordedLiveMentorshipCardBinding

        override fun bindView(itemView: View) {
            binding = RecordedLiveMentorshipCardBinding.bind(itemView)
        }
    }

    /**
     * Epoxy inflates this layout, and `MentorshipHolder.bindView` binds to it.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.recorded_live_mentorship_card
    }
}
