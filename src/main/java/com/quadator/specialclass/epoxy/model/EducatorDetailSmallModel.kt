/*
 * Shows the title of an educator card, choosing singular or plural wording from the number of
 * educators set. bind changes only the title view that bindView looked up.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.specialclass.R
import com.quadator.specialclass.data.SpecialClassAuthor

@EpoxyModelClass
abstract class EducatorDetailSmallModel :
    EpoxyModelWithHolder<EducatorDetailSmallModel.EducatorDetailSmallViewHolder>() {

    companion object {
        const val LIST_MAX_ITEMS = 3
    }

    @EpoxyAttribute
    var educators: List<SpecialClassAuthor> = emptyList()

    override fun getDefaultLayout(): Int {
        return R.layout.educator_detail_small_card
    }

    override fun bind(holder: EducatorDetailSmallViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        // More than one educator uses sc_educators, while one educator or an empty list uses
        // sc_educator; for example, size 2 gives sc_educators and size 0 gives sc_educator.
        holder.cardTitle.text = if (educators.size > 1) {
            context.getString(R.string.sc_educators)
        } else {
            context.getString(R.string.sc_educator)
        }
    }

    class EducatorDetailSmallViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var cardTitle: TextView

        override fun bindView(itemView: View) {
            root = itemView
            cardTitle = root.findViewById(R.id.tv_card_title)
        }
    }
}
