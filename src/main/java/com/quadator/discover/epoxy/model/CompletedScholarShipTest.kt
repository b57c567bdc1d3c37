/*
 * Shows a completed scholarship test's heading and subheading, plus an optional summary call to
 * action below a horizontal rule. Tapping the call to action wraps the session and quiz uids in a
 * ScholarshipResultType and passes it to viewSummary. Unbinding removes that click handler.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.local.ScholarshipResultType
import com.quadator.discover.databinding.CompletedScholarshipTestDiscoveryBinding

abstract class CompletedScholarShipTest : EpoxyModelWithHolder<CompletedScholarShipTest.ViewHolder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var viewSummary: ((ScholarshipResultType) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.completed_scholarship_test_discovery

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setData(holder.binding)
    }

    fun setData(binding: CompletedScholarshipTestDiscoveryBinding) {
        // With null data the views keep whatever they showed before.
        data?.apply {
            with(binding) {
                heading.text = this@apply.header
                subHeading.text = this@apply.subHeader
                // The handler is set only when both uids are non-empty; otherwise summaryCta has
                // no listener, since unbind cleared any earlier one.
                if (!this@apply.sessionUid.isNullOrEmpty() && !this@apply.quizUid.isNullOrEmpty()) {
                    summaryCta.setOnClickListener {
                        val scholarshipResultType = ScholarshipResultType(this@apply.sessionUid, this@apply.quizUid)
                        viewSummary?.invoke(scholarshipResultType)
                    }
                }
                // Visibility depends only on ctaLabel, apart from the uid check. A label with an
                // empty quizUid shows a call to action whose tap does nothing.
                if (!this@apply.ctaLabel.isNullOrEmpty()) {
                    horizontalRule.show()
                    summaryCta.show()
                    summaryText.text = this@apply.ctaLabel
                } else {
                    horizontalRule.hide()
                    summaryCta.hide()
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Cleared so a recycled view does not call this model's viewSummary.
        holder.binding.summaryCta.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * custom span size
     *
     * @param totalSpanCount total spans for the row
     * @param position item's position
     * @param itemCount total items
     *
     * @return number of spans this item takes
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Fixed span count, whatever the arguments.
        return 6
    }

    data class Data(
        val sessionUid: String?, val quizUid: String?, val header: String?,
        val subHeader: String?, val ctaLabel: String?
    )

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: CompletedScholarshipTestDiscoveryBinding
        override fun bindView(itemView: View) {
            binding = CompletedScholarshipTestDiscoveryBinding.bind(itemView)
        }
    }
}
