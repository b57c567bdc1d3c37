/*
 * Shows a discount-code card whose buttons depend on a button count in its data: one discount
 * button, a discount-and-reattempt pair, or none. bind runs the setup steps in a fixed order on
 * the bound view. Each step reads the nullable data and does nothing when it is null. Taps on the
 * buttons and on the code strip pass either the code or a reattempt request to callbacks supplied
 * as Epoxy attributes. unbind removes the plain click listeners.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.TakeScholarShipTestType
import com.quadator.presubscription.api.databinding.NoScholarshipCardBinding
import com.quadator.presubscription.api.helper.ConversionHelper

@EpoxyModelClass
abstract class ReattemptScholarShip : EpoxyModelWithHolder<ReattemptScholarShip.ViewHolder>() {

    /**
     * When this is null, every step except hiding the validity label returns early, so the view
     * keeps whatever text and visibility it already had.
     */
    @EpoxyAttribute
    var data: ReattemptScholarshipTestData? = null
    @EpoxyAttribute
    var reattemptTestFun: ((TakeScholarShipTestType) -> Unit)? = null
    /**
     * Receives the discount code when the code strip is tapped. It is wired only for a non-empty
     * code.
     */
    @EpoxyAttribute
    var copyCode: ((String) -> Unit)? = null
    /**
     * Receives the discount code from either discount button. It is not called when the code is
     * null.
     */
    @EpoxyAttribute
    var getDiscount: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.no_scholarship_card

    }

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: NoScholarshipCardBinding
        override fun bindView(itemView: View) {
            binding = NoScholarshipCardBinding.bind(itemView)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The validity label is hidden for this card whatever the data holds.
        holder.binding.scholarshipCodeCard.validTill.hide()
        setupHeading(holder)
        setupDescription(holder)
        setupDiscountCode(holder)
        setupCta(holder)
        setupStripContainer(holder)
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.apply {
            scholarshipCodeCard.stripContainer.setOnClickListener(null)
            getScholarship.setOnClickListener(null)
            reattemptTest.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    fun setupHeading(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            val context = binding.root.context
            // The banner heading is a fixed string resource, and only the main heading comes from
            // data.
            val expiredText = context.getString(R.string.your_discount_code)
            binding.scholarshipCodeCard.scholarshipBannerHeading.text = expiredText
            binding.heading.text = it.heading
        }
    }

    fun setupDescription(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            binding.subHeading.text = it.subHeading
        }
    }

    fun setupDiscountCode(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            val scholarshipCode = it.discountCode
            // A null or empty code blanks the text and attaches no listener to the strip.
            if (scholarshipCode.isNullOrEmpty()) {
                binding.scholarshipCodeCard.scholarshipCode.text = ""
            } else {
                binding.scholarshipCodeCard.scholarshipCode.text = scholarshipCode
                // The listener captures the code string read at bind time rather than reading data
                // again on tap.
                binding.scholarshipCodeCard.stripContainer.setOnClickListener {
                    copyCode?.invoke(scholarshipCode)
                }
            }
        }
    }

    /**
     * Called only from the single-button case in setupCta. A tap with a null code does nothing,
     * while an empty code is still passed on, unlike the strip, which needs a non-empty code.
     */
    fun setupDiscountCta(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            val scholarshipCode = it.discountCode
            binding.getScholarship.setOnClickListener {
                scholarshipCode?.let { code -> getDiscount?.invoke(code) }
            }
        }
    }

    fun setupCta(holder: ViewHolder) {
        val binding = holder.binding
        // With no data, the buttons and padding keep whatever state the view already had.
        val ingData = data ?: return
        val ctaSize = ingData.ctaSize
        val spacing =
            ConversionHelper.dpToPxConverted(binding.root.context, 16f)
        // The combo button is hidden first so that only case 2 shows it.
        binding.getDiscountAndReattemptTestCtc.hide()
        binding.root.setPadding(0, 0, 0, spacing)
        // 1: single discount button, 2: discount and reattempt combo button, otherwise no buttons
        when (ctaSize) {
            1 -> {
                binding.getScholarship.show()
                binding.reattemptTest.hide()
                // A null label keeps the button's existing text.
                ingData.ctaLabel?.let {
                    binding.getScholarship.setText(it)
                }
                setupDiscountCta(holder)
            }

            2 -> {
                binding.getScholarship.hide()
                binding.reattemptTest.hide()
                // Bottom padding is removed only when the combo button is shown. For example,
                // ctaSize 2 gives padding 0, while ctaSize 1 or 0 keeps 16 dp.
                binding.root.setPadding(0, 0, 0, 0)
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

    /**
     * Labels come from string resources, not from ctaLabel. The start button is primary and the
     * end button is secondary.
     */
    fun setUpGetDiscountAndReattemptTestCtaData(holder: ViewHolder) {
        val binding = holder.binding
        binding.getDiscountAndReattemptTestCtc.setData(
            UnComboButtonData.Double(
                UnButtonData(
                    text = binding.root.context.getString(R.string.get_discount),
                    type = UnButtonNew.ButtonType.PRIMARY,
                ),
                UnButtonData(
                    text = binding.root.context.getString(R.string.reattempt),
                    type = UnButtonNew.ButtonType.SECONDARY,
                ),
            )
        )
    }

    fun setUpGetDiscountAndReattemptTestCtaListener(holder: ViewHolder) {
        val binding = holder.binding
        // The discount code is captured once here, whereas the reattempt handler reads data again
        // when it is tapped.
        val dataIng = data
        val discountCode = dataIng?.discountCode
        binding.getDiscountAndReattemptTestCtc.setStartButtonClickListener {
            discountCode?.let { getDiscount?.invoke(it) }
        }
        binding.getDiscountAndReattemptTestCtc.setEndButtonClickListener {
            data?.let {
                // Builds the request from the data's class preference and quiz id, with the
                // reattempt flag always true.
                val reattemptData = TakeScholarShipTestType(
                    classPref = it.classPref,
                    isReattempt = true,
                    quizId = it.quizUid,
                )
                reattemptTestFun?.invoke(reattemptData)
            }
        }
    }

    /**
     * Applies fixed grey colours to the code strip and banner whenever data is present, without
     * reading any of its fields.
     */
    fun setupStripContainer(holder: ViewHolder) {
        val binding = holder.binding
        data?.let {
            val context = binding.root.context
            binding.scholarshipCodeCard.stripContainer.setBackgroundColor(
                ContextCompat.getColor(context, R.color.light_supporting_divider)
            )
            binding.scholarshipCodeCard.bannerBg.setBackgroundResource(R.drawable.ic_scholarship_banner_grey)
        }
    }

    /**
     * ctaSize picks the button layout in setupCta: 1 gives one button, 2 gives the pair, and any
     * other value gives none.
     */
    data class ReattemptScholarshipTestData(
        val heading: String?,
        val subHeading: String?,
        val footer: String?,
        val ctaSize: Int,
        val classPref: String,
        val quizUid: String,
        val ctaLabel: String?,
        val discountCode: String?
    )
}
