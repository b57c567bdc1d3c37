/*
 * An Epoxy model that shows a scholarship discount-code card with either one discount button or a
 * combined discount-and-reattempt button, chosen by how many CTAs the data holds. bind fills in
 * the heading, subheading, code strip, CTA area and strip colours, in that order, and each setup
 * step does nothing while data is null. Taps call the nullable callbacks getDiscount,
 * reattemptTestFun and copyCode, which the owner assigns. unbind clears the listeners on the strip
 * and the two single buttons. ViewHolder creates its binding in bindView, so the views exist
 * before bind runs.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.discover.R
import com.quadator.discover.data.local.TakeScholarShipTestType
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.databinding.NoScholarshipCardDiscoverBinding
import com.quadator.presubscription.api.helper.ConversionHelper

abstract class ReattemptScholarShip : EpoxyModelWithHolder<ReattemptScholarShip.ViewHolder>() {

    /**
     * Card content. When it is null the setup steps leave the views untouched, apart from hiding
     * validTill.
     */
    var data: ReattemptScholarshipTestData? = null
    /**
     * Receives the scholarship code when a discount button is tapped. If it is null, taps do
     * nothing.
     */
    var getDiscount: ((String) -> Unit)? = null
    var reattemptTestFun: ((TakeScholarShipTestType) -> Unit)? = null
    var copyCode: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.no_scholarship_card_discover

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Hidden on every bind, whether data is set or not.
        holder.binding.scholarshipCodeCard.validTill.hide()
        setupHeading(holder)
        setupDescription(holder)
        setupDiscountCode(holder)
        setupCta(holder)
        setupStripContainer(holder)
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.scholarshipCodeCard.stripContainer.setOnClickListener(null)
        holder.binding.getScholarship.setOnClickListener(null)
        holder.binding.reattemptTest.setOnClickListener(null)
        super.unbind(holder)
    }



    fun setupHeading(holder: ViewHolder) {
        val binding = holder.binding
        data?.run {
            val context = binding.root.context
            binding.scholarshipCodeCard.scholarshipBannerHeading.text =
                context.getString(R.string.discover_your_discount_code)
            binding.heading.text = this.heading
        }
    }


    fun setupDescription(holder: ViewHolder) {
        val binding = holder.binding
        data?.run {
            binding.subHeading.text = this.subHeading
        }
    }

    /**
     * A null or empty code blanks the text and sets no copy listener. Any listener set for an
     * earlier code was already removed in unbind.
     */
    fun setupDiscountCode(holder: ViewHolder) {
        val binding = holder.binding
        data?.run {
            val code = this.scholarShipCodeDetails?.code
            if (code.isNullOrEmpty()) {
                binding.scholarshipCodeCard.scholarshipCode.text = ""
            } else {
                binding.scholarshipCodeCard.scholarshipCode.text = code
                binding.scholarshipCodeCard.stripContainer.setOnClickListener {
                    copyCode?.invoke(code)
                }
            }
        }
    }

    /**
     * The listener is attached even when the code is null, and in that case a tap does nothing.
     */
    fun setupDiscountCta(holder: ViewHolder) {
        val binding = holder.binding
        data?.run {
            val code = this.scholarShipCodeDetails?.code
            binding.getScholarship.setOnClickListener {
                code?.let { getDiscount?.invoke(it) }
            }
        }
    }

    fun setupCta(holder: ViewHolder) {
        val binding = holder.binding
        data?.run {
            // A null ctaList counts as zero, so it falls into the else branch and both single
            // buttons are hidden.
            val ctaSize = ctaList?.size ?: 0
            val bottomPadding = ConversionHelper.dpToPxConverted(binding.root.context, 16f)
            binding.getDiscountAndReattemptTestCtc.hide()
            // A 16dp bottom padding is the default. The two-CTA branch sets it back to zero.
            binding.root.setPadding(0, 0, 0, bottomPadding)
            // One CTA shows the single discount button, two CTAs show the combo button
            when (ctaSize) {
                1 -> {
                    binding.getScholarship.show()
                    binding.reattemptTest.hide()
                    // Uses the first CTA's label when there is one. Otherwise the button keeps
                    // whatever text it already had.
                    data?.ctaList?.firstOrNull()?.label?.let { binding.getScholarship.setText(it) }
                    setupDiscountCta(holder)
                }
                2 -> {
                    binding.getScholarship.hide()
                    binding.reattemptTest.hide()
                    binding.root.setPadding(0, 0, 0, 0)

                    // The combo labels come from string resources, not from the CTA labels in
                    // ctaList.
                    setUpGetDiscountAndReattemptTestCtaData(holder)
                    setUpGetDiscountAndReattemptTestCtaListener(holder)
                    binding.getDiscountAndReattemptTestCtc.show()
                }
                else -> {
                    binding.getScholarship.hide()
                    binding.reattemptTest.hide()
                }
            }
        }
    }

    fun setUpGetDiscountAndReattemptTestCtaData(holder: ViewHolder) {
        val binding = holder.binding
        binding.getDiscountAndReattemptTestCtc.setData(
            UnComboButtonData.Double(
                buttonStart = UnButtonData(
                    text = binding.root.context.getString(R.string.discover_get_discount),
                    type = UnButtonNew.ButtonType.PRIMARY
                ),
                buttonEnd = UnButtonData(
                    text = binding.root.context.getString(R.string.discover_reattempt),
                    type = UnButtonNew.ButtonType.SECONDARY
                )
            )
        )
    }

    /**
     * Called only from the two-CTA branch, so reading index 1 of ctaList cannot go out of range on
     * that path.
     */
    fun setUpGetDiscountAndReattemptTestCtaListener(holder: ViewHolder) {
        val binding = holder.binding
        val code = data?.scholarShipCodeDetails?.code
        // Only the second CTA's meta is read, and it feeds the reattempt request.
        val meta = data?.ctaList?.get(1)?.meta
        binding.getDiscountAndReattemptTestCtc.setStartButtonClickListener {
            code?.let { getDiscount?.invoke(it) }
        }
        binding.getDiscountAndReattemptTestCtc.setEndButtonClickListener {
            // The CTA meta sets the quiz values, with fallbacks. For example, if meta is null the
            // request carries classPref "" and quizId "NA", with isReattempt true.
            reattemptTestFun?.invoke(
                TakeScholarShipTestType(
                    classPref = meta?.classPreference ?: "",
                    quizId = meta?.quizUid ?: "NA",
                    isReattempt = true
                )
            )
        }
    }

    /**
     * Gives the code strip the divider colour and the banner its grey drawable whenever data is
     * set.
     */
    fun setupStripContainer(holder: ViewHolder) {
        val binding = holder.binding
        data?.run {
            val context = binding.root.context
            binding.scholarshipCodeCard.stripContainer.setBackgroundColor(
                ContextCompat.getColor(context, R.color.light_supporting_divider)
            )
            binding.scholarshipCodeCard.bannerBg.setBackgroundResource(
                R.drawable.ic_scholarship_banner_grey_discover
            )
        }

    }


    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: NoScholarshipCardDiscoverBinding
        override fun bindView(itemView: View) {
            binding = NoScholarshipCardDiscoverBinding.bind(itemView)
        }
    }

    /**
     * Always spans 6, whatever totalSpanCount is.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    /**
     * Display data for the card. heading and subHeading go to the text views, while
     * scholarShipCodeDetails and ctaList drive the code strip and the buttons.
     */
    data class ReattemptScholarshipTestData(
        val heading: String?,
        val subHeading: String?,
        val footer: String?,
        val scholarShipCodeDetails: DailyScholarshipTestResponse.ScholarshipCodeDetails?,
        val ctaList: List<DailyScholarshipTestResponse.Cta>?,
    )

}
