/*
 * Renders a scholarship card as an Epoxy model. It fills the heading, description and discount
 * code from `data` and wires its buttons to the `getDiscount`, `reattemptTest` and `copyCode`
 * callbacks. `bind` resets and fills the holder's views on every bind, so a recycled holder keeps
 * nothing from the card it showed before. `setupCta` picks the button layout from the size of
 * `ctaList` and from `instantDSTExpVariation`. The variation string is a plain field, not an
 * `@EpoxyAttribute`, so it must be set on the model before binding.
 */
package com.quadator.presubscription.model

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButton
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.presubscription.interfaces.TakeScholarShipTestType

abstract class ReattemptScholarShip : EpoxyModelWithHolder<ReattemptScholarShip.ViewHolder>() {

    /**
     * "Control" shows two separate buttons, and "Test1" or "Test2" show the combo button with
     * opposite primary and secondary styles. Any other value, when there are two CTAs, still shows
     * the combo button but sets no data on it.
     */
    var instantDSTExpVariation = "Control"
    @EpoxyAttribute
    var data: ReattemptScholarshipTestData? = null

    @EpoxyAttribute
    var getDiscount: ((String) -> Unit)? = null

    @EpoxyAttribute
    var reattemptTest: ((TakeScholarShipTestType) -> Unit)? = null

    @EpoxyAttribute
    var copyCode: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.no_scholarship_card

