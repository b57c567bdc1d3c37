/*
 * Epoxy row model that shows an educator's name and description from its data attribute in the
 * row_about_header layout. The holder creates the view binding once for each view, and bind fills
 * both text fields from data. When data is null, bind sets nothing, so the view keeps whatever
 * text it already had.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.data.remote.EducatorAboutHeaderModel
import com.quadator.educatorprofile.databinding.RowAboutHeaderBinding

@EpoxyModelClass
abstract class EducatorProfileAboutHeaderModel : EpoxyModelWithHolder<EducatorProfileAboutHeaderModel.Holder>() {

    @EpoxyAttribute
    var data: EducatorAboutHeaderModel? = null

    override fun getDefaultLayout() = R.layout.row_about_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            data?.let {
                educatorName.text = data?.educatorName
                educatorDescription.text = data?.educatorDescription
            }
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var binding: RowAboutHeaderBinding

        override fun bindView(itemView: View) {
            binding = RowAboutHeaderBinding.bind(itemView)
        }
    }
}
