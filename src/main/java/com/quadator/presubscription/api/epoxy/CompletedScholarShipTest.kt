/*
 * Epoxy model that fills a completed scholarship test card from a Data snapshot and reports
 * summary taps through the viewSummary callback. bind hands the view binding to bindData, which
 * sets the headings, attaches a tap handler that builds a ScholarshipResultType from the session
 * and quiz ids, and shows or hides the call to action depending on its label. unbind removes the
 * tap handler before the view is released.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.data.ScholarshipResultType
import com.quadator.presubscription.api.databinding.CompletedScholarshipTestBinding

@EpoxyModelClass
abstract class CompletedScholarShipTest : EpoxyModelWithHolder<CompletedScholarShipTest.ViewHolder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var viewSummary: ((ScholarshipResultType) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.completed_scholarship_test

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.bindData()
    }

    fun CompletedScholarshipTestBinding.bindData() {
        data.let {
            // Reads data once into newData so its fields can be used as non-null inside; when data
            // is null nothing here runs and the views keep whatever they last showed.
            data?.let { newData ->
                heading.text = newData.header
                subHeading.text = newData.subHeader
                // The handler is attached only when both ids are non-empty; for example,
                // sessionUid "" with a valid quizUid attaches no listener in this bind.
                if (!newData.sessionUid.isNullOrEmpty() && !newData.quizUid.isNullOrEmpty()
                ) {
                    summaryCta.setOnClickListener {
                        viewSummary?.invoke(
                            ScholarshipResultType(
                                sessionId = newData.sessionUid,
                                quizId = newData.quizUid
                            )
                        )
                    }
                }
                // A non-empty label shows the divider and the CTA with that text, while a null or
                // empty label hides both.
                if (!newData.ctaLabel.isNullOrEmpty()) {
                    horizontalRule.show()
                    summaryCta.show()
                    summaryText.text = newData.ctaLabel
                } else {
                    horizontalRule.hide()
                    summaryCta.hide()
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.summaryCta.setOnClickListener(null)
        super.unbind(holder)
    }

    class ViewHolder: EpoxyHolder() {
        lateinit var binding: CompletedScholarshipTestBinding
        override fun bindView(itemView: View) {
            binding = CompletedScholarshipTestBinding.bind(itemView)
        }
    }

    data class Data(
        val sessionUid: String?,
        val quizUid: String?,
        val header: String?,
        val subHeader: String?,
        val ctaLabel: String?
    )
}
