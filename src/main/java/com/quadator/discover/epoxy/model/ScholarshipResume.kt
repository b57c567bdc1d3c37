/*
 * Renders a full-width Epoxy card with a heading, an optional live countdown to an ISO expiry
 * time, and a button that resumes a scholarship test. The host sets the data and both callbacks on
 * the model before it is bound. bind first clears any timer left on the recycled holder, then
 * fills the text and starts a CountDownTimer. When the timer finishes, or the expiry has already
 * passed, the session-end callback runs. unbind cancels the timer and removes the click listener.
 */
package com.quadator.discover.epoxy.model

import android.os.CountDownTimer
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.local.TakeScholarShipTestType
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.databinding.ScholarshipResumeNowDiscoverBinding
import com.quadator.discover.helper.DiscoverDateHelper

@EpoxyModelClass()
abstract class ScholarshipResume : EpoxyModelWithHolder<ScholarshipResume.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.scholarship_resume_now_discover
    }

    private var data: Data? = null
    fun getData(): Data? {
        return data
    }

    fun setData(data: Data?) {
        this.data = data
    }

    private var postSessionEndCallback: (() -> Unit)? = null
    fun getPostSessionEndCallback(): (() -> Unit)? {
        return postSessionEndCallback
    }

    fun setPostSessionEndCallback(postSessionEndCallback: (() -> Unit)?) {
        this.postSessionEndCallback = postSessionEndCallback
    }

    private var resumeTest: ((TakeScholarShipTestType) -> Unit)? = null
    fun getResumeTest(): ((TakeScholarShipTestType) -> Unit)? {
        return resumeTest
    }

    fun setResumeTest(resumeTest: ((TakeScholarShipTestType) -> Unit)?) {
        this.resumeTest = resumeTest
    }

    /**
     * Returns 6 whatever totalSpanCount is, so in a six-column grid the card fills a whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A recycled holder may still carry a running timer from an earlier bind, and two timers
        // would both write to the same text view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        val binding = holder.binding
        data?.let {
            binding.heading.setText(it.header)
            // A null or empty expiry blanks the timer text and never fires the session-end
            // callback.
            if (it.validTill.isNullOrEmpty()) {
                holder.binding.timer.text = ""
            } else {
                loadTimer(holder, it.validTill)
            }
        }
        setupCta(holder)
    }

    fun setupCta(holder: ViewHolder) {
        val binding = holder.binding
        data?.let { data: Data? ->
            binding.resumeCta.setOnClickListener {
                // The data captured at setup is read on tap. A missing class preference becomes ""
                // and a missing quiz uid becomes "NA".
                val takeScholarShipTestType = TakeScholarShipTestType(
                    data?.meta?.classPreference ?: "",
                    true,
                    data?.meta?.quizUid ?: "NA"
                )
                resumeTest?.invoke(takeScholarShipTestType)
            }
            // A null or empty label hides the button, though its click listener stays attached.
            if (data?.ctaLabel.isNullOrEmpty()) {
                binding.resumeCta.hide()
            } else {
                binding.resumeCta.show()
                binding.resumeCta.text = data?.ctaLabel
            }
        }
    }

    fun loadTimer(holder: ViewHolder, validTill: String) {
        val context = holder.binding.root.context
        // For an expiry 90 seconds away this gives 90000.
        val remainingMillis: Long =
            DiscoverDateHelper.getMillisFromIso(validTill) - System.currentTimeMillis()

        // An expiry that has already passed gives zero or a negative value, so the callback runs
        // during bind itself.
        if (remainingMillis <= 1) {
            holder.binding.timer.text = ""
            postSessionEndCallback?.invoke()
        } else {
            // Ticks every 1000 ms. From 90000 the text is refreshed about once a second until
            // onFinish.
            holder.countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val timerText =
                        context.getString(
                            R.string.discover_a_left,
                            DiscoverDateHelper.getTimerString(millisUntilFinished, true)
                        )
                    holder.binding.timer.text = timerText
                }

                override fun onFinish() {
                    postSessionEndCallback?.invoke()
                    holder.binding.timer.text = ""
                }
            }.start()
        }
    }

    override fun unbind(holder: ViewHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        // Keeps the recycled view from invoking this model's resumeTest lambda.
        holder.binding.resumeCta.setOnClickListener(null)
        super.unbind(holder)
    }

    data class Data(
        val header: String?,
        val meta: DailyScholarshipTestResponse.Meta?,
        val ctaLabel: String?,
        val validTill: String?
    )


    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ScholarshipResumeNowDiscoverBinding
        /**
         * Stored on the holder so the next bind or unbind on this view can cancel it.
         */
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            binding = ScholarshipResumeNowDiscoverBinding.bind(itemView)
        }

    }
}
