/*
 * Epoxy model for a section header row. bind gives the row's UnSectionView either a title with a
 * see-all button wired to onClick, or a title alone, depending on showSeeAll. unbind swaps in a
 * button entry with a null callback, so the recycled view no longer holds this model's click
 * lambda.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.designsystem.platform.databinding.RowUnSectionBinding
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class UpcomingBatchGroupSeeAllModel :
    EpoxyModelWithHolder<UpcomingBatchGroupSeeAllModel.ViewHolder>() {

    /**
     * lateinit, so binding the model before title is assigned throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var showSeeAll: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnSectionBinding
        /**
         * Epoxy calls this when the holder is created, before bind, so binding is ready whenever
         * bind or unbind reads it.
         */
        override fun bindView(itemView: View) {
            binding = RowUnSectionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.see_all_section

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setData(
            if (showSeeAll) {
                UnSectionView
                    .Data
                    .TitleButton(
                        title, holder.binding.root.context.getString(R.string.see_all), onClick
                    )
            } else {
                UnSectionView.Data.Title(title)
            }
        )
    }

    /**
     * Always resets to a TitleButton, even when showSeeAll is false; the next bind overwrites it
     * either way.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            root.setData(
                UnSectionView.Data.TitleButton(title, root.context.getString(R.string.see_all), null)
            )
        }
    }
}
