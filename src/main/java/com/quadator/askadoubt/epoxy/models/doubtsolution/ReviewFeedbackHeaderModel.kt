/*
 * Shows a fixed two-line header above solution-review feedback. The model has no Epoxy attributes,
 * so every bind fills the title and subtitle from the same string resources, and all instances
 * look the same.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import com.airbnb.epoxy.EpoxyModelClass
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ReviewFeedbackHeaderModel : EpoxyModelWithHolder<ReviewFeedbackHeaderModel.LiveDoubtFeedbackHeaderHolder>() {

    override fun bind(holder: LiveDoubtFeedbackHeaderHolder) {
        super.bind(holder)
        holder.titleText.setText(
            holder.titleText.context.resources.getString(
                R.string.whats_wrong_with_the_solution
            )
        )
        // The subtitle string is looked up through the title view's context. Both views come from
        // the same holder, so either context resolves the resource.
        holder.subTitle.setText(
            holder.titleText.context.resources.getString(
                R.string.help_us_understand_the_issue
            )
        )
    }

    override fun getDefaultLayout(): Int {
        return R.layout.review_feedback_header_text
    }

    class LiveDoubtFeedbackHeaderHolder : KotlinEpoxyHolder() {
        val titleText by bind<TextView>(R.id.title)
        val subTitle by bind<TextView>(R.id.sub_title)
    }
}
