/*
 * Binds one GTP test row: a title, an icon chosen by attemptNowCard, a line with the duration and
 * question count, and a pill button. The button's CTA depends on the card kind, the subscription
 * status and the attempt count. bind reads the model attribute and calls the helper methods in
 * turn. A click on the button sends TestClickData built from the chosen CTA to onTestCtaClick.
 */
package com.quadator.testfeature.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.ItemTestV2DetailBinding
import com.quadator.testfeature.util.TestClickData
import com.quadator.testfeature.util.TestCtaType
import com.quadator.testfeature.util.TestUtils

abstract class GtpTestSeriesListEpoxyModel : EpoxyModelWithHolder<GtpTestSeriesListEpoxyModel.Holder>() {

    @EpoxyAttribute
    var model: GtpTest? = null

    @EpoxyAttribute
    var onTestCtaClick: ((TestClickData) -> Unit)? = null

    /**
     * Also decides the CTA: false shows the coming-soon icon and always gives VIEW_DETAILS.
     */
    @EpoxyAttribute
    var attemptNowCard = false

    /**
     * getCtaType treats null the same as false.
     */
    @EpoxyAttribute
    var paidUser: Boolean? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // With no model, the row's views are left untouched.
        model?.let { item ->
            holder.binding.tvTestDetailTitle.text = item.title
            bindEducatorImage(holder.binding)
            holder.binding.tvTestDetailDateTime.text = getTestDetails(item, holder.binding.tvTestDetailTitle.context)
            bindCtaData(holder.binding, item)
        }
    }

    /**
     * With numQuestions 25, this yields the formatted duration, a spaced center_dot string, then
     * "25 questions".
     */
    fun getTestDetails(model: GtpTest, context: Context): String {
        return StringBuilder(TestUtils.convertSecondsToHourAndMinutes(model.duration))
            .append(" ")
            .append(context.getString(R.string.center_dot))
            .append(" ")
            .append("${model.numQuestions} questions")
            .toString()
    }

    fun bindEducatorImage(binding: ItemTestV2DetailBinding) {
        binding.imgTestDetailIcon.apply {
            setImageSource(
                if (attemptNowCard)
                    ImageSource.DrawableSource(R.drawable.ic_test_educator_placeholder)
                else ImageSource.DrawableSource(R.drawable.ic_test_coming_soon)
            )
            show()
        }
    }

    fun getCtaType(test: GtpTest): TestCtaType {
        // A SUBSCRIPTION test shows VIEW_DETAILS unless paidUser is true. Otherwise attemptCount
        // picks the CTA; for example, 3 gives VIEW_ATTEMPTS.
        return if (test.viewType == "SUBSCRIPTION" && paidUser != true) {
            TestCtaType.VIEW_DETAILS
        } else {
            // Missing or negative attempt counts fall back to ATTEMPT
            when (test.attemptCount?.toInt()) {
                0 -> TestCtaType.ATTEMPT
                1 -> TestCtaType.VIEW_RESULTS
                in 2..Int.MAX_VALUE -> TestCtaType.VIEW_ATTEMPTS
                else -> TestCtaType.ATTEMPT
            }
        }
    }

    fun bindCtaData(binding: ItemTestV2DetailBinding, test: GtpTest) {
        binding.btn.apply {
            val ctaType = if (attemptNowCard) getCtaType(test) else TestCtaType.VIEW_DETAILS
            // Clears any loading state the recycled button may still show.
            setLoading(false)
            val ctaData = TestUtils.getCtaData(context, ctaType)
            setData(TestUtils.mapButtonDataToPillData(ctaData))
            setOnClickListener {
                setLoading(false)
                // test.uid is passed for both id arguments.
                onTestCtaClick?.invoke(TestUtils.getTestClickData(ctaType, test.uid, test.uid, false))
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.item_test_v2_detail

    inner class Holder : KotlinEpoxyHolder() {
        /**
         * Set in bindView, so it must not be read before Epoxy binds the view.
         */
        lateinit var binding: ItemTestV2DetailBinding

        override fun bindView(itemView: View) {
            binding = ItemTestV2DetailBinding.bind(itemView)
        }
    }
}
