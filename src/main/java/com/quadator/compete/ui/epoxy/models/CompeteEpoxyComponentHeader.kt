/*
 * Shows a section header from the shared section row layout. The holder looks up the section view
 * by its id. Each bind hides the bottom subtext view and then gives the section its data.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class CompeteEpoxyComponentHeader : EpoxyModelWithHolder<CompeteEpoxyComponentHeader.CompeteEpoxyComponentHolder>(){

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    override fun bind(holder: CompeteEpoxyComponentHolder) {
        // With null data nothing is changed, including the subtext, so a recycled row keeps its
        // previous header.
        data?.let {
            val subTextView: View = holder.rootView.findViewById(R.id.tv_ulh_subtext_bottom)
            subTextView.hide()
            holder.rootView.setData(it)

        }
    }

    inner class CompeteEpoxyComponentHolder : KotlinEpoxyHolder() {
        val rootView by bind<UnSectionView>(R.id.root)
    }

    override fun getDefaultLayout() = R.layout.row_un_section
}
