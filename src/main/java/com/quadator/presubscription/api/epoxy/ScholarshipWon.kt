/*
 * Renders a scholarship-won card in an Epoxy list. bind runs the setup steps in turn, and each
 * reads the optional data and writes into the holder's view binding. Taps go to lambdas supplied
 * by the caller. The holder keeps both the binding and a CountDownTimer: bind first cancels any
 * timer left from an earlier bind, setupValidTill may start a new one, and unbind cancels it and
 * clears the click listeners. Each setup step does nothing when data is null, so the views keep
 * whatever they showed before.
 */
package com.quadator.presubscription.api.epoxy

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getStyleFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.ScholarshipSuccessBinding
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import java.util.concurrent.TimeUnit

@EpoxyModelClass
abstract class ScholarshipWon :
    EpoxyModelWithHolder<ScholarshipWon.ViewHolder>() {

    /**
     * Content for the card. Every setup step returns early when it is null.
     */
    var data: ScholarshipWonData? = null
    /**
     * Invoked from the countdown's onFinish once the live timer reaches zero. It is not reached
     * when the date-only branch runs.
     */
    var postSessionEndCallback: (() -> Unit)? = null

    /**
     * Receives the scholarship code when the main CTA is tapped. It is not called if the code is
     * null.
     */
    var gotoPlanSelection: ((scholarshipCode: String) -> Unit)? = null
    var copyCode: ((scholarshipCode: String) -> Unit)? = null
    /**
     * Receives resultGenerationTime when the second CTA is tapped. It is wired only when ctaSize
     * is 2.
     */
    var gotoLeaderboard: ((resultsTime: String) -> Unit)? = null
    /**
     * Parses the ISO expiry and formats the timer and date text. When it is null, countDownMillis
     * is null, so the date branch runs instead of the countdown.
     */
    var dateHelper: PreSubDateHelper? = null

    override fun getDefaultLayout(): Int = R.layout.scholarship_success

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A recycled holder may still carry the previous model's timer. Cancelling it first stops
        // its ticks from overwriting this model's text.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        setupHeading(holder)
        setupSubHeading(holder)
        setupDiscountCode(holder)
        setupCta(holder)
        setupValidTill(holder)
        setupBannerBg(holder)
    }

    fun setupValidTill(holder: ViewHolder) {
        holder.binding.apply {
            data?.let { data ->
                val timeMillis = data.scholarshipValidTill
                val context = root.context

                // A null or empty expiry hides the label, and no timer is started.
                if (timeMillis.isNullOrEmpty()) {
                    scholarshipCodeCard.validTill.hide()
                } else {
                    scholarshipCodeCard.validTill.show()
                    // Remaining time is the expiry in millis minus now. For example, an expiry two
                    // hours ahead gives 7,200,000, which is below the 86,400,000 threshold, so the
                    // countdown branch runs.
                    val countDownMillis = dateHelper?.getMillisFromIso(timeMillis)
                        ?.minus(System.currentTimeMillis())
                    // Less than a day left: show a live countdown instead of the date
                    if (countDownMillis != null && countDownMillis < HOURS_24_MILLI) {
                        scholarshipCodeCard.validTill.setTextAppearance(
                            context,
                            context.getStyleFromAttr(
                                R.attr.textAppearanceSmall12
                            )
                        )
                        scholarshipCodeCard.validTill.setTextColor(
                            context.getColorFromAttr(R.attr.colorRed)
                        )
                        // Ticks once per second for the remaining time. Each tick rewrites the
                        // label with the remaining time as formatted by dateHelper.
                        val timer = object : CountDownTimer(countDownMillis, MILLIS_SEC) {
                            override fun onTick(millisUntilFinished: Long) {
                                val formatted =
                                    dateHelper?.getTimerString(millisUntilFinished, true)
                                scholarshipCodeCard.validTill.text =
                                    context.getString(R.string.expires_in_space_a, formatted)
                            }

                            // Fires once the full remaining time has elapsed while the timer was
                            // not cancelled. It notifies the caller and then blanks the label.
                            override fun onFinish() {
                                postSessionEndCallback?.invoke()
                                scholarshipCodeCard.validTill.text = ""
                            }
                        }
                        timer.start()
                        // Stored on the holder so bind and unbind can cancel it when the view is
                        // reused or detached.
                        holder.countDownTimer = timer
                    } else {
                        // Style and colour are set again here because a recycled view may still
                        // carry the red countdown styling.
                        scholarshipCodeCard.validTill.setTextAppearance(
                            context,
                            context.getStyleFromAttr(
                                R.attr.textAppearanceMiniPrimary
                            )
                        )
                        scholarshipCodeCard.validTill.setTextColor(
                            context.getColorFromAttr(R.attr.colorTextPrimary)
                        )
                        val calendarFromIso = dateHelper?.getCalendarFromIso(timeMillis)
                        // The formatted day and month is null if dateHelper is null or parsing
                        // gives no calendar.
                        val formatted = calendarFromIso?.let { dateHelper?.getDateAndMonth(it) }
                        scholarshipCodeCard.validTill.text =
                            context.getString(R.string.valid_till_space_a, formatted)
                    }
                }
            }
        }
    }

    fun setupHeading(holder: ViewHolder) {
        holder.binding.apply {
            data?.let { d ->
                heading.text = d.heading
            }
        }
    }

    fun setupSubHeading(holder: ViewHolder) {
        holder.binding.apply {
            data?.let { d ->
                subHeading.text = d.subHeading
            }
        }
    }

    fun setupDiscountCode(holder: ViewHolder) {
        holder.binding.apply {
            data?.let { d ->
                val scholarCode = d.scholarshipCode
                // The copy listener is attached only when a code exists, and it copies the code
                // captured at bind time.
                if (!scholarCode.isNullOrEmpty()) {
                    scholarshipCodeCard.scholarshipCode.text = scholarCode
                    scholarshipCodeCard.stripContainer.setOnClickListener {
                        copyCode?.invoke(scholarCode)
                    }
                } else {
                    scholarshipCodeCard.scholarshipCode.text = ""
                }
            }
        }
    }

    fun setupBannerBg(holder: ViewHolder) {
        holder.binding.apply {
            data?.let { d ->
                val discount = d.discountPercent
                val context = root.context
                // Chooses a band by discount: 40 to 100 is gold and 15 to 39 is purple. Anything
                // else, such as 10 or 120, is brown. Each band pairs a banner drawable with a
                // strip colour.
                when (discount) {
                    in 40..100 -> {
                        scholarshipCodeCard.bannerBg.setBackgroundResource(
                            R.drawable.ic_gold_banner_scholar
                        )
                        scholarshipCodeCard.stripContainer.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.yellow_variant_9)
                        )
                    }
                    in 15..39 -> {
                        scholarshipCodeCard.bannerBg.setBackgroundResource(
                            R.drawable.ic_purple_banner_scholar
                        )
                        scholarshipCodeCard.stripContainer.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.purple_variant_5)
                        )
                    }
                    else -> {
                        scholarshipCodeCard.bannerBg.setBackgroundResource(
                            R.drawable.ic_brown_banner_scholar
                        )
                        scholarshipCodeCard.stripContainer.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.brown_variant_1)
                        )
                    }
                }
            }
        }
    }

    fun setupCta(holder: ViewHolder) {
        holder.binding.apply {
            data?.let { d ->
                getScholarship.setOnClickListener {
                    d.scholarshipCode?.let {
                        gotoPlanSelection?.invoke(it)
                    }
                }
                // A ctaSize of null, 0, or any value other than 1 or 2 hides both buttons.
                when (d.ctaSize) {
                    2 -> {
                        getScholarship.show()
                        viewLeaderboard.show()
                        viewLeaderboard.setOnClickListener {
                            d.resultGenerationTime?.let { time ->
                                gotoLeaderboard?.invoke(time)
                            }
                        }
                        // In this branch both buttons show the same ctaLabel. A null label becomes
                        // empty text on the main button.
                        getScholarship.setText(d.ctaLabel ?: "")
                        leaderBoardText.text = d.ctaLabel
                    }
                    1 -> {
                        getScholarship.show()
                        viewLeaderboard.hide()
                        getScholarship.setText(d.ctaLabel ?: "")
                    }
                    else -> {
                        getScholarship.hide()
                        viewLeaderboard.hide()
                    }
                }
            }
        }
    }

    /**
     * Mirrors bind: it stops the timer and drops the click listeners, so the recycled view holds
     * no lambdas from this model.
     */
    override fun unbind(holder: ViewHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        holder.binding.apply {
            scholarshipCodeCard.stripContainer.setOnClickListener(null)
            viewLeaderboard.setOnClickListener(null)
            getScholarship.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    class ViewHolder : EpoxyHolder() {

        /**
         * Kept on the holder because the timer updates this holder's view and must be found again
         * on rebind or unbind.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * Assigned in bindView, which Epoxy calls before bind, so the setup steps can use it.
         */
        lateinit var binding: ScholarshipSuccessBinding

        override fun bindView(itemView: View) {
            binding = ScholarshipSuccessBinding.bind(itemView)
        }
    }

    data class ScholarshipWonData(
        val heading: String?,
        val subHeading: String?,
        val ctaSize: Int?, // 0 or 1 or 2 ( 0 for no cta, 1 for 1 cta, 2 for 2 cta)
        val ctaLabel: String?,
        val discountPercent: Int,
        val scholarshipValidTill: String?,
        val scholarshipCode: String?,
        val resultGenerationTime: String?
    )

    companion object {
        /**
         * One day is 86,400,000 ms. Remaining times below this get the live countdown.
         */
        private val HOURS_24_MILLI = TimeUnit.DAYS.toMillis(1)
        private const val MILLIS_SEC = 1000L
    }
}
