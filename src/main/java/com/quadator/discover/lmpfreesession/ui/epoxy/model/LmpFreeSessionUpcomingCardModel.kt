/*
 * Renders a card for an upcoming session, showing the educator's name and avatar, a subtitle
 * chosen by how soon the slot starts, and a button that runs the onClick callback. bind cancels
 * any leftover timer, fills the views, and gets the subtitle from getSubtitle, which shows the
 * date and time, applies live styling, or starts a countdown through startTimer when 2 to 28
 * minutes remain. The countdown rewrites the minutes text each minute and calls renderLiveState
 * when it ends, and in night mode both the live path in bind and renderLiveState finish with
 * applyDarkModeColors. The timer is kept on the Holder, so bind and unbind can cancel it before
 * the view is reused.
 */
package com.quadator.discover.lmpfreesession.ui.epoxy.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.consumption.basestylemodule.extensions.getTimeWithAMPM
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.core.util.DateHelper
import com.quadator.core.util.orFalse
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.discover.R
import com.quadator.discover.databinding.LmpPostFreeTrialBookingCardBinding
import com.quadator.discover.helper.ThemeHelper
import com.quadator.livementorship.api.data.enum_.isLive
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.getFullName

@EpoxyModelClass
abstract class LmpFreeSessionUpcomingCardModel : EpoxyModelWithHolder<LmpFreeSessionUpcomingCardModel.Holder>() {

    @EpoxyAttribute
    var session: Session? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null
    @EpoxyAttribute
    var serverTimeDiff: Long = 0

    /**
     * Cancelling first matters because Epoxy reuses holders: a timer started for a previous
     * session would otherwise keep writing its countdown into this card.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        val binding = holder.binding

        session?.let { session ->
            binding.apply {
                tvTitle.setTextIfNotEmptyOrNull(session.educator?.getFullName().orEmpty())

                // getSubtitle is given the binding because, besides returning text, it may show
                // the live tag, restyle the subtitle and start the timer.
                tvSubTitle.setTextIfNotEmptyOrNull(getSubtitle(this, holder))

                educatorCircleImageAciv.setImageSource(
                    ImageSource.UrlSource(url = session.educator?.avatar), listOf(CircleCrop())
                )
                container.setOnClickListener {
                    onClick?.invoke()
                }
                freeSessionBtn.setOnClickListener {
                    onClick?.invoke()
                }
                // Live styling here omits the live tag and subtitle, which getSubtitle has already
                // handled.
                if (session.isLive(serverTimeDiff).orFalse()) {
                    freeSessionBtn.setButtonType(UnPillButton.ButtonType.PRIMARY)
                    freeSessionBtn.setText(freeSessionBtn.context.getString(R.string.join_now))
                    container.setBackgroundColor(
                        ContextCompat.getColor(
                            container.context,
                            R.color.color_FFF8EC
                        )
                    )
                    if (ThemeHelper.isNightModeActive(container.context)) {
                        applyDarkModeColors(binding)
                    }
                }
            }
        }
    }

    /**
     * Called from the timer's onFinish, so it sets the whole live look itself, including the tag
     * and the date-and-time subtitle that replaces the countdown text.
     */
    fun renderLiveState(binding: LmpPostFreeTrialBookingCardBinding) {
        binding.apply {
            tagLive.show()
            freeSessionBtn.setButtonType(UnPillButton.ButtonType.PRIMARY)
            freeSessionBtn.setText(freeSessionBtn.context.getString(R.string.join_now))
            tvSubTitle.setTextIfNotEmptyOrNull(getDataTimeSubtitle())
            container.setBackgroundColor(
                ContextCompat.getColor(
                    container.context,
                    R.color.color_FFF8EC
                )
            )
            TextViewCompat.setTextAppearance(tvSubTitle, R.style.TextAppearance_Small12)
        }
        if (ThemeHelper.isNightModeActive(binding.container.context)) {
            applyDarkModeColors(binding)
        }
    }

