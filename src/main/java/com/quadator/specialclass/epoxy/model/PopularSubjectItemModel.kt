/*
 * Binds one subject to a card row that shows a header text and a letter icon, and passes taps on
 * the whole row to a caller-supplied callback along with that subject. The holder looks up the
 * icon and title views once for each created view, and bind fills them every time the row is
 * bound. With a null subject nothing is set, so a recycled view keeps its previous content and
 * listener.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setLetterIcon
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum

@EpoxyModelClass
abstract class PopularSubjectItemModel : EpoxyModelWithHolder<PopularSubjectItemModel.PopularSubjectCardItemViewHolder>() {

    @EpoxyAttribute
    var subject: Datum? = null

    @EpoxyAttribute
    var onSubjectClick: ((Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_popular_subjects_card
    }

    override fun bind(holder: PopularSubjectCardItemViewHolder) {
        super.bind(holder)
        subject?.let { data ->
            holder.subjectName.text = data.extraInfo?.blockHeader
            // The letter icon is drawn only when a header exists. A null header clears the text
            // but leaves whatever icon the view last had.
            data.extraInfo?.blockHeader?.let { header ->
                holder.subjectIcon.setLetterIcon(header)
            }
            holder.root.setOnClickListener {
                onSubjectClick?.invoke(data)
            }
        }
    }

    class PopularSubjectCardItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var subjectIcon: ImageView
        lateinit var subjectName: TextView

        override fun bindView(itemView: View) {
            root = itemView
            subjectIcon = itemView.findViewById(R.id.img_start)
            subjectName = itemView.findViewById(R.id.tv_title)
        }
    }
}
