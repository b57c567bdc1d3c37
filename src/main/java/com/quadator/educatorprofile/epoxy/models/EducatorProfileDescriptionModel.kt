/*
 * Epoxy row that shows one description line with a leading icon, taking the text and the drawable
 * id from its Pair attribute.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.RowAboutDescriptionBinding

@EpoxyModelClass
abstract class EducatorProfileDescriptionModel : EpoxyModelWithHolder<EducatorProfileDescriptionModel.Holder>() {

    @EpoxyAttribute
    var data: Pair<String, Int>? = null

    override fun getDefaultLayout() = R.layout.row_about_description

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            description.text = data?.first
            // The placeholder is used only when data itself is null; a non-null Pair always
            // supplies its own second value as the drawable id.
            imgStart.setImageResource(data?.second ?: R.drawable.ic_description_placeholder)
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var binding: RowAboutDescriptionBinding

        override fun bindView(itemView: View) {
            binding = RowAboutDescriptionBinding.bind(itemView)
        }
    }
}
