/*
 * Epoxy row for resuming a scholarship test, showing a heading, a countdown to `validTill` and a
 * single resume button built from the first CTA. `bind` first cancels any countdown left on the
 * recycled holder, then sets the heading, starts a new `CountDownTimer` and wires the button. The
 * timer lives on the holder, so `bind` and `unbind` can both cancel it. When the deadline has
 * already passed or the countdown ends, `postSessionEndCallback` fires. The button click passes a
 * `TakeScholarShipTestType` to `resumeTest`.
 */
package com.quadator.presubscription.model

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.CtaListItem
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.presubscription.R
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.interfaces.TakeScholarShipTestType

abstract class ScholarshipResume : EpoxyModelWithHolder<ScholarshipResume.ViewHolder>() {
    var header: String? = null
    var validTill: String? = null
    var ctaList: List<CtaListItem>? = null
    var postSessionEndCallback: (() -> Unit)? = null
    var resumeTest: ((TakeScholarShipTestType) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.scholarship_resume_now
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A recycled holder may still own a running timer from an earlier model, and without this
        // cancel both timers would write to the same TextView.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        header?.takeIf { it.isNotEmpty() }?.let {
            holder.heading.text = it
        } ?: kotlin.run {
            holder.heading.text = ""
        }
        // An empty or null deadline clears the timer text and starts no countdown.
        validTill?.takeIf { it.isNotEmpty() }?.let {
            loadTimer(holder, it)
        } ?: kotlin.run {
            holder.timer.text = ""
        }
        setupCta(holder)
    }

    /**
     * Only the first CTA is used. The click listener is set even when the button ends up hidden,
     * and a missing meta gives an empty class preference and a quiz uid of "NA".
     */
    fun setupCta(holder: ViewHolder) {
        val meta = ctaList?.firstOrNull()?.meta
        val label = ctaList?.firstOrNull()?.label
        holder.resumeCta.setOnClickListener {
            val takeTestData = TakeScholarShipTestType(
                meta?.classPreference ?: "",
                true,
                meta?.quizUid ?: "NA"
            )
            resumeTest?.invoke(takeTestData)
        }
        if (label.isNullOrEmpty()) {
            holder.resumeCta.hide()
        } else {
            holder.resumeCta.show()
            holder.resumeCta.text = label
        }
    }

    fun loadTimer(holder: ViewHolder, validTill: String) {
        val context = holder.root.context
        // Remaining time is the ISO deadline in milliseconds minus the current time.
        val time = DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()
        // A deadline that has already passed fires the end callback at once and leaves the timer
        // text as it was.
        if (time <= 1) {
            postSessionEndCallback?.invoke()
            return
        }
        // The timer ticks once every `DateHelper.MILLIS_SEC` and is stored on the holder, so a
        // later `bind` or `unbind` can cancel it.
        holder.countDownTimer = object : CountDownTimer(time, DateHelper.MILLIS_SEC) {
            override fun onTick(millisLeft: Long) {
                val timer = DateHelper.getTimerString(millisLeft, true)
                holder.timer.text = context.getString(R.string.a_left, timer)
            }

            // The callback runs before the text is cleared.
            override fun onFinish() {
                postSessionEndCallback?.invoke()
                holder.timer.text = ""
            }
        }.start()
    }

    /**
     * Cancelling here stops a detached row from firing ticks or the end callback after it leaves
     * the screen.
     */
    override fun unbind(holder: ViewHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        super.unbind(holder)
    }

    /**
     * An inner class, so each holder keeps a reference to the model instance that created it.
     */
    inner class ViewHolder : EpoxyHolder() {

        var countDownTimer: CountDownTimer? = null
        lateinit var root: View
        lateinit var timer: TextView
        lateinit var heading: TextView
        lateinit var resumeCta: UnPillButton

        override fun bindView(itemView: View) {
            root = itemView
            timer = root.findViewById(R.id.timer)
            heading = root.findViewById(R.id.heading)
            resumeCta = root.findViewById(R.id.resume_cta)
        }
    }
}
