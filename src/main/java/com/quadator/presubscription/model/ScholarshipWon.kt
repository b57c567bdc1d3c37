/*
 * Renders a won-scholarship card as an Epoxy model. Bind first cancels any countdown left on the
 * holder. Each setup method then reads the shared nullable data and fills one part of the views,
 * clearing or hiding that part when its field is null or empty. Click listeners look up the
 * callback properties only when tapped. The one timer lives on the holder, and both bind and
 * unbind cancel it, so a recycled card never keeps ticking for an old item.
 */
package com.quadator.presubscription.model

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getStyleFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.presubscription.R
import com.quadator.presubscription.helper.DateHelper

abstract class ScholarshipWon : EpoxyModelWithHolder<ScholarshipWon.ViewHolder>() {
    var copyCode: ((scholarshipCode: String) -> Unit)? = null
    var gotoPlanSelection: ((scholarshipCode: String) -> Unit)? = null
    var gotoLeaderboard: ((resultGenerationTime: String) -> Unit)? = null
    var postSessionEndCallback: (() -> Unit)? = null
    var data: ScholarshipWonData? = null

    override fun getDefaultLayout(): Int = R.layout.scholarship_success

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Holders are recycled, so a timer from an earlier item may still be running here; without
        // this, two timers would both write into validTill.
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
        val validTill = data?.scholarshipCodeDetails?.validTill
        val context = holder.root.context
        if (validTill.isNullOrEmpty().not()) {
            holder.validTill.show()
            // A past date gives a negative difference, which also takes the countdown branch. A
            // date 10 hours ahead gives 36,000,000 ms, which is below the 24-hour constant, so a
            // countdown is shown.
            val millisDiff = DateHelper.getMillisFromIso(validTill!!) - System.currentTimeMillis()
            // Less than a day left: show a live countdown instead of the date
            if (millisDiff < DateHelper.HOURS_24_MILLI) {
                holder.validTill.setTextAppearance(
                    context,
                    context.getStyleFromAttr(R.attr.textAppearanceSmall12)
                )
                holder.validTill.setTextColor(context.getColorFromAttr(R.attr.colorRed))
                // The timer is stored on the holder so that a later bind or unbind can cancel it;
                // it ticks every DateHelper.MILLIS_SEC with the remaining millis.
                holder.countDownTimer = object : CountDownTimer(millisDiff, DateHelper.MILLIS_SEC) {
                    override fun onTick(millis: Long) {
                        val timerString = DateHelper.getTimerString(millis, true)
                        holder.validTill.text = context.getString(R.string.expires_in_space_a, timerString)
                    }

                    // On expiry the card blanks its own text and passes the session end to whoever
                    // set postSessionEndCallback.
                    override fun onFinish() {
                        postSessionEndCallback?.invoke()
                        holder.validTill.setText("")
                    }
                }.start()
            } else {
                // The style and colour are reset explicitly because a recycled view may still
                // carry the small red countdown style.
                holder.validTill.setTextAppearance(
                    context,
                    context.getStyleFromAttr(R.attr.textAppearanceMiniPrimary)
                )
                holder.validTill.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
                val dateString = DateHelper.getDateAndMonth(
                    DateHelper.getCalendarFromIso(validTill)
                )
                holder.validTill.text = context.getString(R.string.valid_till_space_a, dateString)
            }
        } else {
            holder.validTill.hide()
        }
    }

    fun setupHeading(holder: ViewHolder) {
        val heading = data?.heading
        if (heading.isNullOrEmpty().not()) {
            holder.heading.text = heading
        } else {
            // The text is set to an empty string instead of being left alone, so a recycled view
            // doesn't show the previous item's heading.
            holder.heading.text = ""
        }
    }

    fun setupSubHeading(holder: ViewHolder) {
        val subHeading = data?.subHeading
        if (subHeading.isNullOrEmpty().not()) {
            holder.subHeading.text = subHeading
        } else {
            holder.subHeading.text = ""
        }
    }

    fun setupDiscountCode(holder: ViewHolder) {
        val discountCode = data?.scholarshipCodeDetails?.code
        if (discountCode.isNullOrEmpty().not()) {
            holder.scholarshipCode.text = discountCode
            // The code is captured at bind time, while copyCode is read when the strip is tapped.
            holder.stripContainer.setOnClickListener {
                copyCode?.invoke(discountCode!!)
            }
        } else {
            holder.scholarshipCode.text = ""
            // The listener is removed so a recycled strip can't copy an earlier item's code.
            holder.stripContainer.setOnClickListener(null)
        }
    }

    fun setupCta(holder: ViewHolder) {
        val ctaListSize = data?.ctaList?.size
        // This listener reads the current data's code at click time and does nothing when the code
        // is null.
        holder.getScholarship.setOnClickListener {
            data?.scholarshipCodeDetails?.code?.let {
                gotoPlanSelection?.invoke(it)
            }
        }
        // A null list size (no list) and any count other than 1 or 2, such as 0 or 3, fall to else
        // and hide both buttons.
        when (ctaListSize) {
            2 -> {
                holder.getScholarship.show()
                holder.viewLeaderboard.show()
                holder.viewLeaderboard.setOnClickListener {
                    data?.resultGenerationTime?.let {
                        gotoLeaderboard?.invoke(it)
                    }
                }
                holder.getScholarship.setText(data?.ctaList?.firstOrNull()?.label.orEmpty())
                // The second CTA's label goes to the leaderboard text; the first label goes to the
                // main button.
                holder.leaderBoardText.text = data?.ctaList?.get(1)?.label
            }
            1 -> {
                holder.getScholarship.show()
                holder.viewLeaderboard.hide()
                holder.getScholarship.setText(data?.ctaList?.firstOrNull()?.label.orEmpty())
            }
            else -> {
                holder.getScholarship.hide()
                holder.viewLeaderboard.hide()
            }
        }
    }

    fun setupBannerBg(holder: ViewHolder) {
        // A missing percentage counts as 0 and falls into the brown tier.
        val discountPercentage = data?.scholarshipCodeDetails?.discountPercentage ?: 0
        val context = holder.root.context
        // Banner style depends on the discount tier
        when (discountPercentage) {
            in 40..100 -> {
                holder.bannerBg.setBackgroundResource(R.drawable.ic_gold_banner_scholar)
                holder.stripContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_variant_9))
            }
            in 15..39 -> {
                holder.bannerBg.setBackgroundResource(R.drawable.ic_purple_banner_scholar)
                holder.stripContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.purple_variant_5))
            }
            else -> {
                holder.bannerBg.setBackgroundResource(R.drawable.ic_brown_banner_scholar)
                holder.stripContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.brown_variant_1))
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The timer is cancelled before the holder is released so that a detached card neither
        // updates its view nor fires postSessionEndCallback.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        super.unbind(holder)
    }

    /**
     * The views are looked up once in bindView and reused on every bind; countDownTimer is the
     * only per-item state held here.
     */
    inner class ViewHolder : EpoxyHolder() {
        var countDownTimer: CountDownTimer? = null
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var scholarshipCode: TextView
        lateinit var getScholarship: UnButtonNew
        lateinit var viewLeaderboard: View
        lateinit var validTill: TextView
        lateinit var bannerBg: LinearLayout
        lateinit var stripContainer: ConstraintLayout
        lateinit var leaderBoardText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
            scholarshipCode = root.findViewById(R.id.scholarship_code)
            getScholarship = root.findViewById(R.id.get_scholarship)
            viewLeaderboard = root.findViewById(R.id.view_leaderboard)
            validTill = root.findViewById(R.id.valid_till)
            bannerBg = root.findViewById(R.id.banner_bg)
            stripContainer = root.findViewById(R.id.strip_container)
            leaderBoardText = root.findViewById(R.id.leader_board_text)
        }
    }
}
