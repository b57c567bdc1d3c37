/*
 * Renders a scholarship-won banner as an Epoxy model. `bind` fills the heading, subheading,
 * discount code, call-to-action buttons, expiry text and tier-coloured background from the `data`
 * attribute. Each setup method reads `data` afresh and overwrites, clears or hides its views, so a
 * recycled holder does not keep content from an earlier item. Clicks are routed to the callback
 * attributes supplied by the caller. The expiry text may start a one-second `CountDownTimer`
 * stored on the holder, and both `bind` and `unbind` cancel it so at most one timer drives a
 * holder.
 */
package com.quadator.recorded.epoxy.model

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getStyleFromAttr
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.openhouse.api.DateHelper
import com.quadator.recorded.R

@EpoxyModelClass
abstract class ScholarshipWonModel : EpoxyModelWithHolder<ScholarshipWonModel.ViewHolder>() {
    @EpoxyAttribute
    var postSessionEndCallback: (() -> Unit)? = null
    @EpoxyAttribute
    var gotoPlanSelection: ((String) -> Unit)? = null
    @EpoxyAttribute
    var gotoLeaderboard: ((String) -> Unit)? = null
    @EpoxyAttribute
    var copyCode: ((String) -> Unit)? = null
    @EpoxyAttribute
    var data: ScholarshipWonData? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A timer left from a previous binding would keep ticking into this reused view, writing
        // stale text and possibly firing `postSessionEndCallback` for the old item, so it is
        // cancelled before any setup runs.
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
        val ctx = holder.root.context
        if (!validTill.isNullOrEmpty()) {
            holder.validTill.show()
            // `until` is the time left in milliseconds. For example, an expiry three hours ahead
            // gives about 10,800,000, which is under `HOURS_24_MILLI`, so the live countdown
            // branch is taken.
            val until = DateHelper.getMillisFromIso(validTill!!) - System.currentTimeMillis()
            if (until < DateHelper.HOURS_24_MILLI) {
                holder.validTill.setTextAppearance(
                    ctx, ctx.getStyleFromAttr(R.attr.textAppearanceSmall12)
                )
                holder.validTill.setTextColor(ctx.getColorFromAttr(R.attr.colorRed))
                // Ticks every 1,000 ms and rewrites the text with the remaining time each time. On
                // finishing it notifies `postSessionEndCallback` and blanks the text.
                object : CountDownTimer(until, 1_000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val timerString = DateHelper.getTimerString(millisUntilFinished, true)
                        holder.validTill.text = ctx.getString(R.string.expires_in_space_a, timerString)
                    }

                    override fun onFinish() {
                        postSessionEndCallback?.invoke()
                        holder.validTill.text = ""
                    }
                }.apply {
                    // Kept on the holder so the next `bind` or `unbind` can cancel it.
                    holder.countDownTimer = this
                    start()
                }
            } else {
                // Style and colour are set again here because a recycled view may still carry the
                // red countdown styling.
                holder.validTill.setTextAppearance(
                    ctx, ctx.getStyleFromAttr(R.attr.textAppearanceMiniPrimary)
                )
                holder.validTill.setTextColor(ctx.getColorFromAttr(R.attr.colorTextPrimary))
                val date =
                    DateHelper.getCalendarFromIso(validTill)
                val init = DateHelper.getDateAndMonth(date)
                holder.validTill.text = ctx.getString(R.string.valid_till_space_a, init)
            }
        } else {
            // With no expiry the view is hidden, not just cleared, so no empty line takes up
            // space.
            holder.validTill.hide()
        }
    }

    fun setupHeading(holder: ViewHolder) {
        val data = data?.heading
        if (!data.isNullOrEmpty()) {
            holder.heading.text = data
        } else {
            // Writing an empty string instead of skipping the update keeps a recycled view from
            // showing the previous heading.
            holder.heading.text = ""
        }
    }

    fun setupSubHeading(holder: ViewHolder) {
        val data = data?.subHeading
        if (!data.isNullOrEmpty()) {
            holder.subHeading.text = data
        } else {
            holder.subHeading.text = ""
        }
    }

    fun setupDiscountCode(holder: ViewHolder) {
        val scholarshipCode = data?.scholarshipCodeDetails?.code
        if (!scholarshipCode.isNullOrEmpty()) {
            holder.scholarshipCode.text = scholarshipCode
            // The listener captures the non-empty code. The else branch removes the listener, so
            // the strip is not clickable when there is no code.
            holder.stripContainer.setOnClickListener {
                copyCode?.invoke(scholarshipCode)
            }
        } else {
            holder.scholarshipCode.text = ""
            holder.stripContainer.setOnClickListener(null)
        }
    }

    fun setupCta(holder: ViewHolder) {
        // This listener is attached whatever the CTA count is. It reads `data` at click time and
        // does nothing when the code is null.
        holder.getScholarship.setOnClickListener {
            data?.scholarshipCodeDetails?.code?.let {
                gotoPlanSelection?.invoke(it)
            }
        }
        // The CTA count picks the layout. One entry shows only the primary button. Two entries
        // show both buttons, with the second label on the leaderboard text. Null, zero or more
        // than two hide both.
        when (data?.ctaList?.size) {
            1 -> {
                holder.getScholarship.show()
                holder.viewLeaderboard.hide()
                holder.getScholarship.setText(data?.ctaList?.firstOrNull()?.label ?: "")
            }
            2 -> {
                holder.getScholarship.show()
                holder.viewLeaderboard.show()
                holder.viewLeaderboard.setOnClickListener {
                    // Forwards `resultGenerationTime` and skips the callback when it is null.
                    data?.resultGenerationTime?.let { gotoLeaderboard?.invoke(it) }
                }
                holder.getScholarship.setText(data?.ctaList?.firstOrNull()?.label ?: "")
                holder.leaderBoardText.text = data?.ctaList?.get(1)?.label
            }
            else -> {
                holder.getScholarship.hide()
                holder.viewLeaderboard.hide()
            }
        }
    }

    // Banner artwork and strip colour depend on the discount tier.
    fun setupBannerBg(holder: ViewHolder) {
        // A null percentage becomes 0 and falls into the brown default. Only exactly 30 or 50
        // select purple or gold.
        val discountPercentage = data?.scholarshipCodeDetails?.discountPercentage ?: 0
        val ctx = holder.root.context
        when (discountPercentage) {
            30 -> {
                holder.bannerBg.setBackgroundResource(R.drawable.ic_scholarship_banner_purple)
                holder.stripContainer.setBackgroundColor(ContextCompat.getColor(ctx, R.color.purple_variant_5))
            }
            50 -> {
                holder.bannerBg.setBackgroundResource(R.drawable.ic_scholarship_banner_gold)
                holder.stripContainer.setBackgroundColor(ContextCompat.getColor(ctx, R.color.yellow_variant_9))
            }
            else -> {
                holder.bannerBg.setBackgroundResource(R.drawable.ic_scholarship_banner_brown)
                holder.stripContainer.setBackgroundColor(ContextCompat.getColor(ctx, R.color.brown_variant_1))
            }
        }
    }

    /**
     * The views in this layout are looked up by id in `ViewHolder.bindView`.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_scholarship_success
    }

    override fun unbind(holder: ViewHolder) {
        // The timer is cancelled before `super.unbind`, so it cannot update a view that has been
        // released for reuse.
        if (holder.countDownTimer != null) {
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
        }
        super.unbind(holder)
    }

    /**
     * Looks up the layout's views once per inflated item. `countDownTimer` is the only state
     * carried between successive model binds.
     */
    inner class ViewHolder : EpoxyHolder() {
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
        /**
         * Null whenever no countdown is running for this holder.
         */
        var countDownTimer: CountDownTimer? = null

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
