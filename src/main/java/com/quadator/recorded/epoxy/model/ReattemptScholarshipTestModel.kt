/*
 * Renders a scholarship re-attempt card in an Epoxy list. bind fills heading, description and
 * discount code from data, then picks call-to-action buttons by how many CTA entries data holds
 * and by the experiment variation, and finally recolors the code strip. Taps are not handled here
 * but forwarded to the three callback attributes: copyCode for the strip, getDiscount for the
 * discount buttons and reattemptTest for re-attempt. The ViewHolder looks up views once in
 * bindView, so every setup method must run after it. Because held views are reused, bind rewrites
 * each text, listener, visibility and padding it may have changed earlier.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.TakeScholarShipTestType
import com.quadator.consumption.basestylemodule.utils.ConversionHelper

@EpoxyModelClass
abstract class ReattemptScholarshipTestModel : EpoxyModelWithHolder<ReattemptScholarshipTestModel.ViewHolder>() {
    /**
     * Receives the shown code when the strip is tapped; it is wired only while the code is
     * non-empty.
     */
    @EpoxyAttribute
    var copyCode: ((discountCode: String) -> Unit)? = null

    /**
     * Receives the code from the single discount button or the combo start button; a null code
     * means it is not called, but an empty code is still passed.
     */
    @EpoxyAttribute
    var getDiscount: ((code: String) -> Unit)? = null

    @EpoxyAttribute
    var reattemptTest: ((takeScholarShipTestType: TakeScholarShipTestType) -> Unit)? = null

    /**
     * A null value behaves like empty content: texts are cleared and the else branch of setupCta
     * hides both separate buttons.
     */
    @EpoxyAttribute
    var data: ReattemptScholarshipTestData? = null

    // Experiment variation: "Control" uses separate buttons, "Test1"/"Test2" use the combo button
    @EpoxyAttribute
    var instantDSTExpVariation = "Control"

    /**
     * The layout must contain every id looked up in ViewHolder.bindView.
     */
    override fun getDefaultLayout(): Int = R.layout.item_reattempt_scholarship

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Hidden on every bind; no method here shows it again.
        holder.validTill.hide()
        setupHeading(holder)
        setupDescription(holder)
        setupDiscountCode(holder)
        setupCta(holder)
        setupStripContainer(holder)
    }

    fun setupHeading(holder: ViewHolder) {
        val heading = data?.heading
        // Writing an empty string rather than skipping keeps a reused view from showing the
        // previous item's heading.
        if (heading.isNullOrEmpty()) {
            holder.heading.text = ""
        } else {
            holder.heading.text = heading
        }
    }

    fun setupDescription(holder: ViewHolder) {
        val description = data?.subHeading
        // Same reset as the heading, so reused views never keep old subheading text.
        if (description.isNullOrEmpty()) {
            holder.description.text = ""
        } else {
            holder.description.text = description
        }
    }

    fun setupDiscountCode(holder: ViewHolder) {
        val code: String? = data?.scholarShipCodeDetails?.code
        if (code.isNullOrEmpty()) {
            holder.discountCode.text = ""
            // Clearing the listener stops a reused strip from copying the previous item's code.
            holder.stripContainer.setOnClickListener(null)
        } else {
            holder.discountCode.text = code
            // This listener is set only when a code exists; an empty code clears the strip's
            // listener.
            holder.stripContainer.setOnClickListener {
                copyCode?.invoke(code)
            }
        }
    }

    /**
     * The code is captured at bind time, so a later change to data needs a rebind before taps see
     * it.
     */
    fun setupDiscountCta(holder: ViewHolder) {
        val code: String? = data?.scholarShipCodeDetails?.code
        holder.getDiscountCta.setOnClickListener {
            code?.let {
                getDiscount?.invoke(it)
            }
        }
    }

    fun setUpGetDiscountAndReattemptTestCtaData(holder: ViewHolder) {
        // Test2 makes the discount button primary and re-attempt secondary, Test1 swaps the two;
        // any other value leaves the combo button's data as it was.
        if (instantDSTExpVariation == "Test2") {
            holder.getDiscountAndReattemptTestCta.setData(
                UnComboButtonData.Double(
                    UnButtonData(
                        text = holder.root.context.getString(R.string.get_discount),
                        type = UnButtonNew.ButtonType.PRIMARY
                    ),
                    UnButtonData(
                        text = holder.root.context.getString(R.string.reattempt),
                        type = UnButtonNew.ButtonType.SECONDARY
                    )
                )
            )
        } else if (instantDSTExpVariation == "Test1") {
            holder.getDiscountAndReattemptTestCta.setData(
                UnComboButtonData.Double(
                    UnButtonData(
                        text = holder.root.context.getString(R.string.get_discount),
                        type = UnButtonNew.ButtonType.SECONDARY
                    ),
                    UnButtonData(
                        text = holder.root.context.getString(R.string.reattempt),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        }
    }

    fun setUpGetDiscountAndReattemptTestCtaListener(holder: ViewHolder) {
        val code: String? = data?.scholarShipCodeDetails?.code
        // get(1) needs at least two CTA entries; this method is only called from the two-entry
        // branch of setupCta.
        val ctaReattempt = data?.ctaList?.get(1)?.meta
        holder.getDiscountAndReattemptTestCta.setStartButtonClickListener {
            code?.let {
                getDiscount?.invoke(it)
            }
        }
        holder.getDiscountAndReattemptTestCta.setEndButtonClickListener {
            // With no meta on the second entry the callback gets TakeScholarShipTestType("", true,
            // "NA", true).
            reattemptTest?.invoke(
                TakeScholarShipTestType(
                    ctaReattempt?.classPreference ?: "",
                    true,
                    ctaReattempt?.quizUid ?: "NA",
                    true
                )
            )
        }
    }

    fun setupCta(holder: ViewHolder) {
        // Null data or a null list counts as zero entries and falls to the else branch.
        val ctaCount = data?.ctaList?.size ?: 0
        val ctaMargin = ConversionHelper.dpToPxConverted(holder.root.context, 16f)
        // Start each bind with the combo hidden and 16 units of bottom padding, so a reused view
        // that took the combo path does not keep it.
        holder.getDiscountAndReattemptTestCta.setVisibility(View.GONE)
        holder.root.setPadding(0,0,0,ctaMargin)
        when (ctaCount) {
            2 -> {
                // In Control the two separate buttons are used; the first entry labels the
                // discount button and the second drives re-attempt.
                if (instantDSTExpVariation == "Control") {
                    holder.getDiscountCta.show()
                    holder.reattemptCta.show()
                    // A null label keeps whatever text the button already had.
                    val ctaLabel: String? = data?.ctaList?.firstOrNull()?.label
                    ctaLabel?.let {
                        holder.getDiscountCta.setText(it)
                    }
                    setupDiscountCta(holder)
                    val ctaReattempt = data?.ctaList?.get(1)?.meta
                    val ctaReattemptLabel = data?.ctaList?.get(1)?.label
                    holder.reattemptCta.setOnClickListener {
                        reattemptTest?.invoke(
                            TakeScholarShipTestType(
                                ctaReattempt?.classPreference ?: "",
                                true,
                                ctaReattempt?.quizUid ?: "NA",
                                true
                            )
                        )
                    }
                    // An empty second label hides the re-attempt button even though its listener
                    // was just set.
                    if (ctaReattemptLabel.isNullOrEmpty()) {
                        holder.reattemptCta.hide()
                    } else {
                        holder.reattemptTestText.text = ctaReattemptLabel
                        holder.reattemptCta.show()
                    }
                } else {
                    // Test variations swap the separate buttons for the combo button and drop the
                    // bottom padding set above.
                    holder.getDiscountCta.setVisibility(View.GONE)
                    holder.reattemptCta.setVisibility(View.GONE)

                    holder.root.setPadding(0,0,0,0)

                    setUpGetDiscountAndReattemptTestCtaData(holder)
                    setUpGetDiscountAndReattemptTestCtaListener(holder)

                    holder.getDiscountAndReattemptTestCta.show()
                }
            }

            // With one entry only the discount button shows, labelled by that entry; re-attempt is
            // hidden.
            1 -> {
                holder.getDiscountCta.show()
                holder.reattemptCta.hide()
                val ctaLabel: String? = data?.ctaList?.firstOrNull()?.label
                ctaLabel?.let {
                    holder.getDiscountCta.setText(it)
                }
                setupDiscountCta(holder)
            }

            else -> {
                holder.getDiscountCta.hide()
                holder.reattemptCta.hide()
            }
        }
    }

    /**
     * Strip color and banner background are the same for every item and do not depend on data.
     */
    fun setupStripContainer(holder: ViewHolder) {
        holder.stripContainer.setBackgroundColor(
            ContextCompat.getColor(
                holder.root.context,
                com.quadator.recorded.R.color.light_supporting_divider
            )
        )
        holder.bannerBg.setBackgroundResource(
            com.quadator.recorded.R.drawable.ic_scholarship_banner_grey
        )
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var validTill: TextView
        lateinit var heading: TextView
        lateinit var description: TextView
        lateinit var discountCode: TextView
        lateinit var getDiscountCta: UnButtonNew
        lateinit var reattemptTestText: TextView
        lateinit var reattemptCta: View
        lateinit var stripContainer: View
        lateinit var bannerBg: View
        lateinit var getDiscountAndReattemptTestCta: UnComboButton

        /**
         * Runs once per created view, before any bind, filling every lateinit field; a missing id
         * in the layout would leave the lookup result unusable.
         */
        override fun bindView(itemView: View) {
            this.root = itemView
            validTill = root.findViewById(R.id.valid_till)
            heading = root.findViewById(R.id.heading)
            description = root.findViewById(R.id.sub_heading)
            discountCode = root.findViewById(R.id.scholarship_code)
            reattemptCta = root.findViewById(R.id.reattempt_test)
            getDiscountCta = root.findViewById(R.id.get_scholarship)
            reattemptTestText = root.findViewById(R.id.reattempt_test_text)
            stripContainer = root.findViewById(R.id.strip_container)
            bannerBg = root.findViewById(R.id.banner_bg)
            getDiscountAndReattemptTestCta = root.findViewById(R.id.get_discount_and_reattempt_test_ctc)
        }
    }
}