    /**
     * Example: with 10 minutes left the timer runs 600000 - 120000 = 480000 ms and ticks every
     * 60000 ms, so it fires about eight ticks before onFinish.
     */
    fun startTimer(holder: Holder, startTime: String) {
        // Counts down to two minutes before the slot starts, then switches to the live state
        val millsDateTimeSESlotLive = (
            (DateHelper.getTimeLeftInMilliSecs(startTime)).orZero() - (2 * 60 * 1000)
            )
        holder.countDownTimer = object : CountDownTimer(
            millsDateTimeSESlotLive,
            (60 * 1000).toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // The minutes are re-read from startTime rather than taken from
                // millisUntilFinished, so the text follows the slot time and not the timer's
                // offset.
                val minutesLeft = DateHelper.getMinutesLeft(startTime)
                holder.binding.tvSubTitle.setTextIfNotEmptyOrNull(getTimerString(minutesLeft))
            }

            override fun onFinish() {
                renderLiveState(holder.binding)
            }
        }.start()
    }

    /**
     * Runs after the live styling, so the SECONDARY button type replaces the PRIMARY set just
     * before.
     */
    fun applyDarkModeColors(binding: LmpPostFreeTrialBookingCardBinding) {
        val context = binding.container.context
        val textColor = ContextCompat.getColor(context, R.color.light_text_primary)
        binding.tvMentorshipFeaturePointOne.setTextColor(textColor)
        val tickIcon = R.drawable.ic_lmp_tick
        setDrawableTint(context, tickIcon, binding.tvMentorshipFeaturePointOne)
        binding.tvMentorshipFeaturePointTwo.setTextColor(textColor)
        setDrawableTint(context, tickIcon, binding.tvMentorshipFeaturePointTwo)
        binding.tvMentorshipFeaturePointThree.setTextColor(textColor)
        setDrawableTint(context, tickIcon, binding.tvMentorshipFeaturePointThree)

        binding.tvTitle.setTextColor(textColor)
        binding.tvSubTitle.setTextColor(textColor)
        binding.freeSessionBtn.setButtonType(UnPillButton.ButtonType.SECONDARY)
    }

    /**
     * The tinted tick is set as the start drawable with null for the other three sides, so any
     * drawable the view had in those places is removed; if the resource cannot be loaded, nothing
     * changes.
     */
    fun setDrawableTint(context: Context, drawableId: Int, textView: AppCompatTextView) {
        AppCompatResources.getDrawable(context, drawableId)?.let { drawable ->
            val wrappedDrawable: Drawable = DrawableCompat.wrap(drawable)
            val color = ContextCompat.getColor(context, R.color.dark_text_tertiary)
            DrawableCompat.setTint(wrappedDrawable, color)
            textView.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)
        }
    }

    /**
     * Example: a slot 15 minutes away falls in 2..28, so the subtitle turns blue, a timer starts
     * and "Starting in 15 mins" is returned; 40 minutes away returns the date and time. With no
     * session or no start time it falls back to the date-and-time text.
     */
    fun getSubtitle(binding: LmpPostFreeTrialBookingCardBinding, holder: Holder): String {
        val session = session ?: return getDataTimeSubtitle()
        val startTime = session.slot?.startTime ?: return getDataTimeSubtitle()
        val minutesLeft = DateHelper.getMinutesLeft(startTime)
        // The live check comes first, so a live session never starts a countdown even if its
        // minutes fall in range.
        return if (this.session?.isLive(serverTimeDiff).orFalse()) {
            binding.tagLive.show()
            TextViewCompat.setTextAppearance(binding.tvSubTitle, R.style.TextAppearance_Small12)
            getDataTimeSubtitle()
        } else if (minutesLeft in 2..28) {
            TextViewCompat.setTextAppearance(binding.tvSubTitle, R.style.TextAppearance_Small12)
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(binding.tvSubTitle.context, R.color.color_batch_blue_focus))
            startTimer(holder, startTime)
            getTimerString(minutesLeft)
        } else {
            getDataTimeSubtitle()
        }
    }

    /**
     * Joins the date and time with a bullet; a null date leaves only the time, and a missing start
     * time gives an empty string.
     */
    fun getDataTimeSubtitle(): String {
        val list: MutableList<String> = mutableListOf()
        session?.slot?.startTime?.let {
            val date = DateHelper.getDateMonth(it)
            val timeString = DateHelper.getCalendarFromIso(it).time.getTimeWithAMPM()
            date?.let { date ->
                list.add(date)
            }
            list.add(timeString)
        }
        return list.joinToString(" \u2022 ")
    }

    fun getTimerString(minutesLeft: Long): String {
        return "Starting in $minutesLeft mins"
    }

    /**
     * Cancels the timer and clears both listeners so a recycled view keeps no reference to this
     * model's callbacks.
     */
    override fun unbind(holder: Holder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        holder.binding.freeSessionBtn.setOnClickListener(null)
        holder.binding.container.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * The timer lives on the holder, not the model, because it is tied to the view it updates.
     */
    class Holder : EpoxyHolder() {
        lateinit var binding: LmpPostFreeTrialBookingCardBinding
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = LmpPostFreeTrialBookingCardBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.lmp_post_free_trial_booking_card
}
