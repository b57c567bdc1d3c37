/*
 * Epoxy model that shows a welcome header's title and description using item_aad_welcome_header.
 * The holder finds its views once per item view, and each bind copies the texts in.
 */
package com.quadator.askadoubt.epoxy.controllers

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.WelcomeHeader

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

    /**
     * When this is null, bind sets both text views to null and clears any earlier text.
     */
    var welcomeHeader: WelcomeHeader? = null

    override fun bind(holder: HeaderHolder) {
        holder.headerTextView.text = welcomeHeader?.descriptionText
        holder.titleText.text = welcomeHeader?.titleText
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_aad_welcome_header
    }

    /**
     * Caches view references in bindView so that bind does no lookups.
     */
    inner class HeaderHolder : EpoxyHolder() {
        private lateinit var headerImage: AppCompatImageView
        lateinit var headerTextView: AppCompatTextView
        lateinit var titleText: AppCompatTextView

        override fun bindView(itemView: View) {
            headerImage = itemView.findViewById(R.id.header_image)
            headerTextView = itemView.findViewById(R.id.description_text)
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
