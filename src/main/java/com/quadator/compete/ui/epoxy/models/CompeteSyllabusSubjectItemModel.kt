/*
 * Shows a subject name followed by one inflated child view per topic string inside a container. On
 * each bind the container is emptied and refilled from subjectItem, so its children always match
 * the current model.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.data.models.SyllabusSubjectItem
import com.quadator.compete.databinding.LayoutSyllabusSubjectItemBinding
import com.quadator.compete.databinding.LayoutSyllabusTopicItemBinding

@EpoxyModelClass
abstract class CompeteSyllabusSubjectItemModel : EpoxyModelWithHolder<CompeteSyllabusSubjectItemModel.CompeteSyllabusSubjectItemHolder>() {

    @EpoxyAttribute
    var subjectItem: SyllabusSubjectItem? = null

    override fun bind(holder: CompeteSyllabusSubjectItemHolder) {
        super.bind(holder)
        with(holder.binding) {

            tvSubjectName.text = subjectItem?.name

            // The holder's view is reused across binds. Without clearing, topics from earlier
            // items would pile up.
            topicsContainer.removeAllViews()

            // A null subject or a null topic list leaves the container empty. The index is
            // ignored.
            subjectItem?.topics?.forEachIndexed { _, topic ->
                val topicViewBinding = LayoutSyllabusTopicItemBinding.inflate(
                    LayoutInflater.from(root.context),
                    topicsContainer,
                    false,
                )
                topicViewBinding.tvTopicName.text = topic
                // The view is inflated against topicsContainer without attaching, so it gets the
                // container's layout params, and is then added here.
                topicsContainer.addView(topicViewBinding.root)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_syllabus_subject_item

    inner class CompeteSyllabusSubjectItemHolder : EpoxyHolder() {
        /**
         * Epoxy sets this in bindView before bind runs.
         */
        lateinit var binding: LayoutSyllabusSubjectItemBinding
        override fun bindView(itemView: View) {
            binding = LayoutSyllabusSubjectItemBinding.bind(itemView)
        }
    }
}
