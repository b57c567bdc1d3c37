/*
 * Shows a free-trial card with a fixed header, a sub-header and an unlock button, plus a timer
 * line driven by validTill. setupValidTill hides that line when validTill is null. It shows a
 * static expiry date when the time left is not below DateHelper.HOURS_24_MILLI. Otherwise it runs
 * a one-second CountDownTimer that updates the text and calls postSessionEndCallback when it
 * finishes. The Holder keeps the running timer, so each bind can cancel the timer from the view's
 * previous binding before it sets up a new one.
 */
package com.quadator.presubscription.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.FreeTrialExpCardBinding
import com.quadator.presubscription.helper.DateHelper

@EpoxyModelClass(layout = R.layout.free_trial_exp_card)
abstract class FreeTrailExpCardModel : EpoxyModelWithHolder<FreeTrailExpCardModel.Holder>() {

    @EpoxyAttribute
    var validTill: String? = null

    @EpoxyAttribute
    var onClickUnlockFreeTrail: (() -> Unit)? = null

    @EpoxyAttribute
    var postSessionEndCallback: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        /* CountDownTimer put as null for handling the creation of multiple count down
        timers during onBind call in epoxy models*/
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        val context = holder.binding.root.context
        with(holder.binding) {
            header.text = context.getString(R.string.free_trail_header)
            subHeader.text = context.getString(R.string.free_trail_sub_header)
            btn.setData(
                UnPillButtonData(
                    text = context.getString(R.string.unlock_free_trail),
                    type = UnPillButton.ButtonType.PRIMARY
                )
            )
            btn.setOnClickListener {
                onClickUnlockFreeTrail?.invoke()
            }
        }

        setupValidTill(context, holder)
    }

    /**
     * Needs validTill in ISO form, because both DateHelper.getMillisFromIso and
     * DateHelper.getCalendarFromIso parse it.
     */
    fun setupValidTill(context: Context, holder: Holder) {
        if (validTill != null) {
            holder.binding.timerView.show()
            val validTillMillis = DateHelper.getMillisFromIso(validTill!!)
            val currentMillis = System.currentTimeMillis()
            // This is the number of milliseconds left until expiry. A validTill already in the
            // past gives zero or a negative value, which also falls into the countdown branch.
            val timerTime = validTillMillis - currentMillis

            // With 3 hours left, timerTime is 10,800,000 ms. If that is under
            // DateHelper.HOURS_24_MILLI, the line turns red and counts down; otherwise the
            // static-date branch runs.
            if (timerTime < DateHelper.HOURS_24_MILLI) {
                holder.binding.timerView.setTextColor(
                    context.getColorFromAttr(
                        R.attr.colorRed
                    )
                )
                // onTick fires about every 1000 ms with the time remaining. Each tick rebuilds the
                // text by putting the DateHelper.getTimerString result into the expires_in_space_a
                // string.
                val countdown = object : CountDownTimer(timerTime, 1000L) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        val timeString = DateHelper.getTimerString(millisUntilFinished, true)
                        holder.binding.timerView.text =
                            context.getString(R.string.expires_in_space_a, timeString)
                    }

                    // Runs the end callback before blanking the text, so the timer view stays
                    // shown but empty.
                    override fun onFinish() {
                        postSessionEndCallback?.invoke()
                        holder.binding.timerView.text = ""
                    }
                }
                countdown.start()
                // Kept on the holder so the next bind cancels this timer instead of letting two
                // timers write to the same view.
                holder.countDownTimer = countdown
            } else {
                holder.binding.timerView.setTextColor(
                    context.getColorFromAttr(
                        R.attr.colorTextPrimary
                    )
                )
                val cal = DateHelper.getCalendarFromIso(validTill!!)
                val validTillDate = DateHelper.getTimeWithDateYearFormat(cal)
                // Prefixes the formatted date with the valid_till string and a space, and
                // getSpannedDateString then colors just that prefix.
                holder.binding.timerView.text = getSpannedDateString("${context.getString(R.string.valid_till)} $validTillDate",context)
            }
        } else {
            holder.binding.timerView.hide()
        }
    }

    /**
     * Colors the characters from 0 up to the length of the valid_till string with
     * colorTextSecondary; for example, a 10-character prefix covers indices 0 to 9. dateString
     * must be at least that long. The exclusive-exclusive flag keeps text inserted at either edge
     * out of the span.
     */
    fun getSpannedDateString(dateString : String, context : Context) : SpannableString {
        val st = SpannableString(dateString)
        val validTill = context.getString(R.string.valid_till)
        val count = validTill.length
        st.setSpan(
            ForegroundColorSpan(context.getColorFromAttr(R.attr.colorTextSecondary)),
            0,
            count,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return st
    }

    override fun getDefaultLayout(): Int {
        return R.layout.free_trial_exp_card
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: FreeTrialExpCardBinding
        /**
         * Null until a countdown starts, and reset to null at the start of each bind after the old
         * timer is cancelled.
         */
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = FreeTrialExpCardBinding.bind(itemView)
        }
    }
}
