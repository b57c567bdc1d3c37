/*
 * Binds an UnSectionView.Data to a section header row and can override that row's top margin. The
 * holder gets the root UnSectionView through bind(R.id.root), and bind sets the data before it
 * changes the layout params.
 */
package com.quadator.recorded.epoxy.model

import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.recorded.R

@EpoxyModelClass
abstract class RecordedSectionHeaderModel : EpoxyModelWithHolder<RecordedSectionHeaderModel.SectionHeaderHolder>() {

    /**
     * lateinit, so it must be set before bind reads it.
     */
    @EpoxyAttribute
    lateinit var data: UnSectionView.Data

    @EpoxyAttribute
    var topMargin: Int? = null

    override fun bind(holder: SectionHeaderHolder) {
        holder.rootView.setData(data)
        // A null topMargin leaves the margin untouched, so a recycled row keeps its earlier value;
        // assigning layoutParams again makes the view apply the new margin.
        topMargin?.let { margin ->
            holder.rootView.layoutParams = (holder.rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                this.topMargin = margin
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.row_un_section

    inner class SectionHeaderHolder: KotlinEpoxyHolder() {
        val rootView: UnSectionView by bind(R.id.root)
    }

}
