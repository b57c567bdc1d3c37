/*
 * Binds an Epoxy card for a finished scholarship test: a heading, a subheading and an optional
 * summary button. `bind` fills both texts, blanking them when empty, and then runs `setupCta`.
 * Only the first CTA is used. Its session and quiz uids decide whether a click reports a
 * `ScholarshipResultType` through `viewSummary`. Its label alone decides whether the button and
 * the divider are shown.
 */
package com.quadator.recorded.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.recorded.R
import com.quadator.recorded.data.remote.Cta
import com.quadator.recorded.data.remote.ScholarshipResultType

@EpoxyModelClass
abstract class ScholarshipTestCompletedModel : EpoxyModelWithHolder<ScholarshipTestCompletedModel.ViewHolder>() {

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var subHeading: String? = null

    @EpoxyAttribute
    var ctaList: List<Cta>? = null

    @EpoxyAttribute
    var viewSummary: ((ScholarshipResultType) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_scholarship_test_completed

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupSubHeading(holder)
        setupHeading(holder)
        setupCta(holder)
    }

    fun setupHeading(holder: ViewHolder) {
        if(!heading.isNullOrEmpty())
            holder.heading.text = heading
        else
            holder.heading.text = ""
    }

    fun setupSubHeading(holder: ViewHolder) {
        if(!subHeading.isNullOrEmpty())
            holder.subHeading.text = subHeading
        else
            holder.subHeading.text = ""
    }

    fun setupCta(holder: ViewHolder) {
        val meta = ctaList?.firstOrNull()?.meta
        val label = ctaList?.firstOrNull()?.label
        val sessionUid = meta?.sessionUid
        val quizUid = meta?.quizUid
        // The click listener is attached only when both uids are non-empty. Either one missing
        // leaves the button without an action.
        if(!sessionUid.isNullOrEmpty() && !quizUid.isNullOrEmpty()){
            holder.summaryCta.setOnClickListener {
                viewSummary?.invoke(ScholarshipResultType(
                    sessionId = sessionUid,
                    quizId = quizUid
                ))
            }
        } else {
            // The listener is cleared explicitly because a recycled view could otherwise keep the
            // click action of a previously bound model.
            holder.summaryCta.setOnClickListener(null)
        }
        when{
            // Visibility depends only on the label. A labelled CTA whose uids are missing is
            // therefore shown but does nothing when tapped.
            label.isNullOrEmpty() -> {
                holder.horizontalRule.hide()
                holder.summaryCta.hide()
            }
            else -> {
                holder.horizontalRule.show()
                holder.summaryCta.show()
                holder.summaryText.text = label
            }
        }

    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        /**
         * This is a plain View acting as the clickable container. The label text goes into
         * `summaryText`, not into this view.
         */
        lateinit var summaryCta: View
        lateinit var horizontalRule: View
        lateinit var summaryText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
            summaryCta = root.findViewById(R.id.summary_cta)
            horizontalRule = root.findViewById(R.id.horizontal_rule)
            summaryText = root.findViewById(R.id.summary_text)
        }
    }
}
