/*
 * Shows a static educator-level header row; with no attributes, it has nothing to bind beyond
 * inflating its layout.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.RowEducatorLevelHeaderBinding

@EpoxyModelClass
abstract class EducatorLevelHeaderModel : EpoxyModelWithHolder<EducatorLevelHeaderModel.Holder>() {

    public override fun getDefaultLayout(): Int = R.layout.row_educator_level_header

    /**
     * Creates the layout's binding when the view is first attached to this holder.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: RowEducatorLevelHeaderBinding
        override fun bindView(itemView: View) {
            binding = RowEducatorLevelHeaderBinding.bind(itemView)
        }
    }
}
