/*
 * Renders a tappable language row that shows a heading and reports taps through onClick. The
 * holder keeps the whole item view as its click target.
 */
package com.quadator.livementorship.lmpsales.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R

@EpoxyModelClass
abstract class SelectedLanguageModel : EpoxyModelWithHolder<SelectedLanguageModel.RadioItemHolder>() {
    override fun getDefaultLayout(): Int {
        return R.layout.select_language_item
    }

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: RadioItemHolder) {
        holder.root.setOnClickListener { onClick() }
        // When heading is null the text view is left untouched and keeps whatever it showed
        // before.
        heading?.let {
            holder.text.text = it
        }
    }

    inner class RadioItemHolder : EpoxyHolder() {
        lateinit var text: TextView
        lateinit var root: View
        override fun bindView(itemView: View) {
            // The root is the inflated item itself, so a tap anywhere on the row triggers onClick.
            root = itemView
            text = itemView.findViewById(R.id.text)
        }
    }
}
