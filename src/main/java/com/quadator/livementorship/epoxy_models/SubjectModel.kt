/*
 * Shows one subject row in an Epoxy list. The holder caches four views once, and bind fills them
 * with the subject's name and its icon URL, then picks a minus or add icon from the selected flag.
 * A tap anywhere on the container calls the supplied callback. The model never changes selected
 * itself, so the list must rebuild with a new value before the icon switches.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Vertical

@EpoxyModelClass
abstract class SubjectModel : EpoxyModelWithHolder<SubjectModel.SubjectHeaderHolder>() {

    @EpoxyAttribute
    lateinit var subject: Vertical

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    lateinit var onSubjectClick: () -> Unit

    override fun bind(holder: SubjectHeaderHolder) {
        super.bind(holder)

        holder.subjectName.text = subject.name
        GlideLoader.load(Source.UrlSource(subject.icon), holder.subjectIcon)
        // A selected row shows ic_minus and an unselected one shows ic_add_icon. Both go through
        // the same loader as the URL icon.
        GlideLoader.load(Source.DrawableSource(if (selected) R.drawable.ic_minus else R.drawable.ic_add_icon), holder.subjectExpandIcon)

        // The listener is set again on every bind, so a recycled holder calls the current model's
        // callback and not one from an earlier row.
        holder.subjectContainer.setOnClickListener {
            onSubjectClick.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_lm_subject

    inner class SubjectHeaderHolder : EpoxyHolder() {
        lateinit var subjectIcon: ImageView
        lateinit var subjectName: AppCompatTextView
        lateinit var subjectExpandIcon: AppCompatImageView
        lateinit var subjectContainer: ConstraintLayout

        override fun bindView(itemView: View) {
            subjectIcon = itemView.findViewById(R.id.subject_header_icon)
            subjectName = itemView.findViewById(R.id.subject_header_text)
            subjectExpandIcon = itemView.findViewById(R.id.subject_expand_icon)
            subjectContainer = itemView.findViewById(R.id.subject_container)
        }
    }
}
