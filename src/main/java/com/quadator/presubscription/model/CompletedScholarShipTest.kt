/*
 * Shows the card for a completed scholarship test: a heading, a subheading and an optional summary
 * call to action built from the first CTA item. bind fills the subheading, then the heading, then
 * the CTA. The CTA's click is wired only when the first item has both a session uid and a quiz
 * uid. Its visibility depends only on whether that item has a label. The ViewHolder looks up the
 * views once and keeps them for each bind.
 */
package com.quadator.presubscription.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.CtaListItem
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.interfaces.ScholarshipResultType

abstract class CompletedScholarShipTest :
    EpoxyModelWithHolder<CompletedScholarShipTest.ViewHolder>() {

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var subHeading: String? = null

    /**
     * An Epoxy attribute, so changing only this list makes the model differ when diffing.
     */
    @EpoxyAttribute
    var ctaList: List<CtaListItem>? = null

    /**
     * Receives a ScholarshipResultType built from the first CTA item's session and quiz uids.
     */
    @EpoxyAttribute
    var viewSummary: ((ScholarshipResultType) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.completed_scholarship_test

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupSubHeading(holder)
        setupHeading(holder)
        setupCta(holder)
    }

    fun setupHeading(holder: ViewHolder) {
        // Copying the mutable property into a local val lets the compiler treat it as non-null
        // after the check.
        val headingValue = heading
        if (!headingValue.isNullOrEmpty()) {
            holder.heading.text = headingValue
        } else {
            // Setting an empty string clears text left on a reused view by an earlier model.
            holder.heading.text = ""
        }
    }

    fun setupSubHeading(holder: ViewHolder) {
        val subHeadingValue = subHeading
        if (!subHeadingValue.isNullOrEmpty()) {
            holder.subHeading.text = subHeadingValue
        } else {
            holder.subHeading.text = ""
        }
    }

    fun setupCta(holder: ViewHolder) {
        // Only the first CTA item is read; a null or empty list yields null label and meta.
        val ctaValue = ctaList?.firstOrNull()?.meta
        val ctaText = ctaList?.firstOrNull()?.label
        val sessionUid = ctaValue?.sessionUid
        val quizUid = ctaValue?.quizUid
        // Both uids must be non-empty. For example, a sessionUid of "" clears the listener even
        // when quizUid is set.
        if (!sessionUid.isNullOrEmpty() && !quizUid.isNullOrEmpty()) {
            holder.summaryCta.setOnClickListener {
                ScholarshipResultType(
                    sessionId = sessionUid,
                    quizId = quizUid
                ).let { scholarshipResultType ->
                    viewSummary?.invoke(scholarshipResultType)
                }
            }
        } else {
            // Clearing the listener is needed because the holder may still carry a click handler
            // from an earlier bind.
            holder.summaryCta.setOnClickListener(null)
        }
        // Visibility is decided separately from click wiring, so a label without both uids shows a
        // CTA that does nothing when tapped.
        if (!ctaText.isNullOrEmpty()) {
            holder.horizontalRule.show()
            holder.summaryCta.show()
            holder.summaryText.text = ctaText
        } else {
            holder.horizontalRule.hide()
            holder.summaryCta.hide()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var summaryCta: View
        lateinit var horizontalRule: View
        lateinit var summaryText: TextView

        /**
         * Views are found once here when the holder is created, not on every bind.
         */
        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
            subHeading = itemView.findViewById(R.id.sub_heading)
            summaryCta = itemView.findViewById(R.id.summary_cta)
            horizontalRule = itemView.findViewById(R.id.horizontal_rule)
            summaryText = itemView.findViewById(R.id.summary_text)
        }
    }
}