    /**
     * `validTill` is hidden on every bind. `setupCta` runs after `setupDiscountCode`, and the two
     * write different listeners and views.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.validTill.hide()
        setupHeading(holder)
        setupDescription(holder)
        setupDiscountCode(holder)
        setupCta(holder)
        setupStripContainer(holder)
    }

    fun setupHeading(holder: ViewHolder) {
        with(holder) {
            val context = root.context
            scholarshipBannerHeading.text = context.getString(R.string.your_discount_code)
            // `run` on a nullable value makes `this` the heading or null. Null and empty both
            // clear the text, so an old heading is never left on a reused view.
            data?.heading.run {
                if (this.isNullOrEmpty()) {
                    heading.text = ""
                } else {
                    heading.text = this
                }
            }
        }
    }

    fun setupDescription(holder: ViewHolder) {
        with(holder) {
            data?.subHeading.run {
                if (this.isNullOrEmpty()) {
                    description.text = ""
                } else {
                    description.text = this
                }
            }
        }
    }

    fun setupDiscountCode(holder: ViewHolder) {
        with(holder) {
            val scholarshipCode = data?.scholarShipCodeDetails?.code
            // A missing code also removes the strip's click listener, so tapping a reused card
            // cannot copy a code from an earlier card. When the code is present, the listener
            // captures this non-empty code.
            scholarshipCode.run {
                if (this.isNullOrEmpty()) {
                    discountCode.text = ""
                    stripContainer.setOnClickListener(null)
                } else {
                    discountCode.text = this

                    stripContainer.setOnClickListener {
                        copyCode?.invoke(this)
                    }
                }
            }
        }
    }

    fun setupDiscountCta(holder: ViewHolder) {
        with(holder) {
            // The code is read when the card binds, not when it is clicked. If the code is null,
            // the click does nothing.
            val ctaData = data?.scholarShipCodeDetails?.code
            getDiscountCta.setOnClickListener {
                ctaData?.let { getDiscount?.invoke(it) }
            }
        }
    }

    fun setUpGetDiscountAndReattemptTestCtaData(holder: ViewHolder) {
        with(holder) {
            // With "Test1", get discount is SECONDARY and reattempt is PRIMARY; "Test2" swaps
            // them. The start button is always get discount and the end button is always
            // reattempt, which matches the listeners set below.
            when (instantDSTExpVariation) {
                "Test1" -> {
                    getDiscountAndReattemptTestCta.setData(
                        UnComboButtonData.Double(
                            UnButtonData(root.context.getString(R.string.get_discount), UnButtonNew.ButtonType.SECONDARY),
                            UnButtonData(root.context.getString(R.string.reattempt), UnButtonNew.ButtonType.PRIMARY)
                        )
                    )
                }

                "Test2" -> {
                    getDiscountAndReattemptTestCta.setData(
                        UnComboButtonData.Double(
                            UnButtonData(root.context.getString(R.string.get_discount), UnButtonNew.ButtonType.PRIMARY),
                            UnButtonData(root.context.getString(R.string.reattempt), UnButtonNew.ButtonType.SECONDARY)
                        )
                    )
                }

                else -> {}
            }
        }
    }

    fun setUpGetDiscountAndReattemptTestCtaListener(holder: ViewHolder) {
        with(holder) {
            val ctaData = data?.scholarShipCodeDetails?.code
            // `get(1)` needs at least two CTAs; the only call, from `setupCta`, is in the size-2
            // branch. A missing `meta` yields a class preference of "" and a quiz id of "NA".
            val meta = data?.ctaList?.get(1)?.meta
            getDiscountAndReattemptTestCta.setStartButtonClickListener {
                ctaData?.let { getDiscount?.invoke(it) }
            }

            getDiscountAndReattemptTestCta.setEndButtonClickListener {
                val params = TakeScholarShipTestType(
                    meta?.classPreference ?: "",
                    true,
                    meta?.quizUid ?: "NA",
                    true
                )
                reattemptTest?.invoke(params)
            }
        }
    }

    fun setupCta(holder: ViewHolder) {
        with(holder) {
            // Null `data` or a null `ctaList` counts as 0, which falls to the branch that hides
            // both buttons.
            val ctaSize = data?.ctaList?.size ?: 0
            val padding =
                ConversionHelper.dpToPxConverted(root.context, 16f)
            // The combo button is hidden and the 16dp bottom padding is restored before branching,
            // because the combo branch changes both.
            getDiscountAndReattemptTestCta.visibility = View.GONE
            root.setPadding(0, 0, 0, padding)
            // With one CTA, only the discount button shows, labelled from item 0. With two CTAs
            // and "Control", both buttons show; with two and any other variation, only the combo
            // shows. With 0 or 3 or more CTAs, no button shows.
            when (ctaSize) {
                1 -> {
                    this.getDiscountCta.show()
                    this.reattemptCta.hide()
                    val ctaData = data?.ctaList?.firstOrNull()?.label
                    // The label is only set when present, so a null label keeps whatever text the
                    // button already had.
                    ctaData?.let { getDiscountCta.setText(ctaData) }
                    setupDiscountCta(holder)
                }

                2 -> {
                    when (instantDSTExpVariation) {
                        "Control" -> {
                            getDiscountCta.show()
                            reattemptCta.show()
                            val ctaData = data?.ctaList?.firstOrNull()?.label
                            ctaData?.let { getDiscountCta.setText(ctaData) }
                            setupDiscountCta(holder)
                            // Index 1 exists here because this branch requires exactly two CTAs.
                            val reattemptCtaListener = data?.ctaList?.get(1)?.meta
                            val reattemptData = data?.ctaList?.get(1)?.label

                            with(reattemptCta) {
                                // The listener is set even when the button is then hidden, so it
                                // fires only when a label exists.
                                setOnClickListener {
                                    val params = TakeScholarShipTestType(
                                        reattemptCtaListener?.classPreference ?: "",
                                        true,
                                        reattemptCtaListener?.quizUid ?: "NA",
                                        true
                                    )
                                    reattemptTest?.invoke(params)
                                }
                                // A null or empty label for item 1 hides the reattempt button,
                                // leaving only the discount button.
                                if (reattemptData.isNullOrEmpty()) {
                                    this.hide()
                                } else {
                                    reattemptTestText.text = reattemptData
                                    this.show()
                                }
                            }
                        }

                        else -> {
                            getDiscountCta.visibility = View.GONE
                            reattemptCta.visibility = View.GONE
                            // The combo layout drops the bottom padding; the next bind restores
                            // 16dp in `setupCta`.
                            root.setPadding(0, 0, 0, 0)
                            setUpGetDiscountAndReattemptTestCtaData(holder)
                            setUpGetDiscountAndReattemptTestCtaListener(holder)
                            getDiscountAndReattemptTestCta.show()
                        }
                    }
                }

                else -> {
                    getDiscountCta.hide()
                    reattemptCta.hide()
                }
            }
        }
    }

    fun setupStripContainer(holder: ViewHolder) {
        with(holder) {
            val context = root.context
            // The strip and banner always get the same grey colour and drawable; nothing in `data`
            // changes them.
            this.stripContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.light_supporting_divider))
            this.bannerBg.setBackgroundResource(R.drawable.ic_scholarship_banner_grey)
        }
    }

    /**
     * `bindView` runs once per holder and caches each view lookup. Reading any `lateinit` field
     * before `bindView` throws.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View

        lateinit var validTill: TextView
        lateinit var heading: TextView
        lateinit var description: TextView
        lateinit var discountCode: TextView
        lateinit var reattemptCta: View
        lateinit var getDiscountCta: UnButtonNew
        lateinit var reattemptTestText: TextView

        lateinit var stripContainer: View
        lateinit var bannerBg: View
        lateinit var scholarshipBannerHeading: TextView
        lateinit var getDiscountAndReattemptTestCta: UnComboButton

        override fun bindView(itemView: View) {
            root = itemView

            validTill = root.findViewById(R.id.valid_till)
            heading = root.findViewById(R.id.heading)
            description = root.findViewById(R.id.sub_heading)
            discountCode = root.findViewById(R.id.scholarship_code)
            reattemptCta = root.findViewById(R.id.reattempt_test)
            getDiscountCta = root.findViewById(R.id.get_scholarship)
            reattemptTestText = root.findViewById(R.id.reattempt_test_text)

            stripContainer = root.findViewById(R.id.strip_container)
            bannerBg = root.findViewById(R.id.banner_bg)
            scholarshipBannerHeading = root.findViewById(R.id.scholarship_banner_heading)
            getDiscountAndReattemptTestCta = root.findViewById(R.id.get_discount_and_reattempt_test_ctc)
        }
    }
}
