/*
 * Epoxy model for a scholarship resume card that shows a heading, a resume button and a live
 * countdown to a deadline. On bind, it cancels any timer left on the holder, fills the heading,
 * starts a countdown when a deadline is given, then wires the button. The running timer lives on
 * the holder, so both bind and unbind can cancel it. When the remaining time reaches the end or is
 * already past, postSessionEndCallback is invoked.
 */
package com.quadator.presubscription.api.epoxy

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.presubscription.api.databinding.ScholarshipResumeNowBinding
import com.quadator.presubscription.api.interfaces.PreSubDateHelper

@EpoxyModelClass
abstract class ScholarshipResume : EpoxyModelWithHolder<ScholarshipResume.ViewHolder>() {
    @EpoxyAttribute
    var data: Data? = null

    /**
     * DoNotHash keeps these callbacks out of model equality, so changing only a callback does not
     * cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var postSessionEndCallback: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var resumeTest: ((TakeScholarShipTestType) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var dateHelper: PreSubDateHelper? = null

    override fun getDefaultLayout(): Int {
        return R.layout.scholarship_resume_now
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Holders are recycled, so a timer from an earlier bind may still be running; without
        // cancelling it, two timers would write to the same text view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        val binding: ScholarshipResumeNowBinding = holder.binding
        data?.let { data ->
            binding.heading.text = data.header
            if (!data.validTill.isNullOrEmpty()) {
                loadTimer(holder, data.validTill)
            } else {
                // Clears text left on the recycled view by an earlier bind.
                holder.binding.timer.text = ""
            }
        }
        setupCta(holder)
    }

    fun setupCta(holder: ViewHolder) {
        val binding: ScholarshipResumeNowBinding = holder.binding
        data?.let { data ->
            binding.resumeCta.setOnClickListener {
                resumeTest?.invoke(
                    TakeScholarShipTestType(classPref = data.classPref, quizId = data.quizUid)
                )
            }
            // A null or empty label hides the button instead of showing a blank one.
            if (data.ctaLabel.isNullOrEmpty()) {
                holder.binding.resumeCta.hide()
            } else {
                holder.binding.resumeCta.show()
                binding.resumeCta.text = data.ctaLabel
            }
        }
    }

    fun loadTimer(
        holder: ViewHolder,
        validTill: String,
    ) {
        val context: Context = holder.binding.root.context
        // Remaining time is the ISO deadline in millis minus now. For a deadline 90,000 ms ahead,
        // this gives 90,000, which runs a timer ticking once per second. It is null when
        // dateHelper or its result is null, and then nothing is started.
        val validTillMillis = dateHelper?.getMillisFromIso(validTill)?.minus(System.currentTimeMillis())
        validTillMillis?.let {
            // Any deadline at most 1 ms away counts as expired, so the callback fires at once and
            // no timer is created.
            if (it <= 1) {
                postSessionEndCallback?.invoke()
            } else {
                holder.countDownTimer =
                    object : CountDownTimer(it, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            val timerText =
                                context.getString(
                                    R.string.a_left,
                                    dateHelper?.getTimerString(millisUntilFinished, true)
                                )
                            holder.binding.timer.text = timerText
                        }

                        // Fires the callback once, then blanks the countdown text.
                        override fun onFinish() {
                            postSessionEndCallback?.invoke()
                            holder.binding.timer.text = ""
                        }
                    }.start()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        // Detaching the listener drops the lambda that holds this model's data and callbacks.
        holder.binding.resumeCta.setOnClickListener(null)
        super.unbind(holder)
    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ScholarshipResumeNowBinding
        /**
         * Owned by the holder rather than the model, so whichever model binds next can find and
         * cancel it.
         */
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = ScholarshipResumeNowBinding.bind(itemView)
        }
    }

    data class Data(
        val header: String?,
        val classPref: String,
        val quizUid: String,
        val ctaLabel: String?,
        val validTill: String?,
    )
}
