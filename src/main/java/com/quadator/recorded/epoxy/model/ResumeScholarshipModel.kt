/*
 * Binds an Epoxy card with a header, a countdown to the `validTill` ISO timestamp and a resume
 * button that starts the scholarship test. `bind` first cancels any timer left on the holder. It
 * then fills the header, starts the countdown through `loadTimer` or blanks it, and wires the
 * button in `setupCta`. The running `CountDownTimer` is stored on the holder, so `bind` and
 * `unbind` can both cancel it. `postSessionEndCallback` fires when the countdown ends, or straight
 * away during binding if the deadline has already passed.
 */
package com.quadator.recorded.epoxy.model

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.openhouse.api.DateHelper
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.Cta
import com.quadator.recorded.data.remote.TakeScholarShipTestType

@EpoxyModelClass
abstract class ResumeScholarshipModel : EpoxyModelWithHolder<ResumeScholarshipModel.ViewHolder>() {

    @EpoxyAttribute
    var header: String? = null

    @EpoxyAttribute
    var validTill: String? = null

    @EpoxyAttribute
    var ctaList: List<Cta>? = null

    @EpoxyAttribute
    var postSessionEndCallback: (() -> Unit)? = null

    @EpoxyAttribute
    var resumeTest: ((TakeScholarShipTestType) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_resume_scholarship

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A recycled holder may still carry a running timer from an earlier model. Without this
        // cancel, two timers would write into the same TextView and the end callback could fire
        // twice.
        holder.countDownTimer?.let {
            it.cancel()
            holder.countDownTimer = null
        }
        if(!header.isNullOrEmpty())
            holder.heading.text = header
        else
            holder.heading.text = ""
        if(!validTill.isNullOrEmpty()){
            loadTimer(holder, validTill!!)
        } else holder.timer.text = ""
        setupCta(holder = holder)
    }

    fun setupCta(holder: ViewHolder) {
        // Only the first CTA is read. A null or empty list gives a null meta and label, so the
        // button is hidden below.
        val meta = ctaList?.firstOrNull()?.meta
        val label = ctaList?.firstOrNull()?.label
        // The listener is set even when the button ends up hidden. The meta values are captured
        // now but turned into the test request only on click.
        holder.resumeCta.setOnClickListener {
            // A missing quiz uid becomes "NA" and a missing class preference becomes "", so
            // `resumeTest` always gets a non-null request.
            val quizUid = meta?.quizUid ?: "NA"

            val data = TakeScholarShipTestType(
                classPref = meta?.classPreference?: "",
                isScholarshipTest = true,
                quizId = quizUid
            )
            resumeTest?.invoke(data)
        }
        when {
            label.isNullOrEmpty() -> {
                holder.resumeCta.hide()
            }
            else -> {
                holder.resumeCta.show()
                holder.resumeCta.text = label
            }
        }
    }

    fun loadTimer(holder: ViewHolder, validTill: String){
        val context = holder.root.context
        // Remaining time is the deadline minus now. For example, a deadline 90,000 ms ahead starts
        // a timer that ticks about once per second for 90 seconds.
        val millisInFuture: Long = DateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()
        // Any value of 1 ms or less counts as expired. No timer is created and the end callback
        // runs synchronously inside `bind`.
        if (millisInFuture > 1L) {
            holder.countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val text = DateHelper.getTimerString(
                        millisUntilFinished,
                        true
                    )
                    // The formatted remaining time is inserted into the `a_left` string resource
                    // using the context captured from the row's root view.
                    holder.timer.text = context.getString(R.string.a_left, text)
                }

                override fun onFinish() {
                    // The callback runs before the text is cleared. This path is reached only if
                    // the timer was not cancelled by a rebind or `unbind`.
                    postSessionEndCallback?.invoke()
                    holder.timer.text = ""
                }
            }.start()
        } else {
            holder.timer.text = ""
            postSessionEndCallback?.invoke()
        }
    }

    /**
     * Stops the countdown when the row is detached, so it no longer updates this holder's views or
     * fires the end callback.
     */
    override fun unbind(holder: ViewHolder) {
        holder.countDownTimer?.let {
            it.cancel()
            holder.countDownTimer = null
        }
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var timer: TextView
        lateinit var heading: TextView
        lateinit var resumeCta: UnPillButton
        /**
         * Owned by the holder, not the model, so whichever model binds this view next can find and
         * cancel it.
         */
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            root = itemView
            timer = root.findViewById(R.id.timer)
            heading = root.findViewById(R.id.heading)
            resumeCta = root.findViewById(R.id.resume_cta)
        }
    }
}
