/*
 * Epoxy row model that shows a single summary string in the item_info_notes_package layout. The
 * holder creates its view binding in bindView, and bind() writes the data attribute into the
 * summary text view every time the model is bound.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemInfoNotesPackageBinding

@EpoxyModelClass
abstract class NotesPackageInfoModel: EpoxyModelWithHolder<NotesPackageInfoModel.NotesPackageInfoHolder>() {

    override fun getDefaultLayout() = R.layout.item_info_notes_package

    @EpoxyAttribute
    var data: String = ""

    override fun bind(holder: NotesPackageInfoHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Unlike the nullable models beside it, this assignment always runs, so an unset data
            // clears the summary to an empty string.
            booksPackageSummary.text = data
        }
    }

    inner class NotesPackageInfoHolder : EpoxyHolder() {
        lateinit var binding: ItemInfoNotesPackageBinding

        override fun bindView(itemView: View) {
            binding = ItemInfoNotesPackageBinding.bind(itemView)
        }

    }

}
