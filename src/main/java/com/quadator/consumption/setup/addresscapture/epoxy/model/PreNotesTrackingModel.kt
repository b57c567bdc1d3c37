/*
 * Epoxy row model for the preparing-package state, showing a title and subtitle in the
 * item_preparing_books_package layout. The holder creates the view binding once in bindView, and
 * each bind() copies the two nullable attributes into the binding's text views.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemPreparingBooksPackageBinding

@EpoxyModelClass
abstract class PreNotesTrackingModel: EpoxyModelWithHolder<PreNotesTrackingModel.PreNotesTrackingHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    override fun getDefaultLayout() = R.layout.item_preparing_books_package

    override fun bind(holder: PreNotesTrackingHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Each text is set only when its attribute is non-null; otherwise the view keeps the
            // text it already had, whether from the layout or an earlier bind.
            title?.let { preparingNotesActv.text = it }
            subtitle?.let { preparingNotesSubtitleActv.text = it }
        }
    }

    inner class PreNotesTrackingHolder: EpoxyHolder() {
        lateinit var binding: ItemPreparingBooksPackageBinding

        override fun bindView(itemView: View) {
            binding = ItemPreparingBooksPackageBinding.bind(itemView)
        }
    }


}
