/*
 * Shows a missing-chapter notice in an Epoxy list: bind copies the title, description and button
 * label from metaDetails into the inflated layout and wires the button to onGoToSyllabusClick, and
 * unbind removes that listener.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusLearning
import com.quadator.syllabus.databinding.LayoutMissingChapterBinding

@EpoxyModelClass
abstract class MissingChapterModel : EpoxyModelWithHolder<MissingChapterModel.ViewHolder>() {
    @EpoxyAttribute
    var metaDetails: SyllabusLearning.MetaDetails? = null
    @EpoxyAttribute
    var onGoToSyllabusClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_missing_chapter

    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With metaDetails null, or any one of its fields null, the matching text view is left as
        // it was, which on a recycled view is the previous item's text.
        this.metaDetails?.let {
            it.title?.let { holder.binding.tvMissingChapter.text = it }
            it.description?.let { holder.binding.tvMissingChapterDesc.text = it }
            it.ctaText?.let { holder.binding.goToSyllabus.text = it }
        }
        // The listener reads the callback at tap time, so a null onGoToSyllabusClick makes taps do
        // nothing.
        holder.binding.goToSyllabus.setOnClickListener { this.onGoToSyllabusClick?.invoke() }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.goToSyllabus.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutMissingChapterBinding
        override fun bindView(itemView: View) {
            binding = LayoutMissingChapterBinding.bind(itemView)
        }
    }
}
