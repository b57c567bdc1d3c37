/*
 * Shows a row holding one button, taken from the item_add_notes_preferences layout, and passes its
 * taps to an optional callback. Epoxy inflates the layout, the holder binds it through view
 * binding, and bind then sets a click listener on the button that calls
 * onAddNotesPreferencesClickListener.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.ItemAddNotesPreferencesBinding

@EpoxyModelClass
abstract class AddNotesPreferencesModel :
    EpoxyModelWithHolder<AddNotesPreferencesModel.AddNotesPreferencesHeaderHolder>() {

    @EpoxyAttribute
    var onAddNotesPreferencesClickListener: (() -> Unit)? = null

    override fun bind(holder: AddNotesPreferencesHeaderHolder) {
        super.bind(holder)
        // The listener is set even when the callback is null, so the button stays clickable but a
        // tap then does nothing.
        holder.binding.addNotesPreferencesButton.setOnClickListener {
            onAddNotesPreferencesClickListener?.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_add_notes_preferences

    inner class AddNotesPreferencesHeaderHolder : EpoxyHolder() {
        lateinit var binding: ItemAddNotesPreferencesBinding

        override fun bindView(itemView: View) {
            // bind reads this lateinit binding, so it must be assigned here before any bind call.
            binding = ItemAddNotesPreferencesBinding.bind(itemView)
        }
    }
}
