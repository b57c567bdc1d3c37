/*
 * Epoxy row model that shows an error title and subtitle in the item_notes_tracking_error layout.
 * The holder creates the view binding once in bindView, and each bind() call then copies the two
 * nullable attributes into that binding's text views.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemNotesTrackingErrorBinding

@EpoxyModelClass
abstract class NotesPackageErrorModel : EpoxyModelWithHolder<NotesPackageErrorModel.NotesPackageErrorHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    override fun getDefaultLayout() = R.layout.item_notes_tracking_error

    override fun bind(holder: NotesPackageErrorHolder) {
        super.bind(holder)
        with(holder.binding) {
            // A null title or subtitle leaves the text view's current text untouched, so a reused
            // view keeps whatever it showed before.
            title?.let { errorTitle.text = it }
            subtitle?.let { errorSubtitle.text = it }
        }
    }

    inner class NotesPackageErrorHolder: EpoxyHolder() {
        lateinit var binding: ItemNotesTrackingErrorBinding

        override fun bindView(itemView: View) {
            binding = ItemNotesTrackingErrorBinding.bind(itemView)
        }

    }
}
