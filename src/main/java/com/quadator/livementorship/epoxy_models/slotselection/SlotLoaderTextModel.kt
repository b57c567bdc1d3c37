/*
 * Shows the loading caption that names the session length being searched for, built from the
 * duration value and its unit text. The holder finds its single text view once in bindView; bind
 * rewrites the text only when a duration is set, so with null the text from the layout or an
 * earlier bind stays.
 */
package com.quadator.livementorship.epoxy_models.slotselection

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.getUnitsText

abstract class SlotLoaderTextModel : EpoxyModelWithHolder<SlotLoaderTextModel.SlotLoaderTextHolder>() {

    var duration: Duration? = null

    override fun bind(holder: SlotLoaderTextHolder) {
        super.bind(holder)
        duration?.let { duration ->
            holder.slotLoaderText.text =
                holder.slotLoaderText.resources.getString(
                    R.string.finding_availability_for_slots,
                    duration.value,
                    duration.getUnitsText(),
                )
        }
    }

    override fun getDefaultLayout() = R.layout.item_slots_loader_text

    inner class SlotLoaderTextHolder : EpoxyHolder() {
        lateinit var slotLoaderText: AppCompatTextView

        override fun bindView(itemView: View) {
            slotLoaderText = itemView.findViewById(R.id.slot_loader_text)
        }
    }
}
