/*
 * Draws one selectable cancellation reason as a row with a radio image and a label, and reports
 * taps with the reason it was given. The controller fills option, selected, selectedReason and
 * onClick before adding the model; bind throws if any lateinit field is still unset. The click
 * listener is attached in bind and cleared in unbind, so a recycled row cannot report a reason it
 * no longer shows.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Reason

@EpoxyModelClass
abstract class CancelReasonTextModel : EpoxyModelWithHolder<CancelReasonTextModel.CancelReasonTextModelHolder>() {
    /**
     * Supplies only the label text here; onClick receives selectedReason, not this option.
     */
    lateinit var option: RadioItemText
    var selected = false
    lateinit var onClick:(Reason) ->Unit
    lateinit var selectedReason:Reason
    override fun bind(holder: CancelReasonTextModelHolder) {
        super.bind(holder)
        // Hidden on every bind, so reason rows never show their divider.
        holder.view.visibility =View.GONE
        holder.container.setOnClickListener {
            onClick(selectedReason)
        }
        // The image depends only on selected; a tap does not change it here. The row updates only
        // when the controller rebuilds with a new selection.
        GlideLoader.load(
            Source.DrawableSource(if (selected) R.drawable.radio_button_selected else R.drawable.radio_button_normal),
            holder.radioImage
        )
        holder.labelText.setText(option.label)
    }

    override fun unbind(holder: CancelReasonTextModelHolder) {
        super.unbind(holder)
        holder.container.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int  = R.layout.item_radio_option
    class CancelReasonTextModelHolder : EpoxyHolder() {

        lateinit var container: ConstraintLayout
        lateinit var radioImage: ImageView
        lateinit var labelText: TextView
        lateinit var view :View

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            radioImage = itemView.findViewById(R.id.radio_image)
            labelText = itemView.findViewById(R.id.label_text)
            view = itemView.findViewById(R.id.divider)
        }
    }
}
