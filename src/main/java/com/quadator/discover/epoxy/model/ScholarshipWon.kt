/*
 * Renders a card for a won scholarship as an Epoxy model, filling a view holder from one
 * ScholarshipWonData and sending user actions out through four nullable callbacks. bind runs the
 * setup methods in turn, each reading the shared data field and writing to the holder's binding.
 * The expiry line either shows a date or starts a one-second CountDownTimer that is kept on the
 * holder. bind and unbind both cancel that timer so a reused holder never runs two timers, and
 * unbind also clears the click listeners.
 */
package com.quadator.discover.epoxy.model

import android.os.CountDownTimer
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getStyleFromAttr
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.databinding.ScholarshipSuccessDiscoverBinding
import com.quadator.discover.helper.DiscoverDateHelper

abstract class ScholarshipWon : EpoxyModelWithHolder<ScholarshipWon.ViewHolder>() {
    /**
     * Every setup method does nothing when this is null, so the views keep whatever an earlier
     * bind put in them.
     */
    var data: ScholarshipWonData? = null
    /**
     * Invoked once, from the countdown's onFinish, when the code's expiry is reached during
     * display.
     */
    var postSessionEndCallback: (() -> Unit)? = null
    var gotoLeaderboard: ((String) -> Unit)? = null
    var gotoPlanSelection: ((String) -> Unit)? = null
    var copyCode: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.scholarship_success_discover

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A recycled holder may still carry a running timer from the model it showed before, which
        // would keep writing that model's countdown into this card.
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
        val binding = holder.binding
        data?.let { data ->
            val validTillStr = data.scholarshipCodeDetails?.validTill
            val context = binding.root.context
            if (!validTillStr.isNullOrEmpty()) {
                binding.scholarshipCodeCard.validTill.show()
                // A validTill already in the past gives a negative diff, which takes the countdown
                // branch; CountDownTimer then finishes at once, so the callback fires right away
                // and the text is blanked.
                val diff = DiscoverDateHelper.getMillisFromIso(validTillStr) - System.currentTimeMillis()
                // Less than a day left: show a live countdown instead of the date
                if (diff < DiscoverDateHelper.HOURS_24_MILLI) {
                    // Small red text marks the urgent state; the else branch sets the normal style
                    // back because views are reused.
                    binding.scholarshipCodeCard.validTill.setTextAppearance(
                        context,
                        context.getStyleFromAttr(R.attr.textAppearanceSmall12)
                    )
                    binding.scholarshipCodeCard.validTill.setTextColor(context.getColorFromAttr(R.attr.colorRed))
                    // Ticks every 1000 ms for diff milliseconds. It is stored on the holder so
                    // bind and unbind can cancel it.
                    holder.countDownTimer = object : CountDownTimer(diff, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            val timer = DiscoverDateHelper.getTimerString(millisUntilFinished, true)
                            binding.scholarshipCodeCard.validTill.text =
                                context.getString(R.string.discover_expires_in_space_a, timer)
                        }

                        // Clears the label after notifying, so the card no longer shows an expired
                        // time.
                        override fun onFinish() {
                            postSessionEndCallback?.invoke()
                            binding.scholarshipCodeCard.validTill.text = ""
                        }
                    }.start()
                } else {
                    binding.scholarshipCodeCard.validTill.setTextAppearance(
                        context, context.getStyleFromAttr(
                            R.attr.textAppearanceMiniPrimary
                        )
                    )
                    binding.scholarshipCodeCard.validTill.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
                    // The ISO string is parsed to a calendar, and only its date and month are
                    // formatted into the label.
                    DiscoverDateHelper.getCalendarFromIso(validTillStr).let {
                        DateHelper.getDateAndMonth(it).let {
                            binding.scholarshipCodeCard.validTill.text = context.getString(
                                R.string.discover_valid_till_space_a,
                                it
                            )
                        }
                    }
                }
            } else {
                // show() in the other branch undoes this hide when a reused view later gets a
                // model with an expiry.
                binding.scholarshipCodeCard.validTill.hide()
            }
        }
    }

    fun setupHeading(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            binding.heading.text = it.heading
        }
    }

    fun setupSubHeading(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            binding.subHeading.text = it.subHeading
        }
    }

    fun setupDiscountCode(holder: ViewHolder) {
        val binding = holder.binding
        data?.let { data ->
            val code = data.scholarshipCodeDetails?.code
            // With no code the click listener is left unset here; unbind has already removed any
            // earlier one.
            if (!code.isNullOrEmpty()) {
                binding.scholarshipCodeCard.scholarshipCode.text = code
                binding.scholarshipCodeCard.stripContainer.setOnClickListener { _ ->
                    copyCode?.invoke(code)
                }
            } else {
                binding.scholarshipCodeCard.scholarshipCode.text = ""
            }
        }
    }

    fun setupCta(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            // The tap does nothing when the code is null, even though the button may be visible.
            binding.getScholarship.setOnClickListener { _ ->
                it.scholarshipCodeDetails?.code?.let { code ->
                    gotoPlanSelection?.invoke(code)
                }
            }
            // A size of 2 shows both buttons and 1 shows only the first. A null list, an empty
            // list or one of 3 or more hides both. For example, three CTAs give no buttons at all.
            when (it.ctaList?.size) {
                2 -> {
                    binding.getScholarship.show()
                    binding.viewLeaderboard.show()
                    binding.viewLeaderboard.setOnClickListener { _ ->
                        it.resultGenerationTime?.let { time ->
                            gotoLeaderboard?.invoke(time)
                        }
                    }
                    binding.getScholarship.setText(it.ctaList?.firstOrNull()?.label.orEmpty())
                    // get(1) is reached only inside the size-2 branch, so the index exists.
                    binding.leaderBoardText.text = it.ctaList?.get(1)?.label
                }
                1 -> {
                    binding.getScholarship.show()
                    binding.viewLeaderboard.hide()
                    binding.getScholarship.setText(it.ctaList?.firstOrNull()?.label.orEmpty())
                }
                else -> {
                    binding.getScholarship.hide()
                    binding.viewLeaderboard.hide()
                }
            }
        }
    }

    fun setupBannerBg(holder: ViewHolder) {
        val binding = holder.binding
        data?.let { data ->
            val percentage = data.scholarshipCodeDetails?.discountPercentage ?: 0
            val context = binding.root.context
            when (percentage) {
                in 40..100 -> {
                    binding.scholarshipCodeCard.bannerBg.setBackgroundResource(R.drawable.ic_gold_banner_scholar_discovery)
                    binding.scholarshipCodeCard.stripContainer.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.yellow_variant_9)
                    )
                }
                in 15..39 -> {
                    binding.scholarshipCodeCard.bannerBg.setBackgroundResource(R.drawable.ic_purple_banner_scholar_discovery)
                    binding.scholarshipCodeCard.stripContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.purple_variant_5
                        )
                    )
                }
                else -> {
                    binding.scholarshipCodeCard.bannerBg.setBackgroundResource(R.drawable.ic_brown_banner_scholar_discovery)
                    binding.scholarshipCodeCard.stripContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.brown_variant_1
                        )
                    )
                }
            }
        }
    }

    /**
     * Cancelling first stops onTick from writing into a view that may soon be bound to another
     * model. Removing the listeners keeps this model's callbacks from firing from a recycled view.
     */
    override fun unbind(holder: ViewHolder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        val binding = holder.binding
        binding.scholarshipCodeCard.stripContainer.setOnClickListener(null)
        binding.viewLeaderboard.setOnClickListener(null)
        binding.getScholarship.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Returns 6 whatever totalSpanCount is, so the width the card takes depends on the grid's span
     * count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    class ViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind, so the setup methods can read it without
         * a null check.
         */
        lateinit var binding: ScholarshipSuccessDiscoverBinding
        var countDownTimer: CountDownTimer? = null
        override fun bindView(itemView: View) {
            binding = ScholarshipSuccessDiscoverBinding.bind(itemView)
        }
    }

    /**
     * Every field is nullable. Each setup method either skips or hides the part a missing field
     * would fill.
     */
    data class ScholarshipWonData(
        val heading: String?,
        val subHeading: String?,
        val scholarshipCodeDetails: DailyScholarshipTestResponse.ScholarshipCodeDetails?,
        val ctaList: List<DailyScholarshipTestResponse.Cta>?,
        val resultGenerationTime: String?
    )
}
