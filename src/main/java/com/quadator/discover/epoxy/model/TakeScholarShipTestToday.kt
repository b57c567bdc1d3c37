/*
 * Renders a scholarship-test promo card in an Epoxy list. bind runs five setup steps: heading,
 * subheading, test button, footer and background pattern. All but the background step read `data`
 * and do nothing when it is null. The button's click builds a TakeScholarShipTestType from the
 * first CTA's meta and passes it to `takeTest`. unbind clears that listener before the view is
 * recycled. The ViewHolder inflates its view binding in bindView, which Epoxy runs before bind.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.applicationHelpers.isDarkModeOn
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.local.TakeScholarShipTestType
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.databinding.TakeScholarshipTestTodayDiscoveryBinding

abstract class TakeScholarShipTestToday : EpoxyModelWithHolder<TakeScholarShipTestToday.ViewHolder>() {

    @EpoxyAttribute
    var data: TakeScholarShipTest? = null

    @EpoxyAttribute
    var takeTest: ((TakeScholarShipTestType) -> Unit)? = null

    /**
     * Always returns 6 whatever the grid's total span count, so the card fills a row only when the
     * grid has 6 spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
         return 6
    }

    override fun getDefaultLayout(): Int = R.layout.take_scholarship_test_today_discovery

    /**
     * With null data only the background is updated, so a recycled view keeps the texts and button
     * state it showed before.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeader(holder)
        subHeading(holder)
        setupTestBtn(holder)
        setupFooter(holder)
        setupBackgroundImage(holder)
    }

    fun setupBackgroundImage(holder: ViewHolder) {
        with(holder.binding) {
            val ctx = this.root.context
            // The drawable is chosen on every bind from the current context, so a theme change
            // shows up on the next rebind.
            if (isDarkModeOn(ctx)) {
                this.imgScholarshipPattern.setImageSource(ImageSource.DrawableSource(R.drawable.img_scholarship_pattern_bg_dark))
            } else {
                this.imgScholarshipPattern.setImageSource(ImageSource.DrawableSource(R.drawable.img_scholarship_pattern_bg))
            }
        }
    }

    fun setupHeader(holder: ViewHolder) {
        with(holder.binding) {
            this@TakeScholarShipTestToday.data?.let {
                this.heading.text = it.heading
            }
        }
    }

    fun subHeading(holder: ViewHolder) {
        with(holder.binding) {
            this@TakeScholarShipTestToday.data?.let {
                this.subHeading.text = it.subHeading
            }
        }
    }

    fun setupTestBtn(holder: ViewHolder) {
        with(holder.binding) {
            this@TakeScholarShipTestToday.data?.let {
                // Only the first CTA counts; a null or empty ctaList leaves both meta and label
                // null.
                val meta = it.ctaList?.firstOrNull()?.meta
                val lbl = it.ctaList?.firstOrNull()?.label
                // The listener captures `meta` at bind time but reads `takeTest` only at click
                // time. With no meta, classPreference becomes "" and quizUid becomes "NA", and the
                // second argument is always true.
                this.testBtn.setOnClickListener {
                    val takeScholarshipTest = TakeScholarShipTestType(
                        meta?.classPreference ?: "",
                        true,
                        meta?.quizUid ?: "NA"
                    )
                    takeTest?.invoke(takeScholarshipTest)
                }
                // A null or empty label hides the button, e.g. "" → hidden; the click listener is
                // still attached.
                if (lbl.isNullOrEmpty().not()) {
                    this.testBtn.show()
                    this.testBtn.setText(lbl)
                } else {
                    this.testBtn.hide()
                }
            }
        }
    }

    fun setupFooter(holder: ViewHolder) {
        with(holder.binding) {
            this@TakeScholarShipTestToday.data?.let {
                // Only an exactly empty footer hides the view; a null footer takes the else
                // branch, which shows the view and sets its text to null.
                if (it.footer?.isEmpty() == true) {
                    this.footer.hide()
                } else {
                    this.footer.show()
                    this.footer.text = it.footer
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the listener keeps a recycled view from invoking this model's callback with
        // stale CTA meta.
        holder.binding.testBtn.setOnClickListener(null)
        super.unbind(holder)
    }

    class ViewHolder : EpoxyHolder() {

        lateinit var binding: TakeScholarshipTestTodayDiscoveryBinding

        override fun bindView(itemView: View) {
            binding = TakeScholarshipTestTodayDiscoveryBinding.bind(itemView)
        }
    }

    /**
     * noOfQuestions and duration are carried, but no step in this model's bind reads them.
     */
    data class TakeScholarShipTest(
        val heading: String?,
        val subHeading: String?,
        val noOfQuestions: String?,
        val duration: String?,
        val footer: String?,
        val ctaList: List<DailyScholarshipTestResponse.Cta>?)
}
