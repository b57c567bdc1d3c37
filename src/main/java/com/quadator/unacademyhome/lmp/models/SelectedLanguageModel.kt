/*
 * Shows a single clickable row in which the whole item view triggers onClick and a text view shows
 * heading. The holder caches the root and its text view when Epoxy creates the view, before bind
 * runs.
 */
package com.quadator.unacademyhome.lmp.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class SelectedLanguageModel :
    EpoxyModelWithHolder<SelectedLanguageModel.RadioItemHolder>() {

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    var heading: String? = null

    override fun getDefaultLayout(): Int = R.layout.select_language_item

    override fun bind(holder: RadioItemHolder) {
        holder.root.setOnClickListener { onClick() }
        // Text is written only for a non-null heading; a null heading leaves the text view as it
        // stands.
        heading?.let {
            holder.text.text = it
        }

    }

    inner class RadioItemHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var text: TextView


        override fun bindView(itemView: View) {
            root = itemView
            text = itemView.findViewById(R.id.text)
        }
    }
}
