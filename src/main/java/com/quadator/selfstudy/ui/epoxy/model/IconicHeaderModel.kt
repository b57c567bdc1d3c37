/*
 * Epoxy header model that writes title into the layout's title_text view. The holder finds that
 * view through KotlinEpoxyHolder's bind delegate. Because title is lateinit, it must be set before
 * bind runs.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.selfstudy.R

abstract class IconicHeaderModel : EpoxyModelWithHolder<IconicHeaderModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.titleText.text = title
    }

    override fun getDefaultLayout(): Int = R.layout.iconic_header_item

    class Holder : KotlinEpoxyHolder() {
        val titleText by bind<TextView>(R.id.title_text)
    }
}
