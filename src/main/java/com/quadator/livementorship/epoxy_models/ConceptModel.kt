/*
 * Draws one selectable concept row with its name, a radio image that reflects checked, and a
 * divider that is styled differently for the first row. Taps call onConceptClick with no argument,
 * so the lambda the caller supplies must already know its concept. Every lateinit field must be
 * set before bind runs.
 */
package com.quadator.livementorship.epoxy_models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.response.Vertical

@EpoxyModelClass
abstract class ConceptModel : EpoxyModelWithHolder<ConceptModel.ConceptHolder>() {
    lateinit var concept: Vertical
    var checked = false
    var first = false
    /**
     * No unbind is overridden here, so the click listener stays on the view until the next bind
     * replaces it.
     */
    lateinit var onConceptClick: () -> Unit

    override fun bind(holder: ConceptHolder) {
        super.bind(holder)
        holder.conceptNameText.text = concept.name
        GlideLoader.load(
            Source.DrawableSource(if (checked) R.drawable.radio_button_selected else R.drawable.radio_button_normal),
            holder.conceptSelectButton
        )
        holder.conceptContainer.setOnClickListener {
            onConceptClick.invoke()
        }
        // The first row gets a 1dp divider and every other row 0.5dp, converted to pixels for the
        // height. The margin call below gives the first row 16 and the others 0. Setting both
        // values in every case resets recycled views.
        holder.divider.layoutParams.height = holder.divider.dpToPx(if(first) 1f else 0.5f)
        // Only the third margin argument is set
        holder.divider.margin(null, null, if(first) 16f else 0f, null)
    }

    override fun getDefaultLayout() = R.layout.item_lm_concept

    class ConceptHolder : EpoxyHolder() {

        lateinit var conceptSelectButton: AppCompatImageView
        lateinit var conceptNameText: AppCompatTextView
        lateinit var conceptContainer: ConstraintLayout
        lateinit var divider : View

        override fun bindView(itemView: View) {
            conceptSelectButton = itemView.findViewById(R.id.concept_select_button)
            conceptNameText = itemView.findViewById(R.id.concept_name)
            conceptContainer = itemView.findViewById(R.id.conceptContainer)
            divider = itemView.findViewById(R.id.divider1)
        }
    }
}
